/*
 * Holds the immutable MVI state of a character detail screen: whether the viewer owns it, the
 * target identity and entry source, the loaded character, the chosen creator scope and work type,
 * the works with their paging flags, and flags for loading, visibility updates and errors.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.pippit.profileimpl.data.ProfileCharacter
import com.bytedance.pippit.profileimpl.data.ProfileCharacterCreatorScope
import com.bytedance.pippit.profileimpl.data.ProfileCharacterWorkType
import com.mimenix.ui.mvi.MviUiState

data class ProfileCharacterDetailUiState(
    val isOwner: Boolean = false,
    val targetSecUid: String? = null,
    val authorId: String = "",
    val enterFrom: String = "character_page",
    val character: ProfileCharacter? = null,
    val creatorScope: ProfileCharacterCreatorScope = ProfileCharacterCreatorScope.OWNER,
    val workType: ProfileCharacterWorkType = ProfileCharacterWorkType.DRAMA,
    val filteredWorkCount: String = "0",
    val works: List<InspirationItem> = emptyList(),
    val loadState: ProfileCharacterLoadState = ProfileCharacterLoadState.LOADING,
    val isSwitchingQuery: Boolean = false,
    val isLoadingMore: Boolean = false,
    val loadMoreError: Boolean = false,
    val hasMore: Boolean = false,
    val isUpdatingVisibility: Boolean = false,
    val errorText: String? = null
) : MviUiState
