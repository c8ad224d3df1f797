/*
 * Holds a nullable block-all flag with whitelist and blacklist strings, using the same JSON keys
 * and shape as GlobalPropsListVerifyStrategyConfig.
 */
package com.bytedance.ies.argus.bean.strategy

import com.google.gson.annotations.SerializedName

class JSIVerifyStrategyConfig : BaseStrategyConfig() {
    @SerializedName("block_all")
    var blockAll: Boolean? = null
        private set

    @SerializedName("whitelist")
    var whitelist: List<String>? = null
        private set

    @SerializedName("blacklist")
    var blacklist: List<String>? = null
        private set
}
