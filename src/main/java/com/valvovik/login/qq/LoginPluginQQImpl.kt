/*
 * Implements QQ login on top of the Tencent SDK. preInit reads the QQ_APP_ID meta-data and creates
 * the Tencent instance, which login, logout and init all use, so preInit must run first. login
 * keeps the activity only through a weak reference and starts authorization with qqLoginListener.
 * The SDK result comes back through onActivityResult under RC_LOGIN. init restores a saved session
 * and checks it through SessionCheckListener. logout clears the SDK session, the cached
 * MemberUserInfo and the shared login state.
 */
package com.valvovik.login.qq

import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import app.cache.delete
import com.valvovik.base.data.net.BaseApi
import com.valvovik.commonbase.bean.MemberUserInfo
import com.valvovik.commonbase.plugin.login.LoginPlugin
import com.tencent.tauth.Tencent
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Singleton
import loginstate.LoginStateHolder

/**
 * Desc: QQ授权登陆的具体实现类
 */
@Singleton
class LoginPluginQQImpl @Inject constructor(
    private val application: Application,
    val baseApi: @JvmSuppressWildcards BaseApi,
) : LoginPlugin() {
    /**
     * Returns true only for RC_LOGIN, after handing the data to the same listener that login
     * passed to the SDK; any other code returns false.
     */
    override fun onActivityResult(requestCode: Int, data: Intent?): Boolean {
        return when (requestCode) {
            RC_LOGIN -> {
                Tencent.handleResultData(data, qqLoginListener)
                true
            }
            else -> false
        }
    }
    /**
     * Set by login, and null before the first login or once that activity is gone.
     */
    private var activityRef: WeakReference<ComponentActivity>? = null
    var activity: ComponentActivity?
        get() = activityRef?.get()
        set(value) {
            activityRef = value?.let { WeakReference(it) }
        }
    /**
     * Assigned in preInit, so calling login, logout or init earlier throws.
     */
    lateinit var tencent: Tencent

    private val qqLoginListener = QqLoginListener(this)
    override fun preInit() {
        val appId = try {
            application.packageManager.getApplicationInfo(
                application.packageName,
                PackageManager.GET_META_DATA
            ).metaData?.get("QQ_APP_ID")?.toString().orEmpty()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
        // A missing entry and a NameNotFoundException both leave an empty id, so either case fails
        // here with IllegalArgumentException.
        require(appId.isNotEmpty()) { "没有在gradle.properties中设置QQ_APP_ID" }
        tencent = Tencent.createInstance(
            appId,
            application,
            application.packageName
        )
    }

    companion object {
        const val SCOPE = "get_simple_userinfo" //基本授权，个人信息
        const val RC_LOGIN = 11101
    }

    override fun login(activity: ComponentActivity) {
        this.activity = activity
        tencent.login(activity, SCOPE, qqLoginListener)
    }

    override fun logout() {
        tencent.logout(application)
        MemberUserInfo::class.java.delete()
        LoginStateHolder.userInfo.postValue(null)
    }

    override fun init() {
        Tencent.setIsPermissionGranted(true)
        // When loadSession returns null, no session cache is set and no check runs.
        tencent.loadSession(tencent.appId)?.let {
            tencent.initSessionCache(it)
            tencent.checkLogin(SessionCheckListener(this))
        }
    }

}
