/*
 * Describes a smart_tool_entrance report whose action and bubble both default to "show", with the
 * SerializedName annotations giving the keys Gson uses for each field.
 */
package com.bytedance.dreamina.report.pippit.homepage

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

data class HomepageSmartToolMigrationBubbleShowReporter(
    @SerializedName("action")
    private val action: String = "show",
    @SerializedName("bubble")
    private val bubble: String = "show",
    @SerializedName("placement_name")
    private val placementName: String = "",
) : Reportable(event = "smart_tool_entrance") {

    /**
     * The single check is a BooleanVerifier built from the inherited event name, here
     * smart_tool_entrance.
     */
    override fun getVerifiers(): List<ReportVerifier> =
        listOf(BooleanVerifier(event))

    companion object
}
