/*
 * Serializable settings for payment failure messages: a feature switch, display options, rules and
 * a fallback text.
 */
package com.lemon.clipmonetize.biz.commerce_page.base.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so absent keys decode to it; enable, rules and fallback keep their
 * property names as keys.
 */
@Serializable
data class PaymentFailureMessageConfig(
    val enable: Boolean = false,
    @SerialName("use_enhanced_message") val useEnhancedMessage: Boolean = true,
    @SerialName("show_error_code") val showErrorCode: Boolean = false,
    @SerialName("max_text_length") val maxTextLength: Int = 300,
    @SerialName("fallback_language") val fallbackLanguage: String = "",
    val rules: List<PaymentFailureMessageRule> = emptyList(),
    val fallback: PaymentFailureMessageText = PaymentFailureMessageText()
)
