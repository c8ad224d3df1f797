/*
 * Describes one video model as Gson reads it from JSON: names and tips with their starling keys,
 * icon, options, commercial and extra settings. Every field is nullable with a null default, so
 * keys missing from the JSON stay null.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VideoModelConfig(
    @SerializedName("icon")
    val icon: ImageInfo? = null,
    @SerializedName("model_name")
    val modelName: String? = null,
    @SerializedName("model_name_starling_key")
    val modelNameStarlingKey: String? = null,
    @SerializedName("model_tip")
    val modelTip: String? = null,
    @SerializedName("model_tip_starling_key")
    val modelTipStarlingKey: String? = null,
    @SerializedName("feature_key")
    val featureKey: String? = null,
    @SerializedName("icon_tag")
    val iconTag: String? = null,
    @SerializedName("options")
    val options: List<ModelOption>? = null,
    @SerializedName("commercial_config")
    val commercialConfig: VideoModelCommercialConfig? = null,
    @SerializedName("model_req_key")
    val modelReqKey: String? = null,
    @SerializedName("extra")
    val extra: VideoModelConfigExtra? = null,
    @SerializedName("model_status")
    val modelStatus: Int? = null
) : Serializable {
    /**
     * Returns the class name only, so string conversion does not dump the nested option and config
     * objects.
     */
    override fun toString(): String = javaClass.name
}
