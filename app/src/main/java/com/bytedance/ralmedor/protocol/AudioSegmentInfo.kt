/*
 * Describes one timed span of a transcript: its start and end positions, its text and a word list,
 * all nullable and mapped from JSON keys by Gson.
 */
package com.bytedance.ralmedor.protocol

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AudioSegmentInfo(
    @SerializedName("start") val start: Double? = null,
    @SerializedName("end") val end: Double? = null,
    @SerializedName("words") val words: List<WordInfo>? = null,
    @SerializedName("text") val text: String? = null,
) : Serializable {
  override fun toString(): String {
    return this::class.java.name
  }

  /**
   * Words is compared as a list, element by element, so the same words in a different order are
   * not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AudioSegmentInfo) return false
    if (start != other.start) return false
    if (end != other.end) return false
    if (words != other.words) return false
    if (text != other.text) return false
    return true
  }

  /**
   * With every property null the hash is 0.
   */
  override fun hashCode(): Int {
    var result = start?.hashCode() ?: 0
    result = 31 * result + (end?.hashCode() ?: 0)
    result = 31 * result + (words?.hashCode() ?: 0)
    result = 31 * result + (text?.hashCode() ?: 0)
    return result
  }
}
