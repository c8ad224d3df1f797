/*
 * Holds the data part of an asynchronous security-check reply: an Int status, a nested
 * SecurityCheckResponseData result and a failure reason. Each field is mapped by Gson from its
 * @SerializedName key. Every method reads the shared static changeQuickRedirect first. When it is
 * non-null, the method calls PatchProxy.a with a fixed int and may return the proxy's value
 * instead. Otherwise, equals, hashCode, copy and destructuring all cover the same three fields,
 * and SecurityCheckAsyncResponse.equals relies on this class's equals for its data field.
 */
package com.bytedance.ralmedor.protocol.model.api.security.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter is nullable and defaults to null, so a reply with only status set is
 * representable.
 */
public class SecurityCheckAsyncResult(status: Int? = null, result: SecurityCheckResponseData? = null, failReason: String? = null) : Serializable {
    @SerializedName("status")
    public val status: Int?
    @SerializedName("result")
    public val result: SecurityCheckResponseData?
    @SerializedName("fail_reason")
    public val failReason: String?
    @Transient
    @Volatile
    @JvmField
    public var robustFieldMap: Any? = null

    init {
        // Runs for the primary, secondary and copy paths alike, and the check precedes every field
        // assignment.
        var patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
        // An active hotfix may take over construction, in which case the fields stay unset
        val patched = patchRedirect != null && PatchProxy.a(status, result, failReason, this, patchRedirect, false, 12610).a
        // Each field becomes null if the proxy handled construction, otherwise it takes the
        // argument.
        this.status = if (patched) null else status
        this.result = if (patched) null else result
        this.failReason = if (patched) null else failReason
    }

    /**
     * Provides the no-argument constructor Gson can instantiate. The primary init runs first with
     * 12610, then this body calls PatchProxy.a again with 12609 without checking its result.
     */
    public constructor() : this(null, null, null) {
        var patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
        if (patchRedirect != null) {
            PatchProxy.a(this, patchRedirect, false, 12609)
        }
    }

    public override fun toString(): String {
        var patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
        if (patchRedirect != null) {
            var result: PatchProxyResult = PatchProxy.a(this, patchRedirect, false, 12608)
            if (result.a) {
                var retObject: Any? = result.b
                retObject as String
                return retObject
            }
        }
        // Only the class name is returned, so status, result and failReason never appear in logs
        // through toString.
        return javaClass.name
    }

    /**
     * The component order matches the constructor: status, result, failReason.
     */
    public operator fun component1(): Int? {
        return this.status
    }

    public operator fun component2(): SecurityCheckResponseData? {
        return this.result
    }

    public operator fun component3(): String? {
        return this.failReason
    }

    public fun copy(status: Int? = this.status, result: SecurityCheckResponseData? = this.result, failReason: String? = this.failReason): SecurityCheckAsyncResult {
        var patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
        if (patchRedirect != null) {
            var proxyResult: PatchProxyResult = PatchProxy.a(status, result, failReason, this, patchRedirect, false, 12607)
            if (proxyResult.a) {
                var retObject: Any? = proxyResult.b
                retObject as SecurityCheckAsyncResult
                return retObject
            }
        }
        // Unnamed arguments keep their current values, and the nested result reference is shared,
        // not duplicated.
        return SecurityCheckAsyncResult(status, result, failReason)
    }

    public override fun equals(other: Any?): Boolean {
        var patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
        if (patchRedirect != null) {
            var result: PatchProxyResult = PatchProxy.a(other, this, patchRedirect, false, 12606)
            if (result.a) {
                return result.e
            }
        }
        if (this === other) {
            return true
        }
        if (other !is SecurityCheckAsyncResult) {
            return false
        }
        // Compares status as boxed Int? values with ==, which compares values and treats two nulls
        // as equal.
        if ((this.status != other.status)) {
            return false
        }
        if ((this.result != other.result)) {
            return false
        }
        if ((this.failReason != other.failReason)) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        var patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
        if (patchRedirect != null) {
            var result: PatchProxyResult = PatchProxy.a(this, patchRedirect, false, 12605)
            if (result.a) {
                return result.g
            }
        }
        // Uses 31-based folding with null as 0. For status = 1 and the rest null, this is 31*(31*1
        // + 0) + 0 = 961.
        return ((((31 * (31 * (this.status?.hashCode() ?: 0) + (this.result?.hashCode() ?: 0)) + (this.failReason?.hashCode() ?: 0)))))
    }

    public companion object {
        // Non-null while a hotfix patch is active
        @JvmField
        public var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
