/*
 * No-argument callback that stores a default Unknown auth presentation under the group's key,
 * without logging anything.
 */
package com.ralmedor.main.history.product

internal class ResolveCommercialAuthPayConfigLambda5(
    private val group: ProductHistoryCommercialResolver.BenefitResourceInputGroup,
) : Function0<Unit> {
    override fun invoke() {
        ProductHistoryCommercialResolver.storeAuthPresentation(group.key, CommercialAuthPresentation.Unknown())
    }
}
