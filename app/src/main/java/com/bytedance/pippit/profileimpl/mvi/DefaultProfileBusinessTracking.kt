/*
 * Turns profile screen events into analytics reports. Content item actions, personal homepage
 * actions, commercial card actions and follow-state changes each build a reporter from the current
 * UI state or a tracking context, then call report on it. Three of the four methods return early
 * without reporting when needed data is missing: a tracking context, a target user or a known
 * follow state. The only state held is the account service, which supplies the current user's id
 * for relation changes.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.report.business.reporter.inspiration.InspirationCardTemplateActionReporter
import com.bytedance.dreamina.report.business.reporter.profile.PersonalHomepageReporter
import com.bytedance.dreamina.report.business.reporter.profile.UserFollowClickReporter
import com.bytedance.dreamina.report.core.Reportable
import com.bytedance.dreamina.report.pippit.getUserSubscribeType
import com.bytedance.pippit.profileapi.model.ProfileRelationState
import org.json.JSONObject

internal class DefaultProfileBusinessTracking(
    private val accountService: IAccountService
) : ProfileBusinessTracking {
    override fun trackContentItem(
        action: String,
        item: ProfileContentItem,
        state: ProfileUiState
    ) {
        // Items without a tracking context are not reported at all.
        val trackingContext = item.trackingContext ?: return
        // Page source, entry point, current page and tab name come from a surface derived from the
        // item type and the route request, not from the item's tracking context.
        val inspirationSurface = createTemplateActionSurface(item.type, state.routeRequest)
        val paramEnterFrom = inspirationSurface.enterFrom
        val paramCurrentPage = inspirationSurface.currentPage
        val paramTabName = inspirationSurface.leftTabName
        val paramTemplateId = trackingContext.itemId
        val paramEditType = trackingContext.tandemComment
        val paramTemplateType = trackingContext.tandemTemplateType
        val paramAuthorType = trackingContext.tandemAuthorType
        val paramAuthorId = trackingContext.tandemAuthorId
        val paramPostStatus = trackingContext.tandemStatus
        // Challenge items are reported as remix 1 and every other type as 0.
        val paramIsChallenge = if (item.type == ProfileContentType.CHALLENGE) 1 else 0
        // Self is 1 only when the page identity is not a visitor and the route needs no
        // resolution. A null identity on a resolved route still yields 1.
        val paramIsSelf = if (state.pageIdentity?.isVisitor() == true || state.routeRequest.needsResolution) 0 else 1
        // Rank is one-based: detailPosition 0 is reported as "1".
        val paramPosition = (item.detailPosition + 1).toString()
        val paramTitle = trackingContext.tandemContentTitle
        val paramCategory = trackingContext.tandemFirstTag
        val paramInspIdgen = trackingContext.tandemType
        // A blank or empty extra JSON string is passed on as null.
        val paramTemplateInfo = trackingContext.tandemExtraJson.takeIf { it.isNotBlank() }
        val paramActivity = trackingContext.tandemActivityId

        InspirationCardTemplateActionReporter(
            action = action,
            pageFrom = inspirationSurface.pageFrom,
            enterFrom = paramEnterFrom,
            currentPage = paramCurrentPage,
            tabName = paramTabName,
            templateId = paramTemplateId,
            editType = paramEditType,
            templateType = paramTemplateType,
            authorType = paramAuthorType,
            authorId = paramAuthorId,
            postStatus = paramPostStatus,
            isRemix = paramIsChallenge,
            isSelf = paramIsSelf,
            rank = paramPosition,
            title = paramTitle,
            category = paramCategory,
            inspIdgen = paramInspIdgen,
            templateInfo = paramTemplateInfo,
            activity = paramActivity
        ).report()
    }

    override fun trackPersonalHomepage(
        action: ProfilePersonalHomepageAction,
        state: ProfileUiState,
        sourceUid: String?,
        hasPhoneNumber: Boolean?,
        hasPasskey: Boolean?
    ) {
        // Without a loaded user there is no author id, so nothing is reported.
        val targetUid = state.user?.uid ?: return
        // Uses the same self rule as content items. A blank source uid becomes a null template id.
        // The phone-number and passkey flags map to 1/0 (an int and a string respectively) and
        // stay null when unknown.
        PersonalHomepageReporter(
            action = action.value,
            isSelf = if (state.pageIdentity?.isVisitor() == true || state.routeRequest.needsResolution) 0 else 1,
            enterFrom = state.routeRequest.toEnterFrom(),
            authorId = targetUid,
            authorStatus = "normal",
            authorType = "normal",
            templateId = sourceUid?.takeIf { it.isNotBlank() },
            isOriginal = hasPhoneNumber?.let { if (it) 1 else 0 },
            hasRedDot = hasPasskey?.let { if (it) "1" else "0" }
        ).report()
    }

    /**
     * Builds the event JSON directly rather than through a typed reporter, with fixed page, shape,
     * tab and generator values.
     */
    override fun trackCommercialCard(
        action: ProfileCommercialCardAction,
        card: ProfileCommercialCardState.Visible
    ) {
        // A card without a tracking context is still reported, using a default-constructed
        // context. A plan id of zero or less is sent as an empty string.
        val trackingContext = card.trackingContext ?: ProfileCommercialCardTrackingContext()
        // The url is only reported for actions other than SHOW.
        val params = JSONObject()
            .put("action", action.value)
            .put("page_from", "personal_page_vip_card")
            .put("page_shape", "card")
            .put("tab_name", "personal_page")
            .put("generator_position", "none_generator")
            .put("activity_id", trackingContext.activityId)
            .put("activity_name", trackingContext.activityName)
            .put("url", (if (action == ProfileCommercialCardAction.SHOW) null else trackingContext.schemaUrl).orEmpty())
            .put("plan_id", trackingContext.planId.takeIf { it > 0 }?.toString().orEmpty())
            .put("plan_name", trackingContext.planName)
            .put("user_subscribe_type", getUserSubscribeType())
        // An anonymous Reportable under the general_ad_placement event hands back the prepared
        // JSON. The same object is returned on every toJSON call.
        object : Reportable("general_ad_placement") {
            override fun toJSON(): JSONObject {
                return params
            }
        }.report()
    }

    override fun trackRelationChange(
        before: ProfileRelationState,
        after: ProfileRelationState,
        toUserId: String,
        enterFrom: ProfileUserFollowEntry
    ) {
        // If either relation state yields no follow flag, the change is not reported.
        val beforeFlag = before.isFollowingOrNull() ?: return
        val afterFlag = after.isFollowingOrNull() ?: return
        // A blank target user id also skips reporting.
        if (toUserId.isBlank()) return
        // create may return null, in which case nothing is reported. The mutual flag is true only
        // when the new state is MUTUAL, and a missing account user id is sent as an empty string.
        UserFollowClickReporter.create(
            followedBefore = beforeFlag,
            followedAfter = afterFlag,
            isMutualFollowAfter = after == ProfileRelationState.MUTUAL,
            fromUserId = accountService.userId.orEmpty(),
            toUserId = toUserId,
            tabName = "personal_page",
            enterFrom = enterFrom.value
        )?.report()
    }

    private companion object
}
