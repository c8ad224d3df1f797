/*
 * Bundles the optional text-template, subtitle-template, voice and digital-human details, which
 * Gson reads from snake_case JSON keys. Equality and hashing recurse into these nested values, so
 * two instances match only when each nested object's own equals agrees. Each override first
 * consults a non-null changeQuickRedirect, which can supply the result.
 */
package com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PlatformDetailData(

    @SerializedName("text_template")
    val textTemplate: TextTemplateInfo? = null,

    @SerializedName("subtitle_template")
    val subtitleTemplate: SubtitleTemplateInfo? = null,

    @SerializedName("voice")
    val voice: VoiceInfo? = null,

    @SerializedName("digital_human")
    val digitalHuman: DigitalHumanInfo? = null

) : Serializable {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    override fun toString(): String {
        // The static field is read once into a local, so a concurrent reset to null cannot slip
        // between the null check and the call.
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 11010)
            if (result.a) {
                return result.b as String
            }
        }
        return this.javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(other, this, redirect, false, 11009)
            if (result.a) {
                return result.e
            }
        }
        if (this === other) return true
        if (other !is PlatformDetailData) return false

        // A null property equals only another null one. Java serialization of this object also
        // serializes these nested values, so they need to be Serializable too.
        if (textTemplate != other.textTemplate) return false
        if (subtitleTemplate != other.subtitleTemplate) return false
        if (voice != other.voice) return false
        if (digitalHuman != other.digitalHuman) return false

        return true
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 11008)
            if (result.a) {
                return result.g
            }
        }
        var result = textTemplate?.hashCode() ?: 0
        result = 31 * result + (subtitleTemplate?.hashCode() ?: 0)
        result = 31 * result + (voice?.hashCode() ?: 0)
        result = 31 * result + (digitalHuman?.hashCode() ?: 0)
        return result
    }

    companion object{
        // Hotfix redirect; when set, a patch may take over the methods above.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
