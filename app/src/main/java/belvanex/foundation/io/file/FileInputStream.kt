/*
 * Closeable wrapper that forwards read and close to an InputStream; inputStream must be assigned
 * before either call.
 */
package belvanex.foundation.io.file

import java.io.InputStream

open class FileInputStream : KnCloseable {

    lateinit var inputStream: InputStream

    override fun close() {
        inputStream.close()
    }

    open fun read(b: ByteArray, off: Int, len: Int): Int {
        return inputStream.read(b, off, len)
    }

}
