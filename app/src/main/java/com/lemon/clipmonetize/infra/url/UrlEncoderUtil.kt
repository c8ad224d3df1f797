/*
 * Converts URL text to and from UTF-8 percent-encoding. Both directions scan the string once and
 * create a StringBuilder only at the first character that changes; otherwise they return the input
 * itself. Encoding keeps letters, digits, `-`, `.`, `_` and any allow characters, and writes every
 * other code point as one %XX per UTF-8 byte. Decoding collects consecutive %XX escapes into a
 * byte buffer and decodes each run as UTF-8 when a plain character or the end is reached.
 */
package com.lemon.clipmonetize.infra.url

/**
 * CN: 纯 Kotlin 实现的 UTF-8 URL 编解码器。
 * EN: Pure Kotlin UTF-8 codec for URL components.
 */
internal object UrlEncoderUtil {

    private val hexDigits = "0123456789ABCDEF".toCharArray()

    // CN: 预先计算的无需转义字符表：字母、数字及 `-`, `.`, `_`。
    // EN: Precomputed table of characters that never need escaping: letters, digits, `-`, `.`, `_`.
    private val unreserved = BooleanArray(123).apply {
        this['-'.code] = true
        this['.'.code] = true
        this['_'.code] = true
        for (i in '0'.code..'9'.code) this[i] = true
        for (i in 'A'.code..'Z'.code) this[i] = true
        for (i in 'a'.code..'z'.code) this[i] = true
    }

    /**
     * CN: 无需百分号编码的字符集：字母、数字及 `-`, `.`, `_`。
     * EN: Set of characters that never require percent-encoding: letters, digits, `-`, `.`, `_`.
     */
    private fun isUnreserved(c: Char): Boolean = c.code <= 122 && unreserved[c.code]

    /**
     * Masking with 0xF keeps the index in 0..15 even for negative inputs, such as a UTF-8 byte
     * widened from a signed Byte.
     */
    private fun appendHexDigit(builder: StringBuilder, value: Int) {
        builder.append(hexDigits[value and 0xF])
    }

    private fun appendPercentEncoded(builder: StringBuilder, value: Int) {
        builder.append('%')
        // The high nibble comes first. For the signed byte -61 (0xC3), -61 shr 4 is -4, whose low
        // nibble is still 0xC, so this writes "%C3".
        appendHexDigit(builder, value shr 4)
        appendHexDigit(builder, value)
    }

    // CN: 读取以 [index] 开始的 Unicode code point，自动处理代理对。
    // EN: Reads the Unicode code point beginning at [index], pairing surrogate halves when needed.
    private fun codePointAt(sequence: CharSequence, index: Int): Int {
        if (index !in sequence.indices) {
            throw IndexOutOfBoundsException("index $index was not in range ${sequence.indices}")
        }
        val high = sequence[index]
        if (high.isHighSurrogate()) {
            // A high surrogate at the end, or one followed by a non-low char, falls through and is
            // returned as its own code, which is below 0x10000.
            val low = sequence.getOrNull(index + 1)
            if (low != null && low.isLowSurrogate()) {
                return Character.toCodePoint(high, low)
            }
        }
        return high.code
    }

    /**
     * CN: 解码部分百分号转义与 `+` 字符。
     * EN: Decodes partial URI-encoded sequence with `+` sign to space.
     */
    @JvmStatic
    fun decode(source: String, plusIsSpace: Boolean = false): String {
        if (source.isEmpty()) {
            return source
        }

        val sourceLength = source.length
        val builder = StringBuilder(sourceLength)
        // needToChange marks that the builder already holds the untouched prefix; until then,
        // plain characters are not copied.
        var needToChange = false
        var bytes: ByteArray? = null
        var bytesIndex = 0

        var index = 0
        while (index < sourceLength) {
            var current = source[index]
            when {
                current == '%' -> {
                    if (!needToChange) {
                        builder.append(source, 0, index)
                        needToChange = true
                    }
                    // The buffer is sized for the most escapes that can remain: each takes three
                    // characters, so 7 characters left from index give 2 byte slots.
                    val buffer = bytes ?: ByteArray((sourceLength - index) / 3).also { bytes = it }

                    index += 1
                    // Two hex digits must follow. For "%4", index becomes 1 and 2 < 3, so it
                    // throws.
                    if (sourceLength < index + 2) {
                        throw IllegalArgumentException("Incomplete trailing escape ($current) pattern")
                    }

                    try {
                        val byteValue = source.substring(index, index + 2).toInt(16)
                        // Signed forms such as "-1" parse with toInt(16) but fall outside 0..0xFF,
                        // so they are rejected here.
                        if (byteValue !in 0..0xFF) {
                            throw IllegalArgumentException("Illegal escape value")
                        }
                        buffer[bytesIndex++] = byteValue.toByte()
                        index += 2
                    } catch (cause: NumberFormatException) {
                        throw IllegalArgumentException(
                            "Illegal characters in escape sequence: ${cause.message}",
                            cause
                        )
                    }
                }

                else -> {
                    // A plain character ends a run of escapes, so its bytes are decoded together.
                    // "%C3%A9" yields 'é' only because both bytes are decoded at once, and invalid
                    // UTF-8 becomes replacement characters under decodeToString's default.
                    if (bytes != null && bytesIndex > 0) {
                        builder.append(bytes?.decodeToString(endIndex = bytesIndex))
                        bytesIndex = 0
                        bytes = null
                        needToChange = true
                    }

                    if (plusIsSpace && current == '+') {
                        if (!needToChange) {
                            builder.append(source, 0, index)
                            needToChange = true
                        }
                        builder.append(" ")
                    } else if (needToChange) {
                        builder.append(current)
                    }
                    index++
                }
            }
        }

        // Escapes at the very end are flushed here, since no plain character follows them.
        if (bytes != null && bytesIndex > 0) {
            builder.append(bytes?.decodeToString(endIndex = bytesIndex))
        }

        return if (needToChange) builder.toString() else source
    }

    /**
     * CN: 使用 UTF-8 对字符串进行 URI 编码。
     * EN: Encodes string using URI encoding with UTF-8 charset.
     */
    @JvmStatic
    fun encode(source: String, allow: String = "", plusIsSpace: Boolean = false): String {
        if (source.isEmpty()) {
            return source
        }

        // The builder stays null while every character is kept, so an unchanged input is returned
        // as is.
        var builder: StringBuilder? = null
        var index = 0
        while (index < source.length) {
            val current = source[index]
            // Characters in allow stay unescaped; for example, allow = "/" keeps '/'.
            if (isUnreserved(current) || allow.contains(current)) {
                builder?.append(current)
                index++
                continue
            }

            if (builder == null) {
                builder = StringBuilder(source.length)
                builder.append(source, 0, index)
            }

            val codePoint = codePointAt(source, index)
            when {
                // ASCII needs one byte. A space becomes '+' when plusIsSpace is set, and "%20"
                // otherwise.
                codePoint < 0x80 -> {
                    if (plusIsSpace && current == ' ') {
                        builder.append('+')
                    } else {
                        appendPercentEncoded(builder, codePoint)
                    }
                    index++
                }

                Character.isBmpCodePoint(codePoint) -> {
                    // A single BMP char encodes to two or three UTF-8 bytes: 'é' (U+00E9) gives
                    // "%C3%A9".
                    current.toString().encodeToByteArray().forEach {
                        appendPercentEncoded(builder, it.toInt())
                    }
                    index++
                }

                Character.isSupplementaryCodePoint(codePoint) -> {
                    // This rebuilds the surrogate pair from the code point so the UTF-8 encoder
                    // sees a full character. U+1F600 gives four bytes, "%F0%9F%98%80", and both
                    // chars are consumed.
                    String(
                        charArrayOf(
                            Character.highSurrogate(codePoint),
                            Character.lowSurrogate(codePoint)
                        )
                    ).encodeToByteArray().forEach {
                        appendPercentEncoded(builder, it.toInt())
                    }
                    index += 2
                }

                else -> index++
            }
        }

        return builder?.toString() ?: source
    }
}
