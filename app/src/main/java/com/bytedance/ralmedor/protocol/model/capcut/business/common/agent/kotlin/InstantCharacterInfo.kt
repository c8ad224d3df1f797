/*
 * Carries a character's id, name, three URLs, a free-text setting and a string-to-string extras
 * map, bound to JSON through its SerializedName keys. It is compared and hashed by all seven of
 * those values. Each override reads the shared static changeQuickRedirect first. When that is set
 * and the proxy result's a flag is true, it returns that result instead of the field-based answer.
 */
package com.bytedance.ralmedor.protocol.model.capcut.business.common.agent.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InstantCharacterInfo(@SerializedName("character_id") val characterID: String? = null,
                                @SerializedName("name") val name: String? = null,
                                @SerializedName("origin_url") val originUrl: String? = null,
                                @SerializedName("avatar_url") val avatarUrl: String? = null,
                                @SerializedName("extras") val extras: Map<String, String>? = null,
                                @SerializedName("setting") val setting: String? = null,
                                @SerializedName("thumbnail_url") val thumbnailUrl: String? = null
) : Serializable {

    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Transient, so both Java serialization and Gson's default exclusion skip it, and it is not
     * part of equals or hashCode.
     */
    @JvmField
    @kotlin.jvm.Transient
    @kotlin.jvm.Volatile
    var robustFieldMap: Any? = null


    override fun equals(other: Any?): Boolean {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            // A result whose a is false falls through to the normal comparison, so an installed
            // redirect need not answer every call.
            val patchProxyResult = PatchProxy.a(other, this, patchRedirect, false, 13549)
            if (patchProxyResult.a)
                return patchProxyResult.e
        }
        if (this === other)
            return true

        if (other !is InstantCharacterInfo)
            return false

        if (characterID != other.characterID)
            return false
        if (name != other.name)
            return false
        if (originUrl != other.originUrl)
            return false
        if (avatarUrl != other.avatarUrl)
            return false
        // extras compares entry by entry, so maps built in different insertion orders still match.
        if (extras != other.extras)
            return false
        if (setting != other.setting)
            return false
        if (thumbnailUrl != other.thumbnailUrl)
            return false

        return true
    }

    override fun hashCode(): Int {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val patchProxyResult = PatchProxy.a(this, patchRedirect, false, 13548)
            if (patchProxyResult.a)
                return patchProxyResult.g
        }
        // This is a seven-step fold with multiplier 31; e.g. with only a name whose hashCode is 2,
        // the result is 2 after step two and 2 * 31^5 = 57258302 at the end, which still fits in
        // an Int.
        var result = characterID?.hashCode() ?: 0
        result = result * 31 + (name?.hashCode() ?: 0)
        result = result * 31 + (originUrl?.hashCode() ?: 0)
        result = result * 31 + (avatarUrl?.hashCode() ?: 0)
        result = result * 31 + (extras?.hashCode() ?: 0)
        result = result * 31 + (setting?.hashCode() ?: 0)
        result = result * 31 + (thumbnailUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val patchProxyResult = PatchProxy.a(this, patchRedirect, false, 13552)
            if (patchProxyResult.a)
                return patchProxyResult.b as String
        }
        // Returns just the class name, leaving every field out of the text.
        return javaClass.name
    }
}
