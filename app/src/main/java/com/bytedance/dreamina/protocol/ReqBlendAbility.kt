/*
 * Gson-mapped request for one blend ability: source images with per-image weights, face
 * recognition results, control net settings, strength, mask index, IP keep parameters and a style
 * reference, each nullable and null by default.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReqBlendAbility(
    @SerializedName("name") val name: String? = null,
    @SerializedName("image_uri_list") val imageUriList: List<String>? = null,
    @SerializedName("image_list") val imageList: List<ImageInfo>? = null,
    @SerializedName("face_recognize_list") val faceRecognizeList: List<List<FaceRecognize>>? = null,
    @SerializedName("image_weight_list") val imageWeightList: List<Double>? = null,
    @SerializedName("control_net_list") val controlNetList: List<ControlNetParams>? = null,
    @SerializedName("extra") val extra: String? = null,
    @SerializedName("strength") val strength: Double? = null,
    @SerializedName("mask_index") val maskIndex: Int? = null,
    @SerializedName("ip_keep_list") val ipKeepList: List<ReqIpKeepParam>? = null,
    @SerializedName("style_reference") val styleReference: StyleReference? = null
) : Serializable {

    /**
     * Returns only the class name, so string output carries none of the field values.
     */
    override fun toString(): String = javaClass.name
}
