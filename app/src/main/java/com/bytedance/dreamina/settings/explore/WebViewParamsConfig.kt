/*
 * Holds a serialized parameter configuration with four parts: an enable flag, a map from parameter
 * name to ValueConfig, a push_gd_label string and a forbid_list of strings. The no-arg constructor
 * supplies a default map of twenty entries, each ValueConfig(true, true, ""), and Gson keeps these
 * defaults for any key the JSON omits. Equality and hashing cover all four fields. Every method
 * first defers to the changeQuickRedirect result when one is set and its flag a is true.
 */
package com.bytedance.dreamina.settings.explore

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

class WebViewParamsConfig(
    enable: Boolean,
    params: Map<String, ValueConfig>,
    pushGdLabel: String,
    forbidList: List<String>
) : IConfig<WebViewParamsConfig> {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @SerializedName(value = "enable")
    var enable: Boolean = false
        private set
    /**
     * Each value under "params_key_map" is parsed as a ValueConfig. A JSON object that supplies
     * this key replaces the whole default map rather than merging into it.
     */
    @SerializedName(value = "params_key_map")
    lateinit var params: Map<String, ValueConfig>
        private set
    @SerializedName(value = "push_gd_label")
    lateinit var pushGdLabel: String
        private set
    @SerializedName(value = "forbid_list")
    lateinit var forbidList: List<String>
        private set

    init {
        val redirector = changeQuickRedirect
        // Fields are assigned only when no redirect takes over. Otherwise enable keeps false and
        // the three lateinit fields stay unassigned.
        if (redirector == null || !PatchProxy.a(enable, params, pushGdLabel, forbidList, this, redirector, false, 34799).a) {
            this.enable = enable
            this.params = params
            this.pushGdLabel = pushGdLabel
            this.forbidList = forbidList
        }
    }

    /**
     * mapOf keeps insertion order, so iteration and toString follow the listing below. forbidList
     * takes whatever getTrustedHosts() returns, and that call is evaluated again on each no-arg
     * construction.
     */
    constructor() : this(
        true,
        mapOf(
            "netType" to ValueConfig(true, true, ""),
            "statusBarHeight" to ValueConfig(true, true, ""),
            "os_version" to ValueConfig(true, true, ""),
            "appVersionName" to ValueConfig(true, true, ""),
            "updateVersionCode" to ValueConfig(true, true, ""),
            "lynxSdkVersion" to ValueConfig(true, true, ""),
            "installId" to ValueConfig(true, true, ""),
            "webcast_sdk_version" to ValueConfig(true, true, ""),
            "effectSdkVersion" to ValueConfig(true, true, ""),
            "vendor" to ValueConfig(true, true, ""),
            "manufacturer" to ValueConfig(true, true, ""),
            "model" to ValueConfig(true, true, ""),
            "username" to ValueConfig(true, true, ""),
            "lan" to ValueConfig(true, true, ""),
            "channel" to ValueConfig(true, true, ""),
            "timezone" to ValueConfig(true, true, ""),
            "region" to ValueConfig(true, true, ""),
            "store_region" to ValueConfig(true, true, ""),
            "appLanguage" to ValueConfig(true, true, ""),
            "disable_images" to ValueConfig(true, true, "")
        ),
        "click_schema_lhft_52549518a",
        getTrustedHosts()
    ) {
        val redirector = changeQuickRedirect
        if (redirector != null) {
            PatchProxy.a(this, redirector, false, 34800)
        }
    }

    override fun create(): WebViewParamsConfig {
        return resolve()
    }

    fun resolve(): WebViewParamsConfig {
        val redirector = changeQuickRedirect
        if (redirector != null) {
            val result = PatchProxy.a(this, redirector, false, 34797)
            if (result.a) {
                return result.b as WebViewParamsConfig
            }
        }
        return super.create()
    }

    override fun interceptor(): IConfigInterceptor? {
        val redirector = changeQuickRedirect
        if (redirector != null) {
            val result = PatchProxy.a(this, redirector, false, 34801)
            if (result.a) {
                return result.b as IConfigInterceptor
            }
        }
        return super.interceptor()
    }

    override fun equals(other: Any?): Boolean {
        val redirector = changeQuickRedirect
        if (redirector != null) {
            val result = PatchProxy.a(other, this, redirector, false, 34796)
            if (result.a) {
                return result.e
            }
        }
        if (this === other) return true
        if (other !is WebViewParamsConfig) return false
        val config: WebViewParamsConfig = other
        if (this.enable != config.enable) return false
        // Map equality compares entries regardless of order and relies on ValueConfig.equals, so
        // maps with the same keys and equal values match. forbidList is a List, so it must match
        // element by element in order.
        if (this.params != config.params) return false
        if (this.pushGdLabel != config.pushGdLabel) return false
        if (this.forbidList != config.forbidList) return false
        return true
    }

    override fun hashCode(): Int {
        val redirector = changeQuickRedirect
        if (redirector != null) {
            val result = PatchProxy.a(this, redirector, false, 34794)
            if (result.a) {
                return result.g
            }
        }
        // Uses the same 31-multiplier scheme as ValueConfig: (((e*31 + params.hashCode())*31 +
        // pushGdLabel.hashCode())*31 + forbidList.hashCode()), where e is 1 when enable is true.
        // The map hash sums its entries' hashes, so it also ignores order.
        var result: Int = if (this.enable) 1 else 0
        result = result * 31 + this.params.hashCode()
        result = result * 31 + this.pushGdLabel.hashCode()
        result = result * 31 + this.forbidList.hashCode()
        return result
    }

    override fun toString(): String {
        val redirector = changeQuickRedirect
        if (redirector != null) {
            val result = PatchProxy.a(this, redirector, false, 34798)
            if (result.a) {
                return result.b as String
            }
        }
        return "WebViewParamsConfig(enable=" + this.enable + ", params=" + this.params + ", pushGdLabel=" + this.pushGdLabel + ", forbidList=" + this.forbidList + ")"
    }
}
