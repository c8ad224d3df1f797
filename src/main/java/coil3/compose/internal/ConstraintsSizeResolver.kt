/*
 * Serves as a layout modifier that publishes each measurement's constraints, and as a size
 * resolver that suspends until suitable constraints arrive. measure emits the constraints, then
 * measures the child and places it at the origin at its own size.
 */
package coil3.compose.internal

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import coil3.size.Size
import coil3.size.SizeResolver
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first

/** Get the size of the composable to be used to load the image. */
internal class ConstraintsSizeResolver : LayoutModifier, SizeResolver {

    /**
     * With a replay of one and drop-oldest overflow, only the newest constraints are kept, tryEmit
     * never fails, and late collectors still see the last value.
     */
    private val c = MutableSharedFlow<Constraints>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    override suspend fun a(): Size = c
        .first { !it.i() }
        .let { a(it) }

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        c.tryEmit(constraints)
        val placeable = measurable.measure(constraints)
        return layout(
            placeable.o_(),
            placeable.h(),
        ) {
            placeable.b(0, 0)
        }
    }
}
