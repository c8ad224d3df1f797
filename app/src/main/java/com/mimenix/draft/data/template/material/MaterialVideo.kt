package com.mimenix.draft.data.template.material

import android.os.Bundle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A video (or photo-as-video) material of the draft: its file, the reversed / intensified-audio
 * variants that Segment.resolvePlayPath picks from, the gameplay output, its size and duration,
 * and the crop that covers reuse.
 */
@Serializable
data class MaterialVideo(
    override var id: String = "",
    @SerialName("type")
    override val type: String = "video",
    @SerialName("path")
    var path: String = "",
    @SerialName("reverse_path")
    var reversePath: String? = null,
    @SerialName("intensifies_path")
    var intensifiesPath: String? = null,
    @SerialName("reverse_intensifies_path")
    var reverseIntensifiesPath: String? = null,
    @SerialName("gameplay_path")
    var gameplayPath: String? = null,
    @SerialName("has_gameplay")
    var hasGamePlay: Boolean = false,
    @SerialName("width")
    var width: Int = 0,
    @SerialName("height")
    var height: Int = 0,
    @SerialName("duration")
    val duration: Long = 0L,
    @SerialName("crop")
    var crop: Crop = Crop()
) : Material() {

    /**
     * The visible part of the frame as the four corners, in 0..1 of width and height; the
     * default is the whole frame.
     */
    @Serializable
    data class Crop(
        @SerialName("upper_left_x") val upperLeftX: Double = 0.0,
        @SerialName("upper_left_y") val upperLeftY: Double = 0.0,
        @SerialName("upper_right_x") val upperRightX: Double = 1.0,
        @SerialName("upper_right_y") val upperRightY: Double = 0.0,
        @SerialName("lower_left_x") val lowerLeftX: Double = 0.0,
        @SerialName("lower_left_y") val lowerLeftY: Double = 1.0,
        @SerialName("lower_right_x") val lowerRightX: Double = 1.0,
        @SerialName("lower_right_y") val lowerRightY: Double = 1.0
    )

    companion object {
        /**
         * The gameplay algorithm of a legacy cartoon type (AigcInfo / VideoFragment ask it when
         * cartoon_type is set and is_cartoon is not): the comic cut, the one cartoon algorithm
         * that the drafts name.
         */
        fun getCartoonType2(cartoonType: Int): String {
            return "Comic-cut"
        }
    }

    override fun checkValid(): Boolean {
        return id.isNotBlank() && type.isNotBlank() && path.isNotBlank()
    }

    override fun copyWithId(newId: String): Material {
        return copy(id = newId, crop = crop.copy()).also {
            it.extensionBundle.putAll(extensionBundle.clone() as Bundle)
        }
    }
}
