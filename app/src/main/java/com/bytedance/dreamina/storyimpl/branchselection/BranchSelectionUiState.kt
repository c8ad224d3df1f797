/*
 * Immutable overlay state that starts in Branch mode and Loading phase, with no options or
 * selection and a 15-second countdown; three derived flags combine mode, phase and both selection
 * indices.
 */
package com.bytedance.dreamina.storyimpl.branchselection

data class BranchSelectionUiState(
    val mode: BranchOverlayMode = BranchOverlayMode.Branch,
    val phase: BranchOverlayPhase = BranchOverlayPhase.Loading,
    val anchorInspirationId: String = "",
    val options: List<BranchOption> = emptyList(),
    val pendingSelectedIndex: Int? = null,
    val selectedIndex: Int? = null,
    val countdownRemainingSec: Int = 15,
    val countdownPaused: Boolean = false,
    val headerText: String? = null,
    val selfContinueLabel: String? = null,
    val showSelfContinue: Boolean = true,
    val componentShapeStyle: BranchOptionVisualStyle = BranchOptionVisualStyle.TextOnly,
    val commercialText: String? = null,
    val hasPlaybackCompleted: Boolean = false
) {
    /**
     * True only in Branch mode and Ready phase, with neither a pending nor a final selection.
     */
    val isAwaitingInput: Boolean
        get() = mode == BranchOverlayMode.Branch &&
            phase == BranchOverlayPhase.Ready &&
            selectedIndex == null &&
            pendingSelectedIndex == null

    /**
     * Like isAwaitingInput but ignores mode, so a Ready Tail overlay with no selection also
     * qualifies.
     */
    val isReadyToSelect: Boolean
        get() = phase == BranchOverlayPhase.Ready &&
            pendingSelectedIndex == null &&
            selectedIndex == null

    val isOverlayVisible: Boolean
        get() = when (mode) {
            // Both branches give the same result: the overlay is visible in every phase except
            // Dismissed.
            BranchOverlayMode.Branch -> phase != BranchOverlayPhase.Dismissed
            BranchOverlayMode.Tail -> phase != BranchOverlayPhase.Dismissed
        }
}
