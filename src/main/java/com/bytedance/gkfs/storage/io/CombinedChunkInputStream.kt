/*
 * Streams chunkSize bytes out of a block buffer, starting at an offset that is resolved on the
 * first read. Each read copies min(len, remaining) bytes from the buffer at offset plus
 * readPosition. The onReadFinished callback runs at most once, on whichever comes first: reaching
 * the end, close, or finalization.
 */
package com.bytedance.gkfs.storage.io

import com.bytedance.gkfs.storage.ChunkBlockIndexingInfo
import java.io.InputStream
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.min

class CombinedChunkInputStream(
    private val chunkSize: Int,
    private val fetchBlockReadInfo: () -> Pair<GkFSBlockBuffer, Long>,
    private val onReadFinished: () -> Unit
) : InputStream() {

    companion object {
        /**
         * Takes the chunk length from the block info's size and the start from its offset; the
         * finish callback does nothing.
         */
        fun create(blockInfo: ChunkBlockIndexingInfo, buffer: GkFSBlockBuffer): CombinedChunkInputStream {
            return CombinedChunkInputStream(blockInfo.size, {
                val offset = blockInfo.offset
                buffer to offset
            }, {

            })
        }
    }

    private var readPosition = 0
    /**
     * lazy defers fetchBlockReadInfo until the first non-empty read, so a stream that is never
     * read never calls it.
     */
    private val readInfo by lazy { fetchBlockReadInfo() }
    private val closed = AtomicBoolean(false)

    override fun available(): Int {
        return chunkSize - readPosition
    }

    override fun close() {
      if (closed.compareAndSet(false, true)) {
            kotlin.runCatching { this.onReadFinished() }
                .onFailure { it.printStackTrace() }
        }
        super.close()
    }

    protected fun finalize() {
        // just for safe, must call close by user manual
        if (closed.compareAndSet(false, true)) {
            kotlin.runCatching { this.onReadFinished() }
                .onFailure { it.printStackTrace() }
        }
    }

    override fun read(): Int {
        val buffer = ByteArray(1)
        val result = read(buffer, 0, 1)
        if (result == -1) {
            return -1;
        } else {
            var ret = buffer[0].toInt()
            // Masking turns a signed byte such as -1 into 255, so -1 stays reserved for end of
            // stream.
            ret = ret and 0x000000FF;
            return ret;
        }
    }

    override fun read(b: ByteArray?, off: Int, len: Int): Int {
        if (b == null) {
            throw NullPointerException()
        }
        if (off < 0 || len < 0 || len > b.size - off) {
            throw IndexOutOfBoundsException()
        } else if (len == 0) {
            return 0
        }
        val available = available()
        if (available <= 0) {
            // read finished
            return -1
        }
        // For example, with chunkSize 100, readPosition 90 and len 32, readSize is 10; afterwards
        // available is 0, so the finish callback fires and the next call returns -1.
        val readSize = min(len, available)

        val readInfo = readBlockInfo()
        val fetchBlock = readInfo.first
        val blockPosition = readPosition + readInfo.second
        fetchBlock.read(blockPosition, b, off, readSize)
        readPosition += readSize
        val available2 = available()
        if (available2 <= 0) {
            if (closed.compareAndSet(false, true)) {
                kotlin.runCatching { this.onReadFinished() }
                    .onFailure { it.printStackTrace() }
            }
        }
        return readSize
    }

    private fun readBlockInfo() = this.readInfo
}
