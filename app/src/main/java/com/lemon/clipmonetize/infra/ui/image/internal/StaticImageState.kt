/*
 * Holds the three outcomes of a static image load: still loading, a painter with its load result,
 * or the failure's throwable.
 */
package com.lemon.clipmonetize.infra.ui.image.internal

import androidx.compose.ui.graphics.painter.Painter
import com.lemon.clipmonetize.infra.ui.image.StaticImageLoadResult

internal sealed interface StaticImageState {

    data object Loading : StaticImageState

    data class Success(
        val painter: Painter,
        val result: StaticImageLoadResult,
    ) : StaticImageState

    data class Error(
        val throwable: Throwable,
    ) : StaticImageState
}
