/*
 * Composables for the empty state of a profile character list, driven by an owner-empty mode on
 * the list UI state. toPresentation maps each mode to a text resource plus flags for the inline
 * arrow and for clickability. ProfileCharacterOwnerEmptyVisual draws that presentation.
 * ProfileCharacterListEmptyContent uses it for the non-actionable modes and falls back to a
 * generic hint otherwise. ProfileCharacterOwnerAllEmptyContent uses the ALL presentation
 * full-screen, with a back button and a click that opens the character library.
 */
package com.bytedance.pippit.profileimpl.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.dreamina.ui.compose.throttledClickable
import com.bytedance.pippit.profileimpl.mvi.ProfileCharacterListUiState
import com.bytedance.pippit.profileimpl.mvi.ProfileCharacterOwnerEmptyMode
import com.bytedance.pippit.profileimpl.mvi.getOwnerEmptyMode
import com.mimenix.core.utils.getString

/**
 * Holds what the visual needs to render one mode: textRes is the message, showsArrow adds the
 * inline placeholder after it, and isActionable allows a click handler to be attached.
 */
internal data class ProfileCharacterOwnerEmptyPresentation(
    @StringRes val textRes: Int,
    val showsArrow: Boolean,
    val isActionable: Boolean
)

@Composable
internal fun ProfileCharacterListEmptyContent(
    uiState: ProfileCharacterListUiState,
    modifier: Modifier
) {
    val mode = uiState.ownerEmptyMode
    val presentation = mode.toPresentation()

    /**
     * Under the mapping below, this branch is reached only for PUBLIC_BUCKET and PRIVATE_BUCKET.
     * NONE yields null, and ALL is excluded explicitly, so both fall through to the generic hint.
     */
    if (presentation != null && mode != ProfileCharacterOwnerEmptyMode.ALL) {
        Box(
            modifier = modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // A null onClick keeps the visual non-clickable here even if the presentation were
            // actionable.
            ProfileCharacterOwnerEmptyVisual(
                presentation = presentation,
                onClick = null
            )
        }
        return
    }

    ProfileEmptyContent(
        content = getString(R.string.generate_character_empty_hint),
        modifier = modifier
    )
}

@Composable
internal fun ProfileCharacterOwnerEmptyVisual(
    presentation: ProfileCharacterOwnerEmptyPresentation,
    onClick: (() -> Unit)?
) {
    // Both conditions must hold to attach the throttled click. Because clickable is chained after
    // padding, the 24dp bottom padding lies outside the touch area.
    val clickableModifier = Modifier
        .width(213.dp)
        .padding(bottom = 24.dp)
        .let { modifier ->
            if (presentation.isActionable && onClick != null) {
                modifier.throttledClickable(onClick = onClick)
            } else {
                modifier
            }
        }

    Column(
        modifier = clickableModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.profile_empty_box),
            contentDescription = null,
            modifier = Modifier.size(52.dp)
        )
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = buildAnnotatedString {
                append(getString(presentation.textRes))
                if (presentation.showsArrow) {
                    append(" ")
                    // The id must match the key in inlineContentMap, or no placeholder space is
                    // reserved. The second argument is the alternate text used in place of the
                    // inline content.
                    appendInlineContent("profile_character_empty_link", "进入角色库")
                }
            },
            modifier = Modifier.fillMaxWidth(),
            color = Color(0x4D000000),
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            lineHeight = 21.sp,
            inlineContent = if (presentation.showsArrow) inlineContentMap else emptyMap()
        )
    }
}

@Composable
internal fun ProfileCharacterOwnerAllEmptyContent(
    onBack: () -> Unit,
    onOpenCharacterLibrary: () -> Unit
) {
    // The background is applied before safeDrawingPadding, so the color extends under the system
    // bars while the children stay inside the safe area.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(CharacterColors.primaryColor)
            .safeDrawingPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp),
            contentAlignment = Alignment.TopStart
        ) {
            ProfileBackButton(
                onClick = onBack,
                modifier = Modifier.padding(start = 16.dp, top = 6.dp)
            )
        }
        // Weight 1f gives this box all height left after the 52dp top bar, so the visual is
        // centred in the remaining space rather than the whole screen.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            contentAlignment = Alignment.Center
        ) {
            // requireNotNull throws if ALL ever maps to null. With the current mapping ALL always
            // yields a presentation, so this call does not throw today.
            ProfileCharacterOwnerEmptyVisual(
                presentation = requireNotNull(ProfileCharacterOwnerEmptyMode.ALL.toPresentation()),
                onClick = onOpenCharacterLibrary
            )
        }
    }
}

/**
 * One shared map keyed by the same id as the appendInlineContent call; the 16sp by 16sp
 * placeholder is centred vertically on the text line.
 */
private val inlineContentMap = mapOf(
    "profile_character_empty_link" to InlineTextContent(
        placeholder = Placeholder(
            width = 16.sp,
            height = 16.sp,
            placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
        ),
        children = {}
    )
)

/**
 * Used as an expression, this when must cover every enum constant, so adding a mode fails to
 * compile until it is mapped here. Returning null means no owner-specific empty state.
 */
internal fun ProfileCharacterOwnerEmptyMode.toPresentation():
    ProfileCharacterOwnerEmptyPresentation? = when (this) {
    ProfileCharacterOwnerEmptyMode.NONE -> null

    ProfileCharacterOwnerEmptyMode.ALL -> ProfileCharacterOwnerEmptyPresentation(
        textRes = R.string.profile_character_owner_empty_all,
        showsArrow = true,
        isActionable = true
    )

    ProfileCharacterOwnerEmptyMode.PUBLIC_BUCKET -> ProfileCharacterOwnerEmptyPresentation(
        textRes = R.string.profile_character_public_bucket_owner_empty,
        showsArrow = false,
        isActionable = false
    )

    ProfileCharacterOwnerEmptyMode.PRIVATE_BUCKET -> ProfileCharacterOwnerEmptyPresentation(
        textRes = R.string.profile_character_private_bucket_owner_empty,
        showsArrow = false,
        isActionable = false
    )
}
