/*
 * Holds optional video-to-video settings that Gson maps from snake_case keys. Each section stays
 * null when its key is missing, and lip_sync and lip_sync_user_video share the LipSyncConf shape.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java serialization of an instance needs every non-null nested config to be Serializable as well.
 */
data class V2VOpt(
    @SerializedName("extend") val extend: ExtendConf? = null,
    @SerializedName("insert_frame") val insertFrame: InsertFrameConf? = null,
    @SerializedName("super_resolution") val superResolution: SuperResolutionConf? = null,
    @SerializedName("lip_sync") val lipSync: LipSyncConf? = null,
    @SerializedName("lab_sr") val labSr: LabSrConf? = null,
    @SerializedName("av_mix") val avMix: AudioVideoMixConf? = null,
    @SerializedName("lip_sync_user_video") val lipSyncUserVideo: LipSyncConf? = null,
    @SerializedName("video_template") val videoTemplate: VideoTemplateConf? = null
): Serializable {
    // Only the class name, without the field values
    override fun toString(): String {
        return javaClass.name
    }
}
