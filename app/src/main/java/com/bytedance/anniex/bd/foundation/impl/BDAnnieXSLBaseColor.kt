/*
 * normalizeRgba expands short hex colour codes to eight RRGGBBAA digits for SLBaseColor to slice,
 * and isValidHex checks a string's length and hex digits.
 */
package com.bytedance.anniex.bd.foundation.impl

fun normalizeRgba(hex: String): String {
  var mutableHex = hex

  if (mutableHex.indexOf("#") == 0) {
    mutableHex = mutableHex.substring(1)
  }

  // Three digits are each doubled and get opaque alpha, so "#abc" becomes "aabbccff"; four digits
  // are doubled including alpha, six gain "ff", and other lengths pass through unchanged.
  if (mutableHex.length == 3) {
    mutableHex = mutableHex.mapIndexed { _, x -> x }.joinToString("") { x -> x.toString() + x } + "ff"
  } else if (mutableHex.length == 4) {
    mutableHex = mutableHex.mapIndexed { _, x -> x }.joinToString("") { x -> x.toString() + x }
  } else if (mutableHex.length == 6) {
    mutableHex += "ff"
  }

  return mutableHex
}

fun isValidHex(str: String): Boolean {
  if (str == "") return false

  val cleanStr = str.trim().uppercase()
  var parseStr = cleanStr

  if (parseStr.indexOf("#") == 0) {
    parseStr = cleanStr.split("#")[1]
  }

  val length = parseStr.length
  // 长度判断：#是否携带（4/3/6/8）
  if (length != 4 && length != 3 && length != 6 && length != 8) {
    return false
  }

  // 检验：是否包含非法字符，即不是16进制字符
  val isSymbol = parseStr.split("").all { sign ->
      "0123456789ABCDEF".split("").any { normal -> sign == normal }
  }

  return isSymbol
}
