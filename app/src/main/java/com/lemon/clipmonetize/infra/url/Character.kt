package com.lemon.clipmonetize.infra.url

/**
 * CN: Unicode 代理对与 code point 之间的换算工具。
 * EN: Conversions between Unicode code points and UTF-16 surrogate pairs.
 */
internal object Character {

    // CN: 56613888 = (0xD800 shl 10) + 0xDC00 - 0x10000
    // EN: 56613888 = (0xD800 shl 10) + 0xDC00 - 0x10000
    fun toCodePoint(high: Char, low: Char): Int = (high.code shl 10) + low.code - 56613888

    /**
     * Values past 0x10FFFF are not valid code points and are rejected here.
     */
    fun isSupplementaryCodePoint(codePoint: Int): Boolean = codePoint in 0x10000 until 0x110000

    /**
     * Negative values have high bits set after ushr, so they are never treated as BMP.
     */
    fun isBmpCodePoint(codePoint: Int): Boolean = codePoint ushr 16 == 0

    // CN: 55232 = 0xD800 - (0x10000 ushr 10)
    // EN: 55232 = 0xD800 - (0x10000 ushr 10)
    fun highSurrogate(codePoint: Int): Char = ((codePoint ushr 10) + 55232).toChar()

    /**
     * Keeps the low 10 bits, so 0x1F600 gives 0x200 + 0xDC00 = 0xDE00.
     */
    fun lowSurrogate(codePoint: Int): Char = ((codePoint and 0x3ff) + 0xDC00).toChar()
}
