/*
 * Holds one audio clip's metadata and its optional transcript, readable by Gson through the
 * @SerializedName keys and storable through Java Serializable. The companion's fromProtocol copies
 * a protocol-layer AudioInfo into this type. It hands the nested transcript to
 * AudioToTextResponseData.fromProtocol, which in turn converts segments and words.
 */
package com.bytedance.ralmedor.inspiration.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.AudioInfo as ProtocolAudioInfo

data class AudioInfo(
    @SerializedName("audioUrl") val audioUrl: String? = null,
    @SerializedName("audioName") val audioName: String? = null,
    @SerializedName("duration") val duration: Long? = null,
    @SerializedName("audioToTextData") val audioToTextData: AudioToTextResponseData? = null,
    @SerializedName("id") val iD: String? = null,
    @SerializedName("audioFrom") val audioFrom: Int? = null,
    @SerializedName("toneId") val toneID: String? = null,
    @SerializedName("md5") val mD5: String? = null
) : Serializable {
    companion object {
        /**
         * A null input gives null. Otherwise every field is copied one-to-one, and a null
         * transcript stays null.
         */
        fun fromProtocol(it: ProtocolAudioInfo?): AudioInfo? {
            if (it == null) {
                return null;
            }
            return AudioInfo(
                audioUrl = it.audioUrl,
                audioName = it.audioName,
                duration = it.duration,
                audioToTextData = AudioToTextResponseData.fromProtocol(it.audioToTextData),
                iD = it.iD,
                audioFrom = it.audioFrom,
                toneID = it.toneID,
                mD5 = it.mD5
            )
        }
    }
}
