package com.galdador.xctkgl.module.base

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * View model base of the app's screens, built with the application.
 */
abstract class BaseViewModel(val application: Application) : ViewModel() {

    /**
     * Runs block in viewModelScope on context, then on the main thread hands its result to the
     * handle's confirmAction, or the exception it threw to cancelAction. The work starts on a later
     * turn of the main loop, so handlers set on the handle right after the call are in time.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> launch(context: CoroutineContext = Dispatchers.IO, block: suspend CoroutineScope.() -> T): DialogCallbacks {
        val callbacks = DialogCallbacks()
        viewModelScope.launch(Dispatchers.Main) {
            val result = try {
                withContext(context, block)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                (callbacks.cancelAction as ((Any?) -> Any?)?)?.invoke(e)
                return@launch
            }
            (callbacks.confirmAction as ((Any?) -> Any?)?)?.invoke(result)
        }
        return callbacks
    }
}
