@file:JvmName("BenefitTipHelperKt")

package com.mimenix.core.tempvip

/**
 * 只有VIP或SVIP的benefit标签
 */
fun BenefitType.isVipBenefit() = this == BenefitType.VIP || this == BenefitType.SVIP
