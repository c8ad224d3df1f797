/*
 * Growable in-memory byte buffer. write appends a slice of an array, growing buf as needed, and
 * toByteArray and toString expose only the first count bytes. Growth doubles the capacity, or
 * jumps straight to the needed size when doubling is too small, and is capped by hugeCapacity.
 */
package belvanex.foundation.io.file

open class ByteArrayOutputStream (size: Int = 32) {

    protected var buf: ByteArray
        private set

    protected var count: Int = 0
        private set

    init {
        if (size < 0)
            throw java.lang.IllegalArgumentException("Negative initial size: $size")
        buf = ByteArray(size)
    }

    override fun toString(): String {
        // Decodes the bytes with the platform default charset.
        return String(buf, 0, count)
    }

    fun toByteArray(): ByteArray {
        return buf.copyOf(count)
    }

    private fun ensureCapacity(minCapacity: Int) {
        // overflow-conscious code
        if (minCapacity - buf.size > 0)
            grow(minCapacity)
    }

    private fun grow(minCapacity: Int) {
        // overflow-conscious code
        val oldCapacity = buf.size
        // Example: a 32-byte buffer that needs 40 grows to 64, and one that needs 100 grows to
        // 100.
        var newCapacity = oldCapacity shl 1
        if (newCapacity - minCapacity < 0)
            newCapacity = minCapacity
        // Above MAX_ARRAY_SIZE, hugeCapacity returns MAX_ARRAY_SIZE or Int.MAX_VALUE; a negative
        // request throws IllegalStateException.
        if (newCapacity - MAX_ARRAY_SIZE > 0)
            newCapacity = hugeCapacity(minCapacity)
        buf = buf.copyOf(newCapacity)

    }

    @Throws(IndexOutOfBoundsException::class)
    fun write(b: ByteArray, off: Int, len: Int) {
        // Rejects any slice that does not lie wholly inside b, before the buffer changes.
        if (off < 0 || off > b.size || len < 0 || off + len - b.size > 0)
            throw IndexOutOfBoundsException()
        ensureCapacity(count + len)
        b.copyInto(buf, destinationOffset = count, startIndex = off, endIndex = off + len)
        count += len
    }

    companion object {

        var MAX_ARRAY_SIZE = Int.MAX_VALUE - 8

        fun hugeCapacity(minCapacity: Int): Int {
            if (minCapacity < 0)
            // overflow
                throw IllegalStateException("out of memory!")
            return if (minCapacity > MAX_ARRAY_SIZE)
                Integer.MAX_VALUE
            else
                MAX_ARRAY_SIZE
        }
    }

}
