/*
 * Suspending source of the onboarding guide that reports success or failure.
 */
package com.bytedance.pippit.homepageimpl.onboarding

internal interface HomepagePreferenceGuideProvider {
    suspend fun loadGuide(): HomepagePreferenceGuideLoadResult
}
