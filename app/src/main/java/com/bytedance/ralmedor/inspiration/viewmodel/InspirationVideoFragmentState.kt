/*
 * Holds the video page's UI state: the detail item, whether video preview is on, and whether the
 * description shows.
 */
package com.bytedance.ralmedor.inspiration.viewmodel

import com.bytedance.ralmedor.inspiration.entity.InspirationDetailItem
import com.mimenix.ui.mvi.MviUiState

data class InspirationVideoFragmentState(
    val item: InspirationDetailItem = InspirationDetailItem(),
    val enablePreviewVideo: Boolean = false,
    val isShowDescTextView:Boolean = true,
): MviUiState {

}
