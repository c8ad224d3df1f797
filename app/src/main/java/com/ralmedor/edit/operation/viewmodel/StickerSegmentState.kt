/*
 * Immutable UI state for a sticker segment; every field has a default, so the no-argument
 * constructor gives the initial state, and updates replace it through copy.
 */
package com.ralmedor.edit.operation.viewmodel

import com.mimenix.container.session.core.ISession
import com.mimenix.middlebridge.swig.Segment
import com.mimenix.ui.mvi.MviUiState

data class StickerSegmentState(
    val isSelected: Boolean = false,
    val session: ISession? = null,
    val segment: Segment? = null,
    val currentShotIndex: Int = -1,
    val shotId: String = "",
) : MviUiState
