/*
 * Forwards every call to a delegate FileOutputStream and sums the bytes written in length, so its
 * own outputStream field need not be set.
 */
package belvanex.foundation.io.file

class TotalLengthOutputStream(private val delegate: FileOutputStream): FileOutputStream() {

    var length = 0L
        private set

    override fun close() {
        delegate.close()
    }

    override fun closeStream() {
        delegate.closeStream()
    }

    override fun write(buffer: ByteArray, off: Int, len: Int) {
        delegate.write(buffer, off, len)
        // Added only after the delegate's write returns, so a write that throws is not counted.
        length += len
    }

}
