/*
 * Describes a saliency segmentation result read from JSON: an inner URL, the source height and
 * width, bounding boxes and a FailReason. equals, hashCode and toString each check the shared
 * changeQuickRedirect hook first. Without it, equals and hashCode use all five properties, and
 * toString yields just the class name.
 */
package com.bytedance.ralmedor.protocol.model.business.material.material_task.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java serialization of an instance also needs every non-null nested value, such as the bBoxes
 * elements and failReason, to be serializable.
 */
data class SaliencySeg(
    @SerializedName("inner_url")
    val innerURL: String? = null,
    @SerializedName("origin_height")
    val originHeight: Long? = null,
    @SerializedName("origin_width")
    val originWidth: Long? = null,
    @SerializedName("bboxes")
    val bBoxes: List<Any?>? = null,
    @SerializedName("fail_reason")
    val failReason: FailReason? = null
) : Serializable {
    companion object {

        // Hotfix hook: when set, a patch may take over a method and supply its result.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun toString(): String {

        val thisRef = this
        val proxy = changeQuickRedirect
        if (proxy != null) {
            // If the result's a flag is true, b is returned as the string.
            val result = PatchProxy.a(thisRef, proxy, false, 13312)
            if (result.a) {
                return result.b as String
            }
        }
        return thisRef.javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        run {
            val proxy = changeQuickRedirect
            val thisRef = this
            if (proxy != null) {
                // A true result.a returns result.e directly.
                val result = PatchProxy.a(other, thisRef, proxy, false, 13309)
                if (result.a) {
                    return result.e
                }
            }
        }

        if (this === other) return true

        if (other !is SaliencySeg) return false

        if (innerURL != other.innerURL) return false
        // Long values compare through equals, so a null height differs from 0L.
        if (originHeight != other.originHeight) return false
        if (originWidth != other.originWidth) return false
        // The box elements are untyped, so each pair is compared by its own equals method.
        if (bBoxes != other.bBoxes) return false
        if (failReason != other.failReason) return false

        return true
    }

    /**
     * Transient excludes this from Java serialization and Gson JSON; equals and hashCode ignore
     * it.
     */
    @JvmField
    @Volatile
    @Transient
    var robustFieldMap: Any? = null

    override fun hashCode(): Int {
        val proxy = changeQuickRedirect
        val thisRef = this
        if (proxy != null) {
            val result = PatchProxy.a(thisRef, proxy, false, 13308)
            if (result.a) {
                return result.g
            }
        }

        // Example: with only originHeight = 2L set, result goes 0, 2, 62, 1922, then 59582.
        var result = innerURL?.hashCode() ?: 0

        result = 31 * result + (originHeight?.hashCode() ?: 0)
        result = 31 * result + (originWidth?.hashCode() ?: 0)
        result = 31 * result + (bBoxes?.hashCode() ?: 0)
        result = 31 * result + (failReason?.hashCode() ?: 0)
        return result
    }

    init {
        run {
            val proxy = SaliencySeg.changeQuickRedirect
            val thisRef = this
            if (proxy != null) {
                // Nothing is done with the returned value.
                PatchProxy.a(innerURL, originHeight, originWidth, bBoxes, failReason, thisRef, proxy, false,
                        13310)
            }
        }
    }


}
