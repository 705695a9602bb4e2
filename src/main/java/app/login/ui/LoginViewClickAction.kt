package app.login.ui

import android.view.View
import com.valvovik.base.base.login.BaseLoginActivity

/**
 * Kind 0 signs in with QQ, other kinds with WeChat, once the agreement is accepted.
 */
class LoginViewClickAction(private val activity: BaseLoginActivity<*>, private val kind: Int) : (View) -> Unit {
    override fun invoke(p1: View) {
        activity.requireAgreementThen {
            when (kind) {
                0 -> activity.qqPlugin.get().login(activity)
                else -> activity.weChatPlugin.get().login(activity)
            }
        }
    }
}
