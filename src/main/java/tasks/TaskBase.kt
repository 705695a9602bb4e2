package tasks

/**
 * A named task; nextDelay() runs it once and tells when to run it again (-1 = done).
 */
open class TaskBase(
    val name: String,
    val cancelable: Boolean
) {
    open fun nextDelay(): Long = -1L
}
