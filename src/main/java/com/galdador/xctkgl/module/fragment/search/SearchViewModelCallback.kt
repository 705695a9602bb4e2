/*
 * Receives results from the view model's background work and turns them into toasts or LiveData
 * updates, chosen by mode. Modes 0 and 3 reload the data through launchLoad. Mode 2 publishes a
 * new history list. The other modes only show a failure toast.
 */
package com.galdador.xctkgl.module.fragment.search

import com.galdador.xctkgl.data.db.entity.QueryHistoryEntity
import util.ToastUtil

class SearchViewModelCallback(
    val viewModel: SearchViewModel,
    val mode: Int,
): Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                ToastUtil.showToast("删除成功", viewModel.application)
                viewModel.launchLoad()
            }

            1 ->
                ToastUtil.showToast("删除失败", viewModel.application)

            2 ->
                viewModel.queryHistoryList.value = value as List<QueryHistoryEntity>

            3 ->
                (value as Long).also {
                    viewModel.launchLoad()
                }

            else ->
                ToastUtil.showToast("添加失败", viewModel.application)
        }
    }
}
