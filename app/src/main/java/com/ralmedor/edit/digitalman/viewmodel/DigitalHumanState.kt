/*
 * Holds the whole digital human screen state as one immutable value whose defaults make a bare
 * instance a valid starting point. The item list with its paging cursor, the used and selected
 * humans, the open panel, the filter panel and the apply progress all sit side by side. Since
 * every field is a val, any update must build a new instance, for example through copy.
 */
package com.ralmedor.edit.digitalman.viewmodel

import com.ralmedor.edit.digitalman.data.FilterCategory
import com.mimenix.ui.mvi.MviUiState

/**
 * Defaults start paging at cursor 0 with hasMore true, leave both humans null and both id strings
 * empty.
 */
data class DigitalHumanState(
    val pageState: DigitalHumanPageState = DigitalHumanPageState.IDLE,
    val items: List<DigitalManItem> = emptyList(),
    val hasMore: Boolean = true,
    val currCursor: Long = 0L,
    val currentUsedHuman: DigitalManItem? = null,
    val selectedHuman: DigitalManItem? = null,
    val enableApplyToAll: Boolean = false,
    val currentPanelType: PanelType = PanelType.NONE,
    val renderTaskId: String = "",
    val reportInfo: Map<String, Any> = emptyMap(),
    val filterPanelPageState: DigitalHumanPageState = DigitalHumanPageState.IDLE,
    val filterCategories: List<FilterCategory> = emptyList(),
    val selectedFilters: Map<String, List<String>> = emptyMap(),
    val applyDigitalState: ApplyDigitalState = ApplyDigitalState.IDLE,
    val draftRatio: Float = 0.5625F,
    val toneSettingsHumanId: String = "",
    val isApplyVolumeToAll: Boolean = false
) : MviUiState
