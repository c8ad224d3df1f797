/*
 * Request body for reporting a click on an inspiration option, holding the watched and clicked
 * inspiration IDs under their JSON keys. Every method first reads the shared static
 * changeQuickRedirect; when it is set and PatchProxy.a reports the call as handled, that result is
 * used, otherwise the value-style logic below runs.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.PatchProxy
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ReportClickOptionEventRequest : Serializable {
    /**
     * The setter is private, so after construction only copy or Gson, which writes fields
     * directly, yields different values.
     */
    @SerializedName("watch_inspiration_id")
    var watchInspirationID: String? = null
        private set

    @SerializedName("click_inspiration_id")
    var clickInspirationID: String? = null
        private set

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    constructor(watchInspirationID: String? = null, clickInspirationID: String? = null) {
        val redirect = changeQuickRedirect
        // A hotfix patch may take over construction and leave the fields unset
        if (redirect == null || !PatchProxy.a(watchInspirationID, clickInspirationID, this, redirect, false, 12085).a) {
            this.watchInspirationID = watchInspirationID
            this.clickInspirationID = clickInspirationID
        }
    }

    /**
     * Runs the defaulted constructor with two nulls first, then calls the proxy again with its own
     * index, so with a patch installed both hooks fire.
     */
    constructor() : this(null, null) {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 12087)
        }
    }

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 12084)
            if (result.a) {
                return result.b as String
            }
        }
        // Gives only the class name, with no field values, unless a patch supplies the text.
        return javaClass.name
    }

    operator fun component1(): String? = watchInspirationID

    operator fun component2(): String? = clickInspirationID

    /**
     * Omitted arguments take the current values, so copy(clickInspirationID = "x") keeps the watch
     * ID and changes only the click ID.
     */
    fun copy(watchInspirationID: String? = this.watchInspirationID, clickInspirationID: String? = this.clickInspirationID): ReportClickOptionEventRequest {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(watchInspirationID, clickInspirationID, this, redirect, false, 12086)
            if (result.a) {
                return result.b as ReportClickOptionEventRequest
            }
        }
        return ReportClickOptionEventRequest(watchInspirationID, clickInspirationID)
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(other, this, redirect, false, 12083)
            if (result.a) {
                return result.e
            }
        }
        if (this === other) return true
        if (other !is ReportClickOptionEventRequest) return false
        if (watchInspirationID != other.watchInspirationID) return false
        if (clickInspirationID != other.clickInspirationID) return false
        return true
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 12082)
            if (result.a) {
                return result.g
            }
        }
        // Two nulls hash to 0; with watch ID "a" (hash 97) and no click ID the result is 97 * 31 +
        // 0 = 3007.
        return (watchInspirationID?.hashCode() ?: 0) * 31 + (clickInspirationID?.hashCode() ?: 0)
    }

    companion object {
        /**
         * Static and shared by every instance; while it stays null each method skips PatchProxy
         * entirely.
         */
        @JvmField
        var changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? = null
    }
}
