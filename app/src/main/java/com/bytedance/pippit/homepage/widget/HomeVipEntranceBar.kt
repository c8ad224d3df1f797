/*
 * Builds the home screen's top bar: a single-line title on the left and, on the right, a pill chip
 * with the credit count and an optional VIP button, followed by a round close button.
 * HomeVipEntranceBar turns HomeUiState into chip text through formatCreditText and hands its three
 * click callbacks straight to the chip and the close box. The chip renders its credit area through
 * a slot lambda that defaults to HomeCreditVipDefaultCreditContent, which pairs an icon with text
 * in creditTextStyle. Every tappable area is wired with throttledClickable.
 */
package com.bytedance.pippit.homepage.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontLoadingStrategy
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.dreamina.ui.compose.widget.headerButton
import com.bytedance.dreamina.ui.utils.throttledClickable
import com.mimenix.core.utils.getString

/**
 * The chip derives its header-button corner radius as half of this value, so 40 dp gives a 20 dp
 * radius and a fully round pill. The bar's inner row and close button use a literal 40 dp, so they
 * must change together with this value.
 */
val chipHeight = 40.dp
val iconSize = 16.dp
private val pillShape = RoundedCornerShape(20.dp)
/**
 * OptionalLocal lets text fall back to another font if this local font fails to load, instead of
 * failing.
 */
private val numericFontFamily = FontFamily(
    Font(R.font.jost_variable_font_wght, FontWeight.Medium, loadingStrategy = FontLoadingStrategy.OptionalLocal)
)

// "tnum" selects tabular figures so the credit count keeps a steady width.
val creditTextStyle = TextStyle(
    color = Color(0xE6000000),
    fontSize = 13.sp,
    fontWeight = FontWeight.Medium,
    fontFamily = numericFontFamily,
    fontFeatureSettings = "tnum",
    lineHeight = 17.sp,
)

@Composable
fun HomeCreditVipChip(
    creditText: String,
    vipButtonText: String,
    showVipButton: Boolean,
    onCreditsClick: () -> Unit,
    onVipClick: () -> Unit,
    modifier: Modifier = Modifier,
    shape: RoundedCornerShape = pillShape,
    creditContent: @Composable RowScope.(String) -> Unit = { displayText ->
        HomeCreditVipDefaultCreditContent(displayText)
    },
) {
    val displayVipButtonText = vipButtonText
    // Empty or whitespace-only credit text, such as "" or "  ", is replaced by the "my credits"
    // label, so the chip never shows an empty credit area.
    val displayCreditText = creditText.ifBlank { getString(R.string.dreamina_my_credits) }

    // Padding comes after the clip, so the 12 dp and 14 dp insets sit inside the 40 dp pill rather
    // than around it.
    Row(
        modifier = modifier
            .height(chipHeight)
            .headerButton(cornerRadius = chipHeight / 2)
            .clip(shape)
            .padding(start = 12.dp, end = 14.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only this inner row is clickable. Taps on the chip's padding, the 10 dp gaps or the
        // divider fire neither callback.
        Row(
            modifier = Modifier.throttledClickable(onClick = onCreditsClick),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            creditContent(displayCreditText)
        }

        // Both the divider and the VIP button need the flag and non-blank text. For example,
        // showVipButton true with "" hides both, and the chip shrinks to the credit part alone.
        if (showVipButton && displayVipButtonText.isNotBlank()) {
            // Thin 1 by 12 dp divider between the credit area and the VIP label.
            Box(
                modifier = Modifier
                    .width(1.dp)
                    .height(12.dp)
                    .background(Color(0x0F000000)),
            )

            Box(
                modifier = Modifier.throttledClickable(onClick = onVipClick),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = displayVipButtonText,
                    color = Color(0xE6000000),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 17.sp,
                )
            }
        }
    }
}

@Composable
fun HomeCreditVipDefaultCreditContent(
    text: String,
) {
    // Unspecified tint keeps the drawable's own colors instead of applying the content color.
    Icon(
        painter = painterResource(R.drawable.homepage_credit_insences),
        contentDescription = getString(R.string.dreamina_my_credits),
        modifier = Modifier.size(iconSize),
        tint = Color.Unspecified,
    )
    Text(
        text = text,
        style = creditTextStyle,
    )
}

@Composable
fun CloseMarkIcon(
    modifier: Modifier = Modifier,
) {
    Icon(
        painter = painterResource(R.drawable.homepage_close_mark),
        contentDescription = null,
        modifier = modifier,
        tint = Color.Unspecified,
    )
}

@Composable
fun HomeVipEntranceBar(
    uiState: HomeUiState,
    title: String,
    onCreditsClick: () -> Unit,
    onVipClick: () -> Unit,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .height(52.dp)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the title whatever width is left after the right-hand controls.
        // Together with maxLines = 1, a long title stays on one line.
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .padding(start = 4.dp),
            contentAlignment = Alignment.CenterStart,
        ) {
            Text(
                text = title,
                color = Color.Black,
                fontSize = 19.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 27.sp,
                maxLines = 1,
            )
        }

        Row(
            modifier = Modifier.height(40.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The shape passed here is the same pill as the chip's default.
            HomeCreditVipChip(
                creditText = formatCreditText(uiState),
                vipButtonText = uiState.vipButtonText,
                showVipButton = uiState.showVipCta,
                onCreditsClick = onCreditsClick,
                onVipClick = onVipClick,
                shape = pillShape,
            )

            // A 20 dp radius on a 40 dp box makes the close button a circle that matches the
            // chip's height and rounding.
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .headerButton(cornerRadius = 20.dp)
                    .clip(pillShape)
                    .throttledClickable(onClick = onCloseClick),
                contentAlignment = Alignment.Center,
            ) {
                CloseMarkIcon(
                    modifier = Modifier.size(11.dp),
                )
            }
        }
    }
}

/**
 * Logged-in-like states show the raw count with plain toString and no grouping, so 1200 shows as
 * "1200". All other states show the "my credits" label instead.
 */
private fun formatCreditText(state: HomeUiState): String {
    return if (state.isLoginLikeState) {
        state.creditCount.toString()
    } else {
        getString(R.string.dreamina_my_credits)
    }
}
