/*
 * Serves a block straight from its file through a RandomAccessFile in rws mode, so each write
 * reaches storage synchronously instead of going through a mapping. Reads, writes and close are
 * serialized on the instance monitor, so that a seek and the transfer after it cannot interleave
 * with another thread's. flush and extend do nothing, and refCount is always 1.
 */
package com.bytedance.gkfs.storage.io

import com.bytedance.gkfs.cdc.GkFSByteBuffer
import com.bytedance.gkfs.io.BlockIdentifier
import java.io.File
import java.io.RandomAccessFile

internal class GkFSBlockSafetyBuffer(id: BlockIdentifier, backingFile: File, limit: Long) : GkFSBlockBuffer(id, backingFile, limit) {
    private companion object {}

    // r：以只读的方式打开文件
    // w：以可读写的方式打开文件。如果该文件不存在，则尝试创建文件。
    // s：同步读写内容更新并刷新元数据更新到基础存储设备，比"rw"消耗更高
    private val file = RandomAccessFile(backingFile, "rws")

    protected fun finalize() {
        releaseBuffer()
    }

    override fun refCount() = 1

    override fun releaseBuffer() {
        synchronized(this) {
            kotlin.runCatching {
                file.close()
            }
        }
    }

    override fun toString(): String {
        return "GkFSBlockNormalBuffer@${hashCode()}(id=${blockId.id}, cacheSize=$cacheSize, backingFile=$backingFile)"
    }

    override fun writeBytes(position: Long, b: GkFSByteBuffer, off: Int, len: Int) {
        synchronized(this) {
            if (b.isNonHeap) {
                // Non-heap data is first copied into a temporary array through native code,
                // because RandomAccessFile writes only from byte arrays.
                val bytes = ByteArray(len)
                nGetNonHeapBytes(b.nonHeapAddress, b.position, bytes, len)
                file.seek(position)
                file.write(bytes, 0, len)
            } else {
                file.seek(position)
                file.write(b.heapBuffer!!, b.position, len)
            }
        }
    }

    private external fun nGetNonHeapBytes(src: Long, srcPos: Int, dest: ByteArray, len: Int)

    override fun readBytes(position: Long, b: ByteArray, off: Int, len: Int) {
        synchronized(this) {
            file.seek(position)
            var done = 0
            // read may return fewer bytes than requested, so this loops until len bytes arrive or
            // the end of the file is reached.
            while (done < len) {
                val n = file.read(b, off + done, len - done)
                if (n < 0) break
                done += n
            }
            // Bytes past the end of the file were never written and read as zero.
            b.fill(0, off + done, off + len)
        }
    }

    override fun flush() {
    }

    override fun extend(newSize: Long) {
    }
}
