/*
 * Holds the fields sent to update a character. It matches the create request except that it
 * carries character_id in place of biz_type. Gson maps each snake_case key to a nullable property
 * that defaults to null, so sending a partial object leaves the omitted fields null. Each
 * overridden method and the init block consult the shared static changeQuickRedirect first, and
 * run their field-based logic only when it is null or the patch declines.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RealPersonCharacterUpdateRequest(
    @SerializedName("portrait_video_url")
    val portraitVideoUrl: String? = null,
    @SerializedName("character_name")
    val characterName: String? = null,
    @SerializedName("character_desc")
    val characterDesc: String? = null,
    @SerializedName("is_public")
    val isPublic: Boolean? = null,
    @SerializedName("character_id")
    val characterID: Long? = null,
    @SerializedName("extra")
    val extra: Map<String, String>? = null
): Serializable {
    // A loaded hotfix patch may take over the method and supply its result.
    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val _patchProxy_ret_inner = PatchProxy.a(this, redirect, false, 10624)
            if (_patchProxy_ret_inner.a) {
                return _patchProxy_ret_inner.b as String
            }
        }
        // Returns only the class name, not the id or any other field value.
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val _patchProxy_ret_inner = PatchProxy.a(other, this, redirect, false, 10622)
            if (_patchProxy_ret_inner.a) {
                return _patchProxy_ret_inner.e
            }
        }
        if (this === other) return true
        if (other !is RealPersonCharacterUpdateRequest) return false
        if (portraitVideoUrl != other.portraitVideoUrl) return false
        if (characterName != other.characterName) return false
        if (characterDesc != other.characterDesc) return false
        if (isPublic != other.isPublic) return false
        // != on Long? uses equals rather than identity, so two separately boxed ids with the same
        // value compare equal.
        if (characterID != other.characterID) return false
        if (extra != other.extra) return false
        return true
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val _patchProxy_ret_inner = PatchProxy.a(this, redirect, false, 10621)
            if (_patchProxy_ret_inner.a) {
                return _patchProxy_ret_inner.g
            }
        }
        // Null fields add 0; with only isPublic = true, the result runs 0, 0, 0, 1231, 31 * 1231 =
        // 38161, then 31 * 38161 = 1182991, since characterID and extra follow isPublic.
        var result = portraitVideoUrl.hashCode()
        result = 31 * result + characterName.hashCode()
        result = 31 * result + characterDesc.hashCode()
        result = 31 * result + isPublic.hashCode()
        result = 31 * result + characterID.hashCode()
        result = 31 * result + extra.hashCode()
        return result
    }

    companion object {
        /**
         * Static and shared by every instance; while it is null, every method takes its plain
         * path.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            // The return value is ignored; it receives the six final constructor values together
            // with the instance.
            PatchProxy.a(portraitVideoUrl, characterName, characterDesc, isPublic, characterID, extra, this, redirect, false, 10625)
        }
    }

    /**
     * Transient keeps it out of Java serialization and, by Gson's default exclusions, out of JSON;
     * it is not part of equals or hashCode.
     */
    @JvmField
    @kotlin.jvm.Transient
    @kotlin.jvm.Volatile
    var robustFieldMap: Any? = null
}
