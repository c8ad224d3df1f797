/*
 * Holds nine boolean flags parsed from snake_case JSON keys, each defaulting to false, plus a
 * method that returns a new default instance unless a patch proxy supplies one.
 */
package com.mimenix.performance

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

/**
 * The flags are private, so Kotlin generates no public getters, yet equals, hashCode and toString
 * still include them.
 */
data class AnchorLaunchOptConfig(
    @SerializedName("downgrade_for_anchor")
    private val downgradeForAnchor: Boolean = false,

    @SerializedName("anchor_launch_opt")
    private val anchorLaunchOpt: Boolean = false,

    @SerializedName("anchor_optimize_async_tea")
    private val asyncTea: Boolean = false,

    @SerializedName("anchor_optimize_merge_activity")
    private val mergeActivity: Boolean = false,

    @SerializedName("anchor_optimize_merge_activity_only_tt")
    private val mergeActivityOnlyTT: Boolean = false,

    @SerializedName("anchor_optimize_request_in_advance")
    private val requestInAdvance: Boolean = false,

    @SerializedName("async_pay")
    private val asyncPay: Boolean = false,

    @SerializedName("async_inflate_detail_layout")
    private val asyncInflateDetailLayout: Boolean = false,
    @SerializedName("async_emui_obtain")
    private val asyncEmuiObtain: Boolean = false,
) {
    /**
     * Ignores this instance's flags and returns a new all-false instance unless the proxy reports
     * a supported result.
     */
    fun getDefaultConfig(): AnchorLaunchOptConfig {
        val proxy: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 32276)
        if (proxy.isSupported) {
            return proxy.result as AnchorLaunchOptConfig
        }
        return AnchorLaunchOptConfig()
    }

    /**
     * JvmField makes changeQuickRedirect a static field, which getDefaultConfig passes to
     * PatchProxy.proxy.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
