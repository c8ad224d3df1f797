/*
 * Shows one pager page by mapping its index onto the material list and passing that material to
 * materialMedia along with page-specific flags.
 */
package com.ralmedor.main.newmaterial

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable

/**
 * Requires a non-empty materials list, because page % 0 throws ArithmeticException; with 3
 * materials, page 7 shows materials[1].
 */
@Composable
internal fun PagerScope.MultipleMaterialContentPage(
    page: Int,
    materials: List<PlayMaterial>,
    active: Boolean,
    pagerState: PagerState,
    onFirstFrame: (String) -> Unit,
) {
    // Pages wrap around the material list.
    val material = materials[page % materials.size]
    // selected holds only while the pager's current page is this page, and only page 0 gets
    // allowLastFrameFallback.
    materialMedia(
        material = material,
        active = active,
        selected = pagerState.currentPage == page,
        allowLastFrameFallback = page == 0,
        onFirstFrame = onFirstFrame,
    )
}
