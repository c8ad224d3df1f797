/*
 * Holds an optional face region read from JSON: a center, a radius, a position list and the source
 * width and height, with absent keys left null. Every override first checks the static
 * changeQuickRedirect and runs its own body unless the patch call's result is used. equals and
 * hashCode read the same six properties, so equal instances hash alike.
 */
package com.bytedance.ralmedor.protocol.model.business.material.material_platform.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FaceShot(
    @SerializedName("FaceCenterX") val faceCenterX: Double? = null,
    @SerializedName("FaceCenterY") val faceCenterY: Double? = null,
    @SerializedName("FaceRadius") val faceRadius: Double? = null,
    @SerializedName("FacePosition") val facePosition: List<Long>? = null,
    @SerializedName("OriginWidth") val originWidth: Long? = null,
    @SerializedName("OriginHeight") val originHeight: Long? = null
): Serializable {
    companion object {
        /**
         * Compiled as a static field of FaceShot, so one value covers every instance; while it is
         * null, all three overrides run their own code.
         */
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Volatile
    @Transient
    @JvmField
    var robustFieldMap: Any? = null

    override fun toString(): String {
        // Hotfix hook: a supported patch supplies the result.
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val redirectParams = PatchProxy.a(this, redirect, false, 13126)
            if (redirectParams.a) {
                return redirectParams.b as String
            }
        }
        // Returns only the class name, so no property values appear in logs or string output.
        return javaClass.name
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val redirectParams = PatchProxy.a(this, redirect, false, 13123)
            if (redirectParams.a) {
                return redirectParams.g
            }
        }
        // Each null property adds 0. For example, with only originWidth 2 and originHeight 3 set,
        // the first four steps leave 0, then 0*31+2 = 2 and 2*31+3 = 65.
        var result: Int = this.faceCenterX?.hashCode() ?: 0
        result = result * 31 + (this.faceCenterY?.hashCode() ?: 0)
        result = result * 31 + (this.faceRadius?.hashCode() ?: 0)
        result = result * 31 + (this.facePosition?.hashCode() ?: 0)
        result = result * 31 + (this.originWidth?.hashCode() ?: 0)
        result = result * 31 + (this.originHeight?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val redirectParams = PatchProxy.a(other, this, redirect, false, 13124)
            if (redirectParams.a) {
                return redirectParams.e
            }
        }
        if (this === other) {
            return true
        }
        if (other !is FaceShot) {
            return false
        }

        // Boxed comparison, so NaN and signed zeros follow Double.equals
        if ((faceCenterX as Any?) != other.faceCenterX) {
            return false
        }

        if ((faceCenterY as Any?) != other.faceCenterY) {
            return false
        }

        if ((faceRadius as Any?) != other.faceRadius) {
            return false
        }

        // List equality compares elements in order, so [1, 2] and [2, 1] make instances unequal.
        if (facePosition != other.facePosition) {
            return false
        }

        if (originWidth != other.originWidth) {
            return false
        }

        if (originHeight != other.originHeight) {
            return false
        }
        return true
    }
}
