/*
 * Serializable wrapper that Gson fills with an EffectItem list from the item_list key, defaulting
 * to null. Its equality and hashing reduce to those of the list, after an optional PatchProxy
 * answer when changeQuickRedirect is set.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetLocalItemListData constructor(
    @SerializedName("item_list")
    val itemList: List<com.bytedance.dreamina.protocol.EffectItem>? = null,
) : Serializable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

    @JvmField
    @kotlin.jvm.Volatile
    @kotlin.jvm.Transient
    var robustFieldMap:Any? = null

    override fun toString(): String {
        val changeQuickRedirect = GetLocalItemListData.changeQuickRedirect
        if (changeQuickRedirect != null) {
            val proxy = PatchProxy.a(this, changeQuickRedirect, false, 30912)
            if (proxy.a) return proxy.b as String
        }
        return this.javaClass.name
    }


    override fun equals(other: Any?): Boolean {
        val changeQuickRedirect = GetLocalItemListData.changeQuickRedirect
        if (changeQuickRedirect != null) {
            val proxy = PatchProxy.a(other, this, changeQuickRedirect, false, 30910)
            if (proxy.a) return proxy.e
        }

        if (this === other) return true

        if (other !is GetLocalItemListData) return false

        // Lists are compared element by element in order, so the same items in a different order
        // are not equal; null equals only null.
        return this.itemList == other.itemList
    }

    override fun hashCode(): Int {
        val changeQuickRedirect = GetLocalItemListData.changeQuickRedirect
        if (changeQuickRedirect != null) {
            val proxy = PatchProxy.a(this, changeQuickRedirect, false, 30909)
            if (proxy.a) return proxy.g
        }

        var result = 0
        // A null list hashes to 0 and an empty list to 1, so null and empty are told apart here as
        // they are in equals.
        result = result * 31 + this.itemList.hashCode()
        return result
    }
}
