package byted.tsn.foundation

/**
 * If the string is not a valid integer, returns zero.
 *
 * @param radix the radix to be used for interpreting the given string
 */
public fun parseIntOrZero(string: String, radix: Int = 10): Int {
  // Any unparsable text gives 0, which can't be told apart from "0". For example, "12a" gives 0
  // and "ff" with radix 16 gives 255.
  return try {
    Integer.parseInt(string, radix)
  } catch (e: NumberFormatException) {
    0
  }
}
