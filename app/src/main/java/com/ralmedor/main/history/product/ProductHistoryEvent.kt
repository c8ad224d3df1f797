package com.ralmedor.main.history.product

import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.mimenix.ui.mvi.MviUiEvent

/**
 * One-off effects the product history view model hands to its fragment.
 */
sealed class ProductHistoryEvent : MviUiEvent {
    data class ExecuteAction(val action: ProductHistoryAction, val entryInteractionId: String) : ProductHistoryEvent()
    data class OpenCanvas(val config: UnifiedAgentPageConfig) : ProductHistoryEvent()
    data class Fallback(val fallbackSchema: String?, val reason: String) : ProductHistoryEvent()
    data class ShowToast(val message: String) : ProductHistoryEvent()
    data class ScrollToItem(val generateId: String) : ProductHistoryEvent()
    data class ShowNovelWebUnsupported(val action: ProductHistoryAction) : ProductHistoryEvent()
    data class ShowVipQueueSwitchConfirm(val action: ProductHistoryAction) : ProductHistoryEvent()
}
