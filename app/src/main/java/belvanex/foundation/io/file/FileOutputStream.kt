/*
 * Closeable wrapper that forwards writes to a java.io.FileOutputStream, which must be assigned
 * first; close and closeStream both close it.
 */
package belvanex.foundation.io.file

open class FileOutputStream : KnCloseable {

    lateinit var outputStream: java.io.FileOutputStream

    override fun close() {
        outputStream.close()
    }

    open fun closeStream() {
        outputStream.close()
    }

    open fun write(buffer: ByteArray, off: Int, len: Int) {
        outputStream.write(buffer, off, len)
    }

}
