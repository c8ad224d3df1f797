package com.bytedance.pippit.homepageimpl.scenario

/**
 * The scenario tools the bar and the more panel show at one moment, built by
 * ScenarioToolsRepository.buildSnapshot.
 */
data class ScenarioToolsSnapshot(
    val generation: Long = 0L,
    val readingEpoch: Long = 0L,
    val coreTools: List<ScenarioTool> = emptyList(),
    val enhancedTools: List<ScenarioTool> = emptyList(),
    val regularTools: List<ScenarioTool> = emptyList(),
    val nextVisibilityBoundary: Long? = null,
    val rejectReason: String? = null,
) {
    /** The epoch that intents about this snapshot carry back to the view model. */
    val epoch: Long get() = readingEpoch

    /** Enhanced tools stand first in the bar, before the regular ones. */
    val pinnedTools: List<ScenarioTool> get() = enhancedTools
    val tools: List<ScenarioTool> get() = regularTools
    val topTools: List<ScenarioTool> get() = enhancedTools + regularTools

    /** The more panel lists every tool of the catalog's "all" section. */
    val moreTools: List<ScenarioTool> get() = coreTools

    /** When a tool's start or end time passes, the snapshot is rebuilt. */
    val refreshAt: Long? get() = nextVisibilityBoundary
}
