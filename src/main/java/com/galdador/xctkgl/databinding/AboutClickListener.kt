/*
 * Opens the about page on click by launching FragmentAttachActivity from the attached
 * MineFragment, with the AboutFragment class name under the "fragmentClass" extra.
 */
package com.galdador.xctkgl.databinding

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.valvovik.base.base.FragmentAttachActivity
import com.valvovik.base.page.AboutFragment
import com.valvovik.base.util.FragmentContextUtil
import com.galdador.xctkgl.module.fragment.mine.MineFragment

class AboutClickListener : View.OnClickListener {

	@JvmField
	var fragment: MineFragment? = null

    override fun onClick(view: View) {
        // The fragment field must be assigned before any click, or this throws.
        val fragment = fragment!!
        val context = FragmentContextUtil.contextOf(fragment)
        val intent = Intent(context, FragmentAttachActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("fragmentClass", AboutFragment::class.java.name)
        intent.putExtras(bundle)
		fragment.startActivity(intent, null)
    }
}
