/*
 * Renders Lottie animations from JSON text in Compose: each function parses the string into a
 * remembered composition, animates a progress value from it and draws the composition at that
 * progress.
 */
package com.lemon.kmp.infra.lottie

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun showLottie(modifier: Modifier, animJsonStr: String, isPlaying: Boolean, looping: Boolean) {
    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.JsonString(animJsonStr)
    )
    // Looping repeats without end, otherwise a single pass plays, and isPlaying pauses or resumes
    // it.
    val progress by animateLottieCompositionAsState(
        composition = composition,
        isPlaying = isPlaying,
        iterations = if (looping) LottieConstants.IterateForever else 1
    )
    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = modifier
    )
}

/**
 * Plays the animation given as JSON text as soon as it is parsed, iterations times; zero or less
 * repeats it for as long as it is shown.
 */
@Composable
fun lottieAnimation(modifier: Modifier, animJsonStr: String, iterations: Long) {
    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.JsonString(animJsonStr)
    )
    // Positive counts are narrowed with toInt(), so a count above Int.MAX_VALUE keeps only its low
    // 32 bits.
    val progress by animateLottieCompositionAsState(
        composition = composition,
        iterations = if (iterations <= 0L) LottieConstants.IterateForever else iterations.toInt()
    )
    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = modifier
    )
}
