/*
 * Click listener that does nothing; its fragment field is held but never read.
 */
package com.galdador.xctkgl.databinding

import android.view.View
import com.galdador.xctkgl.module.fragment.mine.MineFragment

class EmptyClickListener() : View.OnClickListener {
	@JvmField
	var fragment: MineFragment? = null

	override fun onClick(view: View) {
		// No action on click.
	}


}
