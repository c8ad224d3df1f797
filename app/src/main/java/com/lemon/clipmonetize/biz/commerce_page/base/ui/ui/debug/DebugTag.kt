/*
 * Hosts content in a top-start box and, when the panel is enabled, overlays a red tag that starts
 * at the bottom-start corner. Dragging the tag moves it, and a tap opens a full-width dialog built
 * by the caller. A long press, only while enable is true, sets a bounds flag and tints the whole
 * box until release. Content reads that same flag through the region-overlay composition local.
 */
package com.lemon.clipmonetize.biz.commerce_page.base.ui.ui.debug

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import kotlin.math.roundToInt

// 空实现：不绘制任何内容
val clickableBoxLambda: @Composable BoxScope.(()->Unit) -> Unit = {
}

// 空实现：不绘制任何内容
val boxLambda: @Composable BoxScope.() -> Unit = {
}

/**
 * debugPanelEnable defaults to enable, so passing enable false hides the tag unless the caller
 * also passes debugPanelEnable true. In that case the tag can still open the panel, but a long
 * press no longer shows bounds.
 */
@Composable
fun BoxWithDebugTag(
    enable: Boolean,
    debugPanelEnable: Boolean = enable,
    tagContent: String = "compose",
    modifier: Modifier = Modifier.fillMaxSize(),
    debugPanelBuilder: @Composable BoxScope.(onDismiss: () -> Unit) -> Unit = {},
    clickableBoxContent: @Composable BoxScope.() -> Unit = {}
) {
    Box(modifier, Alignment.TopStart) {
        var showDebugPanel by remember {
            mutableStateOf(false)
        }
        val showBoundsState = remember {
            mutableStateOf(false)
        }
        // Delegating to the provided state object means gesture writes recompose every reader of
        // the local, not just this box.
        var showBounds by showBoundsState
        // The bounds flag is shared with the content so it can draw its regions
        CompositionLocalProvider(drawRegionOverlayLocal provides showBoundsState) {
            clickableBoxContent()
        }
        // Returning after the content is composed keeps the content shown while skipping the tag,
        // the panel and the tint.
        if (!debugPanelEnable) { return@Box }
        // The offsets start at zero and shift the tag from its bottom-start alignment. They are
        // remembered, so they survive recomposition.
        var offsetX by remember { mutableStateOf(0f) }
        var offsetY by remember { mutableStateOf(0f) }
        Text(
            text = tagContent,
            color = Color.White,
            fontSize = 12.sp,
            modifier = Modifier
                .offset { IntOffset(offsetX.roundToInt(), offsetY.roundToInt()) }
                .pointerInput(Unit) {
                    // Each drag delta is added in pixels. Because pointerInput is keyed on Unit,
                    // the detector is not restarted on recomposition, and it still reads the
                    // current delegated values.
                    detectDragGestures { _, drag ->
                        offsetX += drag.x
                        offsetY += drag.y
                    }
                }
                .pointerInput(Unit) {
                    // Long press shows the bounds until release; tap opens the debug panel
                    detectTapGestures(
                        onLongPress = {
                            if (enable) {
                                // Bounds appear only when enable is true, even if the panel was
                                // enabled on its own.
                                showBounds = true
                            }
                        },
                        onPress = {
                            tryAwaitRelease()
                            showBounds = false
                        },
                        onTap = {
                            if (!showBounds) {
                                // A tap opens the panel only while bounds are not showing.
                                showDebugPanel = true
                            }
                        }
                    )
                }
                .align(Alignment.BottomStart)
                .background(Color.Red.copy(alpha = 0.6f))
                .padding(8.dp)
        )
        if (showDebugPanel) {
            val onDismiss = { showDebugPanel = false }
            // Without platform default width, the builder sets the panel size. The same onDismiss
            // serves outside or back dismissal and lets the panel close itself.
            Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
                debugPanelBuilder(onDismiss)
            }
        }
        // This tint is drawn last in the box, so it covers both the content and the tag during the
        // long press.
        if (enable && showBounds) {
            Box(
                Modifier
                    .fillMaxSize()
                    .background(Color.Red.copy(alpha = 0.2f))
            )
        }
    }
}
