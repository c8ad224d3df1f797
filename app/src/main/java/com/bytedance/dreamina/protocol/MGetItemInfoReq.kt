/*
 * Holds a request with a list of item id strings plus optional image and packing options, each
 * mapped to its JSON key by Gson. Every field defaults to null, so an instance can be built empty
 * or read from partial JSON. Each of toString, equals and hashCode first checks the shared static
 * changeQuickRedirect. Only when it is set and the returned result's flag is true does that
 * result's value replace the local logic.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MGetItemInfoReq(
  @SerializedName("item_id_list")
  val itemIdList: List<String>? = null,
  @SerializedName("image_info")
  val imageInfo: ReqImageInfo? = null,
  @SerializedName("pack_item_opt")
  val packItemOpt: PackItemOpt? = null
) : Serializable {
  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }

  @JvmField
  @kotlin.jvm.Transient
  @Volatile
  var robustFieldMap: Any? = null
  override fun toString(): String {
    val patchRedirect: ChangeQuickRedirect? = MGetItemInfoReq.changeQuickRedirect
    if (patchRedirect != null) {
      val patchRedirectResult: PatchProxyResult = PatchProxy.a(this, patchRedirect, false, 31320)
      if (patchRedirectResult.a) return patchRedirectResult.b as String
    }
    // Returns only the class name, so no field values appear in the string.
    return this@MGetItemInfoReq.javaClass.name
  }

  override fun equals(other: Any?): Boolean {
    val patchRedirect: ChangeQuickRedirect? = MGetItemInfoReq.changeQuickRedirect
    if (patchRedirect != null) {
      val patchRedirectResult: PatchProxyResult = PatchProxy.a(other, this, patchRedirect, false, 31318)
      if (patchRedirectResult.a) return patchRedirectResult.e
    }
    return when {
      this === other -> true
      other !is MGetItemInfoReq -> false
      this.itemIdList != other.itemIdList -> false
      this.imageInfo != other.imageInfo -> false
      this.packItemOpt != other.packItemOpt -> false
      else -> true
    }
  }

  override fun hashCode(): Int {
    val patchRedirect: ChangeQuickRedirect? = MGetItemInfoReq.changeQuickRedirect
    if (patchRedirect != null) {
      val patchRedirectResult: PatchProxyResult = PatchProxy.a(this, patchRedirect, false, 31317)
      if (patchRedirectResult.a) return patchRedirectResult.g
    }
    // Null fields count as 0. For example, with only imageInfo set to hash h, the result goes 0,
    // then 0*31+h = h, then h*31+0 = 31h.
    var result: Int = this.itemIdList?.hashCode() ?: 0
    result = result * 31 + (this.imageInfo?.hashCode() ?: 0)
    return result * 31 + (this.packItemOpt?.hashCode() ?: 0)
  }
}
