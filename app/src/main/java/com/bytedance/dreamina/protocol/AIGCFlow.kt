/*
 * Wraps a single Gson-mapped version string in a Serializable value whose equality and hash depend
 * on that string alone. Every constructor and override first checks the static
 * changeQuickRedirect. If it is set, PatchProxy.a gets the arguments, the instance and a fixed id,
 * and a result flagged by a supplies the return value.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AIGCFlow(
  @SerializedName("version") val version: String? = null
) : Serializable {

  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }

  /**
   * Transient, so excluded from Java serialization, from Gson's default output and from equality.
   */
  @JvmField
  @Transient
  @Volatile
  var robustFieldMap: Any? = null


  init {
    val changeQuickRedirect = changeQuickRedirect
    if (changeQuickRedirect != null) {
      val proxyResult = PatchProxy.a(version, this, changeQuickRedirect, false, 29900)
      if (proxyResult.a) {
      }
    }
  }

  /**
   * Passes a null version to the primary constructor, so the init block runs before this body.
   */
  constructor() : this(null) {
    val changeQuickRedirect = changeQuickRedirect
    if (changeQuickRedirect != null) {
      val proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 29903)
      if (proxyResult.a) {
      }
    }
  }

  override fun toString(): String {
    val changeQuickRedirect = changeQuickRedirect
    if (changeQuickRedirect != null) {
      val proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 29901)
      if (proxyResult.a) {
        return proxyResult.b as String
      }
    }
    // Two flows with different versions print the same text, because only the class name is
    // returned.
    return javaClass.name
  }

  override fun equals(other: Any?): Boolean {
    val changeQuickRedirect = changeQuickRedirect
    if (changeQuickRedirect != null) {
      val proxyResult = PatchProxy.a(other, this, changeQuickRedirect, false, 29899)
      if (proxyResult.a) {
        return proxyResult.e
      }
    }
    if (this === other) return true
    if (other !is AIGCFlow) return false
    if (version != other.version) return false
    return true
  }

  override fun hashCode(): Int {
    val changeQuickRedirect = changeQuickRedirect
    if (changeQuickRedirect != null) {
      val proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 29898)
      if (proxyResult.a) {
        return proxyResult.g
      }
    }
    // A null version hashes to 0, as does any instance from the no-arg constructor.
    return version?.hashCode() ?: 0
  }
}
