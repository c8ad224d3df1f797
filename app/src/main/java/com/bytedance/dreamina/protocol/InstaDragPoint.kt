/*
 * Describes one drag as nullable start and end coordinates, read from JSON keys through Gson and
 * Java-serializable. toString, copy, equals and hashCode check the static changeQuickRedirect
 * first. They return the PatchProxyResult value when its `a` flag is true. Lists of these points
 * inside InstaDragParams rely on the equals and hashCode here.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Any coordinate missing from the JSON stays null, so a point may be only partly set.
 */
class InstaDragPoint(
    @SerializedName("start_x")
    val startX: Int? = null,
    @SerializedName("start_y")
    val startY: Int? = null,
    @SerializedName("end_x")
    val endX: Int? = null,
    @SerializedName("end_y")
    val endY: Int? = null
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
     * val (startX, startY, endX, endY) = point unpacks the coordinates in constructor order.
     */
    operator fun component1(): Int? = startX

    operator fun component2(): Int? = startY

    operator fun component3(): Int? = endX

    operator fun component4(): Int? = endY

    /**
     * With no redirect result, only the class name is returned, and the coordinates are left out.
     */
    override fun toString(): String {
        val patchProxy: PatchProxyResult? = changeQuickRedirect?.let { PatchProxy.a(this, it, false, 31160) }
        return if (patchProxy?.a ?: false) patchProxy?.b as String else this::class.java.name
    }

    /**
     * Omitted coordinates keep the current values, so copy(endX = 10) moves only the end x.
     */
    fun copy(
        startX: Int? = this.startX,
        startY: Int? = this.startY,
        endX: Int? = this.endX,
        endY: Int? = this.endY
    ): InstaDragPoint {
        val patchProxy: PatchProxyResult? =
            changeQuickRedirect?.let { PatchProxy.a(startX, startY, endX, endY, this, it, false, 31161) }
        return if (patchProxy?.a ?: false) patchProxy?.b as InstaDragPoint else InstaDragPoint(startX, startY, endX, endY)
    }

    /**
     * Every one of the four coordinates must match, and a null coordinate matches only null.
     */
    override fun equals(other: Any?): Boolean {
        val patchProxy: PatchProxyResult? = changeQuickRedirect?.let { PatchProxy.a(other, this, it, false, 31158) }
        if (patchProxy?.a ?: false) {
            return patchProxy?.e as Boolean
        }

        return this === other ||
                other is InstaDragPoint && startX == other.startX && startY == other.startY && endX == other.endX && endY == other.endY
    }

    /**
     * For startX=1, startY=2, endX=3 and endY=4, the result is ((1*31+2)*31+3)*31+4 = 31810, and
     * null coordinates count as 0.
     */
    override fun hashCode(): Int {
        val patchProxy: PatchProxyResult? = changeQuickRedirect?.let { PatchProxy.a(this, it, false, 31157) }
        return if (patchProxy?.a ?: false) patchProxy?.g as Int
        else ((((((startX?.hashCode() ?: 0) * 31) + (startY?.hashCode() ?: 0)) * 31) + (endX?.hashCode() ?: 0)) * 31) + (endY?.hashCode() ?: 0)
    }
}
