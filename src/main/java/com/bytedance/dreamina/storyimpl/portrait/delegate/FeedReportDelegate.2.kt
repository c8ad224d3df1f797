package com.bytedance.dreamina.storyimpl.portrait.delegate

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.ralmedor.protocol.model.capcut.business.common.agent.kotlin.InstantCharacterInfo
import com.bytedance.dreamina.storyimpl.report.InspirationReporter
import com.bytedance.dreamina.storyimpl.shortdrama.report.ShortDramaTrackingHelper
import com.bytedance.dreamina.storyimpl.util.inspirationId
import com.bytedance.dreamina.storyimpl.util.hasRemakeRelation
import com.bytedance.dreamina.storyimpl.util.isNestDrama
import com.mimenix.core.ext.ParameterizedTypeImpl
import com.mimenix.core.ext.getGson
import com.mimenix.core.ext.nonEmptyOrNull
import com.mimenix.core.ext.toJson
import org.json.JSONObject
import java.lang.reflect.Type
import java.util.Locale

// 灵感库 Feed 流上报参数构建

fun InspirationItem.authorId(): String {
    return this.uid.orEmpty()
}

/** 作者类型：fromSource == "1" 视为 UGC，其余视为 PGC */
fun InspirationItem.authorType(): String {
    // Only the exact value "1" counts as UGC; null or anything else is PGC.
    return if (this.fromSource == "1") "ugc" else "pgc"
}

/** 首次发布：是否为首次发布（0/1） */
fun InspirationItem.isFirstPublish(): Int {
    return if (hasRemakeRelation() || !InspirationReporter.isDirectCreation(this)) 0 else 1
}

/** 驼峰转下划线 */
fun String.toSnakeCase(): String {
    // For example, "storyOutlineData" becomes "story_outline_data" and "HTTPServer" becomes
    // "http_server".
    return this
        .replace(Regex("([a-z])([A-Z])"), "$1_$2")
        .replace(Regex("([A-Z])([A-Z][a-z])"), "$1_$2")
        .lowercase(Locale.getDefault())
}

/** 从 templateInfo.specialSetting 或 runtimeCustomData 中提取剧本 ID */
private fun InspirationItem.resolveStoryOutlineId(): String {
    // 优先从 specialSetting 提取
    templateInfo?.specialSetting.optNestedJson("story_outline_data", "storyOutlineData")
        ?.optString("id")?.nonEmptyOrNull()?.let { return it }

    // 降级从 runtimeCustomData.businessData 提取
    runtimeCustomData?.businessData.optNestedJson("story_outline_data", "storyOutlineData")
        ?.optString("id")?.nonEmptyOrNull()?.let { return it }

    return ""
}

/** 构建 Feed 模板相关上报参数 */
fun InspirationItem.buildTrackingParams(): Map<String, Any?> {
    val filterCharacters: List<InstantCharacterInfo> = InspirationReporter.getFilterCharacters(this)
    val inspirationId = getInspirationId()
    val remixList = filterCharacters.mapIndexed { index, char ->
        val json = toJson(char)
        // If parsing fails, the character falls back to an empty map, so it still gets its rank
        // and is_preset.
        val map = runCatching {
            getGson().fromJson<MutableMap<String, Any>>(
                json,
                ParameterizedTypeImpl(Map::class.java, arrayOf<Type>(String::class.java, Any::class.java))
            ) ?: mutableMapOf()
        }.getOrElse { mutableMapOf() }
        // Rank is 1-based and follows the order of filterCharacters.
        map["character_rank"] = index + 1
        map["is_preset"] = 0
        map
    }

    val baseParams = mutableMapOf<String, Any?>(
        "template_id" to inspirationId,
        "author_id" to authorId(),
        "author_type" to authorType(),
        "is_remix" to if (InspirationReporter.isChallengeOrDirect(this)) 1 else 0,
        "is_first_publish" to isFirstPublish(),
        "prev_template_id" to (fatherChallengeInfo?.challengeID ?: ""),
        "origin_template_id" to (rootChallengeInfo?.challengeID ?: ""),
        "title" to (title ?: ""),
        "template_type" to InspirationReporter.getShareItemType(this).type.lowercase(Locale.getDefault()),
        "activity" to (topic ?: ""),
        "prompt" to (prompt ?: ""),
        "character_num" to filterCharacters.size,
        "remix_character_info" to toJson(remixList),
    ).apply {
        putTemplateInfo(this, inspirationId)
    }

    // 短剧素材相关参数
    if (isNestDrama()) {
        // These entries overwrite the earlier is_remix and template_type for nested dramas;
        // is_remix is a String here but an Int otherwise.
        baseParams["is_remix"] = "1"
        baseParams["template_type"] = "drama"
        baseParams["tab_name"] = ShortDramaTrackingHelper.getCurrentTabKey()
        baseParams["drama_script_id"] = resolveStoryOutlineId()
        // serie_number is left out when challengeLevel is null.
        challengeLevel?.let { baseParams["serie_number"] = it.toString() }
        baseParams["drama_serie_content"] = topic ?: ""
    }

    return baseParams
}

/** 从参数 map 中按 key 或其下划线形式取出字符串，都为空时返回空串 */
fun Map<String, Any?>.getStringParam(key: String): String {
    // A missing key reads as the text "null", which is non-empty, so the snake_case lookup is
    // tried only when the value's text is empty.
    return this[key].toString().nonEmptyOrNull()
        ?: this[key.toSnakeCase()].toString().nonEmptyOrNull()
        ?: ""
}

/** 内部辅助：在 JSON 字段中按多个候选名提取嵌套对象 */
private fun String?.optNestedJson(vararg names: String): JSONObject? {
    if (isNullOrBlank()) return null
    return runCatching {
        val jsonObj = JSONObject(this)
        // The first candidate name holding a JSON object wins; blank or malformed input yields
        // null.
        names.firstNotNullOfOrNull { name ->
            jsonObj.optJSONObject(name)
        }
    }.getOrNull()
}

/** 把模板信息写入 result 的 template_info 字段 */
fun putTemplateInfo(result: MutableMap<String, Any?>, templateId: String) {
    // template_info is added only when the id is non-blank after trimming.
    templateId.trim().takeIf { it.isNotEmpty() }?.let {
        result["template_info"] = ShortDramaTrackingHelper.buildTemplateParams(it)
    }
}
