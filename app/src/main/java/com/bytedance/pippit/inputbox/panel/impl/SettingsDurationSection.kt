/*
 * Draws the duration picker for the input box settings panel, either as a row of fixed option
 * chips or as a continuous slider in whole seconds. SmartDurationSection offers two mode chips and
 * shows DurationSliderControl only in custom mode, DurationSliderSection shows the slider alone,
 * and DurationSection lays out one DurationChip per supported option. The slider keeps its track
 * width and thumb fraction in remembered state, updates them from raw touch events through
 * updateSliderFraction, and reports a value only on release or cancel through selectDuration,
 * which maps the fraction to seconds with valueAtFraction. DisabledDurationSliderSection draws a
 * static look-alike of the slider that takes no input.
 */
package com.bytedance.pippit.inputbox.panel.impl

import android.view.MotionEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.input.pointer.RequestDisallowInterceptTouchEvent
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontLoadingStrategy
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.dreamina.ui.utils.throttledClickable
import com.bytedance.pippit.inputbox.commerce.InputBoxCommerceBadge
import com.bytedance.pippit.inputbox.duration.InputBoxDurationPolicy
import com.bytedance.pippit.inputbox.duration.InputBoxDurationRange
import com.bytedance.pippit.inputbox.model.DurationOption
import com.mimenix.compose.icon.IconPack
import com.mimenix.compose.icon.common.DiamondStarFilled
import com.mimenix.core.utils.getString
import kotlin.math.roundToInt

/**
 * Holds no state of its own: the two chips are driven by the single isSmartSelected flag, so
 * exactly one is highlighted at any time, and nothing changes on screen until the caller flips
 * that flag in response to onSmartSelected or onCustomSelected.
 */
@Composable
internal fun SmartDurationSection(
    label: String = "时长",
    range: InputBoxDurationRange,
    isSmartSelected: Boolean,
    selectedDuration: DurationOption,
    onSmartSelected: () -> Unit,
    onCustomSelected: () -> Unit,
    onDurationSelected: (DurationOption) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Turning off font padding lets the 16.9sp line height alone set the header's height, so
        // the header matches the one in DurationSliderSection.
        Text(
            text = label,
            color = Color(0x66000000),
            fontSize = 13.sp,
            lineHeight = 16.9.sp,
            fontWeight = FontWeight.Normal,
            modifier = Modifier.padding(horizontal = 4.dp),
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            // Both chips take weight 1f, so they split the row width equally after the 6dp gap
            // between them.
            DurationModeChip(
                label = "智能时长",
                isSelected = isSmartSelected,
                onClick = onSmartSelected,
                modifier = Modifier.weight(1f)
            )
            DurationModeChip(
                label = "自定义时长",
                isSelected = !isSmartSelected,
                onClick = onCustomSelected,
                modifier = Modifier.weight(1f)
            )
        }
        // The slider is composed only in custom mode. Switching to smart mode drops it along with
        // its remembered track width and fraction, and switching back derives the thumb position
        // again from selectedDuration.
        if (!isSmartSelected) {
            DurationSliderControl(
                range = range,
                selectedDuration = selectedDuration,
                onDurationSelected = onDurationSelected
            )
        }
    }
}

/**
 * Uses the same header layout as SmartDurationSection but has no mode chips, so the slider is
 * always shown and every commit goes straight to onDurationSelected.
 */
@Composable
internal fun DurationSliderSection(
    label: String = "时长",
    range: InputBoxDurationRange,
    selectedDuration: DurationOption,
    onDurationSelected: (DurationOption) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = label,
            color = Color(0x66000000),
            fontSize = 13.sp,
            lineHeight = 16.9.sp,
            fontWeight = FontWeight.Normal,
            modifier = Modifier.padding(horizontal = 4.dp),
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
        )
        DurationSliderControl(
            range = range,
            selectedDuration = selectedDuration,
            onDurationSelected = onDurationSelected
        )
    }
}

/**
 * When selected, the chip draws a tinted fill and a 1dp border in the same 16dp rounded shape.
 * When unselected, the bare Modifier adds nothing. The background and border come before the click
 * handler and padding, so the padding only insets the label and does not shrink the painted area.
 */
@Composable
internal fun DurationModeChip(
    label: String,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .height(44.dp)
            .background(
                color = if (isSelected) Color(0x1F8660F7) else Color(0x0D1C2B2B),
                shape = RoundedCornerShape(16.dp)
            )
            .then(
                if (isSelected) {
                    Modifier.border(
                        width = 1.dp,
                        color = Color(0x338660F7),
                        shape = RoundedCornerShape(16.dp)
                    )
                } else {
                    Modifier
                }
            )
            .throttledClickable(onClick = onClick)
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = label,
            color = Color(0xE6000000),
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * A chip counts as selected when its option is equal to selectedDuration. If no option is equal,
 * no chip is highlighted, and if the list holds equal options, each of them is highlighted. A
 * locked option only gains an icon: its chip stays clickable and still calls onDurationSelected.
 * An empty list leaves only the header.
 */
@Composable
internal fun DurationSection(
    label: String = "时长",
    supportedDurations: List<DurationOption>,
    selectedDuration: DurationOption,
    onDurationSelected: (DurationOption) -> Unit,
    isDurationLocked: (DurationOption) -> Boolean,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = label,
            color = Color(0x66000000),
            fontSize = 13.sp,
            fontWeight = FontWeight.Normal,
            modifier = Modifier.padding(horizontal = 4.dp)
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            // Every chip takes weight 1f, so n options each get (row width − 6dp·(n−1))/n. For
            // example, three chips in a 330dp row are 106dp wide each.
            for (option in supportedDurations) {
                val isSelected = selectedDuration == option
                val isLocked = isDurationLocked(option)
                // No badge is passed here, so the lock icon is the only corner mark these chips
                // can show.
                DurationChip(
                    option = option,
                    isSelected = isSelected,
                    isLocked = isLocked,
                    onClick = { onDurationSelected(option) },
                    modifier = Modifier.weight(1f)
                )
            }
        }
    }
}

/**
 * With clickable set to false, the chip loses its click handler and its label uses the dimmer
 * color, but it keeps its selection fill and border. A non-null badge takes precedence over
 * isLocked, so the lock icon is drawn only when no badge is given.
 */
@Composable
internal fun DurationChip(
    option: DurationOption,
    isSelected: Boolean,
    isLocked: Boolean,
    onClick: () -> Unit,
    badge: InputBoxCommerceBadge? = null,
    modifier: Modifier = Modifier,
    clickable: Boolean = true,
    family: FontFamily? = null
) {
    Box(
        modifier = modifier
            .height(44.dp)
            .background(
                color = if (isSelected) Color(0x1F8660F7) else Color(0x0D1C2B2B),
                shape = RoundedCornerShape(16.dp)
            )
            .then(
                if (isSelected) {
                    Modifier.border(
                        width = 1.dp,
                        color = Color(0x338660F7),
                        shape = RoundedCornerShape(16.dp)
                    )
                } else {
                    Modifier
                }
            )
            .then(
                if (clickable) {
                    // The click handler is attached only when clickable is true; otherwise onClick
                    // is never called from this chip.
                    Modifier.throttledClickable(onClick = onClick)
                } else {
                    Modifier
                }
            )
            .padding(horizontal = 8.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = option.label,
            color = if (clickable) Color(0xE6000000) else Color(0x4D000000),
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = family,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // The badge and the lock icon share the TopEnd anchor and the 6dp/4dp offset, so the
        // else-if keeps them from being drawn on top of each other.
        if (badge != null) {
            DurationCommerceBadgeView(
                badge = badge,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset(x = 6.dp, y = 4.dp)
            )
        } else if (isLocked) {
            Icon(
                imageVector = IconPack.Common.DiamondStarFilled,
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset(x = 6.dp, y = 4.dp)
                    .size(9.6.dp),
                tint = Color(0xFF8C64FF)
            )
        }
    }
}

/**
 * Takes the thumb fraction as it stands, converts it to whole seconds with valueAtFraction, wraps
 * that number with InputBoxDurationPolicy.createOption and hands the result to the callback. The
 * slider calls this only on touch up or cancel, and span must be the same value the slider used to
 * place the thumb.
 */
internal fun selectDuration(
    onDurationSelected: (DurationOption) -> Unit,
    fraction: MutableState<Float>,
    range: InputBoxDurationRange,
    span: Int
) {
    onDurationSelected(
        InputBoxDurationPolicy.createOption(
            valueAtFraction(range, span, fraction.value)
        )
    )
}

/**
 * The fraction is clamped first, then rounded, then clamped to the range. For example, with min 4
 * and max 15, span is 11, and fraction 0.5 gives 4 + 5.5 = 9.5, which roundToInt turns into 10.
 * When min equals max, the caller raises span to 1, so fraction 1 yields min + 1, and the final
 * clamp brings that back to max. The range needs min ≤ max, because coerceIn throws otherwise.
 */
private fun valueAtFraction(
    range: InputBoxDurationRange,
    span: Int,
    fraction: Float
): Int {
    return (range.minSeconds + span * fraction.coerceIn(0f, 1f))
        .roundToInt()
        .coerceIn(range.minSeconds, range.maxSeconds)
}

/**
 * x and the stored width are both in the track's own pixels. Before the first layout the width is
 * 0, and the early return avoids a division by zero and leaves the fraction unchanged. For
 * example, x 150 on a 300px track gives 0.5, while x −20 clamps to 0 and x 400 clamps to 1.
 */
internal fun updateSliderFraction(
    width: MutableState<Float>,
    fraction: MutableState<Float>,
    x: Float
) {
    val trackWidth = width.value
    if (trackWidth <= 0f) return
    fraction.value = (x / trackWidth).coerceIn(0f, 1f)
}

/**
 * Purely visual: there is no range, no callback and no touch handling. The thumb sits a fixed 14dp
 * from the start, over a 4dp bar centered in the 16dp-tall box.
 */
@Composable
internal fun DisabledDurationSliderSection(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 4.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = getString(R.string.inputbox_duration),
            modifier = Modifier.width(28.dp),
            color = Color(0x33000000),
            fontSize = 12.sp,
            lineHeight = 16.8.sp,
            fontWeight = FontWeight.Medium
        )
        BoxWithConstraints(
            modifier = Modifier
                .weight(1f)
                .height(16.dp)
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center)
                    .height(4.dp)
                    .background(Color(0x141A222B), RoundedCornerShape(4.dp))
            )
            Box(
                modifier = Modifier
                    .padding(start = 14.dp)
                    .size(16.dp)
                    .align(Alignment.CenterStart)
                    .shadow(
                        elevation = 4.dp,
                        shape = CircleShape,
                        clip = false,
                        ambientColor = Color.Black.copy(alpha = 0.12f),
                        spotColor = Color.Black.copy(alpha = 0.12f)
                    )
                    .background(Color.White, CircleShape)
                    .border(1.dp, Color(0x29FFFFFF), CircleShape)
            )
        }
    }
}

/**
 * Member mode takes precedence and always shows the icon, ignoring displayText. In text mode, a
 * null or blank text makes the function return before emitting anything, so no badge box appears
 * and the passed modifier goes unused.
 */
@Composable
internal fun DurationCommerceBadgeView(
    badge: InputBoxCommerceBadge,
    modifier: Modifier = Modifier
) {
    if (badge.showMemberIcon) {
        Box(
            modifier = modifier
                .background(Color(0x1F8660F7), RoundedCornerShape(8.dp))
                .padding(horizontal = 7.dp, vertical = 3.dp),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = IconPack.Common.DiamondStarFilled,
                contentDescription = null,
                modifier = Modifier.size(10.dp),
                tint = Color(0xFF8660F7)
            )
        }
    } else {
        val badgeText = badge.displayText ?: return
        if (badgeText.isBlank()) return
        Box(
            modifier = modifier
                .background(Color(0x1F8660F7), RoundedCornerShape(8.dp))
                .padding(horizontal = 5.dp, vertical = 2.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = badgeText,
                color = Color(0xFF8660F7),
                fontSize = 10.sp,
                fontWeight = FontWeight.SemiBold,
                maxLines = 1
            )
        }
    }
}

/**
 * The selected value is clamped into the range before it is turned into a fraction, so an
 * out-of-range selection shows the thumb pinned at an end instead of off the track.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun DurationSliderControl(
    range: InputBoxDurationRange,
    selectedDuration: DurationOption,
    onDurationSelected: (DurationOption) -> Unit,
    modifier: Modifier = Modifier
) {
    val selectedValue = selectedDuration.value.coerceIn(
        minimumValue = range.minSeconds,
        maximumValue = range.maxSeconds
    )
    // Holds the track's pixel width as reported by onSizeChanged. It is remembered without keys,
    // so it survives range and selection changes and stays 0 until the first layout.
    val trackWidth = remember { mutableStateOf(0f) }
    // Raising span to at least 1 keeps the division below defined when min equals max, in which
    // case the initial fraction is 0.
    val span = (range.maxSeconds - range.minSeconds).coerceAtLeast(1)
    // For example, with min 4, max 15 and 10 selected, the initial fraction is 6/11 ≈ 0.545.
    val initialFraction = ((selectedValue - range.minSeconds).toFloat() / span)
        .coerceIn(0f, 1f)
    // Keyed on range and selectedDuration, so a new committed value or a new range resets the
    // thumb to the position derived from it, while during a drag the keys are unchanged and the
    // dragged fraction persists. If the parent passes back an option equal to the old one, the
    // keys do not change and the thumb stays at its unrounded release position.
    val fraction = remember(range, selectedDuration) {
        mutableStateOf(initialFraction)
    }
    // A single instance is kept across recompositions, so the object given to pointerInteropFilter
    // is the same one the touch handler invokes.
    val disallowInterceptTouchEvent = remember {
        RequestDisallowInterceptTouchEvent()
    }
    // Built once per composition. With the OptionalLocal strategy, the font is optional and
    // Compose falls back to another family if it cannot be loaded.
    val dinTextStyle = remember {
        TextStyle(
            fontFamily = FontFamily(
                Font(
                    R.font.instrument_sans,
                    FontWeight.Light,
                    loadingStrategy = FontLoadingStrategy.OptionalLocal
                )
            ),
            fontWeight = FontWeight.Medium,
            platformStyle = PlatformTextStyle(includeFontPadding = false)
        )
    }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp)
    ) {
        // Reading fraction here makes this content recompose on every touch update. The label runs
        // the same conversion as selectDuration, so it shows exactly the value a release at this
        // point would commit.
        val thumbFraction = fraction.value
        Text(
            text = buildString {
                append(valueAtFraction(range, span, thumbFraction))
                append("s")
            },
            color = Color(0xE6000000),
            fontSize = 13.sp,
            lineHeight = 16.9.sp,
            textAlign = TextAlign.Center,
            maxLines = 1,
            modifier = Modifier
                .fillMaxWidth()
                .offset(y = 4.dp)
                .height(17.dp),
            style = dinTextStyle
        )
        // The 15dp offset plus the 41dp height fill the rest of the 56dp box below the live value
        // label.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .offset(y = 15.dp)
                .height(41.dp)
                .padding(horizontal = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The end labels show the fixed range bounds, not the current value.
            Text(
                text = "${range.minSeconds}s",
                color = Color(0x99000000),
                fontSize = 12.sp,
                lineHeight = 16.8.sp,
                textAlign = TextAlign.Left,
                maxLines = 1,
                modifier = Modifier
                    .width(20.dp)
                    .height(17.dp),
                style = dinTextStyle
            )
            // onSizeChanged records the width in pixels to match event.x, while the drawing inside
            // works from maxWidth in dp, so both measure the same track in different units.
            BoxWithConstraints(
                modifier = Modifier
                    .weight(1f)
                    .height(32.dp)
                    .onSizeChanged { size ->
                        trackWidth.value = size.width.toFloat()
                    }
                    .pointerInteropFilter(
                        requestDisallowInterceptTouchEvent = disallowInterceptTouchEvent
                    ) { event ->
                        // Dragging only moves the thumb; the duration is committed on up or cancel.
                        when (event.actionMasked) {
                            // Asking the parent not to intercept keeps a scrolling container from
                            // taking over the drag. The thumb jumps straight to the touch point.
                            MotionEvent.ACTION_DOWN -> {
                                disallowInterceptTouchEvent(true)
                                updateSliderFraction(trackWidth, fraction, event.x)
                            }
                            MotionEvent.ACTION_MOVE -> {
                                disallowInterceptTouchEvent(true)
                                updateSliderFraction(trackWidth, fraction, event.x)
                            }
                            // The position is updated once more from the lift point before
                            // committing, and only then is the parent allowed to intercept again.
                            MotionEvent.ACTION_UP -> {
                                updateSliderFraction(trackWidth, fraction, event.x)
                                selectDuration(onDurationSelected, fraction, range, span)
                                disallowInterceptTouchEvent(false)
                            }
                            // No position is read from this event: the commit uses the last
                            // fraction reached during the drag.
                            MotionEvent.ACTION_CANCEL -> {
                                selectDuration(onDurationSelected, fraction, range, span)
                                disallowInterceptTouchEvent(false)
                            }
                        }
                        // Returning true consumes every event, including actions not listed above,
                        // so this track keeps receiving the rest of the gesture.
                        true
                    }
            ) {
                // The thumb is centered on the end of the fill and kept inside the track. For
                // example, at fraction 0.5 on a 200dp track the fill is 100dp and the thumb starts
                // at 92dp. At 0 the start of −8dp clamps to 0, and at 1 the start of 192dp clamps
                // to 184dp. Raising the upper bound to at least 0 keeps coerceIn from getting an
                // inverted range on tracks narrower than 16dp.
                val availableWidth = maxWidth.value
                val filledWidth = (thumbFraction * availableWidth).dp
                val thumbStart = (filledWidth - 8.dp)
                    .coerceIn(0.dp, (maxWidth - 16.dp).coerceAtLeast(0.dp))
                // The full-width bar runs from 14dp to 18dp down. The 16dp thumb below is offset
                // 8dp, so its center lines up with the bar's center at 16dp.
                Box(
                    modifier = Modifier
                        .offset(y = 14.dp)
                        .fillMaxWidth()
                        .height(4.dp)
                        .background(Color(0x141C2B2B), RoundedCornerShape(4.dp))
                )
                // The fill width is clamped to the track so it cannot overrun the bar.
                Box(
                    modifier = Modifier
                        .offset(y = 14.dp)
                        .width(filledWidth.coerceIn(0.dp, maxWidth))
                        .height(4.dp)
                        .background(Color.Black, RoundedCornerShape(4.dp))
                )
                Box(
                    modifier = Modifier
                        .offset(x = thumbStart, y = 8.dp)
                        .size(16.dp)
                        .shadow(
                            elevation = 4.dp,
                            shape = CircleShape,
                            clip = false,
                            ambientColor = Color.Black.copy(alpha = 0.12f),
                            spotColor = Color.Black.copy(alpha = 0.12f)
                        )
                        .background(Color.White, CircleShape)
                        .border(1.dp, Color(0x29000000), CircleShape)
                )
            }
            Text(
                text = "${range.maxSeconds}s",
                color = Color(0x99000000),
                fontSize = 12.sp,
                lineHeight = 16.8.sp,
                textAlign = TextAlign.Right,
                maxLines = 1,
                modifier = Modifier
                    .width(32.dp)
                    .height(17.dp),
                style = dinTextStyle
            )
        }
    }
}
