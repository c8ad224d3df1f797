/*
 * Loads a Lottie composition from the asset at path and plays it through LottieAnimation, with
 * speed and iteration count passed to animateLottieCompositionAsState. The composition result is
 * unwrapped to a nullable LottieComposition, so it is null until loading finishes.
 */
package com.mimenix.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieAnimationState
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.LottieComposition

@Composable
fun LottieImage(
    modifier: Modifier = Modifier,
    path: String,
    speed: Float = 1.0f,
    iterations: Int = Int.MAX_VALUE
) {

    val composition = rememberLottieComposition(LottieCompositionSpec.Asset(path))
    val progressState = animateLottieCompositionAsState(
        composition = composition.toComposition(), speed = speed, iterations = iterations
    )

    val vegaComposition = composition.toComposition()
    // The lambda reads progressState only when invoked, so this function never reads the changing
    // progress itself. Keying remember on progressState keeps the same lambda across
    // recompositions.
    val progress = remember(progressState) {
        { progressState.getProgress() }
    }

    LottieAnimation(
        composition = vegaComposition,
        progress = progress,
        modifier = modifier
    )
}

private fun LottieCompositionResult.toComposition(): LottieComposition? {
    return value
}

fun LottieAnimationState.getProgress(): Float{
   return value
}
