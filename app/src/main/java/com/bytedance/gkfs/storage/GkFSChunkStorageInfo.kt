/*
 * Result for one stored chunk: its id, a provider that opens a reader for its data, its index
 * record, lock, IO and total timings, and the bytes actually written. The default provider is
 * UnReadableChunkProvider, whose stream is built on an empty path. dilutedSize spreads size across
 * the chunk's references.
 */
package com.bytedance.gkfs.storage

import com.bytedance.gkfs.io.ChunkIdentifier
import java.io.InputStream

/**
 * Chunk的存储信息
 */
data class GkFSChunkStorageInfo(
        /**
         * 指定Chunk的ID
         */
        val id: ChunkIdentifier,

        /**
         * 读取Chunk的文件流
         */
        val chunkReaderProvider: () -> InputStream = UnReadableChunkProvider,

        /**
         * Chunk的索引记录
         */
        val indexing: ChunkIndexingInfo,

        /**
         * 加锁耗时，单位为ms
         */
        val lockCost: Long = 0,

        /**
         * IO耗时，单位为ms
         */
        val ioCost: Long = 0,

        /**
         * 本次IO的耗时，单位为微妙ns
         */
        val timeCost: Long = 0,

        /**
         * 实际写入的文件大小
         */
        val size: Int) {

        /**
         * 按引用量分摊后的大小
         */
        private val _dilutedSize: Lazy<Int> = lazy {
                val referenceCount = indexing.referenceCount
                // Zero references count as one to avoid dividing by zero; integer division
                // truncates, so size 10 over 3 references gives 3.
                size / (if (referenceCount > 0) referenceCount else 1)
        }

        val dilutedSize: Int
                get() = _dilutedSize.value

        /**
         * Prints id under the label identity and includes dilutedSize, which triggers its lazy
         * computation.
         */
        override fun toString(): String {
                return "GkFSChunkStorageInfo(identity=$id, chunkReaderProvider=$chunkReaderProvider, indexing=$indexing, lockCost=$lockCost, ioCost=$ioCost, timeCost=$timeCost, size=$size, dilutedSize=$dilutedSize)"
        }
}
