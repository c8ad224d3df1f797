/*
 * Serializable audio fade material that holds fade-in and fade-out durations under fixed JSON
 * keys. Validity needs a non-blank id and the type "audio_fade". Copies with a new id also carry
 * over the extension bundle.
 */
package com.mimenix.draft.data.template.material

import android.os.Bundle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MaterialAudioFade(
    @SerialName("id")
    override val id: String = "",
    @SerialName("type")
    override val type: String = "audio_fade",
    @SerialName("fade_in_duration")
    var fadeInDuration: Long = 0,
    @SerialName("fade_out_duration")
    var fadeOutDuration: Long = 0,
    @SerialName("check_flag")
    val checkFlag: Int = 255
) : Material() {
    companion object {
        fun isValid(materialAudioFade: MaterialAudioFade) =
            materialAudioFade.id.isNotBlank() && materialAudioFade.type == "audio_fade"
    }

    override fun checkValid(): Boolean {
        return isValid(this)
    }

    override fun copyWithId(newId: String): Material {
        val ret = copy(id = newId)
        // The data-class copy only copies constructor properties, so extensionBundle is not part
        // of it; its entries are put in from a clone of this instance's bundle.
        ret.extensionBundle.putAll(extensionBundle.clone() as Bundle)
        return ret
    }
}
