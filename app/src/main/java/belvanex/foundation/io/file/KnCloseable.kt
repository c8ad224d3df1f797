package belvanex.foundation.io.file

interface KnCloseable {
    fun close()
}
