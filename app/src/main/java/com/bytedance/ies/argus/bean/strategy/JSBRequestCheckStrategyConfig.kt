/*
 * Holds two nested maps from JSON; Gson fills the Any values with Double numbers, strings,
 * booleans, lists or maps.
 */
package com.bytedance.ies.argus.bean.strategy

import com.google.gson.annotations.SerializedName

class JSBRequestCheckStrategyConfig {
    @SerializedName("methods")
    var methods: Map<String, Map<String, Any>>? = null
        private set

    @SerializedName("settings")
    var settings: Map<String, Map<String, Any>>? = null
        private set
}
