package io.frames

import java.io.IOException

/**
 * Owner of the frames a FrameWriterTask writes.
 */
interface FrameWriter {
    val name: String

    /** Writes the next frame; false when nothing is left to write. */
    @Throws(IOException::class)
    fun writeFrames(): Boolean

    fun closeWithError(e: IOException, response: Any?)

    fun cancel()
}
