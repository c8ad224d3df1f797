package com.mimenix.log

/**
 * Immutable name, value and des triple; toString spells out the same format a data class
 * generates.
 */
data class Data(val name: String, val value: String, val des: String) {
  override fun toString(): String {
    return "Data(name=$name, value=$value, des=$des)"
  }
}
