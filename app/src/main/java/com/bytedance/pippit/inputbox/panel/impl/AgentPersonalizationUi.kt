/*
 * Builds the Compose pieces of a personalization panel: a header row with a title and an optional
 * round confirm button, a pill-shaped switch, and a selection marker. The private title style
 * drops platform font padding, and getTitleTextStyle hands that same instance to other code. Each
 * composable holds no state of its own. Callers pass in the current values and get user actions
 * back through onConfirm or onChange. The UI changes only when the caller recomposes it with new
 * values.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.dreamina.ui.utils.throttledClickable
import com.mimenix.core.utils.getString

// Title style without the extra platform font padding.
private val titleTextStyle = TextStyle(
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)

/**
 * Returns the shared instance instead of building a new TextStyle, so callers match the header
 * title.
 */
internal fun getTitleTextStyle(): TextStyle = titleTextStyle

/**
 * The 44dp slot at the end is laid out even when showConfirm is false, so the title's width stays
 * the same when the button appears or goes away.
 */
@Composable
internal fun PersonalizationHeader(
    title: String,
    confirmEnabled: Boolean,
    showConfirm: Boolean,
    onConfirm: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, top = 12.dp, end = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // weight(1f) gives the title all the width left after the 20dp start padding, the 10dp end
        // padding and the 44dp slot.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            style = titleTextStyle,
            color = colorResource(R.color.color_text1),
            fontSize = 16.sp,
            lineHeight = 22.sp,
            fontWeight = FontWeight.Medium,
        )
        Box(
            modifier = Modifier.size(44.dp),
            contentAlignment = Alignment.Center,
        ) {
            if (showConfirm) {
                // The 44dp outer box is the touch target and carries the spoken label.
                // confirmEnabled only gates clicks; the drawing below looks the same either way.
                Box(
                    modifier = Modifier
                        .size(44.dp)
                        .throttledClickable(enabled = confirmEnabled, onClick = onConfirm)
                        .semantics { this.contentDescription = getString(R.string.common_confirm) },
                    contentAlignment = Alignment.Center,
                ) {
                    Box(
                        modifier = Modifier
                            .size(30.dp)
                            .background(Color.Black, CircleShape),
                        contentAlignment = Alignment.Center,
                    ) {
                        // No description here, because the enclosing clickable box already
                        // supplies one.
                        Image(
                            painter = painterResource(R.drawable.icon_subtract),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                        )
                    }
                }
            }
        }
    }
}

@Composable
internal fun PersonalizationSwitch(
    label: String,
    checked: Boolean,
    enabled: Boolean,
    compact: Boolean = false,
    onChange: (Boolean) -> Unit,
) {
    // compact cuts only the touch area's height, down to the 16dp track height, and the width
    // stays 44dp. The label is merged with toggleable's switch role and checked state, and a tap
    // calls onChange with the opposite of checked.
    Box(
        modifier = Modifier
            .size(44.dp, if (compact) 16.dp else 44.dp)
            .semantics {
                this.contentDescription = label
            }
            .toggleable(
                value = checked,
                enabled = enabled,
                role = Role.Switch,
                onValueChange = onChange,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // Switch track; the knob sits at the end when checked.
        Box(
            modifier = Modifier
                .size(32.dp, 16.dp)
                .background(
                    color = colorResource(
                        if (checked) R.color.color_switch_bg_on else R.color.color_switch_bg_off
                    ),
                    shape = RoundedCornerShape(8.dp),
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            // The knob is 17dp wide plus 2dp padding on each side, 21dp in all, so it moves 32 −
            // 21 = 11dp between start and end. Its 12dp height leaves 2dp above and below it in
            // the 16dp track.
            Box(
                modifier = Modifier
                    .align(if (checked) Alignment.CenterEnd else Alignment.CenterStart)
                    .padding(horizontal = 2.dp)
                    .size(17.dp, 12.dp)
                    .background(colorResource(id = R.color.color_bg1), shape = RoundedCornerShape(6.dp)),
            )
        }
    }
}

@Composable
internal fun PersonalizationSelection(selected: Boolean) {
    // width(24.dp) comes first and fixes the width, so the later size(16.dp) only sets the height,
    // and the box is 24 by 16dp.
    Box(
        modifier = Modifier
            .width(24.dp)
            .size(16.dp),
        contentAlignment = Alignment.Center,
    ) {
        // A selected item shows the tinted icon; otherwise a 4dp dot marks the slot.
        if (selected) {
            Image(
                painter = painterResource(R.drawable.icon_subtract),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                colorFilter = ColorFilter.tint(colorResource(R.color.color_text1)),
            )
        } else {
            Box(
                modifier = Modifier
                    .size(4.dp)
                    .background(colorResource(R.color.color_fill1), CircleShape),
            )
        }
    }
}
