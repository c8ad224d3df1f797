/*
 * Pairs the optional viewer config with its UI transition flags.
 */
package com.bytedance.ralmedor.viewmodel

data class ImageViewerState(
    val config: ImageViewerConfig? = null,
    val uiState: ImageViewerUiState = ImageViewerUiState()
)
