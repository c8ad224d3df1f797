/*
 * Holds six string fields for display, decoded from JSON through kotlinx.serialization, with each
 * snake_case key mapped to a camelCase property.
 */
package com.lemon.lv.clipmonetize.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a JSON object missing any of these keys still decodes, and that
 * property falls back to an empty string.
 */
@Serializable
data class ExchangePkgShowData(
    // 兑换码包状态 icon 地址
    @SerialName("pkg_icon_url")
    val pkgIconUrl: String = "",
    // 兑换码包状态 跳转链接
    @SerialName("pkg_jump_url")
    val pkgJumpUrl: String = "",
    // 兑换码包使用规则
    @SerialName("pkg_using_rules")
    val pkgUsingRules: String = "",
    // 兑换码包仓库说明
    @SerialName("pkg_detail")
    val pkgDetail: String = "",
    // 跳转链接 icon
    @SerialName("rec_icon_url")
    val recIconUrl: String = "",
    // 兑换码包说明 icon
    @SerialName("detail_icon_url")
    val detailIconUrl: String = "",
)
