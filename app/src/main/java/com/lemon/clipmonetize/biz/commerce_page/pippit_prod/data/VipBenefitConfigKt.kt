/*
 * Turns a product's VIP benefit package into a VipBenefitConfig. It prefers the v2 benefit texts,
 * keeping only enabled entries along with their hover details, over the plain text list. It then
 * adds the user's credit amount and description.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data

import com.lemon.clipmonetize.biz.product_service.ProductInfo

fun ProductInfo.toVipBenefitConfig(): VipBenefitConfig? {
    // With no package the result is null; otherwise a config is always returned.
    val benefitPackage = vipBenefitPackage ?: return null

    // benefit_texts_v2 的优先级高于 benefit_texts
    val benefitTextsV2 = benefitPackage.benefitTextsV2
    // A non-null but empty v2 list still wins, giving no items rather than falling back; a null
    // text becomes an empty string.
    val benefitItems = if (benefitTextsV2 != null) {
        // 使用新的benefit_texts_v2数据源
        benefitTextsV2
            .filter { !it.disable } // 只显示未禁用的权益
            .map { benefitText ->
                VipBenefitItem(
                    text = benefitText.text ?: "",
                    hoverText = benefitText.hoverText,
                    needHover = benefitText.needHover,
                    hoverTitle = benefitText.hoverTitle
                )
            }
    } else {
        // 降级到旧的benefit_texts数据源
        benefitPackage.benefitTexts?.map { text ->
            VipBenefitItem(
                text = text
                // 旧数据源不包含hover相关信息
            )
        } ?: emptyList()
    }

    // 获取积分信息
    val credit = benefitPackage.userCredit?.amount ?: 0
    val creditDesc = benefitPackage.userCredit?.description

    return VipBenefitConfig(
        credit = credit,
        desc = creditDesc,
        appList = benefitItems,
    )
}
