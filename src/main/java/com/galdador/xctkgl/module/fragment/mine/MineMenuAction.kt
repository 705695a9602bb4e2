/*
 * Wraps a menu choice as a no-argument function that a menu item can call. Type 0 opens a host
 * activity whose extras carry a class name, and any other type opens the password screen in
 * first-time mode.
 */
package com.galdador.xctkgl.module.fragment.mine

import android.content.Intent
import android.os.Bundle
import com.valvovik.base.base.FragmentAttachActivity
import com.valvovik.base.util.FragmentContextUtil
import com.galdador.app.module.activity.password.PasswordActivity

class MineMenuAction(
    val fragment: MineFragment,
    val type: Int
) : () -> Unit {

    override fun invoke() {

        // Only 0 is singled out, so every other value, negative ones included, takes the password
        // branch.
        when (type) {
            0 -> {
                val context = FragmentContextUtil.contextOf(fragment)
                val intent = Intent(context, FragmentAttachActivity::class.java)
                val bundle = Bundle()
                bundle.putSerializable("fragmentClass", "com.galdador.xctkgl.module.activity.vip.BuyVipActivity")
                intent.putExtras(bundle)
                fragment.startActivity(intent, null)
            }
            else -> {
                val context = fragment.requireContext()
                val intent = Intent(context, PasswordActivity::class.java)
                intent.putExtra("extra_mode", "SET_FIRST")
                context.startActivity(intent)
            }
        }
    }
}
