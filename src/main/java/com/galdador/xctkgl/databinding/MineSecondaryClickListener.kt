/*
 * Works the same way for AgreementPages.SECONDARY: a click passes the attached MineFragment and
 * that page to ViewHelpers.openPage, and throws if fragment is unset.
 */
package com.galdador.xctkgl.databinding

import android.view.View
import com.valvovik.base.page.AgreementPages
import com.galdador.xctkgl.module.fragment.mine.MineFragment
import app.ui.ViewHelpers

class MineSecondaryClickListener : View.OnClickListener {

	@JvmField
	var fragment: MineFragment? = null

    override fun onClick(view: View) {
        val fragment = fragment!!
        ViewHelpers.openPage(fragment, AgreementPages.SECONDARY)
    }
}
