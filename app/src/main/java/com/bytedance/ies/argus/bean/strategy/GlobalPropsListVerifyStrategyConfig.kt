/*
 * Holds a nullable block-all flag plus allow and deny string lists read from JSON by Gson; every
 * field stays null when its key is missing.
 */
package com.bytedance.ies.argus.bean.strategy

import com.google.gson.annotations.SerializedName

class GlobalPropsListVerifyStrategyConfig() : BaseStrategyConfig() {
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
