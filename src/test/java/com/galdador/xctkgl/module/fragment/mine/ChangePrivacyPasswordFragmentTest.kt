/*
 * Checks ChangePrivacyPasswordFragment, hosted by hostMine, against a hash stored in the password
 * preferences. A wrong old password shows the top error and keeps the new field disabled, while
 * the right one enables it and hides the error. Confirm stays off for a five-character pair and
 * for a mismatch, and turns on for a matching six-character pair. Pressing it saves the new hash
 * and shows a dialog whose button counts down 3 s before the activity finishes.
 */
package com.galdador.xctkgl.module.fragment.mine

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.util.AppHelper
import com.galdador.xctkgl.R
import com.galdador.xctkgl.mine.hostMine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ChangePrivacyPasswordFragmentTest {
    @Test
    fun checksThenSavesAndClosesAfterCountdown() {
        val prefs = AppHelper.getPasswordPrefs(RuntimeEnvironment.getApplication())
        // commit writes synchronously, so the hash is stored before the fragment is created.
        prefs.edit().putString("password_hash", AppHelper.hashPassword("123456")).commit()
        val (activity, fragment) = hostMine(ChangePrivacyPasswordFragment::class.java)
        val b = fragment.binding
        // The checks run as the text changes, with no button press in between.
        b.etOldPassword.setText("111111")
        assertEquals(View.VISIBLE, b.layoutErrorTop.visibility)
        assertEquals("原密码输入错误，请重新输入", b.tvErrorTop.text.toString())
        assertFalse(b.etNewPassword.isEnabled)

        b.etOldPassword.setText("123456")
        assertTrue(b.etNewPassword.isEnabled)
        assertEquals(View.GONE, b.layoutErrorTop.visibility)
        b.etNewPassword.setText("65432")
        b.etConfirmPassword.setText("65432")
        assertFalse(b.btnConfirm.isEnabled)
        b.etNewPassword.setText("654321")
        b.etConfirmPassword.setText("654320")
        assertEquals("二次密码不一致，请重新输入", b.tvErrorTop.text.toString())
        assertFalse(b.btnConfirm.isEnabled)
        b.etConfirmPassword.setText("654321")
        assertTrue(b.btnConfirm.isEnabled)

        b.btnConfirm.performClick()
        // The saved value is the hash of the new password, produced by the same
        // AppHelper.hashPassword.
        assertEquals(AppHelper.hashPassword("654321"), prefs.getString("password_hash", null))
        val know = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.btn_know)!!
        shadowOf(Looper.getMainLooper()).idle()
        // After one idle the button shows 3s; three more seconds of looper time end the countdown
        // and close the page.
        assertEquals("我已知晓(3s)", know.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(activity.isFinishing)
    }
}
