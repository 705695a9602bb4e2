/*
 * Turns one-argument events from the file type list fragment into actions chosen by kind. Kind 0
 * opens audio, video or image files and ignores other types. Kind 1 toasts a success flag. Kind 2
 * submits a file list to the adapter. Kind 3 reloads the view model. Any other kind updates the
 * sort type.
 */
package com.galdador.xctkgl.module.fragment.home

import com.galdador.xctkgl.data.bean.FileInfo
import com.galdador.xctkgl.data.bean.FileType
import com.galdador.xctkgl.data.bean.SortType
import navigation.ImageNavigator
import util.AudioOpener
import util.ToastUtil
import util.VideoOpener

// 文件类型列表回调
class FileTypeListCallback<T>(
    private val fragment: FileTypeListFragment,
    private val kind: Int,
) : Function1<T, Unit> {

    override fun invoke(p1: T) {
        when (kind) {
            0 -> {
                p1 as FileInfo
                when (p1.type) {
                    FileType.AUDIO -> AudioOpener.open(fragment, p1)
                    FileType.VIDEO -> VideoOpener.open(fragment.requireContext(), p1)
                    FileType.IMG -> ImageNavigator.open(fragment, p1.path, p1.name)
                    else -> {}
                }
            }

            1 -> {
                p1 as Boolean
                ToastUtil.showToast(
                    fragment,
                    if (p1) "操作成功" else "操作失败"
                )
            }

            2 -> {
                p1 as List<FileInfo>
                fragment.mAdapter.submitList(p1)
            }

            3 -> {
                p1 as SortType
                fragment.viewModel.load()
            }

            else -> {
                p1 as SortType
                val sort = fragment.viewModel.sortType
                // Posting only on a change keeps sortType observers from being notified again with
                // the same value; postValue also works off the main thread.
                if (p1 != sort.value) sort.postValue(p1)
            }
        }
    }
}
