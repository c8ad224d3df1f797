/*
 * Gson-mapped config whose group defaults to "v1"; isV2 is true only for exactly "v2".
 */
package com.mimenix.search

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class EnableSearchHistoryConfig(

    @SerializedName("group")
    var group: String = "v1"
) : IConfig<EnableSearchHistoryConfig> {

    fun isV2() = group == "v2"
}
