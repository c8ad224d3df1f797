/*
 * Success callback that turns paywall info into an auth presentation and stores it under the
 * group's key; the pay config is ignored.
 */
package com.ralmedor.main.history.product

import com.lemon.lv.clipmonetize.wrapper.PaywallInfo
import com.lemon.lv.clipmonetize.wrapper.ResourcePayConfig

internal class ResolveCommercialAuthPayConfigLambda3(
    private val group: ProductHistoryCommercialResolver.BenefitResourceInputGroup,
) : Function2<PaywallInfo, ResourcePayConfig, Unit> {
    override fun invoke(info: PaywallInfo, @Suppress("UNUSED_PARAMETER") config: ResourcePayConfig) {
        // Gathers consume type names from every check result, keeping their order and any
        // duplicates.
        val consumeTypes = info.checkResult.flatMap { result ->
            result.consumeTypes
        }.map { it.name }

        // A positive paywall amount becomes the credit text, so 30 gives "30"; a zero, negative or
        // null amount falls back to the group's consumed-credit query.
        val creditPresentation = info.creditInfo.amount
            ?.takeIf { it > 0L }
            ?.toString()
            ?: ProductHistoryCommercialResolver.queryCreditConsumed(group)
        // Each fallback runs only when the step before it yields null. In the final Unknown, a
        // blank paywall link becomes null.
        val presentation = ProductHistoryCommercialResolver.createAuthPresentation(info.paywallDataJson, creditPresentation, consumeTypes, info.paywallLink)
            ?: ProductHistoryCommercialResolver.resolveAuthPresentation(consumeTypes, info.paywallLink)
            ?: creditPresentation?.let {
                CommercialAuthPresentation.Credit(
                    credit = it,
                    isInitial = false,
                    reason = ProductHistoryCommercialResolver.resolveInsufficientReason(consumeTypes, null),
                )
            }
            ?: CommercialAuthPresentation.Unknown(paywallLink = info.paywallLink?.takeUnless(String::isBlank))
        ProductHistoryCommercialResolver.storeAuthPresentation(group.key, presentation)
    }
}
