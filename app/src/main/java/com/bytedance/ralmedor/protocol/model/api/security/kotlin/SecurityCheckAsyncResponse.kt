/*
 * Holds the reply body of an asynchronous security check: a ret string, an error message, a server
 * time, a log id and a nested SecurityCheckAsyncResult. Gson maps each field from the snake_case
 * JSON key in its @SerializedName. Every method first reads the shared static changeQuickRedirect.
 * When it is non-null, the method calls PatchProxy.a with its own fixed int, and most methods
 * return the proxy result's value when its a flag is set. With no redirect, the class acts as a
 * plain value object, with equality, hashing, copy and destructuring over all five fields.
 */
package com.bytedance.ralmedor.protocol.model.api.security.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All five parameters default to null, so callers can pass any subset by name; the secondary
 * constructor passes all five nulls explicitly.
 */
public class SecurityCheckAsyncResponse(ret: String? = null, errmsg: String? = null, svrTime: Long? = null, logID: String? = null, data: SecurityCheckAsyncResult? = null) : Serializable {
    @SerializedName("ret")
    public val ret: String?
    @SerializedName("errmsg")
    public val errmsg: String?
    @SerializedName("svr_time")
    public val svrTime: Long?
    @SerializedName("log_id")
    public val logID: String?
    @SerializedName("data")
    public val data: SecurityCheckAsyncResult?
    @Transient
    @Volatile
    @JvmField
    public var robustFieldMap: Any? = null

    init {
        // Runs on every construction path, including copy and the no-argument constructor, so the
        // redirect check always happens before any field is assigned.
        var patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
        // An active hotfix may take over construction, in which case the fields stay unset
        val patched = patchRedirect != null && PatchProxy.a(ret, errmsg, svrTime, logID, data, this, patchRedirect, false, 12603).a
        // Each val must be assigned exactly once in init, so each field gets its own conditional:
        // null when patched, otherwise the argument.
        this.ret = if (patched) null else ret
        this.errmsg = if (patched) null else errmsg
        this.svrTime = if (patched) null else svrTime
        this.logID = if (patched) null else logID
        this.data = if (patched) null else data
    }

    /**
     * Gives Gson a no-argument constructor to instantiate before it fills the fields from the JSON
     * keys.
     */
    public constructor() : this(null, null, null, null, null) {
        // The primary init has already run with all-null arguments before this body. With a
        // redirect set, PatchProxy.a is therefore reached twice, with 12603 and then 12604, and
        // the second result is not checked.
        var patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
        if (patchRedirect != null) {
            PatchProxy.a(this, patchRedirect, false, 12604)
        }
    }

    public override fun toString(): String {
        var patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
        if (patchRedirect != null) {
            var result: PatchProxyResult = PatchProxy.a(this, patchRedirect, false, 12602)
            if (result.a) {
                var retObject: Any? = result.b
                retObject as String
                return retObject
            }
        }
        // Returns only the class name and no field values, so logging an instance never prints
        // ret, errmsg or data.
        return javaClass.name
    }

    /**
     * component1 to component5 follow constructor order, so val (ret, errmsg, svrTime, logID,
     * data) = response destructures it.
     */
    public operator fun component1(): String? {
        return this.ret
    }

    public operator fun component2(): String? {
        return this.errmsg
    }

    public operator fun component3(): Long? {
        return this.svrTime
    }

    public operator fun component4(): String? {
        return this.logID
    }

    public operator fun component5(): SecurityCheckAsyncResult? {
        return this.data
    }

    public fun copy(ret: String? = this.ret, errmsg: String? = this.errmsg, svrTime: Long? = this.svrTime, logID: String? = this.logID, data: SecurityCheckAsyncResult? = this.data): SecurityCheckAsyncResponse {
        var patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
        if (patchRedirect != null) {
            var result: PatchProxyResult = PatchProxy.a(ret, errmsg, svrTime, logID, data, this, patchRedirect, false, 12601)
            if (result.a) {
                var retObject: Any? = result.b
                retObject as SecurityCheckAsyncResponse
                return retObject
            }
        }
        // Defaults are the current values, so copy(errmsg = null) keeps the other four fields. The
        // new instance passes through the same init and holds the same data reference.
        return SecurityCheckAsyncResponse(ret, errmsg, svrTime, logID, data)
    }

    public override fun equals(other: Any?): Boolean {
        var patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
        if (patchRedirect != null) {
            var result: PatchProxyResult = PatchProxy.a(other, this, patchRedirect, false, 12600)
            if (result.a) {
                return result.e
            }
        }
        if (this === other) {
            return true
        }
        if (other !is SecurityCheckAsyncResponse) {
            return false
        }
        // Each != is null-safe and delegates to the field's own equals; data is compared through
        // SecurityCheckAsyncResult.equals, so nested content matters.
        if ((this.ret != other.ret)) {
            return false
        }
        if ((this.errmsg != other.errmsg)) {
            return false
        }
        if ((this.svrTime != other.svrTime)) {
            return false
        }
        if ((this.logID != other.logID)) {
            return false
        }
        if ((this.data != other.data)) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        var patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
        if (patchRedirect != null) {
            var result: PatchProxyResult = PatchProxy.a(this, patchRedirect, false, 12599)
            if (result.a) {
                return result.g
            }
        }
        // Folds the five fields with multiplier 31 and counts null as 0. With only svrTime = 5
        // set, this gives 31*(31*5) = 4805, and an all-null reply gives 0. It uses the same fields
        // as equals, so equal replies hash alike.
        return 31 * (31 * (31 * (31 * (this.ret?.hashCode() ?: 0) + (this.errmsg?.hashCode() ?: 0)) + (this.svrTime?.hashCode() ?: 0)) + (this.logID?.hashCode() ?: 0)) + (this.data?.hashCode() ?: 0)
    }

    /**
     * One assignment to this shared field switches every instance and every method above onto the
     * redirect path.
     */
    public companion object {
        // Non-null while a hotfix patch is active
        @JvmField
        public var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
