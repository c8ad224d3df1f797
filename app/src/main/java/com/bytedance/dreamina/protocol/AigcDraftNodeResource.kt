/*
 * Holds one node's content as a Gson-mapped value: a type tag alongside optional text, image,
 * video, image list, audio, local item id and algorithm data. equals and hashCode are written by
 * hand over the same eight properties in the same order, so they stay consistent. toString hides
 * every value.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

public data class AigcDraftNodeResource constructor(
  @SerializedName("type")
  public val type: String? = null,
  @SerializedName("text")
  public val text: String? = null,
  @SerializedName("image")
  public val image: ImageInfo? = null,
  @SerializedName("video")
  public val video: VideoInfo? = null,
  @SerializedName("image_list")
  public val imageList: List<ImageInfo>? = null,
  @SerializedName("audio")
  public val audio: AudioInfo? = null,
  @SerializedName("local_item_id")
  public val localItemId: Long? = null,
  @SerializedName("algo_datas")
  public val algoDatas: List<AlgoData>? = null
) : Serializable {
  /**
   * Returns only the class name, so logged instances never show their content.
   */
  override fun toString(): String {
    return javaClass.name
  }

  override fun equals(other: Any?): Boolean {
    return this === other || (other is AigcDraftNodeResource && type == other.type &&
        text == other.text && image == other.image && video == other.video && imageList ==
        other.imageList && audio == other.audio && localItemId == other.localItemId && algoDatas
        == other.algoDatas)
  }

  /**
   * Folds each property in as result*31 plus its hash, with null counting as zero. With only type
   * set to hash h, the result is h*31^7, wrapping on Int overflow.
   */
  override fun hashCode(): Int {
    var result = 0
    result = 31 * result + (type?.hashCode() ?: 0)
    result = 31 * result + (text?.hashCode() ?: 0)
    result = 31 * result + (image?.hashCode() ?: 0)
    result = 31 * result + (video?.hashCode() ?: 0)
    result = 31 * result + (imageList?.hashCode() ?: 0)
    result = 31 * result + (audio?.hashCode() ?: 0)
    result = 31 * result + (localItemId?.hashCode() ?: 0)
    result = 31 * result + (algoDatas?.hashCode() ?: 0)
    return result
  }

  public companion object {
    @JvmField
    public var changeQuickRedirect: ChangeQuickRedirect? = null
  }
}
