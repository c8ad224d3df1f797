/*
 * Holds one exchange-benefit history entry decoded from JSON, including its package details,
 * display data, exchange cost and grant history.
 */
package com.lemon.lv.clipmonetize.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization can decode an object that lacks a key,
 * leaving empty strings, zero, null or an empty list.
 */
@Serializable
data class ExchangeBenefitRecord(
    @SerialName("history_id")
    val historyId: String = "",
    @SerialName("pkg_id")
    val pkgId: String = "",
    @SerialName("pkg_category")
    val pkgCategory: String = "",
    @SerialName("pkg_name")
    val pkgName: String = "",
    @SerialName("pkg_desc")
    val pkgDesc: String = "",
    @SerialName("create_time")
    val createTime: Long = 0L,
    @SerialName("pkg_show_data")
    val pkgShowData: ExchangePkgShowData? = null,
    @SerialName("pkg_exchange_cost")
    val pkgExchangeCost: ExchangePkgExchangeCost? = null,
    @SerialName("grant_detail_history")
    val grantDetailHistory: List<ExchangeGrantDetailHistory> = emptyList()
)
