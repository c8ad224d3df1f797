/*
 * Renders a canvas project screen from a CanvasProjectUiState and reports every user action as a
 * CanvasProjectIntent through onIntent, keeping no state of its own beyond the tab row's scroll
 * position. CanvasProjectContent stacks an optional header, the conversation bar, a loading
 * spinner, an error with retry and the active conversation's status, then adds two confirmation
 * dialogs. CanvasProjectConversationBar shows only open conversations as
 * CanvasProjectConversationTab items and scrolls the active one into view. CanvasProjectTabAction
 * supplies the 48dp icon buttons used for tab close, new conversation and recent conversations.
 * Throughout, the active conversation is the one whose threadId equals activeConfig's threadId.
 */
package com.bytedance.pippit.unifiedagent.impl.project

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.dreamina.ui.theme.DreaminaTheme
import com.bytedance.dreamina.ui.utils.throttledClickable
import com.mimenix.compose.icon.IconPack
import com.mimenix.compose.icon.common.getClock
import com.mimenix.compose.icon.common.getClose
import com.mimenix.compose.icon.common.getPlus
import com.mimenix.core.utils.getString

/**
 * fillHeight picks between a full-screen layout, with a header row and a spinner that takes the
 * leftover height, and an embedded layout that is only as tall as its content.
 */
@Composable
internal fun CanvasProjectContent(
    state: CanvasProjectUiState,
    onIntent: (CanvasProjectIntent) -> Unit,
    fillHeight: Boolean = false
) {
    Column(
        modifier = (if (fillHeight) Modifier.fillMaxSize() else Modifier.fillMaxWidth())
            .background(colorResource(R.color.bgPrimary))
    ) {
        // The header appears only in full-screen mode; the title's weight(1f) takes the free
        // width, so the assets button sits at the far end and long titles are ellipsized instead
        // of pushing it off.
        if (fillHeight) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                TextButton(onClick = { onIntent(CanvasProjectIntent.Exit) }) { Text("←") }
                Text(
                    text = state.title.ifBlank { getString(R.string.app_name) },
                    modifier = Modifier.weight(1f),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                // The assets button stays disabled until an active config exists.
                TextButton(
                    onClick = { onIntent(CanvasProjectIntent.OpenAssets) },
                    enabled = state.activeConfig != null
                ) { Text("🗂️") }
            }
        }
        // Putting the Divider in a Box with BottomCenter alignment draws it over the bar's bottom
        // edge, so it adds no height of its own.
        Box(modifier = Modifier.fillMaxWidth()) {
            CanvasProjectConversationBar(state = state, onIntent = onIntent)
            Divider(
                modifier = Modifier.align(Alignment.BottomCenter),
                thickness = 0.5.dp,
                color = colorResource(R.color.bdEmphasizeSecond)
            )
        }
        // weight(1f) is valid here only because the Column fills the height in that mode; the
        // embedded layout uses a fixed 48dp instead.
        if (state.isLoading) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .then(if (fillHeight) Modifier.weight(1f) else Modifier.height(48.dp)),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    color = colorResource(R.color.bgBrandThemeDefault),
                    strokeWidth = 2.dp
                )
            }
        }
        // The error and its Refresh retry button do not depend on isLoading, so the spinner and
        // the error can show together.
        state.error?.let { error ->
            Text(error, modifier = Modifier.padding(horizontal = 16.dp), color = Color(0xFF9D2433))
            TextButton(onClick = { onIntent(CanvasProjectIntent.Refresh) }) { Text(getString(R.string.components_dataviewerror_retry)) }
        }
        // When activeConfig is null the threadId compared against is null, so nothing matches
        // unless some conversation's threadId is itself null; with duplicate threadIds only the
        // first one is used.
        state.conversations.firstOrNull { it.threadId == state.activeConfig?.threadId }?.let { conversation ->
            if (conversation.isSubmitting) {
                Text(getString(R.string.management_compose_canvas_status_sending), modifier = Modifier.padding(12.dp))
            }
            // Recovery content takes the place of conversation.error; the recovery entry is looked
            // up by threadId and may be null when the map has none.
            if (CanvasSubmissionRecovery.needsRecovery(conversation)) {
                CanvasSubmissionRecoveryContent(conversation, state.recovery[conversation.threadId], state.isLoading, onIntent)
            } else conversation.error?.let { Text(it, modifier = Modifier.padding(12.dp), color = Color(0xFF9D2433)) }
        }
    }
    // Each dialog is shown purely from state: this one while confirmCloseId is non-null, the next
    // while confirmCancelSubmission is non-null.
    if (state.confirmCloseId != null) AlertDialog(onDismissRequest = { onIntent(CanvasProjectIntent.DismissCancelSubmission) }, text = { Text(getString(R.string.management_compose_canvas_interrupt_message)) }, confirmButton = { TextButton(onClick = { onIntent(CanvasProjectIntent.DismissCancelSubmission) }) { Text(getString(R.string.components_generalsettings_confirm)) } }, dismissButton = { TextButton(onClick = { onIntent(CanvasProjectIntent.DismissCancelSubmission) }) { Text(getString(R.string.components_generalsettings_cancel)) } })
    state.confirmCancelSubmission?.let { AlertDialog(onDismissRequest = { onIntent(CanvasProjectIntent.DismissPanel("confirm_dialog")) }, text = { Text(getString(R.string.management_compose_canvas_interrupt_message)) }, confirmButton = { TextButton(onClick = { onIntent(CanvasProjectIntent.DismissPanel("confirm_dialog")) }) { Text(getString(R.string.components_generalsettings_confirm)) } }, dismissButton = { TextButton(onClick = { onIntent(CanvasProjectIntent.DismissPanel("confirm_dialog")) }) { Text(getString(R.string.components_generalsettings_cancel)) } }) }
}

@Composable
fun CanvasProjectConversationBar(state: CanvasProjectUiState, onIntent: (CanvasProjectIntent) -> Unit) {
    // Indexes used for scrolling are positions in this filtered list, not in state.conversations.
    val open = state.conversations.filter { it.isOpen }
    val activeId = state.activeConfig?.threadId
    val list = rememberLazyListState()
    // The effect restarts only when the active id or the list of open ids changes by value. For
    // example, with open ids [a, b, c] and activeId c it scrolls to index 2. An active id not
    // among the open tabs gives -1, which takeIf drops, so no scroll happens.
    LaunchedEffect(activeId, open.map { it.threadId }) {
        open.indexOfFirst { it.threadId == activeId }.takeIf { it >= 0 }?.let { list.animateScrollToItem(it) }
    }
    Row(modifier = Modifier.fillMaxWidth().height(48.dp).padding(horizontal = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        LazyRow(modifier = Modifier.weight(1f), state = list, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            // Keying items by threadId keeps each tab's identity when tabs open or close. These
            // ids must be unique among open conversations, because LazyRow rejects duplicate keys.
            items(open, key = { it.threadId }) { CanvasProjectConversationTab(it, it.threadId == activeId, { onIntent(CanvasProjectIntent.OpenAssets) }, { onIntent(CanvasProjectIntent.RequestCancelSubmission(it)) }) }
        }
        VerticalDivider(modifier = Modifier.height(20.dp), thickness = 0.5.dp, color = colorResource(R.color.bdEmphasizeSecond))
        // New conversation needs an active config, while the recent-conversations action is always
        // enabled.
        CanvasProjectTabAction(IconPack.Common.getPlus(), getString(R.string.management_compose_canvas_new_conversation), state.activeConfig != null) { onIntent(CanvasProjectIntent.NewConversation()) }
        CanvasProjectTabAction(IconPack.Common.getClock(), getString(R.string.management_compose_canvas_recent_conversations), true) { onIntent(CanvasProjectIntent.ShowAll) }
    }
}

@Composable
fun CanvasProjectConversationTab(conversation: CanvasConversation, isActive: Boolean, onSelect: () -> Unit, onClose: () -> Unit) {
    val active = colorResource(R.color.bgBrandThemeDefault)
    val shape = RoundedCornerShape(12.dp)
    // Text and close-icon tint share this color, so the active tab's title and its close button
    // change together.
    val textColor = if (isActive) active else DreaminaTheme.colorScheme.text.secondary
    // The background Box uses matchParentSize, so the highlight takes the Row's measured size
    // without changing it. Vertical padding of 6dp then shrinks the pill to 36dp inside the 48dp
    // row.
    Box {
        // Highlight drawn behind the title and the close action
        Box(modifier = Modifier
            .matchParentSize()
            .padding(vertical = 6.dp)
            .clip(shape)
            .background(if (isActive) active.copy(.08f) else Color.Transparent)
            .border(1.dp, if (isActive) active.copy(.2f) else Color.Transparent, shape))
        Row(modifier = Modifier.height(48.dp), verticalAlignment = Alignment.CenterVertically) {
            // The title area is 48 to 148dp wide. End padding drops to 0dp on the active tab
            // because the close action follows it with its own 48dp box, which keeps the spacing
            // visually even.
            Box(modifier = Modifier
                .height(48.dp)
                .widthIn(48.dp, 148.dp)
                .semantics { selected = isActive; role = Role.Tab }
                .throttledClickable { onSelect() }
                .padding(start = 12.dp, end = if (isActive) 0.dp else 12.dp), contentAlignment = Alignment.CenterStart) {
                // A blank title falls back to the new-conversation label, so the tab never renders
                // empty.
                Text(conversation.title.ifBlank { getString(R.string.management_compose_canvas_new_conversation) }, color = textColor, fontSize = 14.sp, fontWeight = if (isActive) FontWeight.Bold else FontWeight.Normal, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
            // Only the active tab shows a close action, and it is enabled only once
            // CanvasConversationPolicy.isSettled accepts the conversation.
            if (isActive) CanvasProjectTabAction(
                vector = IconPack.Common.getClose(),
                contentDescription = getString(R.string.components_generalsettings_cancel),
                enabled = CanvasConversationPolicy.isSettled(conversation),
                iconSize = 16.dp,
                tint = textColor,
                action = onClose
            )
        }
    }
}

/**
 * The touch target is always 48dp whatever iconSize is. When disabled, clicks are switched off
 * through throttledClickable and the icon takes the theme's disabled tint instead of the passed
 * tint.
 */
@Composable
fun CanvasProjectTabAction(vector: ImageVector, contentDescription: String, enabled: Boolean = true, iconSize: Dp = 20.dp, tint: Color = DreaminaTheme.colorScheme.icon.primary, action: () -> Unit) {
    Box(modifier = Modifier
        .size(48.dp)
        .semantics { role = Role.Button }
        .throttledClickable(enabled = enabled) { action() }, contentAlignment = Alignment.Center) {
        Icon(vector, contentDescription, modifier = Modifier.size(iconSize), tint = if (enabled) tint else DreaminaTheme.colorScheme.icon.disable)
    }
}
