/*
 * Gson model of a user's creator project state, which derives joined, pending and ad-benefit flags
 * from the raw join flag and the status codes. isSameAs compares only the four private fields, so
 * a difference in appeal status or popup text does not make two instances differ.
 */
package com.alvabex.publish.common.entity

import com.google.gson.annotations.SerializedName

class CreatorProjectInfo {
    @SerializedName("is_show_video_income")
    private val isShowVideoIncome = false

    @SerializedName("is_join_creator_project")
    private val isJoinCreatorProject = false

    @SerializedName("creator_project_status")
    private val creatorProjectStatus = 0 // not join creator project

    @SerializedName("toutiao_ad_benefit_status")
    private val toutiaoAdBenefitStatus = 0

    @SerializedName("creator_project_appeal_status")
    val creatorProjectAppealStatus = 0

    @SerializedName("creator_project_appeal_status_message")
    val creatorProjectAppealStatusMessage: String? = null

    @SerializedName("no_toutiao_ad_benefit_popup")
    val noToutiaoAdBenefitPopup: PopupInfo? = null

    val isJoinedCreatorProject
        get() = isJoinCreatorProject

    /**
     * Not joined and pending are split by creatorProjectStatus: when the join flag is false,
     * status 0 means not joined and any other value means pending; once joined, both are false.
     */
    val isNotJoinedCreatorProject
        get() = !isJoinCreatorProject && creatorProjectStatus == 0

    val isCreatorProjectPending
        get() = !isJoinCreatorProject && creatorProjectStatus != 0

    val hasAdBenefitRestricted: Boolean
        get() = isJoinCreatorProject && toutiaoAdBenefitStatus == 10

    val isAdBenefitEnabledInProject
        get() = isJoinCreatorProject && toutiaoAdBenefitStatus == 3

    /**
     * Unlike the two checks above, this one ignores the join flag, so status 3 reads as active
     * even for a user who has not joined.
     */
    val isAdBenefitActive
        get() = toutiaoAdBenefitStatus == 3

    /**
     * A null other is never the same.
     */
    fun isSameAs(other: CreatorProjectInfo?): Boolean {
        if (other == null) {
            return false
        }
        return this.isShowVideoIncome == other.isShowVideoIncome &&
                this.isJoinCreatorProject == other.isJoinCreatorProject &&
                this.creatorProjectStatus == other.creatorProjectStatus &&
                this.toutiaoAdBenefitStatus == other.toutiaoAdBenefitStatus
    }

    class PopupInfo {
        @SerializedName("title")
        val title: String? = null

        @SerializedName("content")
        val content: String? = null
    }

    companion object
}
