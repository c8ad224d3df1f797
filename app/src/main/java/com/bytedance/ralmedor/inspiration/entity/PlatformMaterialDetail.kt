/*
 * Holds a material's per-media play info (video, image, digital human and voice) and converts the
 * protocol detail into it. Each part is delegated to that type's own converter, so the shape of
 * each field depends on those helpers.
 */
package com.bytedance.ralmedor.inspiration.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PlatformMaterialDetail(
    @SerializedName("videoPlayInfo")
    val videoPlayInfo: VideoInfo? = null,
    @SerializedName("imagePlayInfo")
    val imagePlayInfo: ImageInfo? = null,
    @SerializedName("digitalHumanInfo")
    val digitalHumanInfo: DigitalHumanInfo? = null,
    @SerializedName("voiceInfo")
    val voiceInfo: VoiceInfo? = null,
) : Serializable {

    companion object {
        /**
         * A null input returns null, so PlatformMaterial.fromProtocol stores a null detail rather
         * than an empty one. Otherwise all four fields are set from whatever their converters
         * return.
         */
        fun fromProtocol(detail: com.bytedance.ralmedor.protocol.model.business.common.material.kotlin.PlatformMaterialDetail?): PlatformMaterialDetail? {
            if (detail == null) {
                return null
            }
            return PlatformMaterialDetail(
                videoPlayInfo = VideoInfo.fromMaterial(detail.videoPlayInfo),
                imagePlayInfo = ImageInfo.convert(detail.imagePlayInfo),
                digitalHumanInfo = DigitalHumanInfo.fromProtocol(detail.digitalHumanInfo),
                voiceInfo = VoiceInfo.fromProtocol(detail.voiceInfo),
            )
        }
    }
}
