/*
 * Models a startup reply carrying a result code, error text, server time, a raw response string, a
 * signature and a nested StartupData payload.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so absent keys still decode; the serialized keys errmsg and
 * systime map to errMsg and sysTime.
 */
@Serializable
data class StartupResponse(
    val ret: String? = null,
    @SerialName("errmsg")
    val errMsg: String? = null,
    @SerialName("systime")
    val sysTime: String? = null,
    val response: String? = null,
    val sign: String? = null,
    val data: StartupData? = null,
)
