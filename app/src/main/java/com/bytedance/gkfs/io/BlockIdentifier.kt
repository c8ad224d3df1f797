package com.bytedance.gkfs.io

/**
 * Identifies the block file that holds a chunk.
 */
data class BlockIdentifier(val id: String)
