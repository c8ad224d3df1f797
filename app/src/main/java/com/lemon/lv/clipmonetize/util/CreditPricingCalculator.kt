package com.lemon.lv.clipmonetize.util

import com.lemon.lv.clipmonetize.data.CreditPricingInfo

/**
 * 积分计算器
 * 根据比例关系计算积分
 */
object CreditPricingCalculator {
    /**
     * @param pricingInfo 定价信息
     * @param targetRatio 目标比例
     * @return 计算出的积分数量，如果无法计算则返回 null
     */
    fun calculateCredits(pricingInfo: CreditPricingInfo, targetRatio: Float): Int? {
        // Passes the helper's result through unchanged, so null means the ratio could not be
        // priced.
        return pricingInfo.getOriginalCreditAmountForRatio(targetRatio)
    }
}
