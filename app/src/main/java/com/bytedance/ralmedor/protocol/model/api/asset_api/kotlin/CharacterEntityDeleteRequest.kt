/*
 * Carries a Long character id under two JSON keys, CharacterID and snaked_character_id, as a
 * request body. Gson skips null fields by default, so only the ids that are set get written. Its
 * three overrides use the same static changeQuickRedirect hook as the response models before
 * falling back to value-based logic.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Suppress("unused")
data class CharacterEntityDeleteRequest (
    @SerializedName(value = "CharacterID")
    val characterID: Long? = null,

    @SerializedName(value = "snaked_character_id")
    val snakedCharacterID: Long? = null,

) : Serializable {
    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * It is not a constructor property, so it never affects equality or hashing, and as a
     * transient field it is never serialized.
     */
    @JvmField @Transient @Volatile var robustFieldMap: Any? = null

    override fun toString(): String {
        val patch = changeQuickRedirect
        if (patch != null) {
            val fShadowResult = PatchProxy.a(this,patch,false,10354)
            if (fShadowResult.a) return fShadowResult.b as String
        }
        // Without a patch this prints only the class name, so neither id is shown.
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val patch = changeQuickRedirect
        if (patch != null) {
            val fShadowResult = PatchProxy.a(other,this,patch,false,10351)
            if (fShadowResult.a) return fShadowResult.e
        }
        if (this === other) return true
        if (other !is CharacterEntityDeleteRequest) return false
        // Two requests are equal only if both ids match, with null matching only null.
        return characterID == other.characterID && snakedCharacterID == other.snakedCharacterID
    }

    override fun hashCode(): Int {
        val patch = changeQuickRedirect
        if (patch != null) {
            val fShadowResult = PatchProxy.a(this,patch,false,10350)
            if (fShadowResult.a) return fShadowResult.g
        }
        // For example, characterID = 1 and snakedCharacterID = null gives a Long hash of 1, then
        // 31 * 1 + 0 = 31.
        var res = characterID?.hashCode() ?: 0
        res = 31 * res + (snakedCharacterID?.hashCode() ?: 0)
        return res
    }
}
