package callback

import android.content.Context
import com.hjq.permissions.XXPermissions
import util.ToastUtil

/**
 * A permission result, by kind: 5 runs the action (first) once all are granted; 6 tells of a denial and, when the
 * user chose not to be asked again, opens the app's settings for the permissions (first) from the context (second).
 */
class CallbackFunction(val kind: Int, val first: Any?, val second: Any?) : (MutableList<String>, Boolean) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(permissions: MutableList<String>, flag: Boolean) {
        if (kind == 5) {
            if (flag) (first as () -> Unit)()
        } else {
            val context = second as Context
            ToastUtil.showToast("获取存储权限失败", context)
            if (flag) XXPermissions.startPermissionActivity(context, first as List<String>)
        }
    }
}
