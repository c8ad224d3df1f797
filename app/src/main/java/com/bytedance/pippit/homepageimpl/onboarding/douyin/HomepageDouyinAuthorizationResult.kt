/*
 * Covers the possible outcomes of an authorization request: authorized with a data-ready flag,
 * closed, skipped, or failed with a reason string.
 */
package com.bytedance.pippit.homepageimpl.onboarding.douyin

internal sealed class HomepageDouyinAuthorizationResult {
    data class Authorized(
        val dataReady: Boolean
    ) : HomepageDouyinAuthorizationResult()

    object Closed : HomepageDouyinAuthorizationResult()

    object Skipped : HomepageDouyinAuthorizationResult()

    data class Failed(
        val reason: String
    ) : HomepageDouyinAuthorizationResult()
}
