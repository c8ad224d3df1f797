/*
 * Pairs an optional image with an optional style weight; Gson maps both from JSON, and instances
 * sit inside CommonAssetsContent's reference image list. Each hand-written member checks the
 * static changeQuickRedirect and lets a PatchProxy.a result with its a flag set override the
 * built-in value. Otherwise the member compares or hashes the two fields.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CommonAssetsReferImage(
    @SerializedName("image")
    val image: ImageInfo? = null,
    @SerializedName("style_weight")
    val styleWeight: Double? = null,
) : Serializable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    constructor() : this(null, null) {
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 30253)
        }
    }

    override fun equals(other: Any?): Boolean {
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(other, this, changeQuickRedirect, false, 30250)
            if (patchProxyResult.a) return patchProxyResult.e
        }
        if (this === other) return true
        return if (other is CommonAssetsReferImage) {
            // Whether two images match depends on ImageInfo's own equals, and two null images
            // count as equal.
            image == other.image && styleWeight == other.styleWeight
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 30249)
            if (patchProxyResult.a) return patchProxyResult.g
        }
        var result = image?.hashCode() ?: 0
        // The 31 factor makes field order matter: a hash of 1 in image alone gives 31, while the
        // same hash in styleWeight alone gives 1.
        result = 31 * result + (styleWeight?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 30251)
            if (patchProxyResult.a) patchProxyResult.b as String
            else this.javaClass.name
        } else this.javaClass.name

    // Hotfix hook for the primary constructor
    init{
        changeQuickRedirect?.run {
            PatchProxy.a(image, styleWeight, this@CommonAssetsReferImage, changeQuickRedirect, false, 30254)
        }
    }
}
