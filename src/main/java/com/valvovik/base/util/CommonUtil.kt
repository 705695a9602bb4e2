/*
 * All member state comes from the login state holder's user LiveData, where null means signed out.
 */
package com.valvovik.base.util

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.valvovik.base.base.BaseApp
import com.valvovik.commonbase.bean.MemberUserInfo
import loginstate.LoginStateHolder

/** The member's state as the screens read it. */
object CommonUtil {
    @JvmStatic
    fun getUserInfo(): MutableLiveData<MemberUserInfo?> = LoginStateHolder.userInfo

    @JvmStatic
    fun isLogin(): Boolean = getUserInfo().value != null

    /**
     * Built on first use; it recomputes only when the member value changes, reading the clock at
     * that moment, and a null member gives false.
     */
    val isVipDelegate: Lazy<LiveData<Boolean>> = lazy { getUserInfo().map { it?.isVip() == true } }

    /** Runs [action] for a signed-in member; otherwise opens the sign-in screen. */
    @JvmStatic
    fun runWithLogin(action: () -> Unit) {
        if (isLogin()) {
            action()
        } else {
            val app = BaseApp.application
            // The application context is not an activity, so FLAG_ACTIVITY_NEW_TASK is needed; the
            // action is not run afterwards.
            app.startActivity(
                Intent().setClassName(app, "com.valvovik.base.base.login.LoginDefaultActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
