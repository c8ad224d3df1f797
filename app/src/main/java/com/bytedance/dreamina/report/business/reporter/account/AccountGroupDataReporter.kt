/*
 * Records the result of reading account group login data as a "read_account_group_login_data"
 * event. The init block stores four required values in Gson-annotated fields. equals, hashCode and
 * toString compare, hash or print those fields. getVerifiers returns one AccountGroupDataVerifier
 * built from getEvent(). Every member first lets PatchProxy take over when changeQuickRedirect is
 * set and its result's a flag is true.
 */
package com.bytedance.dreamina.report.business.reporter.account

import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

class AccountGroupDataReporter(
    isSuccess: Boolean,
    readType: Int,
    fromPkg: String,
    errorMsg: String
) : Reportable("read_account_group_login_data") {
    /**
     * Static and shared by all instances; when it is null, every member runs its own body.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }


    @SerializedName("is_success")
    private var isSuccess: Boolean = false

    @SerializedName("read_type")
    private var readType: Int = 0

    /**
     * lateinit: a read before init assigns it throws, which matters for equals, hashCode and
     * toString.
     */
    @SerializedName("from_pkg")
    private lateinit var fromPkg: String

    @SerializedName("error_msg")
    private lateinit var errorMsg: String

    init {
        // A hotfix patch may take over construction; fields are then left unset.
        val redirect = changeQuickRedirect
        // isSuccess is passed to PatchProxy as a Byte of 1 or 0, not as a Boolean; the other
        // arguments pass in constructor order.
        if (redirect == null || !PatchProxy.a(
                arrayOf<Any?>((if (isSuccess) 1 else 0).toByte(), readType, fromPkg, errorMsg),
                this, redirect, false, 32474
            ).a
        ) {
            // Runs unless the proxy result's a flag is true; this is the only place the lateinit
            // fields receive values.
            this.isSuccess = isSuccess
            this.readType = readType
            this.fromPkg = fromPkg
            this.errorMsg = errorMsg
        }
    }

    @Override
    public override fun getVerifiers(): List<ReportVerifier> {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxy = PatchProxy.a(this, redirect, false, 32470)
            if (patchProxy.a) {
                @Suppress("UNCHECKED_CAST")
                return patchProxy.b as List<ReportVerifier>
            }
        }
        // Each call builds a new single-element list; the verifier is tied to whatever event name
        // getEvent returns.
        val event = getEvent()
        return listOf(AccountGroupDataVerifier(event))
    }

    @Override
    public override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxy = PatchProxy.a(other, this, redirect, false, 32472)
            if (patchProxy.a) {
                return patchProxy.e
            }
        }
        if (this === other) return true
        // The class is final, so this is-check matches only this exact type.
        if (other !is AccountGroupDataReporter) return false

        if (isSuccess != other.isSuccess) return false
        if (readType != other.readType) return false
        if (fromPkg != other.fromPkg) return false
        if (errorMsg != other.errorMsg) return false

        return true
    }

    @Override
    public override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxy = PatchProxy.a(this, redirect, false, 32471)
            if (patchProxy.a) {
                return patchProxy.g
            }
        }
        // Maps isSuccess to 1 or 0, then folds each field with a multiplier of 31. Example:
        // isSuccess = true and readType = 2 give 1, then 31 * 1 + 2 = 33, then 1023 +
        // fromPkg.hashCode().
        var result = if (isSuccess) 1 else 0
        result = 31 * result + readType
        result = 31 * result + fromPkg.hashCode()
        result = 31 * result + errorMsg.hashCode()
        return result
    }

    @Override
    public override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxy = PatchProxy.a(this, redirect, false, 32475)
            if (patchProxy.a) {
                return patchProxy.b as String
            }
        }
        // Prints all four fields; Gson serialization reads the annotated fields instead.
        return "AccountGroupDataReporter(isSuccess=$isSuccess, readType=$readType, fromPkg=$fromPkg, errorMsg=$errorMsg)"
    }
}
