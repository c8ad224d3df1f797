/*
 * Renders a single-line, clickable creation tip: a tinted star icon followed by text that
 * cross-fades whenever the text changes. The tip's full one-line width is measured first, and the
 * ratio of available width to that estimate scales the icon, gap and font size together, so narrow
 * rows shrink content before the text is ellipsized.
 */
package com.bytedance.pippit.inputbox.creationtips

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.dreamina.ui.utils.throttledClickable
import kotlin.math.max

@Composable
fun CreationTipRow(
    text: String,
    tipColor: androidx.compose.ui.graphics.Color = CreationTipsColors.tipColor,
    textColor: androidx.compose.ui.graphics.Color = Color.Black.copy(alpha = 0.52f),
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val density = LocalDensity.current
    val textMeasurer = rememberTextMeasurer()
    // The measuring style uses the unscaled 13sp, so the estimate describes the layout at scale 1.
    val baseTextStyle = LocalTextStyle.current.merge(
        TextStyle(fontSize = 13.sp)
    )
    // Clickable comes before padding, so the horizontal padding is still part of the tap target;
    // BoxWithConstraints then sees the width left after padding.
    val rowModifier = modifier
        .fillMaxWidth()
        .height(30.dp)
        .throttledClickable(onClick = onClick)
        .padding(horizontal = 16.dp)
    BoxWithConstraints(
        modifier = rowModifier,
        contentAlignment = Alignment.Center,
    ) {
        // tip 文案单行展示，宽度不足时按比例缩小图标、间距和字号。
        val fullTextWidthDp = with(density) {
            // No wrapping and a single line give the text's full natural width rather than a
            // wrapped width.
            textMeasurer.measure(
                text = AnnotatedString(text),
                style = baseTextStyle,
                overflow = TextOverflow.Clip,
                softWrap = false,
                maxLines = 1,
            ).size.width.toDp().value + 22f // icon 16 + spacing 6 估算
        }
        // Example: 200 dp available for a 250 dp estimate gives 0.8; for a 400 dp estimate, 0.5 is
        // clamped up to 0.72, and the Text's ellipsis absorbs what still does not fit. A row wider
        // than the estimate stays at 1.
        val layoutScale = (maxWidth.value / max(fullTextWidthDp, 1f)).coerceIn(0.72f, 1f)
        val textStyle = baseTextStyle
        val contentSpacing = Arrangement.spacedBy(6.dp * layoutScale)
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = contentSpacing,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_creation_tips_stars),
                contentDescription = null,
                modifier = Modifier.size(16.dp * layoutScale),
                tint = tipColor,
            )
            // The explicit fontSize overrides the 13sp in textStyle, so only this scaled value
            // applies.
            val fontSizeSp = (13f * layoutScale).sp
            // Keyed on the text value, so a new string fades in over 160 ms while the old one
            // fades out at the same time.
            AnimatedContent(
                targetState = text,
                transitionSpec = {
                    fadeIn(animationSpec = tween(160))
                        .togetherWith(fadeOut(animationSpec = tween(160)))
                },
                label = "creation_tip_text",
            ) { targetText ->
                Text(
                    text = targetText,
                    color = textColor,
                    fontSize = fontSizeSp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = textStyle,
                )
            }
        }
    }
}
