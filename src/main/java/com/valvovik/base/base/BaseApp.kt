/*
 * Base Application that stores itself in the static application field, tracks live activities,
 * resolves the distribution channel and starts analytics, crash, ad and login SDKs.
 * attachBaseContext sets application before onCreate, and the DebugLabelCallbacks built in
 * onCreate reads that field. onCreate pre-initializes UMeng and the login plugins, and it calls
 * initSdks only when the READ_AND_AGREE preference is true. iAdConfig and both plugin fields are
 * lateinit and must be assigned before they are read.
 */
package com.valvovik.base.base

import ad.IAdConfig
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import androidx.lifecycle.ProcessLifecycleOwner
import com.valvovik.base.di.DiModule
import com.valvovik.commonbase.plugin.login.LoginPlugin
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.utils.UMUtils
import com.umeng.umcrash.UMCrash
import inject.DiResolver
import prefs.PreferenceUtil
import java.util.Optional
import kotlin.jvm.optionals.getOrNull

abstract class BaseApp : Application(), ApplicationSupport {
    /**
     * DebugLabelCallbacks adds each activity on creation and removes it on destruction, so the
     * list holds activities that were created and not yet destroyed.
     */
    val activities = ArrayList<Activity>()
    /**
     * Built on first access by DispatchFunction kind 0, which returns a
     * BackgroundLifecycleObserver for this app; the lazy value is typed Any?, hence the cast in
     * initSdks.
     */
    private val backgroundLifecycleObserver by lazy(DispatchFunction(0, this))

    lateinit var iAdConfig: IAdConfig
    lateinit var qqLoginPlugin: Optional<LoginPlugin>
    lateinit var weChatLoginPlugin: Optional<LoginPlugin>
    
    companion object {
        val channelIds = mapOf(
            "test" to 1,
            "vivo" to 2,
            "qq" to 3,
            "oppo" to 4,
            "huawei" to 5,
            "xiaomi" to 6,
            "ads" to 7,
            "honor" to 8,
            "baidu" to 9
        )

        lateinit var application: BaseApp

        /** Remote ad/page settings by key; empty until a config is loaded. */
        val configMap = mutableMapOf<String, Any?>()
    }

    final override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        application = this
    }

    val channel: String get() = PreferenceUtil.preferences(this, packageName).getString("channel", null) ?: readChannelFromXml()
    /**
     * Throws NullPointerException when channel is not one of the nine keys in channelIds.
     */
    val channelId: Int get() = channelIds[channel]!!

    fun readChannelFromXml(): String {
        val channelByXML = UMUtils.getChannelByXML(this)
        return channelByXML
    }

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(DebugLabelCallbacks(this))

        val umengAppKey = try {
            val appInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            appInfo.metaData?.getString("UMENG_APPKEY") ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
        UMConfigure.preInit(this, umengAppKey, UMUtils.getChannelByXML(this))

        qqLoginPlugin.getOrNull()?.preInit()
        weChatLoginPlugin.getOrNull()?.preInit()

        if (PreferenceUtil.defaultPreferences(this).getBoolean("READ_AND_AGREE", false)) {
            initSdks()
        }
    }

    override fun initSdks() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(backgroundLifecycleObserver as BackgroundLifecycleObserver)

        val isDebuggable = (DiResolver.resolve(this, DiModule::class.java) as DiModule).isDebug()
        UMCrash.enableKillProcessAfterCrash(false)
        UMConfigure.setLogEnabled(isDebuggable)
        UMConfigure.init(this, 1, "")

        iAdConfig.initialize(this, "YOUR_AD_APP_ID")
        qqLoginPlugin.getOrNull()?.init()
        weChatLoginPlugin.getOrNull()?.init()
        // this@BaseApp is needed because inside apply the receiver is the UserStrategy; the same
        // debug flag drives UMeng logging and Bugly's development-device mark.
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", isDebuggable, CrashReport.UserStrategy(this).apply {
            appChannel = this@BaseApp.channel
        })
        CrashReport.setIsDevelopmentDevice(this, isDebuggable)
    }
}
