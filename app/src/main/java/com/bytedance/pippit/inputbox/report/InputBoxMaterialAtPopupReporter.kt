/*
 * Models one material_at_popup analytics event as a Gson payload whose fields are written under
 * their SerializedName keys.
 */
package com.bytedance.pippit.inputbox.report

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

/**
 * All five fields are required non-null strings, so each key always appears when Gson serializes
 * an instance.
 */
data class InputBoxMaterialAtPopupReporter(
    @SerializedName("action") private var action: String,
    @SerializedName("current_page") private var currentPage: String,
    @SerializedName("source_from") private var sourceFrom: String,
    @SerializedName("tab_name") private var tabName: String,
    @SerializedName("edit_type") private var editType: String,
) : Reportable("material_at_popup") {
    override fun getVerifiers(): List<ReportVerifier> = listOf(BooleanVerifier(event))

    companion object
}
