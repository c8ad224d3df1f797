/*
 * Builds the small Compose pieces of a model-selection panel: a font family resolved at runtime, a
 * "more models" entry row, and a header row with an optional smart-match switch. The two rows keep
 * no state of their own. They render what the caller passes in and hand clicks and toggles back
 * through callbacks. isCompact chooses between two layouts of the same entry.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontLoadingStrategy
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.dreamina.ui.utils.throttledClickable

@Composable
internal fun mergedModelTitleFontFamily(): FontFamily {

    val context = LocalContext.current
    // The font is looked up by name; falls back to the default family when it is not bundled.
    val fontResId = context.resources.getIdentifier(
        "chivo_mono_medium",
        "font",
        context.packageName
    )
    // Keyed on the resolved id, so the FontFamily is built once and reused across recompositions;
    // getIdentifier yields 0 for a missing resource.
    return remember(fontResId) {
        if (fontResId == 0) {
            FontFamily.Default
        } else {
            // Blocking loading reads the font synchronously on first use, so text is laid out with
            // this face from the first frame rather than swapping later.
            FontFamily(
                Font(
                    resId = fontResId,
                    weight = FontWeight.Normal,
                    style = FontStyle.Normal,
                    loadingStrategy = FontLoadingStrategy.Blocking,
                )
            )
        }
    }
}

@Composable
internal fun MoreModelEntry(
    onClick: () -> Unit,
    isCompact: Boolean = false,
    modifier: Modifier = Modifier,
) {

    // In both branches padding follows throttledClickable, so the padded area is part of the touch
    // target; the compact branch also fixes the height at 38 dp before it.
    val entryModifier = if (isCompact) {
        Modifier
            .height(38.dp)
            .throttledClickable(onClick = onClick)
            .padding(horizontal = 10.dp, vertical = 10.dp)
    } else {
        Modifier
            .throttledClickable(onClick = onClick)
            .padding(top = 4.dp, bottom = 8.dp)
    }
    val arrangement = if (isCompact) Arrangement.Start else Arrangement.Center
    val fontWeight = if (isCompact) FontWeight.Medium else FontWeight.Normal

    Row(
        modifier = modifier
            .fillMaxWidth()
            .then(entryModifier),
        horizontalArrangement = arrangement,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Compact form: leading icon, 12 dp gap, then a start-aligned label with the longer text;
        // the regular form is centred with a trailing chevron instead.
        if (isCompact) {
            Image(
                painter = painterResource(R.drawable.agent_icon_more_models),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
            )
            Spacer(modifier = Modifier.width(12.dp))
        }
        // Colour is black at alpha 0x66, about 40% opacity.
        Text(
            text = if (isCompact) "查看更多模型" else "更多模型",
            color = Color(0x66000000),
            fontSize = 13.sp,
            fontWeight = fontWeight,
            lineHeight = 17.sp,
        )
        if (!isCompact) {
            Spacer(modifier = Modifier.width(4.dp))
            Image(
                painter = painterResource(R.drawable.agent_icon_chevron_right),
                contentDescription = null,
                modifier = Modifier.size(12.dp),
            )
        }
    }
}

@Composable
internal fun ModelSelectionHeaderRow(
    isSmartMatchOn: Boolean,
    showSmartMatch: Boolean,
    onToggle: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Fixed 42 dp height; the title's weight of 1f takes all spare width, pushing the smart-match
    // label and switch to the end.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(42.dp)
            .padding(horizontal = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = "模型选择",
            modifier = Modifier.weight(1f),
            color = Color(0x99000000),
            fontSize = 13.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 18.sp,
        )
        // When showSmartMatch is false only the title is drawn, and isSmartMatchOn and onToggle go
        // unused.
        if (showSmartMatch) {
            Text(
                text = "智能匹配",
                color = Color.Black,
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 18.sp,
            )
            Spacer(modifier = Modifier.width(10.dp))
            // The header holds no copy of the checked state, so the switch reflects isSmartMatchOn
            // only as the caller updates it.
            CompactPanelSwitch(
                checked = isSmartMatchOn,
                onCheckedChange = onToggle,
                checkedTrackColor = Color(0xFF8660F7),
                uncheckedTrackColor = Color(0xFFE9E9EA),
            )
        }
    }
}
