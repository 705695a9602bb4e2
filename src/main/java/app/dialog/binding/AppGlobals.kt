package app.dialog.binding

import android.app.Application
import player.PlaybackController

object AppGlobals {
    /**
     * Reading either property before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var application: Application
    lateinit var playerViewModel: PlaybackController
    val items = ArrayList<Any>()
}
