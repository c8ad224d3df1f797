/*
 * Pairs the card area's host state with its visible rectangle as one resolved value.
 */
package com.bytedance.pippit.homepageimpl.ui

import com.bytedance.pippit.homepageimpl.lynx.HomepageLynxCardAreaHostState
import com.bytedance.pippit.homepageimpl.lynx.HomepageLynxCardAreaVisibleRect

internal data class HomepageLynxCardAreaResolvedHostFacts(
    val hostState: HomepageLynxCardAreaHostState,
    val visibleRect: HomepageLynxCardAreaVisibleRect,
)
