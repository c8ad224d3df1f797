/*
 * Follows a single tool migration guide through a fixed order of calls. rememberPendingAction
 * records a tapped action, promotePendingGuide confirms it when the same action proceeds, and
 * markLeftHomepage flags navigation away from the homepage. After that, resolveGuideTarget exposes
 * the target and consumeGuide clears it. Only one navigation and one guide are pending at any
 * time, and a null count from the store blocks every step that reads it.
 */
package com.bytedance.pippit.homepageimpl.migration

import com.bytedance.pippit.homepageapi.model.HomepageAction

// Tracks a tool migration guide from the tapped action until navigation leaves the homepage.
internal class HomepageToolMigrationGuideCoordinator(
    private var store: HomepageToolMigrationGuideStore =
        SharedPreferencesHomepageToolMigrationGuideStore(),
) {
    private data class PendingGuide(
        val actionId: String,
        val target: HomepageToolMigrationGuideTarget,
        val didLeaveHomepage: Boolean = false,
    )

    private var pendingNavigation: Pair<String, HomepageToolMigrationGuideTarget>? = null
    private var pendingGuide: PendingGuide? = null

    fun rememberPendingAction(action: HomepageAction) {
        val target = HomepageToolMigrationGuideTarget.fromAction(action) ?: return
        // A null or already-saturated count returns early and keeps any earlier pending state;
        // otherwise the count is incremented and earlier pending state is dropped.
        if ((store.getGuideCount(target) ?: return) >= 3) return
        val count = store.incrementGuideCount(target) ?: return
        pendingNavigation = null
        pendingGuide = null
        // A stored 0 that increments to 1 sets pending navigation; a stored 2 that returns 3 sets
        // nothing, but the tool now appears in collectEligibleToolIds.
        if (count < 3) pendingNavigation = action.actionId to target
    }

    fun promotePendingGuide(action: HomepageAction) {
        // Promotes only when the action id matches the remembered navigation, and the navigation
        // is cleared once promoted.
        pendingNavigation?.takeIf { it.first == action.actionId }?.let {
            pendingGuide = PendingGuide(action.actionId, it.second)
            pendingNavigation = null
        }
    }

    fun markLeftHomepage(actionId: String) {
        pendingGuide?.takeIf { it.actionId == actionId }?.let { pendingGuide = it.copy(didLeaveHomepage = true) }
    }

    /**
     * Stays null until the homepage has been left, and also when the store reports no count for
     * the target.
     */
    fun resolveGuideTarget(): HomepageToolMigrationGuideTarget? = pendingGuide
        ?.takeIf { it.didLeaveHomepage }
        ?.target
        ?.takeIf { store.getGuideCount(it) != null }

    /**
     * Clears the pending guide and returns true only for the pending target with a non-null stored
     * count; the stored count itself is not changed.
     */
    fun consumeGuide(target: HomepageToolMigrationGuideTarget): Boolean {
        if (pendingGuide?.target != target) return false
        if (store.getGuideCount(target) == null) return false
        pendingGuide = null
        return true
    }

    fun clearPendingAction(actionId: String) {
        if (pendingNavigation?.first == actionId) pendingNavigation = null
        if (pendingGuide?.actionId == actionId) pendingGuide = null
    }

    /**
     * Lists tools whose count reached 3, treating a null count as 0; linkedSetOf keeps the enum's
     * declaration order.
     */
    fun collectEligibleToolIds(): Set<String> = HomepageToolMigrationGuideTarget.values()
        .filter { (store.getGuideCount(it) ?: 0) >= 3 }
        .mapTo(linkedSetOf()) { it.toolId }
}
