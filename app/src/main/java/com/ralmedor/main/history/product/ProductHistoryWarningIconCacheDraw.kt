/*
 * Computes the warning path for the current size, then returns a draw-behind step that fills it.
 */
package com.ralmedor.main.history.product

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import kotlin.math.min

object ProductHistoryWarningIconCacheDraw : (CacheDrawScope) -> DrawResult {
    override fun invoke(scope: CacheDrawScope): DrawResult {
        // Scale from a 24-unit viewport, centered horizontally
        val passScale = min(scope.size.width, scope.size.height) / 24f
        val path = warningPath(
            scale = passScale,
            offsetX = (scope.size.width - 24f * passScale) / 2f,
            offsetY = -2.2793f * passScale
        )
        return scope.onDrawBehind(ProductHistoryWarningIconDrawLambda(path = path))
    }
}
