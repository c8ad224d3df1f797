/*
 * Holds an optional name and integer type mapped from the JSON keys "name" and "type". Each
 * constructor, and each of toString, hashCode and equals, first reads the companion's
 * changeQuickRedirect. If it is set, PatchProxy.a is called with this object, and in the three
 * methods a result whose a flag is true supplies the return value instead of the local logic.
 * Otherwise equality and hashing use both fields.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Tag(
  @field:SerializedName("name")
  val name: String? = null,
  @field:SerializedName("type")
  val type: Int? = null
) : Serializable {

  companion object {
    // Non-null when calls on this class may be redirected to a loaded patch
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }

  @Transient
  @Volatile
  @JvmField
  var robustFieldMap: Any? = null

  init {
    val changeQuickRedirect = changeQuickRedirect
    if (changeQuickRedirect != null) {
      PatchProxy.a(name, type, this, changeQuickRedirect, false, 12229)
    }
  }

  /**
   * The init block runs first through the primary constructor, so a no-arg build reaches
   * PatchProxy.a twice: once with two nulls, then here.
   */
  constructor() : this(null, null) {
    val changeQuickRedirect = changeQuickRedirect
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 12234)
    }
  }

  override fun toString(): String {
    val changeQuickRedirect = changeQuickRedirect
    if (changeQuickRedirect != null) {
      val patchProxyResult = PatchProxy.a(
          this,
          changeQuickRedirect,
          false,
          12232
      )
      if (patchProxyResult.a) {
        return patchProxyResult.b as String
      }
    }
    return javaClass.name
  }

  override fun hashCode(): Int {
    val changeQuickRedirect = changeQuickRedirect
    if (changeQuickRedirect != null) {
      val patchProxyResult = PatchProxy.a(
          this,
          changeQuickRedirect,
          false,
          12230
      )
      if (patchProxyResult.a) {
        return patchProxyResult.g
      }
    }
    // A null field hashes as 0, so Tag(null, null) gives 0, and Tag("a", 1) gives 97 * 31 + 1 =
    // 3008.
    val result = name.hashCode()
    return result * 31 + type.hashCode()
  }

  override fun equals(other: Any?): Boolean {
    val changeQuickRedirect = changeQuickRedirect
    if (changeQuickRedirect != null) {
      val patchProxyResult = PatchProxy.a(
          other, this,
          changeQuickRedirect, false, 12231
      )
      if (patchProxyResult.a) {
        return patchProxyResult.e
      }
    }
    if (this === other) {
      return true
    }
    if (other !is Tag) {
      return false
    }
    if (name != other.name) {
      return false
    }
    if (type != other.type) {
      return false
    }
    return true
  }
}
