/*
 * Holds one immutable snapshot of the phase-two homepage as HomepageP1GViewStateBuilder produces
 * it: top bar, greeting, card, prompt and tool lists, input box state, surface and card-content
 * status, an optional notice and Lynx card data.
 */
package com.bytedance.pippit.homepageimpl.mvi

import com.bytedance.pippit.homepageimpl.data.HomepageCardContentState
import com.bytedance.pippit.homepageimpl.lynx.HomepageLynxCardAreaDataContext

/**
 * Every default matches the loading screen: both status fields are LOADING, lists are empty, and
 * notice and Lynx data are null. topBarState below just returns topBar.
 */
data class HomepageP1GPageState(
    val topBar: HomepageCommercialTopBarState = HomepageCommercialTopBarState(),
    val greeting: String = "",
    val inspirations: List<HomepageP1GCard> = emptyList(),
    val sugPrompts: List<HomepageP1GPrompt> = emptyList(),
    val tools: List<HomepageP1GTool> = emptyList(),
    val expandedTools: List<HomepageP1GTool> = emptyList(),
    val isToolsExpanded: Boolean = false,
    val input: HomepageP1GInputState = HomepageP1GInputState(),
    val surfaceState: HomepageP1GSurfaceState = HomepageP1GSurfaceState.LOADING,
    val cardContentState: HomepageCardContentState = HomepageCardContentState.LOADING,
    val notice: String? = null,
    val lynxCardDataPayload: String? = null,
    val lynxCardAreaDataContext: HomepageLynxCardAreaDataContext? = null,
) {
    val topBarState: HomepageCommercialTopBarState get() = topBar
}
