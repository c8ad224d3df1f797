/*
 * Immutable image screen state; the url defaults to empty, and the page and tab indexes default to
 * -1.
 */
package com.bytedance.ralmedor.viewmodel

import com.mimenix.ui.mvi.MviUiState

data class ImageProducerState(
    val imageUrl: String = "",
    private val pageIndex: Int = -1,
    private val tabIndex: Int = -1,
    private val isShow: Boolean = false
) : MviUiState {}
