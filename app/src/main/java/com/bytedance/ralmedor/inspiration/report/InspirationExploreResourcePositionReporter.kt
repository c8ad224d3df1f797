/*
 * Carries one resource-position analytics event: a resource's type, content, category and integer
 * rank, tab and entry-source strings, and four nullable identifiers. Gson writes each property
 * under its @SerializedName key, and the instance is reported under the name passed to Reportable.
 */
package com.bytedance.ralmedor.inspiration.report

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

data class InspirationExploreResourcePositionReporter(
    @SerializedName("action") val action: String,
    @SerializedName("type") val type: String,
    @SerializedName("type_content") val typeContent: String,
    @SerializedName("category") val category: String,
    @SerializedName("rank") val rank: Int,
    @SerializedName("tab_name") val tabName: String,
    @SerializedName("entrance_from") val entranceFrom: String,
    @SerializedName("page_from") val pageFrom: String,
    @SerializedName("enter_from") val enterFrom: String,
    @SerializedName("template_id") val templateId: String?,
    @SerializedName("schema") val schema: String?,
    @SerializedName("inspiration_tab") val inspirationTab: String?,
    @SerializedName("webview_url") val webviewUrl: String?,
) : Reportable("inspiration_page_resource_postion") {

    /**
     * Returns a one-item list, a BooleanVerifier built from the event inherited from Reportable,
     * the same check the page reporter uses.
     */
    override fun getVerifiers(): List<ReportVerifier> {
        return listOf(BooleanVerifier(event))
    }
}
