/*
 * Serializable model holding one string, mapped to the JSON key schema_url.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_main.logic.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * schemaUrl has no default, so decoding fails when schema_url is missing.
 */
@Serializable
data class ReceiveRedPacketResponse(
    @SerialName("schema_url")
    val schemaUrl: String,
)
