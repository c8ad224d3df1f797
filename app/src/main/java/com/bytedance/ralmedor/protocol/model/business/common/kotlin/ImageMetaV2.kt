/*
 * Holds the same image metadata plus name and mime as a nine-property immutable value, read from
 * lower-case snake_case JSON keys such as "frame_cnt". toString, equals and hashCode defer to
 * PatchProxy whenever the static changeQuickRedirect is set and the result's a field is true; the
 * init block and no-arg constructor also make that call. Otherwise equality and hashing cover all
 * nine properties.
 */
package com.bytedance.ralmedor.protocol.model.business.common.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Property names match ImageMeta's, but the JSON keys differ in case and style, so a payload keyed
 * "Width" leaves width null here.
 */
data class ImageMetaV2 constructor(
    @SerializedName("width")
    val width: Long? = null,
    @SerializedName("height")
    val height: Long? = null,
    @SerializedName("format")
    val format: String? = null,
    @SerializedName("md5")
    val mD5: String? = null,
    @SerializedName("frame_cnt")
    val frameCnt: Long? = null,
    @SerializedName("size")
    val size: Long? = null,
    @SerializedName("ratio")
    val ratio: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("mime")
    val mime: String? = null
) : Serializable {
    override fun toString(): String {
        val changeQuickRedirect = ImageMetaV2.changeQuickRedirect
        if (changeQuickRedirect != null) {
            val fix = PatchProxy.a(this, changeQuickRedirect, false, 12931)
            if (fix.a) {
                return fix.b as String
            }
        }
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val changeQuickRedirect = ImageMetaV2.changeQuickRedirect
        if (changeQuickRedirect != null) {
            val fix = PatchProxy.a(other, this, changeQuickRedirect, false, 12928)
            if (fix.a) {
                return fix.e
            }
        }
        // Besides the seven fields shared with ImageMeta, name and mime must also match, so either
        // one alone can make two otherwise identical images unequal.
        if (this === other) return true
        if (other !is ImageMetaV2) return false

        if (width != other.width) return false
        if (height != other.height) return false
        if (format != other.format) return false
        if (mD5 != other.mD5) return false
        if (frameCnt != other.frameCnt) return false
        if (size != other.size) return false
        if (ratio != other.ratio) return false
        if (name != other.name) return false
        if (mime != other.mime) return false

        return true
    }

    override fun hashCode(): Int {
        val changeQuickRedirect = ImageMetaV2.changeQuickRedirect
        if (changeQuickRedirect != null) {
            val fix = PatchProxy.a(this, changeQuickRedirect, false, 12927)
            if (fix.a) {
                return fix.g
            }
        }
        // Nulls add 0, and Int overflow wraps. With width 1 and every other property null, the
        // fold gives 31^8 = 852891037441, which wraps to -1807454463.
        var result = width?.hashCode() ?: 0
        result = 31 * result + (height?.hashCode() ?: 0)
        result = 31 * result + (format?.hashCode() ?: 0)
        result = 31 * result + (mD5?.hashCode() ?: 0)
        result = 31 * result + (frameCnt?.hashCode() ?: 0)
        result = 31 * result + (size?.hashCode() ?: 0)
        result = 31 * result + (ratio?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (mime?.hashCode() ?: 0)
        return result
    }

    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    // Hotfix dispatch hook for the primary constructor.
    init {
        val changeQuickRedirect = ImageMetaV2.changeQuickRedirect
        if (changeQuickRedirect != null) {
            PatchProxy.a(
                width, height, format, mD5, frameCnt, size, ratio, name, mime,
                this, changeQuickRedirect, false, 12930
            )
        }
    }

    /**
     * Gson uses a no-arg constructor when one exists, so deserialised instances start with every
     * field null.
     */
    constructor() : this(null, null, null, null, null, null, null, null, null) {
        val changeQuickRedirect = ImageMetaV2.changeQuickRedirect
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 12932).a)
                return
        }
    }
}
