/*
 * Computes the credit icon path for the current cache size, then returns a draw-behind step that
 * fills it.
 */
package com.ralmedor.main.history.product

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import kotlin.math.min

object ProductHistoryCreditIconCacheDraw : (CacheDrawScope) -> DrawResult {
    override fun invoke(scope: CacheDrawScope): DrawResult {
        // Fit the icon's viewport into the available size and center it
        val passScale = min(scope.size.width / 10.380299f, scope.size.height / 10.380415f)
        val path = creditIconPath(
            scale = passScale,
            offsetX = (scope.size.width - 10.380299f * passScale) / 2f - -0.232399f * passScale,
            offsetY = (scope.size.height - 10.380415f * passScale) / 2f - -0.232915f * passScale
        )
        return scope.onDrawBehind(ProductHistoryCreditIconDrawLambda(path = path))
    }
}
