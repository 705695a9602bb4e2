package com.valvovik.commonbase.plugin.login

import android.content.Intent
import androidx.activity.ComponentActivity
import com.valvovik.base.data.net.BaseApi
import com.valvovik.commonbase.bean.MemberUserInfo
import loginstate.LoginStateHolder

/**
 * A sign-in plugin: preInit runs at every start, init once the user has agreed to the privacy terms.
 */
abstract class LoginPlugin {
    open fun preInit() {}

    open fun init() {}

    open fun login(activity: ComponentActivity) {}

    open fun logout() {}

    /**
     * True when the plugin handled the result of its own sign-in screen.
     */
    open fun onActivityResult(requestCode: Int, data: Intent?): Boolean = false

    /**
     * The server sign-in shared by the plugins: the member the server answers for the platform identity becomes the
     * signed-in user.
     */
    companion object service {
        suspend fun login(baseApi: BaseApi, info: LoginInfo): MemberUserInfo? =
            baseApi.login(info)?.also { LoginStateHolder.userInfo.postValue(it) }
    }
}
