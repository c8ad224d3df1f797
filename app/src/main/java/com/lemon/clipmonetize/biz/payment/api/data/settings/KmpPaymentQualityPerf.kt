/*
 * Payment quality feature switches decoded from JSON, with snake_case keys mapped to the camelCase
 * properties.
 */
package com.lemon.clipmonetize.biz.payment.api.data.settings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a false default, so any switch whose key is absent stays off, and an empty
 * object {} decodes to all switches off.
 */
@Serializable
data class KmpPaymentQualityPerf(
    @SerialName("enable_request_timeout_config")
    val enableRequestTimeoutConfig: Boolean = false,
    @SerialName("enable_time_recorder_isolation")
    val enableTimeRecorderIsolation: Boolean = false,
    @SerialName("enable_purchase_protection")
    val enablePurchaseProtection: Boolean = false,
    @SerialName("enable_loading_uncancelable")
    val enableLoadingUncancelable: Boolean = false,
    @SerialName("enable_pipo_context_decrypt_fix")
    val enablePipoContextDecryptFix: Boolean = false,
)
