/*
 * Holds one image asset as read from snake_case JSON through Gson: its asset identifiers, URL and
 * URI forms, checksum, pixel size, uploader, caption and role, plus optional analysis results such
 * as segmentation, main colour, aesthetics score and 3D or image-to-video outputs. Every property
 * is nullable and defaults to null, so a key missing from the JSON leaves its property null.
 */
package com.bytedance.ralmedor.protocol.model.business.material.material_task.kotlin

import com.bytedance.ralmedor.protocol.model.business.common.kotlin.ImageMeta
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each property reads the JSON key named in its annotation, not its own name. The generated equals
 * and hashCode still compare every field, including the nested transcodeImages list of further
 * Image values, while toString prints only the class name.
 */
data class Image(
    @SerializedName("asset_id")
    val assetID: String? = null,

    @SerializedName("url")
    val uRL: String? = null,

    @SerializedName("md5")
    val mD5: String? = null,

    @SerializedName("width")
    val width: Long? = null,

    @SerializedName("height")
    val height: Long? = null,

    @SerializedName("meta")
    val meta: ImageMeta? = null,

    @SerializedName("uri")
    val uRI: String? = null,

    @SerializedName("uploader")
    val uploader: Int? = null,

    @SerializedName("identity")
    val identity: String? = null,

    @SerializedName("saliency_seg_info")
    val saliencySegInfo: SaliencySeg? = null,

    @SerializedName("face_parse_seg_info")
    val faceParseSegInfo: FaceParseSeg? = null,

    @SerializedName("saliency_main_color_info")
    val saliencyMainColorInfo: SaliencyMainColor? = null,

    @SerializedName("caption")
    val caption: String? = null,

    @SerializedName("text_seg_info")
    val textSegInfo: TextSeg? = null,

    @SerializedName("image_to_video_3d")
    val imageToVideo3D: ImageToVideo3D? = null,

    @SerializedName("image_to_video_i2v")
    val imageToVideoI2V: ImageToVideoI2V? = null,

    @SerializedName("aesthetics_score")
    val aestheticsScore: Double? = null,

    @SerializedName("transcode_images")
    val transcodeImages: List<Image>? = null,

    @SerializedName("role")
    val role: String? = null,

    @SerializedName("preview_uri")
    val previewURI: String? = null,

    @SerializedName("human_subject")
    val humanSubject: HumanSubject? = null,

    @SerializedName("mime_type")
    val mimeType: String? = null,

    @SerializedName("internal_url")
    val internalURL: String? = null,

    @SerializedName("pippit_asset_id")
    val pippitAssetID: String? = null

) : Serializable {
    // Only the class name, not the field values.
    override fun toString(): String = javaClass.name
}
