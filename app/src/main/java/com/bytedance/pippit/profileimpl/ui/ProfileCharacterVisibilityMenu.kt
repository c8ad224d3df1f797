/*
 * Shows a two-option popup for choosing whether a profile character is public or private.
 * ProfileCharacterVisibilityMenu places a focusable Popup at the given alignment, moved vertically
 * by offsetY converted to pixels, and fills it with two VisibilityMenuItem rows, public first.
 * Each row gets its icon from visibilityIconRes and shows a check mark when it matches the current
 * isPublic value. Tapping a row passes true or false to onSelect; closing the popup is left to the
 * caller, through its onSelect handling or onDismiss.
 */
package com.bytedance.pippit.profileimpl.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties

import com.bytedance.dreamina.ui.compose.throttledClickable

/**
 * Maps the visibility flag to its drawable: true gives the public icon, false the private one.
 */
fun visibilityIconRes(isPublic: Boolean): Int {
    return if (isPublic) {
        R.drawable.profile_character_visibility_public
    } else {
        R.drawable.profile_character_visibility_private
    }
}

@Composable
fun VisibilityMenuItem(
    isPublic: Boolean,
    isSelected: Boolean,
    text: String,
    onClick: () -> Unit,
) {
    // The outer 6dp padding sits outside the clickable, so the touch area is inset from the popup
    // edge; the inner start 12dp and end 14dp padding lies inside it and only spaces the content.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 6.dp)
            .height(46.dp)
            .throttledClickable(onClick = onClick)
            .padding(start = 12.dp, end = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(visibilityIconRes(isPublic)),
            contentDescription = null,
            modifier = Modifier.size(20.dp)
        )
        Spacer(modifier = Modifier.width(8.dp))
        // Weight 1f gives the label all remaining width, which pushes the check mark to the row's
        // end.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            color = CharacterColors.getSecondaryColor(),
            fontSize = 15.sp,
            fontWeight = ProfileCharacterVisibilityMenuLayout.fontWeight
        )
        if (isSelected) {
            // Check mark for the selected option
            Image(
                painter = painterResource(2130839909),
                contentDescription = null,
                modifier = Modifier.size(16.dp)
            )
        }
    }
}

@Composable
fun ProfileCharacterVisibilityMenu(
    isPublic: Boolean,
    alignment: Alignment,
    offsetY: Dp,
    publicText: String,
    privateText: String,
    onSelect: (Boolean) -> Unit,
    onDismiss: () -> Unit
) {
    val density = LocalDensity.current
    // With focusable true the popup receives key events such as back, which, like a tap outside,
    // calls onDismiss.
    Popup(
        alignment = alignment,
        offset = IntOffset(
            x = 0,
            y = with(density) { offsetY.roundToPx() }
        ),
        onDismissRequest = onDismiss,
        properties = PopupProperties(focusable = true)
    ) {
        // The fixed 108dp height fits two 46dp rows plus 8dp padding at top and bottom. The shadow
        // is drawn unclipped before the clip, so it still shows outside the rounded corners.
        Column(
            modifier = Modifier
                .width(200.dp)
                .height(108.dp)
                .shadow(
                    12.dp,
                    RoundedCornerShape(28.dp),
                    clip = false
                )
                .clip(RoundedCornerShape(28.dp))
                .background(Color.White)
                .padding(vertical = 8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            VisibilityMenuItem(
                isPublic = true,
                isSelected = isPublic,
                text = publicText,
                onClick = { onSelect(true) }
            )
            VisibilityMenuItem(
                isPublic = false,
                isSelected = !isPublic,
                text = privateText,
                onClick = { onSelect(false) }
            )
        }
    }
}
