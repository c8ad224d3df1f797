/*
 * Converts between payment call types. A PaymentInfo plus an error becomes a PaymentCallResult.
 * PaymentCallParams become a PaymentInfo, with the flow environment supplying the status and
 * per-product checks.
 */
package com.lemon.clipmonetize.biz.payment.data

import com.lemon.clipmonetize.biz.payment.api.data.IAPError
import com.lemon.clipmonetize.biz.payment.api.data.OrderInfoType
import com.lemon.clipmonetize.biz.payment.api.data.PaymentCallParams
import com.lemon.clipmonetize.biz.payment.api.data.PaymentCallResult
import com.lemon.clipmonetize.biz.payment.api.data.PaymentInfo
import com.lemon.clipmonetize.infra.foundation.randomUuid
import com.lemon.clipmonetize.infra.json.json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject

/** 将支付信息与错误转换为调用结果 */
internal fun PaymentInfo.toPaymentCallResult(error: IAPError): PaymentCallResult {
    return PaymentCallResult(
        error = error,
        productId = productId,
        productType = productType,
        orderInfo = orderInfo,
        channelType = channelType
    )
}

/** 将调用参数转换为支付信息 */
internal fun PaymentCallParams.toPaymentInfo(environment: PaymentFlowEnvironment): PaymentInfo {
    // The raw status is kept as escapeStatus, while isEscapePay is true only when it equals
    // "success" exactly.
    val escapeStatus = environment.status
    val isEscapePay = escapeStatus == "success"
    // 价格渲染来源为 gp_fixed / server 时直接决定，否则按商品判断
    val useGpFixedPrice = when (reportData?.get("price_render_source")) {
        "gp_fixed" -> true
        "server" -> false
        else -> environment.isProductAllowed(productId)
    }
    // Reads order_info_type from the JSON text, keeping it only when it is a JSON string that
    // matches an OrderInfoType entry name exactly. Malformed JSON, a non-object, a missing key, a
    // number or an unknown name all give null without throwing.
    val orderInfoType = orderInfoCallParams?.let { raw ->
        runCatching {
            (json.parseToJsonElement(raw)
                .jsonObject["order_info_type"] as? JsonPrimitive)
                ?.takeIf { it.isString }
                ?.contentOrNull
                ?.let { name -> OrderInfoType.entries.firstOrNull { it.name == name } }
        }.getOrNull()
    }
    // Copies reportData into a new map, so later writes to reportParams leave the caller's map
    // unchanged.
    val reportParams = HashMap<String, Any?>()
    reportData?.let { reportParams.putAll(it) }
    // A missing paymentSessionID is replaced by a fresh random UUID, so each call without one gets
    // a different session ID.
    return PaymentInfo(
        paymentSessionID = paymentSessionID ?: randomUuid(),
        productType = productType,
        productId = productId,
        skuId = skuId,
        orderInfoCallParams = orderInfoCallParams,
        preOrderCallParams = preOrderCallParams,
        viewController = viewController,
        isEscapePay = isEscapePay,
        reportParams = reportParams,
        queryMaxDurationMs = queryMaxDurationMs,
        queryIntervalMs = queryIntervalMs,
        channelType = channelType,
        escapeStatus = escapeStatus,
        useGpFixedPrice = useGpFixedPrice,
        checkPurchasedTextConfig = checkPurchasedTextConfig,
        orderInfoType = orderInfoType
    )
}
