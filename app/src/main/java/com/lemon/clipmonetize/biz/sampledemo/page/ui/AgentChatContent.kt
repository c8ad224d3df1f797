package com.lemon.clipmonetize.biz.sampledemo.page.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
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
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.model.TextMessagePart
import com.lemon.clipmonetize.biz.agent_ui_core.model.BriefRunState
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPMessage
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.api.ICommercePageDelegate
import com.lemon.clipmonetize.biz.sampledemo.page.theme.RalmeDorTheme
import com.lemon.clipmonetize.infra.foundation.randomUuid
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The chat page's body: a header with Back and the title, the message list, a thinking row while
 * a run is active, and the input row that sends the text as one text part.
 */
@Composable
fun AgentChatContent(
    safeAreaTop: Float,
    listState: LazyListState,
    messages: List<PPMessage>,
    runStates: List<BriefRunState>,
    nodeManager: INodeManager?,
    threadManager: IThreadManager?,
    scope: CoroutineScope,
    isLoading: Boolean,
    onAction: (() -> Unit)?,
    delegate: ICommercePageDelegate,
    inputText: MutableState<String>,
) {
    Column(
        modifier = Modifier
            .padding(top = safeAreaTop.dp)
            .fillMaxSize()
            .background(RalmeDorTheme.colorScheme.background.primary)
    ) {
        Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            // A supplied onAction replaces the default close.
            Button(onClick = { if (onAction != null) onAction() else delegate.onClose() }) { Text("Back") }
            Text(text = "Agent Chat (Refactored)", modifier = Modifier.padding(start = 16.dp))
        }
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            state = listState
        ) {
            items(count = messages.size, key = { i -> messages[i].messageId }) { index ->
                val message = messages[index]
                MessageItem(
                    message,
                    runStates.find { it.runId == message.runId }?.state,
                    nodeManager,
                    threadManager,
                    onSuggestion = { setStateText(inputText, it) },
                    onRetry = { runId -> scope.launch { threadManager?.fetchRun(runId) } },
                )
            }
        }
        if (isLoading) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(modifier = Modifier.size(12.dp).background(Color.Black.copy(alpha = 0.2f), CircleShape))
                Text(text = "Agent is thinking…", modifier = Modifier.padding(start = 8.dp), fontSize = 12.sp)
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            TextField(
                value = getStateText(inputText),
                onValueChange = { setStateText(inputText, it) },
                modifier = Modifier.weight(1f),
                placeholder = { Text("Type a message...") }
            )
            Button(
                onClick = {
                    val text = getStateText(inputText)
                    val manager = threadManager
                    if (text.isNotBlank() && manager != null) {
                        setStateText(inputText, "")
                        scope.launch {
                            manager.sendUserMessage(parts = listOf(TextMessagePart(partId = randomUuid(), text = text)))
                        }
                    }
                },
                modifier = Modifier.padding(start = 8.dp),
                enabled = getStateText(inputText).isNotBlank() && threadManager != null
            ) { Text("Send") }
        }
    }
}
