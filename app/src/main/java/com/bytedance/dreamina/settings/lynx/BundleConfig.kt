/*
 * Gson-mapped lists of settings keys and NativeItemKey entries, both nullable and defaulting to
 * empty lists.
 */
package com.bytedance.dreamina.settings.lynx

import com.google.gson.annotations.SerializedName

data class BundleConfig(
    @SerializedName("settings_keys")
    val settingKeys: List<String>? = listOf(),
    @SerializedName("native_item_keys")
    val nativeItemKeys: List<NativeItemKey>? = listOf(),
)
