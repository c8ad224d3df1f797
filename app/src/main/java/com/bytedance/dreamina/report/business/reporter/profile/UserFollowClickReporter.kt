/*
 * Models the user_follow_click tracking event for a follow action, with nine fields that Gson
 * writes under their annotated names. The create factory turns three booleans into "1" or "0"
 * flags via toBinaryFlag. It trims both user ids and yields no report when either is blank. It
 * also reduces blank optional ids to null. Equality, hashing and toString all cover the same nine
 * fields.
 */
package com.bytedance.dreamina.report.business.reporter.profile

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

class UserFollowClickReporter(
    @SerializedName("follow_status_before")
    private val followStatusBefore: String,

    @SerializedName("follow_status_after")
    private val followStatusAfter: String,

    @SerializedName("is_mutual_follow_after")
    private val isMutualFollowAfter: String,

    @SerializedName("from_user_id")
    private val fromUserId: String,

    @SerializedName("to_user_id")
    private val toUserId: String,

    @SerializedName("tab_name")
    private val tabName: String,

    @SerializedName("enter_from")
    private val enterFrom: String,

    @SerializedName("template_id")
    private val templateId: String?,

    @SerializedName("request_id")
    private val requestId: String?,
) : Reportable("user_follow_click") {
    companion object {
        /**
         * tabName and enterFrom pass through unchanged, while templateId and requestId default to
         * null and are normalised before construction, so callers may leave them out.
         */
        fun create(
            followedBefore: Boolean,
            followedAfter: Boolean,
            isMutualFollowAfter: Boolean,
            fromUserId: String,
            toUserId: String,
            tabName: String,
            enterFrom: String,
            templateId: String? = null,
            requestId: String? = null
        ): UserFollowClickReporter? {
            val actualFromUserId = fromUserId.trim()
            val actualToUserId = toUserId.trim()

            // Both ids must be non-empty after trimming: an id of "  " trims to "" and makes
            // create return null, so the caller gets no event rather than one naming a blank user.
            if (actualFromUserId.isEmpty() || actualToUserId.isEmpty()) return null

            // Each flag maps true to "1" and false to "0"; for example followedBefore=false with
            // followedAfter=true stores before "0" and after "1".
            val followStatusBefore = followedBefore.toBinaryFlag()
            val followStatusAfter = followedAfter.toBinaryFlag()
            val isMutualFollowAfterFlag = isMutualFollowAfter.toBinaryFlag()

            // Optional ids are trimmed, and an empty result becomes null, so a blank id and a
            // missing id are stored the same way and compare equal.
            return UserFollowClickReporter(
                followStatusBefore = followStatusBefore,
                followStatusAfter = followStatusAfter,
                isMutualFollowAfter = isMutualFollowAfterFlag,
                fromUserId = actualFromUserId,
                toUserId = actualToUserId,
                tabName = tabName,
                enterFrom = enterFrom,
                templateId = templateId?.trim()?.takeIf { it.isNotEmpty() },
                requestId = requestId?.trim()?.takeIf { it.isNotEmpty() },
            )
        }
    }

    /**
     * Same single-verifier setup as RelationshipPageReporter, built from the event name passed to
     * Reportable.
     */
    override fun getVerifiers(): List<ReportVerifier> {
        return listOf(BooleanVerifier(event))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserFollowClickReporter) return false

        if (followStatusBefore != other.followStatusBefore) return false
        if (followStatusAfter != other.followStatusAfter) return false
        if (isMutualFollowAfter != other.isMutualFollowAfter) return false
        if (fromUserId != other.fromUserId) return false
        if (toUserId != other.toUserId) return false
        if (tabName != other.tabName) return false
        if (enterFrom != other.enterFrom) return false
        if (templateId != other.templateId) return false
        if (requestId != other.requestId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = followStatusBefore.hashCode()
        result = 31 * result + followStatusAfter.hashCode()
        result = 31 * result + isMutualFollowAfter.hashCode()
        result = 31 * result + fromUserId.hashCode()
        result = 31 * result + toUserId.hashCode()
        result = 31 * result + tabName.hashCode()
        result = 31 * result + enterFrom.hashCode()
        // A missing optional id adds 0, which keeps hashCode in step with equals, where two null
        // ids count as equal.
        result = 31 * result + (templateId?.hashCode() ?: 0)
        result = 31 * result + (requestId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UserFollowClickReporter(followStatusBefore=$followStatusBefore, followStatusAfter=$followStatusAfter, isMutualFollowAfter=$isMutualFollowAfter, fromUserId=$fromUserId, toUserId=$toUserId, tabName=$tabName, enterFrom=$enterFrom, templateId=$templateId, requestId=$requestId)"
    }


}
