/*
 * Keeps a pool of up to 100 buffers for reuse. acquire hands out the oldest pooled buffer, or a
 * new 32768-byte one when the pool is empty, after setting its limit and rewinding its position to
 * 0; release returns a buffer to the pool while there is room and frees it otherwise.
 */
package com.bytedance.gkfs.cdc

import com.bytedance.gkfs.GkFSLogger
import com.bytedance.gkfs.isDebug

// 分配memory trunk缓存
internal object ChunkBufferAllocator {

    private val buffers = ArrayList<GkFSByteBuffer>(ITEM_LIMIT)

    fun release(buffer: GkFSByteBuffer) {
        // Once 100 buffers are pooled, extra returns are freed instead of kept.
        if (buffers.size < ITEM_LIMIT) {
            buffers.add(buffer)
            if (isDebug()) {
                GkFSLogger.instance.log("ChunkBufferAllocator", "return $buffer, poll size:${buffers.size}")
            }
        } else {
            if (isDebug()) {
                GkFSLogger.instance.log("ChunkBufferAllocator", "release $buffer, poll size:${buffers.size}")
            }
            buffer.release()
        }
    }

    fun acquire(limit: Int): GkFSByteBuffer {
        val buffer: GkFSByteBuffer
        if (buffers.isNotEmpty()) {
            buffer = buffers.removeAt(0)
            if (isDebug()) {
                GkFSLogger.instance.log("ChunkBufferAllocator", "reuse $buffer, poll size:${buffers.size}")
            }
        } else {
            // Every buffer is 32768 bytes, so a limit outside 0..32768 fails the require in
            // setLimit.
            buffer = GkFSByteBuffer(32768)
            if (isDebug()) {
                GkFSLogger.instance.log("ChunkBufferAllocator", "create $buffer")
            }
        }
        buffer.setLimit(limit)
        buffer.setPosition(0)
        return buffer
    }

    // 申请buffer的数量
    private const val ITEM_LIMIT = 100
}
