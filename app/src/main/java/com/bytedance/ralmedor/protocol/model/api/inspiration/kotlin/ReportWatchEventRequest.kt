/*
 * Request body for reporting that an inspiration was watched, holding one ID serialized as
 * watch_inspiration_id. Each method consults PatchProxy through the static changeQuickRedirect and
 * otherwise falls back to plain single-field value semantics.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.PatchProxy
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ReportWatchEventRequest : Serializable {
    /**
     * Private setter: values come from the constructor, copy, or Gson writing the field directly.
     */
    @SerializedName("watch_inspiration_id")
    var watchInspirationID: String? = null
        private set

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    constructor(watchInspirationID: String? = null) {
        val redirect = changeQuickRedirect
        // A hotfix patch may take over construction and leave the field unset
        if (redirect == null || !PatchProxy.a(watchInspirationID, this, redirect, false, 12098).a) {
            this.watchInspirationID = watchInspirationID
        }
    }

    /**
     * Delegates to the one-argument constructor with null, then runs a second proxy hook of its
     * own.
     */
    constructor() : this(null) {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 12100)
        }
    }

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 12099)
            if (result.a) {
                return result.b as String
            }
        }
        // Returns only the class name, so logs show no ID unless a patch supplies text.
        return javaClass.name
    }

    operator fun component1(): String? = watchInspirationID

    fun copy(watchInspirationID: String? = this.watchInspirationID): ReportWatchEventRequest {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(watchInspirationID, this, redirect, false, 12095)
            if (result.a) {
                return result.b as ReportWatchEventRequest
            }
        }
        return ReportWatchEventRequest(watchInspirationID)
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(other, this, redirect, false, 12097)
            if (result.a) {
                return result.e
            }
        }
        // Two requests match when their IDs are equal or both null.
        if (this === other) return true
        if (other !is ReportWatchEventRequest) return false
        if (watchInspirationID != other.watchInspirationID) return false
        return true
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 12096)
            if (result.a) {
                return result.g
            }
        }
        // The hash is the ID's own hash, e.g. 97 for "a", and 0 when the ID is null.
        return watchInspirationID?.hashCode() ?: 0
    }

    companion object {
        /**
         * One static slot for the whole class; null means no patch and every method runs its own
         * code.
         */
        @JvmField
        var changeQuickRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? = null
    }
}
