/*
 * Carries one blend request as twelve nullable fields that Gson binds to snake_case JSON keys; the
 * class itself checks nothing, so list lengths, weights and the mask index are taken as given.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * faceRecognizeList nests lists, so its JSON value is an array of arrays; every argument defaults
 * to null.
 */
data class MReqBlendAbility(
    @SerializedName("name")
    val name: String? = null,

    @SerializedName("image_uri_list")
    val imageUriList: List<String>? = null,

    @SerializedName("image_list")
    val imageList: List<ImageInfo>? = null,

    @SerializedName("face_recognize_list")
    val faceRecognizeList: List<List<FaceRecognize>>? = null,

    @SerializedName("image_weight_list")
    val imageWeightList: List<Double>? = null,

    @SerializedName("control_net_list")
    val controlNetList: List<ControlNet>? = null,

    @SerializedName("extra")
    val extra: String? = null,

    @SerializedName("strength")
    val strength: Double? = null,

    @SerializedName("mask_index")
    val maskIndex: Int? = null,

    @SerializedName("ip_keep_list")
    val ipKeepList: List<IpKeepAbility>? = null,

    @SerializedName("style_reference")
    val styleReference: MStyleReference? = null,

    @SerializedName("common_asset")
    val commonAsset: CommonAssets? = null

) : Serializable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Prints only the class name, hiding all twelve field values.
     */
    override fun toString(): String = javaClass.name

}
