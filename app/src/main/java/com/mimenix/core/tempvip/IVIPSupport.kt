/*
 * Declares the VIP queries a feature relies on: supported functions, whether a function is
 * unlocked at a location, benefit type, remaining trials and pay status. It also declares adding
 * and removing purchase-state listeners.
 */
package com.mimenix.core.tempvip

interface IVIPSupport {

    /**
     * 获取当前支持的功能列表
     */
    fun getVipFunctionList(): List<String>

    /**
     * 当前功能是否开通
     */
    fun hasVipRight(function: String, loc: String): Boolean

    /**
     * 获取当前功能权益类型。
     */
    @Deprecated("这个实现无法取两者的结果，后续优化")
    fun getBenefitType(function: String, loc: String): BenefitType

    /**
     * 获取功能剩余试用次数
     */
    fun getTrialLeftNum(loc: String, function: String? = null): Int

    /**
     * 获取支付情况
     */
    fun getPayStatus(loc: String): String

    /**
     * 添加VIP购买状态变化监听
     */
    fun addPayInfoListener(listener: IVipPayInfo.OnPayInfoUpdateCallback)

    /**
     * 移除VIP购买状态变化监听
     */
    fun removePayInfoListener(listener: IVipPayInfo.OnPayInfoUpdateCallback)
}
