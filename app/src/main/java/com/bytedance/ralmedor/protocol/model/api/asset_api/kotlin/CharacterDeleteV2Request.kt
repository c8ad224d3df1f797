/*
 * Holds the request body for deleting a character: a single nullable id sent under the key
 * character_id. Its equality, hash and string form each defer first to the static
 * changeQuickRedirect patch hook when one is set and PatchProxy marks the call supported.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CharacterDeleteV2Request(

    /** 角色 id */
    @SerializedName("character_id") val characterID: String? = null

) : Serializable {

    @kotlin.jvm.Volatile
    @kotlin.jvm.Transient
    @JvmField
    var robustFieldMap: Any? = null

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.proxy(other, this, redirect, false, 10309)
            if (result.isSupported) return result.booleanResult
        }
        if (this === other) return true
        if (other !is CharacterDeleteV2Request) return false
        // With only one field, any two requests whose ids are both null are equal.
        if (this.characterID != other.characterID) return false
        return true
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxyResult = PatchProxy.proxy(this, redirect, false, 10308)
            if (proxyResult.isSupported) return proxyResult.intResult
        }
        // The hash is the id's hash, or 0 when the id is null, so every id-less request hashes to
        // 0.
        var result = this.characterID?.hashCode() ?: 0
        return result
    }

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.proxy(this, redirect, false, 10311)
            if (result.isSupported) return result.result as String
        }
        // Returns only the class name, so the id never appears in the string.
        return javaClass.name
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirect = changeQuickRedirect
        // Gives an installed hotfix patch a hook into construction.
        if (redirect != null && PatchProxy.proxy(characterID, this, redirect, false, 10310).isSupported) {
        }
    }
}
