/*
 * Runs one of two jobs on a FrameWriter, chosen by the constructor: the owner-only constructor
 * writes frames, and the named one cancels the owner. nextDelay returns 0 while writeFrames
 * returns true and -1 otherwise. An IOException during writing closes the owner with that error
 * and also returns -1.
 */
package io.frames

import tasks.TaskBase
import java.io.IOException

/**
 * Task to write/flush frames.
 */
class FrameWriterTask : TaskBase {
    val mode: Int  // 0=write, 1=cancel
    val owner: FrameWriter

    constructor(name: String, owner: FrameWriter) : super(name, true) {
        this.mode = 1
        this.owner = owner
    }

    constructor(owner: FrameWriter) : super(owner.name + " writer", true) {
        this.mode = 0
        this.owner = owner
    }

    override fun nextDelay(): Long {
        return when (mode) {
            0 -> {
                // Write frames
                try {
                    if (owner.writeFrames()) {
                        0L
                    } else {
                        -1L
                    }
                } catch (e: IOException) {
                    owner.closeWithError(e, null)
                    -1L
                }
            }
            else -> {
                // Cancel
                owner.cancel()
                -1L
            }
        }
    }
}
