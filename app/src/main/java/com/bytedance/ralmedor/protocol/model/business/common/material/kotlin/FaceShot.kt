/*
 * Holds face geometry that Gson decodes from snake_case keys: a center x and y and a radius as
 * Doubles, a list of Long position values, and the source image width and height as Longs, all
 * nullable. As in the other models, toString, equals and hashCode consult the static
 * changeQuickRedirect first and fall back to field-by-field logic. DigitalHumanInfo nests this
 * type, so this equals and hashCode feed into that class's own.
 */
package com.bytedance.ralmedor.protocol.model.business.common.material.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FaceShot(
    /**
     * 人脸中心x
     */
    @SerializedName("face_center_x")
    val faceCenterX: Double? = null,
    /**
     * 人脸中心y
     */
    @SerializedName("face_center_y")
    val faceCenterY: Double? = null,
    /**
     * 人脸半径
     */
    @SerializedName("face_radius")
    val faceRadius: Double? = null,
    /**
     * 人脸坐标
     */
    @SerializedName("face_position")
    val facePosition: List<Long>? = null,
    /**
     * 图片宽
     */
    @SerializedName("origin_width")
    val originWidth: Long? = null,
    /**
     * 图片高
     */
    @SerializedName("origin_height")
    val originHeight: Long? = null
): Serializable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Left out of equality, hashing, copy and Java serialization for the same reasons as in
     * DigitalHumanInfo.
     */
    @kotlin.jvm.Volatile
    @kotlin.jvm.Transient
    @kotlin.jvm.JvmField
    var robustFieldMap: Any? = null

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchRedirect = PatchProxy.a(this, redirect, false, 12957)
            if (patchRedirect.a) return patchRedirect.b as String
        }
        // Only the class name is returned; the coordinates never appear.
        return this.javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchRedirect = PatchProxy.a(other, this, redirect, false, 12955)
            if (patchRedirect.a) return patchRedirect.e
        }
        if (this === other) {
            return true
        }
        if (other !is FaceShot) {
            return false
        }

        if (this.faceCenterX != other.faceCenterX) {
            return false
        }
        if (this.faceCenterY != other.faceCenterY) {
            return false
        }
        if (this.faceRadius != other.faceRadius) {
            return false
        }
        // The lists match only if they have the same length and equal Long elements in the same
        // order; null matches only null.
        if (this.facePosition != other.facePosition) {
            return false
        }
        if (this.originWidth != other.originWidth) {
            return false
        }
        if (this.originHeight != other.originHeight) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchRedirect = PatchProxy.a(this, redirect, false, 12954)
            if (patchRedirect.a) return patchRedirect.g
        }
        // Example: with only facePosition set to [1, 2], the list hash is 31·(31·1+1)+2 = 994
        // after the first three steps, and the two null size fields make it 994·31·31 = 955234.
        var result = 0
        result = 31 * result + (this.faceCenterX?.hashCode() ?: 0)
        result = 31 * result + (this.faceCenterY?.hashCode() ?: 0)
        result = 31 * result + (this.faceRadius?.hashCode() ?: 0)
        result = 31 * result + (this.facePosition?.hashCode() ?: 0)
        result = 31 * result + (this.originWidth?.hashCode() ?: 0)
        result = 31 * result + (this.originHeight?.hashCode() ?: 0)
        return result
    }
}
