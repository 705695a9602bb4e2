/*
 * Builds the page in code: a text field at least five lines tall above a submit button. Submitting
 * either shows a toast prompt or opens a chooser for sending the text.
 */
package com.valvovik.base.page

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import util.ToastUtil

/**
 * The feedback page, hosted by FragmentAttachActivity: the text written is handed to an app of the user's
 * choice to send.
 */
class FeedbackActivity : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val input = EditText(context).apply { hint = "请输入您的意见或建议"; minLines = 5 }
        val submit = Button(context).apply { text = "提交" }
        submit.setOnClickListener {
            // Trimmed first, so input of only spaces or newlines counts as empty and gets the
            // prompt instead of a chooser.
            val text = input.text.toString().trim()
            if (text.isEmpty()) {
                ToastUtil.showToast(this, "请输入反馈内容")
            } else {
                // The chooser asks every time which app should send the plain-text feedback.
                startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), "意见反馈"))
            }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(input)
            addView(submit)
        }
    }
}
