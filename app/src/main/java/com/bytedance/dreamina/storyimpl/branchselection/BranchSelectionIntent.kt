/*
 * Closed set of intents for a branch-selection overlay: singleton objects for lifecycle, playback,
 * pause and tap events, plus Tick and SelectOption, the only two that carry a value. Being sealed,
 * it lets a when over an intent be exhaustive without an else branch.
 */
package com.bytedance.dreamina.storyimpl.branchselection

sealed class BranchSelectionIntent {

    object EnterWaiting : BranchSelectionIntent()

    object Dismiss : BranchSelectionIntent()

    object CountdownExpired : BranchSelectionIntent()

    object MarkPlaybackCompleted : BranchSelectionIntent()

    object FlushPendingSelection : BranchSelectionIntent()

    object Pause : BranchSelectionIntent()

    object Resume : BranchSelectionIntent()

    data class Tick(
        val remainingSec: Int
    ) : BranchSelectionIntent()

    data class SelectOption(
        val index: Int
    ) : BranchSelectionIntent()

    object TapClose : BranchSelectionIntent()

    object TapReplay : BranchSelectionIntent()

    object TapSelfContinueWrite : BranchSelectionIntent()

    object TapSkip : BranchSelectionIntent()
}
