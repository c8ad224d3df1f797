/*
 * Pairs how the input is presented with overrides applied on submit.
 */
package com.bytedance.pippit.homepageapi.model

data class HomepageTurboVideoActionConfiguration(
    val presentationProfile: HomepageInputPresentationProfile,
    val submitOverrides: HomepageTurboVideoSubmitOverrides
)
