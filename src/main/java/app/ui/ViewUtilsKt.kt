/*
 * Collects small UI helpers around the shared BaseApp instance: a permission dialog built from a
 * config, an auth task launcher, a click throttle that keeps its last accepted time in a top-level
 * field, a theme attribute type check, a mapping from player error codes to strings, and a
 * null-or-empty text test.
 */
@file:JvmName("ViewUtilsKt")

package app.ui

import android.content.Context
import android.os.SystemClock
import android.util.TypedValue
import androidx.fragment.app.Fragment
import app.auth.Callback
import app.dialog.PermissionDialogListener
import app.ui.dialog.ConfigDialogFragment
import util.ToastUtil
import com.baidu.oauth.sdkbqt.auth.g_2
import com.bumptech.glide.e_2
import com.valvovik.base.base.BaseApp
import com.valvovik.base.base.DispatchFunction
import com.nopever.viewx.data.DialogConfig
import com.belrenor.util.GeneralUtils
import com.galdador.xctkgl.databinding.DialogPermissionInfoBinding
import com.galdador.xctkgl.module.fragment.folder.file.FileDialogCallback
import com.galdador.xctkgl.module.fragment.mine.MineActionFunction
import snow.player.R

/**
 * Reads BaseApp.application on every access instead of keeping a copy.
 */
val app: BaseApp
    get() = BaseApp.application

fun Fragment.showPermissionDialog(action: () -> Unit) {
    // If the fragment is not attached to an activity, a toast is shown instead of the dialog, and
    // action is not run.
    val activity = activity ?: run {
        ToastUtil.showToast("页面未准备好，请稍后重试", app)
        return
    }

    val onConfirm = MineActionFunction(this, action, 2)
    val onCancel = DispatchFunction(19, this)
    // action reaches the dialog only wrapped in onConfirm, which is paired here with the cancel
    // function.
    val listener = PermissionDialogListener(0, onCancel, onConfirm)

    val fragmentManager = ToastUtil.fragmentManagerOf(activity)
    val config: DialogConfig = GeneralUtils.createDialogConfig(
        fragmentManager, "fragmentManager", DialogPermissionInfoBinding::class.java, "clazz"
    )
    config.bindingClassName = DialogPermissionInfoBinding::class.java.name
    config.widthRatio = 0.8f
    val bindingCallback = FileDialogCallback(4, listener)
    val tag = GeneralUtils.currentTimeString(config, "config")

    val dialog = ConfigDialogFragment()
    // The config must be in the dialog's arguments before show is called.
    GeneralUtils.setDialogArguments("dialog_config", config, dialog)
    dialog.onBindingReady = bindingCallback
    dialog.onDismissListener = null

    try {
        dialog.show(fragmentManager, tag)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

// ================= Baidu Auth =================
fun startBaiduAuth(owner: e_2) {
    val params = arrayOf(e_2.i(""))
    val callback = Callback(5, owner)
    val task = g_2()
    // The callback is assigned to the task before execute starts it.
    task.a = callback
    task.execute(*params)
}

// ================= 快速点击限制 =================
@JvmField
var lastClickTime = -1L
/**
 * Accepts at most one click per 3000 ms of elapsedRealtime. Only accepted clicks move
 * lastClickTime, so rejected taps do not extend the window. Example: after a click accepted at
 * 10000, calls at 11000 and 12500 return true, and a call at 13000 returns false and records
 * 13000.
 */
val isRapidClick: Boolean
    @Synchronized get() {
        val currentTime: Long = SystemClock.elapsedRealtime()
        if (currentTime - lastClickTime < 3000) return true
        else {
            lastClickTime = currentTime
            return false
        }
    }

// ================= 主题属性类型检查 =================
fun assertDimension(value: TypedValue) {
    if (value.type == TypedValue.TYPE_DIMENSION) return
    val expectedKind = "dimension"
    val first = expectedKind.firstOrNull() ?: ' '
    val article = if ("".contains(first)) "" else ""
    // The message gives the actual type in hex, so type 16 appears as 0x10.
    throw IllegalArgumentException(
        "Expected $article $expectedKind theme attribute but got type 0x${value.type.toString(16)}" +
            " (see what it corresponds to in android.util.TypedValue constants)"
    )
}

// =============== 播放错误消息 ===================

fun getPlayerErrorMessage(context: Context, errorCode: Int): String? {
    val res = context.resources
    // Code 8 has no branch, so like any other unlisted code it yields the unknown-error string.
    // Every branch returns a string.
    return when (errorCode) {
        0 -> res.getString(R.string.snow_error_no_error)
        1 -> res.getString(R.string.snow_error_only_wifi_network)
        2 -> res.getString(R.string.snow_error_player_error)
        3 -> res.getString(R.string.snow_error_network_error)
        4 -> res.getString(R.string.snow_error_file_not_found)
        5 -> res.getString(R.string.snow_error_data_load_failed)
        6 -> res.getString(R.string.snow_error_get_url_failed)
        7 -> res.getString(R.string.snow_error_out_of_memory)
        9 -> res.getString(R.string.snow_error_prepare_music_item_failed)
        10 -> res.getString(R.string.snow_error_play_position_out_of_bounds)
        else -> res.getString(R.string.snow_error_unknown_error)
    }
}

fun isTextEmpty(sequence: CharSequence?): Boolean {
    // Whitespace counts as content, so " " is not empty.
    return sequence == null || sequence.length == 0
}
