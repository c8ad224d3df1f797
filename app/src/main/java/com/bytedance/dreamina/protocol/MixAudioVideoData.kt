/*
 * Wraps a list of MixAudioVideoArtifact items that Gson reads from the artifact_list key. Its
 * constructors and overrides share the static changeQuickRedirect hook. When the hook is null,
 * equality and hashing depend only on that one list.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MixAudioVideoData constructor(
    @SerializedName("artifact_list")
    val artifactList: List<MixAudioVideoArtifact>? = null
) : Serializable {
    /**
     * Transient and outside the constructor, so Java serialization, Gson, equals and hashCode all
     * leave it out.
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
                artifactList,
                this,
                redirector,
                false,
                31484
            ).a
        ) {
        }
    }

    /**
     * For the no-argument constructor, the init block sees a null list first, then this body
     * checks the hook again.
     */
    constructor() : this(null) {
        val redirector = changeQuickRedirect
        if (redirector != null && PatchProxy.a(this, redirector, false, 31483).a) {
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
                31481
            )
            if (result.a) {
                result.e
            } else if (this !== other) {
                if (other is MixAudioVideoData) {
                    // This relies on List equality: both lists need the same size with pairwise
                    // equal artifacts in the same order. A null list never equals an empty one.
                    artifactList == other.artifactList
                } else false
            } else true
        } else if (this !== other) {
            if (other is MixAudioVideoData) {
                artifactList == other.artifactList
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
                31480
            )
            if (result.a) {
                result.g
            } else {
                artifactList?.hashCode() ?: 0
            }
        } else {
            // Null gives 0, while an empty list gives 1 under the List hash contract, so absent
            // and empty lists hash apart.
            artifactList?.hashCode() ?: 0
        }
    }

    override fun toString(): String {
        val redirector = changeQuickRedirect
        if (redirector != null) {
            val result = PatchProxy.a(
                this,
                redirector,
                false,
                31482
            )
            if (result.a) {
                return result.b as String
            }
        }
        // Only the fully qualified class name is returned, so the list contents never show up in
        // the text.
        return javaClass.name
    }
}
