/*
 * User intents for the screen: load data, pick an option, edit the credit text and submit.
 * ChangeCredit carries unparsed text, matching the String creditInput that the UI state
 * range-checks.
 */
package com.bytedance.ralmedor.usercenter.feature.toolapprove.vm

import com.mimenix.ui.mvi.MviUiIntent

public sealed interface ToolApproveSettingIntent : MviUiIntent {
    public object LoadData : ToolApproveSettingIntent

    public data class SelectOption(public val option: ToolApproveOption) : ToolApproveSettingIntent

    public data class ChangeCredit(public val credit: String) : ToolApproveSettingIntent

    public object Submit : ToolApproveSettingIntent
}
