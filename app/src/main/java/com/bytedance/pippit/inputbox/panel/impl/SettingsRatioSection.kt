/*
 * Maps each ratio option to an icon and draws a labelled row of equal-width chips for choosing one
 * ratio. RatioSection draws one RatioChip per supported ratio and passes every chip the same
 * enabled flag. The chip equal to selectedRatio is the one marked selected. Tapping a chip calls
 * onRatioSelected with its ratio, but the caller keeps the selection and must pass the new
 * selectedRatio back in before the highlight moves.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.dreamina.ui.utils.throttledClickable
import com.bytedance.pippit.inputbox.model.RatioOption

/**
 * The when has no else branch, so a new RatioOption value will not compile until it gets an icon;
 * both square options share one icon.
 */
internal fun RatioOption.getRatioIcon(): Int = when (this) {
    RatioOption.AUTO -> R.drawable.pippit_settings_ratio_auto_new
    RatioOption.RATIO_16_9 -> R.drawable.pippit_settings_ratio_16_9_new
    RatioOption.RATIO_9_16 -> R.drawable.pippit_settings_ratio_9_16_new
    RatioOption.RATIO_1_1, RatioOption.RATIO_1_1_VIDEO -> R.drawable.pippit_settings_ratio_1_1_new
    RatioOption.RATIO_4_3 -> R.drawable.pippit_settings_ratio_4_3_new
    RatioOption.RATIO_3_4 -> R.drawable.pippit_settings_ratio_3_4_new
}

@Composable
internal fun RatioChip(
    ratio: RatioOption,
    selected: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The !enabled case is checked first, so a selected but disabled chip gets the same plain fill
    // as an unselected one.
    val backgroundColor = when {
        !enabled -> Color(0x0D1C2B2B)
        selected -> Color(0x1F8660F7)
        else -> Color(0x0D1C2B2B)
    }
    // The border uses the same 16dp rounded shape as the background, so the two outlines match; no
    // border is added unless the chip is both selected and enabled.
    val borderModifier = if (selected && enabled) {
        Modifier.border(1.dp, Color(0x338660F7), RoundedCornerShape(16.dp))
    } else {
        Modifier
    }

    // Padding comes after background and throttledClickable, so the fill and the tap area both
    // include the 12dp vertical inset.
    Column(
        modifier = modifier
            .background(backgroundColor, RoundedCornerShape(16.dp))
            .then(borderModifier)
            .throttledClickable(onClick = onClick)
            .padding(vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = ratio.getRatioIcon()),
            contentDescription = null,
            modifier = Modifier
                .size(20.dp)
                .alpha(if (enabled) 1f else 0.3f)
        )
        // A single line with an ellipsis stops a long label from making the chip taller when its
        // weighted width is narrow.
        Text(
            text = ratio.displayText,
            color = if (enabled) Color(0xE6000000) else Color(0x33000000),
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

@Composable
internal fun RatioSection(
    supportedRatios: List<RatioOption>,
    selectedRatio: RatioOption,
    enabled: Boolean,
    onRatioSelected: (RatioOption) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "比例",
            modifier = Modifier.padding(horizontal = 4.dp),
            color = Color(0x66000000),
            fontSize = 13.sp,
            fontWeight = FontWeight.SemiBold
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth()
        ) {
            // Each chip has weight 1, so four ratios split the row into four equal widths after
            // three 6dp gaps; an empty list leaves only the header.
            supportedRatios.forEach { ratio ->
                RatioChip(
                    ratio = ratio,
                    selected = selectedRatio == ratio,
                    enabled = enabled,
                    onClick = { onRatioSelected(ratio) },
                    modifier = Modifier.weight(1f)
                )
            }
        }
    }
}
