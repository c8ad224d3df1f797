/*
 * Fills the precomputed warning path with translucentColor whenever the draw-behind step runs.
 */
package com.ralmedor.main.history.product

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope

class ProductHistoryWarningIconDrawLambda(
    private val path: Path
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        scope.drawPath(path, translucentColor)
    }
}
