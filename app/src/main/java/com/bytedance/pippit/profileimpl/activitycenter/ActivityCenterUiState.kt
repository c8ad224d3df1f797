package com.bytedance.pippit.profileimpl.activitycenter

import com.mimenix.ui.mvi.MviUiState

/** Where the activity center list stands. */
enum class ActivityCenterPhase { LOADING, CONTENT, EMPTY, ERROR }

/**
 * The activity center page: the loaded items, the next page to ask for, and the load flags.
 */
data class ActivityCenterUiState(
    val phase: ActivityCenterPhase = ActivityCenterPhase.LOADING,
    val items: List<ActivityCenterItem> = emptyList(),
    val page: Int = 0,
    val hasMore: Boolean = true,
    val isRefreshing: Boolean = false,
    val isLoadingMore: Boolean = false,
    val refreshFailed: Boolean = false,
    val loadMoreFailed: Boolean = false,
) : MviUiState
