/*
 * Builds a coroutine block that opens the fragment's selected folder file, if there is one, then
 * clears the selection and both video flags.
 */
package com.galdador.xctkgl.module.fragment.filemanage

import kotlinx.coroutines.CoroutineScope
import util.FileOpenHelper

val PendingFolderResetLambda: (FileManageFragment) -> (suspend CoroutineScope.() -> Unit) = { fragment ->
    {
        fragment.selectedFolder?.let { selected ->
            FileOpenHelper.openFile(fragment, selected.file)
        }
        // The selection is cleared after opening, so running the block again opens nothing.
        fragment.selectedFolder = null
        fragment.pendingVideoUnlock = false
        fragment.videoWatched = false
    }
}
