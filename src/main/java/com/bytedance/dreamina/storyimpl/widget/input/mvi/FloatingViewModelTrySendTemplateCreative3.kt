/*
 * Sends a remix creative message for an inspiration through a new agent thread and returns the
 * send result. It first creates the thread and stores it in the view model's agentThread, with a
 * listener built from the new message id and onMessage. It then builds the message parts in a
 * fixed order and sends them along with remix detail params. Finally it passes the result's error
 * code to the mobile-bind dialog handler, and this check runs even when the result is null.
 */
package com.bytedance.dreamina.storyimpl.widget.input.mvi

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.dreamina.storyimpl.shortdrama.ShortDramaMobileBindRequiredHandler
import com.bytedance.dreamina.storyimpl.util.inspirationId
import com.bytedance.dreamina.storyimpl.widget.input.CharacterItem
import com.bytedance.dreamina.storyimpl.widget.input.ImagePreviewItem
import com.bytedance.dreamina.storyimpl.widget.input.ThreadExtra
import com.bytedance.dreamina.storyimpl.widget.input.toMessageImage
import com.bytedance.dreamina.storyimpl.widget.input.toMessageVideo
import com.bytedance.dreamina.utils.struct.buildJsonObject
import com.bytedance.pippit.inputbox.commerce.createAgentThread
import com.lemon.clipmonetize.Commerce
import com.lemon.clipmonetize.biz.agent_ui_core.model.AgentRole
import com.lemon.clipmonetize.biz.agent_ui_core.model.MessagePart
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPMessage
import com.lemon.clipmonetize.biz.agent_ui_core.model.PartType
import com.lemon.clipmonetize.biz.agent_ui_core.model.PippitUserInfo
import com.lemon.clipmonetize.biz.agent_ui_core.model.SendMessageResult
import com.mimenix.core.ext.toJson
import java.util.UUID

//
//  发送 remix 创意（文本 + 图片列表）
//
internal suspend fun FloatingViewModel.trySendTemplateCreative(
    inspiration: InspirationItem?,
    images: List<ImagePreviewItem>,
    text: String,
    callbackParams: List<String>,
    characters: List<CharacterItem>,
    onMessage: (PPMessage) -> Unit,
): SendMessageResult? {
    // When the workspace lookup returns no data, the elvis fallback becomes the user id given to
    // the thread.
    val workspaceId = Commerce.instance.getMaterialUploadApi().getMaterialUploadPlatform().getUserWorkspaceInfo().data?.workspaceId ?: ""
    // The thread, its listener, the sent message and the bind-dialog check all get this same
    // message id.
    val messageId = UUID.randomUUID().toString()
    // The thread id is a separate new UUID that goes only into the message and the remix detail
    // params, not into createAgentThread.
    val threadId = UUID.randomUUID().toString()

    // 创建 agentThread
    val storyTheaterContext = inspiration.createTheaterContext()
    // This replaces any earlier thread on the view model, and sendMessage reads the property back
    // through a safe call, so a null thread gives a null result.
    agentThread = createAgentThread(
        "pippit_remix_agent",
        messageId,
        PippitUserInfo(userId = workspaceId),
        true,
        "TEMPLATE",
        ThreadExtra(
            inspirationId = inspiration?.inspirationId ?: "",
            topic = inspiration?.topic,
            sugLinkId = storyTheaterContext?.promptContext?.sugLinkId,
            summaryLinkId = storyTheaterContext?.promptContext?.summaryLinkId,
            endingHookLinkId = storyTheaterContext?.promptContext?.endingHookLinkId,
            suggestionText = storyTheaterContext?.promptContext?.suggestionText
        ).toJson(),
        TemplateCreativeListener(messageId, onMessage, this)
    )

    // 构建消息部分
    val messageParts = mutableListOf<MessagePart>()

    // 先添加图片部分（按用户选择顺序）
    if (images.isNotEmpty()) {
        // Only items typed image or video become parts, and mapNotNull drops every other type, so
        // [image, audio, video] gives two parts in the same order.
        val imageParts = images.mapNotNull { item ->
            when (item.type) {
                "image" -> MessagePart(
                    type = PartType.DATA.value,
                    partType = "biz/x_data_upload_image",
                    text = item.toMessageImage.toJson()
                )
                "video" -> MessagePart(
                    type = PartType.DATA.value,
                    partType = "biz/x_data_upload_video",
                    text = item.toMessageVideo.toJson()
                )
                else -> null
            }
        }
        messageParts.addAll(imageParts)
    }

    // 再添加用户输入的文本
    if (text.isNotEmpty()) {
        // Empty text adds no part, so the content may hold only media, callback or character data.
        messageParts.add(
            MessagePart(
                type = PartType.TEXT.value,
                partType = "plain/text",
                text = text
            )
        )
    }

    // 添加 callbackParams 数据（每个独立插入）
    callbackParams.forEach { param ->
        val dataPart = MessagePart(
            type = PartType.DATA.value,
            partType = "biz/x_data_callback_params",
            text = param
        )
        messageParts.add(dataPart)
    }

    // Characters come last, so one image, the text "hi", two params and one character give the
    // order image, text, param, param, character.
    characters.forEach { character ->
        val dataPart = MessagePart(
            type = PartType.DATA.value,
            partType = "biz/character",
            text = buildJsonObject { buildCharacterJson(character) }.toString()
        )
        messageParts.add(dataPart)
    }

    // 发送消息
    return agentThread?.sendMessage(
        PPMessage(
            role = AgentRole.USER.value,
            messageId = messageId,
            threadId = threadId,
            content = messageParts,
            createTime = System.currentTimeMillis()
        ),
        extraParams = putRemixDetailParams(threadId, inspiration?.inspirationId)
    ).also { ShortDramaMobileBindRequiredHandler.instance.tryShowMobileBindDialog(it?.errorCode, "remix", "TEMPLATE", messageId, threadId) }
}
