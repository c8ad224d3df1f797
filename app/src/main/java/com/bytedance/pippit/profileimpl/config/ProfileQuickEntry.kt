/*
 * Holds one quick entry's name, icon, type and url as Gson reads them. It defines equals, hashCode
 * and toString by field value, so lists of entries compare by content, which
 * PippitProfileQuickEntriesConfig.equals relies on. Each method first defers to PatchProxy.a when
 * changeQuickRedirect is set and that result's a flag is true.
 */
package com.bytedance.pippit.profileimpl.config

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

/**
 * Fields default to an empty string but are nullable, since an explicit JSON null replaces the
 * default; getSchemeEntries treats a null or blank url as unusable.
 */
class ProfileQuickEntry(
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("icon")
    val icon: String? = "",
    @SerializedName("type")
    val type: String? = "",
    @SerializedName("url")
    val url: String? = "",
) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun hashCode(): Int {
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 87491)
            if (patchProxyResult.a) {
                return patchProxyResult.g
            }
        }
        // Null fields count as 0, so an entry with all four fields null hashes to 0.
        var result = name?.hashCode() ?: 0
        result = result * 31 + (icon?.hashCode() ?: 0)
        result = result * 31 + (type?.hashCode() ?: 0)
        result = result * 31 + (url?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(other, this, changeQuickRedirect, false, 87492)
            if (patchProxyResult.a) {
                return patchProxyResult.e
            }
        }
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as ProfileQuickEntry
        if (name != other.name) return false
        if (icon != other.icon) return false
        if (type != other.type) return false
        if (url != other.url) return false
        return true
    }

    override fun toString(): String {
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 87494)
            if (patchProxyResult.a) {
                return patchProxyResult.b as String
            }
        }
        return "ProfileQuickEntry(name=$name, icon=$icon, type=$type, url=$url)"
    }

}
