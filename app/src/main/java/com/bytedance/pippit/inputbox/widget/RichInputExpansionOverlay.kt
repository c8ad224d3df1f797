/*
 * Draws an expand/collapse toggle over a rich input slot, driven by the RichInputExpansionState
 * taken from LocalRichInputExpansionState. ExpandableRichInputSlot writes the caller's expanded
 * flag into that shared state on each composition. When the slot is expanded and the panel is
 * locked or visible, it overlays RichInputExpansionButton at the top-end corner, and a tap toggles
 * visibility. The button stacks its icon on a translucent blurred backdrop bitmap, which is built
 * once per screen density.
 */
package com.bytedance.pippit.inputbox.widget

import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.dp
import kotlin.math.ceil
import kotlin.math.roundToInt

@Composable
public fun ExpandableRichInputSlot(
    expanded: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    val expansionState = LocalRichInputExpansionState.current
    // Written during composition rather than in an effect, so the shared state follows this
    // parameter on every recomposition.
    expansionState.setExpanded(expanded)

    Box(modifier = modifier, content = {
        content()

        if (expanded && (expansionState.getLocked() || expansionState.getVisible())) {
            // The button's expanded argument is the panel's visibility, not the slot's expanded
            // flag, so its icon and label follow visibility.
            RichInputExpansionButton(
                expanded = expansionState.getVisible(),
                onClick = {
                    expansionState.toggleVisible()
                },
                modifier = Modifier.align(Alignment.TopEnd).offset(x = 2.dp, y = (-2).dp),
            )
        }
    })
}

@Composable
public fun RichInputExpansionButton(
    expanded: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Sets the accessibility state description to match the current visibility.
    val stateLabel = if (expanded) "收起输入框" else "展开输入框"
    val expandIcon = painterResource(id = 2130839683)
    val collapseIcon = painterResource(id = 2130839682)

    Box(
        modifier = modifier
            .size(32.dp)
            .semantics { stateDescription = stateLabel }
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // requiredSize lets the 76dp backdrop overflow the 32dp box, and the box centres it. 76 =
        // 32 + 2×12 shadow spread + 2×10 blur radius.
        Image(
            bitmap = rememberRichInputExpansionBackdrop(),
            contentDescription = null,
            modifier = Modifier.requiredSize(76.dp),
        )
        Image(
            painter = if (expanded) collapseIcon else expandIcon,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
        )
    }
}

@Composable
private fun rememberRichInputExpansionBackdrop(): ImageBitmap {
    val density = LocalDensity.current
    // Keyed only on density because every size below is given in dp.
    return remember(density.density) {
        // Rounded up to whole pixels. At density 2.75, 76dp is 209px.
        val sizePx = ceil(
            with(density) {
                76.dp.toPx()
            }
        ).toInt()
        val buttonSizePx = with(density) {
            // Half the 32dp button, used as the distance from the centre. At density 2: sizePx
            // 152, centre 76, shape spanning 44 to 108.
            32.dp.toPx() / 2f
        }
        val centerPx = sizePx / 2f
        val shadowSpreadPx = with(density) {
            12.dp.toPx()
        }
        val blurRadiusPx = with(density) {
            10.dp.toPx()
        }
        val cornerRadiusPx = with(density) {
            4.dp.toPx()
        }
        // Alpha 0.8×255 rounds to 204. The shadow's 0.98×255 rounds to 250.
        val shapeColor = Color.argb((0.8f * 255).roundToInt(), 247, 247, 247)
        val shadowColor = Color.argb((0.98f * 255).roundToInt(), 247, 247, 247)
        val bitmap = Bitmap.createBitmap(sizePx, sizePx, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = shapeColor
        }
        val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = shadowColor
            // The canvas is backed by a software bitmap, so the blur mask filter takes effect
            // here.
            maskFilter = BlurMaskFilter(blurRadiusPx, BlurMaskFilter.Blur.NORMAL)
        }
        val shapeRect = RectF(
            centerPx - buttonSizePx,
            centerPx - buttonSizePx,
            centerPx + buttonSizePx,
            centerPx + buttonSizePx,
        )
        // Grows the shape by 12dp on every side. Its corner radius grows by the same amount, so
        // the outer curve stays concentric with the inner one.
        val shadowRect = RectF(shapeRect).apply {
            inset(-shadowSpreadPx, -shadowSpreadPx)
        }
        // The shadow is drawn first so the fill paints over its centre.
        canvas.drawRoundRect(shadowRect, shadowSpreadPx + cornerRadiusPx, shadowSpreadPx + cornerRadiusPx, shadowPaint)
        canvas.drawRoundRect(shapeRect, cornerRadiusPx, cornerRadiusPx, fillPaint)
        bitmap.asImageBitmap()
    }
}
