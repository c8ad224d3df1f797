/*
 * Fills the precomputed credit icon path with overlayColor whenever the draw-behind step runs.
 */
package com.ralmedor.main.history.product

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope

class ProductHistoryCreditIconDrawLambda(
    private val path: Path
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        scope.drawPath(path, overlayColor)
    }
}
