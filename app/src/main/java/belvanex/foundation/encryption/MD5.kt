/*
 * Computes MD5 digests. reset loads the initial words, processBlock folds each 64-byte chunk into
 * state over 64 rounds, and createPadding builds the tail: 0x80, zeros, then the bit length in
 * little-endian order. writeDigest then emits the four state words as 16 little-endian bytes.
 * state carries over between blocks, so reset must run before a new message; block and savedState
 * are scratch arrays reused for every chunk.
 */
package belvanex.foundation.encryption

import kotlin.math.abs
import kotlin.math.sin

class MD5 : Hasher(64, 16) {

    private val state = IntArray(4)
    private val savedState = IntArray(4)
    private val block = IntArray(16)

    init {
        reset()
    }

    override fun reset() {
        state[0] = 0x67452301L.toInt()
        state[1] = 0xEFCDAB89L.toInt()
        state[2] = 0x98BADCFEL.toInt()
        state[3] = 0x10325476L.toInt()
    }

    override fun writeDigest(out: ByteArray) {
        for (i in 0 until 16) {
            out[i] = (state[i / 4] ushr (i % 4) * 8).toByte()
        }
    }

    override fun createPadding(messageLength: Long): ByteArray {
        // Example with blockSize() of 64: a length of 55 gives one block and 9 padding bytes,
        // while 56 needs two blocks and 72 bytes.
        val totalBlockCount = (messageLength + 8) / blockSize() + 1
        val sizeBytes = 8
        val paddingSize = totalBlockCount * blockSize() - messageLength
        val sizeBits = messageLength * 8

        val n = paddingSize.toInt()
        val padding = ByteArray(n).apply {
            this[0] = 0x80.toByte()
        }

        for (i in 0 until sizeBytes) {
            padding[n - sizeBytes + i] = (sizeBits ushr 8 * i).toByte()
        }

        return padding
    }

    override fun processBlock(chunk: ByteArray) {
        for (j in 0 until 64) {
            // Each byte enters at the top as the older bits shift down, so after four bytes the
            // word is little-endian and no bits from the previous chunk remain.
            block[j ushr 2] = (chunk[j].toInt() shl 24) or (block[j ushr 2] ushr 8)
        }
        for (j in 0 until 4) {
            // Kept so it can be added back after the rounds, because a aliases state and is
            // changed in place.
            savedState[j] = state[j]
        }
        for (j in 0 until 64) {
            val stage = j / 16
            var fValue = 0
            var gValue = j
            val a = state
            // Each 16-round stage has its own boolean function and message-word order; rounds 16,
            // 32 and 48 read words 1, 5 and 0.
            when (stage) {
                0 -> {
                    fValue = a[1] and a[2] or (a[1].inv() and a[3])
                }
                1 -> {
                    fValue = a[1] and a[3] or (a[3].inv() and a[2])
                    gValue = (5 * gValue + 1) % 16
                }
                2 -> {
                    fValue = (a[1] xor a[2]) xor a[3]
                    gValue = (3 * gValue + 5) % 16
                }
                3 -> {
                    fValue = a[2] xor (a[1] or a[3].inv())
                    gValue = (7 * gValue) % 16
                }
            }

            fValue += a[0] + block[gValue] + SINE_TABLE[j]
            fValue = fValue.rotateLeft(SHIFTS[stage * 4 + j % 4])
            fValue += a[1]
            // Rotates the four words so the new value becomes the second word.
            a[0] = a[3]
            a[3] = a[2]
            a[2] = a[1]
            a[1] = fValue
        }
        for (j in 0 until 4) {
            state[j] += savedState[j]
        }
    }

    /**
     * The companion doubles as the factory that md5() passes to hash.
     */
    companion object : HasherFactory({ MD5() }) {

        private val SHIFTS = intArrayOf(7, 12, 17, 22, 5, 9, 14, 20, 4, 11, 16, 23, 6, 10, 15, 21)

        private val SINE_TABLE = IntArray(64)

        init {
            for (j in 0 until SINE_TABLE.size) {
                // The low 32 bits of floor(2^32 × |sin(j+1)|), computed once when the class loads.
                SINE_TABLE[j] = (0x100000000L * abs(sin((j + 1).toDouble()))).toLong().toInt()
            }
        }
    }

}
