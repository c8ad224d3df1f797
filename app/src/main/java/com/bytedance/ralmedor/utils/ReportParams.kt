/*
 * Holds seven report fields with Gson @SerializedName names and gives the object value equality.
 * The companion's changeQuickRedirect is shared by every instance. In each method and the
 * initializer, a non-null redirect is passed to PatchProxy.proxy first, and when that call reports
 * isSupported its result replaces the method's own body. Otherwise the initializer copies the
 * arguments into private fields, and equals, hashCode and toString read those fields.
 */
package com.bytedance.ralmedor.utils

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

class ReportParams(
    tabName: String?,
    generateId: String,
    generateVersion: Int,
    generateItemId: String,
    itemType: String,
    editType: String,
    pageFrom: String
) {

    /**
     * A null redirect makes every method below run its own body without calling PatchProxy.
     */
    companion object {
        // Redirect checked by the hotfix hooks below.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @SerializedName("tabName")
    private var tabName: String? = null

    /**
     * Being lateinit, this field and the other non-null ones stay unset if the initializer skips
     * assignment; reading them then throws UninitializedPropertyAccessException.
     */
    @SerializedName("generateId")
    private lateinit var generateId: String

    @SerializedName("generateVersion")
    private var generateVersion: Int = 0

    @SerializedName("generateItemId")
    private lateinit var generateItemId: String

    @SerializedName("itemType")
    private lateinit var itemType: String

    @SerializedName("editType")
    private lateinit var editType: String

    @SerializedName("pageFrom")
    private lateinit var pageFrom: String

    init {
        val redirect = changeQuickRedirect
        // Arguments go to the proxy in constructor order; when it reports supported, none of the
        // fields below is assigned.
        if (redirect == null || !PatchProxy.proxy(arrayOf<Any?>(tabName, generateId, generateVersion, generateItemId, itemType, editType, pageFrom), this, redirect, false, 18151).isSupported) {
            this.tabName = tabName
            this.generateId = generateId
            this.generateVersion = generateVersion
            this.generateItemId = generateItemId
            this.itemType = itemType
            this.editType = editType
            this.pageFrom = pageFrom
        }
    }


    /**
     * Equal only when all seven fields match; tabName is compared with !=, so two null tabNames
     * count as equal.
     */
    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxy = PatchProxy.proxy(other, this, redirect, false, 18148)
            if (proxy.isSupported) {
                return proxy.booleanResult
            }
        }
        if (this === other) return true
        // After this check other is smart-cast, so its private fields can be read directly.
        if (other !is ReportParams) return false

        if (tabName != other.tabName) return false
        if (generateId != other.generateId) return false
        if (generateVersion != other.generateVersion) return false
        if (generateItemId != other.generateItemId) return false
        if (itemType != other.itemType) return false
        if (editType != other.editType) return false
        if (pageFrom != other.pageFrom) return false

        return true
    }


    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxy = PatchProxy.proxy(this, redirect, false, 18147)
            if (proxy.isSupported) {
                return proxy.intResult
            }
        }
        // A null tabName seeds the result with 0; for example, tabName null and generateId "a"
        // (hash 97) gives 31*0+97 = 97 before the next field is folded in.
        var result = tabName?.hashCode() ?: 0
        result = 31 * result + generateId.hashCode()
        // generateVersion is added as its raw Int, and overflow in the 31-multiplier fold wraps
        // around without error.
        result = 31 * result + generateVersion
        result = 31 * result + generateItemId.hashCode()
        result = 31 * result + itemType.hashCode()
        result = 31 * result + editType.hashCode()
        result = 31 * result + pageFrom.hashCode()
        return result
    }

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxy = PatchProxy.proxy(this, redirect, false, 18150)
            if (proxy.isSupported) {
                return proxy.result as String
            }
        }
        // Lists all seven fields by their Kotlin names, not their serialized names.
        return "ReportParams(tabName=$tabName, " +
                "generateId=$generateId, " +
                "generateVersion=$generateVersion, " +
                "generateItemId=$generateItemId, " +
                "itemType=$itemType, " +
                "editType=$editType, " +
                "pageFrom=$pageFrom)"
    }
}
