/*
 * Renders a centered column holding a muted message and, under it, a rounded pill labeled with a
 * second string. Tapping the pill calls the caller's onGoSettingClick. The composable keeps no
 * state, so whatever happens after the tap is up to the callback.
 */
package com.bytedance.dreamina.albumimpl.ui.pager.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.dreamina.albumimpl.R
import com.bytedance.dreamina.ui.compose.throttledClickable
import com.mimenix.core.utils.getString

@Composable
fun AlbumNoPermissionContent(
    onGoSettingClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth()
            .padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Color(0x99000000) is ARGB black at alpha 0x99, which is 153 of 255 or about 60% opacity,
        // so the message shows as gray.
        Text(
            text = getString(R.string.lv_photo_library_go_to_settings),
            modifier = Modifier.padding(top = 8.dp),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            color = Color(0x99000000)
        )
        // The pill is 130 by 48 dp with 24 dp corners, half its height, so both ends are fully
        // round. clip comes before background so the fill takes that rounded shape.
        Box(
            modifier = Modifier.padding(top = 24.dp)
                .width(130.dp)
                .height(48.dp)
                .clip(RoundedCornerShape(24.dp))
                .background(Color(0x0D1A3333))
                .throttledClickable {
                    // Only the pill handles taps; the message text above it has no click handler.
                    onGoSettingClick()
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = getString(R.string.lv_photo_library_open_settings),
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
    }
}
