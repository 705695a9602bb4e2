/*
 * Looks up a Hilt entry point on the application context, so any context reaches the app-wide
 * component.
 */
package inject

import android.content.Context
import dagger.hilt.EntryPoints

object DiResolver {
    /**
     * The application's component as [entryPoint].
     */
    fun resolve(context: Context, entryPoint: Class<*>): Any =
        EntryPoints.get(context.applicationContext, entryPoint)
}
