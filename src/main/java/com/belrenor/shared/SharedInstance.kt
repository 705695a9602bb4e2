package com.belrenor.shared

/** A value shared from a source. */
class SharedInstance private constructor(val source: Any?) {
    companion object {
        @JvmStatic
        fun of(source: Any?): SharedInstance = SharedInstance(source)
    }
}
