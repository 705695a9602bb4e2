/*
 * main runs LauncherRun through JUnitCore so it can be started as a program, and exits with 0 only
 * when the run passed. LauncherRun finds the launcher activity through the package manager,
 * restores the kept preferences before building it, and saves screenshots. It can confirm the
 * consent dialog, then saves the preferences back. When the first activity started another one, it
 * builds that one too and captures each tab of its radio group.
 */
package com.galdador.xctkgl.start

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import app.res.ViewIds
import prefs.PreferenceUtil
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import kotlin.system.exitProcess

/**
 * The start command: starts the manifest's MAIN/LAUNCHER activity with the real App under Robolectric, as a
 * launcher would, and saves what it shows as PNG files under target/. With -Dstart.agree=true it taps 同意 on the
 * consent dialog. The default preferences are kept in target/ between runs, so a second run starts as a device would.
 */
object StartApp {
    @JvmStatic
    fun main(args: Array<String>) {
        // Each failure is printed with its message, or with the exception itself when there is no
        // message.
        val result = JUnitCore.runClasses(LauncherRun::class.java)
        result.failures.forEach { println("start failed: ${it.message ?: it.exception}") }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LauncherRun {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("application: ${app.javaClass.name}")
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // If several activities answer MAIN/LAUNCHER, the first one returned is used.
        val info = app.packageManager.queryIntentActivities(launch, 0).firstOrNull()?.activityInfo
            ?: error("the manifest names no MAIN/LAUNCHER activity")
        // A class that cannot be loaded becomes an error naming the activity, instead of a
        // ClassNotFoundException.
        val cls = runCatching { Class.forName(info.name) }.getOrNull()
            ?: error("the launcher activity ${info.name} is not in the build yet (see README: parts still out)")
        // Preferences are written before the activity is built, because setup() runs its creation,
        // which may read them.
        restorePreferences(app)
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(cls as Class<Activity>, launch.setClassName(app, info.name)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        println("started ${info.name}")
        save(activity.window.decorView, "start-activity.png")
        // Only a dialog that is still showing is captured; one already dismissed during start-up
        // is ignored.
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        if (dialog != null) {
            save(dialog.window!!.decorView, "start-dialog.png")
            if (System.getProperty("start.agree") == "true") {
                println("tapping 同意")
                (dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        // Read after the optional tap, so an activity started by confirming the dialog is also
        // found.
        val next = shadowOf(activity).nextStartedActivity
        if (activity.isFinishing) println("${info.name} finished")
        // Saved before the early return, so preferences changed by the consent are kept even when
        // no next activity starts.
        savePreferences(app)
        if (next == null) return
        println("it started ${next.component?.className}")
        @Suppress("UNCHECKED_CAST")
        val main = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The next activity must have a RadioGroup with id ViewIds.radio_group whose children are
        // all RadioButtons. Each is clicked in order and captured as start-main-tab0.png,
        // start-main-tab1.png and so on.
        val tabs = main.findViewById<RadioGroup>(ViewIds.radio_group)!!
        for (i in 0 until tabs.childCount) {
            (tabs.getChildAt(i) as RadioButton).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            save(main.window.decorView, "start-main-tab$i.png")
        }
    }

    /** The app's default preferences, kept under target/ between runs as a device keeps an app's data. */
    private val kept = File("target", "start-preferences.txt")

    private fun restorePreferences(app: Application) {
        // With no kept file, as on a first run, the default preferences stay untouched.
        if (!kept.exists()) return
        val editor = PreferenceUtil.defaultPreferences(app).edit()
        // Each line holds key, type and value separated by tabs. limit = 3 keeps any tab inside
        // the value, lines with fewer than three fields are skipped, and a type not listed below
        // is stored as a string.
        kept.readLines().map { it.split('\t', limit = 3) }.filter { it.size == 3 }.forEach { (key, type, value) ->
            when (type) {
                "Boolean" -> editor.putBoolean(key, value.toBoolean())
                "Int" -> editor.putInt(key, value.toInt())
                "Long" -> editor.putLong(key, value.toLong())
                "Float" -> editor.putFloat(key, value.toFloat())
                else -> editor.putString(key, value)
            }
        }
        // commit writes synchronously, so the values are in place before the activity is created.
        editor.commit()
        println("restored the preferences kept in ${kept.path}")
    }

    private fun savePreferences(app: Application) {
        // Writes one line per entry: key, Kotlin simple class name, value. The names Boolean, Int,
        // Long and Float match the cases in restorePreferences, and String falls to its default.
        // String sets are left out, so they are not kept between runs.
        kept.writeText(PreferenceUtil.defaultPreferences(app).all.entries
            .filter { it.value !is Set<*> }
            .joinToString("") { "${it.key}\t${it.value!!::class.simpleName}\t${it.value}\n" })
    }

    private fun save(view: View, name: String) {
        // Measures and lays the view out at exactly 1080 × 1920 before drawing, so every PNG has
        // that size whatever the window's own layout was.
        val width = 1080
        val height = 1920
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target", name)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved ${file.path}")
    }
}
