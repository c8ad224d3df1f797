package com.bytedance.pippit.homepageimpl.onboarding

/**
 * A homepage part that runs its held-back popups again once registration onboarding has ended.
 */
interface HomepageRegistrationPopupReplayOwner {

    fun onRegistrationPopupReplayRequested()
}
