package com.lemon.clipmonetize.biz.payment.api.data

/**
 * 一次支付流程的信息：调用参数加上流程中得到的订单状态
 */
class PaymentInfo(
    val paymentSessionID: String,
    val productType: ProductType,
    val productId: String,
    val skuId: String,
    val orderInfoCallParams: String? = null,
    val preOrderCallParams: PreOrderCallParams? = null,
    val viewController: Any? = null,
    val isEscapePay: Boolean = false,
    val reportParams: MutableMap<String, Any?> = HashMap(),
    val queryMaxDurationMs: Long? = null,
    val queryIntervalMs: Long? = null,
    var channelType: PaymentChannelType = PaymentChannelType.IAP,
    val escapeStatus: String? = null,
    val useGpFixedPrice: Boolean = false,
    val checkPurchasedTextConfig: PaymentCheckPurchasedTextConfig? = null,
    val orderInfoType: OrderInfoType? = null
) {
    /** 下单后得到的订单信息 */
    var orderInfo: OrderInfo = OrderInfo()

    /** 是否走 ACA 签约 */
    var isAca: Boolean = preOrderCallParams?.isAca ?: false

    /** 是否查单时无网络 */
    var isCheckNoNetwork: Boolean = false

    var iapSwitch: Boolean = false

    var iapReason: String? = null

    var iapPriceSwitch: Boolean = false

    /** 透传给支付 SDK 的参数 */
    val extraParams: MutableMap<String, String> = HashMap()

    val paymentSessionId: String
        get() = paymentSessionID

    val paymentId: String
        get() = paymentSessionID

    val queryPollIntervalMs: Long?
        get() = queryIntervalMs

    /** 上报参数，与 reportParams 为同一份 */
    val reportData: MutableMap<String, Any?>
        get() = reportParams

    val diagnosticsParams: MutableMap<String, Any?>
        get() = reportParams

    val orderState: OrderInfo
        get() = orderInfo

    val paymentChannel: PaymentChannelType
        get() = channelType

    val existsOrderInfo: Boolean
        get() = !orderInfoCallParams.isNullOrEmpty()

    val tradeVer: String?
        get() = preOrderCallParams?.tradeVer

    val tradeVersion: String?
        get() = tradeVer

    fun isAcaSubscription(): Boolean = isAca && productType == ProductType.auto_subsciption

    @get:JvmName("oneOffV2Subscription")
    val isOneOffV2Subscription: Boolean
        get() = isOneOffV2Subscription()

    fun isOneOffV2Subscription(): Boolean =
        productType == ProductType.unauto_subsciption &&
            preOrderCallParams?.extraRequestParams?.get("is_oneoff_v2") == "true"
}
