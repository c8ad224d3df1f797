/*
 * Carries domain, regex and per-method rule lists read from JSON by Gson, and each getter returns
 * its field as parsed, so callers get null when a key is missing.
 */
package com.bytedance.ies.argus.bean.strategy

import com.google.gson.annotations.SerializedName

class ThirdRemoveSensitiveInfoConfig {

    @SerializedName("white_domain_list")
    private var whiteDomainList: List<String>? = null

    @SerializedName("white_reg_list")
    private var whiteRegList: List<String>? = null

    @SerializedName("methods")
    private var methodRules: Map<String, List<String>>? = null

    fun getWhiteDomainList(): List<String>? = whiteDomainList

    fun getWhiteRegList(): List<String>? = whiteRegList

    fun getMethodRules(): Map<String, List<String>>? = methodRules
}
