/*
 * Decides whether to show a one-time return guide after a new-user creative card sends the user to
 * a challenge-type or inspiration route. A qualifying action sets a single pending guide, and a
 * newer one replaces it. Hiding the homepage under the same action id marks the guide as having
 * left, and only then is its target reported. When the guide is shown, the store records its
 * target and later guides for that target are suppressed. A cancelled route drops the pending
 * guide.
 */
package com.bytedance.pippit.homepageimpl.ui

import com.bytedance.pippit.homepageapi.model.HomepageAction

internal class HomepageNewUserCardReturnGuideCoordinator(
    private val store: HomepageNewUserCardReturnGuideStore = SharedPreferencesHomepageNewUserCardReturnGuideStore(),
) {
    private var pendingGuide: PendingGuide? = null

    fun onActionReceived(action: HomepageAction) {
        val target = action.resolveTarget() ?: return
        // Only actions tagged with the new-user card scene qualify; others leave any existing
        // pending guide untouched.
        if (action.trackingParams[SOURCE_SCENE_KEY] != SOURCE_SCENE_VALUE) {
            return
        }
        if (store.hasShown(target)) {
            return
        }
        pendingGuide = PendingGuide(
            actionId = action.actionId,
            target = target,
        )
    }

    /**
     * These public entry points forward to the methods below under caller-facing names.
     */
    fun onHomepageHidden(actionId: String) = markLeftHomepage(actionId)

    fun onRouteCancelled(actionId: String) = discardPendingGuide(actionId)

    fun pendingReturnGuideTarget(): HomepageNewUserCardReturnGuideTarget? = getPendingTarget()

    fun onReturnGuideShown(target: HomepageNewUserCardReturnGuideTarget, shown: Boolean) = onTargetCompleted(target, consumed = shown)

    fun markLeftHomepage(actionId: String) {
        val guide = pendingGuide ?: return
        // Hide events for another action id are ignored, so an older navigation cannot mark a
        // newer guide as left.
        if (guide.actionId != actionId) {
            return
        }
        pendingGuide = guide.copy(didLeaveHomepage = true)
    }

    fun discardPendingGuide(actionId: String) {
        if (pendingGuide?.actionId == actionId) {
            pendingGuide = null
        }
    }

    fun getPendingTarget(): HomepageNewUserCardReturnGuideTarget? {
        // Nothing is reported before the homepage has been left, so the guide appears only on
        // return.
        val guide = pendingGuide?.takeIf { it.didLeaveHomepage } ?: return null
        // Re-checking the store drops a guide whose target was recorded as shown after it was
        // queued.
        if (store.hasShown(guide.target)) {
            pendingGuide = null
            return null
        }
        return guide.target
    }

    fun onTargetCompleted(
        target: HomepageNewUserCardReturnGuideTarget,
        consumed: Boolean,
    ) {
        val guide = pendingGuide?.takeIf { it.target == target } ?: return
        // An unconsumed result keeps the guide pending, so it can be offered again on the next
        // check.
        if (!consumed) {
            return
        }
        store.markShown(target)
        if (pendingGuide == guide) {
            pendingGuide = null
        }
    }

    private fun HomepageAction.resolveTarget(): HomepageNewUserCardReturnGuideTarget? {
        // Candidates are lowercased and nulls dropped. The challenge check runs first, so a url
        // containing "/challenge" with tab "inspiration" resolves to THEATER.
        val candidates = buildList {
            add(tabKey)
            add(url)
            add(routeParams.childTab)
            TARGET_PARAM_KEYS.forEach { key ->
                add(routeParams.rawParams[key])
            }
        }.mapNotNull { raw -> raw?.lowercase() }
        return when {
            candidates.any { it.isChallengeRoute() } -> HomepageNewUserCardReturnGuideTarget.THEATER
            candidates.any { it.isInspirationRoute() } -> HomepageNewUserCardReturnGuideTarget.INSPIRATION
            else -> null
        }
    }

    /**
     * Exact values match bare names, while contains also matches paths such as "/challenge/123".
     */
    private fun String.isChallengeRoute(): Boolean {
        return this == "challenge" ||
            this == "remix" ||
            this == "theater" ||
            contains("/challenge") ||
            contains("challenge_detail")
    }

    private fun String.isInspirationRoute(): Boolean {
        return this == "inspiration" ||
            contains("/inspiration") ||
            contains("inspiration_detail")
    }

    private data class PendingGuide(
        val actionId: String,
        val target: HomepageNewUserCardReturnGuideTarget,
        val didLeaveHomepage: Boolean = false,
    )

    private companion object {
        private const val SOURCE_SCENE_KEY = "source_scene"
        private const val SOURCE_SCENE_VALUE = "creative_card_for_new_user"

        private val TARGET_PARAM_KEYS = listOf(
            "tab_name",
            "tab_key",
            "target_tab",
            "child_tab",
            "route_path",
            "schema",
            "url",
            "link",
        )
    }
}
