/*
 * Holds lip-sync result fields mapped to snake_case JSON keys, and can be Java-serialized. Each of
 * equals, hashCode and toString first asks the hotfix runtime, through the companion's
 * changeQuickRedirect, for a patched result, and runs its own logic only when none is returned.
 * Equality and hashing cover the same five constructor fields, so they stay consistent.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is nullable with a null default, so a key absent from the JSON leaves that field
 * null.
 */
data class LipSyncInfo(
    @SerializedName("lip_sync_detection_status")
    val lipSyncDetectionStatus: Long? = null,
    @SerializedName("lip_sync_extra")
    val lipSyncExtra: String? = null,
    @SerializedName("lip_sync_video_url")
    val lipSyncVideoUrl: String? = null,
    @SerializedName("lip_sync_audio_url")
    val lipSyncAudioUrl: String? = null,
    @SerializedName("labcv_task_id")
    val labcvTaskId: String? = null
) : Serializable {
    /**
     * Transient keeps this out of Java serialization and, under Gson's defaults, out of JSON; it
     * sits outside the constructor, so equals and hashCode ignore it.
     */
    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    override fun equals(other: Any?): Boolean {
        val changeQuickRedirect = LipSyncInfo.changeQuickRedirect
        if (changeQuickRedirect != null) {
            val result = PatchProxy.a(other, this, changeQuickRedirect, false, 31222)
            if (result.a) {
                return result.e
            }
        }
        // A same-reference call returns true without comparing any field.
        if (this !== other) {
            return other is LipSyncInfo && lipSyncDetectionStatus == other.lipSyncDetectionStatus && lipSyncExtra == other.lipSyncExtra && lipSyncVideoUrl == other.lipSyncVideoUrl && lipSyncAudioUrl == other.lipSyncAudioUrl && labcvTaskId == other.labcvTaskId
        } else return true;
    }

    override fun hashCode(): Int {
        val changeQuickRedirect = LipSyncInfo.changeQuickRedirect
        if (changeQuickRedirect != null) {
            val result = PatchProxy.a(this, changeQuickRedirect, false, 31221)
            if (result.a) {
                return result.g
            }
        }
        // Folds the fields in order with multiplier 31, and a null field adds 0; e.g. only
        // lipSyncDetectionStatus = 1 gives 1 × 31^4 = 923521.
        return (((((lipSyncDetectionStatus?.hashCode()
            ?: 0) * 31 + (lipSyncExtra?.hashCode()
            ?: 0)) * 31 + (lipSyncVideoUrl?.hashCode()
            ?: 0)) * 31 + (lipSyncAudioUrl?.hashCode()
            ?: 0)) * 31 + (labcvTaskId?.hashCode() ?: 0))
    }

    override fun toString(): String {
        val changeQuickRedirect = LipSyncInfo.changeQuickRedirect
        if (changeQuickRedirect != null) {
            val result = PatchProxy.a(this, changeQuickRedirect, false, 31223)
            if (result.a) {
                return result.b as String
            }
        }
        // Returns only the class name, so no field values appear in logs.
        return javaClass.name
    }

    companion object {
        // Set by the hotfix runtime; when present, a patch may supply a method's result.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
