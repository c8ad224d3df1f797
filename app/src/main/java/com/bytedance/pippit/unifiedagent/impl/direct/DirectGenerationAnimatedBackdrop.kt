/*
 * Draws a full-screen backdrop from a center-cropped drawable with a 10% black scrim over it. It
 * also provides a check for a pending generation that has no prompt.
 */
package com.bytedance.pippit.unifiedagent.impl.direct

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.bytedance.dreamina.ui.compose.fresco.FrescoDraweeViewImage
import com.facebook.drawee.drawable.ScalingUtils

/**
 * True only in the PROCESSING or QUEUEING phase when the prompt is empty or whitespace-only; every
 * other phase returns false whatever the prompt.
 */
internal fun DirectGenerationUiState.isPendingBlankState(): Boolean {
    return (phase == DirectGenerationPhase.PROCESSING || phase == DirectGenerationPhase.QUEUEING) &&
        prompt.isBlank()
}

@Composable
internal fun DirectGenerationAnimatedBackdrop() {
    FrescoDraweeViewImage(
        "res:/${com.mimenix.libcampaign.R.drawable.p_video_generation_flow_page_background_light}",
        scaleType = ScalingUtils.ScaleType.CENTER_CROP,
        modifier = Modifier.fillMaxSize()
    )
    // Emitted after the image so it paints on top and dims it slightly.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.10f))
    )
}
