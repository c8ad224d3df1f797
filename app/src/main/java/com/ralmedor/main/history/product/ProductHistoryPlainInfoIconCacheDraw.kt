/*
 * Computes the plain info glyph path for the current size, then returns a draw-behind step that
 * fills it.
 */
package com.ralmedor.main.history.product

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import kotlin.math.min

object ProductHistoryPlainInfoIconCacheDraw : (CacheDrawScope) -> DrawResult {
    override fun invoke(scope: CacheDrawScope): DrawResult {
        // Scale from a 14-unit viewport and center the glyph
        val passScale = min(scope.size.width, scope.size.height) / 14f
        val path = plainInfoPath(
            scale = passScale,
            offsetX = (scope.size.width - 4.72737f * passScale) / 2f,
            offsetY = (scope.size.height - 11.6667f * passScale) / 2f
        )
        return scope.onDrawBehind(ProductHistoryPlainInfoIconDrawLambda(path = path))
    }
}
