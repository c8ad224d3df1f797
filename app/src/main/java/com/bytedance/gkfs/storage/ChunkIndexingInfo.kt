/*
 * Index record for one chunk: its identifier, the block file holding it, the relative paths
 * referencing it, its offset and size inside that block, and an IO time cost. Equality and hashing
 * use only id, blockId and blockInfo, so the reference array and timeCost never change set or map
 * lookups.
 */
package com.bytedance.gkfs.storage

import com.bytedance.gkfs.io.BlockIdentifier
import com.bytedance.gkfs.io.ChunkIdentifier
import kotlin.jvm.Transient

/**
 * 记录Chunk颗粒的索引信息
 *
 * 支持索引落盘
 */
data class ChunkIndexingInfo(
    /**
     * Chunk的ID
     */
    @Transient
    val id: ChunkIdentifier,

    /**
     * 该Chunk所在的File文件ID
     */
    val blockId: BlockIdentifier,

    /**
     * 该Chunk会被哪些文件引用<br/>
     *
     * 这里是通过java的相对路径计算的
     */
    val reference: Array<String>,

    /**
     * 该Chunk的对应的文件索引信息
     */
    @Transient
    val blockInfo: ChunkBlockIndexingInfo = ChunkBlockIndexingInfo(),

    /**
     * 本次IO的耗时，单位为微妙ns
     */
    @Transient
    val timeCost: Long
) {
    /**
     * 引用量
     */
    private val _referenceCount: Lazy<Int> = lazy { reference.size }

    /**
     * Computed once from reference.size on first read and cached afterwards.
     */
    val referenceCount: Int
        get() = _referenceCount.value

    /**
     * Hashes exactly the three fields equals compares, keeping the two consistent.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + blockId.hashCode()
        result = 31 * result + blockInfo.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ChunkIndexingInfo

        if (id != other.id) return false
        if (blockId != other.blockId) return false
        if (blockInfo != other.blockInfo) return false

        return true
    }
}
