/*
 * Decodes Base64 text into bytes. decode turns each character into one byte and passes them to
 * decodeInto, which writes into a buffer as long as the input. The result is then cut to the byte
 * count decodeInto returns.
 */
package belvanex.foundation.encryption.encoding

object Base64 {

    private const val ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/="

    /**
     * Maps each byte value to its alphabet index and everything else to -1; '=' gets 64, which
     * decodeInto treats as padding.
     */
    private val DECODE_TABLE = IntArray(256).apply {
        for (i in this.indices) {
            this[i] = -1
        }
        for (i in ALPHABET.indices) {
            this[ALPHABET[i].code] = i
        }
    }

    private fun ByteArray.unsignedByteAt(index: Int): Int {
        return this[index].toInt() and 0xFF
    }

    fun decode(str: String): ByteArray {
        val bs = ByteArray(str.length)
        for (i in bs.indices) {
            bs[i] = str[i].code.toByte()
        }
        return ByteArray(bs.size).let { decodedBytes ->
            decodedBytes.copyOf(decodeInto(bs, decodedBytes))
        }
    }

    fun decodeInto(src: ByteArray, dst: ByteArray): Int {
        var dstOffset = 0
        var srcOffset = 0
        while (srcOffset < src.size) {
            // Characters outside the alphabet are skipped only while looking for the first
            // character of a group of four.
            if (DECODE_TABLE[src.unsignedByteAt(srcOffset)] < 0) {
                ++srcOffset
                continue
            }
            val b0 = DECODE_TABLE[src.unsignedByteAt(srcOffset++)]
            // A single character left at the end produces no output.
            if (srcOffset >= src.size) break
            val b1 = DECODE_TABLE[src.unsignedByteAt(srcOffset++)]
            // A missing third or fourth character counts as 64, like '='. So "QQ==" and "QQ" both
            // give one byte: (16 shl 2) or (16 shr 4) = 65.
            val b2 = if (srcOffset < src.size) DECODE_TABLE[src.unsignedByteAt(srcOffset++)] else 64
            val b3 = if (srcOffset < src.size) DECODE_TABLE[src.unsignedByteAt(srcOffset++)] else 64
            dst[dstOffset++] = ((b0 shl 2) or (b1 shr 4)).toByte()
            if (b2 < 64) {
                dst[dstOffset++] = ((b1 shl 4) or (b2 shr 2)).toByte()
                if (b3 < 64) {
                    dst[dstOffset++] = ((b2 shl 6) or b3).toByte()
                }
            }
        }
        return dstOffset
    }

}
