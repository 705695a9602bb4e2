package app.typedvalue

import android.util.TypedValue

/** Reusable TypedValues for theme lookups: one for the main thread, one shared by other threads under its lock. */
object ThreadTypedValues {
    val mainValue = TypedValue()
    val sharedValue = TypedValue()
}
