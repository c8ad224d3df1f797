package com.bytedance.ralmedor.inspiration

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.LottieComposition
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

// Non-null while a hot-fix patch redirects the functions of this file.
private var changeQuickRedirect: ChangeQuickRedirect? = null

/**
 * The value is null until like.json has loaded, or if loading fails.
 */
fun unwrapComposition(result: LottieCompositionResult): LottieComposition? {
    if (changeQuickRedirect != null) {
        val proxy = PatchProxy.a(result, null, changeQuickRedirect, true, 5046)
        if (proxy.a) return proxy.b as LottieComposition?
    }
    return result.value
}

@Composable
fun LikeLottieView(state: LikeLottieViewState) {
    if (changeQuickRedirect != null) {
        val proxy = PatchProxy.a(state, currentComposer, 0, null, changeQuickRedirect, true, 5045)
        if (proxy.a) return
    }
    val composition = rememberLottieComposition(
        LottieCompositionSpec.Asset("like.json")
    )

    val lottieAnimatable = rememberLottieAnimatable()

    // Keyed on visibility and composition. Each show resets progress to 0 and plays once. Hiding
    // also resets to 0, so the next show does not begin at the end frame.
    LaunchedEffect(state.isVisible, unwrapComposition(composition)) {
        if (state.isVisible) {
            lottieAnimatable.snapTo(progress = 0f)
            // A later load restarts this play, since the composition is a key.
            lottieAnimatable.animate(unwrapComposition(composition), iterations = 1)
        } else {
            lottieAnimatable.snapTo(progress = 0f)
        }
    }

    if (state.isVisible) {
        LottieAnimation(
            modifier = Modifier.fillMaxSize(),
            composition = unwrapComposition(composition),
            progress = { lottieAnimatable.progress }
        )
    }

    // When the single play reaches 1, the state hides itself, which triggers the reset above.
    LaunchedEffect(lottieAnimatable.progress) {
        if (lottieAnimatable.progress == 1f) {
            state.hide()
        }
    }
}
