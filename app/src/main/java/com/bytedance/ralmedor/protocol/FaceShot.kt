/*
 * Carries six optional values that Gson reads from the face_* and origin_* JSON keys: a centre, a
 * radius, a list of positions, and an original width and height. Its toString, equals and hashCode
 * each call PatchProxy.proxy first, passing the shared changeQuickRedirect. They fall back to the
 * field-by-field code below when the proxy result is not supported.
 */
package com.bytedance.ralmedor.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FaceShot(
        @SerializedName("face_center_x")
        val faceCenterX: Double? = null,
        @SerializedName("face_center_y")
        val faceCenterY: Double? = null,
        @SerializedName("face_radius")
        val faceRadius: Double? = null,
        @SerializedName("face_position")
        val facePosition: List<Long>? = null,
        @SerializedName("origin_width")
        val originWidth: Long? = null,
        @SerializedName("origin_height")
        val originHeight: Long? = null
): Serializable {
        override fun toString(): String {
                val proxyResult: PatchProxyResult = PatchProxy.proxy(
                        arrayOf<Any>(),
                        this,
                        changeQuickRedirect, false, 1817
                )
                if (proxyResult.isSupported) {
                        return proxyResult.result as String
                } else {
                        return (javaClass.name)
                }
        }

        override fun equals(other: Any?): Boolean {
                val proxyResult: PatchProxyResult = PatchProxy.proxy(
                        arrayOf<Any?>(other),
                        this,
                        changeQuickRedirect, false, 1815
                )
                if (proxyResult.isSupported) {
                        return proxyResult.result as Boolean
                } else {
                        // The identity check returns before any field is compared, and the type
                        // check rejects null as well as objects of other classes.
                        if (this === other) return true
                        if (other !is FaceShot) return false

                        if (faceCenterX != other.faceCenterX) return false
                        if (faceCenterY != other.faceCenterY) return false
                        if (faceRadius != other.faceRadius) return false
                        // Lists compare by the List contract: same size and equal elements in the
                        // same order, so [1, 2] and [2, 1] differ, and a null list equals only
                        // another null list.
                        if (facePosition != other.facePosition) return false
                        if (originWidth != other.originWidth) return false
                        if (originHeight != other.originHeight) return false
                        return true
                }
        }

        override fun hashCode(): Int {
                val proxyResult: PatchProxyResult = PatchProxy.proxy(
                        arrayOf<Any>(),
                        this,
                        changeQuickRedirect, false, 1814
                )
                if (proxyResult.isSupported) {
                        return proxyResult.result as Int
                } else {
                        // Fields are folded in declaration order with factor 31, and a null field
                        // adds 0. With only originWidth = 5 set, the result stays 0 until it
                        // becomes 5, then the last step gives 31 * 5 + 0 = 155. With only
                        // originHeight = 5 set, the result is just 5.
                        var result = faceCenterX?.hashCode() ?: 0
                        result = 31 * result + (faceCenterY?.hashCode() ?: 0)
                        result = 31 * result + (faceRadius?.hashCode() ?: 0)
                        result = 31 * result + (facePosition?.hashCode() ?: 0)
                        result = 31 * result + (originWidth?.hashCode() ?: 0)
                        result = 31 * result + (originHeight?.hashCode() ?: 0)
                        return result
                }
        }

        companion object {
                @JvmField
                var changeQuickRedirect: ChangeQuickRedirect? = null
        }
}
