/*
 * Holds a placeholder image's cover fields, mapped to JSON keys through Gson's SerializedName. It
 * implements value equality by hand: equals and hashCode both use all four fields, so equal
 * objects hash alike and can serve as set elements or map keys. Each override first asks
 * PatchProxy, and returns the patch's result instead when that call reports itself as supported.
 */
package com.bytedance.ralmedor.inspiration.entity

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

class IPromptInputPlaceHolderImage(
        @SerializedName("coverUrl")
        val coverUrl: String,
        @SerializedName("coverKey")
        val coverKey: String?,
        @SerializedName("isNeedDecrypt")
        val isNeedDecrypt: Boolean?,
        @SerializedName("coverType")
        val coverType: String?
) {

    override fun equals(other: Any?): Boolean {
        // If PatchProxy reports the call as supported, its result replaces the field comparison
        // below.
        val patch = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 1155)
        if (patch.isSupported) {
            return patch.result as Boolean
        }
        if (this === other) return true
        if (other !is IPromptInputPlaceHolderImage) return false

        if (coverUrl != other.coverUrl) return false
        if (coverKey != other.coverKey) return false
        if (isNeedDecrypt != other.isNeedDecrypt) return false
        if (coverType != other.coverType) return false

        return true
    }

    override fun hashCode(): Int {
        val patch = PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 1154)
        if (patch.isSupported) {
            return patch.result as Int
        }
        // Nullable fields contribute 0; e.g. with all three null the hash is coverUrl.hashCode() ×
        // 29791 (31³).
        var result = coverUrl.hashCode()
        result = 31 * result + (coverKey?.hashCode() ?: 0)
        result = 31 * result + (isNeedDecrypt?.hashCode() ?: 0)
        result = 31 * result + (coverType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val patch = PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 1156)
        if (patch.isSupported) {
            return patch.result as String
        }
        return "IPromptInputPlaceHolderImage(coverUrl=$coverUrl, coverKey=$coverKey, isNeedDecrypt=$isNeedDecrypt, coverType=$coverType)"
    }

    /**
     * Shared by every instance and read by each PatchProxy.proxy call in this class.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
