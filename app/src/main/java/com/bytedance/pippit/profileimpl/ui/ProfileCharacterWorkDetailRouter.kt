/*
 * Opens the detail screen for a character work. It maps the launch's work type to a content type
 * and keeps only the seed works of the same kind, where drama means type NEST_DRAMA. It gives each
 * kept work an id, finds the clicked position within the filtered list, and passes the resulting
 * item to ProfileContentDetailRouter.
 */
package com.bytedance.pippit.profileimpl.ui

import android.content.Context
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.pippit.profileimpl.data.ProfileCharacterWorkType
import com.bytedance.pippit.profileimpl.data.toContentItem
import com.bytedance.pippit.profileimpl.mvi.ProfileCharacterWorkLaunch
import com.bytedance.pippit.profileimpl.mvi.ProfileContentSource
import com.bytedance.pippit.profileimpl.mvi.ProfileContentType
import com.bytedance.pippit.profileimpl.mvi.ProfileInspirationDetailSeed
import com.bytedance.pippit.profileimpl.mvi.ProfilePageMode

internal class ProfileCharacterWorkDetailRouter(
    private val contentDetailRouter: ProfileContentDetailRouter = ProfileContentDetailRouter()
) {
    fun openCharacterWorkDetail(
        context: Context,
        launch: ProfileCharacterWorkLaunch
    ): Boolean {
        // DRAMA is the only work type that keeps drama seed works; INSPIRATION and ALL both keep
        // every other type.
        val contentType = when (launch.workType) {
            ProfileCharacterWorkType.INSPIRATION,
            ProfileCharacterWorkType.ALL -> ProfileContentType.INSPIRATION
            ProfileCharacterWorkType.DRAMA -> ProfileContentType.CHALLENGE
        }
        val filteredIndices = filterIndicesByType(
            inspirationTypes = launch.seedWorks.map { it.type.orEmpty() },
            workType = launch.workType
        )
        // If no seed work matches, the list holds only launch.work while filteredIndices stays
        // empty, so both positions below resolve to the first item. A generated id for the second
        // CHALLENGE item would be "profile_character_challenge_2".
        val orderedWorks = filteredIndices
            .map(launch.seedWorks::get)
            .ifEmpty { listOf(launch.work) }
        // Items without an inspiration id get a generated, position-based id.
        val orderedInspirationIds = orderedWorks.mapIndexed { index, item ->
            item.inspirationID.orEmpty().trim().ifEmpty {
                "profile_character_${contentType.name.lowercase()}_${index + 1}"
            }
        }
        // index is 1-based and detailPosition is 0-based. For seed types [NEST_DRAMA, A, B], ALL
        // and position 2, the filtered indices are [1, 2], so detailPosition is 1 and index is 2.
        val contentItem = launch.work.toContentItem(
            type = contentType,
            source = ProfileContentSource.PUBLISHED,
            forceLikeMetric = false,
            index = findFilteredIndex(
                filteredIndices = filteredIndices,
                position = launch.position
            ) + 1,
            detailItemIds = orderedInspirationIds,
            detailPosition = findFilteredIndex(
                filteredIndices = filteredIndices,
                position = launch.position
            ),
            editType = null,
            detailSeed = ProfileInspirationDetailSeed(
                items = orderedWorks
            )
        )
        // The Boolean result is passed through unchanged from openDetail.
        return contentDetailRouter.openDetail(
            context = context,
            item = contentItem,
            pageMode = if (launch.isOwner) ProfilePageMode.OWNER else ProfilePageMode.VISITOR,
            profileSecUid = launch.targetSecUid,
            surface = launch.trackingSurface
        )
    }
}
