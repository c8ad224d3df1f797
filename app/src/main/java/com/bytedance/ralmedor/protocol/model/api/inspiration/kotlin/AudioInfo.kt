/*
 * Carries one audio entry read from JSON via Gson's SerializedName keys: url, name, duration,
 * nested audioToTextData, identifiers and the md5 string. All fields are nullable with null
 * defaults. toString, equals and hashCode override the data-class versions. When
 * changeQuickRedirect is set, each method first offers the call to the hotfix PatchProxy and
 * returns the patch's result if the patch supports it; otherwise it falls through to the local
 * logic.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AudioInfo(
    @SerializedName("audio_url")
    val audioUrl: String? = null,
    @SerializedName("audio_name")
    val audioName: String? = null,
    @SerializedName("duration")
    val duration: Long? = null,
    @SerializedName("audio_to_text_data")
    val audioToTextData: AudioToTextResponseData? = null,
    @SerializedName("id")
    val iD: String? = null,
    @SerializedName("audio_from")
    val audioFrom: Int? = null,
    @SerializedName("tone_id")
    val toneID: String? = null,
    @SerializedName("md5")
    val mD5: String? = null
) : Serializable {
    /**
     * Transient keeps it out of Java serialization and Gson output, and it plays no part in
     * equality or hashing.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    override fun toString(): String {
        if (changeQuickRedirect != null) {
            val proxy = PatchProxy.proxy(this, changeQuickRedirect!!, false, 11245)
            if (proxy.isSupported) {
                return proxy.result as String
            }
        }
        return javaClass.name
    }


    /**
     * Compares all eight constructor fields in declaration order and stops at the first mismatch.
     * audioToTextData is compared through its own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (changeQuickRedirect != null) {
            val proxy = PatchProxy.proxy(
                other, this, changeQuickRedirect,
                false, 11244
            )
            if (proxy.isSupported) {
                return proxy.booleanResult
            }
        }
        if (this === other) return true
        if (other !is AudioInfo) return false

        if (audioUrl != other.audioUrl) return false
        if (audioName != other.audioName) return false
        if (duration != other.duration) return false
        if (audioToTextData != other.audioToTextData) return false
        if (iD != other.iD) return false
        if (audioFrom != other.audioFrom) return false
        if (toneID != other.toneID) return false
        if (mD5 != other.mD5) return false

        return true
    }

    override fun hashCode(): Int {
        if (changeQuickRedirect != null) {
            val proxy = PatchProxy.proxy(
                this, changeQuickRedirect,
                false, 11243
            )
            if (proxy.isSupported) {
                return proxy.intResult
            }
        }
        // Combines the same eight fields as equals, so equal objects hash equally. Nulls after the
        // first field are swapped for the empty string, so a null name and an empty name hash
        // alike, although equals separates them. The boxed Long and Int fields use their own
        // hashCode. audioUrl's weight of 31^7 exceeds the Int range and wraps.
        var result = audioUrl.hashCode()
        result = 31 * result + (audioName ?: "").hashCode()
        result = 31 * result + (duration ?: "").hashCode()
        result = 31 * result + (audioToTextData ?: "").hashCode()
        result = 31 * result + (iD ?: "").hashCode()
        result = 31 * result + (audioFrom ?: "").hashCode()
        result = 31 * result + (toneID ?: "").hashCode()
        result = 31 * result + (mD5 ?: "").hashCode()
        return result
    }


    companion object {
        // Set by the hotfix runtime when a patch for this class is loaded.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
