/*
 * Lays out a white title and a dimmer body text, both centred, in a column with fixed gaps, as the
 * content of an AnimatedVisibility block.
 */
package com.bytedance.dreamina.storyimpl.recorder.ui

import com.bytedance.dreamina.storyimpl.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Text
import com.mimenix.core.utils.getString

/**
 * The AnimatedVisibilityScope receiver means this can only be called inside AnimatedVisibility
 * content, and because the body adds no enter or exit modifier of its own, the column animates
 * only as a whole with the caller's transition.
 */
@Composable
fun androidx.compose.animation.AnimatedVisibilityScope.uploadedAnimatedColumnContent() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 24sp, W600 title sits above the 15sp, W400 body.
        Text(
            text = getString(R.string.sv_matte_shooting_slug),
            modifier = Modifier,
            color = Color.White,
            fontSize = 24.sp,
            fontWeight = FontWeight.W600,
            textAlign = TextAlign.Center
        )
        Spacer(androidx.compose.ui.Modifier.height(8.dp))
        // The 0.6 alpha copy draws the body at 60% white while Color.White itself stays unchanged.
        Text(
            text = getString(R.string.sv_shooting_body),
            modifier = Modifier,
            color = Color.White.copy(alpha = 0.6f),
            fontSize = 15.sp,
            fontWeight = FontWeight.W400,
            textAlign = TextAlign.Center
        )

        // The trailing spacer adds height below the body, so the column measures 80dp (8 + 72)
        // more than its two texts together.
        Spacer(androidx.compose.ui.Modifier.height(72.dp))
    }
}
