/*
 * Describes one recommended tone mapped from the JSON keys ToneID, ToneLufs, Source,
 * IsAICloneVoice, ToneName and ToneEmotion. As in the sibling classes, toString, equals and
 * hashCode each give changeQuickRedirect and PatchProxy.a the first chance to produce the result
 * before falling back to the defaults. Equality compares all six fields in order and the hash
 * folds the same six fields, so the two stay consistent with each other.
 */
package com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RecommendTimbreInfo(
    @SerializedName("ToneID")
    val toneID: String? = null,
    @SerializedName("ToneLufs")
    val toneLufs: Double? = null,
    @SerializedName("Source")
    val source: Int? = null,
    @SerializedName("IsAICloneVoice")
    val isAICloneVoice: Boolean? = null,
    @SerializedName("ToneName")
    val toneName: String? = null,
    @SerializedName("ToneEmotion")
    val toneEmotion: String? = null
) : Serializable {
    override fun toString(): String {
        if (changeQuickRedirect != null) {
            val patchProxy = PatchProxy.a(
                this,
                RecommendTimbreInfo.changeQuickRedirect,
                false,
                11059
            )
            if (patchProxy.a) {
                return patchProxy.b as String
            }
        }
        // Only the class name is returned, so none of the tone fields appear when an instance is
        // printed.
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        if (changeQuickRedirect != null) {
            val patchProxy = PatchProxy.a(
                other,
                this,
                RecommendTimbreInfo.changeQuickRedirect,
                false,
                11058
            )
            if (patchProxy.a) {
                return patchProxy.e
            }
        }
        if (this === other) {
            return true
        }
        if (other !is RecommendTimbreInfo) {
            return false
        }
        if (toneID != other.toneID) {
            return false
        }
        // Boxed comparison, so NaN equals NaN as in Double.equals
        if (toneLufs as Any? != other.toneLufs as Any?) {
            // Because Double.equals compares bit patterns, 0.0 and -0.0 count as different here,
            // which matches the differing hashes Double gives them.
            return false
        }
        if (source != other.source) {
            return false
        }
        if (isAICloneVoice != other.isAICloneVoice) {
            return false
        }
        if (toneName != other.toneName) {
            return false
        }
        if (toneEmotion != other.toneEmotion) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        if (changeQuickRedirect != null) {
            val patchProxy = PatchProxy.a(
                this,
                RecommendTimbreInfo.changeQuickRedirect,
                false,
                11056
            )
            if (patchProxy.a) {
                return patchProxy.g
            }
        }
        // Boolean hashes are 1231 for true and 1237 for false. With only isAICloneVoice = true
        // set, i = 1231 * 31 * 31 = 1,182,991, since toneName and toneEmotion still follow it in
        // the fold.
        var i =
            (((((toneID?.hashCode()
                ?: 0) * 31 + (toneLufs?.hashCode() ?: 0)) * 31 + (source?.hashCode()
                ?: 0)) * 31 + (isAICloneVoice?.hashCode()
                ?: 0)) * 31 + (toneName?.hashCode()
                ?: 0)) * 31 + (toneEmotion?.hashCode() ?: 0)

        return i
    }

    companion object {
        /**
         * Shared static hook, null by default. While it is null, every override runs its plain
         * logic.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
