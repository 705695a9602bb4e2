/*
 * Pairs an okio ByteString payload with an integer flags value.
 */
package io.frames

import okio.ByteString

class DataChunk(
    val data: ByteString,
    val flags: Int
)
