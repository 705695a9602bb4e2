package util

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.galdador.xctkgl.data.bean.FileInfo

/** Plays an audio file in MusicPlayerFragment, which reads it from FILE_INFO. */
object AudioOpener {

    @JvmStatic
    fun open(fragment: Fragment, info: FileInfo) {
        val extras = Bundle().apply { putParcelable("FILE_INFO", info) }
        fragment.startActivity(
            fragmentAttachIntent(fragment.requireContext(), "com.galdador.xctkgl.module.fragment.folder.player.MusicPlayerFragment", extras)
        )
    }
}
