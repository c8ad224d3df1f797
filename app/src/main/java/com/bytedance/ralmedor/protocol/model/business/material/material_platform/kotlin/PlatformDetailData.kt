/*
 * Holds the optional detail payloads for one material: text template, subtitle template, voice,
 * digital human and music. Gson fills each payload from its capitalized JSON key, and any key that
 * is absent stays null.
 */
package com.bytedance.ralmedor.protocol.model.business.material.material_platform.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PlatformDetailData(

    @SerializedName("TextTemplate")
    val textTemplate: TextTemplateInfo? = null,

    @SerializedName("SubtitleTemplate")
    val subtitleTemplate: SubtitleTemplateInfo? = null,

    @SerializedName("Voice")
    val voice: VoiceInfo? = null,

    @SerializedName("DigitalHuman")
    val digitalHuman: DigitalHumanInfo? = null,

    @SerializedName("Music")
    val music: MusicInfo? = null
) : Serializable {

    // Only the class name, no field values
    override fun toString(): String {
        // javaClass.name is the fully qualified runtime class name, so every instance prints the
        // same string whatever its fields hold.
        return javaClass.name
    }
}
