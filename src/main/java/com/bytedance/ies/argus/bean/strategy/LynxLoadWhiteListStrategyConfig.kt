/*
 * Holds one JSON map from string keys to FeLimitLoadSourceInfo values, which stays null when
 * fe_limit_load_source is absent.
 */
package com.bytedance.ies.argus.bean.strategy

import com.bytedance.ies.argus.strategy.provider.client.FeLimitLoadSourceInfo
import com.google.gson.annotations.SerializedName

class LynxLoadWhiteListStrategyConfig : BaseStrategyConfig() {
    @SerializedName("fe_limit_load_source")
    var feLimitLoadSource: Map<String, FeLimitLoadSourceInfo>? = null
        private set
}
