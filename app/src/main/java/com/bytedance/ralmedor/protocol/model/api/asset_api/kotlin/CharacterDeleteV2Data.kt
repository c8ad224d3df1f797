/*
 * Carries the payload of a character-deletion reply: the character id and whether deletion
 * succeeded. Both are nullable and stay null when the JSON omits them. Each overridden method
 * first lets the static changeQuickRedirect patch hook supply the result, and falls back to
 * comparing or hashing the two fields.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CharacterDeleteV2Data(

    /** 角色 id */
    @SerializedName("character_id") val characterID: String? = null,

    /** 是否删除成功 */
    @SerializedName("deleted") val deleted: Boolean? = null

) : Serializable {

    @kotlin.jvm.Volatile
    @kotlin.jvm.Transient
    @JvmField
    var robustFieldMap: Any? = null

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.proxy(other, this, redirect, false, 10304)
            if (result.isSupported) return result.booleanResult
        }
        if (this === other) return true
        if (other !is CharacterDeleteV2Data) return false
        if (this.characterID != other.characterID) return false
        // deleted compares as Boolean?, so null differs from false. A reply missing the key is not
        // equal to one reporting false.
        if (this.deleted != other.deleted) return false
        return true
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxyResult = PatchProxy.proxy(this, redirect, false, 10303)
            if (proxyResult.isSupported) return proxyResult.intResult
        }
        var result = this.characterID?.hashCode() ?: 0
        // Boolean true hashes to 1231. With characterID null and deleted true, the result is 31 *
        // 0 + 1231 = 1231.
        result = 31 * result +(this.deleted?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.proxy(this, redirect, false, 10306)
            if (result.isSupported) return result.result as String
        }
        return javaClass.name
    }

    /**
     * One static slot is shared by every instance. While it is null, each method runs its own
     * body.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirect = changeQuickRedirect
        // Gives an installed hotfix patch a hook into construction.
        if (redirect != null && PatchProxy.proxy(characterID, deleted, this, redirect, false, 10302).isSupported) {
        }
    }
}
