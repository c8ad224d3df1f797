/*
 * Models a server response whose filter_config_list JSON key decodes into a list of FilterConfig.
 */
package com.lemon.clipmonetize.biz.business.main.digitalhuman.server.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An absent key leaves the list null rather than empty.
 */
@Serializable
data class DigitalHumanFilterConfigResponseData(
    @SerialName("filter_config_list")
    val filterConfigList: List<FilterConfig>? = null
)
