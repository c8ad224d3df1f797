/*
 * Wraps a single optional schema string, which Gson maps from the JSON key schema, and serves as
 * the type of the response's data field. Equality and hashing depend on schema alone, after the
 * hotfix proxy gets the first chance to answer each call.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetPublishedDramaInspirationResponseData(
    @SerializedName("schema")
    val schema: String ?= null
): Serializable {
    companion object {
        // Set when a hotfix patch is loaded; a supported patch result replaces the method body.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    /**
     * Returns the class name rather than the schema value.
     */
    override fun toString(): String {
        val patchProxyResult: PatchProxyResult? = if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 11664)
        } else {
            null
        }
        return if (patchProxyResult != null && patchProxyResult.a) {
            patchProxyResult.b as String
        } else {
            this.javaClass.name
        }
    }

    override fun equals(other: Any?): Boolean {
        val patchProxyResult: PatchProxyResult? = if (changeQuickRedirect != null) {
            PatchProxy.a(other, this, changeQuickRedirect, false, 11661)
        } else {
            null
        }
        return if (patchProxyResult != null && patchProxyResult.a) {
            // A patch result marked as handled decides equality on its own and skips the identity
            // and type checks below.
            patchProxyResult.e
        } else if (this === other) {
            true
        } else if (other !is GetPublishedDramaInspirationResponseData) {
            false
        } else {
            this.schema == other.schema
        }
    }

    override fun hashCode(): Int {
        val patchProxyResult: PatchProxyResult? = if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 11660)
        } else {
            null
        }
        return if (patchProxyResult != null && patchProxyResult.a) {
            patchProxyResult.g
        } else {
            // With schema null the hash is 0, the same as every other instance whose schema is
            // null, which keeps it consistent with equals.
            this.schema?.hashCode() ?: 0
        }
    }
}
