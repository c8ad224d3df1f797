/*
 * Draws a one-line, full-width banner telling the user to tap "Go to settings" to allow access to
 * all photos. Taps anywhere on the banner call onGoSettingClick, while a tinted close icon at the
 * right edge calls onCloseClick. Colours come from DreaminaTheme, and both click handlers go
 * through throttledClickable.
 */
package com.bytedance.dreamina.albumimpl.ui.pager.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.dreamina.ui.compose.throttledClickable
import com.bytedance.dreamina.ui.theme.DreaminaTheme

@Composable
fun RequestPermissionBanner(
    onGoSettingClick: () -> Unit,
    onCloseClick: () -> Unit
) {
    // One value in dp sets the banner height, the square size of the close icon and the text's end
    // padding, so the text stops before the 44 dp icon slot on the right.
    val height = 44
    val dreaminaColorScheme = DreaminaTheme.colorScheme
    // Every tap on the banner, outside the close icon's own handler, goes to onGoSettingClick.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(height.dp)
            .background(dreaminaColorScheme.background.primary)
            .border(
                width = 0.5.dp,
                color = dreaminaColorScheme.stroke.primary
            )
            .throttledClickable(onClick = onGoSettingClick),
        contentAlignment = Alignment.TopStart,
    ) {
        // The text is centred vertically at the start edge and limited to one line with an
        // ellipsis, so a long message cannot grow the fixed 44 dp height.
        Text(
            modifier = Modifier
                .padding(start = 16.dp, end = height.dp)
                .align(Alignment.CenterStart),
            text = buildAnnotatedString {
                append("点击")
                // We attach this annotation to the following content
                // until `pop()` is called
                pushStringAnnotation(
                    tag = "SETTINGS", annotation = "setting_page"
                )
                // The "Go to settings" words get underlined, medium-weight styling and fall inside
                // the SETTINGS annotation pushed just above.
                withStyle(
                    style = SpanStyle(
                        color = dreaminaColorScheme.text.primary,
                        fontWeight = FontWeight.Medium,
                        textDecoration = TextDecoration.Underline
                    )
                ) {
                    append("“去设置”")
                }

                // Popping here closes the annotation, so the trailing text after it is not tagged,
                // and every push stays paired with a pop.
                pop()
                append("切换至允许访问所有照片")
            },
            style = TextStyle(
                textAlign = TextAlign.Center,
                fontSize = 14.sp,
                fontWeight = FontWeight(400),
                color = dreaminaColorScheme.text.primary
            ),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        // The 44 dp square minus 13 dp padding on each side leaves 18 dp for the close glyph,
        // tinted with the theme's primary icon colour.
        Image(
            painter = painterResource(id = R.drawable.dreamina_icon_delete_bubble_close),
            contentDescription = "",
            modifier = Modifier
                .size(height.dp)
                .padding(13.dp)
                .align(Alignment.CenterEnd)
                    .throttledClickable(onClick = onCloseClick)
            ,
            colorFilter = ColorFilter.tint(dreaminaColorScheme.icon.primary)
        )
    }
}
