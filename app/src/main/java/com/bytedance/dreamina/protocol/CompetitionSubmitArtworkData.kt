/*
 * Wraps one optional artwork id, which Gson reads from the JSON field artwork_id, as a
 * Serializable value. Its members use the same guard as the sibling classes: when
 * changeQuickRedirect is set and PatchProxy.a reports its a flag true, that result is returned.
 * Otherwise equality and hashing reduce to the single id.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CompetitionSubmitArtworkData(
  @SerializedName("artwork_id")
  val artworkId: String? = null,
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
   * Delegates with a null id, so a no-argument instance, which Gson uses when such a constructor
   * exists, runs the init hook and then this body's hook.
   */
  constructor() : this(null) {
    val changeQuickRedirect = changeQuickRedirect
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 30271)
    }
  }

  override fun equals(other: Any?): Boolean {
    val changeQuickRedirect = changeQuickRedirect
    if (changeQuickRedirect != null) {
      val patchProxyResult = PatchProxy.a(other, this, changeQuickRedirect, false, 30268)
      if (patchProxyResult.a) return patchProxyResult.e
    }
    if (this === other) return true
    return if (other is CompetitionSubmitArtworkData) {
      artworkId == other.artworkId
    } else {
      false
    }
  }

  override fun hashCode(): Int {
    val changeQuickRedirect = changeQuickRedirect
    if (changeQuickRedirect != null) {
      val patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 30267)
      if (patchProxyResult.a) return patchProxyResult.g
    }
    // With only one field there is no 31 factor, and a null id hashes to 0, the same as an
    // instance built with no arguments.
    return artworkId?.hashCode() ?: 0
  }

  override fun toString(): String =
    if (changeQuickRedirect != null) {
      val patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 30270)
      if (patchProxyResult.a) patchProxyResult.b as String
      else this.javaClass.name
    } else this.javaClass.name

  // Hotfix hook for the primary constructor
  init{
    changeQuickRedirect?.run {
      PatchProxy.a(artworkId, this@CompetitionSubmitArtworkData, changeQuickRedirect, false, 30269)
    }
  }
}
