/*
 * Draws a fading overlay at the bottom of the screen for the end of an interactive story: a dark
 * gradient backdrop, the ending text framed by two fading lines, and one bordered action button.
 * InteractiveDramaEndingOverlay picks the button label from the ending type, calls onShown when
 * the overlay is shown, and passes that label back through onAction. InteractiveDramaEndingContent
 * does the layout and the 250 ms fade in and out. The top-level dp values size that layout.
 */
package com.bytedance.dreamina.storyimpl.interactiveending

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.dreamina.storyimpl.R
import com.bytedance.dreamina.storyimpl.horizontal.model.InteractiveDramaEndingType
import com.bytedance.dreamina.storyimpl.horizontal.model.StoryContinueWriteComponent
import com.bytedance.dreamina.ui.theme.RalmedorTheme
import com.bytedance.dreamina.ui.utils.throttledClickable
import com.mimenix.core.utils.getString

val cardWidth = 297.dp

val cardHeight = 44.dp

/**
 * 22.dp is half of cardHeight (44.dp), so the rounded border draws a full pill shape; change the
 * two together to keep that look.
 */
val cardCornerRadius: Dp = 22.dp

val contentBottomPadding = 78.dp

val gradientWidth = 290.dp

val gradientHeight = 221.dp

val gradientOffsetY = 40.dp

/**
 * Despite its name, this value is used as the width of the row that holds the ending text and its
 * two decoration lines.
 */
val actionRowHeight = 293.dp

/**
 * Padding is applied before the width, so the text takes 240 + 2 × 12 = 264dp of the 293dp row.
 * That leaves 29dp for the two weighted lines, about 14.5dp each.
 */
val endingTextWidth = 240.dp

val bottomSpacerHeight = 47.dp

/**
 * Draws a strip 1dp tall filled with the brush. It has no width of its own, so the caller must
 * supply one, here through a Row weight.
 */
@Composable
fun DecorationLine(
    brush: Brush,
    modifier: Modifier = Modifier,
) {
    Spacer(
        modifier = modifier
            .height(1.dp)
            .background(brush)
    )
}

@Composable
internal fun InteractiveDramaEndingOverlay(
    ending: StoryContinueWriteComponent.InteractiveEnding,
    isShown: Boolean,
    enabled: Boolean,
    onShown: () -> Unit,
    onAction: (String) -> Unit,
) {
    // Only the HE type gets the continue-watching label; any other type gets the re-edit label.
    val actionText = getString(
        if (ending.type == InteractiveDramaEndingType.HE) {
            R.string.creation_as_role_ending_continue_watching
        } else {
            R.string.creation_as_role_ending_reedit
        }
    )
    // Keyed on both ending and isShown, so onShown runs each time the overlay turns shown and
    // again if a new ending arrives while it is shown. It never runs while the overlay is hidden.
    LaunchedEffect(ending, isShown) {
        if (isShown) {
            onShown()
        }
    }
    // The tap handler passes the resolved label, so the caller can tell which of the two actions
    // was chosen.
    InteractiveDramaEndingContent(
        endingText = ending.endingText,
        actionText = actionText,
        visible = isShown,
        enabled = enabled,
        onAction = { onAction(actionText) },
    )
}

@Composable
fun InteractiveDramaEndingContent(
    endingText: String,
    actionText: String,
    visible: Boolean,
    enabled: Boolean,
    onAction: () -> Unit,
    modifier: Modifier = Modifier,
) {
    RalmedorTheme {
        // During the 250 ms exit fade the content stays in composition, so the button can still
        // take taps until the fade ends unless enabled is false.
        AnimatedVisibility(
            visible = visible,
            modifier = modifier,
            enter = fadeIn(animationSpec = tween(durationMillis = 250)),
            exit = fadeOut(animationSpec = tween(durationMillis = 250)),
        ) {
            Box(modifier = Modifier.fillMaxSize()) {
                // Darkens the bottom 55% of the overlay, going from transparent at its top to 0.85
                // black at the bottom edge, so the white text stays readable over the story image.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(0.55f)
                        .align(Alignment.BottomCenter)
                        .background(
                            Brush.verticalGradient(
                                0f to Color.Transparent,
                                0.5f to Color.Black.copy(alpha = 0.7f),
                                1f to Color.Black.copy(alpha = 0.85f),
                            )
                        )
                )

                // Adds a darker radial patch, 290 × 221dp and lifted 40dp from the bottom, behind
                // the text and button. It fades to transparent at its rim so the patch has no hard
                // edge.
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .offset(y = -gradientOffsetY)
                        .width(gradientWidth)
                        .height(gradientHeight)
                        .background(
                            Brush.radialGradient(
                                0f to Color.Black.copy(alpha = 0.6f),
                                0.45f to Color.Black.copy(alpha = 0.45f),
                                0.76f to Color.Black.copy(alpha = 0.18f),
                                1f to Color.Transparent,
                            )
                        )
                )

                // Stacks the text row and the button, centred and kept 78dp above the bottom edge.
                Column(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = contentBottomPadding),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Row(
                        modifier = Modifier.width(actionRowHeight),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        DecorationLine(
                            brush = Brush.horizontalGradient(
                                listOf(
                                    Color.Transparent,
                                    Color.White.copy(alpha = 0.3f)
                                )
                            ),
                            modifier = Modifier.weight(1f)
                        )

                        Text(
                            text = endingText,
                            modifier = Modifier
                                .padding(horizontal = 12.dp)
                                .width(endingTextWidth),
                            color = Color.White.copy(alpha = 0.4f),
                            fontSize = 14.sp,
                            textAlign = TextAlign.Center,
                            lineHeight = 18.2.sp,
                        )

                        DecorationLine(
                            brush = Brush.horizontalGradient(
                                listOf(
                                    Color.White.copy(alpha = 0.3f),
                                    Color.Transparent
                                )
                            ),
                            modifier = Modifier.weight(1f)
                        )
                    }

                    // Sets the fixed 47dp gap between the ending text row and the action button.
                    Spacer(Modifier.height(bottomSpacerHeight))

                    // The button has only an outline and no fill. The enabled flag is handed to
                    // the click modifier, which is the only place taps are gated.
                    Box(
                        modifier = Modifier
                            .width(cardWidth)
                            .height(cardHeight)
                            .border(
                                width = 1.dp,
                                color = Color.White.copy(alpha = 0.4f),
                                shape = RoundedCornerShape(cardCornerRadius),
                            )
                            .throttledClickable(enabled = enabled, onClick = onAction),
                        contentAlignment = Alignment.Center,
                    ) {
                        // When the button is disabled, the label alpha is halved while the border
                        // keeps its 0.4 alpha. The dimmer label is the only visual sign of the
                        // disabled state.
                        Text(
                            text = actionText,
                            color = Color.White.copy(alpha = if (enabled) 1f else 0.5f),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                            lineHeight = 18.2.sp,
                        )
                    }
                }
            }
        }
    }
}
