/*
 * Converts a positive Float to a decimal string without exponent notation by shifting the digits
 * of its toString form. It then rounds half up to two decimals by carrying through the digit list.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_main.utils

// Formats a positive price with at most two decimals, rounding half up; whole values keep no fraction.
internal fun Float.toPlainString(): String? {
    if (this.isInfinite() || this.isNaN() || this <= 0f) return null

    val raw = this.toString().lowercase()
    val parts = raw.split('e')
    val mantissa = parts[0]
    val exponent = parts.getOrNull(1)?.toInt() ?: 0
    val digits = mantissa.replace(".", "")
    val intLen = mantissa.indexOf('.').takeIf { it >= 0 } ?: mantissa.length
    // total is the number of integer digits after the shift. For example, "1.5e-3" has digits
    // "15", intLen 1 and exponent -3, so total is -2, intPart is "0" and frac is "0015".
    val total = intLen + exponent

    val intPart = when {
        total <= 0 -> "0"
        total >= digits.length -> digits + "0".repeat(total - digits.length)
        else -> digits.take(total)
    }
    val frac = when {
        total <= 0 -> "0".repeat(-total) + digits
        total >= digits.length -> ""
        else -> digits.drop(total)
    }

    if (frac.all { it == '0' }) return intPart
    val stripped = (intPart + frac.padEnd(3, '0').take(2)).toMutableList()
    val third = frac.getOrNull(2)?.code ?: ('0'.code)

    // Carry example: 9.996 gives stripped "999" and third '6'. Every 9 becomes 0 and a leading 1
    // is inserted, giving "10.00".
    if (third >= '5'.code) {
        var i = stripped.lastIndex
        while (i >= 0 && stripped[i] == '9') { stripped[i] = '0'; i-- }
        if (i >= 0) stripped[i] = (stripped[i] + 1)
        else stripped.add(0, '1')
    }

    val rounded = stripped.dropLast(2)
    val decimalPart = stripped.takeLast(2)
    return rounded.joinToString("") + "." + decimalPart.joinToString("")
}
