/*
 * Carries two optional string identifiers, which Gson maps to the JSON keys thread_id and
 * pippit_asset_id, and gives instances value equality over both. Each of toString, equals and
 * hashCode first offers the call to the hotfix proxy and runs its own body only when no handled
 * result comes back.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Both parameters default to null, so Kotlin also emits a no-argument constructor on the JVM, and
 * an instance can exist with neither field set.
 */
data class GetPublishedDramaInspirationRequest(
    @SerializedName("thread_id")
    val threadID: String ?= null,
    @SerializedName("pippit_asset_id")
    val pippitAssetID: String ?= null
): Serializable {
    companion object {
        // Set when a hotfix patch is loaded; a supported patch result replaces the method body.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    /**
     * Returns only the class name, so printed or logged requests show neither identifier.
     */
    override fun toString(): String {
        val patchProxyResult: PatchProxyResult? = if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 11651)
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
            PatchProxy.a(other, this, changeQuickRedirect, false, 11649)
        } else {
            null
        }
        return if (patchProxyResult != null && patchProxyResult.a) {
            patchProxyResult.e
        } else if (this === other) {
            true
        } else if (other !is GetPublishedDramaInspirationRequest) {
            false
        } else if (this.threadID != other.threadID) {
            false
        } else {
            this.pippitAssetID == other.pippitAssetID
        }
    }

    override fun hashCode(): Int {
        val patchProxyResult: PatchProxyResult? = if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 11648)
        } else {
            null
        }
        return if (patchProxyResult != null && patchProxyResult.a) {
            patchProxyResult.g
        } else {
            // A null field adds 0. With both fields null the result is 0. With only threadID set,
            // the result is 31 times that string's hash, wrapping on Int overflow.
            var result = this.threadID?.hashCode() ?: 0
            result = (31 * result + (this.pippitAssetID?.hashCode() ?: 0))
            result
        }
    }
}
