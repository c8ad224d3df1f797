/*
 * Holds one panel's request and update tuning options as read from JSON settings, with value-based
 * equals, hashCode and toString. Gson fills each property from the key in its SerializedName.
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor and absent
 * keys keep those defaults. The three nullable properties use null for "not set": the panel
 * helpers treat a null flag as not enabled or fall back to the caller's value, and a null timeout
 * keeps the caller's timeout. Each override first consults the shared changeQuickRedirect hook and
 * runs its own body only when that hook is null or the hook's result has a false a flag.
 */
package com.mimenix.libeffect.settings

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

class OptimizeConfig(
    @SerializedName("request_body_opt")
    val requestBodyOpt: Boolean? = null,
    @SerializedName("response_data_opt")
    val responseDataOpt: Boolean? = null,
    @SerializedName("enable_network_check")
    val enableNetworkCheck: Boolean = false,
    @SerializedName("enable_panel_check_update")
    val enablePanelCheckUpdate: Boolean = true,
    @SerializedName("enable_items_check_update")
    val enableItemsCheckUpdate: Boolean = true,
    @SerializedName("time_out_panel_time")
    val timeOutPanelTime: Long? = null,
    @SerializedName("time_out_items_time")
    val timeOutItemsTime: Long? = null
) {
    /**
     * The hook is one static field for every instance; while it stays null, each method below goes
     * straight to its plain body.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun equals(other: Any?): Boolean {
        val redirector = changeQuickRedirect
        return if (redirector != null) {
            // When the returned result's a flag is true, its e value is the answer and no property
            // is compared.
            var patchProxyResult =
                PatchProxy.a(other, this, redirector, false, 173391)
            if (patchProxyResult.a) {
                return patchProxyResult.e
            }
            // Both branches compare the same seven properties in the same order, so equality is
            // identical whether or not the hook is set. Nullable properties compare equal when
            // both are null.
            if (this === other) {
                return true
            }
            if (other !is OptimizeConfig) {
                return false
            }
            if (requestBodyOpt != other.requestBodyOpt) {
                return false
            }
            if (responseDataOpt != other.responseDataOpt) {
                return false
            }
            if (enableNetworkCheck != other.enableNetworkCheck) {
                return false
            }
            if (enablePanelCheckUpdate != other.enablePanelCheckUpdate) {
                return false
            }
            if (enableItemsCheckUpdate != other.enableItemsCheckUpdate) {
                return false
            }
            if (timeOutPanelTime != other.timeOutPanelTime) {
                return false
            }
            if (timeOutItemsTime != other.timeOutItemsTime) {
                return false
            }
            true
        } else {
            if (this === other) {
                return true
            }
            if (other !is OptimizeConfig) {
                return false
            }
            if (requestBodyOpt != other.requestBodyOpt) {
                return false
            }
            if (responseDataOpt != other.responseDataOpt) {
                return false
            }
            if (enableNetworkCheck != other.enableNetworkCheck) {
                return false
            }
            if (enablePanelCheckUpdate != other.enablePanelCheckUpdate) {
                return false
            }
            if (enableItemsCheckUpdate != other.enableItemsCheckUpdate) {
                return false
            }
            if (timeOutPanelTime != other.timeOutPanelTime) {
                return false
            }
            if (timeOutItemsTime != other.timeOutItemsTime) {
                return false
            }
            true
        }
    }

    override fun hashCode(): Int {
        val redirector = changeQuickRedirect
        return if (redirector != null) {
            val patchProxyResult: PatchProxyResult =
                PatchProxy.a(this, redirector, false, 173390)
            if (patchProxyResult.a) {
                return patchProxyResult.g
            }
            // Each step multiplies by 31 and adds the next property. A null contributes 0, and the
            // three non-null flags add 1 or 0, while a set nullable Boolean adds Boolean.hashCode
            // (1231 or 1237). With all defaults the running value goes 0, 0, 0, 1, 32, 992, 30752.
            var result = if (requestBodyOpt == null) 0 else requestBodyOpt.hashCode()
            result = result * 31 + if (responseDataOpt == null) 0 else responseDataOpt.hashCode()
            result = result * 31 + if (enableNetworkCheck) 1 else 0
            result = result * 31 + if (enablePanelCheckUpdate) 1 else 0
            result = result * 31 + if (enableItemsCheckUpdate) 1 else 0
            result = result * 31 + if (timeOutPanelTime == null) 0 else timeOutPanelTime.hashCode()
            result = result * 31 + if (timeOutItemsTime == null) 0 else timeOutItemsTime.hashCode()
            result
        } else {
            // Same arithmetic as the hooked branch, so an object hashes the same either way and
            // objects that are equal share a hash.
            var result = if (requestBodyOpt == null) 0 else requestBodyOpt.hashCode()
            result = result * 31 + if (responseDataOpt == null) 0 else responseDataOpt.hashCode()
            result = result * 31 + if (enableNetworkCheck) 1 else 0
            result = result * 31 + if (enablePanelCheckUpdate) 1 else 0
            result = result * 31 + if (enableItemsCheckUpdate) 1 else 0
            result = result * 31 + if (timeOutPanelTime == null) 0 else timeOutPanelTime.hashCode()
            result = result * 31 + if (timeOutItemsTime == null) 0 else timeOutItemsTime.hashCode()
            result
        }
    }

    override fun toString(): String {
        val redirector = changeQuickRedirect
        return if (redirector != null) {
            val patchProxyResult: PatchProxyResult =
                PatchProxy.a(this, redirector, false, 173393)
            // A result with a true a flag supplies the string in b; otherwise the standard listing
            // of all seven properties is built.
            if (patchProxyResult.a) {
                patchProxyResult.b as String
            } else {
                "OptimizeConfig(requestBodyOpt=$requestBodyOpt, responseDataOpt=$responseDataOpt, enableNetworkCheck=$enableNetworkCheck, enablePanelCheckUpdate=$enablePanelCheckUpdate, enableItemsCheckUpdate=$enableItemsCheckUpdate, timeOutPanelTime=$timeOutPanelTime, timeOutItemsTime=$timeOutItemsTime)"
            }
        } else {
            "OptimizeConfig(requestBodyOpt=$requestBodyOpt, responseDataOpt=$responseDataOpt, enableNetworkCheck=$enableNetworkCheck, enablePanelCheckUpdate=$enablePanelCheckUpdate, enableItemsCheckUpdate=$enableItemsCheckUpdate, timeOutPanelTime=$timeOutPanelTime, timeOutItemsTime=$timeOutItemsTime)"
        }
    }
}
