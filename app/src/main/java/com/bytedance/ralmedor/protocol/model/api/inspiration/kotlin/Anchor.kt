/*
 * Holds one anchor record read from JSON through Gson's SerializedName keys. Every field is
 * nullable and defaults to null, so an absent key leaves that field null. The hand-written
 * toString, equals and hashCode replace the data-class versions. Each of them first asks the
 * hotfix PatchProxy whether a loaded patch handles the call, and runs its local body only when no
 * redirect is set or the proxy reports no support.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Anchor(
    @SerializedName("anchor_type")
    val anchorType: String? = null,
    @SerializedName("anchor_id")
    val anchorID: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("anchor_title")
    val anchorTitle: String? = null,
    @SerializedName("anchor_subtitle")
    val anchorSubtitle: String? = null,
    @SerializedName("schema")
    val schema: String? = null
) : Serializable {
    /**
     * Because it is Transient, Java serialization and Gson both skip it, and it takes no part in
     * equals or hashCode.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    /**
     * Returns only the class name, with no field values, unless a patch supplies the string.
     */
    override fun toString(): String {
        if (changeQuickRedirect != null) {
            val proxy = PatchProxy.proxy(this, changeQuickRedirect!!, false, 11240)
            if (proxy.isSupported) {
                return proxy.result as String
            }
        }
        return javaClass.name
    }


    override fun equals(other: Any?): Boolean {
        if (changeQuickRedirect != null) {
            val proxy = PatchProxy.proxy(
                other, this, changeQuickRedirect,
                false, 11238
            )
            if (proxy.isSupported) {
                return proxy.booleanResult
            }
        }
        // After the patch check, equality compares all seven constructor fields in declaration
        // order and returns false at the first mismatch.
        if (this === other) return true
        if (other !is Anchor) return false

        if (anchorType != other.anchorType) return false
        if (anchorID != other.anchorID) return false
        if (title != other.title) return false
        if (icon != other.icon) return false
        if (anchorTitle != other.anchorTitle) return false
        if (anchorSubtitle != other.anchorSubtitle) return false
        if (schema != other.schema) return false

        return true
    }

    override fun hashCode(): Int {
        if (changeQuickRedirect != null) {
            val proxy = PatchProxy.proxy(
                this, changeQuickRedirect,
                false, 11237
            )
            if (proxy.isSupported) {
                return proxy.intResult
            }
        }
        // Uses the same fields as equals, so equal anchors hash alike. A null field after the
        // first hashes the way an empty string would, so null and empty titles share a hash even
        // though equals separates them. With seven fields, anchorType's hash is scaled by 31^6 and
        // wraps on Int overflow.
        var result = anchorType.hashCode()
        result = 31 * result + (anchorID ?: "").hashCode()
        result = 31 * result + (title ?: "").hashCode()
        result = 31 * result + (icon ?: "").hashCode()
        result = 31 * result + (anchorTitle ?: "").hashCode()
        result = 31 * result + (anchorSubtitle ?: "").hashCode()
        result = 31 * result + (schema ?: "").hashCode()
        return result
    }


    companion object {
        // Set by the hotfix runtime when a patch for this class is loaded.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
