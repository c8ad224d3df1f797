/*
 * Closeable front that forwards append, write, flush and close to a java.io.Writer; text may stay
 * buffered until flush or close.
 */
package belvanex.foundation.io.file

import java.io.Writer

open class KnFileWriter(private val writer: Writer): KnCloseable {

    fun flush() {
        writer.flush()
    }

    override fun close() {
        writer.close()
    }

    fun append(csa: CharSequence) {
        writer.append(csa)
    }

    fun write(str: String) {
        writer.write(str)
    }

}
