/*
 * Carries one drama_creation_page analytics event. Gson writes each field under its annotated
 * snake_case name, and the nullable page type, entrance and input fields may be left out.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.report

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

data class DramaCreationPageReporter(
    @SerializedName("action")
    private val action: String,
    @SerializedName("tab_name")
    private val tabName: String,
    @SerializedName("page_type")
    private val pageType: String?,
    @SerializedName("entrance_from")
    private val entranceFrom: String?,
    @SerializedName("input_info")
    private val inputInfo: String?,
) : Reportable("drama_creation_page") {
    /**
     * The only verifier is built from the base class's event value, so none of this class's fields
     * are checked.
     */
    override fun getVerifiers(): List<ReportVerifier> = listOf(BooleanVerifier(event))

    companion object
}
