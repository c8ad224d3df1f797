/*
 * Hands unit-price lookups straight to BenefitPayStrategyHelper; the inherited getUnitPrice
 * reaches it too.
 */
package com.lemon.clipmonetize.biz.pay_strategy

class PayStrategyServiceImpl: IPayStrategyService {
    override fun queryUnitPrice(
        resType: String,
        resId: String,
        benefitType: String
    ): BenefitUnitPrice? {
        return BenefitPayStrategyHelper.queryUnitPrice(resType, resId, benefitType)
    }

    companion object
}
