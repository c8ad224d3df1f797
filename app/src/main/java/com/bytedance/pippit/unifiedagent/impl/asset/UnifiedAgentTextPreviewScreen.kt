package com.bytedance.pippit.unifiedagent.impl.asset

import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.bytedance.dreamina.ui.utils.throttledClickable
import io.noties.markwon.Markwon
import com.mimenix.core.utils.getString

/** The URL a text preview loads: the preview URL, else the download URL. */
internal fun selectPreviewUrl(item: UnifiedAgentAssetItem): String =
    item.previewUrl.ifBlank { item.downloadUrl }

/** The item's name, else the last segment of its path, else [title]. */
internal fun buildAssetLabel(item: UnifiedAgentAssetItem, title: String): String =
    item.displayName.ifBlank { item.path.substringAfterLast('/') }.ifBlank { title }

/** The URL without its query and fragment, so logs carry no signed parameters. */
internal fun String.stripUrlQueryAndFragment(): String = substringBefore('#').substringBefore('?')

/** A workspace path shortened to its last segment, for a one-line title. */
internal fun String.abbreviatePath(): String = trimEnd('/').substringAfterLast('/').ifBlank { this }

/**
 * The text and document preview: a top bar (back, title, copy), the document (HTML in a web view,
 * Markdown rendered, else plain selectable text, all read only), and the save and add-to-chat
 * actions. While loading a spinner shows; a load error shows its message with a retry.
 */
@Composable
internal fun UnifiedAgentTextPreviewScreen(
    title: String,
    content: String,
    isLoading: Boolean,
    errorMessage: String?,
    isHtmlContent: Boolean,
    isMarkdownContent: Boolean,
    baseUrl: String,
    isPptxContent: Boolean,
    onRetry: () -> Unit,
    onLoadFailed: () -> Unit,
    showSaveAction: Boolean,
    showAddToChatAction: Boolean,
    onBack: () -> Unit,
    onCopyText: () -> Unit,
    onSaveToDevice: () -> Unit,
    onAddToChat: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .safeDrawingPadding()
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = getString(R.string.str_back), modifier = Modifier.throttledClickable(onClick = onBack))
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            // Copying needs text; an HTML page copies its source as the other kinds do.
            if (content.isNotBlank() && errorMessage == null) {
                Text(text = getString(R.string.lynx_copy_to_clipboard), modifier = Modifier.throttledClickable(onClick = onCopyText))
            }
        }
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            when {
                isLoading -> CircularProgressIndicator()
                errorMessage != null -> Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(text = errorMessage, modifier = Modifier.padding(24.dp))
                    Text(
                        text = getString(R.string.pi_pit_retry),
                        modifier = Modifier.throttledClickable(onClick = onRetry)
                    )
                }
                isHtmlContent -> LibraryHtmlDocument(content = content, originalUrl = baseUrl, onError = onLoadFailed)
                isMarkdownContent -> AndroidView(
                    factory = { context -> TextView(context).apply { setTextIsSelectable(true) } },
                    update = { view -> Markwon.create(view.context).setMarkdown(view, content) },
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .padding(16.dp)
                )
                // Text taken from slides (isPptxContent) reads as plain text too.
                else -> SelectionContainer(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                ) {
                    Text(
                        text = content,
                        modifier = Modifier.padding(16.dp),
                        fontSize = 14.sp,
                        color = Color.Black
                    )
                }
            }
        }
        if (showSaveAction || showAddToChatAction) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp),
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {
                if (showSaveAction) {
                    Text(
                        text = getString(R.string.unified_agent_asset_page_menu_download),
                        modifier = Modifier.throttledClickable(onClick = onSaveToDevice)
                    )
                }
                if (showAddToChatAction) {
                    Text(
                        text = getString(R.string.unified_agent_asset_page_add_into_chat),
                        modifier = Modifier.throttledClickable(onClick = onAddToChat)
                    )
                }
            }
        }
    }
}
