package com.bytedance.pippit.inputbox.report

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

/**
 * [Reportable] implementation for `skill_item_action` events.
 *
 * Tracks analytics for user interactions with individual skill items.
 */
data class InputBoxSkillItemActionReporter(
    /**
     * Action name.
     */
    @SerializedName("action")
    var action: String,
    /** Page type identifier. */
    @SerializedName("page_type")
    var pageType: String,
    /** Source position that triggered the action. */
    @SerializedName("position")
    var position: String,
    /** Skill category associated with the item. */
    @SerializedName("category")
    var category: String,
    /** Unique identifier of the skill. */
    @SerializedName("skill_id")
    var skillId: String,
    /** Display name of the skill. */
    @SerializedName("skill_name")
    var skillName: String,
    /** Page where the action occurred. */
    @SerializedName("current_page")
    var currentPage: String,
    /** Tab where the panel is currently displayed. */
    @SerializedName("tab_name")
    var tabName: String,
    /** Edit entry point. */
    @SerializedName("edit_type")
    var editType: String
) : Reportable("skill_item_action") {

    /**
     * Defines ReportVerifiers for this Reportable
     */
    override fun getVerifiers(): List<ReportVerifier> = listOf(
        BooleanVerifier(event)
    )

    /**
     * Kept even though empty: extension functions declared on
     * InputBoxSkillItemActionReporter.Companion need this object to attach to. Inside the class it
     * is an implicit receiver, so those extensions resolve unqualified. Removing it breaks any
     * such extension at compile time.
     */
    companion object
}
