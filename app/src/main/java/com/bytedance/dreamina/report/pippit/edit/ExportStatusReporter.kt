/*
 * Builds the "export_status" analytics event from the export values held in the data class below.
 * toJSON lets Gson write the non-null fields under their SerializedName keys, then runs the result
 * through normalizeParams so that template_info survives only when it carries a template id.
 * report applies the same normalization to the extra JSON before handing it, with the thread, run
 * and item ids, to the identity normalizer. Both paths drop a blank edit_type. statusNames is
 * filled once in the companion's init and is read by toJSON to decide when a time value must be
 * present.
 */
package com.bytedance.dreamina.report.pippit.edit

import com.bytedance.dreamina.report.core.Reportable
import com.bytedance.dreamina.report.pippit.ArtifactTrackingIdentityNormalizer
import com.bytedance.dreamina.report.pippit.getUserSubscribeType
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import org.json.JSONObject

/**
 * userSubscribeType defaults to the result of getUserSubscribeType() taken when the instance is
 * built; passing a value replaces it.
 */
data class ExportStatusReporter(
    @SerializedName("status")
    private var status: String,
    @SerializedName("tab_name")
    private var tabName: String,
    @SerializedName("edittype")
    private var editorType: String,
    @SerializedName("edit_type")
    private var editType: String,
    @SerializedName("entrance_from")
    private var entranceFrom: String,
    @SerializedName("page_from")
    private var pageFrom: String,
    @SerializedName("export_video_id")
    private var exportVideoId: String? = null,
    @SerializedName("template_info")
    private var templateInfo: String? = null,
    @SerializedName("placement_name")
    private var placementName: String? = null,
    @SerializedName("generate_id")
    private var generateId: String,
    @SerializedName("generate_version")
    private var generateVersion: Int,
    @SerializedName("is_edited")
    private var isEdited: String? = null,
    @SerializedName("generate_item_id")
    private var generateItemId: String? = null,
    @SerializedName("thread_id")
    private var threadId: String? = null,
    @SerializedName("run_id")
    private var runId: String? = null,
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
    @SerializedName("export_item_type")
    private var exportItemType: String? = null,
    @SerializedName("export_picture_id")
    private var exportPictureId: String? = null,
    @SerializedName("time")
    private var costTime: Long? = null,
    @SerializedName("fail_reason")
    private var failReason: String? = null,
    @SerializedName("user_subscribe_type")
    private var userSubscribeType: String? = getUserSubscribeType(),
) : Reportable(
    event = "export_status"
){
    override fun toJSON(): JSONObject {
        // Gson already wrote the field under "template_info", so the templateInfo argument is only
        // a fallback candidate after it.
        val params =
            normalizeParams(
                JSONObject(Gson().toJson(this)),
                templateInfo = templateInfo
            )
        // optString gives "" for a missing key, so a blank or absent edit_type ends up with no key
        // at all.
        if (params.optString("edit_type").isBlank()) {
            params.remove("edit_type")
        }
        // Gson writes costTime as a number; this turns it into a string, so 1500 becomes "1500",
        // while a JSON null is left untouched.
        if (params.has("time") && !params.isNull("time")) {
            params.put("time", params.optString("time"))
        }
        // These statuses always carry a time value, "0" when none was set
        if(status in statusNames) {
            // For a listed status with no costTime the key is absent, optString returns "", and
            // "0" is written; other statuses keep time absent.
            if(params.optString("time").isEmpty()) {
                params.put("time", "0")
            }
        }
        return params
    }

    // Only the extra JSON is normalized here; a null extra is passed on as null.
    override fun report(extra: JSONObject?) {
        super.report(
            extra?.let {
                // The template normalization works on a copy first; the id normalizer then
                // receives that copy, and edit_type is pruned from its result.
                ArtifactTrackingIdentityNormalizer.normalizeParamsWithIds(
                    params = normalizeParams(it, templateInfo = templateInfo),
                    threadId = threadId,
                    runId = runId,
                    generateItemId = generateItemId,
                )
                    .also { params ->
                        if (params.optString("edit_type").isBlank()) {
                            params.remove("edit_type")
                        }
                    }
            }
        )
    }

    companion object {
        private lateinit var statusNames: Set<String>

        init {
            statusNames = setOf(
                "create",
                "start",
                "export_success",
                "success",
                "fail",
                "cancel",
            )
        }

        /**
         * Either key spelling counts; a string that is not a JSON object yields false, so it can
         * never be kept as template_info.
         */
        private fun hasTemplateId(templateInfo: String): Boolean {
            val templateJson = runCatching { JSONObject(templateInfo) }.getOrNull() ?: return false
            return templateJson.optString("template_id").isNotBlank() ||
                templateJson.optString("templateId").isNotBlank()
        }

        /**
         * Turns a template info value into a string; when it is a JSON object,
         * "templateId" is copied to "template_id" if the latter is blank.
         */
        private fun normalizeTemplateInfo(value: Any?): String? {
            // opt returns JSONObject.NULL when the key holds a JSON null, which is treated like a
            // missing value.
            if (value == null || value == JSONObject.NULL) {
                return null
            }
            // Maps are serialized with Gson; any other type, such as a JSONObject, goes through
            // toString.
            val raw = when (value) {
                is String -> value.trim()
                is Map<*, *> -> Gson().toJson(value)
                else -> value.toString()
            }
            if (raw.isEmpty()) {
                return null
            }
            // Text that does not parse as JSON is returned unchanged, though hasTemplateId later
            // rejects it.
            val json = runCatching { JSONObject(raw) }.getOrNull() ?: return raw
            // For {"templateId":"42"} this yields "42", and template_id is added next to the
            // camelCase key.
            val templateId =
                json.optString("template_id").ifBlank {
                    json.optString("templateId")
                }.takeIf {
                    it.isNotBlank()
                }
            if (templateId != null) {
                json.put("template_id", templateId)
            }
            return json.toString()
        }

        /**
         * Copies the params and keeps as "template_info" the first candidate that
         * holds a template id, or removes the key when none does.
         */
        fun normalizeParams(
            params: JSONObject,
            templateInfo: String? = null,
        ): JSONObject {
            // Copying the top-level keys keeps the caller's object unmodified; nested values are
            // shared, not copied.
            val normalized = JSONObject()
            val keys = params.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                normalized.put(key, params.opt(key))
            }
            // Priority runs snake_case key, camelCase key, then the argument. If template_info is
            // {"a":1} and templateInfo is {"templateId":"7"}, the second wins and is written under
            // template_info, while the camelCase key stays in the output.
            val templateInfoCandidates = listOf(
                normalizeTemplateInfo(normalized.opt("template_info")),
                normalizeTemplateInfo(normalized.opt("templateInfo")),
                normalizeTemplateInfo(templateInfo),
            )
            val finalTemplateInfo = templateInfoCandidates.firstOrNull { it != null && hasTemplateId(it) }
            if (finalTemplateInfo == null) {
                // When no candidate has an id, any existing template_info is dropped rather than
                // sent without an id.
                normalized.remove("template_info")
            } else {
                normalized.put("template_info", finalTemplateInfo)
            }
            return normalized
        }
    }
}
