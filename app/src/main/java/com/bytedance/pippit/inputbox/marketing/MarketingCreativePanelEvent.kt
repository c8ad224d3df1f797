package com.bytedance.pippit.inputbox.marketing

import com.mimenix.ui.mvi.MviUiEvent

sealed class MarketingCreativePanelEvent : MviUiEvent {
    data class Apply(val selection: MarketingCreativeSelectionDraft) : MarketingCreativePanelEvent()
}
