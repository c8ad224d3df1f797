/*
 * Event callbacks the interactor invokes for checks, popup display, clicks and toasts.
 */
package com.bytedance.pippit.homepageimpl.legacy

interface HomepageLegacyEngagementReporter {
    fun onEngagementCheck()

    fun onPopupShown()

    fun onClaimClicked()

    fun onCloseClicked()

    fun onRewardToastShown()
}
