/*
 * Two composables draw the controls of the homepage input card: a fixed 36dp circular icon target
 * and a 30dp rounded pill with an optional icon, text, count suffix and red dot. Both take a
 * nullable onClick, and when it is null no clickable modifier is added, so the control ignores
 * taps. Only the icon button also dims itself.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Icon-only control of the homepage input card; without onClick it is shown dimmed and does nothing. */
@Composable
internal fun InputIconButton(
    iconRes: Int,
    iconSize: Dp,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
) {
    // Clipping before clickable keeps the ripple inside the circle, and alpha comes last so the
    // whole box fades. Box constraints cap the icon at 36dp even if iconSize is larger.
    Box(
        modifier = modifier
            .size(36.dp)
            .clip(CircleShape)
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
            .alpha(if (onClick != null) 1f else 0.4f),
        contentAlignment = Alignment.Center,
    ) {
        // With a null contentDescription, accessibility services get no label for this button.
        Image(painter = painterResource(iconRes), contentDescription = null, modifier = Modifier.size(iconSize))
    }
}

/**
 * Icon and text pill of the homepage input card. A count above one follows the text, and the red
 * dot marks something new behind the control.
 */
@Composable
internal fun InputControl(
    iconRes: Int?,
    text: String,
    onClick: (() -> Unit)?,
    count: Int? = null,
    redDot: Boolean = false,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier goes on this outer Box rather than the Row, so size or offset changes
    // move the pill and its dot together.
    Box(modifier = modifier) {
        // Padding comes after clickable, so the padded area around the text also takes taps.
        Row(
            modifier = Modifier
                .height(30.dp)
                .clip(RoundedCornerShape(15.dp))
                .background(Color(0x0F000000))
                .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
                .padding(horizontal = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (iconRes != null) {
                Image(painter = painterResource(iconRes), contentDescription = null, modifier = Modifier.size(16.dp))
            }
            // For count 3 and text "Photo" this shows "Photo x3". Null, 0 or 1 shows the text
            // alone, and long text stays on one line.
            Text(text = if (count != null && count > 1) "$text x$count" else text, fontSize = 13.sp, maxLines = 1)
        }
        // The dot is drawn after the Row, so it sits on top of the pill's top-end corner.
        if (redDot) {
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .size(6.dp)
                    .clip(CircleShape)
                    .background(Color.Red),
            )
        }
    }
}
