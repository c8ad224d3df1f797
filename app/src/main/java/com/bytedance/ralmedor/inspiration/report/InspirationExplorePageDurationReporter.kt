/*
 * Describes the template_feed_page_duration event: a tab name and how long the page stayed open.
 * Both values are copied into serialized fields at construction and checked by one verifier.
 * equals and hashCode treat the Double by its bit-level comparison, so the two agree with each
 * other, and toString prints both values. A set patchRedirect that handles a call supplies each
 * result instead.
 */
package com.bytedance.ralmedor.inspiration.report

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

class InspirationExplorePageDurationReporter(
    tabName: String,
    stayDuration: Double
) : Reportable("template_feed_page_duration") {
    companion object {
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }

    @SerializedName("tab_name")
    private lateinit var tabName: String

    /**
     * This defaults to 0.0 until init copies the argument. The value is stored as given, with no
     * unit conversion or range check.
     */
    @SerializedName("stay_duration")
    private var stayDuration: Double = 0.0

    init {
        val redirect = patchRedirect
        // When the proxy handles construction, neither assignment below runs.
        if (redirect == null || !PatchProxy.a(
                tabName,
                stayDuration,
                this,
                redirect,
                false,
                8241
            ).a
        ) {
            this.tabName = tabName
            this.stayDuration = stayDuration
        }
    }

    override fun getVerifiers(): List<ReportVerifier> {
        val redirect = patchRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(
                this,
                redirect,
                false,
                8237
            )
            if (result.a) {
                return result.b as List<ReportVerifier>
            }
        }
        // Returns one BooleanVerifier on the event name given to Reportable.
        return java.util.Collections.singletonList<BooleanVerifier>(BooleanVerifier(getEvent()))
    }

    override fun equals(other: Any?): Boolean {
        val redirect = patchRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(
                other,
                this,
                redirect,
                false,
                8240
            )
            if (result.a) {
                return result.e
            }
        }
        // Identity is checked first, then type, then tabName before the duration.
        if (this === other) {
            return true
        }
        if (other !is InspirationExplorePageDurationReporter) {
            return false
        }
        if (tabName != other.tabName) {
            return false
        }
        // compareTo is used rather than !=: here NaN equals NaN and 0.0 differs from -0.0, which
        // matches Double.hashCode.
        if (stayDuration.compareTo(other.stayDuration) != 0) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val redirect = patchRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(
                this,
                redirect,
                false,
                8239
            )
            if (result.a) {
                return result.g
            }
        }
        var result = tabName.hashCode()
        // With tabName a (97) and stayDuration 1.0 (hash 1072693248), the result is 31 * 97 +
        // 1072693248 = 1072696255.
        result = 31 * result + stayDuration.hashCode()
        return result
    }

    override fun toString(): String {
        val redirect = patchRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(
                this,
                redirect,
                false,
                8242
            )
            if (result.a) {
                return result.b as String
            }
        }
        // The duration prints in Kotlin's default Double form, for example 1.0.
        return "InspirationExplorePageDurationReporter(tabName=$tabName, stayDuration=$stayDuration)"
    }
}
