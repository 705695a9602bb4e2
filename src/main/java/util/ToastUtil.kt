package util

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData

object ToastUtil {

    /** A short toast; posted to the main thread when called from another one. */
    @JvmStatic
    fun showToast(message: String, context: Context) {
        val appContext = context.applicationContext ?: context
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show()
        } else {
            Handler(Looper.getMainLooper()).post { Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show() }
        }
    }

    /** Nothing is shown once the fragment is detached. */
    @JvmStatic
    fun showToast(fragment: Fragment, message: String) {
        fragment.context?.let { showToast(message, it) }
    }

    /** Hands the message to the view model's toast event, from any thread. */
    @JvmStatic
    fun showToastOnMain(message: String, event: MutableLiveData<in String>) {
        event.postValue(message)
    }

    @JvmStatic
    fun fragmentManagerOf(activity: FragmentActivity): FragmentManager = activity.supportFragmentManager
}
