/*
 * Records one payment_error_message event for each failed payment outcome, whether text was shown
 * or silenced. The text comes from the message or the caller's fallback, and the caller's display
 * callback turns it into a status. The event also carries order, product, platform and the
 * resolver's five-part match code.
 */
package com.lemon.clipmonetize.biz.commerce_page.base.payment

import com.lemon.clipmonetize.biz.payment.api.data.PaymentCallResult
import com.lemon.lv.clipmonetize.platform.KMPAppContext
import com.lemon.lv.clipmonetize.platform.KMPLog
import com.lemon.lv.clipmonetize.platform.KMPReporter

/**
 * 支付错误文案监控埋点。
 *
 * 上报一条事件,无论是展示了文案还是静默。
 * 非阻塞:异常内部吞掉,不影响支付主流程。
 *
 * 事件名:`payment_error_message`
 */
fun reportFailureMessage(
    message: PaymentFailureMessage?,
    result: PaymentCallResult,
    fallback: String,
    product: String,
    page: String,
    fallbackSource: String = "fallback",
    display: (String) -> String,
) {
    // This runs before the guarded block, so exceptions from resolveMessageText or display are not
    // swallowed by runCatching.
    val text = resolveMessageText(message, fallback)
    // 没有可展示文案时记为静默,否则由调用方给出展示状态。
    val displayStatus = if (text == null) "silent" else display(text)
    runCatching {
        // The raw platform name is reported as it is, while resolveMatchCode trims and lowercases
        // its own copy.
        val platform = KMPAppContext.current().platformName
        val messageSource = when (message) {
            is PaymentFailureMessage.Show -> message.source
            is PaymentFailureMessage.Silent -> "silent"
            // A null message means no rule produced anything, so the caller-supplied
            // fallbackSource (default "fallback") is reported as the origin.
            null -> fallbackSource
        }
        val matchedRule = when (message) {
            is PaymentFailureMessage.Show -> message.matchedRule
            is PaymentFailureMessage.Silent -> message.matchedRule
            null -> ""
        }
        KMPReporter.reportEvent(
            "payment_error_message",
            mapOf(
                "product" to product,
                "page" to page,
                "platform" to platform,
                "order_id" to (result.orderInfo.orderId ?: ""),
                "product_id" to result.productId,
                "detail_code" to result.error.number(),
                "match_code" to PaymentFailureMessageResolver.resolveMatchCode(result.error, platform),
                "message_source" to messageSource,
                "matched_rule" to matchedRule,
                "display_text" to (text ?: ""),
                "display_status" to displayStatus,
            ),
        )
    }.onFailure { throwable ->
        KMPLog.d(
            "PaymentFailureMessageReporter",
            "Unable to report payment error message: ${throwable::class.simpleName}",
        )
    }
}

/**
 * Without a distinct JVM name, this extension and the top-level function would compile to
 * identical static signatures and clash.
 */
@JvmName("reportFailureMessageOf")
fun PaymentFailureMessage?.reportFailureMessage(
    result: PaymentCallResult,
    fallback: String,
    product: String,
    page: String,
    fallbackSource: String = "fallback",
    display: (String) -> String,
) = reportFailureMessage(this, result, fallback, product, page, fallbackSource, display)
