/*
 * Holds one category entry (ID, name and key) that Gson fills from the JSON keys shown, and a
 * missing key leaves its property null. toString, equals and hashCode each check the companion's
 * changeQuickRedirect first. They use the logic below when the redirect is null or the result's a
 * is false.
 */
package com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PlatformCategory (
    @SerializedName("CategoryID")
    val categoryID: String? = null,
    @SerializedName("CategoryName")
    val categoryName: String? = null,
    @SerializedName("CategoryKey")
    val categoryKey: String? = null
): Serializable {
    /**
     * Left out of equals and hashCode. Because it is transient, it is also skipped by Java
     * serialization and by Gson's default settings.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    /**
     * Returns only the class name, so logs show no field values.
     */
    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 11006)
            if (result.a) {
                return result.b as String
            }
        }
        return this.javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(other, this, redirect, false, 11005)
            if (result.a) {
                return result.e
            }
        }
        if (this === other) return true
        if (other !is PlatformCategory) return false

        if (categoryID != other.categoryID) return false
        if (categoryName != other.categoryName) return false
        if (categoryKey != other.categoryKey) return false

        return true
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 11003)
            if (result.a) {
                return result.g
            }
        }
        // A null field counts as 0. For example, categoryID "a" (hash 97) with both other fields
        // null gives 97*31*31 = 93217.
        var result = categoryID?.hashCode() ?: 0
        result = 31 * result + (categoryName?.hashCode() ?: 0)
        result = 31 * result + (categoryKey?.hashCode() ?: 0)
        return result
    }

    companion object {
        // Hotfix redirect; when set, a patch may take over the methods above.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
