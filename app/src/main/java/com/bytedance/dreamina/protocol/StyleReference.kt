/*
 * Describes one style reference: a weighted image with an item id, a title, a title key and an
 * integer type, read from JSON through Gson's snake_case names. As in the other models here,
 * toString, equals and hashCode consult the shared changeQuickRedirect first. They use the
 * PatchProxy.a result only when its a flag is true.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class StyleReference(
  @SerializedName("style_weight")
  val styleWeight: Double? = null,
  @SerializedName("image")
  val image: ImageInfo? = null,
  @SerializedName("style_item_id")
  val styleItemId: String? = null,
  @SerializedName("style_title")
  val styleTitle: String? = null,
  @SerializedName("style_title_starling_key")
  val styleTitleStarlingKey: String? = null,
  @SerializedName("style_type")
  val styleType: Int? = null
) : Serializable{
  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }
  
  @JvmField
  @Transient
  @Volatile
  var robustFieldMap: Any? = null
  
  override fun toString(): String {
    val patchRedirect = changeQuickRedirect
    if (patchRedirect != null) {
      val proxy: PatchProxyResult = PatchProxy.a(
        this,
        patchRedirect,
        false,
        31811
      )
      if (proxy.a) {
        return (proxy.b) as String
      }
    }
    // Field values, including the title, are left out of the returned text.
    val className = this.javaClass.name
    return className
  }
  
  override fun equals(other: Any?): Boolean {
    val patchRedirect = changeQuickRedirect
    if (patchRedirect != null) {
      val proxy: PatchProxyResult = PatchProxy.a(
        other,
        this,
        patchRedirect,
        false,
        31809
      )
      if (proxy.a) {
        return proxy.e
      }
    }
    // Six properties are compared. A null styleWeight does not equal a weight of 0.0, because null
    // is only equal to null.
    if(this === other || other is StyleReference && this.styleWeight == other.styleWeight && this.image == other.image && this.styleItemId == other.styleItemId && this.styleTitle == other.styleTitle && this.styleTitleStarlingKey == other.styleTitleStarlingKey && this.styleType == other.styleType){
      return true
    }
    return false
  }
  
  override fun hashCode(): Int {
    val patchRedirect = changeQuickRedirect
    if (patchRedirect != null) {
      val proxy: PatchProxyResult = PatchProxy.a(
        this,
        patchRedirect,
        false,
        31808
      )
      if (proxy.a) {
        return proxy.g
      }
    }
    // Folds six properties with 31 in constructor order. With only styleType = 3 set, it is the
    // last term and the result is 3. A value set only in styleWeight is multiplied by 31 five
    // times.
    val result = styleWeight?.hashCode() ?: 0
    val result1 = 31 * result + (image?.hashCode() ?: 0)
      val result2 = 31 * result1 + (styleItemId?.hashCode() ?: 0)
      val result3 = 31 * result2 + (styleTitle?.hashCode() ?: 0)
      val result4 = 31 * result3 + (styleTitleStarlingKey?.hashCode() ?: 0)
      return 31 * result4 + (styleType?.hashCode() ?: 0)
  }
}
