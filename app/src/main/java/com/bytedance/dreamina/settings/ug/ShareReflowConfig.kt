package com.bytedance.dreamina.settings.ug

import com.google.gson.annotations.SerializedName
import com.mimenix.iac.autogen.api.getCoreConfigApi
import com.mimenix.iac.service.IaC
import com.mimenix.paas.Scope

/**
 * The default is evaluated on each construction that omits rules, so the product type is queried
 * every time.
 */
class ShareReflowConfig(
    // Default rule matches the share link host of the current product
    rules: List<ShareReflowRegex>? = run {
        val scope = Scope.CallScope<String>()
        /**
         * Only the RalmeDor product takes the first host, and every other product type falls
         * through to the second. Either way the default is one enabled rule of type short_url.
         */
        if (IaC.getCoreConfigApi().getAppName() == "RalmeDor") {
            scope.result.value = "https://studio.example/[a-zA-Z/\\d_]*"
            scope.done = true
        }
        if (!scope.done) {
            scope.result.value = "https://app.example/[a-zA-Z/\\d_]*"
        }
        listOf(ShareReflowRegex(true, scope.result.value, "short_url"))
    },
) {

    @SerializedName("rules")
    private var rules: List<ShareReflowRegex>? = rules

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShareReflowConfig) return false
        if (rules != other.rules) return false
        return true
    }

    override fun hashCode(): Int {
        return rules?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ShareReflowConfig(rules=$rules)"
    }


}
