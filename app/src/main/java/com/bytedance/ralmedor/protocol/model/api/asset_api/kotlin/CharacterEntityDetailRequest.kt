/*
 * Request body carrying an entity id under two Long JSON keys, EntityID and snaked_entity_id, each
 * null unless set. Since every parameter has a default, a no-argument instance can be built, and
 * Gson then writes it as an empty object. Its overrides follow the same patch-first pattern as the
 * other models.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Suppress("unused")
data class CharacterEntityDetailRequest (
    @SerializedName(value = "EntityID")
    val entityID: Long? = null,

    @SerializedName(value = "snaked_entity_id")
    val snakedEntityID: Long? = null,

) : Serializable {
    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @JvmField @Transient @Volatile var robustFieldMap: Any? = null

    override fun toString(): String {
        val patch = changeQuickRedirect
        if (patch != null) {
            val fShadowResult = PatchProxy.a(this,patch,false,10366)
            if (fShadowResult.a) return fShadowResult.b as String
        }
        // When no patch answers, the string is just the class name, without either id.
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val patch = changeQuickRedirect
        if (patch != null) {
            val fShadowResult = PatchProxy.a(other,this,patch,false,10364)
            if (fShadowResult.a) return fShadowResult.e
        }
        // The identity check returns early, before any field is compared.
        if (this === other) return true
        if (other !is CharacterEntityDetailRequest) return false
        return entityID == other.entityID && snakedEntityID == other.snakedEntityID
    }

    override fun hashCode(): Int {
        val patch = changeQuickRedirect
        if (patch != null) {
            val fShadowResult = PatchProxy.a(this,patch,false,10363)
            if (fShadowResult.a) return fShadowResult.g
        }
        // Both ids null gives 0. With entityID = 2 alone, the result is 31 * 2 + 0 = 62.
        var res = entityID?.hashCode() ?: 0
        res = 31 * res + (snakedEntityID?.hashCode() ?: 0)
        return res
    }
}
