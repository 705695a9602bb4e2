/*
 * Checks that BaseViewModel.launch hands its block's result to confirmAction and a thrown
 * exception to cancelAction, even though both handlers are assigned only after launch returns.
 */
package com.galdador.xctkgl.module.base

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {
    @Test
    fun handlersSetAfterLaunchGetTheResultOrTheFailure() {
        val viewModel = object : BaseViewModel(RuntimeEnvironment.getApplication()) {}
        var result: Any? = null
        var failure: Any? = null
        viewModel.launch { 42 }.confirmAction = { value: Any? -> result = value }
        viewModel.launch { error("no such folder") }.cancelAction = { e: Any? -> failure = e }
        val until = System.currentTimeMillis() + 5000
        // Polls the main looper for up to five seconds because both outcomes arrive
        // asynchronously; on timeout the loop just ends and the assertions below fail.
        while ((result == null || failure == null) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertEquals(42, result)
        assertEquals("no such folder", (failure as IllegalStateException).message)
    }
}
