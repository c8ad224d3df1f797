/*
 * Immutable state pairing the displayed detail item with a save-button flag that starts disabled.
 */
package com.bytedance.ralmedor.inspiration.viewmodel

import com.bytedance.ralmedor.inspiration.entity.InspirationDetailItem
import com.mimenix.ui.mvi.MviUiState

data class InspirationImageFragmentState(
    val item: InspirationDetailItem = InspirationDetailItem(),
    val enableSaveButton: Boolean = false,
) : MviUiState
