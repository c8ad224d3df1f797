package com.bytedance.dreamina.storyimpl.branchselection

import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.mimenix.ui.compose.LottieImage

/**
 * Singleton ComposableLambdas for BranchSelectionChrome.
 */
internal object ComposableSingletonsBranchSelectionChromeKt {
    /**
     * Kept as one shared instance so composition reuses the same lambda. The swipe-down animation
     * is shifted down by borderWidth.
     */
    @JvmField
    val lambda1: @Composable () -> Unit = {
        LottieImage(
            modifier = Modifier
                .size(hintIconSize)
                .offset(0.dp, borderWidth),
            path = "swipedown@3x.json",
        )
    }
}
