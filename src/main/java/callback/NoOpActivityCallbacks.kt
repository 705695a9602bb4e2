/*
 * Builds an ActivityCallbackDispatcher for a given kind and adds no behavior of its own.
 */
package callback

import com.valvovik.base.base.ActivityCallbackDispatcher

class NoOpActivityCallbacks(kind: Int) : ActivityCallbackDispatcher(kind)
