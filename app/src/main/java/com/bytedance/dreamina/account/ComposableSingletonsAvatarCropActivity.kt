/*
 * A full-screen loading overlay. It blocks taps to the content beneath it and shows a looping
 * Lottie animation centred inside a small rounded card.
 */
package com.bytedance.dreamina.account

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.mimenix.compose.clickableNoIndication

@Composable
internal fun avatarCropLoading(){
    // The outer box fills its parent, so its no-op click handler covers the whole screen and
    // swallows every tap while it is shown.
    Box(
        modifier = Modifier.fillMaxSize()
            .clickableNoIndication {
                // Swallows clicks so they don't reach the content below while loading
            },
        contentAlignment = Alignment.Center,
    ) {
        // The card is 64dp with 16dp padding on each side, which leaves 64 − 2·16 = 32dp of space,
        // exactly the size of the animation.
        Box(modifier = Modifier.width(64.dp)
            .height(64.dp)
            .background(
                color = Color(0xFA414447),
                RoundedCornerShape(16.dp)
            )
            .padding(16.dp)) {
            // The composition loads from the app's assets and stays null until loading finishes;
            // LottieAnimation draws nothing until then.
            val composition by rememberLottieComposition(
                LottieCompositionSpec.Asset("pippit_web_loading.json")
            )
            // The `true` argument starts playback at once, and Int.MAX_VALUE iterations make the
            // animation loop for as long as the overlay is shown.
            val progress by animateLottieCompositionAsState(
                composition,
                true,
                iterations = Int.MAX_VALUE,
            )
            // Progress is passed as a lambda, so the animated value is read when the frame is
            // drawn rather than during composition.
            LottieAnimation(
                composition,
                { progress },
                modifier = Modifier.size(32.dp)
            )
        }
    }
}
