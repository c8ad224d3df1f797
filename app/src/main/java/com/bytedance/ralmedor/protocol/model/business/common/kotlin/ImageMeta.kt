/*
 * Carries one image's metadata as an immutable value filled from capitalised JSON keys such as
 * "Width" and "MD5". While the static changeQuickRedirect is non-null, toString, equals and
 * hashCode first call PatchProxy with the instance and a fixed integer. If that result's a field
 * is true, they return a value taken from the result instead of running their own body. The init
 * block and the no-arg constructor make the same call. With the field null, equality and hashing
 * cover all seven properties.
 */
package com.bytedance.ralmedor.protocol.model.business.common.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ImageMeta constructor(
        @SerializedName("Width")
    val width: Long?=null,
        @SerializedName("Height")
    val height: Long?=null,
        @SerializedName("Format")
    val format: String?=null,
        @SerializedName("MD5")
    val mD5: String?=null,
        @SerializedName("FrameCnt")
    val frameCnt: Long?=null,
        @SerializedName("Size")
    val size: Long?=null,
        @SerializedName("Ratio")
    val ratio: String?=null):Serializable{
    override fun toString(): String {
        val changeQuickRedirect = ImageMeta.changeQuickRedirect
        if (changeQuickRedirect != null) {
            val fix = PatchProxy.a(this, changeQuickRedirect, false, 12924)
            if (fix.a) {
                return fix.b as String
            }
        }
        // Only the class name is returned, so field values never appear in string output.
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val changeQuickRedirect = ImageMeta.changeQuickRedirect
        if (changeQuickRedirect != null) {
            val fix = PatchProxy.a(other, this, changeQuickRedirect, false, 12922)
            if (fix.a) {
                return fix.e
            }
        }
        // Identical references match at once; otherwise every one of the seven properties must
        // match, and two nulls count as equal.
        if (this === other) return true
        if (other !is ImageMeta) return false

        if (width != other.width) return false
        if (height != other.height) return false
        if (format != other.format) return false
        if (mD5 != other.mD5) return false
        if (frameCnt != other.frameCnt) return false
        if (size != other.size) return false
        if (ratio != other.ratio) return false

        return true
    }

    override fun hashCode(): Int {
        val changeQuickRedirect = ImageMeta.changeQuickRedirect
        if (changeQuickRedirect != null) {
            val fix = PatchProxy.a(this, changeQuickRedirect, false, 12921)
            if (fix.a) {
                return fix.g
            }
        }
        // Null properties add 0 and each step multiplies by 31, so instances that are equal get
        // the same hash. For example, width 2 with every other property null gives 2 × 31^6 =
        // 1775007362.
        var result = width?.hashCode() ?: 0
        result = 31 * result + (height?.hashCode() ?: 0)
        result = 31 * result + (format?.hashCode() ?: 0)
        result = 31 * result + (mD5?.hashCode() ?: 0)
        result = 31 * result + (frameCnt?.hashCode() ?: 0)
        result = 31 * result + (size?.hashCode() ?: 0)
        result = 31 * result + (ratio?.hashCode() ?: 0)
        return result
    }

    @Transient @Volatile var robustFieldMap: Any? = null

    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    // Hotfix dispatch hook for the primary constructor.
    init {
        val changeQuickRedirect = ImageMeta.changeQuickRedirect
        if (changeQuickRedirect != null) {
            PatchProxy.a(width, height, format, mD5, frameCnt, size, ratio, this,
                    changeQuickRedirect, false, 12923)
        }
    }

    /**
     * Every property stays null; the init block's redirect check runs before this body.
     */
    constructor() : this(null,null,null,null,null,null,null){
        val changeQuickRedirect = ImageMeta.changeQuickRedirect
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 12926).a) return
        }
    }

}
