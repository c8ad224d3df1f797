/*
 * Renders the action buttons in the prompt area of a short-drama screen: a random-generate button
 * paired with a second button that is either a casting entry or a brainstorm entry.
 * createSecondaryAction builds the ShortDramaPromptSecondaryAction variant from plain flags.
 * ShortDramaPromptActions dispatches on that variant to one of two row composables, and
 * ShortDramaPromptActionsLayout places the row inside a Box depending on whether a prompt exists.
 * Both button styles share one pill look, and a disabled button drops its throttled click modifier
 * and is drawn at half alpha. The callbacks pass straight through from the layout to the buttons,
 * and no state is held here.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.dreamina.ui.utils.throttledClickable
import com.mimenix.core.utils.getString

/**
 * The Casting branch passes the whole action object so the row can read its title and enabled
 * flag, while the Brainstorm branch needs only isEnabled. Each entry callback reaches only the row
 * that shows its button, so onBrainstormEntry goes unused for Casting and onCastingEntry goes
 * unused for Brainstorm.
 */
@Composable
internal fun ShortDramaPromptActions(
    secondaryAction: ShortDramaPromptSecondaryAction,
    onRandomGenerate: () -> Unit,
    onCastingEntry: () -> Unit,
    onBrainstormEntry: () -> Unit,
    modifier: Modifier = Modifier
) {
    when (secondaryAction) {
        is ShortDramaPromptSecondaryAction.Casting -> {
            ShortDramaCastingPromptActions(
                secondaryAction = secondaryAction,
                onRandomGenerate = onRandomGenerate,
                onCastingEntry = onCastingEntry,
                modifier = modifier
            )
        }

        is ShortDramaPromptSecondaryAction.Brainstorm -> {
            ShortDramaBrainstormPromptActions(
                enabled = secondaryAction.isEnabled,
                onRandomGenerate = onRandomGenerate,
                onBrainstormEntry = onBrainstormEntry,
                modifier = modifier
            )
        }
    }
}

/**
 * This has to be called inside a BoxScope, because align is a BoxScope modifier. With a prompt,
 * the row sits at the bottom-start corner with a 12dp inset. Without one, it is centered under
 * emptyPromptContent.
 */
@Composable
internal fun BoxScope.ShortDramaPromptActionsLayout(
    hasPrompt: Boolean,
    secondaryAction: ShortDramaPromptSecondaryAction,
    onRandomGenerate: () -> Unit,
    onCastingEntry: () -> Unit,
    onBrainstormEntry: () -> Unit,
    emptyPromptContent: @Composable () -> Unit
) {
    if (hasPrompt) {
        ShortDramaPromptActions(
            secondaryAction = secondaryAction,
            onRandomGenerate = onRandomGenerate,
            onCastingEntry = onCastingEntry,
            onBrainstormEntry = onBrainstormEntry,
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(start = 12.dp, bottom = 12.dp),
        )
    } else {
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            emptyPromptContent()
            // This 24dp gap separates the empty-state content from the buttons. The row gets the
            // default Modifier, so the Column's horizontal centering alone positions it.
            Spacer(modifier = Modifier.height(24.dp))
            ShortDramaPromptActions(
                secondaryAction = secondaryAction,
                onRandomGenerate = onRandomGenerate,
                onCastingEntry = onCastingEntry,
                onBrainstormEntry = onBrainstormEntry
            )
        }
    }
}

/**
 * The generate button here always takes the default enabled = true, so only the brainstorm button
 * reflects the enabled flag. Buttons are spaced 16dp apart here, against 8dp in the casting row.
 */
@Composable
private fun ShortDramaBrainstormPromptActions(
    enabled: Boolean,
    onRandomGenerate: () -> Unit,
    onBrainstormEntry: () -> Unit,
    modifier: Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ShortDramaPromptActionButton(
            iconRes = R.drawable.ic_story_smart_fill,
            title = getString(R.string.StoryCocotial_AIcreation_Generatebtn),
            onClick = onRandomGenerate
        )
        ShortDramaBrainstormActionButton(
            enabled = enabled,
            onClick = onBrainstormEntry
        )
    }
}

@Composable
private fun ShortDramaBrainstormActionButton(
    enabled: Boolean,
    onClick: () -> Unit
) {
    val title = getString(R.string.StoryCocotial_AIcreation_Brainstorm)
    val shape = RoundedCornerShape(20.dp)
    val backgroundColor = Color(0xFFFAFAFA)
    val borderColor = Color.White

    // Modifier order matters here. The click comes first, so the tap area covers the whole pill
    // including its padding. Clip comes before background, so the fill stays inside the rounded
    // corners. Alpha comes after border, so the fill, border and content all dim together. The
    // merged semantics label the whole row with the title, since the icon has no description of
    // its own.
    Row(
        modifier = (if (enabled) Modifier.throttledClickable(onClick = onClick) else Modifier)
            .testTag("short_drama_brainstorm_entry")
            .semantics(mergeDescendants = true) { contentDescription = title }
            .height(40.dp)
            .clip(shape)
            .background(color = backgroundColor)
            .border(1.dp, color = borderColor, shape)
            .alpha(if (enabled) 1f else 0.5f)
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Color.Unspecified leaves the drawable's own colors untinted.
        Icon(
            painter = painterResource(R.drawable.ic_story_question),
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = Color.Unspecified
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = title,
            fontSize = 13.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 17.sp,
            color = Color.Black,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            softWrap = false
        )
    }
}

/**
 * When isBrainstorm is true, the casting title and flag are ignored. For example, (false, true,
 * "Cast", false) yields Casting(title = "Cast", isEnabled = false), which renders as a dimmed
 * casting button that cannot be clicked.
 */
internal fun createSecondaryAction(
    isBrainstorm: Boolean,
    brainstormEnabled: Boolean,
    castingButtonTitle: String,
    castingEnabled: Boolean
): ShortDramaPromptSecondaryAction {
    return if (isBrainstorm) {
        ShortDramaPromptSecondaryAction.Brainstorm(
            isEnabled = brainstormEnabled
        )
    } else {
        ShortDramaPromptSecondaryAction.Casting(
            title = castingButtonTitle,
            isEnabled = castingEnabled
        )
    }
}

@Composable
private fun ShortDramaCastingPromptActions(
    secondaryAction: ShortDramaPromptSecondaryAction.Casting,
    onRandomGenerate: () -> Unit,
    onCastingEntry: () -> Unit,
    modifier: Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ShortDramaPromptActionButton(
            iconRes = R.drawable.ic_story_smart_fill,
            title = getString(R.string.StoryCocotial_AIcreation_Generatebtn),
            onClick = onRandomGenerate
        )
        // highlighted = true keeps the casting icon's own colors instead of a black tint. The
        // title comes from the action object rather than from a string resource.
        ShortDramaPromptActionButton(
            iconRes = R.drawable.ic_manual_casting,
            title = secondaryAction.title,
            onClick = onCastingEntry,
            enabled = secondaryAction.isEnabled,
            highlighted = true
        )
    }
}

/**
 * This pill button serves both the generate and the casting actions. It uses the same modifier
 * chain as the brainstorm button but adds no test tag or merged semantics, and it draws a 16dp
 * icon, a 4dp gap and medium-weight text.
 */
@Composable
private fun ShortDramaPromptActionButton(
    @DrawableRes iconRes: Int,
    title: String,
    onClick: () -> Unit,
    enabled: Boolean = true,
    highlighted: Boolean = false
) {
    val shape = RoundedCornerShape(20.dp)
    val backgroundColor = Color(0xFFFAFAFA)
    val borderColor = Color.White

    Row(
        modifier = (if (enabled) Modifier.throttledClickable(onClick = onClick) else Modifier)
            .height(40.dp)
            .clip(shape)
            .background(color = backgroundColor)
            .border(1.dp, color = borderColor, shape)
            .alpha(if (enabled) 1f else 0.5f)
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = if (highlighted) Color.Unspecified else Color.Black
        )
        Spacer(modifier = Modifier.width(4.dp))
        // The text stays on a single line with an ellipsis, so a long title such as a custom
        // casting label is truncated rather than growing past the 40dp height.
        Text(
            text = title,
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 17.sp,
            color = Color.Black,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            softWrap = false
        )
    }
}
