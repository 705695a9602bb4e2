/*
 * Base fragment with two helpers: closing the host activity, and running a suspend block behind a
 * loading dialog that reports failures. Once the view exists, any toolbar found becomes the host's
 * action bar, and its navigation button finishes the host.
 */
package com.valvovik.base.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.galdador.xctkgl.R
import common.ViewUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * fragment的基类
 */
abstract class BaseFragment : Fragment() {

    /**
     * 关闭承载fragment的activity
     */
    fun finishHostActivity() {
        activity?.finish()
    }

    /**
     * 协程执行任务，并显示加载中对话框，完成后自动关闭
     *
     * @param tipWord 加载中显示的文字
     */
    fun runWithTip(tipWord: String, action: suspend QMUITipDialog.() -> Unit) {
        val tipDialog = QMUITipDialog.Builder(requireContext())
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord(tipWord)
            .create(false)
        tipDialog.show()
        // The job runs in the loading dialog's own lifecycle scope, not the fragment's.
        val job = tipDialog.lifecycleScope.launch {
            try {
                tipDialog.action()
            } catch (e: Exception) {
                e.printStackTrace()
                // An IllegalStateException shows its own message, while any other exception shows
                // a generic retry text; either tip stays up for 2000 ms.
                val tip = QMUITipDialog.Builder(tipDialog.context)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                    .setTipWord(if (e is IllegalStateException) e.message else "出错啦，请稍候重试")
                    .create(true)
                tip.show()
                delay(2000L)
                tip.dismiss()
            } finally {
                // Runs after the failure tip has closed, so the loading dialog goes away on
                // success and failure alike.
                tipDialog.dismiss()
            }
        }
        tipDialog.setOnCancelListener {
            job.cancel()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // R.id.toolbar is tried first, then ViewUtil.findToolbar; when either one finds a toolbar,
        // the host must be an AppCompatActivity or the cast fails.
        super.onViewCreated(view, savedInstanceState)
        (view.findViewById<Toolbar>(R.id.toolbar) ?: ViewUtil.findToolbar(view) as Toolbar?)?.let {
            (requireActivity() as AppCompatActivity).apply {
                setSupportActionBar(it)
                supportActionBar.run {
                    this?.setDisplayShowTitleEnabled(true)
                }
                it.setNavigationOnClickListener {
                    finish()
                }
            }
        }
    }

}
