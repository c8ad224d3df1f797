/*
 * Describes a request for a list of images, with a count, a cursor, an id, a recommend flag and an
 * image list. Each field is serialized under the JSON key named in its @SerializedName. Equality
 * and hashing cover all five fields, and each method defers to PatchProxy.proxy first.
 */
package com.bytedance.ralmedor.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetOmniHotImgListRequest constructor(
    @SerializedName("count")
    val count: Long? = null,
    @SerializedName("cursor")
    val cursor: String? = null,
    @SerializedName("id")
    val iD: String? = null,
    @SerializedName("recommend")
    val recommend: Boolean? = null,
    @SerializedName("image_list")
    val imageList: List<ImgInfo>? = null,
) : Serializable {
  override fun toString(): String {
    val patch = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 1921)
    return if (patch.isSupported) {
     patch.result as String
    } else javaClass.name
  }

  override fun equals(other: Any?): Boolean {
    val patch = PatchProxy.proxy(arrayOf<Any?>(other), this, changeQuickRedirect, false, 1920)
    return if (patch.isSupported) patch.result as Boolean
    else if (this === other) true else other is GetOmniHotImgListRequest && this.count == other.count && this.cursor == other.cursor && this.iD == other.iD && this.recommend == other.recommend && this.imageList == other.imageList
  }

  override fun hashCode(): Int {
    val patch = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 1919)
    // A null field hashes to 0, so a request with every field null hashes to 0; the fields fold in
    // declaration order, multiplying by 31 at each step.
    return if (patch.isSupported) patch.result as Int else (((count.hashCode()*31+cursor.hashCode())*31+iD.hashCode())*31+recommend.hashCode())*31+imageList.hashCode()
  }

  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }
}
