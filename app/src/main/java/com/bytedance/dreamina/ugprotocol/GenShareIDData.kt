/*
 * Carries a share id, an anchor title and a no-anchor-attach-apps string, each nullable and read
 * from snake_case JSON keys. GenShareIDResp holds it as its data field, so the equals and hashCode
 * here feed into that class's results. Each override and the constructor call PatchProxy.a first
 * whenever changeQuickRedirect is set.
 */
package com.bytedance.dreamina.ugprotocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GenShareIDData (
    @field:SerializedName("share_id")
    val shareID: String? = null,
    @field:SerializedName("anchor_title")
    val anchorTitle: String? = null,
    @field:SerializedName("no_anchor_attach_apps")
    val noAnchorAttachApps: String? = null
): Serializable {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 54115)
            if (result.a) {
                return result.b as String
            }
        }
        // With no redirect answering, only the JVM class name is returned, so no field value
        // appears in the text.
        return this::class.java.name
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            // If the result's a is true, its e is returned and the field comparison below is
            // skipped entirely.
            val result: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 54114)
            if (result.a) {
                return result.e
            }
        }
        if (this === other) return true
        if (other !is GenShareIDData) return false
        if (shareID != other.shareID) return false
        if (anchorTitle != other.anchorTitle) return false
        if (noAnchorAttachApps != other.noAnchorAttachApps) return false
        return true
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 54112)
            if (result.a) {
                return result.g
            }
        }
        var result = shareID?.hashCode() ?: 0
        result = 31 * result + (anchorTitle?.hashCode() ?: 0)
        result = 31 * result + (noAnchorAttachApps?.hashCode() ?: 0)
        return result
    }

    /**
     * This field is declared in the body rather than the constructor, so equals, hashCode and copy
     * ignore it. Transient also keeps it out of Java serialization and out of Gson output.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    // Hotfix dispatch hook for the constructor
    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(shareID, anchorTitle, noAnchorAttachApps, this, redirect, false, 54113)
        }
    }
}
