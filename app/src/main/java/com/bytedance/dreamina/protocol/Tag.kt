/*
 * Holds a tag record with three nullable string fields, id, name and tag_id, bound to JSON keys by
 * Gson. Equality and hashing use all three fields, but toString, equals and hashCode each return
 * the PatchProxy result first whenever the static changeQuickRedirect is set and that result's
 * flag a is true.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Tag(
  @SerializedName("id")
  val id: String? = null,
  @SerializedName("name")
  val name: String? = null,
  @SerializedName("tag_id")
  val tagId: String? = null
) : Serializable{

  @JvmField
  @Transient
  @Volatile
  var robustFieldMap: Any? = null;

  override fun toString(): String {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val dispatch = PatchProxy.a(this, redirect, false, 31878);
      if (dispatch.a) {
        return dispatch.b as String;
      }
    }
    return this.javaClass.name;
  }

  override fun equals(other: Any?): Boolean {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val proxyResult = PatchProxy.a(other, this, redirect, false, 31876);
      if (proxyResult.a) {
        return proxyResult.e;
      }
    }

    if (this === other) return true

    if (other !is Tag) return false

    if (id != other.id) return false
    if (name != other.name) return false
    if (tagId != other.tagId) return false

    return true
  }

  override fun hashCode(): Int {
    val redirect = changeQuickRedirect
    if (redirect != null) {
      val proxyResult = PatchProxy.a(this, redirect, false, 31874);
      if (proxyResult.a) {
        return proxyResult.g;
      }
    }

    // Example: with id and name null and tagId "a", this gives 0, then 31*0+0 = 0, then 31*0+97 =
    // 97, the hash of "a".
    var result = id?.hashCode() ?: 0
    result = 31 * result + (name?.hashCode() ?: 0)
    result = 31 * result + (tagId?.hashCode() ?: 0)
    return result
  }

  /**
   * Static and nullable, so while it stays null every override runs its local logic.
   */
  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null;
  }
}
