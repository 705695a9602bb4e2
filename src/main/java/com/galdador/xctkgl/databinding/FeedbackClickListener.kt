/*
 * Opens the feedback page on click by launching FragmentAttachActivity from the attached
 * MineFragment, with the page class name under the "fragmentClass" extra.
 */
package com.galdador.xctkgl.databinding

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.valvovik.base.base.FragmentAttachActivity
import com.valvovik.base.util.FragmentContextUtil
import com.galdador.xctkgl.module.fragment.mine.MineFragment

class FeedbackClickListener : View.OnClickListener {

	@JvmField
	var fragment: MineFragment? = null

    override fun onClick(view: View) {
        // Throws if fragment was not assigned before the click.
        val fragment = fragment!!
        val context = FragmentContextUtil.contextOf(fragment)
        val intent = Intent(context, FragmentAttachActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("fragmentClass", "com.valvovik.base.page.FeedbackActivity")
        intent.putExtras(bundle)
		fragment.startActivity(intent, null)
    }
}
