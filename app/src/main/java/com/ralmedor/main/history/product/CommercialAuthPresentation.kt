/*
 * Sealed set of states a commercial authorization view can show, where each case may carry a
 * paywall type and link that default to null.
 */
package com.ralmedor.main.history.product

sealed class CommercialAuthPresentation {
    /**
     * The insufficient reason has no default, so it must be given even when continuing is allowed.
     */
    data class Credit(
        val amountText: String?,
        val canContinue: Boolean,
        val insufficientReason: CommercialInsufficientReason,
        val paywallType: String? = null,
        val paywallLink: String? = null,
    ) : CommercialAuthPresentation()

    data class SubscriptionRequired(
        val paywallType: String? = null,
        val paywallLink: String? = null,
    ) : CommercialAuthPresentation()

    data class Unknown(
        val paywallType: String? = null,
        val paywallLink: String? = null,
    ) : CommercialAuthPresentation()
}
