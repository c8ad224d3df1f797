/*
 * Defines the analytics contract for character list pages, cards, detail pages and works, plus a
 * Noop implementation that discards every call. Top-level extensions turn character enums and
 * booleans into the string or integer values that go into these events. Callers pass action names
 * as plain strings, and the optional parameters default to null.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.pippit.profileimpl.data.ProfileCharacter
import com.bytedance.pippit.profileimpl.data.ProfileCharacterSort
import com.bytedance.pippit.profileimpl.data.ProfileCharacterVisibility
import com.bytedance.pippit.profileimpl.data.ProfileCharacterCreatorScope
import com.bytedance.pippit.profileimpl.data.ProfileCharacterWorkType

interface ProfileCharacterBusinessTracking {
    /**
     * visibility and sort default to null, so a list event can be sent without filter or sort
     * context.
     */
    fun trackListPage(
        action: String,
        state: ProfileCharacterListUiState,
        visibility: ProfileCharacterVisibility? = null,
        sort: ProfileCharacterSort? = null,
    )

    /**
     * position is the card's index as supplied by the caller; result, isVertical and
     * isRatioOriginal are optional and default to null.
     */
    fun trackCard(
        action: String,
        state: ProfileCharacterListUiState,
        character: ProfileCharacter,
        position: Int,
        result: String? = null,
        isVertical: Boolean? = null,
        isRatioOriginal: Boolean? = null,
    )

    fun trackDetail(
        action: String,
        state: ProfileCharacterDetailUiState,
        result: String? = null,
    )

    /**
     * isOwner and surface let the same work be reported differently depending on the viewer and
     * the screen it appears on.
     */
    fun trackWork(
        work: InspirationItem,
        position: Int,
        isOwner: Boolean,
        surface: ProfileCharacterTemplateSurface,
    )

    /**
     * Every method body is empty, so callers can meet the dependency without emitting anything.
     */
    object Noop : ProfileCharacterBusinessTracking {
        override fun trackListPage(
            action: String,
            state: ProfileCharacterListUiState,
            visibility: ProfileCharacterVisibility?,
            sort: ProfileCharacterSort?,
        ) {
        }

        override fun trackCard(
            action: String,
            state: ProfileCharacterListUiState,
            character: ProfileCharacter,
            position: Int,
            result: String?,
            isVertical: Boolean?,
            isRatioOriginal: Boolean?,
        ) {
        }

        override fun trackDetail(
            action: String,
            state: ProfileCharacterDetailUiState,
            result: String?,
        ) {
        }

        override fun trackWork(
            work: InspirationItem,
            position: Int,
            isOwner: Boolean,
            surface: ProfileCharacterTemplateSurface,
        ) {
        }
    }
}

/**
 * Any character whose isRealPersonCharacter is true maps to "real", every other character to
 * "un_real".
 */
internal fun ProfileCharacter.toRealityTrackingName(): String =
    if (isRealPersonCharacter) "real" else "un_real"

/**
 * The when is exhaustive, so adding a sort value will not compile until a tracking name is chosen
 * for it.
 */
internal fun ProfileCharacterSort.toSortTrackingName(): String =
    when (this) {
        ProfileCharacterSort.POPULARITY -> "hot"
        ProfileCharacterSort.CREATE_TIME -> "date"
    }

internal fun ProfileCharacterVisibility.toVisibilityTrackingName(): String =
    when (this) {
        ProfileCharacterVisibility.PUBLIC -> "public"
        ProfileCharacterVisibility.PRIVATE -> "private"
    }

internal fun ProfileCharacterWorkType.toWorkTypeTrackingName(): String =
    when (this) {
        // Work types map to tab-click names; INSPIRATION and ALL both report the inspiration tab.
        ProfileCharacterWorkType.DRAMA -> "click_remix_tab"
        ProfileCharacterWorkType.INSPIRATION,
        ProfileCharacterWorkType.ALL -> "click_inspiration_tab"
    }

/**
 * The OWNER scope depends on the viewer: the owner sees it as their own works, anyone else as the
 * original author's.
 */
internal fun ProfileCharacterCreatorScope.toCreatorScopeTrackingName(
    isOwner: Boolean,
): String =
    when (this) {
        ProfileCharacterCreatorScope.SELF -> "click_my_works_tab"
        ProfileCharacterCreatorScope.OWNER -> {
            if (isOwner) {
                "click_my_works_tab"
            } else {
                "click_original_author_tab"
            }
        }

        ProfileCharacterCreatorScope.OTHERS -> "click_others_works_tab"
    }

/**
 * Uses the same naming as toVisibilityTrackingName for a boolean flag: true gives "public", false
 * gives "private".
 */
internal fun Boolean.toVisibilityName(): String =
    if (this) {
        "public"
    } else {
        "private"
    }

/**
 * true becomes 1 and false becomes 0, for events that expect numeric flags.
 */
internal fun Boolean.toIntTrackingValue(): Int =
    if (this) 1 else 0
