/*
 * Holds process-wide state: the application, a lazily set playback controller, and a shared list.
 */
package app.dialog.binding

import android.app.Application
import playback.PlaybackController

object AppGlobals {
    lateinit var app: Application
    @JvmStatic lateinit var playerViewModel: PlaybackController
    fun hasPlayerViewModel() = ::playerViewModel.isInitialized
    val items = ArrayList<Any>()
}
