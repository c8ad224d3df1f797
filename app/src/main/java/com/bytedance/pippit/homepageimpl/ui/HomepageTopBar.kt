/*
 * Lays out the homepage top bar as one row: a banner supplied by the caller fills the free width,
 * followed by an optional credit chip and then an avatar or login slot chosen from
 * HomepageCommercialTopBarState. It also holds the credit icon animation. Its composables take
 * progress values from the caller and turn them into ring radii, alphas, scales, rotations and a
 * curved flight path, using keyframe curves built on interpolateKeyframes and lerp. Small helpers
 * read and write Compose MutableState values, split credit text around its first number and
 * measure the height of single-line text. Most helpers first check changeQuickRedirect; when it is
 * set and PatchProxy.dispatch reports isSupported, they return the dispatched result instead of
 * running their own body.
 */
@file:JvmName("HomepageTopBarKt")
@file:JvmMultifileClass

package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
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
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.dreamina.ui.compose.fresco.FrescoDraweeViewImage
import com.bytedance.dreamina.ui.compose.throttledClickable
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.homepage.widget.iconSize
import com.bytedance.pippit.homepage.widget.iconSize as vipEntranceIconSize
import com.bytedance.pippit.homepageimpl.R
import com.bytedance.pippit.homepageimpl.R as HomepageR
import com.bytedance.pippit.homepageimpl.mvi.HomepageCommercialTopBarState

/**
 * Despite the name this is a size, not an offset: it aliases the imported icon size and sizes both
 * spark images in HomepageCreditAnimatedIcon, matching the Box that holds them.
 */
private val baseOffset = vipEntranceIconSize
/**
 * Matches the first run of digits; parseCreditNumber uses it to locate the number inside credit
 * text.
 */
private val creditPattern = Regex("\\d+")
internal val accelerateEasing = CubicBezierEasing(0.22f, 0.82f, 0.18f, 1f)
/**
 * Shapes the fade of the expanding filled ring in HomepageCreditAnimatedIcon; the four numbers are
 * the two Bézier control points.
 */
val standardEasing = CubicBezierEasing(0.28f, 0.66f, 0.28f, 1f)
internal val bounceEasing = CubicBezierEasing(0.33f, 0f, 0.2f, 1f)

/**
 * The row is 52dp tall, with 16dp start padding, 14dp end padding and 10dp gaps. Only the banner
 * gets weight(1f), so it takes whatever width the chip and the account slot leave. The avatar and
 * the login chip both report taps through onAvatarClick; onVipClick is only handed to the credit
 * chip.
 */
@Composable
/**
 * Renders the homepage top bar and switches between banner, credits chip, and account slot based on state.
 */
fun HomepageTopBar(
    modifier: Modifier,
    topBar: HomepageCommercialTopBarState,
    bannerContent: @Composable (Modifier) -> Unit,
    onCreditsClick: () -> Unit,
    onVipClick: () -> Unit,
    onAvatarClick: () -> Unit,
) {
    Row(
        modifier = modifier.fillMaxWidth().height(52.dp).padding(
            start = 16.dp,
            end = 14.dp,
        ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // When the credit chip shows, the banner adds 14dp of end padding on top of the 10dp row
        // spacing, leaving 24dp before the chip.
        bannerContent(
            Modifier.weight(1f).fillMaxHeight().padding(end = if (topBar.showCreditChip) 14.dp else 0.dp),
        )
        if (topBar.showCreditChip) HomepageCreditChip(topBar, onCreditsClick, onVipClick)
        // Whether the account slot shows depends only on showAvatarSlot; isLogin then picks the
        // avatar or the login chip.
        if (isVisible(topBar)) {
            if (topBar.isLogin) HomepageAvatar(
                topBar.avatarUrl,
                topBar.showPhoneBindRedDot,
                onAvatarClick,
            ) else HomepageLoginChip(
                topBar.loginButtonText,
                onAvatarClick,
            )
        }
    }
}

/**
 * Reads only showAvatarSlot, so login state never hides or shows the slot by itself.
 */
fun isVisible(topBar: HomepageCommercialTopBarState): Boolean = topBar.showAvatarSlot


fun setLongValue(state: MutableState<Long>, value: Long) {
    state.value = value
}

/**
 * Draws one small spark that flies along the computeOffset curve into the centre of a 16dp box,
 * while its alpha, scale and tilt follow keyframe curves. colorScale is the alpha peak passed to
 * scaledPulseCurve, so a value of 0.38 caps the star at 0.38 opacity. At progress 0 the alpha is
 * 0, so an idle star is invisible.
 */
@Composable
fun HomepageCreditMiniStar(
    progress: Float,
    starSize: Int,
    colorScale: Float
) {
    // At progress 0 the star starts at (-58, -8) dp from the centre; from progress 0.9 on it sits
    // at (0, 0).
    val offset = computeOffset(progress)
    Box(
        modifier = Modifier.size(16.dp),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(id = HomepageR.drawable.homepage_credit_spark),
            contentDescription = null,
            modifier = Modifier
                .size(starSize.dp)
                .offset(x = offset.x.dp, y = offset.y.dp)
                .graphicsLayer {
                    // Opacity follows the peak-scaled curve, but size follows pulseCurve: scale
                    // reaches 0.96 at progress 0.42 and shrinks to 0.12 at 1.
                    alpha = scaledPulseCurve(progress, colorScale)
                    scaleX = pulseCurve(progress)
                    scaleY = pulseCurve(progress)
                    // bounceOffset is applied as degrees of rotation, so the star starts tilted
                    // -18 degrees and is upright from progress 0.84.
                    rotationZ = bounceOffset(progress)
                },
            tint = Color(0xFF8660F7)
        )
    }
}

/**
 * Stacks a burst effect around the credit icon: a filled ring driven by progress, an outline ring
 * for each sparkProgress entry, three mini stars, an optional tinted glow copy and the icon
 * itself. scale applies to both spark images, while offset only controls the glow.
 */
@Composable
fun HomepageCreditAnimatedIcon(
    scale: Float,
    alpha: Float,
    offset: Float,
    progress: Float,
    sparkProgress: List<Float>,
    miniStarProgress: List<Float>
) {
    Box(
        modifier = Modifier.size(iconSize),
        contentAlignment = Alignment.Center
    ) {
        // requiredSize ignores the parent's constraints, so the 96dp canvas keeps its size and
        // stays centred even when the icon box is smaller.
        Canvas(
            modifier = Modifier
                .requiredSize(96.dp)
                .align(Alignment.Center)
        ) {
            val sparkStroke = 3.dp.toPx()
            // The filled ring shows only for progress in (0, 1]. With easing output e, alpha is
            // 0.8*(1-e) and the radius is 9dp*(0.35+1.8e), so the ring grows to 2.15 times 9dp as
            // it fades out.
            if (progress > 0f && progress <= 1f) {
                val fading = standardEasing.transform(progress.coerceIn(0f, 1f))
                drawCircle(
                    color = Color(0xFF9673FF).copy(alpha = lerp(0.8f, 0f, fading)),
                    radius = 9.dp.toPx() * lerp(0.35f, 2.15f, fading),
                    center = center
                )
            }
            // Each sparkProgress entry draws its own outline ring. Values at exactly 0 or 1 are
            // skipped, so rings that have not started or have finished vanish. The stroke scales
            // with the radius: at pp 0.55 the radius is 14.5dp*1.18, about 17.1dp, with a 3.54dp
            // stroke at alpha 0.12.
            sparkProgress.forEach { pp ->
                if (pp > 0f && pp < 1f) {
                    val s = scaleCurve(pp)
                    drawCircle(
                        color = Color(0xFFC9BBFF).copy(
                            alpha = fadeAlpha(pp)
                        ),
                        radius = 14.5f.dp.toPx() * s,
                        center = center,
                        style = Stroke(width = sparkStroke * s)
                    )
                }
            }
        }

        // Missing list entries fall back to 0f, which keeps that star fully transparent. From the
        // first star to the third, sizes shrink and the alpha peaks drop.
        HomepageCreditMiniStar(miniStarProgress.getOrElse(0) { 0f }, 12, 1f)
        HomepageCreditMiniStar(miniStarProgress.getOrElse(1) { 0f }, 11, 0.68f)
        HomepageCreditMiniStar(miniStarProgress.getOrElse(2) { 0f }, 8, 0.38f)

        // The glow copy exists only while offset is positive. Its opacity is offset*0.42, capped
        // at 0.42; for example, offset 0.5 gives 0.21.
        if (offset > 0f) {
            Image(
                painter = painterResource(id = HomepageR.drawable.homepage_credit_spark),
                contentDescription = null,
                modifier = Modifier
                    .size(baseOffset)
                    .graphicsLayer {
                        // this.alpha is the layer's alpha; the alpha parameter sets the rotation
                        this.alpha = (offset * 0.42f).coerceIn(0f, 0.42f)
                        // The glow's scale is 1.34 times the main icon's, so the glow extends past
                        // the icon's edge.
                        scaleX = scale * 1.34f
                        scaleY = scale * 1.34f
                        rotationZ = alpha
                    },
                colorFilter = ColorFilter.tint(Color(0xFF9673FF))
            )
        }
        // Drawn last, so the untinted icon sits above the rings, the mini stars and the glow.
        Image(
            painter = painterResource(id = HomepageR.drawable.homepage_credit_spark),
            contentDescription = null,
            modifier = Modifier
                .size(baseOffset)
                .graphicsLayer {
                    scaleX = scale
                    scaleY = scale
                    rotationZ = alpha
                }
        )
    }
}

/**
 * Keeps a credit count that resets to 0 whenever a new non-null key arrives. A null key leaves the
 * count alone but clears the stored key. For the keys "a", "a", null, "a", the first call resets,
 * the second keeps the count, the third clears the stored key and the fourth resets again.
 */
@Composable
private fun rememberStableCredits(key: String?): MutableState<Int> {
    // Both values are remembered, so they survive recomposition and start over only when this call
    // leaves the composition.
    val state = remember { mutableStateOf(0) }
    val previousKey = remember { mutableStateOf<String?>(null) }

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

/**
 * Adds a fixed " Credits" suffix, so 120 renders as "120 Credits".
 */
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
 * Rebuilds credit text around a new number, using only the prefix and suffix from parts. With
 * prefix "Get " and suffix " credits", the number 35 yields "Get 35 credits".
 */
internal fun formatCreditNumber(
    parts: HomepageCreditNumberParts,
    number: Int
): String = parts.prefix + number + parts.suffix

/**
 * Shows a 38dp circular avatar with a white fill and border, and taps go through
 * throttledClickable. A blank URL shows the fallback letter instead of loading an image. The red
 * dot is a child of the outer, unclipped box, so its 2dp shift right and up lets it stick out past
 * the circle.
 */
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
        // clip comes before background and border so that the white fill is cut to the circle.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clip(CircleShape)
                .background(Color.White)
                .border(1.dp, Color.White, CircleShape)
                .throttledClickable(onClick = onClick),
            contentAlignment = Alignment.Center
        ) {
            if (avatarUrl.isNotBlank()) {
                FrescoDraweeViewImage(
                    imageUrl = avatarUrl,
                    modifier = Modifier.fillMaxSize()
                )
            } else {
                HomepageAvatarFallback()
            }
        }
        if (showDot) {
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

/**
 * Grey placeholder that fills the avatar circle; its letter comes from getStringOrFallback, with
 * "P" passed as the fallback.
 */
@Composable
fun HomepageAvatarFallback() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFEDEDED)),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = getStringOrFallback(2130904561, "P"),
            color = Color(0xFF111111),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * Pill-shaped login button: the 19dp corners are half of the 38dp height, so both ends are
 * semicircles. A blank label is replaced by text from getStringOrFallback, with the given Chinese
 * text as its fallback.
 */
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
            text = label.ifBlank { getStringOrFallback(2130904583, "登录领积分") },
            color = Color(0xE6000000),
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 1
        )
    }
}

private enum class RightBarMode {
    LOGIN_CHIP,
    CREDITS_PILL
}

/**
 * Shared by every function below; while it is null, each of them runs its own body directly.
 */
private var changeQuickRedirect: ChangeQuickRedirect? = null

/**
 * Returns the state's Long, or the dispatched long value when the redirect reports support.
 */
fun readLongState(state: androidx.compose.runtime.MutableState<Long>): Long {
    if (changeQuickRedirect != null) {
        var patchResult = PatchProxy.dispatch(state, null, changeQuickRedirect, true, 72931)
        if (patchResult.isSupported) {
            return patchResult.longValue
        }
    }
    return state.value
}

/**
 * Same pattern as readLongState for String state; the dispatched value is cast to String.
 */
private fun readTextState(state: androidx.compose.runtime.MutableState<String>): String {
    if (changeQuickRedirect != null) {
        var patchResult = PatchProxy.dispatch(state, null, changeQuickRedirect, true, 72944)
        if (patchResult.isSupported) {
            return patchResult.value as String
        }
    }
    return state.value
}

/**
 * When dispatch reports support, the write is skipped and the state keeps its old value.
 */
fun writeTextState(state: androidx.compose.runtime.MutableState<String>, value: String) {
    if (changeQuickRedirect != null) {
        var patchResult =
            PatchProxy.dispatch(state, value, null, changeQuickRedirect, true, 72927)
        if (patchResult.isSupported) {
            return
        }
    }
    state.value = value
}

/**
 * fraction is clamped to [0, 1], so the result stays between start and stop. For example,
 * lerp(0.35, 2.15, 0.5) = 1.25 and lerp(0, 1, 1.4) = 1.
 */
fun lerp(start: Float, stop: Float, fraction: Float): Float {
    if (changeQuickRedirect != null) {
        var patchResult = PatchProxy.dispatch(
            start,
            stop,
            fraction,
            null,
            changeQuickRedirect,
            true,
            72947
        )
        if (patchResult.isSupported) {
            return patchResult.floatValue
        }
    }
    return start + (stop - start) * fraction.coerceIn(0f, 1f)
}

/**
 * Splits text around its first run of digits: "Get 120 credits" gives prefix "Get ", 120 and
 * suffix " credits". Returns null when there are no digits, or when the digits do not fit in an
 * Int, as with "99999999999".
 */
internal fun parseCreditNumber(textContent: String): HomepageCreditNumberParts? {
    if (changeQuickRedirect != null) {
        var patchResult =
            PatchProxy.dispatch(textContent, null, changeQuickRedirect, true, 72942)
        if (patchResult.isSupported) {
            return patchResult.value as HomepageCreditNumberParts?
        }
    }
    val match = creditPattern.find(textContent) ?: return null
    val number = match.value.toIntOrNull() ?: return null
    // range.last is inclusive, hence the +1 where the suffix starts.
    val prefix = textContent.substring(0, match.range.first)
    val suffix = textContent.substring(match.range.last + 1)
    return HomepageCreditNumberParts(prefix, number, suffix)
}

/**
 * Measures the text as one unwrapped line and returns its height in dp as a plain float; for
 * example, 51px at density 3 gives 17.
 */
fun measureTextHeight(
    textMeasurer: TextMeasurer,
    density: Density,
    text: String,
    style: TextStyle,
): Float {
    if (changeQuickRedirect != null) {
        var patchResult = PatchProxy.dispatch(
            textMeasurer,
            density,
            text,
            style,
            null,
            changeQuickRedirect,
            true,
            72928
        )
        if (patchResult.isSupported) {
            return patchResult.floatValue
        }
    }
    return with(density) {
        textMeasurer.measure(
            text = AnnotatedString(text),
            style = style,
            softWrap = false,
            maxLines = 1,
        ).size.height.toDp().value
    }
}

/** 上下抖动：-18→-6→-2→0，0.84~1 保持 0 */
fun bounceOffset(progress: Float): Float {
    // The mini stars use this as rotation degrees. Between stops the value is linear: progress 0.5
    // lies 0.27 of the way through the 0.42 to 0.72 segment, giving about -4.93.
    if (changeQuickRedirect != null) {
        var patchResult = PatchProxy.dispatch(progress, null, changeQuickRedirect, true, 72951)
        if (patchResult.isSupported) {
            return patchResult.floatValue
        }
    }
    return interpolateKeyframes(
        progress = progress,
        stops = listOf(
            0f to -18f,
            0.42f to -6f,
            0.72f to -2f,
            0.84f to 0f,
            1f to 0f,
        )
    )
}

/**
 * Alpha for the sparkProgress rings: it rises to 0.24 by progress 0.12, falls to 0.12 at 0.55 and
 * reaches 0 at 1.
 */
fun fadeAlpha(progress: Float): Float {
    if (changeQuickRedirect != null) {
        var patchResult =
            PatchProxy.dispatch(progress, null, changeQuickRedirect, true, 72926)
        if (patchResult.isSupported) {
            return patchResult.floatValue
        }
    }
    return interpolateKeyframes(
        progress = progress,
        stops = listOf(
            0f to 0f,
            0.12f to 0.24f,
            0.55f to 0.12f,
            1f to 0f,
        )
    ).coerceIn(0f, 1f)
}

/**
 * Radius and stroke multiplier for those rings: 0.55 at the start, 1.18 at 0.55 and 1.72 at the
 * end, so each ring keeps expanding while it fades.
 */
fun scaleCurve(progress: Float): Float {
    if (changeQuickRedirect != null) {
        var patchResult =
            PatchProxy.dispatch(progress, null, changeQuickRedirect, true, 72921)
        if (patchResult.isSupported) {
            return patchResult.floatValue
        }
    }
    return interpolateKeyframes(
        progress = progress,
        stops = listOf(
            0f to 0.55f,
            0.12f to 0.68f,
            0.55f to 1.18f,
            1f to 1.72f,
        )
    )
}

/** 二次贝塞尔曲线：P0(-58,-8)、P1(-34,-30)、P2(0,0)，position = qt²*P0 + 2*qt*t*P1 + t²*P2 */
private fun computeOffset(progress: Float): Offset {
    if (changeQuickRedirect != null) {
        var patchResult =
            PatchProxy.dispatch(progress, null, changeQuickRedirect, true, 72948)
        if (patchResult.isSupported) {
            // Offset 的打包值：高 32 位为 x，低 32 位为 y
            val packed = patchResult.longValue
            return Offset(
                x = Float.fromBits((packed shr 32).toInt()),
                y = Float.fromBits((packed and 0xFFFFFFFFL).toInt()),
            )
        }
    }
    // Time is eased before the quadratic Bézier is applied. At progress 0.45, t is 0.45 and qt is
    // 0.55, giving about (-34.4, -17.3).
    val t = segmentedEase(progress.coerceIn(0f, 1f))
    val qt = 1f - t
    val p0 = Offset(x = -58f, y = -8f)
    val p1 = Offset(x = -34f, y = -30f)
    val p2 = Offset.Zero
    return Offset(
        x = qt * qt * p0.x + 2f * qt * t * p1.x + t * t * p2.x,
        y = qt * qt * p0.y + 2f * qt * t * p1.y + t * t * p2.y,
    )
}

/** 分段线性缓动，0.9 之后保持 1 */
private fun segmentedEase(progress: Float): Float {
    // Four linear segments. Progress 0.45 is halfway through the 0.34 to 0.56 segment, so it maps
    // to 0.32 + 0.26*0.5 = 0.45. Negative input takes the first branch, where lerp clamps the
    // result to 0.
    if (changeQuickRedirect != null) {
        var patchResult =
            PatchProxy.dispatch(progress, null, changeQuickRedirect, true, 72943)
        if (patchResult.isSupported) {
            return patchResult.floatValue
        }
    }
    return when {
        progress <= 0.34f -> lerp(0f, 0.32f, progress / 0.34f)
        progress <= 0.56f -> lerp(0.32f, 0.58f, (progress - 0.34f) / 0.22f)
        progress <= 0.78f -> lerp(0.58f, 0.86f, (progress - 0.56f) / 0.22f)
        progress <= 0.9f -> lerp(0.86f, 1f, (progress - 0.78f) / 0.12f)
        else -> 1f
    }
}

/**
 * Keyframe alpha that peaks at 0.22 at progress 0.34 and returns to 0 at 1, then is clamped to [0,
 * 1].
 */
internal fun fadeOutAlpha(progress: Float): Float {
    if (changeQuickRedirect != null) {
        var patchResult =
            PatchProxy.dispatch(progress, null, changeQuickRedirect, true, 72933)
        if (patchResult.isSupported) {
            return patchResult.floatValue
        }
    }
    return interpolateKeyframes(
        progress = progress,
        stops = listOf(
            0f to 0f,
            0.34f to 0.22f,
            1f to 0f,
        )
    ).coerceIn(0f, 1f)
}

/**
 * Scale curve for the mini stars: it starts at 0.58, peaks at 0.96 at progress 0.42 and shrinks to
 * 0.12 by the end. Unlike the alpha curves, it is not clamped.
 */
fun pulseCurve(progress: Float): Float {
    if (changeQuickRedirect != null) {
        var patchResult =
            PatchProxy.dispatch(progress, null, changeQuickRedirect, true, 72925)
        if (patchResult.isSupported) {
            return patchResult.floatValue
        }
    }
    return interpolateKeyframes(
        progress = progress,
        stops = listOf(
            0f to 0.58f,
            0.42f to 0.96f,
            0.72f to 0.9f,
            0.84f to 0.64f,
            0.9f to 0.42f,
            0.96f to 0.16f,
            1f to 0.12f,
        )
    )
}

/**
 * Alpha curve whose stops are fractions of peak: peak 0.68 gives 0.6256 at progress 0.16 and 0.68
 * at 0.42. The value is 0 from 0.96 on, and the clamp keeps a peak above 1 from producing alpha
 * over 1.
 */
fun scaledPulseCurve(progress: Float, peak: Float): Float {
    if (changeQuickRedirect != null) {
        var patchResult =
            PatchProxy.dispatch(progress, peak, null, changeQuickRedirect, true, 72938)
        if (patchResult.isSupported) {
            return patchResult.floatValue
        }
    }
    return interpolateKeyframes(
        progress = progress,
        stops = listOf(
            0f to 0f,
            0.16f to peak * 0.92f,
            0.42f to peak,
            0.72f to peak * 0.72f,
            0.84f to peak * 0.42f,
            0.9f to peak * 0.24f,
            0.96f to 0f,
            1f to 0f,
        )
    ).coerceIn(0f, 1f)
}

/** 按关键帧 (进度, 数值) 分段插值 */
internal fun interpolateKeyframes(
    progress: Float,
    stops: List<Pair<Float, Float>>,
    easing: Easing? = null,
): Float {
    // stops must be non-empty and sorted by ascending progress. Progress is clamped, the first
    // stop at or after it ends the segment, and the value is lerped within that segment, through
    // easing when one is given.
    if (changeQuickRedirect != null) {
        var patchResult = PatchProxy.dispatch(
            arrayOf(progress, stops, easing),
            null,
            changeQuickRedirect,
            true,
            72945
        )
        if (patchResult.isSupported) {
            return patchResult.floatValue
        }
    }
    val p = progress.coerceIn(0f, 1f)
    // If no stop reaches p, the last segment is used; every curve here ends with a stop at 1 and p
    // is clamped, so that case does not arise for them.
    val nextStopIndex = stops.indexOfFirst { it.first >= p }.takeIf { it >= 0 }
        ?: stops.lastIndex
    // A p at or before the first stop returns that stop's value, so progress 0 in bounceOffset
    // gives -18.
    if (nextStopIndex == 0) return stops.first().second

    val (startTime, startValue) = stops[nextStopIndex - 1]
    val (endTime, endValue) = stops[nextStopIndex]
    // The 0.0001 floor avoids dividing by zero when two stops share a time.
    val localProgress = (p - startTime) / (endTime - startTime).coerceAtLeast(0.0001f)
    return lerp(startValue, endValue, easing?.transform(localProgress) ?: localProgress)
}
