/*
 * Holds app-wide helpers in one singleton: a splash-ad listener that records eCPM and revenue when
 * an ad shows, WebView cookie reading and writing, a size-capped text log, reflection checks on
 * types, a SHA-256 password check backed by shared preferences, and Glide and text binders for
 * file lists. The log helpers share the three log fields, which must be set before anything is
 * written. The password helpers share one preferences file, and hashPassword produces the form
 * that verifyPassword compares against.
 */
package app.util

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.widget.ImageView
import android.widget.TextView
import app.res.DrawableRes
import app.ui.getApp
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashAdListener
import com.bumptech.glide.Glide
import com.bumptech.glide.e_2
import com.valvovik.base.di.DiModule
import com.galdador.xctkgl.data.bean.FileInfo
import com.galdador.xctkgl.data.bean.FileType
import com.galdador.xctkgl.data.bean.SelectSortBean
import com.galdador.xctkgl.data.bean.SortType
import inject.DiResolver
import java.io.File
import java.io.FileWriter
import java.io.PrintWriter
import java.io.StringWriter
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.security.MessageDigest
import com.bumptech.glide.load.resource.bitmap.VideoDecoder

object AppHelper : ATSplashAdListener {

    override fun onAdLoaded(flag: Boolean) {
    }

    override fun onAdLoadTimeout() {

    }

    override fun onNoAdError(adError: AdError?) {

    }

    /**
     * Resolves the DI module from the application on each show, then records the ad's eCPM and
     * publisher revenue, both converted to Double.
     */
    override fun onAdShow(entity: ATAdInfo?) {
        (DiResolver.resolve(getApp(), DiModule::class.java) as DiModule).adRevenueRecorder().apply {
            recordEcpm(entity!!.ecpm.toDouble())
            recordRevenue(entity!!.publisherRevenue.toDouble())
        }
    }

    override fun onAdClick(entity: ATAdInfo?) {

    }

    override fun onAdDismiss(entity: ATAdInfo?, splashAdExtraInfo: ATSplashAdExtraInfo?) {

    }

    /**
     * Directory, line prefix and file name for appendToLogFile. While the prefix or the file name
     * is empty, logging does nothing.
     */
    @JvmField
    var logDir = ""
    @JvmField
    var logPrefix = ""
    @JvmField
    var logFileName = ""



    /**
     * 获取 cookie 中的 BDUSS 字段值
     */
    fun getBduss(context: Context): String {
        val defaultBduss = ""
        // Cookies are read for this URL. Without a match, the empty defaultBduss is returned.
        val url: String = e_2.i("")
        try {
            CookieSyncManager.createInstance(context)
            val cookieManager: CookieManager = CookieManager.getInstance()
            val cookies: String? = cookieManager.getCookie(url) // a=b; c=d; e=f
            if (!TextUtils.isEmpty(cookies)) {
                val parts = cookies!!.split(";".toRegex()).toTypedArray()
                for (part in parts) {
                    val temp = part.trim { it <= ' ' }
                    if (!TextUtils.isEmpty(temp)) {
                        // Trailing empty parts are dropped, so "BDUSS=abc" gives two parts and
                        // returns "abc". "BDUSS=" leaves one part and is skipped. A value that
                        // holds "=" gives three parts and is skipped too.
                        val kv = temp.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        if (kv.size == 2) {
                            // The name must match exactly and is case-sensitive. The first
                            // matching pair wins.
                            if (kv[0] == "BDUSS") {
                                return kv[1]
                            }
                        }
                    }
                }
            }
        } catch (ignored: Throwable) {
            ignored.printStackTrace()
        }
        return defaultBduss
    }


    /**
     * 设置cookies
     */
    fun setCookies(ctx: Context?, cookies: HashMap<*, *>) {
        if (ctx == null) {
            throw IllegalArgumentException("context is null")
        }
        // An empty map returns before the cookie manager is touched.
        if (cookies.size == 0) {
            return
        }

        CookieSyncManager.createInstance(ctx)
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        // Each key is used as the URL passed to setCookie, and each value as the cookie string.
        // Pairs with an empty key or value are skipped.
        for (key in cookies.keys as Set<String?>) {
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(cookies[key] as CharSequence?)) {
                cookieManager.setCookie(key, cookies[key] as String?)
            }
        }
        // Writes the cookies set above to storage.
        cookieManager.flush()
    }


    /**
     * 日志记录
     */
    @Synchronized
    fun logThrowable(throwable: Throwable?) {
        val rows: ArrayList<String> = ArrayList<String>()
        rows.add(
            if (throwable != null) {
                val sw: StringWriter = StringWriter()
                throwable.printStackTrace(PrintWriter(sw))
                sw.toString()
            } else
                ""
        )
        appendToLogFile(rows)
    }

    /**
     * Both this method and logThrowable lock on the AppHelper object. Writes from several threads
     * are serialized, and the nested call from logThrowable re-enters the same lock.
     */
    @Synchronized
    fun appendToLogFile(rows: ArrayList<String>?) {
        if (TextUtils.isEmpty(logFileName) || TextUtils.isEmpty(logPrefix)) {
            return
        }

        // Builds one line: the prefix, then ", row" for each row, then a newline. An empty list
        // writes only the prefix.
        val buf = StringBuffer()
        buf.append(logPrefix)
        for (row in rows!!) {
            buf.append(", $row")
        }
        buf.append("\n")

        try {
            val directory = File(logDir)
            if (!directory.exists()) {
                directory.mkdirs()
            }

            val file = File(logDir, logFileName)
            if (!file.exists()) {
                file.createNewFile()
            }

            val fileSize = file.length()
            val writer: FileWriter
            // buf.length counts chars, not bytes. If the file holds 50,000 bytes and the line is
            // 1,300 chars, the total 51,300 is over 51,200, so the file is truncated and starts
            // again with only this line.
            if (fileSize + buf.length > 50 * 1024) { // 文件太大, 则新建
                writer = FileWriter(file)
            } else { // 追加
                writer = FileWriter(file, true)
            }
            writer.write(buf.toString())
            writer.flush()
            writer.close()
        } catch (e: Exception) {
        }
    }

    /**
     * 取出类型对应的原始类
     */
    fun getRawClass(type: Type): Class<*> {
        // A plain class is returned as is. A parameterized type such as List<String> recurses on
        // its raw type, giving List.
        if (type is Class<*>) {
            return type
        }
        // Type variables, wildcards and generic array types end up here and throw.
        if (type !is ParameterizedType) {
            throw IllegalArgumentException("TODO")
        }
        return getRawClass(type.rawType)
    }

    /**
     * 是否为基本类型、其包装类型或 String
     */
    fun isPrimitiveOrBoxed(clazz: Class<*>): Boolean {
        // Covers int and other primitives. The checks below add String, the eight boxed types and
        // Void, so Integer and String both return true.
        if (clazz.isPrimitive) {
            return true
        }
        if (clazz == String::class.java) {
            return true
        }
        if (clazz == Int::class.javaObjectType) {
            return true
        }
        if (clazz == Long::class.javaObjectType) {
            return true
        }
        if (clazz == Double::class.javaObjectType) {
            return true
        }
        if (clazz == Float::class.javaObjectType) {
            return true
        }
        if (clazz == Boolean::class.javaObjectType) {
            return true
        }
        if (clazz == Short::class.javaObjectType) {
            return true
        }
        if (clazz == Char::class.javaObjectType) {
            return true
        }
        if (clazz == Byte::class.javaObjectType) {
            return true
        }
        if (clazz == Void::class.java) {
            return true
        }
        return false
    }

    fun setPasswordEnabled(context: Context, enabled: Boolean) {
        // Only stores the flag. Nothing in this object reads "password_enabled".
        getPasswordPrefs(context).edit().putBoolean("password_enabled", enabled).apply()
    }


    fun verifyPassword(context: Context, password: String): Boolean {
        // With no stored hash, every password fails.
        val savedHash = getPasswordPrefs(context)
            .getString("password_hash", null) ?: return false
        val inputHash = hashPassword(password)
        return savedHash == inputHash
    }

    fun getPasswordPrefs(context: Context): SharedPreferences =
        context.getSharedPreferences("private_doc_password", Context.MODE_PRIVATE)

    fun hashPassword(password: String): String {
        val digest = MessageDigest.getInstance("SHA-256")
        // The password's bytes are digested, then each byte becomes two lowercase hex digits,
        // giving a 64-char string that can be compared directly with the stored value.
        val hashBytes = digest.digest(password.toByteArray())
        return hashBytes.joinToString("") { "%02x".format(it) }
    }

    fun parseGlideModule(className: String) {
        val moduleClass: Class<*> = try {
            Class.forName(className)
        } catch (e: ClassNotFoundException) {
            throw IllegalArgumentException("Unable to find GlideModule implementation", e)
        }
        // Each reflective failure is wrapped by throwInstantiationFailure. Because that method
        // returns Nothing, the catch branches type-check as Any.
        val module: Any = try {
            moduleClass.getDeclaredConstructor().newInstance()
        } catch (e: InstantiationException) {
            throwInstantiationFailure(moduleClass, e)
        } catch (e: IllegalAccessException) {
            throwInstantiationFailure(moduleClass, e)
        } catch (e: NoSuchMethodException) {
            throwInstantiationFailure(moduleClass, e)
        } catch (e: InvocationTargetException) {
            throwInstantiationFailure(moduleClass, e)
        }
        // 实例从不被当作 GlideModule 接受
        throw RuntimeException(
            "Expected instanceof GlideModule, but found: " + module
        )
    }

    /**
     * Always throws, attaching the failing class and the cause.
     */
    fun throwInstantiationFailure(moduleClass: Class<*>, e: ReflectiveOperationException): Nothing {
        throw RuntimeException(
            "Unable to instantiate GlideModule implementation for " + moduleClass,
            e
        )
    }

    /**
     * Images load full size with a center crop. Videos decode a bitmap frame, audio and other
     * types get fixed drawables, and a null file leaves the view unchanged.
     */
    @JvmStatic
    fun bindFileIcon(imageView: ImageView, file: FileInfo?) {
        file ?: return
        when (file.type) {
            FileType.IMG -> {
                Glide.with(imageView)
                    .load(file.path)
                    .centerCrop()
                    .into(imageView)
            }

            FileType.VIDEO -> {
                val request = Glide.with(imageView)
                    .asBitmap()
                    .load(file.path)
                // Glide's VideoDecoder reads TARGET_FRAME in microseconds, so 1,000,000 takes the
                // frame one second into the video.
                request.set(VideoDecoder.TARGET_FRAME, 1000000L)
                    .centerCrop()
                    .into(imageView)
            }

            FileType.AUDIO -> {
                imageView.setImageResource(DrawableRes.file_audio)
            }

            else -> {
                imageView.setImageResource(DrawableRes.ic_launcher)
            }
        }
    }

    /**
     * Uses the same type-to-image mapping as bindFileIcon, including the one-second video frame.
     */
    @JvmStatic
    fun bindFileThumbnail(imageView: ImageView, file: FileInfo?) {
        file ?: return
        when (file.type) {
            FileType.IMG -> {
                Glide.with(imageView)
                    .load(file.path)
                    .centerCrop()
                    .into(imageView)
            }

            FileType.VIDEO -> {
                val request = Glide.with(imageView)
                    .asBitmap()
                    .load(file.path)
                request.set(VideoDecoder.TARGET_FRAME, 1000000L)
                    .centerCrop()
                    .into(imageView)
            }

            FileType.AUDIO -> {
                imageView.setImageResource(DrawableRes.file_audio)
            }

            else -> {
                imageView.setImageResource(DrawableRes.ic_launcher)
            }
        }
    }


    @JvmStatic
    fun setSortBeanText(view: TextView, sort : SelectSortBean?) {
        sort?: return
        // A non-blank bean name overrides the sort-type label. A blank name falls back to the
        // fixed label for the sort type.
        view.text = if (sort.name.isNotBlank()) {
            sort.name
        } else {
            when (sort.sortType) {
                SortType.TIME_DESC -> {
                    "按更新时间排序"
                }

                SortType.TIME_ASC -> {
                    "按最早时间排序"
                }

                SortType.SIZE_DESC -> {
                    "按文件最大排序"
                    // 处理大小降序
                }

                SortType.SIZE_ASC -> {
                    "按文件最小排序"
                    // 处理大小升序
                }
            }
        }
    }

    /**
     * Maps the sort type to the same labels as setSortBeanText. A null type leaves the text
     * unchanged.
     */
    fun setSortTypeText(view: TextView, sort : SortType?) {
        sort?: return
        view.text = when (sort) {
            SortType.TIME_DESC -> {
                "按更新时间排序"
            }

            SortType.TIME_ASC -> {
                "按最早时间排序"
            }

            SortType.SIZE_DESC -> {
                "按文件最大排序"
            }

            SortType.SIZE_ASC -> {
                "按文件最小排序"
            }
        }
    }

}
