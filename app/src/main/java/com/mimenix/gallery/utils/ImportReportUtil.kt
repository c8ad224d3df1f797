/*
 * Builds the extras map for an import report. Most values are read from the fragment's arguments,
 * and the anchor values fall back to the deeplink query string. Empty strings, -1 and false act as
 * absent markers, and most keys are added only when their value differs from that marker.
 * is_from_long_text_editor and pre_selected_material are always added. ImportReportUtil itself
 * only holds a process name string and a changeQuickRedirect field.
 */
package com.mimenix.gallery.utils

import com.bytedance.hotfix.base.ChangeQuickRedirect
import android.net.Uri
import com.mimenix.core.ext.booleanToInt
import com.mimenix.gallery.main.BaseMainMediaFragment

object ImportReportUtil {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
    val processName = "import_process"
}


/**
 * Reads the arguments up front, then fills a fresh HashMap key by key. When a screen mode is set
 * it also writes is_drag = "0" back into the fragment's arguments, so calling it has a side
 * effect.
 */
fun BaseMainMediaFragment.buildReportExtras(): HashMap<String, Any> {
    var deeplink: String? = null
    val hotTrending = getArgumentOrDefault("hot_trending", "")
    val hotTrendingCategory = getArgumentOrDefault("hot_trending_category", "")
    // Cast to Number rather than Int so any boxed numeric argument converts. A non-numeric stored
    // value throws ClassCastException.
    val hotTrendingRank = ((getArgumentOrDefault("hot_trending_rank", 0) as Number).toInt())
    val tutorialCollectionId = getArgumentOrDefault("tutorial_collection_id", "")
    val tutorialCollectionName = getArgumentOrDefault("tutorial_collection_name", "")
    val includeDraft = getArgumentOrDefault("key_tutorial_include_draft", false) as Boolean
    val includeSmartMusic = getArgumentOrDefault("key_tutorial_include_smart_music", false) as Boolean
    // 1 only when request_scene equals create_from_text exactly, otherwise 0, including when the
    // argument is missing.
    val isWordsCreationFrom = if ((getArgumentOrDefault("request_scene", "") as String) == "create_from_text") 1 else 0
    val selectedMediaCountInImportTab = ((getArgumentOrDefault("selected_media_count_in_import_tab", 0) as Number).toInt())
    val tutorialPosition = getArgumentOrDefault("tutorial_position", "")
    val section = getArgumentOrDefault("section", "")
    // The deeplink comes only from the string argument deeplink. With no arguments bundle or no
    // such key it stays null, and every deeplink-based fallback yields an empty string.
    val bundle = arguments
    if (bundle != null) {
        deeplink = bundle.getString("deeplink", null)
    }
    val deeplinkUri = deeplink?.let { Uri.parse(it) }
    // Anchor values fall back to the deeplink query when not passed as arguments
    val anchorEditType = getArgumentOrLazyDefault("anchor_edit_type") {
        var queryParameter: String? = null
        if (deeplinkUri != null) {
            queryParameter = deeplinkUri.getQueryParameter("anchor_edit_type")
        }
        // getQueryParameter returns the decoded value, or null when the key is absent, which
        // becomes an empty string here.
        queryParameter ?: ""
    } as String
    val anchorEffectId = getArgumentOrLazyDefault("anchor_effect_id") {
        var queryParameter: String? = null
        if (deeplinkUri != null) {
            queryParameter = deeplinkUri.getQueryParameter("anchor_effect_id")
        }
        queryParameter ?: ""
    } as String
    val anchorEffectName = getArgumentOrLazyDefault("anchor_effect") {
        var queryParameter: String? = null
        if (deeplinkUri != null) {
            queryParameter = deeplinkUri.getQueryParameter("anchor_effect")
        }
        queryParameter ?: ""
    } as String
    val anchorIsPass = getArgumentOrLazyDefault("is_pass_anchor_popup") {
        var queryParameter: String? = null
        if (deeplinkUri != null) {
            queryParameter = deeplinkUri.getQueryParameter("is_pass_anchor_popup")
        }
        queryParameter ?: ""
    } as String
    val sceneType = getArgumentOrDefault("scene_type", "")
    val enableSplitScreen = deeplinkUri != null && deeplinkUri.getQueryParameter("enable_split_screen") == "1"
    val recordType = getArgumentOrDefault("record_type", "")
    val recordTime = getArgumentOrDefault("record_time", "")
    val creationId = getArgumentOrDefault("key_creation_id", "")
    val extras = HashMap<String, Any>()
    if (getAddTo().isNotEmpty()) {
        extras.put("add_to", getAddTo())
    }
    // -1 is treated as no screen mode. Otherwise the mode is sent as a string together with
    // getDragFlag's value, and the is_drag argument is then overwritten with "0".
    if (splitViewModel.getScreenMode() != -1) {
        extras.put("screen_mode", splitViewModel.getScreenMode().toString())
        extras.put("is_drag", getDragFlag())
        arguments?.putString("is_drag", "0")
    }
    // Default -1 marks a missing type id. Any other value, even 0, is sent as its decimal string.
    val videoTypeId = (getArgumentOrDefault("video_type_id", -1) as Number).toInt()
    val templateId = getArgumentOrDefault("key_template_id", "")
    val rootCategory = getArgumentOrDefault("root_category", "")
    // edit_type defaults to edit, which matches neither tutorial_draft nor ads_template_edit, so
    // both dependent keys are skipped when it is absent.
    val editType = getArgumentOrDefault("edit_type", "edit")
    // rank is sent only together with a non-empty trending value, as an Int that defaults to 0.
    if (hotTrending.isNotEmpty()) {
        extras.put("trending", hotTrending)
        extras.put("rank", hotTrendingRank)
    }
    if (videoTypeId != -1) {
        extras.put("video_type_id", videoTypeId.toString())
    }
    if (templateId.isNotEmpty()) {
        extras.put("template_id", templateId)
    }
    if (tutorialCollectionId.isNotEmpty()) {
        extras.put("tutorial_collection_id", tutorialCollectionId)
        extras.put("tutorial_collection_name", tutorialCollectionName)
    }
    if (rootCategory.isNotEmpty()) {
        extras.put("root_category", rootCategory)
    }
    if (editType == "tutorial_draft") {
        extras.put("include_draft", includeDraft.booleanToInt())
    }
    if (tutorialPosition.isNotEmpty()) {
        extras.put("tutorial_position", tutorialPosition)
    }
    if (section.isNotEmpty()) {
        extras.put("section", section)
    }
    // include_smart_music depends on the include_draft flag being true, not on edit_type. It can
    // therefore appear without include_draft in the map.
    if (includeDraft) {
        extras.put("include_smart_music", includeSmartMusic.booleanToInt())
    }
    if (anchorEditType.isNotEmpty()) {
        extras.put("anchor_instruction_effect_type", anchorEditType)
    }
    // A non-empty anchor effect id also sets enter_from to a constant anchor-edit value.
    if (anchorEffectId.isNotEmpty()) {
        extras.put("anchor_effect_id", anchorEffectId)
        extras.put("enter_from", "tiktok_anchor_edit")
    }
    if (anchorEffectName.isNotEmpty()) {
        extras.put("anchor_effect", anchorEffectName)
    }
    if (anchorIsPass.isNotEmpty()) {
        extras.put("is_pass_anchor_popup", anchorIsPass)
    }
    if (recordType.isNotEmpty()) {
        extras.put("record_type", recordType)
    }
    if (recordTime.isNotEmpty()) {
        extras.put("record_time", recordTime)
    }
    if (creationId.isNotEmpty()) {
        extras.put("creation_id", creationId)
    }
    // scene_type is sent only when it is non-empty and edit_type is ads_template_edit.
    if (sceneType.isNotEmpty()) {
        if (editType == "ads_template_edit") {
            extras.put("scene_type", sceneType)
        }
    }
    // These two keys are always present. For example, with request_scene create_from_text and no
    // selected-count argument, they are 1 and 0.
    extras.put("is_from_long_text_editor", isWordsCreationFrom)
    extras.put("pre_selected_material", selectedMediaCountInImportTab)
    return extras
}
