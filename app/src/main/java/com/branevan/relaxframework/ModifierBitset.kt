/*
 * Keeps 256 on/off flags packed into four Long words: setBit turns one flag on, testBit reads it,
 * and clear resets them all.
 */
package com.branevan.relaxframework

import com.bytedance.rts.foundation.Int32

// Four 64-bit words hold bits 0..255
open class ModifierBitset {
    /**
     * word0 holds indices 0..63, word1 64..127, word2 128..191 and word3 192..255.
     */
    private var word0: Long = 0
    private var word1: Long = 0
    private var word2: Long = 0
    private var word3: Long = 0

    open fun clear() {
        this.word0 = 0
        this.word1 = 0
        this.word2 = 0
        this.word3 = 0
    }

    open fun setBit(i: Int) {
        // Shifting right by 6 divides by 64 to choose the word, so i = 70 gives word 1, and the
        // low six bits (70 and 63 = 6) go through Int32.f to form the shift.
        val wordIndex = i shr 6
        val mask = 1L shl Int32.f(i and 63).toInt()
        if (wordIndex == 0) {
            this.word0 = this.word0 or mask
        } else if (wordIndex == 1) {
            this.word1 = this.word1 or mask
        } else if (wordIndex == 2) {
            this.word2 = this.word2 or mask
        } else if (wordIndex == 3) {
            this.word3= word3 or mask
        }
    }

    open fun testBit(i: Int): Boolean {
        val wordIndex = i shr 6
        val mask = 1L shl Int32.f(i and 63).toInt()
        if (wordIndex == 0) {
            return (word0 and mask) != 0L
        }
        if (wordIndex == 1) {
            return (word1 and mask) != 0L
        }
        if (wordIndex == 2) {
            return (word2 and mask) != 0L
        }
        // An index outside 0..255 matches no word, so setBit ignores it and testBit returns false.
        return wordIndex == 3 && (word3 and mask) != 0L
    }
}
