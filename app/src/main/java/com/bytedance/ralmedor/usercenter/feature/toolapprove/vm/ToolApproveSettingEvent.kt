/*
 * Defines two one-off MVI UI events that report whether an update succeeded or failed.
 */
package com.bytedance.ralmedor.usercenter.feature.toolapprove.vm

import com.mimenix.ui.mvi.MviUiEvent

public sealed interface ToolApproveSettingEvent : MviUiEvent {
    public object UpdateSuccess : ToolApproveSettingEvent

    public object UpdateFailed : ToolApproveSettingEvent
}
