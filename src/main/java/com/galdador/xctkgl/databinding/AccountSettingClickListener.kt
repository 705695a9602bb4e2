/*
 * Opens the account setting page for logged-in users by launching FragmentAttachActivity with a
 * page class name under the "fragmentClass" extra. When CommonUtil.isLogin() is false, it only
 * shows a toast through the attached MineFragment.
 */
package com.galdador.xctkgl.databinding

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.valvovik.base.base.FragmentAttachActivity
import com.valvovik.base.util.FragmentContextUtil
import com.valvovik.base.util.CommonUtil
import com.galdador.xctkgl.module.fragment.mine.MineFragment
import util.ToastUtil

class AccountSettingClickListener : View.OnClickListener {

	@JvmField
	var fragment: MineFragment? = null
    override fun onClick(view: View) {
        // The fragment field must be assigned before a click; a null value throws here, even on
        // the logged-out path.
        val fragment = fragment!!
        if (CommonUtil.isLogin()) {
            val context = FragmentContextUtil.contextOf(fragment)
            val intent = Intent(context, FragmentAttachActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("fragmentClass", "com.valvovik.base.page.AccountSettingActivity")
            intent.putExtras(bundle)
			fragment.startActivity(intent, null)
        } else {
            ToastUtil.showToast(fragment, "请先登录再使用此功能")
        }
    }
}
