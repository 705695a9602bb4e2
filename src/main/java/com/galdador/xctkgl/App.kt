/*
 * At start-up the app registers a lifecycle callback and then initialises its ad helper with the
 * screens listed for the ad page key. Five fragment and activity classes all map to the same key
 * string, and the extra map stays empty. Both maps go to FileManageAction.
 */
package com.galdador.xctkgl

import com.galdador.xctkgl.module.fragment.filemanage.FileManageAction
import com.galdador.xctkgl.module.fragment.folder.detail.ImageDetailFragment
import com.galdador.xctkgl.module.fragment.folder.file.FileFragment
import com.galdador.xctkgl.module.fragment.folder.player.VideoPlayerActivity
import com.galdador.xctkgl.module.fragment.picker.ImagePickerFragment
import com.galdador.xctkgl.module.fragment.picker.VideoPickerFragment

import callback.NoOpActivityCallbacks

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class App : Hilt_App() {
    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(NoOpActivityCallbacks(1))
        val adPages = mapOf(
            ImagePickerFragment::class.java to "inters_ad_page",
            VideoPickerFragment::class.java to "inters_ad_page",
            FileFragment::class.java to "inters_ad_page",
            ImageDetailFragment::class.java to "inters_ad_page",
            VideoPlayerActivity::class.java to "inters_ad_page",
        )
        val extraAdPages = emptyMap<Class<out Any>, String>()
        // The class set is the union of both maps' keys, so while the extra map is empty it holds
        // exactly the five listed classes.
        getAdHelper().init(
            this, adPages.keys + extraAdPages.keys, FileManageAction(11, adPages, extraAdPages)
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
