/*
 * Builds a Compose chat screen on top of an AgUiKit instance. AgentChatPage loads a user id off
 * the main thread and takes a thread id from queryItem or a fresh UUID, and it creates the kit
 * only once both ids are non-blank. The kit is disposed whenever it is replaced or leaves the
 * composition. The kit's thread manager feeds three observer helpers that copy messages, run
 * states and a loading flag into Compose state, which flows into AgentChatContent inside
 * RalmeDorTheme. MessageItem draws one message by finding its message node, or building one from
 * the fetched run, and rendering each part node by type.
 */
package com.lemon.clipmonetize.biz.sampledemo.page.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage

import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.api.INodeManager
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.api.IThreadManager
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.impl.AgUiKit
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.model.AgUiConfig
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.observer.StateChangeListener
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.base.FilePartNode
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.base.PartNodeBase
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.base.TextPartNode
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz.XBizErrorPartNode
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz.XBizImagePartNode
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz.XBizSugPartNode
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz.XBizThinkingPartNode
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz.XBizToolDirectCallPartNode
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz.XBizUploadImagePartNode
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz.XBizUploadVideoPartNode
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz.XBizVideoPartNode
import com.lemon.clipmonetize.biz.agent_ui_core.model.AgentRole
import com.lemon.clipmonetize.biz.agent_ui_core.model.BriefRunState
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPMessage
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPThread
import com.lemon.clipmonetize.biz.agent_ui_core.model.PippitUserInfo
import com.lemon.clipmonetize.biz.agent_ui_core.model.RunState
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.api.ICommercePageDelegate
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.api.ICommercePageService
import com.lemon.clipmonetize.biz.material_upload.api.IMaterialUploadService
import com.lemon.clipmonetize.biz.sampledemo.page.theme.RalmeDorTheme
import com.lemon.clipmonetize.infra.di.GlobalDIContainer
import com.lemon.clipmonetize.infra.foundation.randomUuid
import com.lemon.clipmonetize.infra.utils.formatWithPattern

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Composable
fun AgentChatPage(
    delegate: ICommercePageDelegate,
    queryItem: Map<String, Any?>,
    extraData: Map<String, Any?>,
    onClose: (() -> Unit)? = null,
) {
    // Compute safeAreaTop from platform globalProps
    val platform = GlobalDIContainer.koin.get<ICommercePageService>()
        .getPlatform()
    // Falls back to 0f when the platform or its globalProps is null, so the content is laid out
    // with no top inset.
    val safeAreaTop = platform?.globalProps?.safeAreaTop ?: 0f

    // Uses plain remember, so the draft text does not survive a configuration change, unlike the
    // two ids below, which use rememberSaveable.
    val inputText = remember { mutableStateOf("") }
    // Both ids start as empty strings, and the kit below stays null until the LaunchedEffect fills
    // them in.
    val threadId = rememberSaveable { createThreadIdState() }
    val userId = rememberSaveable { createUserIdState() }
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()

    // Resolve userId and threadId
    LaunchedEffect(Unit) {
        // This runs once per entry into the composition (key Unit), and the user id lookup is
        // moved to Dispatchers.Default before the result is written back into Compose state.
        val service =
            GlobalDIContainer.koin
                .get<IMaterialUploadService>()
        val id =
            withContext(Dispatchers.Default) {
                loadUserId(service)
            }
        // If the workspace response has no id, loadUserId returns an empty string, the isNotBlank
        // check below fails, and no kit is ever built.
        setUserId(userId, id)
        // Any String under "thread_id" is reused; a missing key or a non-String value gets a new
        // random UUID instead.
        setThreadId(threadId, queryItem["thread_id"] as? String ?: randomUuid())
    }

    val threadIdValue = getThreadId(threadId)
    val userIdValue = getUserId(userId)
    // Keyed on both id values, so a change to either one builds a new kit, and the
    // DisposableEffect below disposes the previous one.
    val kit =
        androidx.compose.runtime.remember(threadIdValue, userIdValue) {
            // isNewThread is true exactly when queryItem had no String thread_id, which matches
            // the UUID branch taken when the id was set.
            if (threadIdValue.isNotBlank() && userIdValue.isNotBlank()) {
                AgUiKit(
                    config =
                        AgUiConfig(
                            agentName = "pippit_image_agent_v2",
                            threadId = threadIdValue,
                            workspaceInfo = PippitUserInfo(userId = userIdValue),
                            isNewThread = (queryItem["thread_id"] as? String) == null,
                            entranceFrom = "IMAGE_POSTER",
                            threadExtra = "{}",
                        ),
                )
            } else {
                // While this is null, both managers are null, the observer helpers keep their
                // empty defaults, and nothing is loaded.
                null
            }
        }

    // Dispose the kit when it changes or leaves the composition
    DisposableEffect(kit) { onDispose { kit?.dispose() } }

    val threadManager = kit?.threadManager
    val nodeManager = kit?.nodeManager

    // 集中观察：消息
    val messages = observeThreadMessages(threadManager).value
    // 集中观察：运行状态
    val runStates = observeRunStates(threadManager).value
    // 集中观察：Loading
    val isLoading = observeLoading(threadManager).value

    // kit 变化时通知状态变化
    LaunchedEffect(kit) {
        // Runs for every kit value, including the initial null, so the delegate is notified before
        // the null check below returns.
        delegate.onStateChanged(true, false)

        // nodeManager is derived from kit, so after this check both are known non-null for the
        // loading step.
        if (kit == null || nodeManager == null) return@LaunchedEffect

        // Load the thread once the kit is available
        withContext(Dispatchers.Default) {
            // Looks up the thread node for the current id and takes the last run node from a
            // one-time read of runNodesFlow.value; it does not keep collecting the flow.
            val thread = nodeManager.getThreadNode(PPThread(threadId = getThreadId(threadId)))
            if (thread != null) {
                val lastRunId = thread.runNodesFlow.value.lastOrNull()?.runId
                // No prior run, for example on a new thread, means there is nothing to fetch.
                if (lastRunId.isNullOrEmpty()) return@withContext

                try {
                    // fetchRun is called through the nullable threadManager, so it is skipped if
                    // that is null; any exception it throws is swallowed.
                    threadManager?.fetchRun(lastRunId)
                } catch (e: Exception) {
                    // Handle error silently
                }
            }
        }
    }

    // 滚动到最新消息
    LaunchedEffect(messages.size) {
        // Keyed on the count only, so it scrolls when a message is added, for example to index 4
        // when the list grows from 4 to 5. It does not scroll when the content of the last message
        // grows.
        if (messages.isNotEmpty()) {
            listState.scrollToItem(messages.size - 1)
        }
    }

    // Compute debug mode from platform config
    val enableDebugView =
        GlobalDIContainer.koin.get<ICommercePageService>()
            .getPlatform()?.globalProps?.enableDebugView ?: false

    // Wrap entire content with RalmeDorTheme
    RalmeDorTheme(
        enableDebugView,
        queryItem,
        extraData,
    ) {
        // Chat content
        AgentChatContent(
            safeAreaTop = safeAreaTop,
            listState = listState,
            messages = messages,
            runStates = runStates,
            nodeManager = nodeManager,
            threadManager = threadManager,
            scope = scope,
            isLoading = isLoading,
            onAction = onClose,
            delegate = delegate,
            inputText = inputText,
        )
    }
}

/**
 * Renders one chat bubble with an avatar, its part nodes, an optional retry button and a time
 * label; the part list stays empty until both managers are available.
 */
@Composable
fun MessageItem(
    message: PPMessage,
    runStateCode: Int?,
    nodeManager: INodeManager?,
    threadManager: IThreadManager?,
    showCompact: Boolean = false,
    onSuggestion: (String) -> Unit = {},
    onRetry: (String) -> Unit = {},
) {
    // Only the USER role is placed on the right with the green bubble; every other role value is
    // treated as the agent side.
    val isUser = message.role == AgentRole.USER.value
    val bubbleColor = if (isUser) Color(0xFFDCF8C6) else Color.White

    // Keyed on messageId and nodeManager but not threadManager, so a new threadManager alone does
    // not restart this producer.
    val partNodes by
        produceState<List<PartNodeBase>>(
            initialValue = emptyList(),
            message.messageId,
            nodeManager,
        ) {
            // With either manager missing the producer returns at once and partNodes remains the
            // empty initial list.
            val currentNodeManager = nodeManager ?: return@produceState
            val currentThreadManager = threadManager ?: return@produceState

            // 通过 nodeManager 获取或创建 messageNode
            val messageNode =
                currentNodeManager.getMessageNode(message.messageId)
                    ?: run {
                        // 如果 messageNode 不存在，尝试通过 threadManager 获取 run 并创建
                        val run = currentThreadManager.getRun2(message.runId)
                        if (run != null) {
                            currentNodeManager.getOrCreateMessageNode(message, run)
                        } else {
                            // No run means no node, and the producer ends with an empty list.
                            null
                        }
                    } ?: return@produceState

            // Every part-list change from the message node is pushed into the produced state,
            // which recomposes the bubble.
            val observer =
                messageNode.observePartNodes(
                    StateChangeListener { nodes -> this.value = nodes },
                )
            // Keeps the producer alive until its keys change or the item leaves the composition,
            // then removes the listener.
            awaitDispose { observer.dispose() }
        }

    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        horizontalArrangement = if (isUser) Arrangement.End else Arrangement.Start,
        verticalAlignment = Alignment.Bottom,
    ) {
        if (!isUser) {
            // Avatar
            Box(
                modifier =
                    Modifier
                        .padding(end = 8.dp)
                        .size(32.dp)
                        .background(Color.LightGray, CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                // The agent avatar is a fixed gray circle with a letter; no image is loaded.
                Text("A", color = Color.White, fontSize = 14.sp)
            }
        }

        Column(
            horizontalAlignment = if (isUser) Alignment.End else Alignment.Start,
        ) {
            // Bubble
            Box(
                modifier =
                    Modifier
                        .widthIn(max = 300.dp)
                        .background(bubbleColor, androidx.compose.foundation.shape.RoundedCornerShape(8.dp))
                        .padding(12.dp),
            ) {
                Column {
                    // when tests its branches in order, so a node that matches several types is
                    // drawn by the first matching branch. Each part is followed by a 4dp spacer,
                    // including the last one.
                    partNodes.forEach { node ->
                        when (node) {
                            is XBizThinkingPartNode -> {
                                // Empty thinking parts are skipped, but their trailing spacer is
                                // still added.
                                if (!node.isEmpty()) {
                                    Text(
                                        text = "Thinking: ${node.text}",
                                        modifier = Modifier.padding(bottom = 4.dp),
                                        fontSize = 12.sp,
                                        color = Color.Gray,
                                        fontStyle = androidx.compose.ui.text.font.FontStyle.Italic,
                                    )
                                }
                            }
                            is TextPartNode -> {
                                // Plain text parts are drawn with default styling, unlike the
                                // smaller gray thinking text above.
                                Text(node.text)
                            }
                            is XBizImagePartNode -> {
                                // A missing url shows a placeholder line instead of an empty image
                                // slot.
                                if (node.url != null) {
                                    AsyncImage(
                                        model = node.url,
                                        contentDescription = "Generated Image",
                                        modifier = Modifier.fillMaxWidth().height(200.dp).padding(vertical = 4.dp),
                                    )
                                } else {
                                    Text("[Image processing...]")
                                }
                            }
                            is XBizVideoPartNode -> {
                                // 优先显示 videoUrl，如果没有则显示 previewUrl（封面图）
                                val displayUrl = node.videoUrl ?: node.previewUrl
                                if (displayUrl != null) {
                                    Box(
                                        contentAlignment = Alignment.Center,
                                    ) {
                                        AsyncImage(
                                            model = displayUrl,
                                            contentDescription = "Video Cover",
                                            modifier = Modifier.fillMaxWidth().height(200.dp).padding(vertical = 4.dp),
                                        )
                                        // Play icon overlay
                                        Box(
                                            modifier =
                                                Modifier.size(48.dp).background(
                                                    Color.Black.copy(alpha = 0.5f),
                                                    CircleShape,
                                                ),
                                            contentAlignment = Alignment.Center,
                                        ) {
                                            Text("▶", color = Color.White)
                                        }
                                    }
                                } else {
                                    Text("[Video processing...]")
                                }
                            }
                            is XBizUploadImagePartNode -> {
                                // The remote imageUrl is preferred, and the imageUri is used until
                                // it exists, so an image can appear before its upload completes.
                                val displayUrl = node.imageUrl ?: node.imageUri
                                if (displayUrl != null) {
                                    AsyncImage(
                                        model = displayUrl,
                                        contentDescription = "Uploaded Image",
                                        modifier = Modifier.fillMaxWidth().height(200.dp).padding(vertical = 4.dp),
                                    )
                                } else {
                                    Text("[Uploading Image...]")
                                }
                            }
                            is XBizUploadVideoPartNode -> {
                                // Unlike the generated-video branch, this one prefers the cover
                                // over the video url.
                                val displayUrl = node.coverUrl ?: node.videoUrl
                                if (displayUrl != null) {
                                    Box(contentAlignment = Alignment.Center) {
                                        AsyncImage(
                                            model = displayUrl,
                                            contentDescription = "Uploaded Video",
                                            modifier = Modifier.fillMaxWidth().height(200.dp).padding(vertical = 4.dp),
                                        )
                                        // Play icon overlay
                                        Box(
                                            modifier =
                                                Modifier.size(48.dp).background(
                                                    Color.Black.copy(alpha = 0.5f),
                                                    CircleShape,
                                                ),
                                            contentAlignment = Alignment.Center,
                                        ) {
                                            Text("▶", color = Color.White)
                                        }
                                    }
                                } else {
                                    Text("[Uploading Video...]")
                                }
                            }
                            is XBizSugPartNode -> {
                                // The prompt is read again for the label and the click, and a
                                // click sends the current prompt to onSuggestion only if it is
                                // non-null.
                                if (!node.getUserPrompt().isNullOrBlank()) {
                                    Text(
                                        text = "Suggestion: ${node.getUserPrompt()}",
                                        modifier = Modifier.padding(vertical = 4.dp).clickable { node.getUserPrompt()?.let { onSuggestion(it) } },
                                        color = Color.Green,
                                    )
                                }
                            }
                            is XBizToolDirectCallPartNode -> {
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    // Shows only the tool name from getToolName2; the tool's
                                    // arguments or results are not displayed.
                                    Icon(Icons.Filled.Build, "Tool", modifier = Modifier.size(12.dp), tint = Color.Gray)
                                    Spacer(modifier = Modifier.widthIn(min = 4.dp))
                                    Text(
                                        "Using tool: ${node.getToolName2()}",
                                        color = Color.Gray,
                                        fontSize = 10.sp,
                                        fontStyle = FontStyle.Italic,
                                    )
                                }
                            }
                            is XBizErrorPartNode -> {
                                // Falls back to "Unknown Error" when the part has no user message.
                                Text(
                                    "Error: ${node.getUserMessage() ?: "Unknown Error"}",
                                    modifier = Modifier.padding(vertical = 4.dp),
                                    color = Color.Red,
                                )
                            }
                            is FilePartNode -> {
                                // Shows fileData as text, not as a preview.
                                Text(
                                    "File: ${node.fileData ?: "Unknown File"}",
                                    modifier = Modifier.padding(vertical = 4.dp),
                                    color = Color.Blue,
                                )
                            }
                            else -> {
                                // Any other part type is listed by its part type in red, so new
                                // types stay visible instead of disappearing.
                                Text("[Unsupported type: ${node.getPartType()}]", color = Color.Red)
                            }
                        }
                        Spacer(modifier = Modifier.height(4.dp))
                    }

                    // Run failed retry button
                    if (runStateCode == RunState.FAILED.value) {
                        // Shown only when the caller passes the FAILED run-state code; a click
                        // hands this message's runId to onRetry.
                        Button(
                            onClick = { onRetry(message.runId) },
                            modifier = Modifier.padding(top = 4.dp).height(32.dp),
                            colors = ButtonDefaults.buttonColors(backgroundColor = Color.Red),
                        ) {
                            Text("!")
                        }
                    }
                }
            }

            // Timestamp
            Text(
                text = formatTime(message.createdAt),
                modifier = Modifier.padding(top = 4.dp),
                fontSize = 10.sp,
                color = Color.Gray,
            )
        }

        // Avatar for user messages
        if (isUser) {
            // The user avatar comes after the bubble column, which puts it on the right edge of
            // the End-aligned row.
            Box(
                modifier =
                    Modifier
                        .padding(start = 8.dp)
                        .size(32.dp)
                        .background(Color.Green, CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                Text("U", color = Color.White, fontSize = 14.sp)
            }
        }
    }
}

// State accessors
fun setStateText(
    state: MutableState<String>,
    value: String,
) {
    // Plain write helper for a String state; it applies to any MutableState<String>, not only the
    // input text.
    state.value = value
}

/**
 * Reads the current value, which registers a snapshot read when called during composition.
 */
fun getStateText(state: MutableState<String>): String = state.value

/**
 * Starts empty; setUserId fills it after the async lookup.
 */
private fun createUserIdState(): MutableState<String> = mutableStateOf("")

fun setThreadId(
    state: MutableState<String>,
    value: String,
) {
    // Writing here changes threadIdValue on the next composition and re-keys the kit.
    state.value = value
}

/**
 * Read during composition to key the kit, and read inside effects to load the thread.
 */
fun getThreadId(state: MutableState<String>): String = state.value

/**
 * Starts empty, so the kit is not built before an id is chosen.
 */
private fun createThreadIdState(): MutableState<String> = mutableStateOf("")

fun setUserId(
    state: MutableState<String>,
    value: String,
) {
    // A non-blank value here, together with a non-blank thread id, lets the kit be created.
    state.value = value
}

/**
 * The read used to key the kit alongside the thread id.
 */
private fun getUserId(state: MutableState<String>): String = state.value

fun formatTime(timestamp: Long): String {
    // Timestamps in seconds are converted to milliseconds
    val msTimestamp = if (timestamp > 100000000000L) timestamp else timestamp * 1000
    // Only hours and minutes are shown, so messages from different days with the same clock time
    // get the same label.
    return formatWithPattern(msTimestamp, "HH:mm")
}

@Composable
fun observeThreadMessages(threadManager: IThreadManager?): State<List<PPMessage>> {
    // Remembered without a key, so when threadManager changes or becomes null the last list stays
    // until a new listener emits.
    val messagesState = remember { mutableStateOf<List<PPMessage>>(emptyList()) }
    DisposableEffect(threadManager) {
        // No manager means no listener, but DisposableEffect still needs an onDispose block, so an
        // empty one is returned.
        if (threadManager == null) {
            onDispose {}
        } else {
            // Each emission replaces the whole list rather than appending to it.
            val observer =
                threadManager.observeMessages(
                    StateChangeListener { messagesState.value = it },
                )
            // Removes the listener before a new manager's listener is registered or when the
            // caller leaves composition.
            onDispose { observer.dispose() }
        }
    }
    // Returned as read-only State, so callers can observe the list but cannot write it.
    return messagesState
}

@Composable
fun observeRunStates(threadManager: IThreadManager?): State<List<BriefRunState>> {
    // Same pattern as the message observer: stale run states stay after a manager change until the
    // new listener emits.
    val runStates = remember { mutableStateOf<List<BriefRunState>>(emptyList()) }
    DisposableEffect(threadManager) {
        if (threadManager == null) {
            // An empty dispose block when there is no manager.
            onDispose {}
        } else {
            // MessageItem callers can take a per-run code from this list to decide whether to show
            // the retry button.
            val observer =
                threadManager.observeRunStates(
                    StateChangeListener { runStates.value = it },
                )
            // Removes the run-state listener on manager change or on leaving composition.
            onDispose { observer.dispose() }
        }
    }
    return runStates
}

@Composable
fun observeLoading(threadManager: IThreadManager?): State<Boolean> {
    // Defaults to false, so no loading state is shown before a manager exists.
    val loadingState = remember { mutableStateOf(false) }
    DisposableEffect(threadManager) {
        if (threadManager == null) {
            onDispose {}
        } else {
            // The flag reflects the manager's observeBooleanState stream, and every emitted value
            // overwrites the previous one.
            val observer =
                threadManager.observeBooleanState(
                    StateChangeListener {
                        loadingState.value = it
                    },
                )
            // Removes the boolean listener together with the other observers when the manager
            // changes.
            onDispose { observer.dispose() }
        }
    }
    return loadingState
}

/** The user's workspace id, read through the upload platform; empty when the response has none. */
private suspend fun loadUserId(service: IMaterialUploadService): String =
    service.platform.getUserWorkspaceInfo().data?.workspaceId.orEmpty()
