package com.valvovik.base.base

/**
 * The text of a label, as it is.
 */
fun String.L(): CharSequence = this
