/*
 * Holds one timed span of text read from JSON, with start and end times, its text and a list of
 * Word entries, each bound to the key in its SerializedName annotation. When the shared static
 * changeQuickRedirect is set, toString, equals and hashCode first call PatchProxy.a, and they
 * return its value if the result's a flag is true. Otherwise equals and hashCode cover all four
 * fields.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Utterances(
  @SerializedName("start_time")
  val startTime: Int? = null,
  @SerializedName("end_time")
  val endTime: Int? = null,
  @SerializedName("text")
  val text: String? = null,
  @SerializedName("words")
  val words: List<Word>? = null
) : Serializable {
  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }

  /**
   * Transient and so left out of serialization, and equals and hashCode never read it.
   */
  @JvmField
  @Volatile
  @Transient
  var robustFieldMap: Any? = null

  override fun toString():String {
    val changeQuickRedirect = Utterances.changeQuickRedirect
    if (changeQuickRedirect != null) {
      val patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 31975)
      if (patchProxyResult.a) { return (patchProxyResult.b) as String }
    }
    return javaClass.name
  }


  override fun equals(other: Any?):
      Boolean {
    val changeQuickRedirect = Utterances.changeQuickRedirect
    if (changeQuickRedirect != null) {
      val patchProxyResult = PatchProxy.a(other, this, changeQuickRedirect, false,
        31974)
      if (patchProxyResult.a) { return (patchProxyResult.e) }
    }
    if (this === other) { return true }
    // words uses List equality, which compares elements in order by their own equals, so the same
    // words in a different order make the two unequal.
    return (other is Utterances) && (
        startTime == other.startTime) &&
        endTime == other.endTime &&
        text == other.text &&
        words == other.words
  }

  override fun hashCode():Int {
    val changeQuickRedirect = Utterances.changeQuickRedirect
    if (changeQuickRedirect != null) {
      val patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 31973)
      if (patchProxyResult.a) { return (patchProxyResult.g) }
    }
    // Int hashes are the value itself. With startTime 1, endTime 2 and the rest null, i goes from
    // 31 to 1023 and then to 31713, and the final step adds 0.
    var i = (startTime?.hashCode() ?: 0) * 31
    i = (i + (endTime?.hashCode() ?: 0)) * 31
    i = (i + (text?.hashCode() ?: 0)) * 31
    i = i + (words?.hashCode() ?: 0)
    return i
  }
}
