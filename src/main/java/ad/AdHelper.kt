package ad

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.valvovik.base.base.ActivityCallbackDispatcher

/**
 * Watches the pages that carry ads: whenever an activity or fragment of one of [init]'s classes is created, the
 * callback gets it (a LifecycleOwner).
 */
object AdHelper {
    fun init(application: Application, pages: Set<Class<out Any>>, callback: (Any?) -> Unit) {
        val fragmentCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                if (f.javaClass in pages) callback(f)
            }
        }
        application.registerActivityLifecycleCallbacks(object : ActivityCallbackDispatcher(2) {
            override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
                if (activity is FragmentActivity) {
                    activity.supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentCallbacks, true)
                }
                if (activity.javaClass in pages) callback(activity)
            }
        })
    }
}
