package com.mimenix.draft.data.template.cover

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The project's cover: a frame of the video or an imported image, with its texts and template.
 */
@Serializable
data class Cover(
    @Serializable(with = EnumSerializer::class) val type: Type = Type.FRAME,
    @SerialName("frame_info") val frame: FrameCover? = null,
    @SerialName("image_info") val image: ImageCover? = null,
    val materials: CoverMaterials = CoverMaterials(),
    @SerialName("cover_template") val template: CoverTemplate? = null
) {
    enum class Type(val value: String) {
        FRAME("frame"),
        IMAGE("image")
    }
}
