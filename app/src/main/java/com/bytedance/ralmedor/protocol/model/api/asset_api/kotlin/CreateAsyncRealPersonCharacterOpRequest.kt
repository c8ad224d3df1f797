/*
 * Carries the body of an async real-person character operation, with each field written under its
 * snake_case JSON key; Gson leaves out null fields unless its instance is set to serialize nulls.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CreateAsyncRealPersonCharacterOpRequest(
  @SerializedName("portrait_video_url")
    val portraitVideoUrl: String? = null,
  @SerializedName("character_name")
    val characterName: String? = null,
  @SerializedName("character_desc")
    val characterDesc: String? = null,
  @SerializedName("biz_type")
    val bizType: String? = null,
  @SerializedName("is_public")
    val isPublic: Boolean? = null,
  @SerializedName("character_id")
    val characterID: Long? = null,
): Serializable {
  /**
   * Returns only the class name, so logging a request never prints the video URL, name or
   * description.
   */
  override fun toString(): String = javaClass.name
}
