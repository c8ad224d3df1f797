/*
 * Describes one image as given in JSON: its address, name, identifiers, checksum, source platform
 * code and size, plus a nested list of transcoded variants that are themselves ImgInfo. Instances
 * act as plain values: equals compares all nine fields, hashCode folds the same nine, and toString
 * shows only the class name. Each of these methods, like the no-arg constructor, first calls
 * PatchProxy.a when changeQuickRedirect is non-null.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * uRL and uRI are bound to separate JSON keys, "url" and "uri", so either one may be set without
 * the other.
 */
data class ImgInfo(
    @SerializedName("url")
    val uRL: String? = null,

    /**
     * 图片名称
     */
    @SerializedName("name")
    val name: String? = null,

    /**
     * 图片ID
     */
    @SerializedName("id")
    val iD: String? = null,

    /**
     * 图片md5
     */
    @SerializedName("md5")
    val mD5: String? = null,

    /**
     * 图片来源
     */
    @SerializedName("source_platform")
    val sourcePlatform: Int? = null,

    /**
     * 图片转码列表
     */
    @SerializedName("transcode_image_info_list")
    val transcodeImageInfoList: List<ImgInfo>? = null,

    /**
     * 图片高度
     */
    @SerializedName("height")
    val height: Long? = null,

    /**
     * 图片宽度
     */
    @SerializedName("width")
    val width: Long? = null,

    @SerializedName("uri")
    val uRI: String? = null
): Serializable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    /**
     * Passes null for all nine parameters in primary-constructor order, so an instance built this
     * way starts with every field empty.
     */
    constructor() : this(null, null, null, null, null, null, null, null, null) {
        changeQuickRedirect?.let {
            PatchProxy.a(this, it, false, 11739)
        }
    }

    override fun toString(): String {
        changeQuickRedirect?.let {
            val patchProxyResult =
                PatchProxy.a(this, it, false, 11736)
            if (patchProxyResult.a) {
                return patchProxyResult.b as String
            }
        }
        return this.javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        changeQuickRedirect?.let {
            val patchProxyResult =
                PatchProxy.a(other, this, it, false, 11735)
            if (patchProxyResult.a) {
                return patchProxyResult.e
            }
        }
        if (this === other) return true
        if (other !is ImgInfo) return false

        if (uRL != other.uRL) return false
        if (name != other.name) return false
        if (iD != other.iD) return false
        if (mD5 != other.mD5) return false
        if (sourcePlatform != other.sourcePlatform) return false
        // Comparing the variant lists recurses into each nested ImgInfo.equals, so the cost grows
        // with the depth and size of the transcode tree.
        if (transcodeImageInfoList != other.transcodeImageInfoList) return false
        // Long? values are compared with equals, not by reference, so two boxed heights with the
        // same value always match.
        if (height != other.height) return false
        if (width != other.width) return false
        if (uRI != other.uRI) return false

        return true
    }

    override fun hashCode(): Int {
        changeQuickRedirect?.let {
            val patchProxyResult =
                PatchProxy.a(this, it, false, 11734)
            if (patchProxyResult.a) {
                return patchProxyResult.g
            }
        }
        // Each null field adds 0 before the next multiply by 31, so an all-null ImgInfo hashes to
        // 0. The list term also hashes every nested ImgInfo.
        var result = uRL.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + iD.hashCode()
        result = 31 * result + mD5.hashCode()
        result = 31 * result + sourcePlatform.hashCode()
        result = 31 * result + transcodeImageInfoList.hashCode()
        result = 31 * result + height.hashCode()
        result = 31 * result + width.hashCode()
        result = 31 * result + uRI.hashCode()
        return result
    }
}
