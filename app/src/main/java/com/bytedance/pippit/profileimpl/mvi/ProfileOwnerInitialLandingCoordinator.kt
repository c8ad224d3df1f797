/*
 * Decides once per owner visit to the WORKS tab which work type the profile lands on first.
 * resetForTab clears the recorded pages and arms a pending flag. Pages then arrive through
 * recordPages or onPageLoaded. Each call returns a work type only once both the CHALLENGE and
 * INSPIRATION pages are present, and clears the flag when it does.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.pippit.profileapi.model.ProfilePrimaryTab
import com.bytedance.pippit.profileapi.model.ProfileWorkType

internal class ProfileOwnerInitialLandingCoordinator {
    private val contentPages = mutableMapOf<ProfileWorkType, ProfileContentPage>()
    private var initialLandingPending = false

    /**
     * Disarms the landing but keeps the recorded pages, so later calls return null until
     * resetForTab runs.
     */
    fun reset() {
        initialLandingPending = false
    }

    fun resetForTab(
        routeOwnerProfile: Boolean,
        primaryTab: ProfilePrimaryTab
    ) {
        contentPages.clear()
        // A landing is pending only for an owner route opened on the WORKS tab.
        initialLandingPending = routeOwnerProfile && primaryTab == ProfilePrimaryTab.WORKS
    }

    fun recordPages(pages: Map<ProfileWorkType, ProfileContentPage>?): ProfileWorkType? {
        pages?.let(contentPages::putAll)
        return resolveInitialWorkType()
    }

    fun onPageLoaded(
        primaryTab: ProfilePrimaryTab,
        workType: ProfileWorkType,
        page: ProfileContentPage
    ): ProfileWorkType? {
        if (primaryTab == ProfilePrimaryTab.WORKS) {
            contentPages[workType] = page
        }
        return resolveInitialWorkType()
    }

    private fun resolveInitialWorkType(): ProfileWorkType? {
        if (!initialLandingPending) return null
        // Example: with only CHALLENGE recorded, this returns null and stays pending. The call
        // that supplies INSPIRATION returns pickWorkType's result, and every call after that
        // returns null.
        val challengePage = contentPages[ProfileWorkType.CHALLENGE] ?: return null
        val inspirationPage = contentPages[ProfileWorkType.INSPIRATION] ?: return null
        initialLandingPending = false
        return pickWorkType(challengePage, inspirationPage)
    }
}
