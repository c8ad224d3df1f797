/*
 * Lays out the agent chat screen as one column: a header row with an action button, a lazily built
 * message list, an optional thinking indicator, and an input row with a send button. The
 * constructor captures all the state and collaborators. content() reads them during composition
 * and sends events to private companion helpers. Typed text lives in the shared inputText
 * MutableState: the text field writes it through onInputChange, and sendMessage reads it, clears
 * it, then launches the send on the given scope. Sending is disabled and ignored while
 * threadManager is null.
 */
package com.lemon.clipmonetize.biz.sampledemo.page.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.api.INodeManager
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.api.IThreadManager
import com.lemon.clipmonetize.biz.agent_ui_core.model.BriefRunState
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.api.ICommercePageDelegate
import com.lemon.clipmonetize.biz.sampledemo.page.theme.RalmeDorTheme

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Agent Chat 页面内容
 */
class AgentChatPageContent(
    private val topPadding: Float,
    private val listState: LazyListState,
    private val messages: List<com.lemon.clipmonetize.biz.agent_ui_core.model.PPMessage>,
    private val runStates: List<BriefRunState>,
    private val nodeManager: INodeManager?,
    private val threadManager: IThreadManager?,
    private val scope: CoroutineScope,
    private val showThinking: Boolean,
    private val onClick: (() -> Unit)?,
    private val delegate: ICommercePageDelegate,
    private val inputText: MutableState<String>,
) {

    /**
     * Must run inside composition; every value it shows comes from the constructor, so fresh data
     * needs a new instance or recomposition with new arguments.
     */
    @Composable
    fun content() {
        // topPadding is a plain Float turned into dp here, so 24f gives 24.dp of space above the
        // whole screen.
        androidx.compose.foundation.layout.Column(
            modifier = Modifier
                .padding(top = topPadding.dp)
                .fillMaxSize()
                .background(RalmeDorTheme.colorScheme.background)
        ) {
            Row(
                modifier = Modifier.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A supplied onClick fully replaces closing the page; delegate.onClose runs only
                // when onClick is null.
                Button(onClick = { onActionClick(onClick, delegate) }) { rowContent() }
                Text(
                    text = "Agent Chat (Refactored)",
                    modifier = Modifier.padding(start = 16.dp),
                    color = RalmeDorTheme.colorScheme.textPrimary
                )
            }
            // weight(1f) gives the list all height left after the header, the thinking row and the
            // input row, so the input row stays pinned at the bottom.
            androidx.compose.foundation.lazy.LazyColumn(
                modifier = androidx.compose.ui.Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                state = listState
            ) {
                // this is the LazyListScope of the LazyColumn, passed in so the companion helper
                // can add items to it.
                buildMessageList(
                    messages = messages,
                    runStates = runStates,
                    nodeManager = nodeManager,
                    threadManager = threadManager,
                    scope = scope,
                    inputText = inputText,
                    listScope = this
                )
            }
            // The indicator row is only composed while showThinking is true and takes no space
            // otherwise.
            if (showThinking) {
                androidx.compose.foundation.layout.Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A 12dp circle in black at 20% alpha, drawn with no content, acts as a static
                    // dot before the label.
                    androidx.compose.foundation.layout.Box(
                        modifier = Modifier
                            .size(12.dp)
                            .background(
                                Color.Black.copy(alpha = 0.2f),
                                androidx.compose.foundation.shape.CircleShape
                            )
                    )
                    Text(
                        text = "Agent is thinking…",
                        modifier = Modifier.padding(start = 8.dp),
                        color = RalmeDorTheme.colorScheme.textSecondary,
                        fontSize = 12.sp
                    )
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The field shows and edits the shared inputText, so clearing it in sendMessage
                // also empties the field on screen.
                TextField(
                    value = getStateText(inputText),
                    onValueChange = { onInputChange(inputText, it) },
                    modifier = Modifier.weight(1f),
                    placeholder = { textFieldPlaceholder() }
                )
                // The enabled check repeats the guards in sendMessage, so a disabled button and an
                // ignored call cover the same cases: blank text or a missing threadManager.
                Button(
                    onClick = { sendMessage(threadManager, scope, inputText) },
                    modifier = Modifier.padding(start = 8.dp),
                    enabled = getStateText(inputText).isNotBlank() && threadManager != null
                ) { sendLabel() }
            }
        }
    }

    companion object {
        private fun buildMessageList(
            messages: List<com.lemon.clipmonetize.biz.agent_ui_core.model.PPMessage>,
            runStates: List<BriefRunState>,
            nodeManager: INodeManager?,
            threadManager: IThreadManager?,
            scope: CoroutineScope,
            inputText: MutableState<String>,
            listScope: androidx.compose.foundation.lazy.LazyListScope,
        ) {
            // Adds one item per message, looked up by index, so messages must not change size
            // while this list is shown.
            listScope.items(
                count = messages.size,
                key = { i -> itemKey(i, messages[i]) },
                contentType = messageContentType(messages),
                itemContent = messageItemContent(messages, runStates, nodeManager, threadManager, messages, scope, inputText)
            )
        }

        /**
         * Compose needs keys that are unique within the list; two messages with the same messageId
         * would make the LazyColumn fail.
         */
        private fun itemKey(i: Int, m: com.lemon.clipmonetize.biz.agent_ui_core.model.PPMessage): Any = m.messageId

        private fun onInputChange(inputText: MutableState<String>, v: String) {
            setStateText(inputText, v)
        }

        private fun onActionClick(
            onClick: (() -> Unit)?,
            delegate: ICommercePageDelegate
        ) {
            if (onClick != null) onClick() else delegate.onClose()
        }

        /**
         * Sends the current input through the thread manager and empties the field.
         */
        private fun sendMessage(
            threadManager: IThreadManager?,
            scope: CoroutineScope,
            inputText: MutableState<String>
        ) {
            if (getStateText(inputText).isBlank()) return
            // With no threadManager it returns here and the typed text stays in the field.
            val t = threadManager ?: return
            // The text is captured before clearing, so the coroutine sends what was typed and not
            // the empty string.
            val text = getStateText(inputText)
            // The field is cleared at once, before the send starts.
            setStateText(inputText, "")
            // The send runs later on the caller's scope, so its result never reaches this method,
            // and any failure is left to that scope.
            scope.launch { sendAgentMessage(text, t) }
        }
    }
}
