/*
 * Supplies the credit-payment agreement link for the recharge page: the URL is looked up once
 * under the key agreement_url and is shared by a plain getter and a composable that pairs it with
 * the localized agreement title.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data

import androidx.compose.runtime.Composable
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.component.AgreementLink
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.component.AgreementLinkEnum
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.Res
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.credit_payment_agreement
import com.lemon.lv.clipmonetize.platform.getString
import org.jetbrains.compose.resources.stringResource

internal val agreementUrl = getString("agreement_url")

internal fun creditsRechargeAgreementUrl(): String = agreementUrl

/**
 * Must be called inside composition, because stringResource resolves the title for the current
 * locale.
 */
@Composable
internal fun createAgreementLink() = AgreementLink(
    AgreementLinkEnum.CREDIT_PAYMENT_AGREEMENT,
    stringResource(Res.string.credit_payment_agreement),
    agreementUrl
)

@Composable
internal fun getAgreementLinks() = listOf(createAgreementLink())
