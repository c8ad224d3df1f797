/*
 * Builds and sends short-drama analytics events, and serializes generation and template parameters
 * to JSON strings. Every event is stamped with a tab key read from PipStayTabReporter and folded
 * into a fixed set of names. Source types are folded the same way. The enter-category and
 * creativity-card events go through factory methods that return null when the input is incomplete
 * or irrelevant, and in that case nothing is reported.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.report

import com.bytedance.dreamina.report.business.reporter.main.PipStayTabReporter
import com.bytedance.dreamina.storyimpl.shortdrama.model.DramaCaseItem
import com.bytedance.dreamina.storyimpl.shortdrama.model.DramaCaseTab
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaStoryOutline
import com.bytedance.pippit.inputbox.model.ModelOption
import com.bytedance.pippit.inputbox.report.InputBoxCreationPageReporter
import com.bytedance.pippit.inputbox.widget.Attachment
import org.json.JSONObject

object ShortDramaTrackingHelper {
    /**
     * Allowed tab names. normalizeTabKey reports any value outside this set as "other".
     */
    private val tabKeys = setOf("creation", "remix", "history", "inspiration", "my")
    private val sourceTypes = setOf(
        "input_frame",
        "history",
        "use_inspiration",
        "go_creation",
        "generate_task_popup",
        "push",
        "other"
    )

    fun reportCreationPage(
        action: String,
        pageFrom: String? = null,
        sourceType: String? = null,
        pageType: String? = null
    ) {
        // A null sourceType is sent as a null entranceFrom. A non-null one is normalized, so an
        // unknown value becomes "other".
        DramaCreationPageReporter(
            action = action,
            tabName = getCurrentTabKey(),
            pageType = pageType,
            entranceFrom = sourceType?.let { normalizeSourceType(it) },
            inputInfo = null
        ).report()
    }

    fun reportInputBoxCreationPage(action: String, sourceType: String?) {
        // Unlike reportCreationPage, a null sourceType here is sent as "other", because
        // normalizeSourceType maps null to an empty string.
        InputBoxCreationPageReporter(
            action = action,
            tabName = getCurrentTabKey(),
            editType = "drama",
            pageFrom = "1",
            enterFrom = "drama_creation_page",
            entranceFrom = normalizeSourceType(sourceType)
        ).report()
    }

    fun reportSampleDramaScriptAction(action: String, outline: ShortDramaStoryOutline) {
        SampleDramaScriptActionReporter(
            action = action,
            sampleDramaScriptId = outline.id,
            sampleDramaTitle = outline.title,
            sampleDramaTheme = outline.tags.firstOrNull().orEmpty(),
            sampleDramaOutline = outline.summary.ifBlank { outline.remark },
            characterList = outline.characters.joinToString(separator = "&") { it.id },
            tabName = getCurrentTabKey()
        ).report()
    }

    fun reportEnterCategory(
        tabs: List<DramaCaseTab>,
        beforeTabKey: String,
        afterTabKey: String?
    ) {
        // The factory returns null for an invalid or unchanged switch, and then no event is sent.
        createEnterCategoryReporter(tabs, beforeTabKey, afterTabKey)?.report()
    }

    fun reportCreativityCardAction(
        action: String,
        item: DramaCaseItem,
        cardTitle: String,
        sourceType: String?
    ) {
        createCreativityCardReporter(action, item, cardTitle, sourceType)?.report()
    }

    fun getCurrentTabKey(): String {
        return normalizeTabKey(PipStayTabReporter.getCurrentTab())
    }

    fun normalizeSourceType(value: String?): String {
        val normalized = value?.trim().orEmpty()
        // Examples: " push " becomes "push", while "banner" or null becomes "other".
        return if (normalized in sourceTypes) normalized else "other"
    }

    fun buildGenerateParams(
        prompt: String,
        attachments: List<Attachment>,
        themeTitles: List<String>,
        duration: Int?
    ): String {
        // Attachments are split by type. Non-character ones feed asset_list and character ones
        // feed character_list, each joined with "&". For example, an image "a1" plus a character
        // "character_7" gives asset_list "a1" and character_list "7".
        val params = JSONObject()
        params.put("prompt", prompt)
        params.put("prompt_sug_id", "")
        params.put(
            "asset_list",
            attachments.mapNotNull(::getAssetName).joinToString(separator = "&")
        )
        // A missing duration is written as 0.
        params.put("duration", duration ?: 0)
        params.put(
            "character_list",
            attachments.mapNotNull(::getCharacterId).joinToString(separator = "&")
        )
        params.put("theme", themeTitles.joinToString(separator = "&"))
        return params.toString()
    }

    fun buildTemplateParams(templateId: String): String {
        val params = JSONObject()
        params.put("template_id", templateId)
        return params.toString()
    }

    fun getModelName(option: ModelOption?): String {
        // A null option or a blank modelName yields "auto_select".
        return option?.modelName.orEmpty().ifBlank { "auto_select" }
    }

    private fun getAssetName(attachment: Attachment): String? {
        if (attachment.type != "character") {
            // Tries assetId, then pippitAssetId, then id, skipping blank values. A null result
            // makes mapNotNull drop the attachment.
            return attachment.assetId?.takeIf { it.isNotBlank() }
                ?: attachment.pippitAssetId?.takeIf { it.isNotBlank() }
                ?: attachment.id.takeIf { it.isNotBlank() }
        }
        return null
    }

    private fun getCharacterId(attachment: Attachment): String? {
        if (attachment.type == "character") {
            // sourceType serves as the character id unless it is blank or the literal "character".
            // Otherwise the "character_" prefix is stripped from id, so "character_42" gives "42".
            return attachment.sourceType?.takeIf { it.isNotBlank() && it != "character" }
                ?: attachment.id.removePrefix("character_").takeIf { it.isNotBlank() }
        }
        return null
    }

    fun normalizeTabKey(value: String?): String {
        // Matching ignores case and surrounding spaces. "Profile " and "personal_profile" both
        // become "my".
        val normalized = when (val key = value?.trim()?.lowercase()) {
            "profile",
            "personal_profile" -> "my"

            else -> key
        }
        // A null key is not in tabKeys, so it becomes "other". orEmpty only satisfies the non-null
        // return type.
        return if (normalized in tabKeys) normalized.orEmpty() else "other"
    }

    fun createEnterCategoryReporter(
        tabs: List<DramaCaseTab>,
        beforeTabKey: String,
        afterTabKey: String?
    ): DramaEnterCategoryReporter? {
        val beforeKey = beforeTabKey.trim()
        val afterKey = afterTabKey?.trim().orEmpty()
        // No event is produced for a blank key or when the tab did not change.
        if (beforeKey.isEmpty() || afterKey.isEmpty() || beforeKey == afterKey) {
            return null
        }
        // Categories are reported by tab name, not key. An unknown key or a blank name suppresses
        // the event.
        val beforeTitle = tabs.firstOrNull { it.key == beforeKey }?.name?.trim().orEmpty()
        val afterTitle = tabs.firstOrNull { it.key == afterKey }?.name?.trim().orEmpty()
        if (beforeTitle.isEmpty() || afterTitle.isEmpty()) {
            return null
        }
        return DramaEnterCategoryReporter(
            beforeCategory = beforeTitle,
            afterCategory = afterTitle
        )
    }

    fun createCreativityCardReporter(
        action: String,
        item: DramaCaseItem,
        cardTitle: String,
        sourceType: String?
    ): DramaCreativityCardActionReporter? {
        // Only "show" and "click" are reported. Any other action returns null.
        if (action != "show" && action != "click") {
            return null
        }
        // The raw case type picks the reported creativity type. Any unlisted type returns null
        // from the whole method.
        val categoryTab = when (item.rawType.trim()) {
            "ip" -> "ip"
            "talk" -> "daily_story"
            "pre_set_script" -> "sample_script"
            else -> return null
        }
        val caseId = item.outline.id.trim()
        val title = cardTitle.trim()
        // A blank sourceType is sent as a null cardCategory instead of an empty string.
        val normalizedSourceType = sourceType?.trim()?.takeIf { it.isNotEmpty() }
        if (caseId.isEmpty() || title.isEmpty()) {
            return null
        }
        return DramaCreativityCardActionReporter(
            action = action,
            creativityType = categoryTab,
            cardId = caseId,
            cardTitle = title,
            cardCategory = normalizedSourceType
        )
    }
}
