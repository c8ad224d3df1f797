/*
 * Link settings filled only by Gson, since every field is private with no getters in this class;
 * builtin links default off, the main flag on.
 */
package com.bytedance.ies.bullet.base.settings

import com.google.gson.annotations.SerializedName

class SecLinkConfig {
    @SerializedName("enable_builtin_sec_link")
    private var enableBuiltinSecLink = false

    @SerializedName("enable_sec_link")
    private var enableSecLink = true

    @SerializedName("domain_white_list")
    private var domainWhiteList: List<String> = emptyList()
}
