package app.threading

import android.os.Looper

/**
 * 主线程标识：在模块初始化时缓存主线程引用。
 */
object MainThread {

    /** 主looper 所在线程，即应用的 UI 线程 */
    val mainThread: Thread = Looper.getMainLooper()!!.thread
}
