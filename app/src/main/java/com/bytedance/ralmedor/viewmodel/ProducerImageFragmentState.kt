/*
 * Immutable snapshot of the screen: the selected tab, the button flag, load states per URL, and
 * the tab-to-URL map.
 */
package com.bytedance.ralmedor.viewmodel

import com.mimenix.ui.mvi.MviUiState

data class ProducerImageFragmentState(
    val selectTab: Int = 0,
    val buttonEnable: Boolean = false,
    val imageState: Map<String, ImageLoadState> = emptyMap(),
    val picIndexMap: Map<Int, String> = emptyMap()
) : MviUiState
