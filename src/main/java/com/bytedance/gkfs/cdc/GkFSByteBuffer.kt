/*
 * Wraps a fixed-size byte store held in native memory, falling back to a heap array when native
 * allocation returns address 0. Callers set limit and position, then write copies bytes into
 * whichever store exists, starting at the current position. release frees the native memory at
 * most once; write after release throws.
 */
package com.bytedance.gkfs.cdc

import com.bytedance.gkfs.GkFSExecutor
import com.bytedance.iesgurd.core.EventSubType
import com.bytedance.iesgurd.statistic.model.EventMessageModel
import java.nio.BufferOverflowException
import java.util.concurrent.atomic.AtomicBoolean

class GkFSByteBuffer internal constructor(private val capacity: Int) {

    companion object {
        init {
            runCatching { System.loadLibrary("gkfs") }
        }
    }

    // 堆外内存的地址
    internal val nonHeapAddress = nCreate(capacity).apply {
        // A zero address means native allocation failed; it is reported asynchronously and the
        // heap array is used instead.
        if (this == 0L) {
            GkFSExecutor.execute {
                EventMessageModel(
                    subType = EventSubType.NON_HEAP_BUFFER_ALLOCATE_FAILED,
                    errMsg = "allocate non-heap buffer failed"
                ).upload()
            }
        }
    }
    // 堆内存
    internal val heapBuffer =
            if (nonHeapAddress == 0L) ByteArray(capacity) else null

    var position = 0
        private set
    var limit = capacity
        private set
    private val released = AtomicBoolean(false)

    // 判断是否有可用的堆外内存
    val isNonHeap: Boolean
        get() = nonHeapAddress != 0L

    // 释放
    fun release() {
        // compareAndSet lets only the first call, even among concurrent ones, reach nFree.
        if (released.compareAndSet(false, true)) {
            if (nonHeapAddress != 0L) {
                nFree(nonHeapAddress)
            }
        }
    }

    override fun toString(): String {
        return "GkFSByteBuffer@${hashCode()}(limit=$limit, nonHeapAddress=$nonHeapAddress, " +
            "heapBuffer=ByteArray@${heapBuffer?.hashCode()}, isReleased=${released.get()})"
    }

    internal fun setLimit(newLimit: Int) {
        require(newLimit in 0..capacity)
        limit = newLimit
        // Keeps position within limit: position 500 with new limit 200 becomes 200.
        if (position > newLimit) {
            setPosition(newLimit)
        }
    }

    internal fun setPosition(newPosition: Int) {
        require(newPosition in 0..limit) { "Bad position $newPosition/$limit" }
        position = newPosition
    }

    internal fun write(src: ByteArray, offset: Int, length: Int) {
        if (released.get()) throw IllegalStateException("released")
        // With limit 100 and position 90, a length of 11 throws BufferOverflowException.
        if (length > limit - position) {
            throw BufferOverflowException()
        }

        if (isNonHeap) { // 有堆外上 写到堆外
            nCopy(src, offset, nonHeapAddress, position, length)
        } else { // 写到堆内存
            // heapBuffer is non-null exactly when the native address is 0, so the !! holds.
            System.arraycopy(src, offset, heapBuffer!!, position, length)
        }
    }

    // 创建堆外内存 返回地址
    private external fun nCreate(cap: Int): Long

    // 堆外内存拷贝
    private external fun nCopy(
        src: ByteArray,
        srcPos: Int,
        buf: Long,
        destPos: Int,
        length: Int
    ): Int

    private external fun nFree(addr: Long)
}
