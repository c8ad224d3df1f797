/*
 * Builds the bottom area of a remake panel in Compose. When nothing is selected it shows an
 * outlined custom-input button. Otherwise it shows a summary of the selected words, with a refine
 * link and a remove button on each word. A submit button follows, plus an optional one-line note.
 * RemakePanelFooter remembers the previous selection state so the summary fades and slides in only
 * when the selection leaves EMPTY. The summary flow remembers previously seen word keys so only
 * newly added words animate. Both trackers write their remembered value in SideEffect, so each
 * composition compares against the value from the one before.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.remake.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.dreamina.ui.utils.throttledClickable
import com.mimenix.core.utils.getFormattedString
import com.mimenix.core.utils.getString

@Composable
internal fun RemakePanelFooter(
    selectionState: RemakeSelectionPresentationState,
    selectedWords: List<RemakeSelectedWordPresentation>,
    hasConfiguredDurationList: Boolean,
    commercialPresentation: RemakePanelCommercialPresentation?,
    onSelectedWordRemove: (String) -> Unit,
    onCustomInputClick: () -> Unit,
    onSubmitClick: () -> Unit
) {
    // Seeded with the current state, so the very first composition is never treated as a
    // transition.
    var lastSelectionState by remember {
        mutableStateOf(selectionState)
    }
    // For example, EMPTY followed by ONE gives true. ONE followed by TWO gives false, and a first
    // composition already at TWO gives false.
    val animateTransition = lastSelectionState == RemakeSelectionPresentationState.EMPTY &&
        selectionState != RemakeSelectionPresentationState.EMPTY
    SideEffect {
        lastSelectionState = selectionState
    }

    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        when (selectionState) {
            RemakeSelectionPresentationState.EMPTY -> {
                RemakeCustomInputButton(
                    title = getString(2130906300),
                    onClick = onCustomInputClick
                )
                Spacer(modifier = Modifier.height(12.dp))
            }

            RemakeSelectionPresentationState.ONE,
            RemakeSelectionPresentationState.TWO,
            RemakeSelectionPresentationState.THREE -> {
                RemakeSelectedFooter(
                    selectedWords = selectedWords,
                    animateTransition = animateTransition,
                    onSelectedWordRemove = onSelectedWordRemove,
                    onRefineClick = onCustomInputClick
                )
                // The selected layout leaves 16dp before the submit button, against 12dp in the
                // empty layout.
                Spacer(modifier = Modifier.height(12.dp + 4.dp))
            }
        }

        // The button is never disabled here; its dark commercial style follows
        // hasConfiguredDurationList.
        RemakePrimaryAction(
            forceDarkStyle = hasConfiguredDurationList,
            enabled = true,
            commercialPresentation = commercialPresentation,
            onClick = onSubmitClick
        )

        // The note and its 8dp spacer appear only in the dark style, and only when limitFreeText
        // is non-null and not blank.
        if (hasConfiguredDurationList) {
            commercialPresentation?.limitFreeText
                ?.takeIf { it.isNotBlank() }
                ?.let { limitFreeText ->
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        text = limitFreeText,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 24.dp),
                        color = RemakePanelColors.color26,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Normal,
                        letterSpacing = 0.sp,
                        textAlign = TextAlign.Center,
                        lineHeight = 15.4.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
        }
        Spacer(modifier = Modifier.height(20.dp))
    }
}

@Composable
private fun RemakeCustomInputButton(
    title: String,
    onClick: () -> Unit
) {
    val shape = RoundedCornerShape(
        topStart = 32.dp,
        topEnd = 32.dp,
        bottomEnd = 36.dp,
        bottomStart = 36.dp
    )
    // Modifier order matters here. The outer 24dp padding forms the side margins, then clip,
    // border and the click area all use the 52dp rounded box. The inner padding only insets the
    // text.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .height(52.dp)
            .clip(shape)
            .border(1.dp, RemakePanelColors.color12, shape)
            .throttledClickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = title,
            color = RemakePanelColors.color09,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            letterSpacing = 0.sp,
            lineHeight = 20.8.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

@Composable
private fun RemakeSelectedFooter(
    selectedWords: List<RemakeSelectedWordPresentation>,
    animateTransition: Boolean,
    onSelectedWordRemove: (String) -> Unit,
    onRefineClick: () -> Unit
) {
    // Starts hidden only when the footer enters during an EMPTY-to-selected change. Because the
    // value is remembered, later changes to animateTransition do not reset it.
    var visible by remember {
        mutableStateOf(!animateTransition)
    }
    // Both springs share the same parameters so the fade and the slide stay in step. Translation
    // runs from 1 to 0 as a fraction of enterOffset.
    val footerAlpha by animateFloatAsState(
        targetValue = if (visible) 1f else 0f,
        animationSpec = spring(dampingRatio = 0.75f, stiffness = 178f),
        label = "remake_selected_footer_alpha"
    )
    val footerTranslation by animateFloatAsState(
        targetValue = if (visible) 0f else 1f,
        animationSpec = spring(dampingRatio = 0.75f, stiffness = 178f),
        label = "remake_selected_footer_translation"
    )
    // Keyed on Unit, so this runs once when the footer enters composition. If visible already
    // started true, the springs have nothing to animate.
    LaunchedEffect(Unit) {
        visible = true
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .graphicsLayer {
                // A damping ratio below 1 lets the spring overshoot its target, so alpha is
                // clamped to the valid 0 to 1 range.
                alpha = footerAlpha.coerceIn(0f, 1f)
                // For example, a translation of 0.5 draws the footer half of enterOffset below its
                // resting place, converted to pixels with the layer's density.
                translationY = RemakeFooterAnimation.enterOffset.toPx() * footerTranslation
            },
        verticalArrangement = Arrangement.Top
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 26.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = getString(2130906313),
                color = RemakePanelColors.color18,
                fontSize = 16.sp,
                lineHeight = 26.sp,
                fontWeight = FontWeight.Medium
            )
            // The weighted spacer takes the leftover width, pushing the refine action to the row's
            // end.
            Spacer(modifier = Modifier.weight(1f))
            RemakeRefineAction(onRefineClick)
        }
        Spacer(modifier = Modifier.height(2.dp))
        RemakeSelectedSummaryFlow(
            selectedWords = selectedWords,
            onSelectedWordRemove = onSelectedWordRemove
        )
    }
}

@Composable
private fun RemakeRefineAction(
    onRefineClick: () -> Unit
) {
    // The click area covers the whole row, so both the icon and the label respond to taps.
    Row(
        modifier = Modifier
            .heightIn(min = 26.dp)
            .throttledClickable(onClick = onRefineClick),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        RemakeEditIcon()
        Text(
            text = getString(2130906309),
            color = RemakePanelColors.color19,
            fontSize = 14.sp,
            lineHeight = 26.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun RemakeSelectedSummaryFlow(
    selectedWords: List<RemakeSelectedWordPresentation>,
    onSelectedWordRemove: (String) -> Unit
) {
    // Keys are compared as a set, so duplicate keys collapse into one entry.
    val currentKeys = selectedWords.map { it.key }.toSet()
    // Seeded with the current keys so the first composition adds nothing. For example, previous
    // {a, b} and current {a, b, c} give addedKeys {c}, so only c animates, while removing b adds
    // no keys.
    var previousKeys by remember {
        mutableStateOf<Set<String>>(currentKeys)
    }
    // Keys added since the last composition; nothing animates while no keys were known before.
    val addedKeys = if (previousKeys.isEmpty()) emptySet() else currentKeys - previousKeys

    // Updated after composition, mirroring the selection tracking in RemakePanelFooter.
    SideEffect {
        previousKeys = currentKeys
    }

    // Supplies the available width so each item can cap itself to it. A long word then shrinks
    // inside its row instead of overflowing the flow.
    BoxWithConstraints(
        modifier = Modifier.fillMaxWidth()
    ) {
        val width = maxWidth

        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(0.dp),
            verticalArrangement = Arrangement.spacedBy(0.dp)
        ) {
            // Items are composed without key(), so each item's remembered visibility is tied to
            // its position in the list. With three words, indexes 0 and 1 show the trailing
            // separator text and index 2 does not.
            selectedWords.forEachIndexed { index, item ->
                RemakeSelectedSummaryItem(
                    presentation = item,
                    maxWidth = width,
                    showTrailingText = index < selectedWords.lastIndex,
                    animateEnter = item.key in addedKeys,
                    onRemove = {
                        onSelectedWordRemove(item.key)
                    }
                )
            }
        }
    }
}

@Composable
internal fun RemakeSelectedSummaryItem(
    presentation: RemakeSelectedWordPresentation,
    maxWidth: androidx.compose.ui.unit.Dp,
    showTrailingText: Boolean,
    animateEnter: Boolean,
    onRemove: () -> Unit
) {
    // Starts hidden only for newly added keys, and stays remembered for the item's lifetime in
    // composition.
    var visible by remember {
        mutableStateOf(!animateEnter)
    }
    val itemAlpha by animateFloatAsState(
        targetValue = if (visible) 1f else 0f,
        animationSpec = spring(dampingRatio = 0.75f, stiffness = 178f),
        label = "remake_summary_item_alpha"
    )
    val itemTranslation by animateFloatAsState(
        targetValue = if (visible) 0f else 1f,
        animationSpec = spring(dampingRatio = 0.75f, stiffness = 178f),
        label = "remake_summary_item_translation"
    )
    // Runs once per item instance, moving a hidden item to its shown state through both springs.
    LaunchedEffect(Unit) {
        visible = true
    }
    Row(
        modifier = Modifier
            .widthIn(max = maxWidth)
            .graphicsLayer {
                alpha = itemAlpha.coerceIn(0f, 1f)
                translationY = RemakeFooterAnimation.enterOffset.toPx() * itemTranslation
            },
        verticalAlignment = Alignment.Bottom
    ) {
        // Weight without fill lets the underlined part shrink when space is short, keeping room
        // for the trailing text within maxWidth, without stretching to fill the row.
        Row(
            modifier = Modifier
                .weight(1f, fill = false)
                .remakeSummaryUnderline(),
            verticalAlignment = Alignment.Bottom
        ) {
            // No maxLines is set, so a long word wraps within the underlined area rather than
            // being cut off.
            Text(
                text = presentation.text,
                modifier = Modifier.weight(1f, fill = false),
                color = RemakePanelColors.color20,
                fontSize = 16.sp,
                lineHeight = 26.sp,
                fontWeight = FontWeight.Normal
            )
            // Placed inside the underlined row, so the underline extends under the remove button
            // too.
            RemakeSummaryRemoveAction(
                presentation = presentation,
                onRemove = onRemove
            )
        }

        if (showTrailingText) {
            Text(
                text = getString(2130906312),
                color = RemakePanelColors.color20,
                fontSize = 16.sp,
                lineHeight = 26.sp
            )
        }
    }
}

@Composable
private fun RemakeSummaryRemoveAction(
    presentation: RemakeSelectedWordPresentation,
    onRemove: () -> Unit
) {
    // The description includes the word itself so accessibility services can say which word a tap
    // removes. The icon below has no description of its own.
    val removeDescription = getFormattedString(2130906311, presentation.text)
    Box(
        modifier = Modifier
            .size(24.dp)
            .semantics {
                contentDescription = removeDescription
            }
            .throttledClickable(onClick = onRemove),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = RemakePanelColors.color20
        )
    }
}

@Composable
private fun RemakePrimaryAction(
    forceDarkStyle: Boolean,
    enabled: Boolean,
    commercialPresentation: RemakePanelCommercialPresentation?,
    onClick: () -> Unit
) {
    val primaryTitle = getString(2130906315)
    // Commercial details only apply in the dark style.
    val presentation = if (forceDarkStyle) commercialPresentation else null
    // In the dark style the spoken label prefers the unit price, then the free-limit text, then
    // the title alone. For example, unitPriceText "10" gives the title, a full-width comma, then
    // "10". The light style always joins the title with a second string.
    val actionDescription = if (forceDarkStyle) {
        when {
            !presentation?.unitPriceText.isNullOrBlank() ->
                "$primaryTitle，${presentation?.unitPriceText}"

            !presentation?.limitFreeText.isNullOrBlank() ->
                "$primaryTitle，${presentation?.limitFreeText}"

            else ->
                primaryTitle
        }
    } else {
        listOf(
            primaryTitle,
            getString(2130906303)
        ).joinToString("，")
    }
    // Background and content colours both switch on the same flag, so the two styles never mix.
    val backgroundColor = if (forceDarkStyle) RemakePanelColors.color21 else RemakePanelColors.color23

    // mergeDescendants lets the whole button be read as one Button node carrying actionDescription
    // instead of its separate texts.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .height(52.dp)
            .clip(RoundedCornerShape(26.dp))
            .background(backgroundColor)
            .semantics(mergeDescendants = true) {
                role = Role.Button
                contentDescription = actionDescription
            }
            .throttledClickable(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        val contentColor = if (forceDarkStyle) RemakePanelColors.color22 else RemakePanelColors.color08
        val commercialUnitPrice = presentation?.unitPriceText
        // presentation is null outside the dark style, so the light style always shows the plain
        // title. The dark style shows the price row only when unitPriceText is not blank.
        if (!commercialUnitPrice.isNullOrBlank()) {
            RemakePrimaryActionCommercialContent(
                title = primaryTitle,
                unitPriceText = commercialUnitPrice,
                textColor = contentColor
            )
        } else {
            Text(
                text = primaryTitle,
                color = contentColor,
                fontSize = 16.sp,
                lineHeight = 22.sp,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}

@Composable
private fun RemakePrimaryActionCommercialContent(
    title: String,
    unitPriceText: String,
    textColor: Color
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            color = textColor,
            fontSize = 16.sp,
            letterSpacing = 0.sp,
            lineHeight = 20.8.sp,
            fontWeight = FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(3.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Decorative image next to the price, with no content description so it is skipped by
            // accessibility services.
            Image(
                painter = painterResource(id = R.drawable.new_diamond),
                contentDescription = null,
                modifier = Modifier.size(width = 10.dp, height = 17.dp)
            )
            Text(
                text = unitPriceText,
                color = RemakePanelColors.color25,
                fontSize = 16.sp,
                letterSpacing = 0.sp,
                lineHeight = 20.8.sp,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}

@Composable
private fun RemakeEditIcon() {
    Icon(
        imageVector = Icons.Filled.Edit,
        contentDescription = null,
        modifier = Modifier.size(14.dp),
        tint = RemakePanelColors.color19
    )
}

/**
 * Drawn after the content, so the line sits on top of it along the bottom edge.
 */
private fun Modifier.remakeSummaryUnderline(): Modifier = drawWithContent {
    drawContent()
    val strokeWidth = 1.dp.toPx()
    // Centring the stroke half its width above the bottom keeps it fully inside the bounds. For
    // example, 1dp at density 3 is a 3px stroke; with a height of 78px, y is 76.5 and the line
    // covers pixels 75 to 78.
    val y = size.height - strokeWidth / 2f
    drawLine(
        color = RemakePanelColors.color17,
        start = Offset(x = 0f, y = y),
        end = Offset(x = size.width, y = y),
        strokeWidth = strokeWidth
    )
}
