/*
 * Draws a full-width, fixed-height strip that shows a single line of tip text, with a tinted close
 * icon pinned to its right edge. Tapping the icon only calls onCloseClick, so the caller's state
 * decides whether the banner stays on screen.
 */
package com.bytedance.dreamina.albumimpl.ui.pager.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.dreamina.ui.compose.throttledClickable
import com.bytedance.dreamina.ui.theme.DreaminaTheme

/**
 * The text's 44dp end padding matches the icon's 44dp box, so a long tip is ellipsized before it
 * can run under the close button.
 */
@Composable
fun TopTipsBanner(showText: String, onCloseClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp)
            .background(DreaminaTheme.colors.background.two)
    ) {
        Text(
            text = showText,
            style = TextStyle(
                color = DreaminaTheme.colors.text.textPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight(400),
                textAlign = TextAlign.Center,
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    end = 44.dp,
                )
                .align(Alignment.CenterStart)
        )

        // Inside the 44dp box, 13dp of padding on each side leaves 18dp (44 − 2 × 13) for the
        // drawn icon. Taps go through the project's throttledClickable rather than plain
        // clickable.
        Image(
            painter = painterResource(id = dreaminaui.site.album.R.drawable.ic_albums_top_banner_close),
            contentDescription = "",
            modifier = Modifier
                .size(44.dp)
                .padding(13.dp)
                .align(Alignment.CenterEnd)
                .throttledClickable(
                    onClick = onCloseClick,
                ),
            colorFilter = ColorFilter.tint(DreaminaTheme.colors.text.textPrimary)
        )
    }
}
