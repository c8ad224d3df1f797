package belvanex.foundation.encryption

/**
 * A block hash: input is buffered into blocks of blockSize bytes and each full block is handed to
 * processBlock; digest pads the message, processes the rest and writes digestSize bytes.
 */
abstract class Hasher(private val blockSize: Int, private val digestSize: Int) {
    private val buffer = ByteArray(blockSize)
    private var buffered = 0
    private var messageLength = 0L

    fun blockSize(): Int = blockSize

    abstract fun reset()

    protected abstract fun processBlock(chunk: ByteArray)

    protected abstract fun createPadding(messageLength: Long): ByteArray

    protected abstract fun writeDigest(out: ByteArray)

    fun update(data: ByteArray, offset: Int = 0, length: Int = data.size - offset) {
        for (k in offset until offset + length) {
            buffer[buffered++] = data[k]
            if (buffered == blockSize) {
                processBlock(buffer)
                buffered = 0
            }
        }
        messageLength += length
    }

    fun digest(): ByteArray {
        val length = messageLength
        update(createPadding(length))
        val out = ByteArray(digestSize)
        writeDigest(out)
        buffered = 0
        messageLength = 0
        reset()
        return out
    }
}

/** Makes a new hasher of one kind, e.g. the companion object of MD5. */
open class HasherFactory(private val factory: () -> Hasher) {
    fun newHasher(): Hasher = factory()
}

fun ByteArray.hash(factory: HasherFactory): ByteArray {
    val hasher = factory.newHasher()
    hasher.update(this)
    return hasher.digest()
}
