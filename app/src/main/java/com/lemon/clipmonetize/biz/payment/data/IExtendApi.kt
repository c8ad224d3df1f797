package com.lemon.clipmonetize.biz.payment.data

import com.lemon.clipmonetize.biz.payment.api.data.ChannelPayConfig
import com.lemon.clipmonetize.biz.payment.api.data.OrderInfo
import com.lemon.clipmonetize.biz.payment.api.data.PaymentInfo
import com.lemon.clipmonetize.biz.payment.api.data.ProductType

/**
 * 支付的扩展接口
 *
 * 用于提供扩展能力，如日志上报、Flow 扩展等
 */
interface IExtendApi {

    // ========== 渠道配置 ==========

    /** 获取渠道配置 */
    fun getChannelConfig(): ChannelPayConfig

    // ========== 埋点写入 ==========

    /**
     * 记录事件
     *
     * @param eventName 事件名称
     * @param paymentInfo 支付信息
     */
    fun logEvent(eventName: String, paymentInfo: PaymentInfo?)

    /**
     * 上报事件
     *
     * @param eventName 事件名称
     * @param paymentInfo 支付信息
     */
    fun reportEvent(eventName: String, paymentInfo: PaymentInfo?)

    /**
     * 上报 Flow 过程数据
     *
     * @param reportData 上报数据
     * @param paymentInfo 支付信息
     */
    suspend fun reportFlowData(reportData: MutableMap<String, Any?>, paymentInfo: PaymentInfo?)

    // ========== Flow 执行 ==========

    /**
     * 执行自定义支付 Flow
     *
     * @param flowContext Flow 上下文
     * @return 支付结果
     */
    suspend fun executeFlow(flowContext: FlowContext): PayResult?

    // ========== 购买状态查询 ==========

    /**
     * 获取当前有效订单
     */
    val orderInfo: OrderInfo?

    /**
     * 判断给定商品是否已购买
     */
    fun isPurchased(paymentInfo: PaymentInfo): Boolean

    /**
     * Whether the order goes through the trade-init (ACA) route; the answer isPurchased gives
     * (ACA, Android one-off V2 or web third-party payments).
     */
    fun shouldUseAca(paymentInfo: PaymentInfo): Boolean = isPurchased(paymentInfo)

    /**
     * 判断给定订单是否过期，默认不过期
     */
    fun isOrderExpired(orderInfo: OrderInfo): Boolean = false

    /**
     * 判断给定订单是否是有效订单
     */
    fun isOrderValid(orderInfo: OrderInfo?): Boolean

    // ========== Flow 扩展 ==========

    /**
     * 构建订单描述
     *
     * @param paymentInfo 支付信息
     * @param baseDescription 基础描述
     * @return 完整的订单描述
     */
    fun buildOrderDescription(paymentInfo: PaymentInfo?, baseDescription: String?): String

    /**
     * 获取商品名称（按业务商品ID）
     *
     * @param skuId 商品类型
     * @param productId 业务商品ID
     * @return 商品名称
     */
    fun getProductName(skuId: ProductType?, productId: String?): String

    /**
     * 构建上报数据（规范化）
     *
     * @param paymentInfo 支付信息
     * @param baseData 基础数据
     * @return 规范化的上报数据
     */
    fun buildReportData(paymentInfo: PaymentInfo?, baseData: Map<String, Any?>?): Map<String, Any?>?
}
