/*
 * Carries a drag edit: a mask given as both a uri and a url, a list of start/end drag points and
 * an origin item id, all nullable and mapped to JSON keys through Gson. toString, copy, equals and
 * hashCode first check the static changeQuickRedirect. When that returns a PatchProxyResult with
 * `a` true, its value is used instead of the default logic. Equality and hashing reach into the
 * list, so they depend on InstaDragPoint's own equals and hashCode.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * points is a MutableList held by reference, so anyone holding the same list can change this
 * object's contents, equality and hash after it is built.
 */
class InstaDragParams(
    @SerializedName("mask_uri")
    val maskUri: String? = null,
    @SerializedName("mask_url")
    val maskUrl: String? = null,
    @SerializedName("points")
    val points: MutableList<InstaDragPoint>? = null,
    @SerializedName("origin_item_id")
    val originItemId: String? = null
) : Serializable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    /**
     * Destructuring follows constructor order: val (maskUri, maskUrl, points, originItemId) =
     * params.
     */
    operator fun component1(): String? = maskUri

    operator fun component2(): String? = maskUrl

    operator fun component3(): MutableList<InstaDragPoint>? = points

    operator fun component4(): String? = originItemId

    /**
     * With no redirect result, this returns just the class name, without mask, point or id values.
     */
    override fun toString(): String {
        val patchProxy: PatchProxyResult? = changeQuickRedirect?.let { PatchProxy.a(this, it, false, 31153) }
        return if (patchProxy?.a ?: false) patchProxy?.b as String else this::class.java.name
    }

    /**
     * The default points argument is this.points itself, so the copy shares the same list, and
     * adding to one adds to both.
     */
    fun copy(
        maskUri: String? = this.maskUri,
        maskUrl: String? = this.maskUrl,
        points: MutableList<InstaDragPoint>? = this.points,
        originItemId: String? = this.originItemId
    ): InstaDragParams {
        val patchProxy: PatchProxyResult? =
            changeQuickRedirect?.let { PatchProxy.a(maskUri, maskUrl, points, originItemId, this, it, false, 31156) }
        return if (patchProxy?.a ?: false) patchProxy?.b as InstaDragParams else InstaDragParams(maskUri, maskUrl, points, originItemId)
    }

    /**
     * points compares element by element through List equality, so two lists match only with equal
     * InstaDragPoint values in the same order.
     */
    override fun equals(other: Any?): Boolean {
        val patchProxy: PatchProxyResult? = changeQuickRedirect?.let { PatchProxy.a(other, this, it, false, 31152) }
        if (patchProxy?.a ?: false) {
            return patchProxy?.e as Boolean
        }

        return this === other ||
                other is InstaDragParams && maskUri == other.maskUri && maskUrl == other.maskUrl && points == other.points && originItemId == other.originItemId
    }

    /**
     * Nulls count as 0. With everything null except an empty points list (list hash 1), the result
     * is ((0*31+0)*31+1)*31+0 = 31.
     */
    override fun hashCode(): Int {
        val patchProxy: PatchProxyResult? = changeQuickRedirect?.let { PatchProxy.a(this, it, false, 31151) }
        return if (patchProxy?.a ?: false) patchProxy?.g as Int
        else ((((((maskUri?.hashCode() ?: 0) * 31) + (maskUrl?.hashCode() ?: 0)) * 31) + (points?.hashCode() ?: 0)) * 31) + (originItemId?.hashCode() ?: 0)
    }
}
