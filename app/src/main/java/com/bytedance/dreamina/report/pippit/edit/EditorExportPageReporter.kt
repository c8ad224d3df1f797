/*
 * Holds the fields of one analytics event named "editor_export_page", which it passes to
 * Reportable, and maps each property to a snake_case JSON key through Gson's SerializedName. Seven
 * properties must be given by every caller: action, tabName, editType, entranceFrom, pageFrom,
 * generateId and generateVersion. The rest default to 0 or null. The hand-written equals, hashCode
 * and toString each walk all 25 constructor properties in the same order. A property added to the
 * constructor must therefore be added to all three, or equal objects could hash differently.
 */
package com.bytedance.dreamina.report.pippit.edit

import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

/**
 * Every property is a private var, and nothing shown reassigns one, so the values fixed at
 * construction are the ones serialized. The editor_result_info, character_info and other info
 * fields are plain strings here, so structured data has to be turned into text before it is passed
 * in.
 */
class EditorExportPageReporter(
    @SerializedName("action")
    private var action: String,
    @SerializedName("tab_name")
    private var tabName: String,
    @SerializedName("edit_type")
    private var editType: String,
    @SerializedName("is_remix")
    private var isRemix: Int = 0,
    @SerializedName("is_first_publish")
    private var isFirstPublish: Int = 0,
    @SerializedName("entrance_from")
    private var entranceFrom: String,
    @SerializedName("page_from")
    private var pageFrom: String,
    @SerializedName("export_video_id")
    private var exportVideoId: String? = null,
    @SerializedName("generate_id")
    private var generateId: String,
    @SerializedName("generate_version")
    private var generateVersion: Int,
    @SerializedName("generate_item_id")
    private var generateItemId: String? = null,
    @SerializedName("bgm_name")
    private var bgmName: String? = null,
    @SerializedName("bgm_id")
    private var bgmId: String? = null,
    @SerializedName("layout_cnt_before")
    private var layoutCntBefore: Int? = null,
    @SerializedName("layout_cnt_after")
    private var layoutCntAfter: Int? = null,
    @SerializedName("editor_result_info")
    private var editorResultInfo: String? = null,
    @SerializedName("character_info")
    private var characterInfo: String? = null,
    @SerializedName("script")
    private var script: String? = null,
    @SerializedName("voice_info")
    private var voiceInfo: String? = null,
    @SerializedName("audio_info")
    private var audioInfo: String? = null,
    @SerializedName("input_info")
    private var inputInfo: String? = null,
    @SerializedName("planner_info")
    private var plannerInfo: String? = null,
    @SerializedName("director_info")
    private var directorInfo: String? = null,
    @SerializedName("designer_info")
    private var designerInfo: String? = null,
    @SerializedName("item_info")
    private var itemInfo: String? = null,
) : Reportable("editor_export_page") {

    companion object {}

    // Returns false at the first property that differs, checked in declaration order. The nullable
    // properties use Kotlin's ==, so two nulls count as equal and a null never equals a non-null
    // value. The class is final, so the `is` check cannot admit a subclass.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EditorExportPageReporter) return false

        if (action != other.action) return false
        if (tabName != other.tabName) return false
        if (editType != other.editType) return false
        if (isRemix != other.isRemix) return false
        if (isFirstPublish != other.isFirstPublish) return false
        if (entranceFrom != other.entranceFrom) return false
        if (pageFrom != other.pageFrom) return false
        if (exportVideoId != other.exportVideoId) return false
        if (generateId != other.generateId) return false
        if (generateVersion != other.generateVersion) return false
        if (generateItemId != other.generateItemId) return false
        if (bgmName != other.bgmName) return false
        if (bgmId != other.bgmId) return false
        if (layoutCntBefore != other.layoutCntBefore) return false
        if (layoutCntAfter != other.layoutCntAfter) return false
        if (editorResultInfo != other.editorResultInfo) return false
        if (characterInfo != other.characterInfo) return false
        if (script != other.script) return false
        if (voiceInfo != other.voiceInfo) return false
        if (audioInfo != other.audioInfo) return false
        if (inputInfo != other.inputInfo) return false
        if (plannerInfo != other.plannerInfo) return false
        if (directorInfo != other.directorInfo) return false
        if (designerInfo != other.designerInfo) return false
        if (itemInfo != other.itemInfo) return false

        return true
    }

    // Folds each property into an Int with the usual multiply-by-31 scheme, and overflow wraps
    // silently. Order matters: isRemix is the fourth of 25 terms, so changing it from 0 to 1
    // changes the result by 31^21, wrapped to 32 bits. Swapping two string values between fields
    // also usually changes the hash.
    override fun hashCode(): Int {
        var result = action.hashCode()
        result = 31 * result + tabName.hashCode()
        result = 31 * result + editType.hashCode()
        // The Int properties are added as their raw values, which equals their hashCode, so 0 and
        // an absent default give the same term.
        result = 31 * result + isRemix
        result = 31 * result + isFirstPublish
        result = 31 * result + entranceFrom.hashCode()
        result = 31 * result + pageFrom.hashCode()
        // A null nullable property adds 0, matching equals, which treats two nulls as equal.
        result = 31 * result + (exportVideoId?.hashCode() ?: 0)
        result = 31 * result + generateId.hashCode()
        result = 31 * result + generateVersion
        result = 31 * result + (generateItemId?.hashCode() ?: 0)
        result = 31 * result + (bgmName?.hashCode() ?: 0)
        result = 31 * result + (bgmId?.hashCode() ?: 0)
        // The boxed Int's hashCode is its value, so a null count and a count of 0 give the same
        // term, even though equals still tells them apart.
        result = 31 * result + (layoutCntBefore?.hashCode() ?: 0)
        result = 31 * result + (layoutCntAfter?.hashCode() ?: 0)
        result = 31 * result + (editorResultInfo?.hashCode() ?: 0)
        result = 31 * result + (characterInfo?.hashCode() ?: 0)
        result = 31 * result + (script?.hashCode() ?: 0)
        result = 31 * result + (voiceInfo?.hashCode() ?: 0)
        result = 31 * result + (audioInfo?.hashCode() ?: 0)
        result = 31 * result + (inputInfo?.hashCode() ?: 0)
        result = 31 * result + (plannerInfo?.hashCode() ?: 0)
        result = 31 * result + (directorInfo?.hashCode() ?: 0)
        result = 31 * result + (designerInfo?.hashCode() ?: 0)
        result = 31 * result + (itemInfo?.hashCode() ?: 0)
        return result
    }

    // Prints the Kotlin property names, not the serialized JSON keys, and prints absent nullable
    // values as "null". The output therefore does not match the payload's key names.
    override fun toString(): String {
        return "EditorExportPageReporter(action=$action" +
                ", tabName=$tabName" +
                ", editType=$editType" +
                ", isRemix=$isRemix" +
                ", isFirstPublish=$isFirstPublish" +
                ", entranceFrom=$entranceFrom" +
                ", pageFrom=$pageFrom" +
                ", exportVideoId=$exportVideoId" +
                ", generateId=$generateId" +
                ", generateVersion=$generateVersion" +
                ", generateItemId=$generateItemId" +
                ", bgmName=$bgmName" +
                ", bgmId=$bgmId" +
                ", layoutCntBefore=$layoutCntBefore" +
                ", layoutCntAfter=$layoutCntAfter" +
                ", editorResultInfo=$editorResultInfo" +
                ", characterInfo=$characterInfo" +
                ", script=$script" +
                ", voiceInfo=$voiceInfo" +
                ", audioInfo=$audioInfo" +
                ", inputInfo=$inputInfo" +
                ", plannerInfo=$plannerInfo" +
                ", directorInfo=$directorInfo" +
                ", designerInfo=$designerInfo" +
                ", itemInfo=$itemInfo" +
                ")"
    }
}
