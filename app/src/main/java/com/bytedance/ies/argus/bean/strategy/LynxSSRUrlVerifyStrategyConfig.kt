/*
 * Holds host and regex allow lists read from JSON, both null when their keys are absent.
 */
package com.bytedance.ies.argus.bean.strategy

import com.google.gson.annotations.SerializedName

class LynxSSRUrlVerifyStrategyConfig {
    @SerializedName("allow_host_list")
    var allowHostList: List<String>? = null
        private set

    @SerializedName("allow_regex_list")
    var allowRegexList: List<String>? = null
        private set
}
