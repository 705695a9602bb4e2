package com.belrenor.core

/** Holds the source the shared instance is made from; none is set in this app. */
class CoreManager private constructor() {
    private var source: Any? = null

    fun getSource(): Any? = source

    companion object {
        private val instance = CoreManager()

        @JvmStatic
        fun getInstance(): CoreManager = instance
    }
}
