/*
 * Backs a block with a native memory mapping of its file, reached through JNI calls keyed by a
 * native pointer. Reads and writes take the shared side of a read-write lock and throw once the
 * pointer is zero. extend and releaseBuffer take the exclusive side to replace or clear the
 * pointer. A thread holding the read side cannot upgrade, so those two methods first drop every
 * read hold the calling thread owns and take them back afterwards. Each read or write adds its
 * byte count to a counter that refCount reports.
 */
package com.bytedance.gkfs.storage.io

import com.bytedance.gkfs.isDebug
import com.bytedance.gkfs.cdc.GkFSByteBuffer
import com.bytedance.gkfs.io.BlockIdentifier
import java.io.File
import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.LockSupport
import java.util.concurrent.locks.ReentrantReadWriteLock
import java.util.concurrent.locks.ReentrantReadWriteLock.ReadLock
import java.util.concurrent.locks.ReentrantReadWriteLock.WriteLock

internal class GkFSBlockMMapBuffer(id: BlockIdentifier, backingFile: File, initSize: Long, limit: Long) : GkFSBlockBuffer(id, backingFile, limit) {
    private companion object {
        init {
            // runCatching swallows a failed library load, so the error instead surfaces when a
            // native method is first called.
            kotlin.runCatching { System.loadLibrary("gkfs") }
        }
    }

    @Throws(IOException::class)
    private external fun nCreate(path: String, length: Long) : Long

    private external fun nWriteHeapBytes(dest: Long, desPos: Long, src: ByteArray, srcPos: Int, len: Int)
    private external fun nWriteNonHeapBytes(dest: Long, desPos: Long, src: Long, srcPos: Int, len: Int)

    private external fun nRead(ptr: Long, cursor: Long, bytes: ByteArray, off: Int, len: Int)

    @Throws(IOException::class)
    private external fun nFlush(ptr: Long, length: Long) : Int

    private external fun nRelease(ptr: Long, length: Long) : Int

    @Throws(IOException::class)
    private external fun nExtend(ptr: Long, path: String, oldSize: Long, toSize: Long) : Long

    /**
     * Zero means the mapping has been released; reads, writes and extend check it under the lock
     * before use.
     */
    private var nativePtr : Long
    private val lock = ReentrantReadWriteLock()
    /**
     * Current mapped length; it only changes in extend, and only upward.
     */
    private var size: Long
    private val pendingBytes = AtomicInteger(0)

    init {
        // Any failure from nCreate is replaced by an IOException naming the block, size and file.
        nativePtr = kotlin.runCatching {
            nCreate(backingFile.absolutePath, initSize)
        }.onFailure {
            throw IOException("mmap failed:[blockId:$id, initSize:$initSize, backingFile=${backingFile}]")
        }.getOrThrow()
        this.size = initSize
        if (isDebug()) {
            logTag.i(
                "GkFSBlockMMapBuffer",
                "create mmap buffer:[blockId:$id, initSize:$initSize, backingFile=${backingFile}]"
            )
        }
    }

    protected fun finalize() {
        val ptr = nativePtr
        // A buffer already released through releaseBuffer has a zero pointer and is skipped here.
        if (ptr == 0L) return
        val size = limit()
        nRelease(ptr, size)
        nativePtr = 0L
    }

    /**
     * Returns the total bytes moved so far, or 1 when that total is not positive, so the result is
     * never below 1.
     */
    override fun refCount() = pendingBytes.get().takeIf { it > 0 } ?: 1

    override fun toString(): String {
        return "GkFSBlockMMapBuffer@${hashCode()}(id=${blockId.id}, cacheSize=$cacheSize, backingFile=$backingFile)"
    }

    /**
     * Retries the compare-and-set with a one-microsecond park between attempts; after a second of
     * contention it stops using compare-and-set and adds the count with a plain get and set.
     */
    private fun addPendingBytes(count: Int) {
        if (count <= 0) return
        var timeout = false
        val spinStart = System.currentTimeMillis()
        while (true) {
            val pending = pendingBytes.get()
            if (pendingBytes.compareAndSet(pending, pending + count)) {
                break
            }
            if (System.currentTimeMillis() - spinStart >= 1000) { //超时
                timeout = true
                break
            }
            LockSupport.parkNanos(1000)
        }
        if (timeout) pendingBytes.set(pendingBytes.get() + count)
    }

    @Throws(IOException::class)
    override fun extend(newSize: Long) {
        val writeLock = lock.writeLock()
        fun WriteLock.mayReleaseReadLock(readLockCount: Int) {
            for (i in 0 until readLockCount) lock.readLock().unlock()
        }
        fun WriteLock.mayGetReadLock(readLockCount: Int) {
            for (i in 0 until readLockCount) lock.readLock().lock()
        }
        // A thread that already holds the write lock can re-enter it, so it drops nothing.
        // Otherwise all of its read holds, say 2, are released first, because a reader asking for
        // the write lock of a ReentrantReadWriteLock would block forever.
        val readLockCount = if (lock.writeHoldCount == 0) lock.readHoldCount else 0


        writeLock.mayReleaseReadLock(readLockCount)
        writeLock.lock()
        try {
            val ptr = nativePtr
            if (ptr == 0L) {
                throw IOException("can not read bytes from buffer ${blockId.id}, ptr=0")
            }
            // A newSize that is not above size leaves the mapping unchanged.
            if (newSize > size) {
                val backingFilePath = backingFile.absolutePath
                val curSize = size
                // nExtend returns a pointer to the enlarged mapping, which may differ from the old
                // one. Holding the write lock means no reader is still using the old pointer.
                nativePtr = nExtend(ptr, backingFilePath, curSize, newSize)
                if (isDebug()) {
                    logTag.i(
                        "GkFSBlockMMapBuffer",
                        "extend block ${blockId.id} from $curSize to $newSize, new ptr=$nativePtr"
                    )
                }
                size = newSize
            }
        } finally {
            // Read holds are taken back while the write lock is still held, a downgrade the lock
            // allows, so no other writer can get in between.
            writeLock.mayGetReadLock(readLockCount)
            writeLock.unlock()
        }
    }
    override fun flush() {
        synchronized(lock) {
            val lock = lock.readLock()
            lock.lock()
            try {
                nFlush(nativePtr, size)
            } finally {
                lock.unlock()
            }
        }
    }
    override fun releaseBuffer() {
        fun ReadLock.mayReleaseReadLock(readLockCount: Int) {
            for (i in 0 until readLockCount) unlock()
        }
        fun ReadLock.mayGetReadLock(readLockCount: Int) {
            for (i in 0 until readLockCount) lock()
        }

        val myLock = lock.readLock()
        val readLockCount = if (lock.writeHoldCount == 0) lock.readHoldCount else 0
        myLock.mayReleaseReadLock(readLockCount)
        val writeLock = lock.writeLock()
        writeLock.lock()
        try {
            // No read or write can be in progress under the write lock; zeroing the pointer makes
            // later ones throw and lets finalize skip the unmap.
            nRelease(nativePtr, size)
            nativePtr = 0L
        } finally {
            myLock.mayGetReadLock(readLockCount)
            writeLock.unlock()
        }
    }

    override fun writeBytes(position: Long, b: GkFSByteBuffer, off: Int, len: Int) {
        val lock = lock.readLock()
        lock.lock()
        try {
            val ptr = nativePtr
            if (ptr == 0L) {
                throw IOException("can not write bytes to buffer ${blockId.id}, ptr=0")
            }
            // Non-heap buffers are copied from their native address, heap buffers from their
            // backing array.
            if (b.isNonHeap) {
                nWriteNonHeapBytes(ptr, position, b.nonHeapAddress,off, len)
            } else {
                nWriteHeapBytes(ptr, position, b.heapBuffer!!, off, len)
            }
            addPendingBytes(len)
        } finally {
            lock.unlock()
        }
    }

    @Throws(IOException::class)
    override fun readBytes(position: Long, b: ByteArray, off: Int, len: Int) {
        val lock = lock.readLock()
        lock.lock()
        try {
            val ptr = nativePtr
            if (ptr == 0L) {
                throw IOException("can not read bytes from buffer ${blockId.id}, ptr=0")
            }
            nRead(ptr, position, b, off, len)
            addPendingBytes(len)
        } finally {
            lock.unlock()
        }
    }
}
