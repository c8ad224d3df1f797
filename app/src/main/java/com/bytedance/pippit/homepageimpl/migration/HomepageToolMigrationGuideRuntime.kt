/*
 * Bridges homepage actions and intents to a coordinator that tracks the tool migration guide.
 * refreshState reloads the hidden tool ids, and every later applyMigrationGuide call strips them
 * from the page before attaching a guide; until refreshState first runs, nothing is hidden.
 */
package com.bytedance.pippit.homepageimpl.migration

import com.bytedance.pippit.homepageapi.model.HomepageAction
import com.bytedance.pippit.homepageimpl.mvi.HomepageIntent
import com.bytedance.pippit.homepageimpl.mvi.HomepageUiState

internal class HomepageToolMigrationGuideRuntime(
    coordinator: HomepageToolMigrationGuideCoordinator = HomepageToolMigrationGuideCoordinator(),
) {
    private val coordinator: HomepageToolMigrationGuideCoordinator

    private var hiddenToolIds: Set<String> = emptySet()

    init {
        this.coordinator = coordinator
    }

    fun handleAction(action: HomepageAction) {
        coordinator.rememberPendingAction(action)
    }

    fun validateTarget(
        target: HomepageToolMigrationGuideTarget,
    ): HomepageToolMigrationGuideTarget? {
        // Yields the target only when the coordinator's consumeGuide accepts it, otherwise null.
        return target.takeIf(coordinator::consumeGuide)
    }

    fun refreshState(state: HomepageUiState): HomepageUiState {
        hiddenToolIds = coordinator.collectEligibleToolIds()
        // Clearing the current guide makes applyMigrationGuide resolve a new one from the
        // coordinator.
        return applyMigrationGuide(state.copy(toolMigrationGuide = null))
    }

    fun handleIntent(intent: HomepageIntent) {
        when (intent) {
            is HomepageIntent.ToolMigrationRoutePresented -> {
                coordinator.promotePendingGuide(intent.action)
            }

            is HomepageIntent.ToolMigrationHomepageHidden -> {
                coordinator.markLeftHomepage(intent.actionId)
            }

            is HomepageIntent.ToolMigrationRouteCancelled -> {
                coordinator.clearPendingAction(intent.actionId)
            }

            is HomepageIntent.ToolMigrationGuideShown -> Unit
            else -> Unit
        }
    }

    fun applyMigrationGuide(state: HomepageUiState): HomepageUiState {
        val guarded = state.page.withoutHiddenTools(hiddenToolIds)
        // A guide already in the state is kept as it is; a newly resolved target is used only if
        // the filtered page still contains that tool.
        val guideState = state.toolMigrationGuide ?: coordinator.resolveGuideTarget()
            ?.takeIf(guarded::containsTool)
            ?.let(::HomepageToolMigrationGuideUiState)
        return state.copy(
            page = guarded,
            toolMigrationGuide = guideState,
        )
    }
}
