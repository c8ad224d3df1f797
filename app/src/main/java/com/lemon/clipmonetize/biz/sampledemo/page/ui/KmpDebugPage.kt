/*
 * A debug screen that exercises three flows from a Compose UI: the agent chat page, material
 * upload, and sending a message to an agent. KmpDebugPage shows either AgentChatPage or a panel of
 * buttons, a test-case dropdown and a prompt field. Its remembered states for the prompt, the
 * selected case and the latest run message are passed to submitPrompt. submitPrompt starts a
 * background coroutine that calls testSendRemix or testSendTemplateCreative, depending on the
 * selected TestCase. Each of those gets its services from GlobalDIContainer, creates an agent
 * thread, sends one user message, shows a toast with the send result, and writes that thread's
 * incoming messages back into the run message state.
 */
package com.lemon.clipmonetize.biz.sampledemo.page.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.DropdownMenu
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.lemon.clipmonetize.biz.agent_ui_client.api.IAgentUiClientService
import com.lemon.clipmonetize.biz.agent_ui_core.agent_thread.AgentThreadModelListener
import com.lemon.clipmonetize.biz.agent_ui_core.model.AgentRole
import com.lemon.clipmonetize.biz.agent_ui_core.model.MessagePart
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPMessage
import com.lemon.clipmonetize.biz.agent_ui_core.model.PartType
import com.lemon.clipmonetize.biz.agent_ui_core.model.PippitUserInfo
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.api.ICommercePageDelegate
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.api.ICommercePageService
import com.lemon.clipmonetize.biz.material_upload.api.IMaterialUploadService
import com.lemon.clipmonetize.biz.material_upload.api.IUploadCallBack
import com.lemon.clipmonetize.biz.material_upload.model.ChooseMediaData
import com.lemon.clipmonetize.biz.material_upload.model.GetAssetDetailData
import com.lemon.clipmonetize.biz.sampledemo.page.theme.RalmeDorTheme
import com.lemon.clipmonetize.infra.di.GlobalDIContainer
import com.lemon.clipmonetize.infra.foundation.randomUuid
import com.lemon.clipmonetize.infra.utils.System
import com.lemon.lv.clipmonetize.platform.showToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Recomposes when showChat, prompt, selectedTestCase, expanded or runMessage change, and looks up
 * the platform services again on every recomposition.
 */
@Composable
fun KmpDebugPage(
    delegate: ICommercePageDelegate,
    queryItem: Map<String, Any?>,
    extraData: Map<String, Any?>,
) {
    // The starting value comes from queryItem only at first composition. A missing key or a
    // non-Boolean value such as the string "true" gives false, and later changes to queryItem are
    // ignored because remember has no keys.
    var showChat by remember {
        mutableStateOf((queryItem["extra_open_agent_chat"] as? Boolean) ?: false)
    }

    // While the chat is open, the function returns before any state or effect below is composed.
    // onClose sets the flag back to false, so the debug panel is composed again on the next
    // recomposition.
    if (showChat) {
        AgentChatPage(
            delegate = delegate,
            queryItem = queryItem,
            extraData = extraData,
            onClose = { showChat = false }
        )
        return
    }

    // Keyed on Unit, so it runs once each time the debug panel enters composition. That includes
    // returning from the chat page, because the early return above takes this effect out of
    // composition.
    LaunchedEffect(Unit) {
        delegate.onStateChanged(true, false)
    }

    // These are kept as MutableState holders rather than delegated values, so submitPrompt can
    // read the latest prompt and write runMessage from a background coroutine.
    var prompt = remember { mutableStateOf<TextFieldValue>(TextFieldValue("")) }
    var runMessage = remember { mutableStateOf<PPMessage?>(null) }
    // 定义测试用例，已有两个用例可切换
    val selectedTestCase = remember { mutableStateOf(TestCase.PIPPIT_IMAGE_AGENT_V2) }
    // Controls whether the test case DropdownMenu is open. The label button sets it, and choosing
    // an item or dismissing the menu clears it.
    val expanded = remember { mutableStateOf(false) }

    // Not remembered, so the service is fetched from Koin on every recomposition. A null platform
    // or globalProps gives 0f, which means no top inset is applied.
    val safeAreaTop = run {
        val platform = GlobalDIContainer.koin.get<ICommercePageService>().getPlatform()
        platform?.globalProps?.safeAreaTop ?: 0f
    }

    // Uses the same lookup as the inset above and defaults to false when the platform or its
    // globalProps is absent. The value is passed to RalmeDorTheme.
    val enableDebugView = run {
        val platform = GlobalDIContainer.koin.get<ICommercePageService>().getPlatform()
        platform?.globalProps?.enableDebugView ?: false
    }

    RalmeDorTheme(enableDebugView, queryItem, extraData) {
        // 主容器使用 Column
        Column(
            modifier = Modifier
                .padding(top = safeAreaTop.dp)
                .fillMaxWidth()
                .background(RalmeDorTheme.colorScheme.background.primary)
                .padding(16.dp)
        ) {
            // 添加一个关闭按钮，点击时关闭页面
            Button(
                onClick = { delegate.onClose() },
                modifier = Modifier.padding(end = 8.dp),
            ) {
                Text("Close")
            }

            Button(
                onClick = { showChat = true },
                modifier = Modifier.padding(end = 8.dp)
            ) {
                Text("Open Agent Chat")
            }

            // The upload runs in a new CoroutineScope on Dispatchers.Default that is not tied to
            // this composable, so it keeps running after the page leaves composition.
            Button(
                onClick = {
                    CoroutineScope(Dispatchers.Default).launch {
                        uploadMaterialTest()
                    }
                }
            ) {
                Text("Upload Material")
            }

            // 测试用例选择行
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("Select test case:")
                Button(onClick = { expanded.value = true }) {
                    // 顯示用例名稱，透過when for enum class
                    val label = when (selectedTestCase.value) {
                        // This when is an expression and must cover every TestCase, so adding an
                        // enum entry stops compilation here until it gets a label. The same labels
                        // are repeated in the dropdown below and must match.
                        TestCase.PIPPIT_IMAGE_AGENT_V2                -> "Image Generation Agent"
                        TestCase.PIPPIT_TEMPLATE_CREATIVE_AGENT       -> "Template Creative Agent"
                    }
                    Text(label)
                }
                DropdownMenu(
                    expanded = expanded.value,
                    onDismissRequest = { expanded.value = false }
                ) {
                    // TestCase.entries lists the enum constants in declaration order, so the menu
                    // offers each case once, in that order.
                    TestCase.entries.forEach { tc ->
                        Text(
                            text = when (tc) {
                                TestCase.PIPPIT_IMAGE_AGENT_V2                -> "Image Generation Agent"
                                TestCase.PIPPIT_TEMPLATE_CREATIVE_AGENT       -> "Template Creative Agent"
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(8.dp)
                                .then(
                                    Modifier.clickable {
                                        // Stores the chosen case and closes the menu. The next
                                        // Send reads this value.
                                        selectedTestCase.value = tc
                                        expanded.value = false
                                    }
                                )
                        )
                    }
                }
            }

            // 用例说明展示区域
            val caseDesc = when (selectedTestCase.value) {
                // The text after the colon is the agent name that the matching send function
                // passes to createThread.
                TestCase.PIPPIT_IMAGE_AGENT_V2
                                -> "Image Generation Agent: pippit_image_agent_v2"

                TestCase.PIPPIT_TEMPLATE_CREATIVE_AGENT
                                -> "Template Creative Agent: pippit_template_creative_agent"
            }

            Text(caseDesc)

            Row(verticalAlignment = Alignment.CenterVertically) {
                // 可编辑的 prompt 输入框
                TextField(
                    value = prompt.value,
                    onValueChange = { prompt.value = it },
                    modifier = Modifier.weight(1f),
                    label = { Text("Prompt") }
                )
                // Disabled while the prompt is empty or only whitespace, such as "  ".
                // submitPrompt checks the same condition again before launching.
                Button(
                    onClick = { submitPrompt(prompt, selectedTestCase, runMessage) },
                    modifier = Modifier.padding(end = 8.dp),
                    enabled = prompt.value.text.isNotBlank()
                ) {
                    Text("Send")
                }
            }
            // 发送消息按钮，点击后分别调用 testSendRemix 或 testSendTemplateCreative
            // 显示 run message
            Text("Run Message:\n ${runMessage.value}")

        }
    }
}

/**
 * Checks the prompt, then starts a coroutine that nothing waits on and that runs the send function
 * for the selected case. Each message that function forwards replaces runMessage.value, so the
 * screen shows only the latest one.
 */
private fun submitPrompt(
    prompt: MutableState<TextFieldValue>,
    selectedTestCase: MutableState<TestCase>,
    runMessage: MutableState<PPMessage?>,
) {
    if (prompt.value.text.isBlank()) {
        showToast("Please enter your prompt")
        return
    }

    // The case and the prompt text are read when the coroutine starts running, not when Send was
    // pressed, so an edit made in between is what gets sent.
    CoroutineScope(Dispatchers.Default).launch {
        when (selectedTestCase.value) {
            TestCase.PIPPIT_IMAGE_AGENT_V2             -> {
                testSendRemix(prompt.value.text) { msg -> runMessage.value = msg }
            }
            TestCase.PIPPIT_TEMPLATE_CREATIVE_AGENT    -> {
                testSendTemplateCreative(prompt.value.text) { msg -> runMessage.value = msg }
            }
        }
    }
}

/**
 * Lists album media from the platform and uploads all of it in one uploadMaterial call. The
 * callback ignores every event, so no progress or result reaches the page.
 */
fun uploadMaterialTest() {
    val materialUploadService by lazy { GlobalDIContainer.koin.get<IMaterialUploadService>() }
    // Each album item is copied field by field into ChooseMediaData by position, so the argument
    // order must match the constructor's parameter order.
    materialUploadService.platform.listAlbumMedia { medias ->
        materialUploadService.uploadMaterial(
            medias.map { item ->
                ChooseMediaData(
                    item.fileType,
                    item.md5,
                    item.size,
                    item.width,
                    item.height,
                    item.fileName,
                    item.duration,
                    item.filePath
                )
            },
            callback = object : IUploadCallBack {
                override fun onStart() {}
                override fun onSuccess(sourceData: ChooseMediaData, mediaData: GetAssetDetailData) {}
                override fun onError(sourceData: ChooseMediaData, errorCode: Int, errorMsg: String) {}
                override fun onProgress(sourceData: ChooseMediaData, progress: Float) {}
                override fun onFinish() {}
            }
        )
    }
}

/**
 * Creates a new image-agent thread and sends the prompt as one plain-text user message. It
 * suspends until sendMessage returns, then shows a toast with the outcome.
 */
suspend fun testSendRemix(prompt: String, onMessage: (PPMessage) -> Unit) {
    withContext(Dispatchers.Default) {
        val agentUiClientService by lazy { GlobalDIContainer.koin.get<IAgentUiClientService>() }
        val materialUploadService by lazy { GlobalDIContainer.koin.get<IMaterialUploadService>() }
        val workspaceInfo = materialUploadService.platform.getUserWorkspaceInfo()
        // A missing workspace gives an empty id, which is still passed to PippitUserInfo.
        val workspaceId = workspaceInfo.data?.workspaceId ?: ""
        // Each call gets a new random thread id, so every send starts a separate thread. The
        // listener compares incoming messages against this id, so messages from other threads are
        // not forwarded.
        val threadId = randomUuid()
        val agentThread = agentUiClientService.createThread(
            "pippit_image_agent_v2",
            threadId,
            PippitUserInfo(workspaceId),
            true,
            "IMAGE_POSTER",
            "{}",
            object : AgentThreadModelListener {
                override fun onMessageReceived(message: PPMessage) {
                    if (message.threadId == threadId) onMessage(message)
                }
            }
        )
        val messageId = randomUuid()
        // runId is left empty here; a run id is only read back from the send result.
        val message = PPMessage(
            role = AgentRole.USER.value,
            threadId = threadId,
            messageId = messageId,
            runId = "",
            content = listOf(
                MessagePart(PartType.TEXT.value, "plain/text", content = prompt)
            ),
            createdAt = System.currentTimeMillis()
        )
        // The extra argument is a JSON string whose template_info value is itself a JSON-encoded
        // string, which is why the quotes are escaped twice.
        val result = agentThread.sendMessage(
            message,
            "{\"client_extra\":{\"tab_name\":\"inspiration\",\"entrance_from\":\"use_inspiration\",\"page_from\":\"inspiration_detail\",\"create_type\":\"new\",\"edit_type\":\"vidu_template\",\"template_info\":\"{\\\"template_id\\\":\\\"7566480130931952921\\\",\\\"vidu_id\\\":\\\"VIBRANT_FESTIVAL_ZONGZI_FALL\\\"}\"}}"
        )
        // A non-null submitRunResult counts as success. Its run or runId can still be null, and
        // string concatenation then prints "null" in the toast.
        if (result.submitRunResult != null) {
            showToast("send remix success success, runId: " + result.submitRunResult?.run?.runId)
        } else {
            showToast("send remix success failed, " + result.errorCode + "," + result.errorMsg)
        }
    }
}

/**
 * Follows the same steps as testSendRemix but targets the template creative agent. The thread is
 * created with a non-empty extra JSON, and the message carries two fixed DATA parts instead of a
 * text part.
 */
suspend fun testSendTemplateCreative(prompt: String, onMessage: (PPMessage) -> Unit) {
    withContext(Dispatchers.Default) {
        val agentUiClientService by lazy { GlobalDIContainer.koin.get<IAgentUiClientService>() }
        val materialUploadService by lazy { GlobalDIContainer.koin.get<IMaterialUploadService>() }
        val workspaceInfo = materialUploadService.platform.getUserWorkspaceInfo()
        val workspaceId = workspaceInfo.data?.workspaceId ?: ""
        val threadId = randomUuid()
        // Here the message id is generated before the thread is created, unlike in testSendRemix.
        // It is only used when building the message, so the order has no effect.
        val messageId = randomUuid()
        // Creates the thread with the "TEMPLATE" type and a JSON object as the extra string. The
        // listener filters incoming messages by thread id, as in testSendRemix.
        val agentThread = agentUiClientService.createThread(
            "pippit_template_creative_agent",
            threadId,
            PippitUserInfo(workspaceId),
            true,
            "TEMPLATE",
            "{\"inspiration_id\":\"7566480130931952921\"}",
            object : AgentThreadModelListener {
                override fun onMessageReceived(message: PPMessage) {
                    if (message.threadId == threadId) onMessage(message)
                }
            }
        )
        // Both parts use PartType.DATA with a "biz/" type string. Their content is JSON text, so
        // the quotes inside it are escaped.
        val message = PPMessage(
            role = AgentRole.USER.value,
            threadId = threadId,
            messageId = messageId,
            runId = "",
            content = listOf(
                MessagePart(
                    PartType.DATA.value,
                    "biz/x_data_upload_image",
                    content = "{\"image\":{\"metadata\":{\"width\":3024,\"height\":4032},\"asset_id\":\"7567206304217825792\"}}"
                ),
                MessagePart(
                    PartType.DATA.value,
                    "biz/x_data_callback_params",
                    content = "{\"tpl_id\":\"VIBRANT_FESTIVAL_ZONGZI_FALL\",\"tpl_name\":\"Giant Zongzi Falling\",\"human_desp\":\"This API generates a giant zongzi falling from the sky onto the subject. The subject bends as if carrying the zongzi, with a relaxed, smiling expression.\",\"form_defines\":\"\"}"
                )
            ),
            createdAt = System.currentTimeMillis()
        )
        // Called without the extra JSON string that testSendRemix passes. The result is handled
        // the same way, with success decided by a non-null submitRunResult.
        val result = agentThread.sendMessage(message)
        if (result.submitRunResult != null) {
            showToast("send template creative success, runId: " + result.submitRunResult?.run?.runId)
        } else {
            showToast("send template creative failed, " + result.errorCode + "," + result.errorMsg)
        }
    }
}
