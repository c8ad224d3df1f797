/*
 * Holds the resource-SDK task switches and the level, core, maximum and thread counts, keyed for
 * Gson by the SerializedName names, and acts as its own default provider for the settings
 * framework. The framework calls create(), which hands off to createDefault(). createDefault,
 * hashCode and toString first consult patchRedirect. When it is set and the proxy reports the call
 * handled, they return the proxy's value instead of the local result. equals has no such check.
 */
package com.mimenix.libeffectapi.settings

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

/**
 * Omitted arguments fall back to all flags false, deviceLevel 1, coreNumber 0, maxNumber 6 and
 * nThread 1, which is exactly the instance createDefault builds.
 */
class ResSDKTaskAbConfig(
    @SerializedName("use_resource_sdk") val useResourceSdk: Boolean = false,
    @SerializedName("enable_device_level") val enableDeviceLevel: Boolean = false,
    @SerializedName("enable_set_level") val enableSetLevel: Boolean = false,
    @SerializedName("device_level") val deviceLevel: Int = 1,
    @SerializedName("core_number") val coreNumber: Int = 0,
    @SerializedName("max_number") val maxNumber: Int = 6,
    @SerializedName("enable_lb_thread") val enableLbThread: Boolean = false,
    @SerializedName("enable_set_thread") val enableSetThread: Boolean = false,
    @SerializedName("n_thread") val nThread: Int = 1,
): IDefaultValueProvider<ResSDKTaskAbConfig> {
    companion object {

        // Set by the hotfix runtime; when present, calls may be served by a patch.
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Routing through createDefault means a patch on that method also changes what the framework
     * receives.
     */
    override fun create(): ResSDKTaskAbConfig {
        return createDefault()
    }

    fun createDefault(): ResSDKTaskAbConfig {
        val redirector = patchRedirect
        if (redirector != null) {
            val redirectResult = PatchProxy.a(
                this,
                redirector,
                false,
                173884
            )
            // Flag a marks the call as handled by the patch, and b carries its result. The cast is
            // unchecked, so a result of another type fails here with a ClassCastException.
            if (redirectResult.a) {
                return redirectResult.b as ResSDKTaskAbConfig
            }
        }
        return ResSDKTaskAbConfig()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResSDKTaskAbConfig) return false

        if (useResourceSdk != other.useResourceSdk) return false
        if (enableDeviceLevel != other.enableDeviceLevel) return false
        if (enableSetLevel != other.enableSetLevel) return false
        if (deviceLevel != other.deviceLevel) return false
        if (coreNumber != other.coreNumber) return false
        if (maxNumber != other.maxNumber) return false
        if (enableLbThread != other.enableLbThread) return false
        if (enableSetThread != other.enableSetThread) return false
        if (nThread != other.nThread) return false

        return true
    }

    /**
     * Folds the fields in declaration order with multiplier 31, booleans as 1 or 0, wrapping on
     * Int overflow. For the defaults the running value stays 0 through enableSetLevel, then
     * becomes 1, 31, 31*31+6=967, 29977, 929287 and finally 28807898.
     */
    override fun hashCode(): Int {
        val redirector = patchRedirect
        if (redirector != null) {
            val redirectResult = PatchProxy.a(
                this,
                redirector,
                false,
                173880
            )
            if (redirectResult.a) {
                // When patched, the integer result arrives in field g rather than b.
                return redirectResult.g
            }
        }
        var result = if (useResourceSdk) 1 else 0
        result = 31 * result + if (enableDeviceLevel) 1 else 0
        result = 31 * result + if (enableSetLevel) 1 else 0
        result = 31 * result + deviceLevel
        result = 31 * result + coreNumber
        result = 31 * result + maxNumber
        result = 31 * result + if (enableLbThread) 1 else 0
        result = 31 * result + if (enableSetThread) 1 else 0
        result = 31 * result + nThread
        return result
    }

    override fun toString(): String {
        val redirector = patchRedirect
        if (redirector != null) {
            val redirectResult = PatchProxy.a(
                this,
                redirector,
                false,
                173883
            )
            if (redirectResult.a) {
                return redirectResult.b as String
            }
        }
        return "ResSDKTaskAbConfig(useResourceSdk=$useResourceSdk, enableDeviceLevel=$enableDeviceLevel, enableSetLevel=$enableSetLevel, deviceLevel=$deviceLevel, coreNumber=$coreNumber, maxNumber=$maxNumber, enableLbThread=$enableLbThread, enableSetThread=$enableSetThread, nThread=$nThread)"
    }
}
