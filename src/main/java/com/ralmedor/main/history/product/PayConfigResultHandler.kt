/*
 * Turns pay-config check results for one benefit group into a commercial auth presentation and
 * stores it under the group's key, comparing the resolver's credit requirement with the known
 * total credits.
 */
package com.ralmedor.main.history.product

import com.lemon.lv.clipmonetize.data.CheckResult
import com.lemon.lv.clipmonetize.wrapper.ConsumeType

private class PayConfigResultHandler(
    private val group: ProductHistoryCommercialResolver.BenefitResourceInputGroup,
): (List<CheckResult>) -> Unit {

    override fun invoke(results: List<CheckResult>) {
        // Flattens the consume types of all results into their enum names.
        val consumeTypes = results.flatMap { result -> result.consumeTypes }.map(ConsumeType::name)
        val requiredCredit = ProductHistoryCommercialResolver.queryCreditConsumed(group)
        // A non-numeric requirement such as "abc" gives a null value, so enough is true.
        val requiredCreditValue = requiredCredit?.toLongOrNull()
        // 积分余额未知时视为足够
        val enough = requiredCredit == null ||
                requiredCreditValue == null ||
                (ProductHistoryCommercialResolver.totalCredits?.let { it >= requiredCreditValue } ?: true)
        // With no credit requirement, the presentation is Unknown.
        val presentation = requiredCredit?.let {
            CommercialAuthPresentation.Credit(
                creditConsumed = it,
                enough = enough,
                reason = if (enough) {
                    // Credit is sufficient, so the reason comes from the consume types, falling
                    // back to entitlement.
                    ProductHistoryCommercialResolver.resolveInsufficientReason(
                        rawConsumeTypes = consumeTypes,
                        fallback = CommercialInsufficientReason.ENTITLEMENT,
                    )
                } else {
                    CommercialInsufficientReason.CREDIT
                },
            )
        } ?: CommercialAuthPresentation.Unknown()
        ProductHistoryCommercialResolver.storeAuthPresentation(group.key, presentation)
    }
}
