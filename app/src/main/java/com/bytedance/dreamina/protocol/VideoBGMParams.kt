/*
 * Groups nine nullable inputs for background music on a video: source history and item ids, a
 * duration, audio tags, a prompt with its source code and derived form, the first frame image and
 * a free-form extra string. Every field defaults to null, so callers pass only the named arguments
 * they have, and Gson by default leaves null fields out of the JSON it writes. The overrides
 * follow the same order: an early exit through PatchProxy.a while changeQuickRedirect is set, then
 * plain field logic.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VideoBGMParams(
    @SerializedName("origin_history_id") val originHistoryId: Long? = null,
    @SerializedName("origin_item_id") val originItemId: Long? = null,
    @SerializedName("duration") val duration: Long? = null,
    @SerializedName("tags") val tags: List<AudioTag>? = null,
    @SerializedName("prompt") val prompt: String? = null,
    @SerializedName("video_first_frame") val videoFirstFrame: ImageInfo? = null,
    @SerializedName("prompt_source") val promptSource: Int? = null,
    @SerializedName("derived_prompt") val derivedPrompt: String? = null,
    @SerializedName("extra") val extra: String? = null
): Serializable {

    companion object {

        /**
         * Static, so one assignment changes how the overrides of every instance behave.
         */
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun toString(): String {
        if (changeQuickRedirect != null) {
            val _result = PatchProxy.a(
                this,
                changeQuickRedirect as ChangeQuickRedirect?,
                false,
                32013
            )
            if (_result.a) {
                return _result.b as String
            }
        }
        // Prints only the class name, so prompts and ids never appear in the string.
        return this.javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        if (changeQuickRedirect != null) {
            val _result = PatchProxy.a(
                other,
                this,
                changeQuickRedirect as ChangeQuickRedirect?,
                false,
                32011
            )
            if (_result.a) {
                return _result.e
            }
        }
        if (this === other) return true
        // All nine fields must match; the boxed Long and Int fields compare by value through ==,
        // and two nulls count as equal.
        return other is VideoBGMParams &&
                this.originHistoryId == other.originHistoryId &&
                this.originItemId == other.originItemId &&
                this.duration == other.duration &&
                this.tags == other.tags &&
                this.prompt == other.prompt &&
                this.videoFirstFrame == other.videoFirstFrame &&
                this.promptSource == other.promptSource &&
                this.derivedPrompt == other.derivedPrompt &&
                this.extra == other.extra
    }

    override fun hashCode(): Int {
        if (changeQuickRedirect != null) {
            val _result = PatchProxy.a(
                this,
                changeQuickRedirect as ChangeQuickRedirect?,
                false,
                32010
            )
            if (_result.a) {
                return _result.g
            }
        }
        // Folds the fields in declaration order with multiplier 31 and wraps on Int overflow, e.g.
        // only duration = 5 set gives 5 after its step, then six more steps give 5·31^6 =
        // 4437518405, which wraps to 142551109.
        var __result = originHistoryId?.hashCode() ?: 0
        __result = 31 * __result + (originItemId?.hashCode() ?: 0)
        __result = 31 * __result + (duration?.hashCode() ?: 0)
        __result = 31 * __result + (tags?.hashCode() ?: 0)
        __result = 31 * __result + (prompt?.hashCode() ?: 0)
        __result = 31 * __result + (videoFirstFrame?.hashCode() ?: 0)
        __result = 31 * __result + (promptSource?.hashCode() ?: 0)
        __result = 31 * __result + (derivedPrompt?.hashCode() ?: 0)
        __result = 31 * __result + (extra?.hashCode() ?: 0)
        return __result
    }

    /**
     * Transient and outside equals and hashCode, so it never changes identity or serialized form.
     */
    @Transient @Volatile @JvmField var robustFieldMap: Any? = null
}
