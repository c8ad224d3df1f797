/*
 * Models one creation_page analytics event as a Gson-serializable payload. Each constructor field
 * is written under the key in its SerializedName annotation. The Reportable base is built with the
 * event name and supplies the event that the verifier list checks. Only action, tabName and
 * editType must be passed; isNative defaults to 1 and every other field defaults to null.
 */
package com.bytedance.pippit.inputbox.report

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

/**
 * Keys come from the annotations, not from the property names; for example, generationMode is
 * written as generate_mode. The fields are private and nothing in this class reads them, so their
 * values reach the output through reflection-based serialization such as Gson's. With Gson's
 * default settings, a field that is still null is left out of the JSON.
 */
data class InputBoxCreationPageReporter(
    @SerializedName("action") private var action: String,
    @SerializedName("tab_name") private var tabName: String,
    @SerializedName("is_native") private var isNative: Int = 1,
    @SerializedName("edit_type") private var editType: String,
    @SerializedName("is_rewrite") private var isRewrite: Int? = null,
    @SerializedName("page_from") private var pageFrom: String? = null,
    @SerializedName("page_type") private var pageType: String? = null,
    @SerializedName("model_type") private var modelType: String? = null,
    @SerializedName("entrance_from") private var entranceFrom: String? = null,
    @SerializedName("enter_from") private var enterFrom: String? = null,
    @SerializedName("template_info") private var templateInfo: String? = null,
    @SerializedName("is_remix") private var isRemix: String? = null,
    @SerializedName("is_first_publish") private var isFirstPublish: Int? = null,
    @SerializedName("remix_character_info") private var remixCharacterInfo: String? = null,
    @SerializedName("input_info") private var inputInfo: String? = null,
    @SerializedName("placement_name") private var placementName: String? = null,
    @SerializedName("marketing_set_info") private var marketingSetInfo: String? = null,
    @SerializedName("theme") private var theme: String? = null,
    @SerializedName("content_id") private var contentId: String? = null,
    @SerializedName("template_id") private var templateId: String? = null,
    @SerializedName("hook_id") private var hookId: String? = null,
    @SerializedName("marketing_video_visual_style_id") private var marketingVideoVisualStyleId: String? = null,
    @SerializedName("material_origin") private var materialOrigin: String? = null,
    @SerializedName("skill_id") private var skillId: String? = null,
    @SerializedName("generate_mode") private var generationMode: String? = null,
    @SerializedName("catalog_scene") private var catalogScene: String? = null,
    @SerializedName("client_submission_id") private var clientSubmissionId: String? = null,
    @SerializedName("submit_attempt_id") private var submitAttemptId: String? = null,
    @SerializedName("model_config_key") private var modelConfigKey: String? = null,
) : Reportable("creation_page") {
    // Returns a one-element list holding a BooleanVerifier built from the event inherited from the
    // Reportable base.
    override fun getVerifiers(): List<ReportVerifier> = listOf(BooleanVerifier(event))

    // Empty, so it adds no members; it only gives companion extension functions a receiver on the
    // class name.
    companion object
}
