/*
 * Wraps a single key-value pair in a new mutable HashMap.
 */
package util

object MapUtils {
    @JvmStatic
    fun toMap(key: String, value: String): HashMap<String, String> = hashMapOf(key to value)
}
