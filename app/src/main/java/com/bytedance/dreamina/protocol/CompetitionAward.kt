/*
 * Describes a competition prize as five optional fields: texts, a count, and a list of sub-prize
 * strings that may itself hold nulls. Gson reads it from JSON, and it is embedded in
 * CompetitionData. Each hand-written member defers to PatchProxy.a when the static
 * changeQuickRedirect is set and the returned a flag is true. Otherwise it compares or hashes all
 * five fields in declaration order.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CompetitionAward(
  @SerializedName("title")
  val title: String? = null,
  @SerializedName("subtitle")
  val subtitle: String? = null,
  @SerializedName("prize")
  val prize: String? = null,
  @SerializedName("subprize")
  val subprize: List<String?>? = null,
  @SerializedName("count")
  val count: Long? = null,
) : Serializable {
  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }

  @Transient
  @Volatile
  @JvmField
  var robustFieldMap: Any? = null

  /**
   * Passes five nulls to the primary constructor, so the init hook sees every field null before
   * this body makes its own hook call.
   */
  constructor() : this(null, null, null, null, null) {
    val changeQuickRedirect = changeQuickRedirect
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 30260)
    }
  }

  override fun equals(other: Any?): Boolean {
    val changeQuickRedirect = changeQuickRedirect
    if (changeQuickRedirect != null) {
      val patchProxyResult = PatchProxy.a(other, this, changeQuickRedirect, false, 30256)
      if (patchProxyResult.a) return patchProxyResult.e
    }
    if (this === other) return true
    return if (other is CompetitionAward) {
      // List equality compares subprize element by element, so null entries must sit at the same
      // positions for two awards to match.
      title == other.title && subtitle == other.subtitle && prize ==
          other.prize && subprize == other.subprize && count ==
          other.count
    } else {
      false
    }
  }

  override fun hashCode(): Int {
    val changeQuickRedirect = changeQuickRedirect
    if (changeQuickRedirect != null) {
      val patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 30255)
      if (patchProxyResult.a) return patchProxyResult.g
    }
    // The fold runs from left to right, so with all fields null the result is 0. If only count
    // hashes to 1 the result is 1, but if only title hashes to 1 it is 31^4 = 923521, and larger
    // values wrap around in Int arithmetic.
    var result = title?.hashCode() ?: 0
    result = 31 * result + (subtitle?.hashCode() ?: 0)
    result = 31 * result + (prize?.hashCode() ?: 0)
    result = 31 * result + (subprize?.hashCode() ?: 0)
    result = 31 * result + (count?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
    if (changeQuickRedirect != null) {
      val patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 30257)
      if (patchProxyResult.a) patchProxyResult.b as String
      else this.javaClass.name
    } else this.javaClass.name

  // Hotfix hook for the primary constructor
  init{
    changeQuickRedirect?.run {
      PatchProxy.a(title, subtitle, prize, subprize, count, this@CompetitionAward, changeQuickRedirect, false, 30259)
    }
  }
}
