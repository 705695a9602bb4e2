/*
 * Robolectric tests of the PIN screen. One test sets a PIN twice with a mismatch, then twice with
 * a match. Another enters a wrong PIN and then the right one, both without and with a folder to
 * open. Digits are typed by finding keys by their text in the view tree and clicking them. The
 * main looper is then advanced by fixed times so that delayed resets, finishes and launches run.
 */
package com.galdador.app.module.activity.password

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.util.AppHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PasswordActivityTest {
    /**
     * These are getters, so each read uses the current test application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = AppHelper.getPasswordPrefs(app)

    private fun start(mode: String, folder: String? = null): PasswordActivity {
        val intent = Intent(app, PasswordActivity::class.java).putExtra("extra_mode", mode)
        if (folder != null) intent.putExtra("extra_target_folder_path", folder)
        return Robolectric.buildActivity(PasswordActivity::class.java, intent).setup().get()
    }

    /**
     * Searches the view tree depth-first for a clickable TextView whose text is the digit, and
     * returns null if none is found.
     */
    private fun key(v: View, digit: Char): View? = when {
        v is TextView && v.text.toString() == digit.toString() && v.hasOnClickListeners() -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { key(v.getChildAt(it), digit) }
        else -> null
    }

    /**
     * Clicks one key per digit, then advances the clock 300 ms and waitMs more so that delayed
     * steps run.
     */
    private fun type(activity: PasswordActivity, pin: String, waitMs: Long) {
        pin.forEach { key(activity.binding.root, it)!!.performClick() }
        idle(300)
        idle(waitMs)
    }

    /**
     * idleFor runs every main-looper task that falls due within the given time.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun setTwiceMismatchRestartsThenStoresHash() {
        val activity = start("SET_FIRST")
        // Six digits of the first entry move the screen to the second step and clear the field.
        type(activity, "123456", 0)
        assertEquals(PasswordViewModel.PasswordMode.SET_SECOND, activity.viewModel.mode)
        assertEquals("", activity.binding.etPassword.text.toString())
        type(activity, "654321", 0)
        assertEquals("二次密码不一致，请重新输入", activity.binding.tvErrorTip.text.toString())
        // Two seconds after a mismatch, the screen restarts at the first step with its title.
        idle(2000)
        assertEquals(PasswordViewModel.PasswordMode.SET_FIRST, activity.viewModel.mode)
        assertEquals("设置密码", activity.binding.tvTitle.text.toString())
        type(activity, "123456", 0)
        // The 1500 ms wait lets the delayed finish run after the second matching entry.
        type(activity, "123456", 1500)
        assertEquals(AppHelper.hashPassword("123456"), prefs.getString("password_hash", null))
        // The stored value is 64 characters long and equals AppHelper.hashPassword's output, so
        // the PIN itself is not stored.
        assertEquals(64, prefs.getString("password_hash", null)!!.length)
        assertTrue(prefs.getBoolean("password_enabled", false))
        // Both tests expect the result code 100 on success.
        assertEquals(100, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun verifyWrongClearsRightFinishesOrOpensFolder() {
        // commit writes synchronously, so the hash is stored before the activity starts.
        prefs.edit().putString("password_hash", AppHelper.hashPassword("246810")).putBoolean("password_enabled", true).commit()
        val activity = start("VERIFY")
        type(activity, "111111", 0)
        assertEquals("密码错误，请重新输入", activity.binding.tvErrorTip.text.toString())
        // Two seconds after a wrong entry, the field is cleared and the screen stays open.
        idle(2000)
        assertEquals("", activity.binding.etPassword.text.toString())
        assertFalse(activity.isFinishing)
        type(activity, "246810", 1000)
        assertEquals(100, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)

        // With a target folder, the right PIN also opens that folder.
        val folder = File(app.filesDir, "私密文档").apply { mkdirs() }
        val unlock = start("VERIFY", folder.path)
        type(unlock, "246810", 1000)
        idle(100)
        // The started intent hosts a fragment and carries the folder under FILE_PATH, as
        // FileOpenHelper builds it.
        val opened = shadowOf(unlock).nextStartedActivity
        assertEquals("com.valvovik.base.base.FragmentAttachActivity", opened.component!!.className)
        assertEquals(folder, opened.getSerializableExtra("FILE_PATH"))
        assertEquals(100, shadowOf(unlock).resultCode)
        assertTrue(unlock.isFinishing)
    }
}
