/*
 * Compose content for the base view, which draws a LikeLottieView driven by the fragment's
 * likeLottieState.
 */
package com.bytedance.ralmedor.inspiration

import androidx.compose.runtime.Composable

internal class InitBaseViewContent(private val fragment: BaseInspirationFragment) : @Composable Function0<Unit> {

    @Composable
    override fun invoke() {
        LikeLottieView(fragment.likeLottieState)
    }
}
