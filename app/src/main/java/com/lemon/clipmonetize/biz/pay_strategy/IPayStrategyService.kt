package com.lemon.clipmonetize.biz.pay_strategy

/**
 * Looks up a resource's credit unit price, or null when it cannot be computed.
 */
interface IPayStrategyService {
    fun queryUnitPrice(resType: String, resId: String, benefitType: String): BenefitUnitPrice?

    // The same lookup under the name the host calls.
    fun getUnitPrice(resType: String, resId: String, benefitType: String): BenefitUnitPrice? =
        queryUnitPrice(resType, resId, benefitType)
}
