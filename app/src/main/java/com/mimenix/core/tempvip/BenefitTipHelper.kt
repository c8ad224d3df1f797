/*
 * Chooses which benefit tag to display. For SVIP users, VIP and SVIP benefits both show as SVIP.
 */
package com.mimenix.core.tempvip

import com.lemon.lv.clipmonetize.data.VipState

object BenefitTipHelper {

    /**
     * 转换benefit展示样式，SVIP用户把VIP展示为SVIP
     */
    fun resolveBenefitType(benefitType: BenefitType, vipState: VipState) = with(benefitType) {
        when (vipState) {
            VipState.SVIP -> {
                // For example, VIP with VipState.SVIP becomes SVIP. Under any other state, VIP
                // stays VIP.
                if (isVipBenefit()) {
                    BenefitType.SVIP
                } else {
                    benefitType
                }
            }
            else -> {
                benefitType
            }
        }
    }
}
