/*
 * Gson fills this serializable image record, tying an item id to its image parameters, common
 * attributes and draft; absent keys stay null.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AigcImage(@SerializedName("item_id") val itemId: String? = null, @SerializedName("aigc_image_params") val aigcImageParams: AIGCImageMetaData? = null, @SerializedName("common_attr") val commonAttr: EffectCommonAttr? = null, @SerializedName("aigc_draft") val aigcDraft: AigcDraft? = null) : Serializable {

  override fun toString(): String = javaClass.name
}
