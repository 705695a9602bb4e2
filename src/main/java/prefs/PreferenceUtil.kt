package prefs

import android.content.Context
import android.content.SharedPreferences

object PreferenceUtil {
    /**
     * The app's default preferences (the file the platform's default preferences use).
     */
    fun defaultPreferences(context: Context): SharedPreferences =
        preferences(context, context.packageName + "_preferences")

    fun preferences(context: Context, name: String): SharedPreferences =
        context.getSharedPreferences(name, Context.MODE_PRIVATE)
}
