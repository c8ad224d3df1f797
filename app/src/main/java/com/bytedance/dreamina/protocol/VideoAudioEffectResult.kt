/*
 * Holds the outcome of an audio effect job as a nullable, Gson-mapped and Java-serializable value:
 * the produced audio, a mixed video, a failure code and a numeric status. While
 * changeQuickRedirect is set, each override first calls PatchProxy.a and returns the value carried
 * by its result when that result's a flag is true. Otherwise the override runs its own field-based
 * logic.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VideoAudioEffectResult(
    @SerializedName("audio") val audio: EffectAudio? = null,
    @SerializedName("mixed_video") val mixedVideo: MixAudioVideoArtifact? = null,
    @SerializedName("fail_code") val failCode: String? = null,
    @SerializedName("generate_status") val generateStatus: Int? = null
): Serializable {

    companion object {

        /**
         * Static and shared by every instance; while it stays null, all three overrides go
         * straight to their local logic.
         */
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun toString(): String {
        if (changeQuickRedirect != null) {
            val _result = PatchProxy.a(
                this,
                changeQuickRedirect as ChangeQuickRedirect?,
                false,
                32000
            )
            if (_result.a) {
                return _result.b as String
            }
        }
        // Gives only the class name, so logged instances show none of their field values.
        return this.javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        if (changeQuickRedirect != null) {
            val _result = PatchProxy.a(
                other,
                this,
                changeQuickRedirect as ChangeQuickRedirect?,
                false,
                31998
            )
            if (_result.a) {
                return _result.e
            }
        }
        // Compares the same four fields that hashCode folds, so equal objects keep equal hashes; a
        // null field matches only null.
        if (this === other) return true
        return other is VideoAudioEffectResult &&
                this.audio == other.audio &&
                this.mixedVideo == other.mixedVideo &&
                this.failCode == other.failCode &&
                this.generateStatus == other.generateStatus
    }

    override fun hashCode(): Int {
        if (changeQuickRedirect != null) {
            val _result = PatchProxy.a(
                this,
                changeQuickRedirect as ChangeQuickRedirect?,
                false,
                31997
            )
            if (_result.a) {
                return _result.g
            }
        }
        // Each null field adds 0 and the hashes fold with multiplier 31, e.g. with only
        // generateStatus = 2 set: ((0·31+0)·31+0)·31+2 = 2.
        var __result = audio?.hashCode() ?: 0
        __result = 31 * __result + (mixedVideo?.hashCode() ?: 0)
        __result = 31 * __result + (failCode?.hashCode() ?: 0)
        __result = 31 * __result + (generateStatus?.hashCode() ?: 0)
        return __result
    }

    /**
     * Transient, so Java serialization and Gson skip it, and it takes no part in equals or
     * hashCode.
     */
    @Transient @Volatile @JvmField var robustFieldMap: Any? = null
}
