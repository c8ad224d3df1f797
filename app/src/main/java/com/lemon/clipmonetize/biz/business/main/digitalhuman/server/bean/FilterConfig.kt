package com.lemon.clipmonetize.biz.business.main.digitalhuman.server.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A filter option, possibly nested through [subConfigList].
 */
@Serializable
data class FilterConfig(
    @SerialName("config_name_starling_key")
    val configNameStarlingKey: String? = null,
    @SerialName("config_value")
    val configValue: String? = null,
    @SerialName("sub_config_list")
    val subConfigList: List<FilterConfig>? = null,
    @SerialName("config_fallback_starling_value")
    val configFallbackStarlingValue: String? = null
)
