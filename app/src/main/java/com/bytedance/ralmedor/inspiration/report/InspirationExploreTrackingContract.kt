/*
 * Builds the analytics events for the inspiration explore screen. Callers pass a tracking context
 * with the source, entrance, page and enter origins, plus item, tab or position data. Each report
 * function normalises these values by trimming blanks, substituting "other" or another default,
 * and mapping numeric ids and statuses to fixed names. It then builds a reporter object and calls
 * report() on it. createTemplateActionReporter returns its reporter without reporting, and
 * buildDetailParams returns a plain map instead. The object keeps no state, so its functions need
 * no particular call order.
 */
package com.bytedance.ralmedor.inspiration.report

import com.bytedance.ralmedor.inspiration.entity.DataType
import com.bytedance.ralmedor.inspiration.entity.InspirationDetailItem
import com.bytedance.ralmedor.inspiration.entity.InspirationType
import com.bytedance.ralmedor.inspiration.entity.getTrackingKey
import com.bytedance.ralmedor.inspiration.entity.trackingKey
import com.bytedance.ralmedor.inspiration.entity.trackingContent
import com.google.gson.JsonParser
import org.json.JSONObject
import kotlin.math.round

object InspirationExploreTrackingContract {

    /**
     * This is the only report here that fills in a blank or null enterFrom, using
     * "click_inspiration"; the other reports pass enterFrom through as given.
     */
    fun reportPage(
        action: String,
        context: InspirationExploreTrackingContext,
    ) {
        InspirationExplorePageReporter(
            action = action,
            currentPage = "inspiration",
            tabName = context.source,
            entranceFrom = trimOrOther(context.entranceFrom),
            pageFrom = context.pageFrom,
            enterFrom = context.enterFrom.trimToNull() ?: "click_inspiration",
        ).report()
    }

    fun reportEnterCategory(
        categoryId: Int?,
        positionId: Int,
        context: InspirationExploreTrackingContext,
    ) {
        // Both categories go through categoryOrId. A null categoryId becomes "default", 2 becomes
        // "recommend", and an unnamed id such as 9 stays as the text "9" instead of "other".
        InspirationExploreEnterCategoryReporter(
            beforeCategory = categoryId?.categoryOrId() ?: "default",
            afterCategory = positionId.categoryOrId(),
            currentPage = "inspiration",
            tabName = context.source,
            entranceFrom = trimOrOther(context.entranceFrom),
            pageFrom = context.pageFrom,
            enterFrom = context.enterFrom,
        ).report()
    }

    fun reportActivityCardShow(
        itemId: String?,
        resourceId: String?,
        context: InspirationExploreTrackingContext,
    ) {
        // A null or blank resourceId is sent as an empty activity name. A blank itemId becomes a
        // null tag.
        InspirationExploreActivityCardReporter(
            action = "show",
            activityName = resourceId.trimToNull().orEmpty(),
            category = "hotspot",
            currentPage = "inspiration",
            tabName = context.source,
            entranceFrom = trimOrOther(context.entranceFrom),
            pageFrom = context.pageFrom,
            enterFrom = context.enterFrom,
            tag = itemId.trimToNull(),
            editType = "template",
        ).report()
    }

    fun reportResourcePosition(
        action: String,
        data: InspirationExploreResourceTrackingData,
        positionId: Int,
        context: InspirationExploreTrackingContext,
    ) {
        // Rank is clamped, so a rank of 0 or below is sent as 1. The category comes from
        // positionId through getCategoryName, so 3 gives "hotspot" and an unmapped id gives
        // "other".
        InspirationExploreResourcePositionReporter(
            action = action,
            type = data.type,
            typeContent = data.content,
            category = getCategoryName(positionId),
            rank = data.rank.coerceAtLeast(1),
            tabName = context.source,
            entranceFrom = trimOrOther(context.entranceFrom),
            pageFrom = context.pageFrom,
            enterFrom = context.enterFrom,
            templateId = data.templateId.trimToNull(),
            schema = data.schema.trimToNull(),
            inspirationTab = data.inspirationTab.trimToNull(),
            webviewUrl = data.webviewUrl.trimToNull(),
        ).report()
    }

    /**
     * A floor's "more" action on the hot tab (3), reported as a resource click on that floor.
     */
    fun reportFloorMoreClick(
        floorId: String,
        templateType: String,
        context: InspirationExploreTrackingContext,
    ) {
        // The floor id is sent both as the type content and as the inspiration tab. Rank is fixed
        // at 1.
        reportResourcePosition(
            "click",
            InspirationExploreResourceTrackingData(type = templateType, content = floorId, rank = 1, inspirationTab = floorId),
            3,
            context,
        )
    }

    /** "template" for template items, "inspiration" for anything else (also a missing type). */
    fun templateTypeOf(inspirationType: String?): String =
        if (inspirationType == InspirationType.TEMPLATE.value) "template" else "inspiration"

    fun reportPageDuration(duration: Double) {
        // Durations below half a second are not reported.
        if (duration < 0.5) return
        // Rounds to two decimals. For example, 1.236 becomes round(123.6) / 100 = 1.24. A duration
        // of exactly 0.5 passes the check above.
        InspirationExplorePageDurationReporter(
            tabName = "inspiration",
            stayDuration = round(duration * 100) / 100,
        ).report()
    }

    fun reportTemplateAction(
        action: String,
        item: InspirationDetailItem,
        tab: InspirationExploreTabTrackingData,
        context: InspirationExploreTrackingContext,
        secondTagParam: String? = null,
        templateContentType: String? = null,
        actionTypeOverride: String? = null,
        currentPage: String = "inspiration",
        postStatus: Int? = null,
    ) {
        createTemplateActionReporter(
            action,
            item,
            tab,
            context,
            secondTagParam,
            templateContentType,
            actionTypeOverride,
            currentPage,
            postStatus,
        ).report()
    }

    fun createTemplateActionReporter(
        action: String,
        item: InspirationDetailItem,
        tab: InspirationExploreTabTrackingData,
        context: InspirationExploreTrackingContext,
        secondTagParam: String? = null,
        templateContentType: String? = null,
        actionTypeOverride: String? = null,
        currentPage: String = "inspiration",
        postStatus: Int? = null,
    ): InspirationExploreTemplateActionReporter {
        val category = getCategoryName(tab.id)
        // A non-blank secondTagParam wins. Otherwise the last hot tag is used after trimming, so
        // hotTags ["a", " b "] gives "b". If that tag is blank or there are no tags, the result is
        // null.
        val hotTagEnv = secondTagParam?.trim()?.takeIf { it.isNotEmpty() }
            ?: item.hotTags?.lastOrNull()?.trim()?.takeIf { it.isNotEmpty() }
        val originItem = item.originItem
        // Only items deeper than the first challenge level count as remixes.
        val isRootChallenge = (originItem?.challengeLevel ?: 0) > 1
        // enterFrom becomes "click_use" only for "go_creation" from the "hot_gameplay_ranking"
        // page. authorId prefers uid, then the author info id, else an empty string. authorType is
        // "pgc" only when fromSource is "0". An explicit postStatus overrides the origin status.
        // isRemix and the origin and previous template ids follow the challenge-level flag above,
        // so at level 1 both ids are null. rank is always null.
        return InspirationExploreTemplateActionReporter(
            action = action,
            currentPage = currentPage,
            tabName = context.source,
            entranceFrom = trimOrOther(context.entranceFrom),
            pageFrom = context.pageFrom,
            enterFrom = if (context.pageFrom == "hot_gameplay_ranking" && action == "go_creation") "click_use" else context.enterFrom,
            editType = resolveOrOther(item.inspirationType),
            templateContentType = item.trackingKey,
            templateId = item.inspirationId,
            templateType = templateContentType ?: item.getDataTypeName(),
            category = category,
            title = item.title.orEmpty(),
            authorId = originItem?.uid ?: originItem?.authorInfo?.id?.toString().orEmpty(),
            authorType = if (item.fromSource == "0") "pgc" else "ugc",
            postStatus = postStatus?.let { getPostStatus(it) } ?: getPostStatus(originItem?.status),
            inspIdgen = originItem?.inspIdgen.orEmpty(),
            requestId = item.requestId.orEmpty(),
            isRemix = if (isRootChallenge) 1 else 0,
            templateInfo = buildTemplateInfo(item.inspirationId, category, hotTagEnv),
            tabCategory = buildTabJson(tab),
            tab = tab.id,
            secondTag = hotTagEnv,
            activity = getTopicOrActivities(item),
            viduId = parseTemplateId(item.inspirationType, originItem?.templateInfo?.specialSetting),
            originTemplateId = if (isRootChallenge) item.originItem?.rootChallengeInfo?.challengeID?.trimToNull() else null,
            prevTemplateId = if (isRootChallenge) item.originItem?.fatherChallengeInfo?.challengeID?.trimToNull() else null,
            cardType = actionTypeOverride?.trimToNull() ?: getActionType(item),
            rank = null,
        )
    }

    fun buildDetailParams(
        item: InspirationDetailItem,
        tab: InspirationExploreTabTrackingData,
        context: InspirationExploreTrackingContext,
        position: Int,
        extraParams: Map<String, Any?>,
    ): Map<String, Any?> {
        // All context fields in the map come from the context returned by
        // withEnterFrom("template"), not from the caller's context.
        val pageContext = context.withEnterFrom("template")
        val categoryName = getCategoryName(tab.id)
        // Tags ["a", "b"] join to "a,b". No tags gives an empty string, which becomes null for
        // template_info and so leaves out its second_tag.
        val joinedTags = item.hotTags.orEmpty().joinToString(",")
        val origin = item.originItem
        // The default differs from the template action reporter: author_type here is "ugc" only
        // when fromSource is "1". rank is clamped to at least 1 and sent as text. is_remix is
        // always 0.
        val params = mutableMapOf<String, Any?>(
            "current_page" to "inspiration_detail",
            "enter_from" to pageContext.enterFrom,
            "page_from" to pageContext.pageFrom,
            "entrance_from" to trimOrOther(pageContext.entranceFrom),
            "tab_name" to pageContext.source,
            "category" to categoryName,
            "template_content_type" to item.trackingKey,
            "edit_type" to resolveOrOther(item.inspirationType),
            "template_id" to item.inspirationId,
            "template_type" to item.dataType.value,
            "title" to item.title.orEmpty(),
            "prompt" to item.promptText,
            "request_id" to item.requestId.orEmpty(),
            "insp_idgen" to origin?.inspIdgen.orEmpty(),
            "post_status" to getPostStatus(origin?.status),
            "author_type" to if (item.fromSource == "1") "ugc" else "pgc",
            "author_id" to (origin?.uid ?: origin?.authorInfo?.id?.toString().orEmpty()),
            "rank" to position.coerceAtLeast(1).toString(),
            "is_remix" to 0,
            "template_info" to buildTemplateInfo(item.inspirationId, categoryName, joinedTags.trimToNull()),
        )
        // second_tag is only added when there are tags, so the key is absent rather than empty.
        if (joinedTags.isNotEmpty()) {
            params["second_tag"] = joinedTags
        }
        // extraParams are applied last, so any key they share with the built map overwrites the
        // built value.
        params.putAll(extraParams)
        return params
    }

    /**
     * Maps a tab or position id to its tracking category. Id 9, zero, negative and any other
     * unlisted id all give "other".
     */
    fun getCategoryName(case: Int): String {
        return when (case) {
            1 -> "like"
            2 -> "recommend"
            3 -> "hotspot"
            4 -> "smart_ad_edit"
            5 -> "ai_character"
            6 -> "sales_poster"
            7 -> "ai_background"
            8 -> "ai_talking_photo"
            10 -> "montage_model"
            11 -> "vidu_template"
            12 -> "instant_video"
            else -> "other"
        }
    }

    fun resolveOrOther(value: String?): String {
        // When trackingContent returns a blank result, "other" is used instead.
        return value.trackingContent().ifBlank { "other" }
    }

    /**
     * The unknown data type is reported as "video", the same as video items.
     */
    private fun InspirationDetailItem.getDataTypeName(): String {
        return when (dataType) {
            DataType.IMAGE -> "image"
            DataType.VIDEO,
            DataType.UNKONWN -> "video"
        }
    }

    /**
     * Whitespace-only text is treated like null.
     */
    private fun String?.trimToNull(): String? = this?.trim()?.takeIf { it.isNotEmpty() }

    /**
     * Keeps the numeric id as text wherever getCategoryName has no name for it.
     */
    private fun Int.categoryOrId(): String = getCategoryName(this).let { category ->
        if (category == "other") toString() else category
    }

    private fun trimOrOther(value: String?): String = value.trimToNull() ?: "other"

    private fun buildTemplateInfo(
        templateId: String?,
        category: String?,
        secondTag: String?,
    ): String {
        // org.json's put with a null value removes the key, so a null templateId or category is
        // left out of the JSON. secondTag is only added when present.
        return JSONObject().apply {
            put("template_id", templateId)
            put("category", category)
            secondTag?.let { put("second_tag", it) }
        }.toString()
    }

    private fun buildTabJson(data: InspirationExploreTabTrackingData): String? {
        // A blank tab title means no tab JSON at all, and null is passed as tabCategory.
        val title = data.title.trimToNull() ?: return null
        return JSONObject().apply {
            put("key", data.id.toString())
            put("title", title)
        }.toString()
    }

    /**
     * Codes 0 and 6 both mean "delisted". A null status, 2 and any unlisted code give
     * "dirty_data".
     */
    fun getPostStatus(status: Int?): String = when (status) {
        1 -> "post_success"
        3 -> "under_review"
        4 -> "rejected"
        6, 0 -> "delisted"
        5 -> "post_fail"
        99 -> "pre_release"
        7 -> "self_only"
        else -> "dirty_data"
    }

    private fun getActionType(item: InspirationDetailItem): String {
        val isInspirationTemplate = item.inspirationType == InspirationType.TEMPLATE.value
        // "show_use" is only chosen for template items with fromSource "0". Every other item gives
        // "show_like".
        return if (isInspirationTemplate && item.fromSource == "0") "show_use" else "show_like"
    }

    private fun getTopicOrActivities(item: InspirationDetailItem): String? {
        // A non-blank topic takes priority over activities. Otherwise the non-blank activity names
        // are joined with commas, and the result is null when none remain.
        item.originItem?.topic.trimToNull()?.let { return it }
        val names = item.originItem?.activityList.orEmpty()
            .mapNotNull { it.activityName.trimToNull() }
            .takeIf { it.isNotEmpty() }
            ?: return null
        return names.joinToString(",")
    }

    /** Reads the "tpl_id" string from a template's special-setting JSON; null for non-template items. */
    fun parseTemplateId(inspirationType: String?, specialSetting: String?): String? {
        if (inspirationType != InspirationType.TEMPLATE.value) return null
        // A null setting is parsed as an empty string. Parse failures are caught, so an empty or
        // malformed setting, or JSON that is not an object, gives null.
        val jsonObject = runCatching { JsonParser.parseString(specialSetting.orEmpty()) }
            .getOrNull()
            ?.takeIf { it.isJsonObject }
            ?.asJsonObject
            ?: return null
        // tpl_id must be a JSON string. A numeric, object or blank value gives null.
        return jsonObject.get("tpl_id")
            ?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isString }
            ?.asString
            .trimToNull()
    }
}
