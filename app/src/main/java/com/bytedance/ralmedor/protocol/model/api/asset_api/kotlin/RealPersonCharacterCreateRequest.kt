/*
 * Holds the six fields sent to create a character, from the portrait video URL to an extra string
 * map. Each field is mapped by Gson to a snake_case JSON key and defaults to null, so a key
 * missing from the JSON leaves its property null. Every overridden method and the init block first
 * check the shared static changeQuickRedirect, and run their plain logic only when it is null or
 * the patch declines. equals and hashCode cover the same six fields, so requests that are equal
 * also hash the same.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RealPersonCharacterCreateRequest(
    @SerializedName("portrait_video_url")
    val portraitVideoUrl: String? = null,
    @SerializedName("character_name")
    val characterName: String? = null,
    @SerializedName("character_desc")
    val characterDesc: String? = null,
    @SerializedName("biz_type")
    val bizType: String? = null,
    @SerializedName("is_public")
    val isPublic: Boolean? = null,
    @SerializedName("extra")
    val extra: Map<String, String>? = null
): Serializable {
    // A loaded hotfix patch may take over the method and supply its result.
    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val _patchProxy_ret_inner = PatchProxy.a(this, redirect, false, 10613)
            if (_patchProxy_ret_inner.a) {
                return _patchProxy_ret_inner.b as String
            }
        }
        // Returns only the fully qualified class name, so no field value, such as the video URL or
        // the name, appears in the string.
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val _patchProxy_ret_inner = PatchProxy.a(other, this, redirect, false, 10611)
            if (_patchProxy_ret_inner.a) {
                return _patchProxy_ret_inner.e
            }
        }
        if (this === other) return true
        if (other !is RealPersonCharacterCreateRequest) return false
        if (portraitVideoUrl != other.portraitVideoUrl) return false
        if (characterName != other.characterName) return false
        if (characterDesc != other.characterDesc) return false
        if (bizType != other.bizType) return false
        if (isPublic != other.isPublic) return false
        // Map equality compares entries, so two extra maps holding the same pairs match whatever
        // their insertion order; a null map equals only null.
        if (extra != other.extra) return false
        return true
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val _patchProxy_ret_inner = PatchProxy.a(this, redirect, false, 10610)
            if (_patchProxy_ret_inner.a) {
                return _patchProxy_ret_inner.g
            }
        }
        // Kotlin's nullable hashCode gives 0 for null, so an all-null request hashes to 0; with
        // only isPublic = true the result runs 0, 0, 0, 0, 1231, then 31 * 1231 = 38161.
        var result = portraitVideoUrl.hashCode()
        result = 31 * result + characterName.hashCode()
        result = 31 * result + characterDesc.hashCode()
        result = 31 * result + bizType.hashCode()
        result = 31 * result + isPublic.hashCode()
        result = 31 * result + extra.hashCode()
        return result
    }

    companion object {
        /**
         * Static and shared by every instance; while it stays null, each method skips the patch
         * branch and runs its plain logic.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            // The return value is ignored; this runs after the constructor properties are
            // assigned, so it receives their final values.
            PatchProxy.a(portraitVideoUrl, characterName, characterDesc, bizType, isPublic, extra, this, redirect, false, 10612)
        }
    }

    /**
     * Transient keeps it out of Java serialization and, under Gson's default exclusions, out of
     * JSON; being outside the primary constructor, it is also outside equals and hashCode.
     */
    @JvmField
    @kotlin.jvm.Transient
    @kotlin.jvm.Volatile
    var robustFieldMap: Any? = null
}
