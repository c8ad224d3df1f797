/*
 * Builds the "creation_refresh" report payload: what triggered a refresh of the creation feed, an
 * Int background flag and a position, each serialized by Gson under its annotated key. Every
 * method and the init block check the shared companion patchRedirect first. When it is set and
 * PatchProxy.a reports a true a flag, that call's result replaces the method's own code. Otherwise
 * init copies the three arguments, and equals, hashCode and toString use all three in the same
 * order.
 */
package com.bytedance.dreamina.report.pippit.homepage

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument call gives refreshTrigger "default",
 * isBackground 0 and position "creation".
 */
class HomepageCreationRefreshReporter(refreshTrigger: String = "default", isBackground: Int = 0, position: String = "creation") : Reportable("creation_refresh") {
    @SerializedName("refresh_trigger")
    private lateinit var refreshTrigger: String

    /**
     * Stored as an Int rather than a Boolean, so the JSON carries a number. Nothing here limits it
     * to 0 or 1.
     */
    @SerializedName("is_background")
    private var isBackground: Int = 0

    @SerializedName("position")
    private lateinit var position: String
    override fun getVerifiers(): List<ReportVerifier> {
        val redirect = patchRedirect
        if (redirect != null) {
            val patchFunctionDispatcher = PatchProxy.a(this, redirect, false, 33667)
            if (patchFunctionDispatcher.a) {
                return patchFunctionDispatcher.b as List<ReportVerifier>
            }
        }
        return listOf<ReportVerifier>(BooleanVerifier(this.event))
    }

    /**
     * Returns false at the first differing field after the identity and type checks. isBackground
     * is compared as a number.
     */
    override fun equals(other: Any?): Boolean {
        val redirect = patchRedirect
        if (redirect != null) {
            val patchFunctionDispatcher = PatchProxy.a(other, this, redirect, false, 33669)
            if (patchFunctionDispatcher.a) {
                return patchFunctionDispatcher.e
            }
        }
        return if (this === other) {
            true
        } else if (other !is HomepageCreationRefreshReporter) {
            false
        } else if (refreshTrigger != other.refreshTrigger) {
            false
        } else if (isBackground != other.isBackground) {
            false
        } else position == other.position
    }

    override fun hashCode(): Int {
        val redirect = patchRedirect
        if (redirect != null) {
            val patchFunctionDispatcher = PatchProxy.a(this, redirect, false, 33668)
            if (patchFunctionDispatcher.a) {
                return patchFunctionDispatcher.g
            }
        }
        // For example, if refreshTrigger hashed to 1, isBackground were 1 and position hashed to
        // 2, the result is (1*31+1)*31+2 = 994. Large string hashes make the product wrap silently
        // on Int overflow.
        return (refreshTrigger.hashCode() * 31 + isBackground) * 31 + position.hashCode()
    }

    override fun toString(): String {
        val redirect = patchRedirect
        if (redirect != null) {
            val patchFunctionDispatcher = PatchProxy.a(this, redirect, false, 33671)
            if (patchFunctionDispatcher.a) {
                return patchFunctionDispatcher.b as String
            }
        }
        return "HomepageCreationRefreshReporter(refreshTrigger=$refreshTrigger, isBackground=$isBackground, position=$position)"
    }

    companion object {
        // Hotfix redirect; when set, a patch may take over the methods of this class.
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }

    /**
     * The three fields are assigned here only if no redirect is set or the patch result's a flag
     * is false. Because this block follows the declarations, isBackground's 0 initializer is
     * replaced by the argument.
     */
    init {
        val redirect = patchRedirect
        if (redirect == null || !PatchProxy.a(refreshTrigger, isBackground, position, this, redirect, false, 33674).a) {
            this.refreshTrigger = refreshTrigger
            this.isBackground = isBackground
            this.position = position
        }
    }
}
