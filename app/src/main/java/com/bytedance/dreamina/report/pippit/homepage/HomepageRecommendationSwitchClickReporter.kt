/*
 * Records a click on the creation card switch button. Every field has a default, so an instance
 * built with no arguments reports action click_switch_btn, with both current page and position set
 * to creation.
 */
package com.bytedance.dreamina.report.pippit.homepage

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

/**
 *  首页推荐卡片切换点击上报
 *
 */
data class HomepageRecommendationSwitchClickReporter(
    @SerializedName("action") private var action: String = "click_switch_btn",
    @SerializedName("current_page") private var currentPage: String = "creation",
    @SerializedName("position") private var position: String = "creation"
): Reportable("creation_card_action") {
    companion object {}

    override fun getVerifiers(): List<ReportVerifier> = listOf(BooleanVerifier(event))
}
