/*
 * Holds one titled list of profile content with its load state, empty and error display, and the
 * cursor and flag for loading more.
 */
package com.bytedance.pippit.profileimpl.mvi

data class ProfileContentSection(
    val id: String,
    val title: String,
    val items: List<ProfileContentItem>,
    val listState: ProfileContentListState,
    val emptyState: ProfileContentEmptyState = ProfileContentEmptyState.GENERIC,
    val errorText: String? = null,
    val nextCursor: String? = null,
    val hasMore: Boolean = false,
    val canSwitchWorkType: Boolean = false,
)
