/*
 * Holds the character library screen state and changes it through AssetCharacterRepository: it
 * loads, switches tabs, refreshes a tab, pages the MINE tab and edits the role selection. The
 * load, applyRouteRequest and selectTab calls all bump requestVersion. loadMore reads that counter
 * before and after its fetch and drops pages that arrive after it has changed. refreshSelectedTab
 * needs a route request stored by load or applyRouteRequest first. Load timing is reported to
 * ProductHistoryEmbeddedLoadReporter only when the request is embedded in the history tab.
 */
package com.bytedance.pippit.assettabimpl.character.library.mvi

import com.bytedance.dreamina.report.pippit.ProductHistoryEmbeddedLoadReporter
import com.bytedance.pippit.assettabapi.character.AssetTabCharacterRole
import com.bytedance.pippit.assettabapi.character.AssetTabCharacterRouteRequest
import com.bytedance.pippit.assettabimpl.character.common.model.AssetCharacterLibraryState
import com.bytedance.pippit.assettabimpl.character.common.model.AssetCharacterTabType
import com.bytedance.pippit.assettabimpl.character.library.isEmbeddedInHistoryTab
import com.bytedance.pippit.assettabimpl.character.library.data.AssetCharacterRepository
import java.util.concurrent.CancellationException

/**
 * Plain class that keeps its state in the mutable uiState property; nothing is emitted, so callers
 * read uiState after each call.
 */
internal class AssetCharacterViewModel(
    private val repository: AssetCharacterRepository
) {
    companion object {}

    /**
     * Last request passed to load or applyRouteRequest; refreshSelectedTab does nothing while it
     * is null.
     */
    private var routeRequest: AssetTabCharacterRouteRequest? = null
    /**
     * Generation counter; any value change makes an in-flight loadMore discard its result.
     */
    private var requestVersion = 0
    var uiState = AssetCharacterUiState()
        private set

    suspend fun load(
        request: AssetTabCharacterRouteRequest
    ) {
        requestVersion += 1
        routeRequest = request
        // Captured before suspending, because uiState can be replaced while repository.load runs.
        val previousSelectedTabId = uiState.libraryState?.selectedTabId
        val startTime = System.currentTimeMillis()
        reportLoadStart(request, "initial")
        runCatching {
            repository.load(request = request)
        }.onSuccess { loadedState ->
            val currentSelectedTabId = uiState.libraryState?.selectedTabId ?: previousSelectedTabId
            // Example: the user is on tab "mine" and the loaded tabs include "mine", so "mine"
            // stays selected; if the loaded tabs lack it, the repository's default selectedTabId
            // wins; a MINE tab still loading gives way to an incoming RECOMMEND selection.
            val nextSelectedTabId = when {
                isRecommendSwitch(
                    previousState = uiState.libraryState,
                    incomingState = loadedState,
                    previousTabId = previousSelectedTabId
                ) -> loadedState.selectedTabId
                currentSelectedTabId != null && loadedState.tabs.any { tab ->
                    tab.id == currentSelectedTabId
                } -> currentSelectedTabId
                else -> loadedState.selectedTabId
            }
            // Builds a fresh AssetCharacterUiState rather than copying the old one, so only the
            // library state carries over.
            uiState = AssetCharacterUiState(
                libraryState = repository.switchTab(
                    state = loadedState,
                    tabId = nextSelectedTabId,
                    isSelectMode = false
                )
            )
            reportLoadSuccess(
                request = request,
                source = "initial",
                startTime = startTime
            )
        }.onFailure { error ->
            if (error is CancellationException) throw error
            // Cancellation is rethrown first so a cancelled load writes no error; otherwise the
            // existing state, or the request's initial state, keeps its tab and gets the error
            // message.
            val state = uiState.libraryState ?: repository.resolveInitialState(request)
            uiState = uiState.withLibraryState(
                repository.switchTab(
                    state = state,
                    tabId = state.selectedTabId,
                    isSelectMode = false,
                    errorReason = error.localizedMessage
                )
            )
            reportLoadFailure(
                request = request,
                source = "initial",
                startTime = startTime,
                error = error
            )
        }
    }

    /**
     * Resets state from the request synchronously without fetching, and bumps the version so
     * pending pages are ignored.
     */
    fun applyRouteRequest(
        request: AssetTabCharacterRouteRequest
    ) {
        requestVersion += 1
        routeRequest = request
        uiState = AssetCharacterUiState(
            libraryState = repository.resolveInitialState(request)
        )
    }

    fun selectTab(
        tabId: String
    ) {
        // The version is bumped even when no state exists yet.
        requestVersion += 1
        val state = uiState.libraryState ?: return
        uiState = uiState.withLibraryState(
            repository.switchTab(
                state = state,
                tabId = tabId,
                isSelectMode = true
            )
        )
    }

    /**
     * Reloads only the tab that is currently selected; the same check runs again after loadTab
     * returns.
     */
    suspend fun refreshSelectedTab(
        tabId: String
    ) {
        val state = uiState.libraryState ?: return
        val currentRequest = routeRequest ?: return
        if (state.selectedTabId != tabId) return
        val startTime = System.currentTimeMillis()
        reportLoadStart(currentRequest, "category_switch")
        runCatching {
            repository.loadTab(
                state = state,
                tabId = tabId,
                request = currentRequest
            )
        }.onSuccess { loadedState ->
            val currentState = uiState.libraryState ?: return
            // These returns leave refreshSelectedTab itself (runCatching is inline), so no success
            // is reported for a result that is dropped because another tab was selected meanwhile.
            if (currentState.selectedTabId != tabId) return
            uiState = uiState.withLibraryState(loadedState)
            reportLoadSuccess(currentRequest, "category_switch", startTime)
        }.onFailure { error ->
            val currentState = uiState.libraryState ?: return
            // The error is attached only if the tab is still selected, but the failure is reported
            // and rethrown either way.
            if (currentState.selectedTabId == tabId) {
                uiState = uiState.withLibraryState(
                    repository.switchTab(
                        state = currentState,
                        tabId = tabId,
                        isSelectMode = false,
                        errorReason = error.localizedMessage
                    )
                )
            }
            reportLoadFailure(currentRequest, "category_switch", startTime, error)
            throw error
        }
    }

    /**
     * Runs before the fetch, so the card count is the pre-load size; startSize and curSize get the
     * same value and pageSize is fixed at 150.
     */
    private fun reportLoadStart(request: AssetTabCharacterRouteRequest, source: String) {
        if (!request.isEmbeddedInHistoryTab()) return
        ProductHistoryEmbeddedLoadReporter.reportLoadStart(
            module = "character",
            tabName = getTabKey(uiState.libraryState),
            source = source,
            startSize = uiState.libraryState?.cards?.size ?: 0,
            pageSize = 150,
            curSize = uiState.libraryState?.cards?.size ?: 0
        )
    }

    /**
     * Called after uiState is assigned, so sizes and hasMore describe the loaded state.
     */
    private fun reportLoadSuccess(request: AssetTabCharacterRouteRequest, source: String, startTime: Long) {
        if (!request.isEmbeddedInHistoryTab()) return
        ProductHistoryEmbeddedLoadReporter.reportLoadSuccess(
            module = "character",
            tabName = getTabKey(uiState.libraryState),
            source = source,
            costTime = System.currentTimeMillis() - startTime,
            curSize = uiState.libraryState?.cards?.size ?: 0,
            hasMore = uiState.libraryState?.hasMore == true,
            startSize = uiState.libraryState?.cards?.size ?: 0,
            pageSize = 150
        )
    }

    private fun reportLoadFailure(
        request: AssetTabCharacterRouteRequest,
        source: String,
        startTime: Long,
        error: Throwable
    ) {
        if (!request.isEmbeddedInHistoryTab()) return
        ProductHistoryEmbeddedLoadReporter.reportLoadFail(
            module = "character",
            tabName = getTabKey(uiState.libraryState),
            source = source,
            costTime = System.currentTimeMillis() - startTime,
            curSize = uiState.libraryState?.cards?.size ?: 0,
            hasMore = uiState.libraryState?.hasMore == true,
            startSize = uiState.libraryState?.cards?.size ?: 0,
            pageSize = 150,
            errorCode = error::class.java.simpleName,
            errorMsg = error.localizedMessage.orEmpty()
        )
    }

    /**
     * Returns "recommend" only for a RECOMMEND tab; a null state or any other type gives "mine".
     */
    private fun getTabKey(state: AssetCharacterLibraryState?): String {
        val tabType = state?.selectedTabType()
        return if (tabType == AssetCharacterTabType.RECOMMEND) "recommend" else "mine"
    }

    /**
     * Returns true only when a page was applied; false when there is no state or cursor, a load is
     * running, hasMore is false, the tab isn't MINE, or the result went stale.
     */
    suspend fun loadMore(): Boolean {
        val state = uiState.libraryState ?: return false
        val nextCursor = state.nextCursor ?: return false
        if (state.isLoading || state.isLoadingMore || !state.hasMore) return false
        if (state.selectedTabType() != AssetCharacterTabType.MINE) return false
        val currentVersion = requestVersion
        // Sets isLoadingMore before suspending, which makes a second concurrent loadMore return
        // false at the guard above.
        uiState = uiState.withLibraryState(state.copy(errorReason = null, isLoadingMore = true))
        return try {
            val pageData = repository.fetchNextMinePage(cursor = nextCursor)
            val currentState = uiState.libraryState ?: return false
            // A changed version (load, route change or tab select) or a different selected tab
            // makes the fetched page stale, so it is not applied.
            if (currentVersion != requestVersion || currentState.selectedTabId != state.selectedTabId) {
                return false
            }
            uiState = uiState.withLibraryState(
                repository.applyMinePage(
                    state = currentState,
                    data = pageData
                )
            )
            true
        } catch (error: Exception) {
            // A stale failure is swallowed and returns false, but cancellation is always rethrown;
            // a current failure records the message, clears isLoadingMore and rethrows.
            if (currentVersion != requestVersion && error !is CancellationException) {
                return false
            }
            if (currentVersion == requestVersion) {
                uiState = uiState.withLibraryState(
                    uiState.libraryState?.copy(
                        errorReason = error.localizedMessage,
                        isLoadingMore = false
                    )
                )
            }
            throw error
        }
    }

    /**
     * The repository may switch to MINE when selecting, but the selection ids and orders are
     * restored from the prior state, so this call doesn't change them.
     */
    fun setRoleSelected(
        role: AssetTabCharacterRole,
        selected: Boolean
    ) {
        val state = uiState.libraryState ?: return
        val updated = repository.selectRole(
            state = state,
            role = role,
            shouldSwitchToMine = selected
        )
        uiState = uiState.withLibraryState(
            updated.copy(
                selectedRoleIds = state.selectedRoleIds,
                selectedRoleOrders = state.selectedRoleOrders
            )
        )
    }

    fun reorderRoles(
        roleIds: List<String>,
        roleOrders: Map<String, Int>
    ) {
        val state = uiState.libraryState ?: return
        // roleIds is copied with toList, while roleOrders is stored as given.
        uiState = uiState.withLibraryState(
            state.copy(
                selectedRoleIds = roleIds.toList(),
                selectedRoleOrders = roleOrders
            )
        )
    }

    /**
     * The repository's result is kept except for the selection, which is rebuilt here by dropping
     * roleId from both the id list and the order map.
     */
    fun removeRole(
        roleId: String
    ) {
        val state = uiState.libraryState ?: return
        val updated = repository.removeRole(
            state = state,
            roleId = roleId
        )
        val updatedSelectedRoleIds = state.selectedRoleIds.filterNot { item ->
            item == roleId
        }
        uiState = uiState.withLibraryState(
            updated.copy(
                selectedRoleIds = updatedSelectedRoleIds,
                selectedRoleOrders = state.selectedRoleOrders - roleId
            )
        )
    }

    suspend fun deleteRole(
        roleId: String
    ) {
        // The remote delete runs first; if it throws, the local removal is skipped.
        repository.deleteRole(roleId = roleId)
        removeRole(roleId = roleId)
    }

    // Type of the tab matching the selected tab id, MINE when none matches
    private fun AssetCharacterLibraryState.selectedTabType(): AssetCharacterTabType {
        return tabs.firstOrNull { tab -> tab.id == selectedTabId }?.type ?: AssetCharacterTabType.MINE
    }

    /**
     * True only when the previous state was still loading on the same MINE tab and the incoming
     * state selects a RECOMMEND tab, so load follows the incoming tab instead of keeping MINE.
     */
    private fun isRecommendSwitch(
        previousState: AssetCharacterLibraryState?,
        incomingState: AssetCharacterLibraryState,
        previousTabId: String?
    ): Boolean {
        return previousState != null &&
            previousState.isLoading &&
            previousTabId != null &&
            previousState.selectedTabId == previousTabId &&
            previousState.selectedTabType() == AssetCharacterTabType.MINE &&
            incomingState.selectedTabType() == AssetCharacterTabType.RECOMMEND
    }
}
