/*
 * Turns a JSON style object and a list of event bindings into Jetpack Compose Modifier chains.
 * Each apply function reads a few keys from the JsonObject and returns either the receiver
 * unchanged or the receiver with background, alpha, zIndex, clip, size, border or gesture
 * modifiers added, so the order in which callers chain them decides the modifier order. Corner
 * radii are parsed the same way for clipping and for border shapes. Event bindings are split by
 * type: show events fire once, when the node's window bounds first overlap the screen rectangle,
 * and click and long-click events pass their actions to the context's action dispatcher.
 */
package com.mimenix.loom.stylesheet

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.zIndex
import com.mimenix.loom.api.renderer.RenderContext
import com.mimenix.loom.data.dsl.EventBinding
import com.mimenix.loom.stylesheet.ext.screenSize
import com.mimenix.loom.stylesheet.ext.toBrushFactory
import com.mimenix.loom.stylesheet.ext.toColorOrNull
import com.mimenix.loom.stylesheet.ext.toLinearGradientOrNull
import com.mimenix.loom.utils.optDouble
import com.mimenix.loom.utils.optFloat
import com.mimenix.loom.utils.optPrimitive
import com.mimenix.loom.utils.optString
import com.mimenix.loom.utils.toDoubleOrNullSafe
import com.mimenix.loom.utils.toFloatOrNullSafe
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull

/**
 * Returns whether these coordinates overlap a visible area of the given size placed at the origin.
 */
internal fun LayoutCoordinates.isInVisibleArea(
    parentSize: Size
): Boolean {
    // A zero width or height is reported as not visible, so nothing is tested against an empty
    // rectangle.
    if (parentSize.width == 0f || parentSize.height == 0f) {
        return false
    }
    // The visible area is anchored at the window origin and compared with the node's window bounds
    // in pixels; with a 1080x2000 area, a node whose top is at 2100 does not overlap and yields
    // false.
    val parentBounds = Rect(Offset.Zero, parentSize)
    val childBounds = boundsInWindow()
    return parentBounds.overlaps(childBounds)
}

/**
 * Helper: Converts a CSS length string to a Compose CornerSize.
 */
private fun parseCornerSize(value: String?): CornerSize? {
    if (value == null) return null
    // A "%" suffix gives a percent CornerSize truncated to an Int, so "12.7%" becomes 12 percent;
    // any other text is read as a dp number, so "8" gives 8.dp. Text the safe parsers reject
    // yields null.
    return if (value.endsWith("%")) {
        val percent = value.dropLast(1).toFloatOrNullSafe()?.toInt()
        percent?.let { CornerSize(it) }
    } else {
        val dp = value.toFloatOrNullSafe()?.let { Dp(it) }
        dp?.let { CornerSize(it) }
    }
}

/**
 * Helper: Builds RoundedCornerShape supporting per-corner radii and percentages.
 */
private fun parseCornerShape(style: JsonObject): RoundedCornerShape {
    // 1) Shorthand if present
    val shorthand = style.optPrimitive("borderRadius")?.contentOrNull?.let { it.toDoubleOrNullSafe()?.let { v -> Dp(v.toFloat()) } }
    if (shorthand != null) return RoundedCornerShape(shorthand)

    // 2) Per-corner
    val tl = parseCornerSize(style.optString("borderTopLeftRadius"))
    val tr = parseCornerSize(style.optString("borderTopRightRadius"))
    val br = parseCornerSize(style.optString("borderBottomRightRadius"))
    val bl = parseCornerSize(style.optString("borderBottomLeftRadius"))
    // With no radius keys at all the result is a square shape, so applyBorder always has a shape
    // to draw with.
    if (tl == null && tr == null && br == null && bl == null) {
        return RoundedCornerShape(Dp(0f))
    }
    // Missing corners default to zero, so only borderTopLeftRadius 8 rounds just one corner;
    // topStart and bottomStart follow layout direction and move to the right side in RTL.
    return RoundedCornerShape(
        topStart = tl ?: CornerSize(Dp(0f)),
        topEnd = tr ?: CornerSize(Dp(0f)),
        bottomEnd = br ?: CornerSize(Dp(0f)),
        bottomStart = bl ?: CornerSize(Dp(0f))
    )
}

/**
 * Applies background color attribute.
 */
internal fun Modifier.applyBackground(style: JsonObject): Modifier {
    var result = this
    style.optString("backgroundColor")?.let { bgColor ->
        val lg = bgColor.toLinearGradientOrNull()
        // The gradient form is tried first; if the value is neither a linear gradient nor a color,
        // the receiver is returned unchanged.
        if (lg != null) {
            // Linear gradient background
            val brushFactory = lg.toBrushFactory()
            // The brush factory is called inside the draw lambda, so the gradient is rebuilt for
            // the element's current size on each draw.
            result = result.drawBehind { drawBehindBrush(brushFactory, this) }
        } else {
            // Solid color fallback
            bgColor.toColorOrNull()?.let { result = result.background(it) }
        }
    }
    return result
}

/**
 * Applies opacity attribute.
 */
internal fun Modifier.applyOpacity(style: JsonObject): Modifier {
    var result = this
    // Values outside 0..1 are skipped, not clamped: an opacity of 1.5 adds no alpha at all.
    style.optFloat("opacity")?.let { opacity ->
        if (opacity.toDouble() in 0.0..1.0) {
            result = result.alpha(opacity)
        }
    }
    return result
}

/**
 * Applies z-index attribute.
 */
internal fun Modifier.applyZIndex(style: JsonObject): Modifier {
    var result = this
    style.optDouble("zIndex")?.let { zIndex ->
        result = result.then(Modifier.zIndex(zIndex.toFloat()))
    }
    return result
}

/**
 * Applies border radius attribute.
 */
internal fun Modifier.applyBorderRadius(style: JsonObject): Modifier {
    // 1) Shorthand
    val shorthand = parseCornerSize(style.optString("borderRadius"))
    // The shorthand passes through parseCornerSize, so percentages work here. A clip only affects
    // modifiers added after it and the content, so a background added before this call is left
    // unclipped.
    if (shorthand != null) {
        return this.clip(RoundedCornerShape(shorthand))
    }

    // 2) Per-corner
    val tl = parseCornerSize(style.optString("borderTopLeftRadius"))
    val tr = parseCornerSize(style.optString("borderTopRightRadius"))
    val br = parseCornerSize(style.optString("borderBottomRightRadius"))
    val bl = parseCornerSize(style.optString("borderBottomLeftRadius"))
    // Without any radius key no clip layer is added.
    if (tl == null && tr == null && br == null && bl == null) return this

    val shape = RoundedCornerShape(
        topStart = tl ?: CornerSize(Dp(0f)),
        topEnd = tr ?: CornerSize(Dp(0f)),
        bottomEnd = br ?: CornerSize(Dp(0f)),
        bottomStart = bl ?: CornerSize(Dp(0f))
    )

    return this.clip(shape)
}

/**
 * Applies width and height attributes.
 */
internal fun Modifier.applySize(style: JsonObject): Modifier {
    var modifier = this

    // Parse width; an unparsable value fills the available width
    style.optPrimitive("width")?.let { primitive ->
        val sizeValue = StyleUtils.parseSizeValue(primitive)
        // Pixel values are used directly as dp. Percentages are clamped to 0..100, so 50 gives
        // fillMaxWidth(0.5f) and 150 gives 1f. Both FitContent and an unparsable value fill the
        // whole width.
        modifier = when (sizeValue) {
            is SizeValue.Auto -> modifier
            is SizeValue.Pixels -> modifier.width(Dp(sizeValue.value.toFloat()))
            is SizeValue.Percentage -> {
                val percentage = sizeValue.value.coerceIn(0.0, 100.0).toFloat() / 100f
                modifier.fillMaxWidth(percentage)
            }
            is SizeValue.FitContent -> modifier.fillMaxWidth()
            null -> modifier.fillMaxWidth()
        }
    }

    // Parse height
    style.optPrimitive("height")?.let { primitive ->
        val sizeValue = StyleUtils.parseSizeValue(primitive)
        // Unlike width, an unparsable height leaves the modifier unchanged.
        modifier = when (sizeValue) {
            is SizeValue.Auto -> modifier
            is SizeValue.Pixels -> modifier.height(Dp(sizeValue.value.toFloat()))
            is SizeValue.Percentage -> {
                val percentage = sizeValue.value.coerceIn(0.0, 100.0).toFloat() / 100f
                modifier.fillMaxHeight(percentage)
            }
            is SizeValue.FitContent -> modifier.fillMaxHeight()
            null -> modifier
        }
    }

    // Parse min/max constraints
    val minWidth = style.optDouble("minWidth")?.let { Dp(it.toFloat()) }
    val maxWidth = style.optDouble("maxWidth")?.let { Dp(it.toFloat()) }
    val minHeight = style.optDouble("minHeight")?.let { Dp(it.toFloat()) }
    val maxHeight = style.optDouble("maxHeight")?.let { Dp(it.toFloat()) }

    // sizeIn is added only when at least one bound is given; Dp.Unspecified leaves the other sides
    // unconstrained.
    if (minWidth != null || maxWidth != null || minHeight != null || maxHeight != null) {
        modifier = modifier.sizeIn(
            minWidth = minWidth ?: Dp.Unspecified,
            minHeight = minHeight ?: Dp.Unspecified,
            maxWidth = maxWidth ?: Dp.Unspecified,
            maxHeight = maxHeight ?: Dp.Unspecified
        )
    }

    return modifier
}

/**
 * Applies border attributes: a uniform border from width and color, plus per-side widths drawn in the common color.
 */
internal fun Modifier.applyBorder(style: JsonObject): Modifier {
    var modifier = this

    // Border widths are read as plain numbers in dp.
    val commonWidthDp = style.optPrimitive("borderWidth")?.contentOrNull?.let { it.toDoubleOrNullSafe()?.let { v -> Dp(v.toFloat()) } }
    val commonColor = style.optString("borderColor")?.toColorOrNull()

    // If both common width and color exist, draw a uniform border
    if (commonWidthDp != null && commonColor != null) {
        val shape = parseCornerShape(style)
        modifier = modifier.border(commonWidthDp, commonColor, shape)
    }

    // Per-side widths
    val topW = style.optPrimitive("borderTopWidth")?.contentOrNull?.let { it.toDoubleOrNullSafe()?.let { v -> Dp(v.toFloat()) } }
    val rightW = style.optPrimitive("borderRightWidth")?.contentOrNull?.let { it.toDoubleOrNullSafe()?.let { v -> Dp(v.toFloat()) } }
    val bottomW = style.optPrimitive("borderBottomWidth")?.contentOrNull?.let { it.toDoubleOrNullSafe()?.let { v -> Dp(v.toFloat()) } }
    val leftW = style.optPrimitive("borderLeftWidth")?.contentOrNull?.let { it.toDoubleOrNullSafe()?.let { v -> Dp(v.toFloat()) } }

    // Per-side widths are drawn only when borderColor exists; widths without a color draw nothing.
    // They are stacked on top of any uniform border.
    if (commonColor != null && (topW != null || rightW != null || bottomW != null || leftW != null)) {
        val color = commonColor
        modifier = modifier.then(
            Modifier.drawBehind {
                // Draws each side as a straight line; corner radii are ignored
                drawBorderSides(topW, rightW, bottomW, leftW, color, this)
            }
        )
    }

    return modifier
}

/**
 * Fills the whole draw area with a brush built from the current width and height in pixels.
 */
private fun drawBehindBrush(brushFactory: (Float, Float) -> Brush, scope: DrawScope) {
    scope.drawRect(
        brush = brushFactory(scope.size.width, scope.size.height),
        topLeft = Offset.Zero,
        size = Size(scope.size.width, scope.size.height)
    )
}

/**
 * Applies event bindings (show, click, long-click); other event types are ignored.
 */
internal fun Modifier.applyEvents(context: RenderContext, events: List<EventBinding>?): Modifier {
    // Show tracking is chained before the click handling, so the two modifiers are added in that
    // order.
    var modifier = this
    modifier = modifier.bindShowEvents(context, events)
    modifier = modifier.bindClickEvents(context, events)
    return modifier
}

/**
 * Binds "show" events by listening for layout changes and checking visibility.
 */
internal fun Modifier.bindShowEvents(context: RenderContext, events: List<EventBinding>?): Modifier {
    // With no show bindings the receiver is returned as is, and no composed modifier is created.
    if (events.isNullOrEmpty()) return this

    val showEvents = events.filter { it.type == "show" }
    if (showEvents.isEmpty()) return this

    // composed gives each element that uses this modifier its own remembered flag. Because of
    // that, show events fire once per composition of that element, not once per binding list.
    return this.composed {
        val hasBeenVisible = remember { mutableStateOf(false) }
        val density = LocalDensity.current
        // The screen size is converted to pixels here, so it matches the pixel units of
        // boundsInWindow.
        val parentSize = with(density) { screenSize().toSize() }

        then(Modifier.onGloballyPositioned { coordinates ->
            onShowPositioned(parentSize, showEvents, hasBeenVisible, context, coordinates)
        })
    }
}

/**
 * Binds "click" and "long-click" events.
 */
@OptIn(ExperimentalFoundationApi::class)
internal fun Modifier.bindClickEvents(context: RenderContext, events: List<EventBinding>?): Modifier {
    if (events.isNullOrEmpty()) return this

    val clickEvents = events.filter { it.type == "click" || it.type == "long-click" }
    if (clickEvents.isEmpty()) return this

    return this.composed {
        // 在组合时拿到一个稳定的 MutableInteractionSource
        val interactionSource = remember { MutableInteractionSource() }

        // Indication is null, so no ripple is drawn. Both callbacks are always passed, so a long
        // press counts as a long click even when only click bindings exist, and then dispatches
        // nothing.
        Modifier.combinedClickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = { runClick(clickEvents, context) },
            onLongClick = { runLongClick(clickEvents, context) }
        )
    }
}

/**
 * Executes long-click actions.
 */
private fun runLongClick(clickEvents: List<EventBinding>, context: RenderContext) {
    // Actions run in list order; bindings whose actions are null are skipped.
    clickEvents.filter { it.type == "long-click" }.forEach { event ->
        event.actions?.forEach { action ->
            context.actionDispatcher.dispatch(context, action)
        }
    }
}

/**
 * Executes click actions.
 */
private fun runClick(clickEvents: List<EventBinding>, context: RenderContext) {
    // Only click bindings run here; long-click bindings in the same list are left to runLongClick.
    clickEvents.filter { it.type == "click" }.forEach { event ->
        event.actions?.forEach { action ->
            context.actionDispatcher.dispatch(context, action)
        }
    }
}

/**
 * Helper method to handle layout positioning for "show" events.
 */
private fun onShowPositioned(
    parentSize: Size,
    showEvents: List<EventBinding>,
    hasBeenVisible: MutableState<Boolean>,
    context: RenderContext,
    coordinates: LayoutCoordinates
) {
    // If already triggered, do nothing
    if (hasBeenVisible.value) return
    // Check visibility
    if (coordinates.isInVisibleArea(parentSize)) {
        // The flag is set before dispatching, so later layout passes return early and the actions
        // do not fire again. While the node stays off screen, each positioning callback checks
        // again.
        hasBeenVisible.value = true
        // Execute show actions
        showEvents.forEach { event ->
            event.actions?.forEach { action ->
                context.actionDispatcher.dispatch(context, action)
            }
        }
    }
}

/**
 * Each side is drawn as a straight line with no corner rounding; where two sides meet, their
 * strokes overlap.
 */
private fun drawBorderSides(
    top: Dp?,
    right: Dp?,
    bottom: Dp?,
    left: Dp?,
    color: Color,
    scope: DrawScope
) {
    if (top != null) {
        val w = with(scope) { top.toPx() }
        // Each line is inset by half its stroke width so the stroke lies inside the bounds; a 2dp
        // top width at density 2 gives w = 4px, drawn at y = 2 and covering 0..4.
        scope.drawLine(color = color, start = Offset(0f, w/2), end = Offset(scope.size.width, w/2), strokeWidth = w)
    }
    if (right != null) {
        val w = with(scope) { right.toPx() }
        scope.drawLine(color = color, start = Offset(scope.size.width - w/2, 0f), end = Offset(scope.size.width - w/2, scope.size.height), strokeWidth = w)
    }
    if (bottom != null) {
        val w = with(scope) { bottom.toPx() }
        scope.drawLine(color = color, start = Offset(0f, scope.size.height - w/2), end = Offset(scope.size.width, scope.size.height - w/2), strokeWidth = w)
    }
    if (left != null) {
        val w = with(scope) { left.toPx() }
        scope.drawLine(color = color, start = Offset(w/2, 0f), end = Offset(w/2, scope.size.height), strokeWidth = w)
    }
}
