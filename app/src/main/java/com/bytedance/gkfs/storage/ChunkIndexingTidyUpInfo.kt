package com.bytedance.gkfs.storage

/**
 * 需要整理的Chunk的信息
 */
data class ChunkIndexingTidyUpInfo(
    /**
     * Chunk的索引信息
     */
    val indexingInfo: ChunkIndexingInfo,

    /**
     * Chunk是否需要整理
     */
    val isTidyUp: Boolean,

    /**
     * Chunk的引用是否为0
     */
    val needDelete: Boolean
)
