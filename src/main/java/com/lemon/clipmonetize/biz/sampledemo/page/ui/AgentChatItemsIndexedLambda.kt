/*
 * Renders one row of a lazy chat list: it picks the message at the given index, finds the state of
 * that message's run, and passes both to MessageItem with the managers and remembered callbacks.
 */
package com.lemon.clipmonetize.biz.sampledemo.page.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.api.INodeManager
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.api.IThreadManager
import com.lemon.clipmonetize.biz.agent_ui_core.model.BriefRunState
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPMessage

import kotlinx.coroutines.CoroutineScope

/**
 * Item content of the chat list: renders the message at the given index together with the
 * state of the run it belongs to.
 */
class AgentChatItemsIndexedLambda(
    private val messages: List<PPMessage>,
    private val runStates: List<BriefRunState>,
    private val nodeManager: INodeManager,
    private val threadManager: IThreadManager,
    private val items: List<*>,
    private val coroutineScope: CoroutineScope,
    private val promptState: MutableState<String>
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {

        // Throws if index is outside messages, so the list must cover every index the lazy list
        // asks for.
        val message = messages[index]
        // Takes the first run state whose runId matches; if none matches, MessageItem gets a null
        // state.
        val runState = runStates.find { it.runId == message.runId }
        // isLastMessage is checked against items, not messages; with five items, only index 4
        // counts as last.
        MessageItem(
            message,
            runState?.state,
            nodeManager,
            threadManager,
            isLastMessage = index == items.lastIndex,
            updatePrompt = remember { UpdatePromptFunction(promptState) },
            startRunCallback = remember(coroutineScope, threadManager) {
                // Rebuilt only when coroutineScope or threadManager changes. The keyless
                // updatePrompt keeps the first promptState it saw.
                StartRunFunction(
                    coroutineScope = coroutineScope,
                    threadManager = threadManager,
                )
            }
        )
    }
}
