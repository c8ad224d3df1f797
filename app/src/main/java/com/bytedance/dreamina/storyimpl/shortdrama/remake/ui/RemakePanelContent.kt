/*
 * Draws the remake bottom panel: RemakePanelContent wraps RemakePanelSurface in RalmedorTheme, and
 * the surface picks both a header subtitle and a body from the RemakePanelPresentationState it is
 * given. Loading shows a spinner, Empty and LoadFailed share RemakePanelPlaceholder with its
 * outlined button, and Content goes to RemakePanelBody together with the click callbacks. The
 * composables shown here hold no state of their own, so each recomposition redraws from the state
 * passed in and user actions leave through the lambdas.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.remake.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.dreamina.ui.theme.RalmedorTheme
import com.bytedance.dreamina.ui.utils.throttledClickable
import com.mimenix.core.utils.getString

/**
 * Header with a drag handle and a title row; a null subtitle gives a shorter one-line title block.
 */
@Composable
fun RemakePanelHeader(
    subtitle: String?
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Drag handle bar
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(16.dp),
            contentAlignment = Alignment.Center
        ) {
            // A 36 by 5 dp pill centred in the 16 dp handle row; the 20 dp corner radius is more
            // than half the height, so the ends come out fully round.
            Box(
                modifier = Modifier
                    .size(width = 36.dp, height = 5.dp)
                    .clip(RoundedCornerShape(20.dp))
                    .background(RemakePanelColors.color02)
            )
        }
        // The fixed heights match the padding: 42 minus 10 top and 9 bottom leaves 23 dp for one
        // 22.1 sp title line, and 66 minus 19 leaves 47 dp for title, a 6 dp gap and an 18 sp
        // subtitle line, at default font scale.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(if (subtitle == null) 42.dp else 66.dp)
                .padding(start = 22.dp, top = 10.dp, end = 22.dp, bottom = 9.dp),
            verticalArrangement = if (subtitle == null) {
                Arrangement.Top
            } else {
                // The gap is only needed when the second line exists; a single title uses plain
                // top arrangement.
                Arrangement.spacedBy(6.dp)
            },
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = getString(2130906320),
                color = RemakePanelColors.color03,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 22.1.sp,
                letterSpacing = 0.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            // A subtitle is drawn only when one is given, and an empty string still takes its
            // line.
            subtitle?.let {
                Text(
                    text = it,
                    color = RemakePanelColors.color04,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 18.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}

/**
 * Outlined pill button 44 dp tall whose width comes from its text plus 24 dp on each side, unless
 * the caller's modifier sets it.
 */
@Composable
fun RemakePanelSecondaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val shape = RoundedCornerShape(22.dp)
    // Clip comes before border and click so both follow the rounded shape, and padding comes after
    // the click modifier so the side padding is clickable too.
    Box(
        modifier = modifier
            .height(44.dp)
            .clip(shape)
            .border(1.dp, RemakePanelColors.color13, shape)
            .throttledClickable(onClick = onClick)
            .padding(horizontal = 24.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = RemakePanelColors.color05,
            fontSize = 15.sp,
            lineHeight = 21.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
}

/**
 * Maps the selection state to the header subtitle; the when has no else, so a new state will not
 * compile until it is mapped here.
 */
private fun RemakeSelectionPresentationState.toSubtitle(): String {
    return when (this) {
        RemakeSelectionPresentationState.EMPTY -> getString(2130906316)
        RemakeSelectionPresentationState.ONE -> getString(2130906317)
        RemakeSelectionPresentationState.TWO -> getString(2130906319)
        RemakeSelectionPresentationState.THREE -> getString(2130906318)
    }
}

/**
 * Fixed 300 dp area with a 24 dp spinner and a caption centred under it.
 */
@Composable
fun RemakePanelLoading() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(300.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            color = RemakePanelColors.color09,
            strokeWidth = 2.dp
        )
        Spacer(modifier = Modifier.height(14.dp))
        Text(
            text = getString(2130906308),
            color = RemakePanelColors.color06,
            fontSize = 14.sp
        )
    }
}

/**
 * Empty result placeholder; it reuses the custom input callback, so its button leads there rather
 * than to a retry.
 */
@Composable
fun RemakePanelEmpty(onClick: () -> Unit) {
    RemakePanelPlaceholder(
        imageRes = 2130841653,
        title = getString(2130906304),
        buttonText = getString(2130906301),
        height = 260.dp,
        onClick = onClick,
        subtitle = getString(2130906302)
    )
}

/**
 * Load failure placeholder with no subtitle; its 235 dp is 25 dp below the empty one, about the 4
 * dp spacer plus the 20 sp subtitle line it leaves out.
 */
@Composable
fun RemakePanelLoadFailed(onClick: () -> Unit) {
    RemakePanelPlaceholder(
        imageRes = 2130841927,
        title = getString(2130906307),
        buttonText = getString(2130906305),
        height = 235.dp,
        onClick = onClick
    )
}

@Composable
fun RemakePanelPlaceholder(
    imageRes: Int,
    title: String,
    buttonText: String,
    height: Dp,
    onClick: () -> Unit,
    subtitle: String? = null
) {
    // This spacer sits outside the Column, so it becomes a sibling in the caller's layout and
    // pushes the placeholder 133 dp down inside the surface Column.
    Spacer(modifier = Modifier.height(133.dp))
    // The given height is fixed, so the 20 dp top gap, 80 dp image, title, optional subtitle, 32
    // dp gap and 44 dp button must fit in it, or the lower part is cut off.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(height)
            .padding(horizontal = 48.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(20.dp))
        Image(
            painter = painterResource(imageRes),
            contentDescription = null,
            modifier = Modifier.size(80.dp)
        )
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = title,
            color = RemakePanelColors.color05,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 22.sp,
            textAlign = TextAlign.Center
        )
        // The 4 dp spacer is inside the let, so without a subtitle the title is followed directly
        // by the 32 dp gap.
        subtitle?.let {
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = it,
                color = RemakePanelColors.color07,
                fontSize = 14.sp,
                lineHeight = 20.sp,
                textAlign = TextAlign.Center
            )
        }
        Spacer(modifier = Modifier.height(32.dp))
        RemakePanelSecondaryButton(text = buttonText, onClick = onClick)
    }
}

/**
 * Rounded top sheet that fills the height it is given, with the header and body both chosen from
 * the same state.
 */
@Composable
fun RemakePanelSurface(
    state: RemakePanelPresentationState,
    expandedDimensionByGroup: Boolean,
    onRetry: () -> Unit,
    onDimensionClick: (String) -> Unit,
    onSwitchWordBatch: (String) -> Unit,
    onWordClick: (String) -> Unit,
    onSelectedWordRemove: (String) -> Unit,
    onCustomInputClick: () -> Unit,
    onSubmitClick: () -> Unit
) {
    // Keep the panel content above the system navigation bar
    val navigationBottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
    // Bottom padding comes after clip and background, so the sheet colour still fills the area
    // behind the navigation bar while the content stops above it.
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
            .background(RemakePanelColors.color01)
            .padding(bottom = navigationBottom),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only Content takes its subtitle from the selection; Loading uses the same string
        // resource as the EMPTY selection, so the header height does not change when content
        // arrives.
        RemakePanelHeader(
            subtitle = when (state) {
                is RemakePanelPresentationState.Content -> state.selectionState.toSubtitle()
                RemakePanelPresentationState.Loading -> getString(2130906316)
                // Both placeholder states pass null, which gives the 42 dp header.
                RemakePanelPresentationState.Empty,
                RemakePanelPresentationState.LoadFailed -> null
            }
        )
        // The when covers each state with no else, so every presentation state gets exactly one
        // body.
        when (state) {
            RemakePanelPresentationState.Loading -> RemakePanelLoading()
            RemakePanelPresentationState.Empty -> RemakePanelEmpty(onCustomInputClick)
            // Only the failure state is wired to onRetry; Empty uses onCustomInputClick.
            RemakePanelPresentationState.LoadFailed -> RemakePanelLoadFailed(onRetry)
            is RemakePanelPresentationState.Content -> RemakePanelBody(
                state = state,
                canPlayVideo = expandedDimensionByGroup,
                onDimensionClick = onDimensionClick,
                onSwitchWordBatch = onSwitchWordBatch,
                onWordClick = onWordClick,
                onSelectedWordRemove = onSelectedWordRemove,
                onCustomInputClick = onCustomInputClick,
                onSubmitClick = onSubmitClick
            )
        }
    }
}

/**
 * Public entry point that takes the same inputs as RemakePanelSurface and adds only the theme
 * around it.
 */
@Composable
fun RemakePanelContent(
    state: RemakePanelPresentationState,
    expandedDimensionByGroup: Boolean,
    onRetry: () -> Unit,
    onDimensionClick: (String) -> Unit,
    onSwitchWordBatch: (String) -> Unit,
    onWordClick: (String) -> Unit,
    onSelectedWordRemove: (String) -> Unit,
    onCustomInputClick: () -> Unit,
    onSubmitClick: () -> Unit
) {
    // Composes the surface and all its children inside RalmedorTheme.
    RalmedorTheme {
        RemakePanelSurface(
            state = state,
            expandedDimensionByGroup = expandedDimensionByGroup,
            onRetry = onRetry,
            onDimensionClick = onDimensionClick,
            onSwitchWordBatch = onSwitchWordBatch,
            onWordClick = onWordClick,
            onSelectedWordRemove = onSelectedWordRemove,
            onCustomInputClick = onCustomInputClick,
            onSubmitClick = onSubmitClick
        )
    }
}
