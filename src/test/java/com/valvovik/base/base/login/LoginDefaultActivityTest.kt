/*
 * Opens LoginDefaultActivity and checks that neither the QQ nor the WeChat button leaves a
 * signed-in user. The QQ path goes through the agreement sheet and ends with a cancel toast. The
 * WeChat path, with the agreement now ticked, reports that the client is not installed.
 */
package com.valvovik.base.base.login

import android.os.Looper
import android.view.View
import com.galdador.xctkgl.R
import loginstate.LoginStateHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginDefaultActivityTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun qqAndWechatSignInStaySignedOut() {
        // Built with no intent extras; the agreement starts unticked.
        val activity = Robolectric.buildActivity(LoginDefaultActivity::class.java).setup().get()
        val binding = activity.binding
        assertEquals(View.VISIBLE, binding.loginByQq.visibility)
        assertEquals(View.VISIBLE, binding.loginByWechat.visibility)
        assertFalse(binding.loginAgreement.isChecked)

        // Unticked agreement: the sheet asks first; agreeing ticks the box and signs in with QQ.
        binding.loginByQq.performClick()
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.isShowing)
        sheet.findViewById<View>(R.id.confirm)!!.performClick()
        idle()
        assertTrue(binding.loginAgreement.isChecked)
        assertEquals("您取消了QQ登录", ShadowToast.getTextOfLatestToast())
        assertNull(LoginStateHolder.userInfo.value)

        // The sheet's confirm has already ticked the agreement, so no confirm is tapped here
        // before the WeChat attempt is checked.
        binding.loginByWechat.performClick()
        idle()
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast())
        assertNull(LoginStateHolder.userInfo.value)
    }
}
