/*
 * Renders the status area of a product history item: a tone-colored line of text with an optional
 * leading icon and an optional tappable inline action, followed by a row of pill buttons.
 * ProductHistoryStatusRow picks the color through toneColor, styles the text through
 * buildStatusText, and passes icons to ProductHistoryStatusIconSlot, which sizes a slot and hands
 * off to ProductHistoryStatusIconView. Each icon is either a vector path defined in a fixed design
 * box and scaled to the canvas, or a few strokes placed at fractions of the canvas size. The
 * inline action's character range comes from finding its title in the status text, and that one
 * range drives both the underline and the tap hit test. Loading state comes from the caller's set
 * of action keys: a matching key blocks inline taps, and it dims and disables a button, which may
 * also swap its label.
 */
package com.ralmedor.main.history.product

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Fixed tint for the warning, credit and plain info path icons; unlike the other icons, these
 * ignore the tone color.
 */
internal val accentColor = Color(0xFF9D73FF)

internal val overlayColor = Color(0x4D000000)

internal val translucentColor = Color(0x66000000)

private val brandColor = Color(0xFF8660F7)

/**
 * Matches an integer with an optional fractional part. In "3.50 and 7" it matches "3.50" and "7";
 * in "4." it matches only "4", because a dot with no digit after it is not consumed.
 */
private val numberPattern = Regex("""\d+(?:\.\d+)?""")

private val iconSize = 14.dp

/**
 * Loading icons get a slightly wider slot than the 14dp used for other icons.
 * ProductHistoryStatusIconSlot picks the slot width from these two values.
 */
private val loadingIconSize = 16.dp

private val statusFontSize = 13.sp

/**
 * 16.9sp is 1.3 times the 13sp status font size. ProductHistoryStatusIconSlot converts it to dp so
 * that a multiline icon slot is exactly one text line tall.
 */
private val statusLineHeight = 16.9.sp



/**
 * Draws nothing when there is no presentation, or when the text is blank and there are no buttons,
 * so an empty status takes no vertical space. Otherwise it adds a 6dp spacer and then a column
 * holding an optional text row and an optional button row, spaced 8dp apart. Each action's loading
 * state is looked up by its buildActionKey value in actionLoadingKeys.
 */
@Composable
internal fun ProductHistoryStatusRow(
    item: ProductHistoryItemUiModel,
    actionLoadingKeys: Set<String>,
    onAction: (ProductHistoryAction) -> Unit,
) {
    val presentation = item.statusPresentation ?: return

    // Both conditions must hold to skip. With blank text but at least one button, only the button
    // row is shown.
    if (presentation.text.isBlank() && presentation.buttons.isEmpty()) {
        return
    }

    val tone = toneColor(presentation)

    val inlineAction = presentation.inlineAction

    // The inline action, or null when there is none, is passed on every composition before any
    // early layout choice is made.
    ProductHistoryCancelExposure(action = inlineAction?.action)

    Spacer(modifier = Modifier.height(6.dp))

    Column(
        modifier = Modifier.fillMaxWidth(),

        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        if (presentation.text.isNotBlank()) {
            // A multiline status aligns to the top so the icon lines up with the first of up to
            // two text lines. A single-line status centers the icon against the text.
            Row(
                modifier = Modifier
                    .fillMaxWidth()

                    .padding(horizontal = 4.dp),

                verticalAlignment = if (presentation.multiline) {
                    Alignment.Top
                } else {
                    Alignment.CenterVertically
                },

                horizontalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // NONE adds no slot at all, so the text starts at the row's padding with no 4dp
                // gap before it.
                if (presentation.icon != ProductHistoryStatusIcon.NONE) {
                    ProductHistoryStatusIconSlot(
                        icon = presentation.icon,

                        color = tone,

                        multiline = presentation.multiline,
                    )
                }

                // Keyed on the three inputs that buildStatusText reads: the text, the icon (used
                // by the credit check) and the inline action (whose title sets the underline
                // range).
                val statusText = remember(presentation.text, presentation.icon, inlineAction) {
                    buildStatusText(presentation)
                }

                if (inlineAction != null) {
                    // Holds the latest text layout, filled in by onTextLayout. The tap handler
                    // needs it to turn a touch position into a character offset. It is reset
                    // whenever the text or the action changes, so a stale layout is never used.
                    var layoutResult by remember(presentation.text, inlineAction) {
                        mutableStateOf<TextLayoutResult?>(null)
                    }

                    // The same key is used as a pointerInput key below, so the tap detector
                    // restarts with fresh values when the action or its loading state changes.
                    val isLoading = actionLoadingKeys.contains(
                        inlineAction.action.buildActionKey()
                    )

                    Text(
                        text = statusText,

                        modifier = Modifier
                            .weight(1f)

                            .pointerInput(
                                inlineAction.action.buildActionKey(),
                                isLoading,
                                presentation.text,
                            ) {
                                // A tap counts only after a layout exists and while the action is
                                // not loading. The tap position is mapped to the nearest character
                                // offset, which must fall inside the underlined title. For
                                // example, with the text "abc Retry" and the title "Retry",
                                // offsets 4 to 8 trigger the action and offset 3 does not.
                                detectTapGestures { offset ->
                                    val result = layoutResult

                                    // Only taps on the inline action text trigger it.
                                    if (
                                        result != null &&
                                        !isLoading &&
                                        isInActionRange(
                                            presentation,
                                            result.getOffsetForPosition(offset),
                                        )
                                    ) {
                                        onAction(inlineAction.action)
                                    }
                                }
                            },

                        color = tone,

                        fontSize = statusFontSize,

                        fontWeight = FontWeight.Medium,

                        lineHeight = statusLineHeight,

                        overflow = TextOverflow.Ellipsis,

                        softWrap = true,

                        maxLines = if (presentation.multiline) {
                            // Two lines for a multiline status, one otherwise. Extra text is cut
                            // off with an ellipsis in both this branch and the non-interactive one
                            // below.
                            2
                        } else {
                            1
                        },

                        onTextLayout = {
                            layoutResult = it
                        },
                    )
                } else {
                    Text(
                        text = statusText,

                        modifier = Modifier.weight(1f),

                        color = tone,

                        fontSize = statusFontSize,

                        fontWeight = FontWeight.Medium,

                        lineHeight = statusLineHeight,

                        overflow = TextOverflow.Ellipsis,

                        softWrap = true,

                        maxLines = if (presentation.multiline) {
                            2
                        } else {
                            1
                        },
                    )
                }
            }
        }

        // Buttons are laid out left to right in the order given, 8dp apart. Each button checks its
        // own loading key, so one loading action dims only its own button.
        if (presentation.buttons.isNotEmpty()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()

                    .padding(bottom = 2.dp),

                horizontalArrangement = Arrangement.spacedBy(8.dp),

                verticalAlignment = Alignment.CenterVertically,
            ) {
                presentation.buttons.forEach { button ->
                    val isLoading = actionLoadingKeys.contains(
                        button.action.buildActionKey()
                    )

                    ProductHistoryStatusActionButton(
                        button = button,

                        loading = isLoading,

                        onClick = {
                            onAction(button.action)
                        },
                    )
                }
            }
        }
    }
}

/**
 * Sizes the box that holds a status icon and centers the icon inside it. In multiline mode the box
 * is one text line tall; with a font scale of 1, statusLineHeight becomes 16.9dp, so a 14dp icon
 * sits centered within the first line. In single-line mode the box is 14dp tall and the row
 * centers it against the text.
 */
@Composable
internal fun ProductHistoryStatusIconSlot(
    icon: ProductHistoryStatusIcon,
    color: Color,
    multiline: Boolean,
) {
    val lineHeight = with(LocalDensity.current) {
        statusLineHeight.toDp()
    }

    val sourceWidth = if (icon == ProductHistoryStatusIcon.LOADING) {
        loadingIconSize
    } else {
        iconSize
    }

    // Only the height depends on multiline. The width stays 16dp for LOADING and 14dp for every
    // other icon.
    val rowModifier = if (multiline) {
        Modifier.size(width = sourceWidth, height = lineHeight)
    } else {
        Modifier.size(width = sourceWidth, height = iconSize)
    }

    Box(
        modifier = rowModifier,

        contentAlignment = Alignment.Center,
    ) {
        ProductHistoryStatusIconView(
            icon = icon,

            color = color,

            modifier = statusIconModifier(icon),
        )
    }
}

/**
 * Maps each icon kind to the composable that draws it, passing the slot modifier through
 * unchanged. NONE produces an empty spacer of that size. Only INFO, QUEUE and DONE use the tone
 * color; WARNING, CREDIT and INFO_PLAIN draw in accentColor, and LOADING takes no color.
 */
@Composable
internal fun ProductHistoryStatusIconView(
    icon: ProductHistoryStatusIcon,
    color: Color,
    modifier: Modifier = Modifier,
) {
    when (icon) {
        ProductHistoryStatusIcon.NONE -> {
            Spacer(modifier = modifier)
        }

        ProductHistoryStatusIcon.LOADING -> {
            ProductHistoryLoadingIndicator(
                modifier = modifier,
            )
        }

        ProductHistoryStatusIcon.WARNING -> {
            ProductHistoryWarningIcon(
                modifier = modifier,
            )
        }

        ProductHistoryStatusIcon.INFO -> {
            ProductHistoryInfoIcon(
                modifier = modifier,

                color = color,
            )
        }

        ProductHistoryStatusIcon.INFO_PLAIN -> {
            ProductHistoryPlainInfoIcon(
                modifier = modifier,
            )
        }

        ProductHistoryStatusIcon.QUEUE -> {
            ProductHistoryQueueIcon(
                modifier = modifier,

                color = color,
            )
        }

        ProductHistoryStatusIcon.CREDIT -> {
            ProductHistoryCreditIcon(
                modifier = modifier,
            )
        }

        ProductHistoryStatusIcon.DONE -> {
            ProductHistoryDoneIcon(
                modifier = modifier,

                color = color,
            )
        }

        else -> {
        }
    }
}

/**
 * Draws a 32dp-tall pill button. PRIMARY gets a dark fill with white text; any other style gets a
 * faint fill with dark text. While loading, the button is drawn at 60% opacity, clicks are turned
 * off, and the label may change through buttonLabel.
 */
@Composable
internal fun ProductHistoryStatusActionButton(
    button: ProductHistoryStatusButton,
    loading: Boolean,
    onClick: () -> Unit,
) {
    val primary = button.style == ProductHistoryStatusButtonStyle.PRIMARY

    // The order of modifiers matters. clip comes before background and clickable, so both the fill
    // and the click ripple follow the rounded shape. The padding comes last, so it insets only the
    // label and leaves the click area covering the whole pill.
    Box(
        modifier = Modifier
            .height(32.dp)

            .alpha(if (loading) 0.6f else 1f)

            .clip(RoundedCornerShape(16.dp))

            .background(
                color = if (primary) {
                    Color(0xE6000000)
                } else {
                    Color(0x0D1C2B2B)
                }
            )

            .clickable(
                enabled = !loading,
                onClick = {
                    onClick()
                },
            )

            .padding(horizontal = 16.dp),

        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = buttonLabel(
                button = button,
                loading = loading,
            ),

            color = if (primary) {
                Color.White
            } else {
                Color(0xE6000000)
            },

            fontSize = 13.sp,

            fontWeight = FontWeight.SemiBold,

            lineHeight = 16.9.sp,

            overflow = TextOverflow.Ellipsis,

            maxLines = 1,
        )
    }
}

/**
 * Scales the 24-unit warningPath box so it fits the smaller side of the canvas, and centers it on
 * the longer side.
 */
@Composable
internal fun ProductHistoryWarningIcon(
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.drawBehind {
            // Example: on a 48×36 px canvas, scale = 36/24 = 1.5 and the path spans 36 px. That
            // gives offsetX = (48−36)/2 = 6 and offsetY = 0.
            val scale = minOf(size.width, size.height) / 24f

            drawPath(
                path = warningPath(
                    scale = scale,
                    offsetX = (size.width - 24f * scale) / 2f,
                    offsetY = (size.height - 24f * scale) / 2f,
                ),
                color = accentColor,
            )
        },
    )
}

/**
 * The credit path spans about 10.380299 units. scale maps that span onto the smaller side of the
 * canvas. Its lowest x and y points sit slightly below zero, at −0.232399 and −0.232915, so the
 * offsets shift the shape right and down by those amounts times scale, placing its left and top
 * edges at 0. statusIconModifier sizes the credit slot at 10.380299×10.380415dp, so one path unit
 * is about 1dp.
 */
@Composable
internal fun ProductHistoryCreditIcon(
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.drawBehind {
            val scale = minOf(size.width, size.height) / 10.380299f

            drawPath(
                path = creditIconPath(
                    scale = scale,
                    offsetX = 0.232399f * scale,
                    offsetY = 0.232915f * scale,
                ),
                color = accentColor,
            )
        },
    )
}

/**
 * Fits the path's full 0 to 11.6667 height to the canvas height and centers its 4.72737-unit width
 * horizontally. Example: on a 14 px tall, 14 px wide canvas, scale is 1.2, the glyph is about 5.67
 * px wide, and offsetX is about 4.16 px.
 */
@Composable
internal fun ProductHistoryPlainInfoIcon(
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.drawBehind {
            val scale = size.height / 11.6667f

            drawPath(
                path = plainInfoPath(
                    scale = scale,
                    offsetX = (size.width - 4.72737f * scale) / 2f,
                    offsetY = 0f,
                ),
                color = accentColor,
            )
        },
    )
}

/**
 * Draws three left-aligned horizontal strokes at 32%, 50% and 68% of the height. All start at 18%
 * of the width and end progressively shorter, at 82%, 68% and 52%. The strokes have round caps and
 * a stroke width of 1.4dp.
 */
@Composable
internal fun ProductHistoryQueueIcon(
    modifier: Modifier = Modifier,
    color: Color,
) {
    Canvas(
        modifier = modifier,
    ) {
        val stroke = 1.4.dp.toPx()

        drawLine(
            color = color,
            start = Offset(
                x = size.width * 0.18f,
                y = size.height * 0.32f,
            ),
            end = Offset(
                x = size.width * 0.82f,
                y = size.height * 0.32f,
            ),
            strokeWidth = stroke,
            cap = StrokeCap.Round,
        )

        drawLine(
            color = color,
            start = Offset(
                x = size.width * 0.18f,
                y = size.height * 0.5f,
            ),
            end = Offset(
                x = size.width * 0.68f,
                y = size.height * 0.5f,
            ),
            strokeWidth = stroke,
            cap = StrokeCap.Round,
        )

        drawLine(
            color = color,
            start = Offset(
                x = size.width * 0.18f,
                y = size.height * 0.68f,
            ),
            end = Offset(
                x = size.width * 0.52f,
                y = size.height * 0.68f,
            ),
            strokeWidth = stroke,
            cap = StrokeCap.Round,
        )
    }
}

/**
 * Draws a check mark as two 1.7dp round-capped strokes that share the corner point at (43%, 74%)
 * of the canvas. The short stroke comes from the left and the long stroke rises to the upper
 * right.
 */
@Composable
internal fun ProductHistoryDoneIcon(
    modifier: Modifier = Modifier,
    color: Color,
) {
    Canvas(
        modifier = modifier,
    ) {
        val stroke = 1.7.dp.toPx()

        drawLine(
            color = color,
            start = Offset(
                x = size.width * 0.22f,
                y = size.height * 0.54f,
            ),
            end = Offset(
                x = size.width * 0.43f,
                y = size.height * 0.74f,
            ),
            strokeWidth = stroke,
            cap = StrokeCap.Round,
        )

        drawLine(
            color = color,
            start = Offset(
                x = size.width * 0.43f,
                y = size.height * 0.74f,
            ),
            end = Offset(
                x = size.width * 0.8f,
                y = size.height * 0.28f,
            ),
            strokeWidth = stroke,
            cap = StrokeCap.Round,
        )
    }
}

/**
 * Clipping the 14dp slot with a 7dp corner radius makes a circle. Inside it, the tone color at 12%
 * alpha forms a faint background behind a small "i" drawn in the full tone color.
 */
@Composable
internal fun ProductHistoryInfoIcon(
    modifier: Modifier = Modifier,
    color: Color,
) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(7.dp))

            .background(color.copy(alpha = 0.12f)),

        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = "i",

            color = color,

            fontSize = 10.sp,

            fontWeight = FontWeight.SemiBold,

            lineHeight = 10.sp,
        )
    }
}

/**
 * Returns false whenever findActionRange finds no range. That happens with no inline action, no
 * title, or a title that does not appear in the text.
 */
internal fun isInActionRange(
    presentation: ProductHistoryStatusPresentation,
    offset: Int,
): Boolean {
    val actionRange = findActionRange(presentation) ?: return false

    return offset in actionRange
}

/**
 * The credit icon uses its own slightly non-square size, which matches its path extent. Every
 * other icon uses a square 14dp size.
 */
private fun statusIconModifier(
    icon: ProductHistoryStatusIcon,
): Modifier {
    return if (icon == ProductHistoryStatusIcon.CREDIT) {
        Modifier.size(width = 10.380299.dp, height = 10.380415.dp)
    } else {
        Modifier.size(iconSize)
    }
}

/**
 * Locates the inline action title as a closed IntRange over character indices. buildStatusText
 * uses it for the underline, and isInActionRange uses it for hit testing.
 */
private fun findActionRange(
    presentation: ProductHistoryStatusPresentation,
): IntRange? {
    val inlineAction = presentation.inlineAction ?: return null

    val title = inlineAction.title ?: return null

    // Only the first occurrence counts. If the title appears twice, later copies are neither
    // underlined nor tappable.
    val start = presentation.text.indexOf(title)

    if (start < 0) return null

    // The range is built with until, so it excludes the end. Example: title "Retry" found at index
    // 4 gives 4..8.
    return start until start + title.length
}

/**
 * The when covers all three tones with no else, so adding a tone requires a branch here for the
 * code to compile.
 */
private fun toneColor(
    presentation: ProductHistoryStatusPresentation,
): Color {
    return when (presentation.tone) {
        ProductHistoryStatusTone.PRIMARY -> {
            Color(0xE6000000)
        }

        ProductHistoryStatusTone.TERTIARY -> {
            Color(0x66000000)
        }

        ProductHistoryStatusTone.BRAND -> {
            brandColor
        }
    }
}

/**
 * Returns the plain text unless the status is a credit cost or has an inline action. In either of
 * those cases, every number in the text is colored brandColor and the inline action title, if
 * found, is underlined. This means the numbers are also highlighted when only an inline action is
 * present.
 */
internal fun buildStatusText(
    presentation: ProductHistoryStatusPresentation,
): AnnotatedString {
    val text = presentation.text

    if (!isCreditCost(presentation) && presentation.inlineAction == null) {
        return AnnotatedString(text)
    }

    val builder = AnnotatedString.Builder(text)

    // match.range is a closed range, but addStyle takes an exclusive end, hence last + 1. For
    // example, "12" at index 5 gives the range 5..6 and is styled over 5 to 7.
    for (match in numberPattern.findAll(text)) {
        builder.addStyle(
            style = SpanStyle(
                color = brandColor,
            ),
            start = match.range.first,
            end = match.range.last + 1,
        )
    }

    // The underline is added on top of any number coloring, so a number inside the title is both
    // colored and underlined.
    val actionRange = findActionRange(presentation)
    if (actionRange != null) {
        builder.addStyle(
            style = SpanStyle(
                textDecoration = TextDecoration.Underline,
            ),
            start = actionRange.first,
            end = actionRange.last + 1,
        )
    }

    return builder.toAnnotatedString()
}

/**
 * In Kotlin, && binds tighter than ||. So the result is true for a CREDIT icon, or when the text
 * contains both literal substrings together.
 */
private fun isCreditCost(
    presentation: ProductHistoryStatusPresentation,
): Boolean {
    return presentation.icon ==
        ProductHistoryStatusIcon.CREDIT ||
        presentation.text.contains(
            "\u672c\u6b21\u9700\u6d88\u8017"
        ) &&
        presentation.text.contains(
            "\u79ef\u5206"
        )
}

/**
 * When not loading, the button shows its own title. While loading, the three listed action types
 * show fixed literals instead, and every other type keeps its title.
 */
private fun buttonLabel(
    button: ProductHistoryStatusButton,
    loading: Boolean,
): String {
    if (!loading) {
        return button.title
    }

    return when (button.action.actionType) {
        ProductHistoryActionType.SPEED_UP_RUN_TASK -> {
            "\u52a0\u901f\u4e2d..."
        }

        ProductHistoryActionType.CANCEL_QUEUE -> {
            "\u53d6\u6d88\u4e2d..."
        }

        ProductHistoryActionType.OPEN_VIP_QUEUE -> {
            "\u5207\u6362\u4e2d..."
        }

        else -> button.title
    }
}

// Path coordinates are multiplied by scale and shifted by the offsets.
internal fun warningPath(
    scale: Float,
    offsetX: Float,
    offsetY: Float,
): Path {
    // The local helpers map design coordinates to canvas pixels. For example, with scale 2 and
    // offsetX 4, x(12) = 28.
    fun x(value: Float): Float {
        return value * scale + offsetX
    }

    fun y(value: Float): Float {
        return value * scale + offsetY
    }

    // Builds two closed subpaths. The first is a rounded shape centered near (12, 19.53). The
    // second is a tall tapered shape running from y 2.28 down to about y 15.65. Both are filled as
    // one path by the caller.
    return Path().apply {
        moveTo(
            x = x(11.998f),
            y = y(17.3496f),
        )
        cubicTo(
            x1 = x(13.202f),
            y1 = y(17.3496f),
            x2 = x(14.1777f),
            y2 = y(18.3254f),
            x3 = x(14.1777f),
            y3 = y(19.5293f),
        )
        cubicTo(
            x1 = x(14.1777f),
            y1 = y(20.7332f),
            x2 = x(13.202f),
            y2 = y(21.709f),
            x3 = x(11.998f),
            y3 = y(21.709f),
        )
        cubicTo(
            x1 = x(10.7942f),
            y1 = y(21.7089f),
            x2 = x(9.8184f),
            y2 = y(20.7331f),
            x3 = x(9.81836f),
            y3 = y(19.5293f),
        )
        cubicTo(
            x1 = x(9.81836f),
            y1 = y(18.3254f),
            x2 = x(10.7942f),
            y2 = y(17.3497f),
            x3 = x(11.998f),
            y3 = y(17.3496f),
        )
        close()

        // A new moveTo starts the second, separate subpath instead of joining it to the first.
        moveTo(
            x = x(12.002f),
            y = y(2.2793f),
        )
        cubicTo(
            x1 = x(12.6141f),
            y1 = y(2.2793f),
            x2 = x(13.1965f),
            y2 = y(2.49928f),
            x3 = x(13.5869f),
            y3 = y(2.89062f),
        )
        cubicTo(
            x1 = x(13.9791f),
            y1 = y(3.28195f),
            x2 = x(14.1476f),
            y2 = y(3.81287f),
            x3 = x(14.0889f),
            y3 = y(4.36621f),
        )
        cubicTo(
            x1 = x(14.0708f),
            y1 = y(4.5392f),
            x2 = x(14.0523f),
            y2 = y(4.71275f),
            x3 = x(14.0342f),
            y3 = y(4.88574f),
        )
        cubicTo(
            x1 = x(13.7082f),
            y1 = y(8.00087f),
            x2 = x(13.3826f),
            y2 = y(11.1163f),
            x3 = x(13.0566f),
            y3 = y(14.2314f),
        )
        cubicTo(
            x1 = x(13.0385f),
            y1 = y(14.4044f),
            x2 = x(13.0201f),
            y2 = y(14.578f),
            x3 = x(13.002f),
            y3 = y(14.751f),
        )
        cubicTo(
            x1 = x(12.9765f),
            y1 = y(14.9897f),
            x2 = x(12.849f),
            y2 = y(15.2188f),
            x3 = x(12.6621f),
            y3 = y(15.3877f),
        )
        cubicTo(
            x1 = x(12.4742f),
            y1 = y(15.5566f),
            x2 = x(12.2418f),
            y2 = y(15.6514f),
            x3 = x(12.002f),
            y3 = y(15.6514f),
        )
        cubicTo(
            x1 = x(11.7621f),
            y1 = y(15.6514f),
            x2 = x(11.5297f),
            y2 = y(15.5566f),
            x3 = x(11.3418f),
            y3 = y(15.3877f),
        )
        cubicTo(
            x1 = x(11.1549f),
            y1 = y(15.2188f),
            x2 = x(11.0274f),
            y2 = y(14.9897f),
            x3 = x(11.002f),
            y3 = y(14.751f),
        )
        cubicTo(
            x1 = x(10.9838f),
            y1 = y(14.578f),
            x2 = x(10.9654f),
            y2 = y(14.4044f),
            x3 = x(10.9473f),
            y3 = y(14.2314f),
        )
        cubicTo(
            x1 = x(10.6213f),
            y1 = y(11.1163f),
            x2 = x(10.2957f),
            y2 = y(8.00087f),
            x3 = x(9.96973f),
            y3 = y(4.88574f),
        )
        cubicTo(
            x1 = x(9.95162f),
            y1 = y(4.71275f),
            x2 = x(9.93314f),
            y2 = y(4.5392f),
            x3 = x(9.91504f),
            y3 = y(4.36621f),
        )
        cubicTo(
            x1 = x(9.85633f),
            y1 = y(3.81287f),
            x2 = x(10.0248f),
            y2 = y(3.28195f),
            x3 = x(10.417f),
            y3 = y(2.89062f),
        )
        cubicTo(
            x1 = x(10.8074f),
            y1 = y(2.49928f),
            x2 = x(11.3898f),
            y2 = y(2.2793f),
            x3 = x(12.002f),
            y3 = y(2.2793f),
        )
        close()
    }
}

/**
 * Uses the same coordinate mapping as warningPath. Coordinates run from about −0.23 to 10.15 on
 * both axes, and the matching offsets in ProductHistoryCreditIcon shift that range to start at
 * zero.
 */
internal fun creditIconPath(
    scale: Float,
    offsetX: Float,
    offsetY: Float,
): Path {
    fun x(value: Float): Float {
        return value * scale + offsetX
    }

    fun y(value: Float): Float {
        return value * scale + offsetY
    }

    return Path().apply {
        // Traces a four-pointed shape around the center near (4.96, 4.96). It alternates a curved
        // tip with a straight edge into a small curved inner corner, and returns to the starting
        // point.
        moveTo(
            x = x(0.697176f),
            y = y(5.87606f),
        )

        cubicTo(
            x1 = x(-0.232385f),
            y1 = y(5.61652f),
            x2 = x(-0.232399f),
            y2 = y(4.29851f),
            x3 = x(0.697176f),
            y3 = y(4.03898f),
        )

        lineTo(
            x = x(2.93233f),
            y = y(3.41497f),
        )

        cubicTo(
            x1 = x(3.16666f),
            y1 = y(3.34957f),
            x2 = x(3.35f),
            y2 = y(3.16623f),
            x3 = x(3.4154f),
            y3 = y(2.9319f),
        )

        lineTo(
            x = x(4.03888f),
            y = y(0.696741f),
        )

        cubicTo(
            x1 = x(4.29835f),
            y1 = y(-0.232915f),
            x2 = x(5.61641f),
            y2 = y(-0.232845f),
            x3 = x(5.87596f),
            y3 = y(0.696741f),
        )

        lineTo(
            x = x(6.49997f),
            y = y(2.9319f),
        )

        cubicTo(
            x1 = x(6.56536f),
            y1 = y(3.16619f),
            x2 = x(6.74877f),
            y2 = y(3.34954f),
            x3 = x(6.98305f),
            y3 = y(3.41497f),
        )

        lineTo(
            x = x(9.2182f),
            y = y(4.03898f),
        )

        cubicTo(
            x1 = x(10.1478f),
            y1 = y(4.29849f),
            x2 = x(10.1479f),
            y2 = y(5.61659f),
            x3 = x(9.2182f),
            y3 = y(5.87606f),
        )

        lineTo(
            x = x(6.98305f),
            y = y(6.49954f),
        )

        cubicTo(
            x1 = x(6.74876f),
            y1 = y(6.56496f),
            x2 = x(6.56537f),
            y2 = y(6.74831f),
            x3 = x(6.49997f),
            y3 = y(6.98261f),
        )

        lineTo(
            x = x(5.87596f),
            y = y(9.21776f),
        )

        cubicTo(
            x1 = x(5.61648f),
            y1 = y(10.1475f),
            x2 = x(4.29836f),
            y2 = y(10.1475f),
            x3 = x(4.03888f),
            y3 = y(9.21776f),
        )

        lineTo(
            x = x(3.4154f),
            y = y(6.98261f),
        )

        cubicTo(
            x1 = x(3.34999f),
            y1 = y(6.74831f),
            x2 = x(3.16664f),
            y2 = y(6.56493f),
            x3 = x(2.93233f),
            y3 = y(6.49954f),
        )

        lineTo(
            x = x(0.697176f),
            y = y(5.87606f),
        )

        close()
    }
}

/**
 * Uses the same coordinate mapping, with x from 0 to 4.72737 and y from 0 to 11.6667.
 * ProductHistoryPlainInfoIcon uses those two extents to scale and center the shape.
 */
internal fun plainInfoPath(
    scale: Float,
    offsetX: Float,
    offsetY: Float,
): Path {
    fun x(value: Float): Float {
        return value * scale + offsetX
    }

    fun y(value: Float): Float {
        return value * scale + offsetY
    }

    return Path().apply {
        // The first closed subpath is the tall lower shape, spanning y 3.39 to 11.6667.
        moveTo(
            x = x(4.33905f),
            y = y(9.55629f),
        )
        cubicTo(
            x1 = x(4.48537f),
            y1 = y(9.65758f),
            x2 = x(4.61481f),
            y2 = y(9.77014f),
            x3 = x(4.72737f),
            y3 = y(9.89395f),
        )
        cubicTo(
            x1 = x(4.34468f),
            y1 = y(10.4004f),
            x2 = x(3.92822f),
            y2 = y(10.8225f),
            x3 = x(3.47799f),
            y3 = y(11.1602f),
        )
        cubicTo(
            x1 = x(3.03902f),
            y1 = y(11.4978f),
            x2 = x(2.5494f),
            y2 = y(11.6667f),
            x3 = x(2.00913f),
            y3 = y(11.6667f),
        )
        cubicTo(
            x1 = x(1.59267f),
            y1 = y(11.6667f),
            x2 = x(1.28877f),
            y2 = y(11.5654f),
            x3 = x(1.09742f),
            y3 = y(11.3628f),
        )
        cubicTo(
            x1 = x(0.906079f),
            y1 = y(11.1489f),
            x2 = x(0.810406f),
            y2 = y(10.8675f),
            x3 = x(0.810406f),
            y3 = y(10.5186f),
        )
        cubicTo(
            x1 = x(0.810406f),
            y1 = y(10.3948f),
            x2 = x(0.821662f),
            y2 = y(10.2654f),
            x3 = x(0.844173f),
            y3 = y(10.1303f),
        )
        cubicTo(
            x1 = x(0.866684f),
            y1 = y(9.98399f),
            x2 = x(0.894823f),
            y2 = y(9.83767f),
            x3 = x(0.92859f),
            y3 = y(9.69135f),
        )
        lineTo(
            x = x(1.9416f),
            y = y(5.47059f),
        )
        cubicTo(
            x1 = x(2.02039f),
            y1 = y(5.14418f),
            x2 = x(2.05978f),
            y2 = y(4.93033f),
            x3 = x(2.05978f),
            y3 = y(4.82903f),
        )
        cubicTo(
            x1 = x(2.05978f),
            y1 = y(4.5589f),
            x2 = x(1.95848f),
            y2 = y(4.42384f),
            x3 = x(1.75588f),
            y3 = y(4.42384f),
        )
        cubicTo(
            x1 = x(1.5983f),
            y1 = y(4.42384f),
            x2 = x(1.39007f),
            y2 = y(4.51388f),
            x3 = x(1.13119f),
            y3 = y(4.69397f),
        )
        cubicTo(
            x1 = x(0.883568f),
            y1 = y(4.8628f),
            x2 = x(0.635944f),
            y2 = y(5.07665f),
            x3 = x(0.38832f),
            y3 = y(5.33552f),
        )
        cubicTo(
            x1 = x(0.30953f),
            y1 = y(5.27924f),
            x2 = x(0.236368f),
            y2 = y(5.22297f),
            x3 = x(0.168835f),
            y3 = y(5.16669f),
        )
        cubicTo(
            x1 = x(0.112556f),
            y1 = y(5.11041f),
            x2 = x(0.0562782f),
            y2 = y(5.04851f),
            x3 = x(0.0f),
            y3 = y(4.98098f),
        )
        cubicTo(
            x1 = x(0.450226f),
            y1 = y(4.45197f),
            x2 = x(0.911707f),
            y2 = y(4.05804f),
            x3 = x(1.38444f),
            y3 = y(3.79916f),
        )
        cubicTo(
            x1 = x(1.86844f),
            y1 = y(3.52903f),
            x2 = x(2.31866f),
            y2 = y(3.39397f),
            x3 = x(2.73512f),
            y3 = y(3.39397f),
        )
        cubicTo(
            x1 = x(3.11781f),
            y1 = y(3.39397f),
            x2 = x(3.38795f),
            y2 = y(3.49527f),
            x3 = x(3.54553f),
            y3 = y(3.69787f),
        )
        cubicTo(
            x1 = x(3.71436f),
            y1 = y(3.88921f),
            x2 = x(3.79878f),
            y2 = y(4.1312f),
            x3 = x(3.79878f),
            y3 = y(4.42384f),
        )
        cubicTo(
            x1 = x(3.79878f),
            y1 = y(4.52514f),
            x2 = x(3.78752f),
            y2 = y(4.63769f),
            x3 = x(3.76501f),
            y3 = y(4.7615f),
        )
        cubicTo(
            x1 = x(3.75376f),
            y1 = y(4.87405f),
            x2 = x(3.73687f),
            y2 = y(4.99223f),
            x3 = x(3.71436f),
            y3 = y(5.11604f),
        )
        lineTo(
            x = x(2.63382f),
            y = y(9.60694f),
        )
        cubicTo(
            x1 = x(2.62256f),
            y1 = y(9.68572f),
            x2 = x(2.60005f),
            y2 = y(9.78702f),
            x3 = x(2.56629f),
            y3 = y(9.91083f),
        )
        cubicTo(
            x1 = x(2.53252f),
            y1 = y(10.0234f),
            x2 = x(2.51564f),
            y2 = y(10.1359f),
            x3 = x(2.51564f),
            y3 = y(10.2485f),
        )
        cubicTo(
            x1 = x(2.51564f),
            y1 = y(10.3498f),
            x2 = x(2.53815f),
            y2 = y(10.4342f),
            x3 = x(2.58317f),
            y3 = y(10.5017f),
        )
        cubicTo(
            x1 = x(2.62819f),
            y1 = y(10.5693f),
            x2 = x(2.70698f),
            y2 = y(10.603f),
            x3 = x(2.81954f),
            y3 = y(10.603f),
        )
        cubicTo(
            x1 = x(3.01088f),
            y1 = y(10.603f),
            x2 = x(3.25288f),
            y2 = y(10.5017f),
            x3 = x(3.54553f),
            y3 = y(10.2991f),
        )
        cubicTo(
            x1 = x(3.83817f),
            y1 = y(10.0965f),
            x2 = x(4.10268f),
            y2 = y(9.84893f),
            x3 = x(4.33905f),
            y3 = y(9.55629f),
        )
        close()

        // The second closed subpath is a small separate shape at the top, spanning y 0 to about
        // 2.28.
        moveTo(
            x = x(3.37669f),
            y = y(2.27921f),
        )
        cubicTo(
            x1 = x(3.07279f),
            y1 = y(2.27921f),
            x2 = x(2.82517f),
            y2 = y(2.17791f),
            x3 = x(2.63382f),
            y3 = y(1.97532f),
        )
        cubicTo(
            x1 = x(2.44247f),
            y1 = y(1.77272f),
            x2 = x(2.3468f),
            y2 = y(1.5251f),
            x3 = x(2.3468f),
            y3 = y(1.23246f),
        )
        cubicTo(
            x1 = x(2.3468f),
            y1 = y(0.894802f),
            x2 = x(2.46499f),
            y2 = y(0.60779f),
            x3 = x(2.70135f),
            y3 = y(0.371428f),
        )
        cubicTo(
            x1 = x(2.94898f),
            y1 = y(0.123809f),
            x2 = x(3.24162f),
            y2 = y(0.0f),
            x3 = x(3.57929f),
            y3 = y(0.0f),
        )
        cubicTo(
            x1 = x(3.8832f),
            y1 = y(0.0f),
            x2 = x(4.12519f),
            y2 = y(0.101298f),
            x3 = x(4.30528f),
            y3 = y(0.303895f),
        )
        cubicTo(
            x1 = x(4.48537f),
            y1 = y(0.495237f),
            x2 = x(4.57542f),
            y2 = y(0.737227f),
            x3 = x(4.57542f),
            y3 = y(1.02987f),
        )
        cubicTo(
            x1 = x(4.57542f),
            y1 = y(1.36753f),
            x2 = x(4.46286f),
            y2 = y(1.66017f),
            x3 = x(4.23775f),
            y3 = y(1.90779f),
        )
        cubicTo(
            x1 = x(4.01264f),
            y1 = y(2.1554f),
            x2 = x(3.72562f),
            y2 = y(2.27921f),
            x3 = x(3.37669f),
            y3 = y(2.27921f),
        )
        close()
    }
}
