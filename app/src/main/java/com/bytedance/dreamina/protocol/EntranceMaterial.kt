/*
 * Carries an entrance's title, subtitle, button text, button schema and image and video lists,
 * each nullable, mapped from JSON keys through Gson's SerializedName and also Java-serializable.
 * Each of the three overrides reads the shared changeQuickRedirect hook and passes the call to
 * PatchProxy.a when the hook is set. It returns a field of that result only when the result's a
 * flag is true; otherwise it runs its own logic over the six constructor fields.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EntranceMaterial(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("sub_title")
    val subTitle: String? = null,
    @SerializedName("button")
    val button: String? = null,
    @SerializedName("button_schema")
    val buttonSchema: String? = null,
    @SerializedName("image_infos")
    val imageInfos: List<ImageInfo>? = null,
    @SerializedName("video_infos")
    val videoInfos: List<VideoInfo>? = null
) : Serializable {
  companion object {
     // Hotfix hook; when set, a method call may be answered by a patch instead
     @JvmField
      var changeQuickRedirect: ChangeQuickRedirect? = null
  }
  @JvmField
  @Transient
     @Volatile
  var robustFieldMap: Any? = null

  override fun toString(): String {
    // Copied to a local so the null check and the call use one value even if the shared field is
    // reassigned meanwhile.
    val quickRedirect = EntranceMaterial.changeQuickRedirect
    return if (quickRedirect != null) {
      val proxyResult =
          PatchProxy.a(this, quickRedirect, false, 30458)
      if (proxyResult.a) {
        proxyResult.b as String
      } else javaClass.name
    } else {
      // Both fallbacks give just the class name, never any field values.
      javaClass.name
    }
  }
  override fun equals(other: Any?): Boolean {
    val quickRedirect = EntranceMaterial.changeQuickRedirect
    return if (quickRedirect != null) {
      val changeQuickRedirect = quickRedirect
      val patchProxyResult = PatchProxy.a(other, this,
          changeQuickRedirect,false, 30456
      )
     if (patchProxyResult.a) {
      return patchProxyResult.e
      }
      // The same instance short-circuits to true; otherwise == treats two nulls as equal and
      // compares the two lists element by element in order.
      if (this !== other) {
      return (other is EntranceMaterial && title == other.title && subTitle == other.subTitle && button == other.button && buttonSchema == other.buttonSchema
      && imageInfos == other.imageInfos && videoInfos == other.videoInfos)
      }
        true
    } else {
      if (this !== other) {
       return (other is EntranceMaterial && title == other.title && subTitle == other.subTitle && button == other.button && buttonSchema == other.buttonSchema
    && imageInfos == other.imageInfos && videoInfos == other.videoInfos)
       }
      true
    }
  }

  override fun hashCode(): Int {
    val quickRedirect = EntranceMaterial.changeQuickRedirect
    if (quickRedirect != null) {
      val proxyResult =
          PatchProxy.a(this, quickRedirect, false, 30455)
      if (proxyResult.a) {
        return proxyResult.g
      }
    }
    // A null field counts as 0, so an all-null instance hashes to 0; the Int products wrap
    // silently on overflow.
    val result = (((((title?.hashCode() ?: 0)
        * 31 + (subTitle?.hashCode() ?: 0)) * 31
        + (button?.hashCode() ?: 0)) * 31
        + (buttonSchema?.hashCode() ?: 0)) * 31
        + (imageInfos?.hashCode() ?: 0)) * 31 +
        (videoInfos?.hashCode() ?: 0)
    return result
  }
}
