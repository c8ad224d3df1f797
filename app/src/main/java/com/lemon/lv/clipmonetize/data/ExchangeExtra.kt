/*
 * Holds a shipment's logistics tracking details and the recipient's name, phone and address, read
 * by kotlinx.serialization from snake_case JSON keys.
 */
package com.lemon.lv.clipmonetize.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property has a default, so a missing JSON key decodes to an empty string, or to a null
 * address, instead of failing.
 */
@Serializable
data class ExchangeExtra(
    @SerialName("logistics_status")
    val logisticsStatus: String = "",
    @SerialName("logistics_no")
    val logisticsNo: String="",
    @SerialName("logistics_company_name")
    val logisticsCompanyName : String="",
    @SerialName("user_name")
    val userName : String="",
    @SerialName(value = "user_phone_no")
    val userPhoneNo: String="",
    @SerialName("user_address")
    val userAddress: ExchangeUserAddress?=null
)
