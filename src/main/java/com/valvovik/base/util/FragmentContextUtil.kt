package com.valvovik.base.util

import android.content.Context
import androidx.fragment.app.Fragment

object FragmentContextUtil {
    /** The context of an attached fragment; throws when it is not attached. */
    @JvmStatic
    fun contextOf(fragment: Fragment): Context = fragment.requireContext()
}
