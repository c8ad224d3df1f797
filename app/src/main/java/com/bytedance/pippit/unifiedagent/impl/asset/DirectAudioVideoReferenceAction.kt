/*
 * Draws a fixed 56 by 67 dp tappable tile with a 44 dp image above a one-line bold white label,
 * and passes taps to the caller's onClick through throttledClickable. The label is given two
 * shadows by drawing it twice inside a centring Box, so the two copies overlap exactly. Shadow
 * sizes are written in dp and turned into pixels with the current density.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.dreamina.ui.utils.throttledClickable
import com.mimenix.core.utils.getString

@Composable
fun DirectAudioVideoReferenceAction(onClick: () -> Unit) {
    // Shadow takes its offset and blur radius as pixel Floats, so the dp values are converted here
    // with the screen density.
    val density = LocalDensity.current
    // Padding comes after throttledClickable in the chain, so the 4 dp vertical inset lies inside
    // the tappable area rather than outside it.
    Column(
        modifier = Modifier
            .width(56.dp)
            .height(67.dp)
            .throttledClickable(onClick = onClick)
            .padding(vertical = 4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image is decorative: contentDescription is null, so accessibility services announce
        // only the text label.
        Image(
            painter = painterResource(R.drawable.bg_agent_direct_import_tab),
            contentDescription = null,
            modifier = Modifier.size(44.dp)
        )
        Box(contentAlignment = Alignment.Center) {
            // The label is drawn once per shadow layer, stacked on top of each other.
            for (element in arrayOf(
                    Shadow(
                        color = Color.Black.copy(alpha = 0.12f),
                        offset = Offset(0f, with(density) { 2.dp.toPx() }),
                        blurRadius = with(density) { 8.dp.toPx() }
                    ),
                    Shadow(
                        color = Color.Black.copy(alpha = 0.4f),
                        offset = Offset.Zero,
                        blurRadius = with(density) { 2.dp.toPx() }
                    )
                )) {
                // Later Box children draw on top, so the first copy (12% black, 2 dp down, 8 dp
                // blur) sits beneath the second (40% black, centred, 2 dp blur).
                Text(
                    text = getString(R.string.uni_agent_asset_reference),
                    color = Color.White,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    lineHeight = 15.4.sp,
                    maxLines = 1,
                    style = TextStyle(shadow = element)
                )
            }
        }
    }
}
