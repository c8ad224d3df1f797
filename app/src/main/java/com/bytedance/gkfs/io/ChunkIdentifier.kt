package com.bytedance.gkfs.io

/**
 * Identifies one chunk by its 40-character content id, as Meta_io reads and writes it.
 */
data class ChunkIdentifier(val value: String)
