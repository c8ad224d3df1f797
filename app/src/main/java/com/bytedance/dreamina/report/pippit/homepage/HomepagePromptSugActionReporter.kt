/*
 * Carries a prompt suggestion action event, with each field written by Gson under its snake_case
 * key. Only action has to be given. The other strings default to empty or to fixed values, with
 * dedup type default and tab creation, and creativeType is nullable.
 */
package com.bytedance.dreamina.report.pippit.homepage

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

/**
 *  首页灵感词操作上报
 *
 */
data class HomepagePromptSugActionReporter(
    @SerializedName("action") private var action: String,
    @SerializedName("rank") private var rank: String = "",
    @SerializedName("strategy_name") private var strategyName: String = "",
    @SerializedName("source_pool") private var sourcePool: String = "",
    @SerializedName("prompt_sug_id") private var promptSugId: String = "",
    @SerializedName("prompt_sug") private var promptSug: String = "",
    @SerializedName("dedup_type") private var dedupType: String = "default",
    @SerializedName("tab_name") private var tabName: String = "creation",
    @SerializedName("creative_type") private var creativeType: String? = null,
    ): Reportable("prompt_sug_action") {
    companion object {}

    /**
     * Returns a single BooleanVerifier built from the inherited event.
     */
    override fun getVerifiers(): List<ReportVerifier> = listOf(BooleanVerifier(event))
}
