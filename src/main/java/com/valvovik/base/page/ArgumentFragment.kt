package com.valvovik.base.page

import androidx.fragment.app.Fragment

/** A page opened with arguments; its "way" argument tells how it was reached. */
open class ArgumentFragment : Fragment()
