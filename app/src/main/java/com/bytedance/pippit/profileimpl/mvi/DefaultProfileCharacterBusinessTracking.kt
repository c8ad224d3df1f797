/*
 * Builds tracking events for the profile character list page, its character cards, the character
 * detail page and the published works shown there. Each method fills a reporter object and calls
 * report() on it. List and card events take owner and author from the list state's route request.
 * The detail event takes them from the detail state's own fields, and the work event takes its
 * template data from the tracking context that toContentItem derives. No state is kept, and each
 * method returns without reporting when the state it needs is null.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.pippit.profileimpl.data.ProfileCharacter
import com.bytedance.pippit.profileimpl.data.ProfileCharacterSort
import com.bytedance.pippit.profileimpl.data.ProfileCharacterVisibility
import com.bytedance.pippit.profileimpl.data.toContentItem

class DefaultProfileCharacterBusinessTracking : ProfileCharacterBusinessTracking {
    override fun trackListPage(
        action: String,
        state: ProfileCharacterListUiState,
        visibility: ProfileCharacterVisibility?,
        sort: ProfileCharacterSort?,
    ) {
        // With no route request there is no owner or author to report, so the page event is
        // dropped.
        val request = state.routeRequest ?: return
        com.bytedance.dreamina.report.business.reporter.profile.PersonalCharacterPageReporter(
            action = action,
            isSelf = request.isOwner.toIntTrackingValue(),
            authorId = request.authorId,
            topTab = state.selectedVisibility.toVisibilityTrackingName(),
            sortType = if (request.isOwner) {
                // Sort type is sent only when the viewer owns the page, and visitors' events carry
                // null.
                state.selectedSort.toSortTrackingName()
            } else {
                null
            },
            beforeTopTab = visibility?.toVisibilityTrackingName(),
            beforeSortType = sort?.toSortTrackingName(),
        ).report()
    }

    /**
     * The card's status comes from afterVisibilityPublic when it is given, else from the
     * character's current isPublic flag, so a visibility toggle can report both old and new
     * status. templateId goes through orEmpty().ifBlank { null }, which turns a null, empty or
     * whitespace-only id into null.
     */
    override fun trackCard(
        action: String,
        state: ProfileCharacterListUiState,
        character: ProfileCharacter,
        rank: Int,
        templateId: String?,
        beforeVisibilityPublic: Boolean?,
        afterVisibilityPublic: Boolean?,
    ) {
        val request = state.routeRequest ?: return
        com.bytedance.dreamina.report.pippit.character.CharacterCardActionReporter(
            action = action,
            characterId = character.characterId,
            characterName = character.name,
            characterType = character.toRealityTrackingName(),
            isSelf = request.isOwner.toIntTrackingValue(),
            authorId = request.authorId,
            rank = rank,
            characterStatus = afterVisibilityPublic?.toVisibilityName() ?: character.isPublic.toVisibilityName(),
            beforeCharacterStatus = beforeVisibilityPublic?.toVisibilityName(),
            templateId = templateId.orEmpty().ifBlank { null },
            currentPage = "personal_character_page",
        ).report()
    }

    /**
     * Unlike the list and card events, owner, author and enterFrom come straight from the detail
     * state, and nothing is reported until a character is loaded.
     */
    override fun trackDetail(
        action: String,
        state: ProfileCharacterDetailUiState,
        templateId: String?,
    ) {
        val character = state.character ?: return
        com.bytedance.dreamina.report.business.reporter.profile.CharacterDetailPageReporter(
            action = action,
            isSelf = state.isOwner.toIntTrackingValue(),
            authorId = state.authorId,
            characterId = character.characterId,
            characterName = character.name,
            characterType = character.toRealityTrackingName(),
            enterFrom = state.enterFrom,
            templateId = templateId.orEmpty().ifBlank { null },
        ).report()
    }

    override fun trackWork(
        work: InspirationItem,
        rank: Int,
        isSelf: Boolean,
        surface: ProfileCharacterTemplateSurface,
    ) {
        // A type of NEST_DRAMA in any letter case counts as a challenge and is reported with tab
        // remix and isRemix 1. Every other type is reported as inspiration with isRemix 0.
        val contentType =
            if (work.type.equals("NEST_DRAMA", ignoreCase = true)) {
                ProfileContentType.CHALLENGE
            } else {
                ProfileContentType.INSPIRATION
            }
        // The work goes through the same conversion as published profile content, with rank used
        // as both index and detail position, and a null trackingContext drops the event.
        val context = work.toContentItem(
            type = contentType,
            source = ProfileContentSource.PUBLISHED,
            forceLikeMetric = false,
            index = rank,
            detailItemIds = emptyList(),
            detailPosition = rank,
            editType = null,
        ).trackingContext ?: return
        // Action is always click. Page fields come from the surface and template fields from the
        // tracking context, and a blank extra JSON is sent as null.
        com.bytedance.dreamina.report.business.reporter.inspiration.InspirationCardTemplateActionReporter(
            action = "click",
            pageFrom = surface.pageFrom,
            enterFrom = surface.enterFrom,
            currentPage = surface.leftTabName,
            tabName = if (contentType == ProfileContentType.CHALLENGE) "remix" else "inspiration",
            templateId = context.itemId,
            editType = context.tandemComment,
            templateType = context.tandemTemplateType,
            authorType = context.tandemAuthorType,
            authorId = context.tandemAuthorId,
            postStatus = context.tandemStatus,
            isRemix = if (contentType == ProfileContentType.CHALLENGE) 1 else 0,
            isSelf = isSelf.toIntTrackingValue(),
            rank = rank.toString(),
            title = context.tandemContentTitle,
            category = context.tandemFirstTag,
            inspIdgen = context.tandemType,
            templateInfo = context.tandemExtraJson.ifBlank { null },
            activity = context.tandemActivityId,
        ).report()
    }

    private companion object
}
