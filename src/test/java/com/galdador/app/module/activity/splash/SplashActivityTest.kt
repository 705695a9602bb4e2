/*
 * Robolectric tests of the splash screen's consent flow. On the first start a dialog asks for
 * agreement. Refusing finishes the screen without going on, while agreeing stores READ_AND_AGREE
 * and opens the main screen. If agreement is already stored, the dialog is skipped. A last test
 * checks that the application's activity list tracks the splash screen while it lives.
 */
package com.galdador.app.module.activity.splash

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.valvovik.base.base.BaseApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import prefs.PreferenceUtil

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    /**
     * The class name the started intent's component is compared against.
     */
    private val main = "com.galdador.app.module.activity.main.MainActivity"

    /**
     * Returns the controller rather than the activity, so the registry test can destroy it.
     */
    private fun start() = Robolectric.buildActivity(SplashActivity::class.java).setup().also {
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Null when no dialog has been shown.
     */
    private fun consentDialog() = ShadowDialog.getLatestDialog() as AlertDialog?

    private fun agreed() =
        PreferenceUtil.defaultPreferences(RuntimeEnvironment.getApplication()).getBoolean("READ_AND_AGREE", false)

    @Test
    fun firstStartRefused() {
        val splash = start().get()
        val dialog = consentDialog()!!
        assertTrue(dialog.isShowing)
        // The negative button refuses consent.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
        assertTrue(splash.isFinishing)
        // A refusal stores nothing and starts no other activity.
        assertFalse(agreed())
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun firstStartAgreed() {
        val splash = start().get()
        consentDialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(agreed())
        assertEquals(main, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun laterStartGoesOnWithoutDialog() {
        // commit runs before the start, so the screen finds agreement already stored.
        PreferenceUtil.defaultPreferences(RuntimeEnvironment.getApplication()).edit()
            .putBoolean("READ_AND_AGREE", true).commit()
        val splash = start().get()
        assertNull(consentDialog())
        assertEquals(main, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun activitiesAreRegisteredWhileTheyLive() {
        val controller = start()
        val app = RuntimeEnvironment.getApplication() as BaseApp
        // While it is alive, the splash activity is the only registered activity.
        assertEquals(listOf(controller.get()), app.activities)
        controller.destroy()
        // Destroying the activity removes it from the list.
        assertTrue(app.activities.isEmpty())
    }
}
