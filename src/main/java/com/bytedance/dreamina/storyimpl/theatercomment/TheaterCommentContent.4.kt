package com.bytedance.dreamina.storyimpl.theatercomment

import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.forEachGesture
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.core.utils.getString
import kotlin.math.abs

var changeQuickRedirect: ChangeQuickRedirect? = null
val accent: Color = Color(TheaterCommentTokens.accent)
val secondaryText: Color = Color(TheaterCommentTokens.secondaryText)
private val dividerColor: Color = Color(TheaterCommentTokens.divider)
val commentRegex: Regex = Regex(TheaterCommentTokens.commentPattern)
private val commentSpacing: Dp = TheaterCommentTokens.commentSpacing.dp

@Composable
internal fun TheaterCommentEmpty(modifier: Modifier = Modifier) {
    val redirect = changeQuickRedirect
    if (redirect == null || !PatchProxy.proxy(
            arrayOf<Any>(modifier), null, redirect, true, 51143).isSupported) {
        Box(
            modifier = modifier,
            contentAlignment = Alignment.Center
        ) {
            // Fixed width makes the placeholder text wrap within 273dp.
            androidx.compose.foundation.layout.Column(
                modifier = Modifier.width(273.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                Image(
                    painter = painterResource(R.drawable.drm_theater_comment_empty),
                    contentDescription = null,
                    modifier = Modifier.size(80.dp)
                )
                Spacer(modifier = Modifier.height(12.dp))
                Text(
                    text = getString(R.string.story_aha_comment_empty_place_holder),
                    color = secondaryText,
                    fontSize = 15.sp,
                    lineHeight = 20.sp
                )
            }
        }
    }
}

private fun Modifier.staticContentPanelDragHandoff(
    isPlatformModalPreWarmState: Float,
    localContext: Boolean,
    modifier: () -> Boolean,
    staticContentPanelDragHandoff: (Float, Boolean) -> Float
): Modifier {
    val redirect = changeQuickRedirect
    if (redirect != null) {
        val proxy = PatchProxy.proxy(
            arrayOf<Any>(
                this,
                isPlatformModalPreWarmState,
                (if (localContext) 1 else 0).toByte(),
                modifier,
                staticContentPanelDragHandoff
            ), null, redirect, true, 51142)
        // A supported patch replaces the whole body and its result is returned instead.
        if (proxy.isSupported) {
            return proxy.result as Modifier
        }
    }
    // Keys are only the threshold and the flag, so the gesture block restarts when either changes;
    // new `modifier` or `staticContentPanelDragHandoff` lambdas alone do not restart it.
    return this.pointerInput(isPlatformModalPreWarmState, localContext) {
        forEachGesture {
            awaitPointerEventScope {
                // A down already consumed by a child still starts tracking, so the panel can take
                // drags that begin on scrollable content.
                awaitFirstDown(requireUnconsumed = false)
                // Track until every pointer is lifted.
                do {
                    val event = awaitPointerEvent()
                    // An event with no changes ends this gesture.
                    val change = event.changes.firstOrNull() ?: break
                    // Per-event delta, not cumulative: with a threshold of 2, moves of 1px each
                    // never reach the handoff.
                    val dragY = change.positionChange().y
                    // Hand the vertical drag over to the panel while the content allows it
                    if (modifier() && abs(dragY) >= isPlatformModalPreWarmState) {
                        val consumed = staticContentPanelDragHandoff(dragY, localContext)
                        // Consume only when the handler took a nonzero amount, so otherwise the
                        // child keeps receiving the drag.
                        if (consumed != 0f) {
                            change.consume()
                        }
                    }
                } while (event.changes.any { it.pressed })
            }
        }
    }
}
