/*
 * Describes one output of a mixing job as eight nullable fields that Gson maps from snake_case
 * JSON keys, including a nested EffectVideo and status and failure values. Every constructor and
 * override reads the shared static changeQuickRedirect first. While it is null, the class behaves
 * like a plain data class over the eight constructor fields. When it is set, each call goes to
 * PatchProxy.a, and the overrides take their answer from the result whenever its flag is set.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MixAudioVideoArtifact constructor(
    @SerializedName("video_item_id")
    val videoItemId: String? = null,
    @SerializedName("audio_vid")
    val audioVid: String? = null,
    @SerializedName("item_id")
    val itemId: String? = null,
    @SerializedName("video")
    val video: EffectVideo? = null,
    @SerializedName("has_published")
    val hasPublished: Boolean? = null,
    @SerializedName("published_item_id")
    val publishedItemId: String? = null,
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("fail_code")
    val failCode: String? = null
) : Serializable {
    /**
     * This lives outside the primary constructor, so it never takes part in equals, hashCode or
     * copy. Being transient, it is skipped by Java serialization and by Gson's default rules.
     */
    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    companion object {
        /**
         * One static slot for the whole class; every method reads it once into a local instead of
         * touching it twice.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirector = changeQuickRedirect
        if (redirector != null && PatchProxy.a(
                videoItemId,
                audioVid,
                itemId,
                video,
                hasPublished,
                publishedItemId,
                status,
                failCode,
                this,
                redirector,
                false,
                31479
            ).a
        ) {
        }
    }

    /**
     * Gson can call this with no arguments. Kotlin runs the init block first with every field
     * null, then this body performs its own separate hook check.
     */
    constructor() : this(null, null, null, null, null, null, null, null) {
        val redirector = changeQuickRedirect
        if (redirector != null && PatchProxy.a(this, redirector, false, 31477).a) {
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
                31475
            )
            // A set flag returns the result's e field directly. Otherwise, identity is tested
            // first, then type, then every field.
            if (result.a) {
                result.e
            } else if (this !== other) {
                if (other is MixAudioVideoArtifact) {
                    val artifact = other as MixAudioVideoArtifact
                    videoItemId == artifact.videoItemId && audioVid == artifact.audioVid && itemId == artifact.itemId && video == artifact.video && hasPublished == artifact.hasPublished && publishedItemId == artifact.publishedItemId && status == artifact.status && failCode == artifact.failCode
                } else false
            } else true
        } else if (this !== other) {
            if (other is MixAudioVideoArtifact) {
                val artifact = other as MixAudioVideoArtifact
                // All eight comparisons use null-safe ==, so a field that is null on both sides
                // counts as equal. The video field defers to EffectVideo's equals, and status
                // compares boxed Int values.
                videoItemId == artifact.videoItemId && audioVid == artifact.audioVid && itemId == artifact.itemId && video == artifact.video && hasPublished == artifact.hasPublished && publishedItemId == artifact.publishedItemId && status == artifact.status && failCode == artifact.failCode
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
                31474
            )
            if (result.a) {
                result.g
            } else {
                var result1 = videoItemId?.hashCode() ?: 0
                result1 = result1 * 31 + (audioVid?.hashCode() ?: 0)
                result1 = result1 * 31 + (itemId?.hashCode() ?: 0)
                result1 = result1 * 31 + (video?.hashCode() ?: 0)
                // A boxed Boolean contributes 1231 for true, 1237 for false and 0 for null, so a
                // missing hasPublished hashes differently from false.
                result1 = result1 * 31 + (hasPublished?.hashCode() ?: 0)
                result1 = result1 * 31 + (publishedItemId?.hashCode() ?: 0)
                // An Int hashes to its own value. For example, status 2 adds 2 after the running
                // total is multiplied by 31, and any overflow wraps silently.
                result1 = result1 * 31 + (status?.hashCode() ?: 0)
                result1 * 31 + (failCode?.hashCode() ?: 0)
            }
        } else {
            // This is the same fold as the hooked branch, kept in field order. Reordering the
            // lines would change every hash value but not equality.
            var result1 = videoItemId?.hashCode() ?: 0
            result1 = result1 * 31 + (audioVid?.hashCode() ?: 0)
            result1 = result1 * 31 + (itemId?.hashCode() ?: 0)
            result1 = result1 * 31 + (video?.hashCode() ?: 0)
            result1 = result1 * 31 + (hasPublished?.hashCode() ?: 0)
            result1 = result1 * 31 + (publishedItemId?.hashCode() ?: 0)
            result1 = result1 * 31 + (status?.hashCode() ?: 0)
            result1 * 31 + (failCode?.hashCode() ?: 0)
        }
    }

    override fun toString(): String {
        val redirector = changeQuickRedirect
        if (redirector != null) {
            val result = PatchProxy.a(
                this,
                redirector,
                false,
                31476
            )
            if (result.a) {
                return result.b as String
            }
        }
        // This returns just the class's fully qualified name, so logging an artifact shows none of
        // its ids, status or fail code.
        return javaClass.name
    }
}
