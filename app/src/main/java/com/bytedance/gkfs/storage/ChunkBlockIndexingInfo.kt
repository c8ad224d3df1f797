package com.bytedance.gkfs.storage

/**
 * 记录Chunk颗粒Block的索引信息
 */
data class ChunkBlockIndexingInfo(
    /**
     * 该Block在指定的File中的偏移位置
     */
    val offset: Long = 0,

    /**
     * 该Block的Size大小
     */
    val size: Int = 0
)
