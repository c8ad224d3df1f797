package com.bytedance.ralmedor.usercenter.feature.toolapprove.vm

/**
 * The tool-approval choice on the settings page: ask for confirmation above a credit amount, or never ask.
 */
enum class ToolApproveOption {
    ConfirmAboveCredit,
    NeverConfirm
}
