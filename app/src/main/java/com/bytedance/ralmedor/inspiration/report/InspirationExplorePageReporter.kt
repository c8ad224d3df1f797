/*
 * Carries one page-level analytics event: six string properties that Gson writes under the
 * snake_case keys from @SerializedName, reported under the name given to Reportable.
 */
package com.bytedance.ralmedor.inspiration.report

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

data class InspirationExplorePageReporter(
    @SerializedName("action") val action: String,
    @SerializedName("current_page") val currentPage: String,
    @SerializedName("tab_name") val tabName: String,
    @SerializedName("entrance_from") val entranceFrom: String,
    @SerializedName("page_from") val pageFrom: String,
    @SerializedName("enter_from") val enterFrom: String
) : Reportable("inspiration_page") {

    /**
     * Wraps the event inherited from Reportable in a single BooleanVerifier.
     */
    override fun getVerifiers(): List<ReportVerifier> {
        return listOf(BooleanVerifier(event))
    }
}
