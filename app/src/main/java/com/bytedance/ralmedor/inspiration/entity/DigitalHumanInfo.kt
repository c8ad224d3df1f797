/*
 * Serializable holder for a digital human's name, cover, voice, face shot and preview media, with
 * SerializedName keys that fix the JSON names Gson uses. Every field defaults to null, so a
 * missing key leaves that field null. The companion builds this entity from the protocol model of
 * the same name, one field at a time.
 */
package com.bytedance.ralmedor.inspiration.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DigitalHumanInfo(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("coverUri")
    val coverURI: String? = null,
    @SerializedName("coverUrl")
    val coverURL: String? = null,
    @SerializedName("icid")
    val iCID: String? = null,
    @SerializedName("voiceId")
    val voiceID: String? = null,
    @SerializedName("voiceSource")
    val voiceSource: Int? = null,
    @SerializedName("faceShot")
    val faceShot: FaceShot? = null,
    @SerializedName("previewVideoUrl")
    val previewVideoURL: String? = null,
    @SerializedName("previewMaskUrl")
    val previewMaskURL: String? = null,
) : Serializable {
    companion object {
        // Maps the protocol model to this entity; a null input gives null.
        fun fromProtocol(info: com.bytedance.ralmedor.protocol.model.business.common.material.kotlin.DigitalHumanInfo?): DigitalHumanInfo? {
            info ?: return null
            // The nested face shot goes through FaceShot.fromProtocol, so a null face shot in the
            // source stays null here.
            return DigitalHumanInfo(
                name = info.name,
                coverURI = info.coverURI,
                coverURL = info.coverURL,
                iCID = info.iCID,
                voiceID = info.voiceID,
                voiceSource = info.voiceSource,
                faceShot = FaceShot.fromProtocol(info.faceShot),
                previewVideoURL = info.previewVideoURL,
                previewMaskURL = info.previewMaskURL,
            )
        }
    }
}
