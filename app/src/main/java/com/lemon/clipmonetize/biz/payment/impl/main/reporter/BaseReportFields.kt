/*
 * Gathers the shared fields of a payment-flow report into one immutable value and turns them into
 * a key-value map. The companion's create reads the payment context, an optional IAPError, the
 * channel looked up in PaymentChannelManager, and a duration from PaymentTimeRecorder. toMap then
 * flattens those values for reporting. It replaces some nulls with defaults and leaves out
 * optional keys whose values are null or equal a sentinel. Callers build an instance once per
 * event and then call toMap; the instance holds no other state and has no other side effects.
 */
package com.lemon.clipmonetize.biz.payment.impl.main.reporter

import com.lemon.clipmonetize.biz.payment.api.data.IAPError
import com.lemon.clipmonetize.biz.payment.api.data.IAPErrorCode
import com.lemon.clipmonetize.biz.payment.api.data.PayConstant
import com.lemon.clipmonetize.biz.payment.api.data.ProductRole
import com.lemon.clipmonetize.biz.payment.api.data.ProductType
import com.lemon.clipmonetize.biz.payment.data.FlowContext
import com.lemon.clipmonetize.biz.payment.data.channel.PaymentChannelManager
import com.lemon.clipmonetize.biz.payment.impl.main.PaymentTimeRecorder

/**
 * 全链路漏斗事件(payment_flow)的基础公共报表字段
 * 所有的payment_flow系列事件,都需要带上过以下公共字段
 * @property status 流程状态
 * @property process 流程名称
 * @property iapVersion 支付版本号 从 Environment 获取
 * @property paymentChannel 支付渠道 从 IPaymentChannel 获取 name
 * @property payType 支付类型 从 IPaymentChannel 获取 type
 * @property subscribeType 自动扣费类型
 * @property productId 商品标识
 * @property productType 商品类型
 * @property costTime 耗时 从 PaymentTimeRecorder 获取
 * @property paymentId 支付 ID
 * @property errorCode 错误码 从 IAPError 获取
 * @property errorCodeMsg 错误码描述
 * @property errorMsg 错误信息
 * @property detailCode 错误详细码
 * @property totalRetryCount 总重试次数(所有环节的重试总次数)
 */
data class BaseReportFields(
    val event: String,
    private val status: String,
    private val process: String,
    private val iapVersion: String,
    private val paymentChannel: String,
    private val payType: String,
    private val subscribeType: String,
    private val productId: String,
    private val isAutoRenewal: Boolean,
    private val productType: String,
    private val costTime: Long,
    private val paymentId: String,
    private val errorCode: String,
    private val errorCodeMsg: String?,
    private val errorMsg: String?,
    private val detailCode: String?,
    private val orderId: String,
    private val channelOrderId: String,
    private val channelErrorCode: String,
    private val extraErrorCode: String,
    private val extraErrorMsg: String,
    private val channelErrorMsg: String,
    private val channelOriErrorCode: String,
    private val channelOriErrorMsg: String,
    private val logId: String,
    private val isOfferCode: Boolean,
    private val isCheckNoNetwork: Boolean,
    private val existsOrderInfo: Boolean,
    private val totalRetryCount: Int,
    private val scene: String,
    private val pageType: String,
    /**
     * 支付渠道内部的支付方式，无则为空字符串
     */
    private val detailPayType: String,
    /**
     * sdk 所在的国家/地区
     */
    private val iapRegion: String?,
    /**
     * 前置校验策略状态
     */
    private val checkAction: String?,
    /**
     * iap 开关
     */
    private val iapSwitch: Boolean,
    /**
     * iap 原因
     */
    private val iapReason: String?,
    /**
     * 收银台弹出时是否触发挽留
     */
    private val isRetainShown: Boolean?,
    /**
     * sdk 价格开关
     */
    private val iapPriceSwitch: Boolean,
    /**
     * 是否 ACA
     */
    private val isAca: Boolean,
    /**
     * 定价版本号
     */
    private val tradeVer: String,
    /**
     * 流程唯一标识
     */
    private val flowId: String,
    /**
     * 支付流程迭代次数: 0用户主动发起 ; 大于0:轮询重试迭代次数
     */
    private val paymentFlowIter: Int,
    /**
     * 预下单参数中是否包含子订阅商品 0：没有|1：有
     */
    private val hasSubSubscription: Int?,
    /**
     * 增强错误信息
     */
    private val enhancedErrorMsg: String,
    /**
     * 订单信息类型
     */
    private val orderInfoType: String?
) {

    /**
     * 转换为上报用的 Map
     *
     * 注意：可选字段（errorCodeMsg、errorMsg、detailCode）在为 null 时使用空字符串
     */
    fun toMap(): Map<String, Any> {
        // The map is mutable because the optional keys are added after these fixed ones. The value
        // type is Any, not Any?, so nullable fields get a fallback here: checkAction becomes
        // "unknown" and isRetainShown becomes false.
        val map = mutableMapOf<String, Any>(
            "status" to this.status,
            "process" to this.process,
            "iap_version" to this.iapVersion,
            "payment_channel" to this.paymentChannel,
            "pay_type" to this.payType,
            "detail_pay_type" to this.detailPayType,
            "subscribe_type" to this.subscribeType,
            "product_id" to this.productId,
            "is_auto_renewal" to this.isAutoRenewal,
            "product_type" to this.productType,
            "cost_time" to this.costTime,
            "payment_id" to this.paymentId,
            "error_code" to this.errorCode,
            "error_code_msg" to (this.errorCodeMsg ?: ""),
            "error_msg" to (this.errorMsg ?: ""),
            "enhanced_error_msg" to this.enhancedErrorMsg,
            "detail_code" to (this.detailCode ?: ""),
            "order_id" to this.orderId,
            "channel_order_id" to this.channelOrderId,
            "channel_error_code" to this.channelErrorCode,
            "extra_error_code" to this.extraErrorCode,
            "extra_error_msg" to this.extraErrorMsg,
            "channel_error_msg" to this.channelErrorMsg,
            "channel_ori_error_code" to this.channelOriErrorCode,
            "channel_ori_error_msg" to this.channelOriErrorMsg,
            "log_id" to this.logId,
            "is_offer_code" to this.isOfferCode,
            "is_check_no_network" to this.isCheckNoNetwork,
            "exists_order_info" to this.existsOrderInfo,
            "scene" to this.scene,
            "page_type" to this.pageType,
            "check_action" to (this.checkAction ?: "unknown"),
            "iap_switch" to this.iapSwitch,
            "is_retain_shown" to (this.isRetainShown ?: false),
            "iap_price_switch" to this.iapPriceSwitch,
            "is_aca" to this.isAca,
            "trade_ver" to this.tradeVer,
        )
        // create always supplies 0 or 1, so this key is left out only when the constructor is
        // called directly with null.
        if (hasSubSubscription != null) {
            map["has_sub_subscription"] = hasSubSubscription
        }
        if (orderInfoType != null) {
            map["order_info_type"] = orderInfoType
        }
        // iapRegion is null when the channel is missing or its app id lookup threw, and the key is
        // then absent rather than empty.
        if (iapRegion != null) {
            map["iap_region"] = iapRegion
        }
        if (iapReason != null) {
            map["iap_reason"] = iapReason
        }
        // The default of -1 passed by create keeps the key out, while a real count of 0 is still
        // reported; for example -1 omits it and 0 writes 0.
        if (totalRetryCount >= 0) {
            map[PayConstant.KEY_TOTAL_RETRY_COUNT.field] = totalRetryCount
        }
        // "default" is treated as a sentinel flow id, so an event only carries flow_id when a
        // specific flow was resolved.
        if (flowId != "default") {
            map["flow_id"] = flowId
        }
        // A value of 0 means the user started the flow, so both keys appear only for polling
        // iterations. For example, an iteration of 2 writes payment_flow_iter=2 and
        // is_rotation_retry=true.
        if (paymentFlowIter > 0) {
            map["payment_flow_iter"] = paymentFlowIter
            map["is_rotation_retry"] = true
        }
        return map
    }

    // createBaseFields passes its arguments unchanged to create, so both entry points give
    // identical results and share the same defaults.
    companion object {

        // create under the name the reporters call.
        fun createBaseFields(
            context: FlowContext,
            error: IAPError?,
            process: String,
            logId: String = "",
            totalRetryCount: Int = -1
        ): BaseReportFields = create(context, error, process, logId, totalRetryCount)

        /**
         * 从 FlowContext 和 IAPError 构建基础字段
         *
         * @param context 支付流程上下文，包含基础支付信息
         * @param error IAPError 错误信息，可为 null
         * @param process  全链路流程名称
         * @param totalRetryCount 总重试次数
         * @return BaseReportFields 实例
         */
        fun create(
            context: FlowContext,
            error: IAPError?,
            process: String,
            logId: String = "",
            totalRetryCount: Int = -1
        ): BaseReportFields {
            // This flag drives both isAutoRenewal and the "auto"/"unauto" subscribe type below, so
            // the two always agree.
            val autoPay = context.paymentInfo.productType == ProductType.auto_subsciption
            // The flow id is resolved before the duration lookup because getDuration is keyed by
            // both the process name and this flow id.
            val flowId = PaymentTimeRecorder.resolveFlowId(context.paymentInfo.paymentId)
            // The iteration count is stored as a string in processorData. A missing key or a
            // non-numeric string such as "x" falls back to 0, which marks the event as not being a
            // rotation retry.
            val paymentFlowIter =
                (context.processorData["__rotation_loop_iter__"] as String?)?.toIntOrNull()
                    ?: 0
            // The status is derived only from the error, so a null error and an error carrying
            // SUCCESS both report "success".
            val status = resolveStatus(error)
            val iapVersion = context.environment.region.orEmpty()
            val paymentChannel = resolveChannelName(context)
            val payType = resolveChannelType(context)
            // The in-channel payment method comes only from the error's extra info. Successful
            // events without an error therefore report an empty string.
            val detailPayType = error?.extraInfo?.get("pay_type").orEmpty()
            val subscribeType = if (autoPay) "auto" else "unauto"
            val productId = context.paymentInfo.productId
            val productType = context.paymentInfo.productType.value
            val costTime = PaymentTimeRecorder.getDuration(process, flowId)
            val paymentId = context.paymentInfo.paymentId
            // Without an error the code is "0". With an error, even one carrying SUCCESS, the
            // numeric code of its IAPErrorCode is used.
            val errorCode = error?.errorCode?.code?.toString() ?: "0"
            val errorCodeMsg = error?.errorCode?.name
            val errorMsg = error?.errorMsg
            val enhancedErrorMsg = error?.enhancedErrorMsg.orEmpty()
            val errDetailCode = error?.detailCode
            // The order ids default to empty strings, so the map always carries these keys even
            // before an order exists.
            val orderId = context.paymentInfo.orderState.getOrderId().orEmpty()
            val channelOrderId = context.paymentInfo.orderState.getExternalOrderId().orEmpty()
            val channelErrorCode = error?.channelErrorCode.orEmpty()
            val extraErrorCode = error?.extraErrorCode.orEmpty()
            val extraErrorMsg = error?.extraErrorMsg.orEmpty()
            val channelErrorMsg = error?.channelErrorMsg.orEmpty()
            val channelOriErrorCode = error?.channelOriErrorCode.orEmpty()
            val channelOriErrorMsg = error?.channelOriErrorMsg.orEmpty()
            // An offer is counted when either the code or its URL is non-empty. For example, an
            // empty code with a non-empty URL still gives true.
            val isOfferCode = !context.paymentInfo.orderState.getOfferCode().isNullOrEmpty() ||
                    !context.paymentInfo.orderState.getOfferCodeUrl().isNullOrEmpty()
            val isCheckNoNetwork = context.paymentInfo.isCheckNoNetwork
            val existsOrderInfo = context.paymentInfo.existsOrderInfo
            val customParams = context.paymentInfo.preOrderCallParams
            val scene = customParams?.scene.orEmpty()
            // The page type is read from the free-form report params and stringified; a missing
            // key gives an empty string.
            val pageType =
                context.paymentInfo.reportParams["page_type"]?.toString().orEmpty()
            // Unlike the channel name and type, this lookup may return null, which later drops
            // iap_region from the map.
            val iapRegion = resolveChannelCode(context)
            // This stays nullable when no check action is set, and toMap then reports "unknown".
            val checkAction = context.paymentInfo.orderState
                .getCheckAction()?.getStatus()
            val iapSwitch = context.paymentInfo.iapSwitch
            val iapReason = context.paymentInfo.iapReason
            val isRetainShown = context.paymentInfo.orderState.isRetainShown()
            val iapPriceSwitch = context.paymentInfo.iapPriceSwitch
            val isAca = context.paymentInfo.isAca
            val tradeVer = context.paymentInfo.tradeVer.orEmpty()
            val orderInfoType = context.paymentInfo.orderInfoType?.name
            // The result is 1 only when some accessory product's role equals the SUB_SUBSCRIPTION
            // value. No pre-order params, a null accessory list, or a list without such a role all
            // give 0.
            val hasSubSubscription = if (customParams != null) {
                customParams.accessoryProductInfos?.any {
                    it.role == ProductRole.SUB_SUBSCRIPTION.value
                }?.let { if (it) 1 else 0 } ?: 0
            } else 0
            // The event name is fixed here. Every instance built through create is reported as
            // "payment_flow", whatever process is passed.
            return BaseReportFields(
                event = "payment_flow",
                status = status,
                process = process,
                iapVersion = iapVersion,
                paymentChannel = paymentChannel,
                payType = payType,
                detailPayType = detailPayType,
                subscribeType = subscribeType,
                productId = productId,
                isAutoRenewal = autoPay,
                productType = productType,
                costTime = costTime,
                paymentId = paymentId,
                errorCode = errorCode,
                errorCodeMsg = errorCodeMsg,
                errorMsg = errorMsg,
                enhancedErrorMsg = enhancedErrorMsg,
                detailCode = errDetailCode,
                orderId = orderId,
                channelOrderId = channelOrderId,
                channelErrorCode = channelErrorCode,
                extraErrorCode = extraErrorCode,
                extraErrorMsg = extraErrorMsg,
                channelErrorMsg = channelErrorMsg,
                channelOriErrorCode = channelOriErrorCode,
                channelOriErrorMsg = channelOriErrorMsg,
                logId = logId,
                isOfferCode = isOfferCode,
                isCheckNoNetwork = isCheckNoNetwork,
                existsOrderInfo = existsOrderInfo,
                totalRetryCount = totalRetryCount,
                scene = scene,
                pageType = pageType,
                iapRegion = iapRegion,
                checkAction = checkAction,
                iapSwitch = iapSwitch,
                iapReason = iapReason,
                isRetainShown = isRetainShown,
                iapPriceSwitch = iapPriceSwitch,
                isAca = isAca,
                tradeVer = tradeVer,
                flowId = flowId,
                paymentFlowIter = paymentFlowIter,
                hasSubSubscription = hasSubSubscription,
                orderInfoType = orderInfoType
            )
        }

        /**
         * The status has four outcomes: "success" for a null or SUCCESS error, "pending" for
         * QUERY_PENDING, "cancel" for PURCHASE_CANCELLED, and "fail" for every other code.
         */
        private fun resolveStatus(error: IAPError?): String {
            return if (error != null && error.errorCode != IAPErrorCode.SUCCESS) {
                when (error.errorCode) {
                    IAPErrorCode.QUERY_PENDING -> "pending"
                    IAPErrorCode.PURCHASE_CANCELLED -> "cancel"
                    else -> "fail"
                }
            } else {
                "success"
            }
        }

        /**
         * An unknown channel gives an empty name instead of null, so payment_channel is always
         * present.
         */
        private fun resolveChannelName(context: FlowContext): String {
            return PaymentChannelManager.getChannel(
                context.paymentInfo.paymentChannel
            )?.getChannelName().orEmpty()
        }

        /**
         * This is the only channel lookup wrapped in try/catch. Any exception from the lookup or
         * from getAppId becomes null instead of breaking report creation.
         */
        private fun resolveChannelCode(context: FlowContext): String? {
            return try {
                PaymentChannelManager.getChannel(
                    context.paymentInfo.paymentChannel
                )?.getAppId()
            } catch (e: Exception) {
                null
            }
        }

        /**
         * The channel type is converted with toString. An unknown channel or a null type gives an
         * empty pay_type.
         */
        private fun resolveChannelType(context: FlowContext): String {
            return PaymentChannelManager.getChannel(
                context.paymentInfo.paymentChannel
            )?.getChannelType()?.toString().orEmpty()
        }
    }
}
