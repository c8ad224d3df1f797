package belvanex.foundation.io.file

import java.io.File

/**
 * File helpers of the foundation library: the path separator, reading a stream whole as UTF-8 text,
 * and closing quietly. a is the shared instance; a() is the separator.
 */
object FileManager {
    @JvmField
    val a: FileManager = this

    fun a(): String = separator()

    fun separator(): String = File.separator

    fun exists(path: String): Boolean = File(path).exists()

    fun readText(input: FileInputStream): String {
        val out = java.io.ByteArrayOutputStream()
        val buffer = ByteArray(8192)
        while (true) {
            val read = input.read(buffer, 0, buffer.size)
            if (read < 0) break
            out.write(buffer, 0, read)
        }
        return out.toString(Charsets.UTF_8.name())
    }

    fun close(closeable: KnCloseable?) {
        try {
            closeable?.close()
        } catch (ignored: Exception) {
        }
    }
}
