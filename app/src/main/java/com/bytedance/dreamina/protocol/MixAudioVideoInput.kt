/*
 * Carries the three nullable ids sent to request a mix, serialized by Gson under video_item_id,
 * audio_vid and submit_id. Each constructor and override first reads the shared
 * changeQuickRedirect. If it is null, they act as a plain data class over these three fields. If
 * it is set, they call PatchProxy.a and may use its result instead.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MixAudioVideoInput constructor(
    @SerializedName("video_item_id")
    val videoItemId: String? = null,
    @SerializedName("audio_vid")
    val audioVid: String? = null,
    @SerializedName("submit_id")
    val submitId: String? = null
) : Serializable {
    /**
     * Excluded from equals, hashCode and copy because it sits outside the primary constructor.
     * Transient, so Java serialization and Gson by default skip it.
     */
    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirector = changeQuickRedirect
        if (redirector != null && PatchProxy.a(
                videoItemId,
                audioVid,
                submitId,
                this,
                redirector,
                false,
                31487
            ).a
        ) {
        }
    }

    /**
     * Gives Gson a no-argument constructor. The init check runs first with all three fields null,
     * followed by this body's own check.
     */
    constructor() : this(null, null, null) {
        val redirector = changeQuickRedirect
        if (redirector != null && PatchProxy.a(this, redirector, false, 31491).a) {
        }
    }

    override fun equals(other: Any?): Boolean {
        val redirector = changeQuickRedirect
        return if (redirector != null) {
            val result = PatchProxy.a(
                other,
                this,
                redirector,
                false,
                31489
            )
            // A set flag makes the result's e field the answer without comparing any ids.
            if (result.a) {
                result.e
            } else if (this !== other) {
                if (other is MixAudioVideoInput) {
                    val input = other as MixAudioVideoInput
                    videoItemId == input.videoItemId && audioVid == input.audioVid && submitId == input.submitId
                } else false
            } else true
        } else if (this !== other) {
            if (other is MixAudioVideoInput) {
                val input = other as MixAudioVideoInput
                // Null-safe == on each id, so an input with all three ids null equals any other
                // such input.
                videoItemId == input.videoItemId && audioVid == input.audioVid && submitId == input.submitId
            } else false
        } else true
    }

    override fun hashCode(): Int {
        val redirector = changeQuickRedirect
        return if (redirector != null) {
            val result = PatchProxy.a(
                this,
                redirector,
                false,
                31486
            )
            if (result.a) {
                result.g
            } else {
                var result1 = videoItemId?.hashCode() ?: 0
                result1 = result1 * 31 + (audioVid?.hashCode() ?: 0)
                result1 * 31 + (submitId?.hashCode() ?: 0)
            }
        } else {
            // Uses multiplier 31 with 0 for null. For example, videoItemId hashing to 1, audioVid
            // to 2 and submitId null gives (1*31+2)*31+0 = 1023.
            var result1 = videoItemId?.hashCode() ?: 0
            result1 = result1 * 31 + (audioVid?.hashCode() ?: 0)
            result1 * 31 + (submitId?.hashCode() ?: 0)
        }
    }

    override fun toString(): String {
        val redirector = changeQuickRedirect
        if (redirector != null) {
            val result = PatchProxy.a(
                this,
                redirector,
                false,
                31490
            )
            if (result.a) {
                return result.b as String
            }
        }
        // Falls back to the fully qualified class name alone, leaving out all three ids.
        return javaClass.name
    }
}
