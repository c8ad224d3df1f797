package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.dreamina.ui.compose.fresco.FrescoDraweeViewImage
import com.bytedance.dreamina.ui.compose.throttledClickable
import com.bytedance.pippit.homepageimpl.R

private data class HomepageCreditNumberParts(
    val prefix: String = "",
    val suffix: String = ""
)

@Composable
fun HomepageTopBar(
    uiState: HomepageUiState,
    scrollProgressState: State<Float>,
    modifier: Modifier = Modifier,
    onLoginClick: () -> Unit,
    onAvatarClick: () -> Unit,
    onCreditsClick: () -> Unit = {},
    onCreditsClose: () -> Unit = {}
) {
    var rewardInnerWidth by remember { mutableStateOf(0) }
    val scrollProgress = scrollProgressState.value
    // The first 40% of scroll fades the bar out and lifts it. For example, scrollProgress 0.2
    // gives fadeFraction 0.5, so the bar moves up 40dp at alpha 0.5. From 0.4 on it stays at -80dp
    // with alpha 0.
    val fadeFraction = remember(scrollProgress) { (scrollProgress / 0.4f).coerceIn(0f, 1f) }
    val translateY = lerp(0f, -80f, fadeFraction).dp
    val alpha = 1f - fadeFraction
    // This maps the remaining scroll range 0.4..1.0 onto 0..1. For example, scrollProgress 0.7
    // gives (0.7 - 0.4) / 0.6 = 0.5.
    val collapseProgress = remember(scrollProgress) {
        ((scrollProgress - 0.4f) / 0.6f).coerceIn(0f, 1f)
    }
    // The pill only replaces the login chip once scrollProgress passes 0.7. By then alpha is
    // already 0, so the swap is never seen mid-fade.
    val rightMode = if (collapseProgress > 0.5f) {
        RightBarMode.CREDITS_PILL
    } else {
        RightBarMode.LOGIN_CHIP
    }
    // 1 means the credits pill and 0 means the login chip. Keying on rightMode recomputes this
    // only when the mode flips, not on every scroll frame.
    val rightChipContent = remember(rightMode) {
        if (rightMode == RightBarMode.CREDITS_PILL) 1 else 0
    }
    // A new non-null stableKey resets the shown count to 0.
    val stableCredits = rememberStableCredits(uiState.creditContent?.stableKey)
    // This is null whenever creditContent is null. The pill then falls back to the stable count
    // directly.
    val resolvedCredits = uiState.creditContent?.copy(creditCount = stableCredits.value)

    Box(
        modifier = modifier
            .background(Color.White)
            .graphicsLayer {
                // Both values are applied in the graphics layer, so fading and lifting the bar
                // does not change its measured size or the layout around it.
                this.alpha = alpha
                translationY = translateY.toPx()
            },
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(46.dp)
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier.size(38.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                HomepageAvatar(
                    avatarUrl = uiState.avatarUrl,
                    showDot = false,
                    onClick = onAvatarClick
                )
            }

            // The weighted spacer takes all free width, which pins the avatar to the start and the
            // chip or pill to the end.
            Spacer(modifier = Modifier.weight(1f))

            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier,
                    contentAlignment = Alignment.CenterEnd
                ) {
                    if (rightChipContent == 1) {
                        // onSizeChanged reports the pill's width in pixels, including its 12dp
                        // side padding, because it runs before that padding is applied.
                        Row(
                            modifier = Modifier
                                .height(38.dp)
                                .clip(RoundedCornerShape(9.dp))
                                .background(Color.White)
                                .border(1.dp, Color.White, RoundedCornerShape(9.dp))
                                .throttledClickable(onClick = onCreditsClick)
                                .onSizeChanged { size ->
                                    rewardInnerWidth = size.width
                                }
                                .padding(start = 12.dp, end = 12.dp),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(6.dp)
                        ) {
                                CreditCountText(
                                    creditCount = resolvedCredits?.creditCount ?: stableCredits.value
                                )
                                Text(
                                    text = "Get more",
                                    color = Color.Black,
                                    fontSize = 14.sp,
                                    lineHeight = 17.sp,
                                    fontWeight = FontWeight(700)
                                )
                                Icon(
                                    painter = painterResource(R.drawable.ic_login_chip_close),
                                    contentDescription = null,
                                    tint = Color.Black,
                                    modifier = Modifier
                                        .size(16.dp)
                                        .throttledClickable(onClick = onCreditsClose)
                                )
                            }
                    } else {
                        HomepageLoginChip(
                            label = uiState.loginLabel,
                            onClick = onLoginClick,
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun rememberStableCredits(key: String?): MutableState<Int> {
    // Both states survive recomposition, so the count only changes when the key logic below writes
    // it.
    val state = remember { mutableStateOf(0) }
    val previousKey = remember { mutableStateOf<String?>(null) }

    // The count is zeroed only when a non-null key differs from the last one. A null key forgets
    // the last key, so the next non-null key resets the count again, even if it is the same value
    // as before.
    if (key != null && previousKey.value != key) {
        state.value = 0
        previousKey.value = key
    } else if (key != null) {
        previousKey.value = key
    } else {
        previousKey.value = null
    }

    return state
}

@Composable
private fun CreditCountText(
    creditCount: Int
) {
    Text(
        text = "$creditCount Credits",
        color = Color.Black,
        fontSize = 14.sp,
        lineHeight = 17.sp,
        fontWeight = FontWeight(500)
    )
}

/**
 * For example, prefix "x", suffix "y" and number 12 give "x12y".
 */
private fun formatCreditNumber(
    parts: HomepageCreditNumberParts,
    number: Int
): String = parts.prefix + number + parts.suffix

@Composable
fun HomepageAvatar(
    avatarUrl: String,
    showDot: Boolean,
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier.size(38.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clip(CircleShape)
                .background(Color.White)
                .border(1.dp, Color.White, CircleShape)
                .throttledClickable(onClick = onClick),
            contentAlignment = Alignment.Center
        ) {
            // A URL that is empty or only whitespace shows the fallback instead of loading an
            // image.
            if (avatarUrl.isNotBlank()) {
                FrescoDraweeViewImage(
                    url = avatarUrl,
                    modifier = Modifier.fillMaxSize()
                )
            } else {
                HomepageAvatarFallback()
            }
        }
        if (showDot) {
            // The dot is shifted 2dp right and 2dp up so it sits past the corner of the 38dp
            // circle.
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset(x = 2.dp, y = (-2).dp)
                    .size(8.dp)
                    .clip(CircleShape)
                    .background(Color(0xFFFF003F))
            )
        }
    }
}

@Composable
fun HomepageAvatarFallback() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFEDEDED)),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringOrFallback(2130904561, "P"),
            color = Color(0xFF111111),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

@Composable
fun HomepageLoginChip(
    label: String,
    onClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .height(38.dp)
            .clip(RoundedCornerShape(19.dp))
            .background(Color.White)
            .border(1.dp, Color.White, RoundedCornerShape(19.dp))
            .throttledClickable(onClick = onClick)
            .padding(horizontal = 13.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = label.ifBlank { stringOrFallback(2130904583, "登录领积分") },
            color = Color(0xE6000000),
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 1
        )
    }
}

/**
 * The fraction is not clamped here, and callers pass an already clamped value. For example,
 * lerp(0, -80, 0.5) = -40.
 */
private fun lerp(start: Float, end: Float, fraction: Float): Float {
    return start + (end - start) * fraction
}

private enum class RightBarMode {
    LOGIN_CHIP,
    CREDITS_PILL
}
