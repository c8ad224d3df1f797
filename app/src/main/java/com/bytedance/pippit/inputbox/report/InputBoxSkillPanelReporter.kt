package com.bytedance.pippit.inputbox.report

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

/**
 * [Reportable] implementation for `skill_panel` events.
 *
 * Tracks analytics for user interactions within the skill panel.
 */
data class InputBoxSkillPanelReporter(
    /**
     * Action name.
     */
    @SerializedName("action")
    var action: String,
    /**
     * Page identifying the entry point.
     */
    @SerializedName("current_page")
    var currentPage: String,
    /**
     * Source of edit entry.
     */
    @SerializedName("tab_name")
    var tabName: String,
    /**
     * Editing scenario.
     */
    @SerializedName("edit_type")
    var editType: String,
    /**
     * Selected skill category.
     */
    @SerializedName("category")
    var category: String,
    /**
     * Current selected tab, defaults to [category].
     */
    @SerializedName("current_category")
    var currentCategory: String = category,
    /**
     * Second-level tab; defaults to `my_creations` for the `my` category, otherwise none.
     */
    @SerializedName("sub_tab")
    var subTab: String? = if (currentCategory == "my") "my_creations" else null,
    /**
     * Event source locator, derived from [currentPage] by default.
     */
    @SerializedName("position")
    var position: String = mapPageToSource(currentPage),
    /**
     * Id of the skill item, if any.
     */
    @SerializedName("skill_id")
    var skillId: String? = null
) : Reportable("skill_panel") {

    /**
     * Defines ReportVerifiers for this Reportable
     */
    override fun getVerifiers(): List<ReportVerifier> = listOf(
        BooleanVerifier(event)
    )

    /**
     * Kept even though empty: extensions declared on InputBoxSkillPanelReporter.Companion need it.
     * Inside the class, including the constructor's default values, it is an implicit receiver, so
     * those extensions resolve unqualified there. Removing it breaks them at compile time.
     */
    companion object
}
