package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.pippit.profileimpl.data.ProfileCharacter
import com.bytedance.pippit.profileimpl.data.ProfileCharacterSort
import com.bytedance.pippit.profileimpl.data.ProfileCharacterVisibility

/**
 * Tracking contract for the character list, detail and work surfaces. Action and result strings
 * are passed as given.
 */
interface ProfileCharacterBusinessTracking {
    fun trackListPage(
        action: String,
        state: ProfileCharacterListUiState,
        visibility: ProfileCharacterVisibility? = null,
        sort: ProfileCharacterSort? = null,
    )

    /**
     * The optional extras default to null when a caller has nothing to report.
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

    fun trackWork(
        work: InspirationItem,
        position: Int,
        hasConsumeBenefit: Boolean,
        surface: ProfileCharacterTemplateSurface,
    )

    /**
     * Drops every event. Overrides cannot redeclare defaults, so callers get the interface
     * defaults.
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
            hasConsumeBenefit: Boolean,
            surface: ProfileCharacterTemplateSurface,
        ) {
        }
    }
}
