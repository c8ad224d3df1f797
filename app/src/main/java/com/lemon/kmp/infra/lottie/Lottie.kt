/*
 * Delays the start of a Lottie animation: playing starts as false and becomes true once
 * delayMillis has passed, and showLottie renders with that flag.
 */
package com.lemon.kmp.infra.lottie

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import kotlinx.coroutines.delay

@Composable
fun LottieAnim(
    modifier: Modifier,
    animJsonStr: String,
    delayMillis: Long = 0,
    looping: Boolean = false
) {
    var playing by remember { mutableStateOf(false) }
    // The effect is keyed on delayMillis, so a changed delay restarts the wait but never resets
    // playing to false.
    LaunchedEffect(key1 = delayMillis) {
        delay(delayMillis)
        playing = true
    }
    showLottie(modifier = modifier, animJsonStr = animJsonStr, isPlaying = playing, looping = looping)
}
