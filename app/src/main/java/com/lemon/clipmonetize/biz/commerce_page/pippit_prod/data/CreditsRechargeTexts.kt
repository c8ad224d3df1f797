/*
 * Gathers the string resource handles used by the credits recharge page in one object, so that
 * callers refer to them by position instead of by generated name. The handles are only references:
 * the text is resolved later, in the current locale, when a caller passes a handle to a resource
 * lookup. Only the first, third and eighth handles and the notice and footer texts can be read
 * outside the object.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data

import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.Res
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.credit_payment_agreement
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.credits_recharge_eighth_text
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.credits_recharge_eleventh_text
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.credits_recharge_fifth_text
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.credits_recharge_first_text
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.credits_recharge_fourth_text
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.credits_recharge_ninth_text
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.credits_recharge_second_text
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.credits_recharge_seventh_text
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.credits_recharge_sixth_text
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.credits_recharge_subtitle_normal
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.credits_recharge_third_text
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.credits_recharge_title_normal
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.credits_recharge_twelfth_text

/**
 * As a Kotlin object it has one instance, and its properties are set up the first time that
 * instance is accessed.
 */
object CreditsRechargeTexts {
    /**
     * Public, like the third and eighth handles, so other files can read it.
     */
    val firstStringResource = Res.string.credits_recharge_first_text

    private val secondStringResource = Res.string.credits_recharge_second_text

    val thirdStringResource = Res.string.credits_recharge_third_text

    private val fourthStringResource = Res.string.credits_recharge_fourth_text

    private val fifthStringResource = Res.string.credits_recharge_fifth_text

    private val sixthStringResource = Res.string.credits_recharge_sixth_text

    private val seventhStringResource = Res.string.credits_recharge_seventh_text

    val eighthStringResource = Res.string.credits_recharge_eighth_text

    private val ninthStringResource = Res.string.credits_recharge_ninth_text

    /**
     * The tenth entry reuses the payment agreement resource that the agreement link in
     * CreditsRecharge.kt also uses for its title, so both show the same text.
     */
    private val tenthStringResource = Res.string.credit_payment_agreement

    private val eleventhStringResource = Res.string.credits_recharge_eleventh_text

    private val twelfthStringResource = Res.string.credits_recharge_twelfth_text

    /**
     * The recharge view model's notice and footer: they fill CreditsRechargeConfig's title and
     * subtitle, with no credits required, so the normal title and subtitle.
     */
    val noticeText = credits_recharge_title_normal

    val footerText = credits_recharge_subtitle_normal
}
