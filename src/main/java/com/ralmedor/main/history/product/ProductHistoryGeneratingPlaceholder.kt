/*
 * Draws the card shown while a task is still generating: a clipped box with a vertical
 * three-colour gradient and a faint white border, filled by a blurred decorative image under a
 * translucent tint. Box children stack in declaration order, so the tint sits above the image.
 */
package com.ralmedor.main.history.product

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.bytedance.dreamina.ui.compose.fresco.FrescoDraweeViewImage
import com.facebook.drawee.drawable.ScalingUtils

@Composable
fun ProductHistoryGeneratingPlaceholder(modifier: Modifier = Modifier) {
    // Clip and border use this one shape, so the gradient, image and outline share the same 12 dp
    // corners.
    val shape = RoundedCornerShape(12.dp)
    Box(
        modifier = modifier
            .clip(shape)
            .background(
                Brush.verticalGradient(
                    colors = listOf(
                        Color(0xFFCDD5F6),
                        Color(0xFFD2D4EE),
                        Color(0xFFD6BCDD)
                    )
                )
            )
            .border(0.5.dp, Color.White.copy(alpha = 0.4f), shape)
    ) {
        // The "res:/" prefix plus a drawable id forms a Fresco resource URI; the image is
        // center-cropped to the whole card and blurred.
        FrescoDraweeViewImage(
            url = "res:/${com.mimenix.libtwl.R.drawable.icon_tool_decoration}",
            blurRadiusDp = 12,
            autoPlayAnimations = true,
            scaleType = ScalingUtils.ScaleType.CENTER_CROP,
            modifier = Modifier.fillMaxSize()
        )
        // Declared last so it covers the image and mutes it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0x809FAFBA))
        )
    }
}
