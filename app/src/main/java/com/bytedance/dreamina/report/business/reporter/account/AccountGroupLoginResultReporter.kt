/*
 * Records an account group login outcome as an "account_group_login_result" event. The init block
 * stores four required values in Gson-annotated fields. equals, hashCode and toString use those
 * fields. getVerifiers supplies one AccountGroupLoginResultVerifier built from getEvent(). Every
 * member defers to PatchProxy when changeQuickRedirect is set and the proxy result's a flag is
 * true.
 */
package com.bytedance.dreamina.report.business.reporter.account

import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

class AccountGroupLoginResultReporter(
    isSuccess: Boolean,
    scene: String,
    errCode: Int,
    errorMsg: String
) : Reportable("account_group_login_result") {
    /**
     * Static and shared by all instances; while it is null, no member calls PatchProxy.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }


    @SerializedName("is_success")
    private var isSuccess: Boolean = false

    @SerializedName("scene")
    private lateinit var scene: String

    /**
     * The property is errCode, but Gson writes it under the key "error_code", the same key the
     * asset reporters use.
     */
    @SerializedName("error_code")
    private var errCode: Int = 0

    @SerializedName("error_msg")
    private lateinit var errorMsg: String

    init {
        // A hotfix patch may take over construction; fields are then left unset.
        val redirect = changeQuickRedirect
        // isSuccess reaches PatchProxy as a Byte of 1 or 0; the other arguments pass in
        // constructor order.
        if (redirect == null || !PatchProxy.a(
                arrayOf<Any?>((if (isSuccess) 1 else 0).toByte(), scene, errCode, errorMsg),
                this, redirect, false, 32483
            ).a
        ) {
            // Runs unless the proxy result's a flag is true; scene and errorMsg are lateinit and
            // get their only values here.
            this.isSuccess = isSuccess
            this.scene = scene
            this.errCode = errCode
            this.errorMsg = errorMsg
        }
    }

    @Override
    public override fun getVerifiers(): List<ReportVerifier> {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxy = PatchProxy.a(this, redirect, false, 32480)
            if (patchProxy.a) {
                @Suppress("UNCHECKED_CAST")
                return patchProxy.b as List<ReportVerifier>
            }
        }
        // Builds a fresh single-element list bound to whatever getEvent returns.
        val event = getEvent()
        return listOf(AccountGroupLoginResultVerifier(event))
    }

    @Override
    public override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxy = PatchProxy.a(other, this, redirect, false, 32482)
            if (patchProxy.a) {
                return patchProxy.e
            }
        }
        if (this === other) return true
        // The class is final, so this is-check matches only this exact type.
        if (other !is AccountGroupLoginResultReporter) return false

        if (isSuccess != other.isSuccess) return false
        if (scene != other.scene) return false
        if (errCode != other.errCode) return false
        if (errorMsg != other.errorMsg) return false

        return true
    }

    @Override
    public override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxy = PatchProxy.a(this, redirect, false, 32481)
            if (patchProxy.a) {
                return patchProxy.g
            }
        }
        // Starts at 1 or 0 from isSuccess and folds in each field with a multiplier of 31.
        // Example: isSuccess = false, scene hashing to s and errCode = 7 give 0, then s, then 31 *
        // s + 7, then a further fold with errorMsg.
        var result = if (isSuccess) 1 else 0
        result = 31 * result + scene.hashCode()
        result = 31 * result + errCode
        result = 31 * result + errorMsg.hashCode()
        return result
    }

    @Override
    public override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxy = PatchProxy.a(this, redirect, false, 32484)
            if (patchProxy.a) {
                return patchProxy.b as String
            }
        }
        // Prints all four fields; JSON output comes from the annotated fields, not this string.
        return "AccountGroupLoginResultReporter(isSuccess=$isSuccess, scene=$scene, errCode=$errCode, errorMsg=$errorMsg)"
    }
}
