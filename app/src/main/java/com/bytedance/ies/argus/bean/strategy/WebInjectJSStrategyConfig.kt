/*
 * Pairs an injected script URL and its project id with a list of WebInjectJSEnableRule entries,
 * all mapped from JSON and defaulting to null. Equality and hashing cover all three properties,
 * and comparing enableRulesList falls through to each rule's own equals.
 */
package com.bytedance.ies.argus.bean.strategy

import com.google.gson.annotations.SerializedName

class WebInjectJSStrategyConfig(

    // js地址
    @SerializedName("inject_js_url")
    val injectJsUrl: String? = null,

    // 注入脚本所在项目的项目id
    @SerializedName("inject_project_id")
    val injectProjectId: String? = null,

    // 定制生效规则
    @SerializedName("enable_rules")
    val enableRulesList: List<WebInjectJSEnableRule>? = null,
) : BaseStrategyConfig() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WebInjectJSStrategyConfig) return false

        if (injectJsUrl != other.injectJsUrl) return false
        if (injectProjectId != other.injectProjectId) return false
        if (enableRulesList != other.enableRulesList) return false

        return true
    }

    override fun hashCode(): Int {
        // Example: with only injectProjectId set to a string hashing to h, result goes 0, then h,
        // then 31 times h.
        var result = injectJsUrl?.hashCode() ?: 0
        result = 31 * result + (injectProjectId?.hashCode() ?: 0)
        result = 31 * result + (enableRulesList?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "WebInjectJSStrategyConfig(" +
                "injectJsUrl=$injectJsUrl, " +
                "injectProjectId=$injectProjectId, " +
                "enableRulesList=$enableRulesList)"
    }
}
