/*
 * Builds the message parts for an outline submit: the outline as a JSON data part, a fixed text
 * prompt, and the preload skill part. Serialization fails fast. A missing sourceOutline, or JSON
 * that does not re-parse to a non-empty object, throws IllegalStateException with a fixed message.
 * Gson serialization errors are logged and rethrown, so the list is never built from an unusable
 * outline.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaStoryOutline
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.lemon.clipmonetize.biz.agent_ui_core.model.MessagePart
import com.lemon.clipmonetize.biz.agent_ui_core.model.PartType
import com.mimenix.log.BLog

/**
 * Description：根据短剧大纲构建消息 parts。
 */
private fun serializeOutline(outline: ShortDramaStoryOutline): String {
    val gson = Gson()
    val sourceOutline = outline.sourceOutline
    if (sourceOutline == null) {
        BLog.e(
            "ShortDramaInputSubmitCoordinator",
            "build story outline failed: missing sourceOutline, outlineId=${outline.id}"
        )
        // error throws IllegalStateException carrying this message.
        error("story_outline_model_missing")
    }
    val outlineJsonStr = runCatching {
        gson.toJson(sourceOutline)
    }.getOrElse {
        BLog.error(
            "ShortDramaInputSubmitCoordinator",
            "build story outline failed: serialize error, outlineId=${outline.id}",
            it
        )
        throw it
    }
    // The re-parse only checks the output's shape. JSON that is not an object makes fromJson fail
    // and yields null, and a source whose fields all serialize away gives "{}" with an empty
    // entrySet; either case throws below.
    val parsedFilmStory: JsonObject? = runCatching {
        gson.fromJson(outlineJsonStr, JsonObject::class.java)
    }.getOrElse {
        null
    }
    if (outlineJsonStr.isNullOrBlank() || parsedFilmStory == null || parsedFilmStory.entrySet().isEmpty()) {
        BLog.e(
            "ShortDramaInputSubmitCoordinator",
            "build story outline failed: empty json, outlineId=${outline.id}"
        )
        error("story_outline_model_empty")
    }
    return outlineJsonStr
}

/**
 * Parts are always in the order data, text, skill, and any exception from serializeOutline
 * propagates without a partial list.
 */
fun buildStoryOutlineMessageParts(outline: ShortDramaStoryOutline): List<MessagePart> {
    return listOf(
        MessagePart(
            partType = PartType.DATA.value,
            mimeType = "biz/x_data_story_outline",
            content = serializeOutline(outline),
        ),
        MessagePart(
            partType = PartType.TEXT.value,
            mimeType = "text/plain",
            content = "制作一部短剧",
        ),
        buildPreloadSkillPart(),
    )
}
