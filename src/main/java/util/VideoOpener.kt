/*
 * Starts the video player activity by class name, with the file info under FILE_INFO.
 */
package util

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.galdador.xctkgl.data.bean.FileInfo

/** Plays a video file in VideoPlayerActivity, given under FILE_INFO. */
object VideoOpener {

    @JvmStatic
    fun open(context: Context, info: FileInfo) {
        val intent = Intent().setClassName(context, "com.galdador.xctkgl.module.fragment.folder.player.VideoPlayerActivity")
            .putExtra("FILE_INFO", info)
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK, or the platform throws.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
