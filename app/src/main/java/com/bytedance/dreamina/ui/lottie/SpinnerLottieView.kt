/*
 * Loops a spinner animation from a bundled Lottie asset while the shared state reports visible,
 * and rewinds it to the first frame when hidden. An effect drives a remembered animatable, and the
 * animation view draws whatever progress that animatable holds.
 */
package com.bytedance.dreamina.ui.lottie

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
public fun SpinnerLottieView(state: SpinnerLottieViewState) {
    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.Asset(assetName = "dreamina_spinning_top.json")
    )
    // Keeps progress across recompositions; the progress lambda below reads it on each frame.
    val lottieAnimatable = rememberLottieAnimatable()

    val visible = state.isVisible()
    // Keyed on visibility and composition, so each change cancels the running loop and restarts this block.
    LaunchedEffect(visible, composition) {
        // Rewind to the first frame; keep looping only while visible.
        if (state.isVisible().not()) {
            lottieAnimatable.snapTo(progress = 0f)
        } else {
            lottieAnimatable.snapTo(progress = 0f)
            // Suspends until cancelled because it loops forever, so only a visibility or
            // composition change stops it.
            lottieAnimatable.animate(
                composition = composition,
                iterations = LottieConstants.IterateForever
            )
        }
    }
    LottieAnimation(
        composition = composition,
        progress = { lottieAnimatable.progress },
        modifier = Modifier.fillMaxWidth(),
    )
}
