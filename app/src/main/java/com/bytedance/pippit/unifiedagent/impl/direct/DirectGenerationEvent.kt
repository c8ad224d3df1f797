/*
 * Each event is an MVI UI event; the objects carry no data, while the data classes carry the page
 * config or the chosen result the handler acts on.
 */
package com.bytedance.pippit.unifiedagent.impl.direct

import com.bytedance.pippit.unifiedagent.api.DirectGenerationPageConfig
import com.mimenix.ui.mvi.MviUiEvent

/**
 * 直生成链路的用户意图与事件输入。
 */
sealed class DirectGenerationEvent : MviUiEvent {
    object ClosePage : DirectGenerationEvent()

    object Recharge : DirectGenerationEvent()

    data class EditRequest(
        val config: DirectGenerationPageConfig,
    ) : DirectGenerationEvent()

    data class ContinueCreate(
        val config: DirectGenerationPageConfig,
    ) : DirectGenerationEvent()

    /**
     * Carries the result with its config as a JSON string and an optional selected result id.
     */
    data class OpenResult(
        val result: DirectGenerationResult,
        val configJson: String,
        val selectedResultId: String?,
    ) : DirectGenerationEvent()

}
