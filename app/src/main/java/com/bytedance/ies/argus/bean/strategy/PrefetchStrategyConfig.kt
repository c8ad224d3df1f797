/*
 * Holds three nullable string lists from JSON: domain allow entries, regex allow entries and
 * request header names; each stays null when absent.
 */
package com.bytedance.ies.argus.bean.strategy

import com.google.gson.annotations.SerializedName

class PrefetchStrategyConfig : BaseStrategyConfig() {
    @SerializedName("white_domain_list")
    var whiteDomainList: List<String>? = null
        private set

    @SerializedName("white_reg_list")
    var whiteRegList: List<String>? = null
        private set

    @SerializedName("sensitive_request_headers")
    var sensitiveRequestHeaders: List<String>? = null
        private set
}
