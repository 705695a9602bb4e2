/*
 * Single function object whose type code decides what it does with its one argument and the
 * captured target, which each branch casts to the type it expects. The branches handle a
 * double-back exit, forwarding a picked Uri or a click, the reward result on the password screen,
 * copying selected files, chaining to a DispatchFunction, and mapping collected entries to file
 * info. Every branch returns Unit except the last, which returns a Boolean file-type match.
 */
package com.valvovik.base.base

import android.net.Uri
import android.view.View
import android.webkit.ValueCallback
import androidx.lifecycle.lifecycleScope
import util.ToastUtil
import com.galdador.xctkgl.data.bean.FileInfo
import com.galdador.xctkgl.data.db.entity.CollectFileEntity
import com.galdador.app.module.activity.password.PasswordActivity
import com.galdador.app.module.activity.password.PasswordExitTask
import com.galdador.xctkgl.module.fragment.folder.add.AddFileFragment
import com.galdador.xctkgl.module.fragment.folder.add.copyFiles
import com.galdador.xctkgl.module.fragment.home.FileListViewModel
import util.FileUtils
import java.io.File
import java.util.Locale

/**
 * 按类型分发的单参数回调
 */
class CallbackDispatcher(val type: Int, val target: Any?) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        return when (type) {
            0 -> {
                val activity = target as BaseMainActivity<*>
                val current = System.currentTimeMillis()
                // Exit needs two presses within 2000 ms. With the last press at 10000 and this one
                // at 11500, the gap is 1500, so the activity finishes; at 13000 the gap is 3000,
                // so a toast shows and the time is stored.
                if (current - activity.lastBackPressTime > 2000L) {
                    ToastUtil.showToast("再次点击返回键退出应用", activity)
                    activity.lastBackPressTime = current
                } else {
                    activity.finish()
                }
                Unit
            }
            1 -> {
                val uri = value as Uri?
                val filePathCallback = target as ValueCallback<Array<Uri>>?
                if (uri == null) {
                    filePathCallback?.onReceiveValue(null)
                } else {
                    filePathCallback?.onReceiveValue(arrayOf(uri))
                }
                Unit
            }
            2 -> {
                val view = value as View
                (target as View.OnClickListener).onClick(view)
                Unit
            }
            3 -> {
                val result = value as Boolean
                val activity = target as PasswordActivity
                if (result) {
                    PasswordActivity.rewardGranted = true
                    activity.lifecycleScope.launchWhenResumed {
                        PasswordExitTask(activity)
                    }
                } else {
                    ToastUtil.showToast("激励视频加载失败，请稍后重试", activity)
                    // A failed reward resets the pending folder, the unlock and reward flags, and
                    // the typed password.
                    PasswordActivity.pendingFolderPath = null
                    PasswordActivity.unlockInProgress = false
                    PasswordActivity.rewardGranted = false
                    activity.binding.etPassword.setText("")
                    activity.hideTips()
                }
                Unit
            }
            4 -> {
                val flag = value as Boolean
                val fragment = target as AddFileFragment
                val targetFolder = fragment.viewModel.filePath.value
                // Nothing is copied when there is no target folder or no selected items.
                if (targetFolder != null) {
                    val viewModel = fragment.viewModel
                    val onComplete = DispatchFunction(8, fragment)
                    val selectedItems = viewModel.selectedItems.value
                    if (selectedItems != null) {
                        // The boolean argument goes straight to copyFiles. The returned request
                        // then gets a type 5 wrapper, which calls the DispatchFunction with no
                        // argument.
                        val request = viewModel.launch { copyFiles(selectedItems, targetFolder, flag) }
                        // 复制完成后回调 onComplete
                        request.confirmAction = CallbackDispatcher(5, onComplete)
                    }
                }
                Unit
            }
            5 -> {
                (target as DispatchFunction).invoke()
                Unit
            }
            6 -> {
                val collectList = value as List<CollectFileEntity>
                (target as FileListViewModel).items.postValue(collectList.map {
                    val file = File(it.path)
                    val extension = file.extension.lowercase(Locale.ROOT)
                    val fileType = FileUtils.getFileType(extension)
                    // java.io.File reports length 0 for a missing file, so such an entry is listed
                    // with zero size rather than dropped.
                    val size = FileUtils.formatFileSize(file.length())
                    FileInfo(it.path, fileType, it.name, extension, size, file.length())
                })
                Unit
            }
            else -> {
                // Acts as a predicate: it is true when the lowercased extension maps to the file
                // type held in target.
                val file = value as File
                FileUtils.getFileType(file.extension.lowercase(Locale.ROOT)) == target
            }
        }
    }
}
