/*
 * Turns inspiration API responses into InspirationsData lists of InspirationDetailItem, and badge
 * responses into badge models. Each list parser takes the response's item list and runs every
 * InspirationItem through toDetailItem with the response's log ID. Items that come back null are
 * dropped. toDetailItem first backfills a missing templateInfo, then works out the data type,
 * builds the image or video item, and keeps only visible materials. It also formats the prompt,
 * reason, author and tab fields and reads the used skill from the special-setting JSON. The parser
 * holds no state, so calls can come in any order.
 */
package com.bytedance.ralmedor.inspiration.model

import com.bytedance.ralmedor.inspiration.entity.DataType
import com.bytedance.ralmedor.inspiration.entity.InspirationDetailItem
import com.bytedance.ralmedor.inspiration.entity.InspirationImageItem
import com.bytedance.ralmedor.inspiration.entity.InspirationPromptMaterial
import com.bytedance.ralmedor.inspiration.entity.InspirationType
import com.bytedance.ralmedor.inspiration.entity.InspirationVideoItem
import com.bytedance.ralmedor.inspiration.entity.InspirationsData
import com.bytedance.ralmedor.inspiration.entity.MaterialType
import com.bytedance.ralmedor.inspiration.entity.VideoStatus
import com.bytedance.ralmedor.inspiration.entity.intToString
import com.bytedance.ralmedor.inspiration.entity.parseMaterialRatio
import com.bytedance.ralmedor.inspiration.entity.toDataType
import com.bytedance.ralmedor.inspiration.entity.toReviewStatus
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetInspirationDetailResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetMyLikeInspirationsResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetPublishedInspirationDetailResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetUserBusinessExtraInfoResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.ListFeedInspirationResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.ListPublishedInspirationResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.TemplateInfo
import com.bytedance.dreamina.storyapi.model.InspirationBadgeBizModel
import com.bytedance.dreamina.storyapi.model.InspirationBadgeRuleModel
import com.mimenix.core.ext.isNotEmpty
import com.mimenix.log.BLog
import com.bytedance.ralmedor.inspiration.entity.InspirationUsedSkill
import com.bytedance.ralmedor.inspiration.entity.InteractInfo
import org.json.JSONException
import org.json.JSONObject

class InspirationDataParser {
    companion object

    /**
     * Items that toDetailItem rejects are dropped silently, so the result can be shorter than the
     * input list or even empty.
     */
    fun parseInspirationItems(tabId: Int, items: List<InspirationItem>, logId: String?): InspirationsData {
        val details = items.mapNotNull { toDetailItem(tabId, it, logId) }.toMutableList()
        return InspirationsData(details)
    }
    /**
     * Passes a null tabId, so each item's tab comes only from item.tab and is otherwise "".
     */
    fun parsePublishedInspirationDetail(response: GetPublishedInspirationDetailResponse): InspirationsData {
        val list = response.data?.inspirationList
            ?.mapNotNull { toDetailItem(null, it, response.logID) }
            ?.toMutableList() ?: mutableListOf()
        return InspirationsData(list)
    }

    /**
     * 解析"发布的作品列表"响应，输出 InspirationDetailItem 列表。
     * 该接口返回 ListPublishedInspirationResponse 结构，内部仍复用 InspirationItem。
     */
    fun parsePublishedInspirations(response: ListPublishedInspirationResponse): InspirationsData {
        // If data or its list is missing, this returns an empty InspirationsData instead of
        // failing.
        val list = response.data?.inspirationList
            ?.mapNotNull { toDetailItem(null, it, response.logID) }
            ?.toMutableList() ?: mutableListOf()
        return InspirationsData(list)
    }

    /**
     * 解析用户勋章信息
     * @param response 接口响应
     * @return 解析后的勋章列表
     */
    fun parseBadges(response: GetUserBusinessExtraInfoResponse?): List<InspirationBadgeBizModel> {
        // Throws when the response is null or ret is anything but the string "0". With ret "0" but
        // no data or badges, it returns an empty list. Missing ids and names become "", times
        // become 0L and isNotified becomes false. Material URLs and a missing ruleList stay null.
        if (response == null) {
            throw IllegalStateException("获取勋章信息失败，返回为空")
        }
        if (response.ret != "0") {
            throw IllegalStateException("获取勋章信息失败: ${response.errmsg ?: ""}")
        }
        val respData = response.data
        return respData?.badges?.map { badge ->
            InspirationBadgeBizModel(
                badgeId = badge.badgeId ?: "",
                badgeName = badge.badgeName ?: "",
                badgeProfileUrl = badge.badgeMaterial?.badgeProfileUrlMaterial,
                badgeFeedsUrl = badge.badgeMaterial?.badgeFeedUrlMaterial,
                badgePopupUrl = badge.badgeMaterial?.badgePopupUrlMaterial,
                badgeRuleUrl = badge.badgeMaterial?.badgeRuleUrlMaterial,
                isNotified = badge.isNotified ?: false,
                awardStartTime = badge.awardStartTime ?: 0L,
                awardEndTime = badge.awardEndTime ?: 0L,
                displayStartTime = badge.displayStartTime ?: 0L,
                displayEndTime = badge.displayEndTime ?: 0L,
                ruleList = badge.ruleList?.map { rule ->
                    InspirationBadgeRuleModel(
                        ruleId = rule.ruleId ?: "",
                        ruleType = rule.ruleType ?: "",
                        ruleValue = rule.ruleValue ?: 0L
                    )
                }
            )
        } ?: emptyList()
    }

    // 确保有 templateInfo（或将真实模板内容转为兜底）
    private fun ensureTemplateInfo(item: InspirationItem): InspirationItem {
        // Returns the whole item, not a TemplateInfo. It stays unchanged when it already has
        // templateInfo, is a course_video, or has neither prompt nor materials. Otherwise a copy
        // gets a TemplateInfo built from the top-level prompt, materials and visibility. For
        // example, templateInfo null with prompt "a cat" gives a copy whose templateInfo.prompt is
        // "a cat".
        if (item.templateInfo != null) return item
        if (item.bizContentType == "course_video") return item
        val prompt = item.prompt
        val materials = item.materials
        // Either a non-empty prompt or non-empty materials is enough to trigger the backfill.
        if (prompt.isNullOrEmpty() && materials.isNullOrEmpty()) return item
        val templateInfo = TemplateInfo(
            prompt = prompt,
            materials = materials,
            materialVisibility = item.materialVisibility,
        )

        // copy leaves the caller's item untouched, so toDetailItem can still compare against the
        // original templateInfo.
        return item.copy(
            templateInfo = templateInfo,
        )
    }

    // 解析灵感详情信息
    fun parseInspirationDetail(tabId: Int, response: GetInspirationDetailResponse): InspirationsData {
        val list = response.data?.inspirationList
            ?.mapNotNull { toDetailItem(tabId, it, response.logID) }
            ?.toMutableList() ?: mutableListOf()
        return InspirationsData(list)
    }
    // 解析我喜欢的灵感信息
    fun parseMyLikeInspirations(tabId: Int, response: GetMyLikeInspirationsResponse): InspirationsData {
        val list = response.data?.inspirations
            ?.mapNotNull { toDetailItem(tabId, it, response.logID) }
            ?.toMutableList() ?: mutableListOf()
        return InspirationsData(list)
    }
    // 解析推荐灵感信息
    fun parseFeedInspirations(tabId: Int, response: ListFeedInspirationResponse): InspirationsData {
        // Only the feed parser fills sessionId, using the pool ID from the same response.
        val list = response.data?.inspirationList
            ?.mapNotNull { toDetailItem(tabId, it, response.logID) }
            ?.toMutableList() ?: mutableListOf()
        return InspirationsData(
            items = list,
            sessionId = response.data?.inspirationPoolID
        )
    }

    /**
     * With logId left at its default of null, requestID ends up as "".
     */
    fun parseInspirationItem(
        tabId: Int,
        item: InspirationItem,
        logId: String? = null
    ): InspirationDetailItem? {
        return toDetailItem(tabId, item, logId)
    }

    /**
     * The local templateInfo is the possibly patched InspirationItem, not its TemplateInfo.
     * Returns null when no data type can be resolved or when neither an image nor a video item
     * gets built.
     */
    fun toDetailItem(tabId: Int?, item: InspirationItem, logId: String?): InspirationDetailItem? {
        val origTemplateInfo = item.templateInfo
        val templateInfo = ensureTemplateInfo(item)
        // True only when ensureTemplateInfo added a templateInfo. It is reported as
        // templateInfoBackfilled.
        val patchedTemplateInfo = origTemplateInfo == null && templateInfo.templateInfo != null
        // Card info is read only for NEST_TOPIC items. Its prompt and cover are trimmed, and blank
        // values count as absent.
        val isNestTopic = templateInfo.type == "NEST_TOPIC"
        val nestTopicCardInfo = if (isNestTopic) templateInfo.nestTopicCardInfo else null
        val nestTopicPrompt = nestTopicCardInfo?.prompt?.trim()?.takeIf { it.isNotEmpty() }
        val nestTopicCoverURL = nestTopicCardInfo?.coverURL?.trim()?.takeIf { it.isNotEmpty() }
        // Cover precedence is nest-topic cover, then compressed cover, then original cover, each
        // trimmed with blanks skipped. For example, compressed "  " and original "u" give "u".
        val coverURL = nestTopicCoverURL
            ?: templateInfo.coverInfo?.compressedCoverImageURL?.trim()?.takeIf { it.isNotEmpty() }
            ?: templateInfo.coverInfo?.coverImageURL?.trim()?.takeIf { it.isNotEmpty() }

        val imageURL = coverURL
        val content = templateInfo.contentInfo
        // When no content type maps to a data type, a usable cover makes the item an IMAGE. With
        // no cover either, the item is dropped.
        val resolvedType = content?.contentType?.let { it.toDataType() }
            ?: if (imageURL != null) DataType.IMAGE else null
        if (resolvedType == null) return null
        // Content type 1 becomes a video. Its cover is the raw coverImageURL, not the chosen cover
        // above, and missing fields default to "" or 0.
        var videoItem = content?.contentType?.let { type->
            when (type) {
                1 -> {
                    InspirationVideoItem(
                        coverUrl = templateInfo.coverInfo?.coverImageURL ?:"",
                        videoUrl = content?.contentURL ?: "",
                        status = VideoStatus.ENABLE,
                        duration = content?.durationMs ?: 0L,
                        // 取 content 字段里的宽高
                        width = content?.width ?: 0,
                        height = content?.height ?: 0,
                    )

                }
                else -> null
            }
        }

        // Content type 2 becomes an image. It uses the content URL unless that is blank, then the
        // chosen cover, then "".
        var imageItem = content?.contentType?.let {type ->
            when (type) {
                2 -> {
                    InspirationImageItem(
                        imageUrl = (content?.contentURL?.takeIf { it.isNotBlank() } ?: imageURL) ?: "",
                    )
                }   else -> null
            }
        }
        // This covers a resolved VIDEO or IMAGE whose content type is not 1 or 2, or that came
        // from the cover fallback. For example, content null with compressed cover "c" gives IMAGE
        // with imageUrl "c".
        if (resolvedType == DataType.VIDEO && videoItem == null) {
            videoItem = InspirationVideoItem(
                coverUrl = templateInfo.coverInfo?.coverImageURL ?:"",
                videoUrl = content?.contentURL ?: "",
                status = VideoStatus.ENABLE,
                duration = content?.durationMs ?: 0L,
                // 取 content 字段里的宽高
                width = content?.width ?: 0,
                height = content?.height ?: 0,
            )
        } else if (resolvedType == DataType.IMAGE && imageItem == null) {
            imageItem = InspirationImageItem(
                imageUrl = (content?.contentURL?.takeIf { it.isNotBlank() } ?: imageURL) ?: "",
            )
        }

        // A resolved type other than VIDEO or IMAGE with content type not 1 or 2 ends here as
        // null.
        if (videoItem == null && imageItem == null) return null

        val formattedMaterials = mutableListOf<InspirationPromptMaterial>()
        // Used only for the log line. dec shows whether a cover key is present.
        val mmaterialDetails = templateInfo.templateInfo?.materials?.joinToString(",") { materialInfo ->
            "type:${materialInfo.materialType} visible=${materialInfo.visibilityType} cover=${materialInfo.materialCoverURL} url=${materialInfo.materialURL} dec=${materialInfo.materialCoverURLKey.isNotEmpty()}"
        }
        BLog.info("InspirationDataParser", "parseInspirationItem: id=${templateInfo.inspirationID} materials:$mmaterialDetails")

        // Only materials with visibilityType 0 are kept, in their original order.
        templateInfo.templateInfo?.materials
            ?.filter { it.visibilityType == 0 }
            ?.forEach {
                val cover = it.materialCoverURL ?: ""
                val coverGuide = it.materialCoverURLKey
                val material = it.materialURL ?: ""

                // Materials without a URL are skipped whatever their type.
                if (!material.isNotEmpty()) return@forEach
                // A type 1 material with a cover becomes a VIDEO material. Decryption is flagged
                // only when a cover key exists.
                if (it.materialType == 1 && cover.isNotEmpty()) {
                    formattedMaterials.add(
                        InspirationPromptMaterial(
                            assetId = it.materialID,
                            type = MaterialType.VIDEO,
                            imageUrl = cover,
                            materialUrl = material,
                            coverKey = coverGuide,
                            isNeedDecrypt = coverGuide.isNotEmpty(),
                        )
                    )
                    return@forEach
                }
                // A type 1 material without a cover reaches this check and is skipped, as are all
                // types other than 2.
                if (it.materialType != 2) return@forEach
                // Both a cover key and a cover are needed to use the cover, so isNeedDecrypt is
                // always true here.
                if (coverGuide.isNotEmpty() && cover.isNotEmpty()) {
                    formattedMaterials.add(
                        InspirationPromptMaterial(
                            assetId = it.materialID,
                            type = MaterialType.IMAGE,
                            imageUrl = cover,
                            materialUrl = material,
                            coverKey = coverGuide,
                            isNeedDecrypt = coverGuide.isNotEmpty(),
                        )
                    )
                    return@forEach
                }
                // An image without key or cover uses its material URL as both preview and source,
                // with no decryption.
                formattedMaterials.add(
                    InspirationPromptMaterial(
                        assetId = it.materialID,
                        type = MaterialType.IMAGE,
                        imageUrl = material,
                        materialUrl = material,
                        isNeedDecrypt = false,
                    )
                )
            }

        // For digital-human items, the resource ID is appended after the visible materials, with
        // an empty asset ID and image URL. Nothing is added if the ID is null.
        if (templateInfo.type == InspirationType.DIGITALHUMAN.value) {
            templateInfo.templateInfo?.digitalHumanResourceID?.let { material ->
                formattedMaterials.add(
                    InspirationPromptMaterial(
                        assetId = "",
                        type = MaterialType.DIGITALHUMAN,
                        imageUrl = "",
                        materialUrl = material,
                        coverKey = "",
                        isNeedDecrypt = false,
                    )
                )
            }
        }

        // The nest-topic prompt wins over the template prompt, and "" is the last fallback.
        val prompt = nestTopicPrompt ?: templateInfo.templateInfo?.prompt ?: ""
        val tags = templateInfo.tags?.map { it.name ?: "" }
        // Missing or unparsed ratios give "".
        val ratio = content?.ratio?.let { it.parseMaterialRatio() }?.reportString?:""
        val textReason = templateInfo.templateInfo?.recommendReason
        // The label is added only to a non-empty reason, so null or "" passes through unchanged.
        // For example, "cute" becomes "推荐理由：cute".
        val recommendReason = if (textReason.isNullOrEmpty()) {
            textReason
        } else {
            "推荐理由：$textReason"
        }
        val nickname = templateInfo.authorInfo?.nickname
        // Same rule as the reason: "amy" becomes "@amy", while null or "" is kept as is.
        val userName = if (nickname.isNullOrEmpty()) nickname else "@$nickname"
        // promptTitle falls back from a non-blank title to the nest-topic prompt and then "". tab
        // prefers item.tab, then the tabId mapped through intToString, then "". reviewStatus is
        // set only when status is present.
        return InspirationDetailItem(
            inspirationId = templateInfo.inspirationID ?: "",
            dataType = resolvedType,
            imageItem = imageItem,
            videoItem = videoItem,
            inspirationType = templateInfo.type,
            title = "AI生成｜创作者信息",
            promptTitle = templateInfo.title?.takeIf { it.isNotBlank() } ?: nestTopicPrompt ?: "",
            recommendReason = recommendReason,
            authorTitle = userName,
            authorAvatarUrl = templateInfo.authorInfo?.avatar,
            authorSecUid = templateInfo.authorInfo?.secUID?.trim()?.takeIf { it.isNotEmpty() },
            authorUid = templateInfo.uid?.trim()?.takeIf { it.isNotEmpty() },
            virtualAuthorId = templateInfo.authorInfo?.id?.toString(),
            promptText =  prompt,
            materialList = formattedMaterials,
            interactInfo = templateInfo.toInteractInfo(),
            reviewStatus = item.status?.let { toReviewStatus(it) },
            requestID = logId ?: "",
            originItem = templateInfo,
            hotTags = tags,
            ratio = ratio,
            tab = item.tab?.toString() ?: tabId?.let { it.intToString() } ?: "",
            fromSource = item.fromSource ?: "",
            templateInfoBackfilled = patchedTemplateInfo,
            usedSkill = parseUsedSkill(templateInfo.templateInfo?.specialSetting),
        )
    }
}

/**
 * Returns null for blank input, malformed JSON, no used_skill object, or a blank skill_id or
 * display_name; icon, inspiration id and skill type fall back to "".
 */
fun parseUsedSkill(usedSkillJson: String?): InspirationUsedSkill? {
    // Input that is not valid JSON is caught below and also gives null.
    if (usedSkillJson.isNullOrBlank()) return null
    val usedSkillObj = try {
        JSONObject(usedSkillJson).optJSONObject("used_skill")
    } catch (e: JSONException) {
        null
    } ?: return null

    // The elvis returns inside the argument list exit parseUsedSkill itself, so no
    // InspirationUsedSkill is built without both required fields.
    return InspirationUsedSkill(
        skillId = usedSkillObj.optNonBlankString("skill_id") ?: return null,
        displayName = usedSkillObj.optNonBlankString("display_name") ?: return null,
        iconUrl = usedSkillObj.optNonBlankString("icon_url").orEmpty(),
        inspirationId = usedSkillObj.optNonBlankString("inspiration_id").orEmpty(),
        skillType = usedSkillObj.optNonBlankString("skill_type").orEmpty(),
    )
}

/**
 * Likes default to 0 and liked to false, while a missing useCount stays null.
 */
fun InspirationItem.toInteractInfo(): InteractInfo {
    return InteractInfo(
        likeCount = interactInfo?.likesCount ?: 0L,
        isLiked = interactInfo?.isLike ?: false,
        useCount = interactInfo?.useCount,
    )
}

/**
 * isNull is true for both a missing key and an explicit JSON null. optString output is trimmed,
 * and an empty result becomes null.
 */
private fun JSONObject.optNonBlankString(key: String): String? {
    if (isNull(key)) return null
    return optString(key).trim().takeIf { it.isNotEmpty() }
}
