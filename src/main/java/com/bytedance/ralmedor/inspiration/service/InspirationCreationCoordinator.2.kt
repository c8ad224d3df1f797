package com.bytedance.ralmedor.inspiration.service

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.bytedance.ralmedor.inspiration.entity.InspirationDetailItem
import com.bytedance.ralmedor.inspiration.entity.InspirationType
import com.bytedance.ralmedor.inspiration.model.InspirationDataFetchService
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetInspirationDetailRequest
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.mimenix.media.PPMediaPickerResult
import java.math.BigDecimal

/** 宿主处于 RESUMED 或 force 时先调用 takePending()，再返回 issueToken() 的结果。 */
fun InspirationCreationRequestGate.resolveRequestId(hostState: Lifecycle.State, force: Boolean = false): Long? { if (hostState == Lifecycle.State.RESUMED || force) takePending(); return issueToken() }

suspend fun fetchInspirationDetail(id: String, source: Int): InspirationDetailItem? = InspirationDataFetchService.getCreationInspirationDetail(GetInspirationDetailRequest(listOf(id)), source)

/**
 * Hydrated items are returned unchanged without fetching. A null fetch result, or one failing
 * predicate, also keeps the original item.
 */
suspend fun prepareInspirationRouteItemFromDetail(item: InspirationDetailItem, source: Int, fetch: suspend (String, Int) -> InspirationDetailItem?, predicate: (InspirationDetailItem) -> Boolean = InspirationCreationCapability::hasCreationPayload): InspirationDetailItem { if (item.creationDetailHydrated) return item; return fetch(item.inspirationId, source)?.takeIf(predicate)?.copy(templateInfoBackfilled = true) ?: item }

/**
 * Unavailable only when the original item has no template and neither it (if hydrated) nor the
 * fetched detail passes predicate. A passing detail is marked templateInfoBackfilled, even a
 * hydrated one that skipped the fetch. The list config wins over the detail's parsed config unless
 * the list config is fallback.
 */
suspend fun prepareInspirationTemplateCreation(item: InspirationDetailItem, source: Int, config: InspirationTemplateMediaConfig, fetch: suspend (String, Int) -> InspirationDetailItem?, hasTemplate: Boolean = InspirationCreationCapability.hasCreationPayload(item), predicate: (InspirationDetailItem) -> Boolean = InspirationCreationCapability::hasCreationPayload, mediaConfigOf: (InspirationDetailItem) -> InspirationTemplateMediaConfig = { parseFormDefinesMediaConfig(it.originItem?.templateInfo?.specialSetting) }): InspirationTemplateCreationPreparation { val resolved = (if (item.creationDetailHydrated) item else fetch(item.inspirationId, source))?.takeIf(predicate); if (!hasTemplate && resolved == null) return InspirationTemplateCreationPreparation.Unavailable; return InspirationTemplateCreationPreparation.Available(resolved?.copy(templateInfoBackfilled = true) ?: item, mergeMediaConfigs(config, resolved?.let(mediaConfigOf))) }

/**
 * A finishing activity counts as not alive, not only a destroyed one.
 */
fun isActivityAlive(activity: FragmentActivity): Boolean = !activity.isFinishing && !activity.isDestroyed

fun hasSpecialSetting(item: InspirationDetailItem): Boolean = item.originItem?.templateInfo?.specialSetting.isStructuredInspiration()

/**
 * The type match ignores case.
 */
fun isSkillType(item: InspirationDetailItem): Boolean = item.inspirationType.equals(InspirationType.SKILL.value, ignoreCase = true)

/**
 * Any code other than 2 or 3 maps to "Other".
 */
fun sourceName(source: Int): String = when (source) { 2 -> "RecommendCard"; 3 -> "GoCreate"; else -> "Other" }

/**
 * A success with no media items stops silently, like a cancel. A blank failure message becomes
 * null.
 */
fun toMediaPickerAction(result: PPMediaPickerResult): InspirationMediaPickerAction = when (result.status) { PPMediaPickerResult.Status.SUCCESS -> if (result.mediaItems.isNullOrEmpty()) InspirationMediaPickerAction.StopSilently else InspirationMediaPickerAction.Proceed; PPMediaPickerResult.Status.CANCEL -> InspirationMediaPickerAction.StopSilently; PPMediaPickerResult.Status.FAIL -> InspirationMediaPickerAction.ShowFailure(result.errorMessage.takeIf { !it.isNullOrBlank() }) }

/** 取 form_defines 中第一个 image 类型的配置，解析失败或找不到时返回兜底配置。 */
fun parseFormDefinesMediaConfig(specialSetting: String?): InspirationTemplateMediaConfig = runCatching { JsonParser().parse(specialSetting).asJsonObject }.getOrNull()?.get("form_defines").toJsonArrayItems()?.firstNotNullOfOrNull { element -> element.takeIf(JsonElement::isJsonObject)?.asJsonObject?.parseImageMediaConfig() } ?: InspirationTemplateMediaConfig(1, true)

/**
 * max_count must be a positive JSON integer that fits an Int, else 1: 3 gives 3, while 2.5, 0 or
 * 1e10 give 1. The second argument is false even when max_count defaulted.
 */
private fun JsonObject.parseImageMediaConfig(): InspirationTemplateMediaConfig? { if (this["type"]?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isString }?.asString != "image") return null; return InspirationTemplateMediaConfig(this["max_count"]?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isNumber }?.let { runCatching { BigDecimal(it.asString).intValueExact() }.getOrNull() }?.takeIf { it > 0 } ?: 1, false) }

/** 支持 JSON 数组本身，或内容为 JSON 数组的字符串。 */
private fun JsonElement?.toJsonArrayItems(): Iterable<JsonElement>? = when { this == null -> null; isJsonArray -> asJsonArray; isJsonPrimitive && asJsonPrimitive.isString -> runCatching { JsonParser().parse(asString) }.getOrNull()?.takeIf(JsonElement::isJsonArray)?.asJsonArray; else -> null }

/** 优先使用非兜底的 listConfig，其次非兜底的 primary，否则返回 listConfig。 */
fun mergeMediaConfigs(listConfig: InspirationTemplateMediaConfig, primary: InspirationTemplateMediaConfig?): InspirationTemplateMediaConfig = listConfig.takeUnless(InspirationTemplateMediaConfig::usedFallback) ?: primary?.takeUnless(InspirationTemplateMediaConfig::usedFallback) ?: listConfig
