package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.pippit.profileimpl.data.ProfileCharacter
import com.bytedance.pippit.profileimpl.data.ProfileCharacterSort
import com.bytedance.pippit.profileimpl.data.ProfileCharacterVisibility
import com.mimenix.ui.mvi.MviUiState

/**
 * State of the character list page. Defaults give the first frame: no route request yet, the
 * public tab by popularity, LOADING with no characters. isDirty marks a list edited in place
 * (deletion or a character update), which holds off reloads until a sort or tab switch.
 * isOwnerAllCharactersEmpty is set when both of the owner's buckets loaded empty.
 */
data class ProfileCharacterListUiState(
    val routeRequest: ProfileCharacterListRouteRequest? = null,
    val selectedVisibility: ProfileCharacterVisibility = ProfileCharacterVisibility.PUBLIC,
    val selectedSort: ProfileCharacterSort = ProfileCharacterSort.POPULARITY,
    val characters: List<ProfileCharacter> = emptyList(),
    val loadState: ProfileCharacterLoadState = ProfileCharacterLoadState.LOADING,
    val isInitialLoading: Boolean = true,
    val isRefreshing: Boolean = false,
    val isLoadingMore: Boolean = false,
    val hasMore: Boolean = false,
    val isDirty: Boolean = false,
    val updatingVisibilityCharacterId: String? = null,
    val isOwnerAllCharactersEmpty: Boolean = false,
    val errorText: String? = null,
) : MviUiState
