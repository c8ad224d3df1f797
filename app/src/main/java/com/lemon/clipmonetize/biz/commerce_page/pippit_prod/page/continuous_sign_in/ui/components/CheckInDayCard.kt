/*
 * Draws one day tile of a continuous sign-in strip as a Compose card, and animates it when its
 * check-in state moves forward. CheckInDayCard keeps its own displayed state apart from the
 * incoming state, plus two flags. A LaunchedEffect keyed on the incoming state raises a flag, an
 * animateFloatAsState follows that flag, and that animation's finished listener writes the new
 * displayed state and clears the flag. A flip turns an Active tile into a Completed one, and a
 * delayed background fill turns a Future tile into an Active one. StarIcon and PointsText receive
 * the displayed state and the fill progress, so the icon, text colour, label and weight follow the
 * animation rather than the raw input.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.continuous_sign_in.ui.components

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.Res
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.arrowIcon
import com.lemon.clipmonetize.commerce_page_pippit_prod.generated.resources.completeIcon

import org.jetbrains.compose.resources.painterResource

/**
 * Shows a 43 by 56 dp tile and runs its transitions. The input state takes effect at once only
 * when the effect below starts neither animation.
 */
@Composable
fun CheckInDayCard(
    isTodayChecked: Boolean,
    state: CheckInState,
    points: String,
) {
    // This is the state actually drawn. It lags behind state while an animation runs, and the
    // finished listeners bring it up to date.
    var animationState by remember { mutableStateOf(state) }
    // Is true from the start of the fill until the fill fraction reaches 1. While it is true, the
    // background and both children blend by the fill fraction.
    val isBgColorAnimating = remember { mutableStateOf(false) }
    // Is true only during the first half of the flip, while the card turns towards edge-on.
    val isRotationYAnimating = remember { mutableStateOf(false) }
    val bgAnimationProgress = remember { mutableStateOf(0f) }

    // Keyed on state only, so a change to isTodayChecked alone does not rerun it.
    // The flip starts when state becomes Completed while the displayed state is still Active. The
    // fill starts only when state and the displayed state are both Future. That includes the first
    // composition, because animationState starts equal to state.
    LaunchedEffect(state) {
        // Start the rotation animation
        if (state == CheckInState.Completed && animationState == CheckInState.Active) {
            // Sets the target rotation to 90 degrees, which is the first half of the flip.
            isRotationYAnimating.value = true
        }

        // Start the background colour animation
        if (state == CheckInState.Future && animationState == CheckInState.Future && isTodayChecked) {
            // Sends the fill fraction towards 1. isTodayChecked is read as it was in the
            // composition that launched this effect.
            isBgColorAnimating.value = true
            bgAnimationProgress.value = 0f
        }

        // When no animation starts, the displayed state catches up straight away. For example,
        // going from Active back to Future happens with no transition.
        if (!isRotationYAnimating.value && !isBgColorAnimating.value) {
            animationState = state
        }
    }

    val animatedRotationY by animateFloatAsState(
        targetValue = when {
            // While flipping, the target is 90. Once the flip ends the target falls back to 0, so
            // the card turns edge-on over 250 ms and then back over another 250 ms.
            isRotationYAnimating.value -> 90f
            animationState == CheckInState.Completed -> 0f
            else -> 0f
        },
        animationSpec = tween(
            durationMillis = 250,
            delayMillis = 0,
            easing = LinearEasing
        ),
        finishedListener = { value ->
            if (value == 90f) {
                // Switching to Completed while the card is edge-on hides the content swap.
                // Clearing the flag starts the second half of the turn, back towards 0.
                animationState = CheckInState.Completed
                isRotationYAnimating.value = false
            }
        }
    )

    // The fill fraction starts 600 ms after the flag rises and reaches 1 after 250 ms more. When
    // the flag clears, it eases back to 0 with the same delay, but by then every reader ignores
    // it, because they check the flag first.
    val bgAnimationFractionAnimated by animateFloatAsState(
        targetValue = when {
            isBgColorAnimating.value -> 1f
            else -> 0f
        },
        animationSpec = tween(
            durationMillis = 250,
            delayMillis = 600,
            easing = LinearEasing
        ),
        finishedListener = { value ->
            if (value == 1f) {
                // Completes the change from Future to Active. From this point the static Active
                // gradient is drawn.
                animationState = CheckInState.Active
                isBgColorAnimating.value = false
                bgAnimationProgress.value = 0f
            }
        }
    )

    Card(
        modifier = Modifier
            .size(width = 43.dp, height = 56.dp)
            .graphicsLayer {
                // In the second half of the flip the angle is negated, so it runs from -90 back to
                // 0. The card then seems to keep turning the same way instead of swinging back: an
                // angle of 60 in the first half is shown as -60 in the second.
                rotationY = if (
                    animationState == CheckInState.Completed
                    && !isRotationYAnimating.value
                    && state == CheckInState.Completed
                ) {
                    -animatedRotationY
                } else {
                    animatedRotationY
                }
            },
        shape = RoundedCornerShape(8.dp),
        backgroundColor = Color.Transparent,
        elevation = 0.dp
    ) {
        // Any displayed state other than Active or Completed, Future included, gets a flat
        // 0x99FFFFFF fill made from two equal colours.
        val bgColor = when {
            // The fill branch is checked first, so it wins over the displayed state, which stays
            // Future until the fill ends.
            isBgColorAnimating.value -> {
                // At fraction 0 every stop equals 0x99FFFFFF, the flat Future colour. At fraction
                // 0.5, the alpha of the first stop is 0.6 + (0.2 − 0.6) × 0.5 = 0.4. The end
                // colours at stops 0.6 and 0.8 match those of the Active gradient.
                val startColor = Color(0x99FFFFFF)
                val firstEndColor = Color(0x33FFFFFF)
                val secondEndColor = Color(0x996CF0FF)
                val thirdEndColor = Color(0x808863F7)
                // Each stop blends component-wise from the start colour towards its end colour
                Brush.linearGradient(
                    colorStops = *listOf(
                        0.2f to Color(
                            red = startColor.red + (firstEndColor.red - startColor.red) * bgAnimationFractionAnimated,
                            green = startColor.green + (firstEndColor.green - startColor.green) * bgAnimationFractionAnimated,
                            blue = startColor.blue + (firstEndColor.blue - startColor.blue) * bgAnimationFractionAnimated,
                            alpha = startColor.alpha + (firstEndColor.alpha - startColor.alpha) * bgAnimationFractionAnimated
                        ),
                        0.6f to Color(
                            red = startColor.red + (secondEndColor.red - startColor.red) * bgAnimationFractionAnimated,
                            green = startColor.green + (secondEndColor.green - startColor.green) * bgAnimationFractionAnimated,
                            blue = startColor.blue + (secondEndColor.blue - startColor.blue) * bgAnimationFractionAnimated,
                            alpha = startColor.alpha + (secondEndColor.alpha - startColor.alpha) * bgAnimationFractionAnimated
                        ),
                        0.8f to Color(
                            red = startColor.red + (thirdEndColor.red - startColor.red) * bgAnimationFractionAnimated,
                            green = startColor.green + (thirdEndColor.green - startColor.green) * bgAnimationFractionAnimated,
                            blue = startColor.blue + (thirdEndColor.blue - startColor.blue) * bgAnimationFractionAnimated,
                            alpha = startColor.alpha + (thirdEndColor.alpha - startColor.alpha) * bgAnimationFractionAnimated
                        )
                    ).toTypedArray(),
                    start = Offset(0f, 0f),
                    end = Offset(1f, 1f)
                )
            }

            // This is the resting look of today's tile once the fill has finished.
            animationState == CheckInState.Active -> Brush.linearGradient(
                colorStops = *listOf(
                    0.2f to Color(0x99FFFFFF),
                    0.6f to Color(0x996CF0FF),
                    0.8f to Color(0x808863F7)
                ).toTypedArray(),
                start = Offset(0f, 0f),
                end = Offset(1f, 1f)
            )

            // Uses the same stops as Active, except that the purple end stop has a lower alpha.
            animationState == CheckInState.Completed -> Brush.linearGradient(
                colorStops = *listOf(
                    0.2f to Color(0x99FFFFFF),
                    0.6f to Color(0x996CF0FF),
                    0.8f to Color(0x298863F7)
                ).toTypedArray(),
                start = Offset(0f, 0f),
                end = Offset(1f, 1f)
            )

            else -> Brush.linearGradient(
                colors = listOf(Color(0x99FFFFFF), Color(0x99FFFFFF))
            )
        }

        Box(
            modifier = Modifier.fillMaxSize().background(bgColor),
            contentAlignment = Alignment.Center
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // isTodayChecked is given the fill flag here, not the card's parameter, so the
                // children blend only while the fill runs.
                StarIcon(
                    state = animationState,
                    isTodayChecked = isBgColorAnimating.value,
                    bgAnimationFraction = bgAnimationFractionAnimated
                )
                PointsText(
                    points = points,
                    state = animationState,
                    isTodayChecked = isBgColorAnimating.value,
                    bgAnimationFraction = bgAnimationFractionAnimated
                )
            }
        }
    }
}

/**
 * Picks the icon and its tint. The branch order matters: the fill case must be tested before the
 * plain Future case, or it would never match.
 */
@Composable
fun StarIcon(state: CheckInState, isTodayChecked: Boolean = false, bgAnimationFraction: Float = 0f) {
    when {
        // Halfway through the fill the icon swaps to the white arrow. At fraction 0.6 the white
        // arrow shows; at 0.4 the dimmed Future arrow still shows.
        isTodayChecked && state == CheckInState.Future && bgAnimationFraction > 0.5f -> Icon(
            painter = painterResource(Res.drawable.arrowIcon),
            contentDescription = "star_active_icon",
            modifier = Modifier.size(12.dp),
            tint = Color.White
        )

        state == CheckInState.Completed -> Icon(
            painter = painterResource(Res.drawable.completeIcon),
            contentDescription = "star_complete_icon",
            modifier = Modifier.size(12.dp),
            tint = Color.Yellow
        )

        state == CheckInState.Active -> Icon(
            painter = painterResource(Res.drawable.arrowIcon),
            contentDescription = "star_active_icon",
            modifier = Modifier.size(12.dp),
            tint = Color.White
        )

        state == CheckInState.Future -> Icon(
            painter = painterResource(Res.drawable.arrowIcon),
            contentDescription = "star_future_icon",
            modifier = Modifier.size(12.dp),
            tint = Color(0x4D000000)
        )

        else -> {}
    }
}

/**
 * Renders the label under the icon. Its colour, text and weight each come from the displayed
 * state, and the colour also depends on the fill fraction.
 */
@Composable
fun PointsText(
    points: String,
    state: CheckInState,
    isTodayChecked: Boolean = false,
    bgAnimationFraction: Float = 0f
) {
    val textColor = when {
        isTodayChecked && state == CheckInState.Future -> {
            val startColor = Color(0x4D000000)
            val endColor = Color.White
            // The colour blends each component linearly. At fraction 0.5, red, green and blue are
            // 0.5 each, and alpha is about 0.30 + 0.70 × 0.5 ≈ 0.65.
            Color(
                red = startColor.red + (endColor.red - startColor.red) * bgAnimationFraction,
                green = startColor.green + (endColor.green - startColor.green) * bgAnimationFraction,
                blue = startColor.blue + (endColor.blue - startColor.blue) * bgAnimationFraction,
                alpha = startColor.alpha + (endColor.alpha - startColor.alpha) * bgAnimationFraction
            )
        }

        state == CheckInState.Active -> Color.White
        else -> Color(0x4D000000)
    }
    val pointsText = when (state) {
        // The points stay hidden as "??" until the day is Completed. Any other state shows points
        // exactly as given.
        CheckInState.Future, CheckInState.Active -> "??"
        else -> points
    }
    val fontWeightUsed = when {
        // The first matching case wins. A fill or a Future day gives Medium, Active gives Bold,
        // and Completed falls through to Normal.
        isTodayChecked || state == CheckInState.Future -> FontWeight.Medium
        state == CheckInState.Active -> FontWeight.Bold
        else -> FontWeight.Normal
    }
    Text(
        text = pointsText,
        color = textColor,
        fontSize = 11.sp,
        fontWeight = fontWeightUsed,
    )
}
