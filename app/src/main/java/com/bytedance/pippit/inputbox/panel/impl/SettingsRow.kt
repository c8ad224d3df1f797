/*
 * Builds a settings list out of rows. SettingsListLayout stacks its children in a full-width
 * column with 12dp gaps. Each SettingsRow lays out a one-line title, a right-aligned one-line
 * detail and a trailing icon, which defaults to SettingsRowChevron. SettingsRowDivider is a 1dp
 * full-width line that callers can place between rows. A row can have two separate click targets:
 * onClick for the whole row and onDetailClick for the title and detail area. Both are optional,
 * and a null handler adds no modifier.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.dreamina.ui.utils.throttledClickable
import com.mimenix.compose.clickableNoIndication

@Composable
internal fun SettingsRowDivider() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(Color(0x0F000000))
    )
}

@Composable
internal fun SettingsRowChevron() {
    Image(
        painter = painterResource(R.drawable.icon_arrow_right),
        contentDescription = null,
        modifier = Modifier.size(16.dp)
    )
}

@Composable
internal fun SettingsListLayout(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
        content = content
    )
}

/**
 * titleHorizontalPadding defaults to horizontalSpacing. Unless a caller overrides it, the gap
 * between title and detail equals the gap between the text area and the icon.
 */
@Composable
internal fun SettingsRow(
    title: String,
    detail: SettingsRowText,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    onDetailClick: (() -> Unit)? = null,
    horizontalSpacing: Dp = 4.dp,
    titleHorizontalPadding: Dp = horizontalSpacing,
    horizontalPadding: Dp = 0.dp,
    icon: @Composable () -> Unit = { SettingsRowChevron() }
) {
    // The click modifier comes before padding, so the 4dp start padding and the horizontalPadding
    // end padding are inside the row's click area. When both handlers are set, the inner clickable
    // gets taps on the title and detail area, and onClick gets taps on the icon and padding.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .then(if (onClick != null) Modifier.throttledClickable(onClick = onClick) else Modifier)
            .padding(start = 4.dp, end = horizontalPadding),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(horizontalSpacing)
    ) {
        // Title and detail share one area that is only clickable when a detail action is given.
        Row(
            modifier = Modifier
                .weight(1f)
                .then(
                    if (onDetailClick != null) {
                        Modifier.clickableNoIndication(role = Role.Button, onClick = onDetailClick)
                    } else {
                        Modifier
                    }
                )
                .padding(vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(titleHorizontalPadding)
        ) {
            // The title has no weight, so Row measures it before the weighted detail. A long title
            // takes width from the detail, and the detail then ellipsizes.
            Text(
                text = title,
                color = Color(0x66000000),
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 17.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
            )
            // The VALUE kind draws the detail darker and in medium weight. Every other kind draws
            // it lighter and in normal weight.
            val isValue = detail.kind == SettingsRowTextKind.VALUE
            // weight(1f) fills the space the title leaves, and TextAlign.End pushes the text
            // against the icon side.
            Text(
                text = detail.text,
                modifier = Modifier.weight(1f),
                color = if (isValue) Color(0xE6000000) else Color(0x4D000000),
                fontSize = 13.sp,
                fontWeight = if (isValue) FontWeight.Medium else FontWeight.Normal,
                textAlign = TextAlign.End,
                lineHeight = 17.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
            )
        }
        // The icon is outside the detail click area, so it only responds to onClick, when onClick
        // is set.
        icon()
    }
}
