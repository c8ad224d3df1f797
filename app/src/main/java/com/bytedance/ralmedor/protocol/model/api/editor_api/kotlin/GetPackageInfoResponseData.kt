/*
 * Holds the response data for a package-info request: a storyboard, draft key, package id, package
 * info, ratio and version, each read by Gson from its SerializedName key and left null when
 * absent, because every constructor parameter defaults to null. Equality and hashing cover those
 * six properties, and toString gives only the class name. Each override first reads the shared
 * companion field changeQuickRedirect. When that field is set, the override passes the call to
 * PatchProxy.a and returns a value from the result if its a is true; otherwise it falls through to
 * the built-in logic.
 */
package com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 获取包信息的响应数据
 */
data class GetPackageInfoResponseData(
    @SerializedName("storyboard")
    val storyboard: Storyboard? = null,
    @SerializedName("draft_key")
    val draftKey: String? = null,
    @SerializedName("package_id")
    val packageId: String? = null,
    @SerializedName("package_info")
    val packageInfo: PackageInfo? = null,
    @SerializedName("ratio")
    val ratio: String? = null,
    @SerializedName("version")
    val version: Int? = null
) : Serializable {
    /**
     * changeQuickRedirect is one static field shared by every instance, and while it is null each
     * override below skips PatchProxy entirely.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Because this field is Transient, Java serialization skips it, Gson skips it under its
     * default settings, and equals and hashCode leave it out.
     */
    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    override fun toString(): String {
        if (changeQuickRedirect != null) {
            val patch = PatchProxy.a(this, changeQuickRedirect, false, 10885)
            if (patch.a) {
                return patch.b as String
            }
        }
        // Only the class name is returned, so two instances with different fields print the same
        // text.
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        if (changeQuickRedirect != null) {
            val patch = PatchProxy.a(
                other,
                this,
                changeQuickRedirect,
                false,
                10883
            )
            if (patch.a) {
                return patch.e
            }
        }
        if (this === other)
            return true
        if (other !is GetPackageInfoResponseData)
            return false
        if (storyboard != other.storyboard)
            return false
        if (draftKey != other.draftKey)
            return false
        if (packageId != other.packageId)
            return false
        if (packageInfo != other.packageInfo)
            return false
        if (ratio != other.ratio)
            return false
        if (version != other.version)
            return false
        return true
    }

    override fun hashCode(): Int {
        if (changeQuickRedirect != null) {
            val patch =
                PatchProxy.a(this, changeQuickRedirect, false, 10882)
            return if (patch.a) {
                patch.g
            } else {
                31 * (31 * (31 * (31 * (31 * (storyboard?.hashCode() ?: 0) + (draftKey?.hashCode() ?: 0)) + (packageId?.hashCode() ?: 0)) + (packageInfo?.hashCode()
                    ?: 0)) + (ratio?.hashCode() ?: 0)) + (version?.hashCode() ?: 0)
            }
        } else
            return 31 * (31 * (31 * (31 * (31 * (storyboard?.hashCode()
                ?: 0) + (draftKey?.hashCode() ?: 0)) + (packageId?.hashCode() ?: 0)) + (packageInfo?.hashCode()
                ?: 0)) + (ratio?.hashCode() ?: 0)) + (version?.hashCode() ?: 0)
    }
}
