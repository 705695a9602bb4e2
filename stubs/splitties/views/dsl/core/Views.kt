// A stand-in for splitties' view DSL (splitties.views.dsl.core; not used from Maven here): creates the view and
// applies the block.
package splitties.views.dsl.core

import android.content.Context
import android.view.View

inline fun <reified V : View> Context.view(initView: V.() -> Unit = {}): V =
    V::class.java.getConstructor(Context::class.java).newInstance(this).apply(initView)
