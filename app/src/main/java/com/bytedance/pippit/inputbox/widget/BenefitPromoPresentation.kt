/*
 * Data holder for benefit promo display values: banner text, price presentation, toolbar credits
 * text and fusion flag, and limit-free status.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.commerce.PricePresentation

data class BenefitPromoPresentation(
  val bannerText: String? = null,
  val pricePresentation: PricePresentation? = null,
  val toolbarCreditsText: String? = null,
  val toolbarCreditsFusion: Boolean? = null,
  val isLimitFree: Boolean? = null,
)
