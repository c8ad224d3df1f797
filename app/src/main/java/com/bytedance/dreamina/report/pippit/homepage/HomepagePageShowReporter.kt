/*
 * Holds the home page show event, whose only field isNew is written by Gson as is_new and defaults
 * to 1.
 */
package com.bytedance.dreamina.report.pippit.homepage

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

/**
 *  首页展示上报
 *
 */
data class HomepagePageShowReporter(
    @SerializedName("is_new") private var isNew: Int = 1
): Reportable("home_page_show") {
    /**
     * Returns one verifier, built from the event name passed up to Reportable.
     */
    override fun getVerifiers(): List<ReportVerifier> = listOf(BooleanVerifier(event))
}
