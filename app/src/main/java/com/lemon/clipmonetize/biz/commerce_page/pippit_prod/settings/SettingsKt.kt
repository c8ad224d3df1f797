/*
 * Helpers that clean up and validate a daily login gift dialog config.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.settings

/**
 * Remove `DailyLoginGiftBenefit`s with `${text}` being blank.
 */
internal fun DailyLoginGiftDialogConfig.removeBlankBenefits(): DailyLoginGiftDialogConfig {
    return copy(benefits = benefits.filter { it.text.isNotBlank() })
}

/**
 * Benefits with blank text still count toward isNotEmpty unless removeBlankBenefits runs first.
 */
internal fun DailyLoginGiftDialogConfig.isConfigValid(): Boolean {
    return enable &&
            title.isNotBlank() &&
            subtitle.isNotBlank() &&
            benefits.isNotEmpty() &&
            buttonText.isNotBlank()
}
