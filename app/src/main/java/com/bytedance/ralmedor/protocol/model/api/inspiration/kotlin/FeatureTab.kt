/*
 * Pairs an image URL with a FeatureTabContent target, both optional and read by Gson from
 * image_url and target. Equality and hashing combine both fields. As elsewhere in this package, a
 * non-null changeQuickRedirect sends the constructor and the overrides through PatchProxy.a first.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FeatureTab(
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("target")
    val target: FeatureTabContent? = null,
) : Serializable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    /**
     * Both constructor values and this are passed to PatchProxy.a while the object is being built,
     * and the result is ignored.
     */
    init {
        val patchActor = changeQuickRedirect
        if (patchActor != null) {
            PatchProxy.a(imageUrl, target, this, patchActor, false, 11413)
        }
    }

    /**
     * Returns only the class name, not the image URL or the target.
     */
    override fun toString(): String {
        val patchActor = changeQuickRedirect
        if (patchActor != null) {
            val patchProxyResult =
                PatchProxy.a(this, patchActor, false, 11414)
            return if (patchProxyResult.a) {
                patchProxyResult.b as String
            } else {
                javaClass.name
            }
        }

        return javaClass.name
    }

    /**
     * target == other.target relies on FeatureTabContent's own equals, so this check goes only as
     * deep as that class's comparison.
     */
    override fun equals(other: Any?): Boolean {
        val patchActor = changeQuickRedirect
        if (patchActor != null) {
            val patchProxyResult =
                PatchProxy.a(other, this, patchActor, false, 11412)
            return if (patchProxyResult.a) {
                patchProxyResult.e
            } else {
                this === other || other is FeatureTab &&
                    imageUrl == other.imageUrl && target == other.target
            }
        }

        return this === other || other is FeatureTab &&
            imageUrl == other.imageUrl && target == other.target
    }

    /**
     * A null imageUrl with a null target hashes to 0. A non-null target adds its own hashCode,
     * computed by FeatureTabContent.
     */
    override fun hashCode(): Int {
        val patchActor = changeQuickRedirect
        if (patchActor != null) {
            val patchProxyResult =
                PatchProxy.a(this, patchActor, false, 11411)
            return if (patchProxyResult.a) {
                patchProxyResult.g
            } else {
                (imageUrl?.hashCode() ?: 0) * 31 + (target?.hashCode() ?: 0)
            }
        }

        return (imageUrl?.hashCode() ?: 0) * 31 + (target?.hashCode() ?: 0)
    }
}
