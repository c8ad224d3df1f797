/*
 * Models the profile commercial card as resolving, unavailable, or visible with membership flag,
 * display texts and optional tracking context.
 */
package com.bytedance.pippit.profileimpl.mvi

sealed class ProfileCommercialCardState {
    object Resolving : ProfileCommercialCardState()
    object Unavailable : ProfileCommercialCardState()

    data class Visible(
        val isMember: Boolean,
        val title: String,
        val subtitle: String?,
        val ctaText: String,
        val trackingContext: ProfileCommercialCardTrackingContext?,
    ) : ProfileCommercialCardState()
}
