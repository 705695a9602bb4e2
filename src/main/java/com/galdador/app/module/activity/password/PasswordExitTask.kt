/*
 * Finishes a rewarded unlock: if a folder path is pending it sets result 100 and opens that
 * folder. Either way it clears all companion unlock state and closes the activity.
 */
package com.galdador.app.module.activity.password

import java.io.File
import util.FileOpenHelper

class PasswordExitTask(
    private val activity: PasswordActivity
) {
    fun execute() {
        val targetPath = PasswordActivity.pendingFolderPath
        if (targetPath != null) {
            activity.setResult(100)
            val targetFolder = File(targetPath)
            FileOpenHelper.openFile(activity, targetFolder)
        }
        PasswordActivity.pendingFolderPath = null
        PasswordActivity.unlockInProgress = false
        PasswordActivity.rewardGranted = false
        activity.finish()
    }
}
