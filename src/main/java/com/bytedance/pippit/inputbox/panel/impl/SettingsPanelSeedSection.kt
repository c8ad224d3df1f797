/*
 * Draws a seed setting with a title, a help button and two side-by-side options, random or custom,
 * and reports every change as a new SeedSelection through onSelectionChanged.
 * SettingsPanelSeedSection holds the short-lived UI state (hint visibility, measured panel size)
 * and checks typed input. SeedOption draws one option. When it is the selected custom option it
 * becomes a number field that takes focus and keeps itself scrolled into view above the keyboard.
 * SeedTooltipPopup shows the help text in a non-focusable popup with an arrow-shaped bubble. The
 * section keeps no seed value of its own: the field shows selection.customValue, so rejected input
 * leaves the shown text unchanged.
 */
package com.bytedance.pippit.inputbox.panel.impl

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.bytedance.dreamina.ui.utils.throttledClickable
import com.bytedance.pippit.inputbox.model.SeedMode
import com.bytedance.pippit.inputbox.model.SeedPolicy
import com.bytedance.pippit.inputbox.model.SeedSelection
import kotlinx.coroutines.delay

/**
 * The caller must pass the emitted SeedSelection back in as selection, or neither the highlight
 * nor the field text will change. modelId selects the allowed numeric range through
 * SeedPolicy.seedRange on each checked keystroke.
 */
@Composable
fun SettingsPanelSeedSection(
    title: String,
    tooltip: String,
    selection: SeedSelection,
    modelId: String,
    fixedSeedDigits: Int,
    onSelectionChanged: (SeedSelection) -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = androidx.compose.ui.platform.LocalContext.current
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    var showHint by remember { mutableStateOf(false) }
    // Updated by onSizeChanged on the column and stays zero until the first layout.
    var panelSize by remember { mutableStateOf(IntSize.Zero) }
    val panelBringIntoViewRequester = remember { BringIntoViewRequester() }
    // Keyed on showHint, so each opening starts a fresh 3-second timer, and closing the hint early
    // cancels the pending timer instead of letting it fire later.
    LaunchedEffect(showHint) {
        if (showHint) {
            delay(3_000L)
            showHint = false
        }
    }
    // The measured height feeds revealHeight, and the requester is shared with the custom option,
    // so scroll-into-view requests target this whole column rather than just the text field.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .onSizeChanged { panelSize = it }
            .bringIntoViewRequester(panelBringIntoViewRequester),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = title,
                color = Color(0x66000000),
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
                modifier = Modifier.padding(horizontal = 4.dp),
            )
            Box {
                Box(
                    modifier = Modifier
                        .size(16.dp)
                        .border(1.dp, Color(0x66000000), RoundedCornerShape(8.dp))
                        .throttledClickable {
                            // The same button both opens and closes the hint; opening restarts the
                            // auto-hide timer above.
                            showHint = !showHint
                        },
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = "?",
                        color = Color(0x8F000000),
                        fontSize = 10.sp,
                    )
                }
                // A blank tooltip never opens a popup, although the button still flips showHint.
                if (showHint && tooltip.isNotBlank()) {
                    SeedTooltipPopup(
                        text = tooltip,
                        onDismissRequest = { showHint = false },
                    )
                }
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Choosing random first clears focus and hides the keyboard, since the custom field
            // may be focused; copy keeps the existing customValue, so choosing the custom option
            // again shows it.
            SeedOption(
                title = "随机生成",
                selected = selection.mode == SeedMode.RANDOM,
                modifier = Modifier
                    .weight(1f),
                onClick = {
                    focusManager.clearFocus()
                    keyboardController?.hide()
                    onSelectionChanged(selection.copy(mode = SeedMode.RANDOM))
                },
            )
            // The filter keeps digits anywhere but a minus sign only at index 0 of the raw input,
            // so "5-3" becomes "53" while "-12" stays as it is.
            SeedOption(
                title = "自定义生成",
                selected = selection.mode == SeedMode.FIXED,
                modifier = Modifier
                    .weight(1f),
                value = selection.customValue,
                onValueChange = { input ->
                    val filtered = input.filterIndexed { index, c ->
                        c.isDigit() || (c == '-' && index == 0)
                    }
                    if (filtered != input) {
                        // Shown on any keystroke that had a dropped character; the filtered text
                        // is still processed below.
                        Toast.makeText(context, "请输入整数", Toast.LENGTH_SHORT).show()
                    }
                    if (filtered.isEmpty() || filtered == "-") {
                        // Empty text and a lone minus cannot be parsed yet, so they are stored
                        // unchanged in FIXED mode without a range check, which lets the user go on
                        // typing a negative number.
                        onSelectionChanged(
                            SeedSelection(
                                mode = SeedMode.FIXED,
                                customValue = filtered,
                            ),
                        )
                        return@SeedOption
                    }
                    val range = SeedPolicy.seedRange(modelId)
                    val numeric = filtered.toLongOrNull()
                    val value = numeric?.coerceIn(range.first, range.last)
                    if (numeric == null || value != numeric) {
                        // Reached when the text overflows Long, so toLongOrNull gives null, or
                        // when it lies outside the range. With a range of 0..100, "250" is clamped
                        // to 100 and stored as "100". A 25-digit string gives null, so after the
                        // toast the method returns and the field keeps its previous text. Accepted
                        // text is stored as value.toString(), so "007" becomes "7".
                        Toast.makeText(
                            context,
                            "请输入 ${range.first} 到 ${range.last} 之间的整数",
                            Toast.LENGTH_SHORT,
                        ).show()
                    }
                    if (value == null) return@SeedOption
                    onSelectionChanged(
                        SeedSelection(
                            mode = SeedMode.FIXED,
                            customValue = value.toString(),
                        ),
                    )
                },
                onClick = {
                    onSelectionChanged(selection.copy(mode = SeedMode.FIXED))
                },
                bringIntoViewRequester = panelBringIntoViewRequester,
                revealHeight = panelSize.height + fixedSeedDigits,
            )
        }
    }
}

/**
 * The bubble shape and the position provider are remembered, so they are rebuilt only when the
 * density-derived sizes change.
 */
@Composable
private fun SeedTooltipPopup(
    text: String,
    onDismissRequest: () -> Unit,
) {
    val density = LocalDensity.current
    val arrowWidth = with(density) { 8.dp.toPx() }
    val arrowHeight = with(density) { 7.dp.toPx() }
    val radius = with(density) { 10.dp.toPx() }
    // Rounded bubble with an arrow on the left edge pointing at the anchor.
    val tooltipShape = remember(arrowWidth, arrowHeight, radius) {
        // The outline runs clockwise: top edge, rounded top-right corner, right edge, rounded
        // bottom-right, bottom edge, rounded bottom-left, then up the body's left edge with a
        // triangular notch whose tip sits at x=0 on the vertical centre, and back through the
        // top-left corner.
        GenericShape { size, _ ->
            val width = size.width
            val height = size.height
            val bodyLeft = arrowWidth
            val midY = height / 2f
            // Clamping the radius to half the height stops the top and bottom curves from crossing
            // on a short bubble; with a 10dp radius and a 14dp-tall bubble, r becomes 7dp.
            val r = radius.coerceAtMost(midY)
            moveTo(bodyLeft + r, 0f)
            lineTo(width - r, 0f)
            quadraticTo(width, 0f, width, r)
            lineTo(width, height - r)
            quadraticTo(width, height, width - r, height)
            lineTo(bodyLeft + r, height)
            quadraticTo(bodyLeft, height, bodyLeft, height - r)
            lineTo(bodyLeft, midY + arrowHeight)
            lineTo(0f, midY)
            lineTo(bodyLeft, midY - arrowHeight)
            lineTo(bodyLeft, r)
            quadraticTo(bodyLeft, 0f, bodyLeft + r, 0f)
            close()
        }
    }
    // The 4dp and 12dp offsets are rounded to whole pixels and recomputed only when density
    // changes.
    val positionProvider = remember(density) {
        SeedTooltipPositionProvider(
            density.roundToPx(4.dp),
            density.roundToPx(12.dp),
        )
    }

    // Non-focusable, so opening it does not take focus from an active seed field; back press and
    // outside taps call onDismissRequest, which clears showHint in the section.
    Popup(
        popupPositionProvider = positionProvider,
        onDismissRequest = onDismissRequest,
        properties = PopupProperties(
            focusable = false,
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
        ),
    ) {
        // The start padding is 22dp against 14dp at the end, and the extra 8dp matches arrowWidth,
        // so the text clears the arrow.
        Box(
            modifier = Modifier
                .width(240.dp)
                .shadow(elevation = 8.dp, shape = tooltipShape)
                .background(Color.White, tooltipShape)
                .padding(start = 22.dp, top = 8.dp, end = 14.dp, bottom = 8.dp),
        ) {
            Text(
                text = text,
                color = Color(0xE6000000),
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 17.sp,
            )
        }
    }
}

/**
 * Plain options leave out value and onValueChange and only ever show the title; the custom option
 * passes both and turns into an editable field while it is selected.
 */
@Composable
private fun SeedOption(
    title: String,
    selected: Boolean,
    modifier: Modifier = Modifier,
    value: String? = null,
    onValueChange: ((String) -> Unit)? = null,
    bringIntoViewRequester: BringIntoViewRequester? = null,
    revealHeight: Int = 0,
    onClick: () -> Unit,
) {
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val interactionSource = remember { MutableInteractionSource() }
    val ime = WindowInsets.ime
    // Reading the IME bottom inset here recomposes the option as the keyboard opens or closes,
    // which restarts the reveal effect keyed on imeHeight.
    val imeHeight = ime.getBottom(androidx.compose.ui.platform.LocalDensity.current)
    // Needs selected plus both editing parameters, so the random option, which passes neither,
    // never becomes editable.
    val isCustom = selected && value != null && onValueChange != null

    // Scrolls the panel so that the custom input stays visible above the keyboard.
    val revealCustomInput: suspend () -> Unit = {
        if (revealHeight > 0) {
            // The rectangle is in the column's coordinates and runs from its top down to
            // revealHeight pixels.
            bringIntoViewRequester?.bringIntoView(
                Rect(
                    left = 0f,
                    top = 0f,
                    right = 1f,
                    bottom = revealHeight.toFloat(),
                ),
            )
        } else {
            // Without a positive height, the request falls back to the requester's full bounds.
            bringIntoViewRequester?.bringIntoView()
        }
    }

    // Runs each time the option turns custom: it focuses the field, asks for the keyboard, then
    // scrolls. The keyboard may still be animating in, so the effect below repeats the scroll as
    // imeHeight changes.
    LaunchedEffect(isCustom) {
        if (isCustom) {
            focusRequester.requestFocus()
            keyboardController?.show()
            revealCustomInput()
        }
    }

    LaunchedEffect(isCustom, imeHeight, revealHeight) {
        if (isCustom && imeHeight > 0) {
            revealCustomInput()
        }
    }

    // collect never finishes by itself. It runs until isCustom changes and the effect is
    // cancelled, and it reveals the input again on every press or focus interaction from the
    // field.
    LaunchedEffect(isCustom, interactionSource) {
        if (isCustom) {
            interactionSource.interactions.collect {
                revealCustomInput()
            }
        }
    }

    // Selected options get a tinted fill and a border. The click handler is removed while the
    // option is custom, so taps reach the text field instead of selecting the option again.
    Box(
        modifier = modifier
            .height(44.dp)
            .background(
                color = if (selected) {
                    Color(0x1F8660F7)
                } else {
                    Color(0x0D1C2B2B)
                },
                shape = RoundedCornerShape(16.dp),
            ).then(
                if (selected) {
                    Modifier.border(1.dp, Color(0x338660F7), RoundedCornerShape(16.dp))
                } else {
                    Modifier
                },
            )
        .then(if (isCustom) Modifier else Modifier.throttledClickable(onClick = onClick))
        ,
        contentAlignment = Alignment.Center,
    ) {
        if (isCustom) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(
                    modifier = Modifier
                        .size(6.dp)
                        .background(Color.Black, RoundedCornerShape(3.dp)),
                )
                Spacer(modifier = Modifier.width(14.dp))
                // onValueChange is non-null here because isCustom checked it. The field shows
                // value, so its text changes only when the caller passes back an updated
                // selection.
                BasicTextField(
                    value = value.orEmpty(),
                    onValueChange = onValueChange!!,
                    textStyle = TextStyle(
                        color = Color(0xE6000000),
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center,
                    ),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    singleLine = true,
                    interactionSource = interactionSource,
                    modifier = Modifier
                        .weight(1f)
                        .focusRequester(focusRequester),
                    decorationBox = { innerTextField ->
                        Box(contentAlignment = Alignment.CenterStart) {
                            // Drawn beneath innerTextField in the same box and shown only while
                            // value is empty.
                            if (value.isNullOrEmpty()) {
                                Text(
                                    text = "在此输入 Seed",
                                    color = Color(0x59000000),
                                    fontSize = 14.sp,
                                )
                            }
                            innerTextField()
                        }
                    },
                )
            }
        } else {
            Text(
                text = title,
                color = Color(0xE6000000),
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal,
            )
        }
    }
}
