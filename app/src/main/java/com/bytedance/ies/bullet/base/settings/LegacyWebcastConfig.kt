/*
 * Settings object that Gson fills from JSON with an enable flag and a domain list, plus a lazily
 * built map keyed by those domains.
 */
package com.bytedance.ies.bullet.base.settings

import com.google.gson.annotations.SerializedName

class LegacyWebcastConfig {
    @SerializedName("enable")
    private val enabled = true

    @SerializedName("domain_white_list")
    var domainWhiteList: List<String> = emptyList()
        private set

    /**
     * Built once on first read, with each domain mapped to 1, so repeated domains collapse to one
     * key.
     */
    private val domainWhiteMapLazy = lazy {
        mutableMapOf<String, Int>().apply {
            domainWhiteList.forEach {
                this[it] = 1
            }
        }
    }
}
