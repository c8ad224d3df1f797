/*
 * Failure callback for a group's commercial auth lookup: it logs the throwable, then stores an
 * Unknown presentation under the group's key.
 */
package com.ralmedor.main.history.product

import com.mimenix.log.BLog

internal class ResolveCommercialAuthPayConfigLambda4(
    private val group: ProductHistoryCommercialResolver.BenefitResourceInputGroup,
) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        BLog.logThrowableWithMessage("ProductHistoryCommercialResolver", "resolve commercial auth failed", throwable)
        ProductHistoryCommercialResolver.storeAuthPresentation(group.key, CommercialAuthPresentation.Unknown())
    }
}
