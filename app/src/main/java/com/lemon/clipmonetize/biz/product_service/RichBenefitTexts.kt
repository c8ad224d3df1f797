/*
 * Models benefit display data read through kotlinx.serialization: a string-to-string toast map, a
 * list of rich benefit texts and a list of extra benefit modules.
 */
package com.lemon.clipmonetize.biz.product_service

import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so input that lacks any of these keys still decodes.
 */
@Serializable
data class RichBenefitTexts(
    val toast: Map<String, String>? = null,
    @SerialName("rich_benefit_text")
    val richBenefitText: List<RichBenefitText>? = null,
    @SerialName("more_benefit")
    val moreBenefit: List<MoreBenefitModule>? = null,
) {

    companion object {

        // Hotfix redirect hook, exposed as a static field on the class
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
