package util

object FileNameUtils {

    /** The parts joined as they are (a null part reads "null", as in string concatenation). */
    @JvmStatic
    fun concat(vararg parts: String?): String = parts.joinToString("")

    /** A fallback file name: prefix followed by the time in milliseconds. */
    @JvmStatic
    fun generateName(millis: Long, prefix: String): String = prefix + millis
}
