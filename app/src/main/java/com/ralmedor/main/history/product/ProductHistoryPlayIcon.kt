/*
 * Draws the play icon from a vector drawable at 80% opacity, with a soft shadow shaped like the
 * icon's own outline rather than its bounding box. The outline comes from the vector's first path,
 * is parsed once per icon, and is rescaled each time the shape is asked for a size.
 */
package com.ralmedor.main.history.product

import androidx.compose.foundation.Image
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathParser
import androidx.compose.ui.graphics.vector.VectorPath
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

@Composable
internal fun ProductHistoryPlayIcon(
    modifier: Modifier = Modifier,
) {
    val icon = ImageVector.vectorResource(R.drawable.ic_product_history_play)
    // Keyed on the icon, so the path data is parsed again only when the vector changes, not on
    // every recomposition.
    val shape = remember(icon) {
        // Only the first root child is used, and the cast needs that child to be a VectorPath; a
        // group there would throw.
        val playPath = PathParser()
            .addPathNodes((icon.root[0] as VectorPath).pathData)
            .toPath()
        // The shadow follows the icon's outline, scaled from its viewport to the drawn size.
        GenericShape { size, _ ->
            addPath(playPath)
            // The transform runs after addPath, so it scales the whole outline that was just
            // added.
            transform(
                Matrix().apply {
                    // For example, a 24-unit viewport drawn at 72 px gives a factor of 3 on that
                    // axis.
                    scale(size.width / icon.viewportWidth, size.height / icon.viewportHeight)
                },
            )
        }
    }
    // The shadow is 6 dp deep with both colours at 12% black, and it is clipped to the outline
    // above.
    Image(
        painter = rememberVectorPainter(icon),
        contentDescription = null,
        modifier = modifier.shadow(
            elevation = 6.dp,
            shape = shape,
            ambientColor = Color.Black.copy(alpha = 0.12f),
            spotColor = Color.Black.copy(alpha = 0.12f),
        ),
        alpha = 0.8f,
    )
}
