/*
 * Describes one "model_select_popup" analytics event as a Gson-serializable data class: each
 * constructor parameter becomes a JSON field under its @SerializedName key, and getVerifiers wraps
 * the inherited event in a single BooleanVerifier.
 */
package com.bytedance.pippit.inputbox.report

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

/**
 * modelType is nullable but has no default, so every caller must pass it, even as null; the
 * position, mode, scene and config fields can be left out and default to null.
 */
data class InputBoxModelSelectPopupReporter(
    @SerializedName("action")
    private val action: String,
    @SerializedName("current_page")
    private val currentPage: String,
    @SerializedName("model_type")
    private val modelType: String?,
    @SerializedName("server_position")
    private val serverPosition: Int? = null,
    @SerializedName("display_position")
    private val displayPosition: Int? = null,
    @SerializedName("tab_name")
    private val tabName: String,
    @SerializedName("edit_type")
    internal val editType: String,
    @SerializedName("generate_mode")
    private val generationMode: String? = null,
    @SerializedName("catalog_scene")
    private val catalogScene: String? = null,
    @SerializedName("model_preference_group")
    private val modelPreferenceGroup: String? = null,
    @SerializedName("selection_mode")
    private val selectionMode: String? = null,
    @SerializedName("model_config_key")
    private val modelConfigKey: String? = null,
) : Reportable("model_select_popup") {
    /**
     * Public accessor for editType, the one field declared internal instead of private.
     */
    fun getEditType(): String = editType

    override fun getVerifiers(): List<ReportVerifier> = listOf(BooleanVerifier(event))

    companion object
}
