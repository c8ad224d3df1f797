/*
 * Describes a resource by key, type, name, platform code and optional image or video info, mapped
 * to JSON keys through Gson annotations. Every property defaults to null, so any key absent from
 * the JSON leaves its property null. equals and hashCode cover all six properties.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

public data class AigcDraftResource constructor(
  @SerializedName("key")
  public val key: String? = null,
  @SerializedName("type")
  public val type: String? = null,
  @SerializedName("name")
  public val name: String? = null,
  @SerializedName("platform")
  public val platform: Int? = null,
  @SerializedName("image_info")
  public val imageInfo: ImageInfo? = null,
  @SerializedName("video_info")
  public val videoInfo: EffectVideo? = null
) : Serializable {
  override fun toString(): String {
    return javaClass.name
  }

  override fun equals(other: Any?): Boolean {
    return this === other || (other is AigcDraftResource && key == other.key && type == other.type &&
        name == other.name && platform == other.platform && imageInfo == other.imageInfo &&
        videoInfo == other.videoInfo)
  }

  /**
   * Uses the same 31-multiplier fold as the other protocol types, and nulls add zero. A resource
   * with only key set hashes to key.hashCode()*31^5, wrapping on Int overflow.
   */
  override fun hashCode(): Int {
    var result = 0
    result = 31 * result + (key?.hashCode() ?: 0)
    result = 31 * result + (type?.hashCode() ?: 0)
    result = 31 * result + (name?.hashCode() ?: 0)
    result = 31 * result + (platform?.hashCode() ?: 0)
    result = 31 * result + (imageInfo?.hashCode() ?: 0)
    result = 31 * result + (videoInfo?.hashCode() ?: 0)
    return result
  }

  public companion object {
    @JvmField
    public var changeQuickRedirect: ChangeQuickRedirect? = null
  }
}
