/*
 * These reducers move DramaCaseUiState through a load cycle. reduceRequest marks a load as
 * started. Afterwards, either reducePage applies a fetched page or reduceRequestError, given the
 * same request, records the failure. Each reducer returns a copy or the receiver itself.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.dreamina.storyimpl.shortdrama.model.DramaCaseLoadReason
import com.bytedance.dreamina.storyimpl.shortdrama.model.DramaCaseLoadState
import com.bytedance.dreamina.storyimpl.shortdrama.model.DramaCasePage
import com.bytedance.dreamina.storyimpl.shortdrama.model.DramaCaseRequest
import com.bytedance.dreamina.storyimpl.shortdrama.model.DramaCaseUiState

fun DramaCaseUiState.reduceRequest(
    request: DramaCaseRequest
): DramaCaseUiState = when (request.loadReason) {
    // An initial load wipes tabs, items and counter, so the screen starts from nothing.
    DramaCaseLoadReason.INITIAL -> {
        copy(
            tabs = emptyList(),
            selectedTabKey = "",
            pendingTabKey = null,
            items = emptyList(),
            loadState = DramaCaseLoadState.LOADING,
            successfulRequestCount = 0,
            isRefreshing = false
        )
    }

    // The target tab shows as selected at once while its items are cleared, and pendingTabKey
    // holds it until a page arrives.
    DramaCaseLoadReason.TAB_SWITCH -> {
        copy(
            pendingTabKey = request.tabKey,
            selectedTabKey = request.tabKey.orEmpty(),
            items = emptyList(),
            loadState = DramaCaseLoadState.LOADING,
            successfulRequestCount = 0,
            isRefreshing = false
        )
    }

    DramaCaseLoadReason.REFRESH -> {
        when (loadState) {
            // When something is on screen, a refresh keeps the current items and only raises the
            // refreshing flag.
            DramaCaseLoadState.CONTENT,
            DramaCaseLoadState.EMPTY -> {
                copy(
                    pendingTabKey = null,
                    isRefreshing = true
                )
            }

            // Without content, a refresh acts like a fresh load of the requested tab.
            DramaCaseLoadState.IDLE,
            DramaCaseLoadState.ERROR -> {
                copy(
                    pendingTabKey = request.tabKey,
                    loadState = DramaCaseLoadState.LOADING,
                    isRefreshing = false
                )
            }

            // A load that is already running absorbs the refresh unchanged.
            DramaCaseLoadState.LOADING -> {
                this
            }
        }
    }

    DramaCaseLoadReason.RETRY -> {
        copy(
            pendingTabKey = request.tabKey,
            loadState = DramaCaseLoadState.LOADING,
            isRefreshing = false
        )
    }
}

/**
 * The page's tabs, selected tab and counter replace the state wholesale, and contentVersion rises
 * by one for each applied page, e.g. 4 to 5.
 */
fun DramaCaseUiState.reducePage(
    page: DramaCasePage
): DramaCaseUiState = copy(
    tabs = page.tabs,
    selectedTabKey = page.selectedTabKey,
    pendingTabKey = null,
    items = page.items,
    successfulRequestCount = page.successfulRequestCount,
    contentVersion = contentVersion + 1,
    isRefreshing = false,
    loadState = if (page.tabs.isEmpty() && page.items.isEmpty()) {
        // The state is EMPTY only when both tabs and items are empty, so tabs without items still
        // count as CONTENT.
        DramaCaseLoadState.EMPTY
    } else {
        DramaCaseLoadState.CONTENT
    }
)

fun DramaCaseUiState.reduceRequestError(
    request: DramaCaseRequest
): DramaCaseUiState = when (request.loadReason) {
    DramaCaseLoadReason.INITIAL -> {
        copy(
            pendingTabKey = null,
            loadState = DramaCaseLoadState.ERROR,
            isRefreshing = false
        )
    }

    DramaCaseLoadReason.TAB_SWITCH,
    DramaCaseLoadReason.RETRY -> {
        copy(
            pendingTabKey = request.tabKey,
            loadState = DramaCaseLoadState.ERROR,
            isRefreshing = false
        )
    }

    DramaCaseLoadReason.REFRESH -> {
        // A failed refresh falls back to CONTENT while old items remain, so the list is not
        // replaced by an error.
        if (items.isNotEmpty()) {
            copy(
                pendingTabKey = null,
                loadState = DramaCaseLoadState.CONTENT,
                isRefreshing = false
            )
        } else {
            copy(
                pendingTabKey = request.tabKey,
                loadState = DramaCaseLoadState.ERROR,
                isRefreshing = false
            )
        }
    }
}
