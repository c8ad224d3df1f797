/*
 * Keeps the editable choice beside the last saved one so the screen can tell whether edits differ
 * from what was stored; credit text stays a string and is parsed on demand.
 */
package com.bytedance.ralmedor.usercenter.feature.toolapprove.vm

import com.mimenix.ui.mvi.MviUiState

public data class ToolApproveSettingUiState(
    val loading: Boolean = true,
    val saving: Boolean = false,
    val selectedOption: ToolApproveOption = ToolApproveOption.ConfirmAboveCredit,
    val creditInput: String = "450",
    private val savedOption: ToolApproveOption = ToolApproveOption.ConfirmAboveCredit,
    val savedCredit: Long = 450L,
) : MviUiState {
    // Valid credit thresholds are 1..99999
    public fun parseCreditInput(): Long? = creditInput.toLongOrNull()?.takeIf { credit ->
        credit in 1L until 100000L
    }

    public fun hasUnsavedChanges(): Boolean {
        if (loading || saving) return false
        return when (selectedOption) {
            ToolApproveOption.ConfirmAboveCredit -> {
                // Empty or out-of-range text such as "0" or "100000" counts as no change.
                val credit = parseCreditInput() ?: return false
                savedOption != selectedOption || savedCredit != credit
            }

            ToolApproveOption.NeverConfirm -> {
                // Credit text is ignored here, so edits to it under NeverConfirm are not changes.
                savedOption != selectedOption
            }
        }
    }
}
