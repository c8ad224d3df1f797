/*
 * Request body for generating a share id, made of a list of item ids and a template id serialized
 * under item_ids and template_id. Equality and hashing compare both fields in order, with the list
 * compared element by element. When changeQuickRedirect is set, PatchProxy.a is asked first.
 */
package com.bytedance.dreamina.ugprotocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GenShareIDReq (
    @field:SerializedName("item_ids")
    val itemIDs: List<String>? = null,
    @field:SerializedName("template_id")
    val templateID: String? = null
): Serializable {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 54120)
            if (result.a) {
                return result.b as String
            }
        }
        return this::class.java.name
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            // In this call other is passed before this, unlike the single-receiver calls in
            // toString and hashCode.
            val result: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 54119)
            if (result.a) {
                return result.e
            }
        }
        if (this === other) return true
        if (other !is GenShareIDReq) return false
        if (itemIDs != other.itemIDs) return false
        if (templateID != other.templateID) return false
        return true
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 54117)
            if (result.a) {
                return result.g
            }
        }
        // An empty list hashes to 1 by the List contract, so emptyList() with a null templateID
        // gives 31 * 1 + 0 = 31. A null list starts at 0, so the empty and null cases hash
        // differently.
        var result = itemIDs?.hashCode() ?: 0
        result = 31 * result + (templateID?.hashCode() ?: 0)
        return result
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    // Hotfix dispatch hook for the constructor
    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(itemIDs, templateID, this, redirect, false, 54118)
        }
    }
}
