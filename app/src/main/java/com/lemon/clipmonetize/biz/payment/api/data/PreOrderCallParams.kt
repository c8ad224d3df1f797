package com.lemon.clipmonetize.biz.payment.api.data

/**
 * 预订单 / 下单的构建参数，由业务方随 PaymentCallParams 传入
 */
data class PreOrderCallParams(
    val scene: String? = null,
    val subCampaign: String? = null,
    val extMap: Map<String, Any>? = null,
    val pmsTrade: String? = null,
    val compensationPmsTrade: String? = null,
    val channelId: Int? = null,
    val isTrial: Boolean? = null,
    val couponId: String? = null,
    val goodsId: String? = null,
    val goodsIdStr: String? = null,
    val goodsType: String? = null,
    val payChannel: String? = null,
    val groupId: String? = null,
    val benefitTarget: String? = null,
    val tradeVer: String = "",
    val totalAmount: Int? = null,
    val price: Int? = null,
    val extra: String? = null,
    val isNative: Boolean? = null,
    val isAca: Boolean = false,
    val isPreOrder: Boolean = false,
    val isCompensateTrade: Boolean = false,
    val skipAppId: Boolean = false,
    val customParams: Map<String, Any?>? = null,
    val requestHeader: Map<String, String>? = null,
    val extraRequestParams: Map<String, String>? = null,
    val accessoryProductInfos: List<AccessoryProductInfo>? = null,
    val embeddedCashierDelegate: IEmbeddedCashierInvokeDelegate? = null
) {
    val accessoryProducts: List<AccessoryProductInfo>?
        get() = accessoryProductInfos
}
