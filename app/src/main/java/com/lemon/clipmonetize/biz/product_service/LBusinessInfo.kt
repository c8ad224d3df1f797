/*
 * Holds a product's display and grouping settings, decoded by kotlinx.serialization; every field
 * has a default, so absent keys decode to empty strings or zero.
 */
package com.lemon.clipmonetize.biz.product_service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields without SerialName, like duration and priority, use their Kotlin names as keys; the
 * mixed-case key originPrice_show_type must match the incoming JSON exactly.
 */
@Serializable
data class LBusinessInfo(
    @SerialName("originPrice_show_type")
    var originPriceShowType: String = "",
    @SerialName("grey_show_type")
    var greyShowType: String = "",
    @SerialName("member_limit")
    var memberLimit: Int = 0,
    var duration: Int = 0,
    @SerialName("group_type")
    var groupType: String = "",
    var priority: String = "",
    @SerialName("display_content")
    var displayContent: String = "",
    @SerialName("change_type")
    var changeType: String = ""
) : BaseBusinessInfo()
