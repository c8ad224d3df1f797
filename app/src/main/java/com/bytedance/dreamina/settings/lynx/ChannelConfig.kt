/*
 * Gson-mapped lists of native item keys, settings keys and A/B test keys for one channel, all
 * nullable and defaulting to empty.
 */
package com.bytedance.dreamina.settings.lynx

import com.google.gson.annotations.SerializedName

data class ChannelConfig(
    @SerializedName("native_item_keys")
    var nativeItemKeys: List<NativeItemKey>? = emptyList(),
    @SerializedName("settings_keys")
    var settingKeys: List<String>? = emptyList(),
    @SerializedName("abtest_keys")
    var abTestKeys: List<String>? = emptyList(),
)
