/*
 * Wraps a ByteBuffer that is held outside the usual cache as an in-memory buffer that always
 * reports its cache as ready and provided. Readers get copies: provideBytes rewinds the buffer and
 * copies limit() bytes, and provideInputStream wraps such a copy.
 */
package com.bytedance.forest.model

import java.io.ByteArrayInputStream
import java.io.InputStream
import java.nio.ByteBuffer

class OutSideDirectBuffer : InMemoryBuffer() {

    lateinit var byteBuffer: ByteBuffer
        private set

    override fun isCacheReady(): Boolean = true

    override fun isCacheProvided(): Boolean = true

    override fun isCacheClear(): Boolean = false

    override fun size(): Int = byteBuffer.limit()

    override fun supportReuse(): Boolean = true

    override fun provideBytes(): ByteArray {
        val size = size()
        val buffer = ByteArray(size)
        // Rewinding first makes the copy start at index 0 and cover the whole limit; afterwards
        // the position is left at the limit.
        byteBuffer.position(0)
        byteBuffer.get(buffer)
        return buffer
    }

    override fun toString() = "OutSideDirectBuffer@${hashCode()}(data=$byteBuffer)"

    override fun provideInputStream(response: Response): InputStream {
        return ByteArrayInputStream(provideBytes())
    }

    override fun tryLoadToMemory(response: Response) {
        // do nothing
    }

    /**
     * The data is already present, so the callback runs at once on the calling thread.
     */
    override fun fulfillListener(onFulFilled: () -> Unit) {
        onFulFilled()
    }

    override fun close() {
        // ignore
    }
}
