/*
 * Runs a skill search session as a small state machine over state that the host holds: dispatch
 * reads the state, applies one action and writes a replacement, while request and resolveForUse
 * start coroutines whose results are written only if isCurrent still holds when they finish. A
 * generation counter is bumped on Enter, Exit, a cleared edit and each new submit, so responses
 * from earlier requests are dropped. Replacing the catalog, or a change to the store version seen
 * by the init collector, ends the session through Exit. Result pages are appended and deduplicated
 * by id, and picked search items are resolved against the store before use.
 */
package com.bytedance.pippit.inputbox.skill

import com.bytedance.pippit.inputbox.report.InputBoxSkillSearchTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

/**
 * Owns remote skill search orchestration.
 * The host provides the coroutine scope, service and state accessors.
 */
internal class InputBoxSkillSearchController(
    private val scope: CoroutineScope,
    private var service: InputBoxSkillSearchService,
    private var readState: () -> InputBoxSkillSearchState,
    private var writeState: (InputBoxSkillSearchState) -> Unit
) {
    // Switching the catalog exits the current search session.
    var catalog: InputBoxLocalSkillCatalog? = null
        set(value) {
            // Identity comparison: assigning the same instance again does not end the session.
            // Exit runs before the new catalog is stored.
            if (field === value) return
            dispatch(SkillSearchAction.Exit)
            field = value
        }
    /**
     * Each new search or resolution cancels the job held here before replacing it, so at most one
     * of each runs at a time.
     */
    private var requestJob: Job? = null
    private var resolveJob: Job? = null
    /**
     * Makes the "input" action report fire once per session; Enter resets it.
     */
    private var inputTracked = false
    // Last seen store version; a change exits the search session.
    var storeVersion = InputBoxSkillStoreRepository.versionFlow.value
    /**
     * Mutable so the host can swap the conversion applied to each result page.
     */
    var mapItems: (List<InputBoxSkillStoreItem>) -> List<InputBoxSkillMenuItem> = { items ->
        items.map { it.toMenuItem() }
    }
    init {
        // A store version change exits the current search session.
        scope.launch {
            // Exit is dispatched before storeVersion is updated, so isCurrent in running jobs
            // compares against the old version and rejects their results.
            InputBoxSkillStoreRepository.versionFlow.collect { version ->
                if (version != storeVersion) {
                    dispatch(SkillSearchAction.Exit)
                    storeVersion = version
                }
            }
        }
    }

    fun dispatch(action: SkillSearchAction) {
        // Any action other than Exit ends the session once the catalog is no longer current.
        if (action != SkillSearchAction.Exit && catalog?.isCurrent?.invoke() == false) {
            // The recursion ends after one step, because Exit skips this check. With no catalog
            // the check never fires, since null is not equal to false.
            dispatch(SkillSearchAction.Exit)
            return
        }
        val current = readState()
        when {
            action == SkillSearchAction.Enter -> {
                inputTracked = false
                InputBoxSkillSearchTracker.reportSearchShow(false)
                // Opening a fresh session cancels previous jobs and bumps the generation so that
                // late callbacks of earlier requests are rejected.
                requestJob?.cancel()
                resolveJob?.cancel()
                storeVersion = InputBoxSkillStoreRepository.versionFlow.value
                writeState(
                    InputBoxSkillSearchState(
                        active = true,
                        generation = current.generation + 1
                    )
                )
            }
            action == SkillSearchAction.Exit -> {
                requestJob?.cancel()
                resolveJob?.cancel()
                // Only the generation is carried over; every other field goes back to its
                // constructor default.
                writeState(InputBoxSkillSearchState(generation = current.generation + 1))
            }
            action is SkillSearchAction.Edit -> {
                // isAgentRequest is true once a keyword has already been searched in this session.
                if (action.value.isNotBlank() && !inputTracked) {
                    inputTracked = true
                    InputBoxSkillSearchTracker.reportSearchAction(
                        action = "input",
                        isAgentRequest = current.keyword.isNotEmpty()
                    )
                }
                // Clearing the box cancels any older request and immediately resets the search state;
                // otherwise a late response could repopulate a state the user has abandoned.
                if (action.value.isBlank()) {
                    requestJob?.cancel()
                    resolveJob?.cancel()
                    writeState(
                        InputBoxSkillSearchState(
                            active = current.active,
                            generation = current.generation + 1
                        )
                    )
                } else {
                    // A non-blank edit only changes the draft and leaves any running request and
                    // the shown results alone.
                    writeState(
                        current.copy(
                            draft = action.value,
                        )
                    )
                }
            }
            action is SkillSearchAction.Submit -> {
                val keyword = action.value.trim()
                // Example: submitting " cat " while "cat" is LOADING trims to "cat" and is
                // ignored. Submitting "dog" instead cancels that request and starts over.
                if (!current.active || keyword.isEmpty() ||
                    (current.phase == SkillSearchPhase.LOADING && current.keyword == keyword)
                ) {
                    return
                }
                requestJob?.cancel()
                resolveJob?.cancel()
                InputBoxSkillSearchTracker.reportSearchAction(
                    action = "search",
                    isAgentRequest = current.keyword.isNotEmpty()
                )
                // Items, cursor and searchId are not copied from the old state, so the request
                // starts from the first page.
                val next = InputBoxSkillSearchState(
                    active = true,
                    draft = keyword,
                    keyword = keyword,
                    generation = current.generation + 1,
                    phase = SkillSearchPhase.LOADING
                )
                writeState(next)
                request(next, newSearch = true)
            }
            // Loading more needs the draft to still match the searched keyword and no earlier page
            // failure, unless this is a retry. Example: keyword "cat" with draft "cats" is ignored
            // unless retry is set, and a retry puts the draft back to "cat".
            action is SkillSearchAction.More &&
                current.active &&
                current.phase == SkillSearchPhase.RESULTS &&
                current.hasMore &&
                !current.loadingMore &&
                (current.draft.trim() == current.keyword || action.retry) &&
                (!current.moreFailed || action.retry) -> {
                val next = current.copy(
                    draft = if (action.retry) current.keyword else current.draft,
                    loadingMore = true,
                    moreFailed = false
                )
                writeState(next)
                request(next, newSearch = false)
            }
        }
    }

    private fun request(state: InputBoxSkillSearchState, newSearch: Boolean) {
        // Snapshots taken before launching are passed to isCurrent later, so a changed version or
        // catalog rejects this response.
        val versionAtStart = storeVersion
        val catalogAtStart = catalog
        requestJob = scope.launch {
            try {
                // A local catalog is searched by query and cursor. Without one, the remote service
                // also receives the searchId from the previous page.
                val page = if (catalogAtStart != null) {
                    catalogAtStart.search(
                        query = state.keyword,
                        cursor = state.cursor
                    )
                } else {
                    service.search(
                        keyword = state.keyword,
                        searchId = state.searchId,
                        cursor = state.cursor
                    )
                }
                if (!isCurrent(state, versionAtStart, catalogAtStart)) return@launch
                if (newSearch) {
                    InputBoxSkillSearchTracker.reportSearchShow(true)
                }
                // Reads the latest state, not the captured one, so draft edits made during the
                // request survive.
                val current = readState()
                // distinctBy keeps the first occurrence: existing [a, b] plus page [b, c] gives
                // [a, b, c].
                val items = (current.items + mapItems(page.items))
                    .distinctBy { it.id }
                writeState(
                    current.copy(
                        phase = if (items.isEmpty()) SkillSearchPhase.EMPTY else SkillSearchPhase.RESULTS,
                        items = items,
                        searchId = page.searchId,
                        cursor = page.cursor,
                        reportSearchId = if (newSearch) page.searchId else current.reportSearchId,
                        hasMore = page.hasMore,
                        loadingMore = false
                    )
                )
            } catch (error: CancellationException) {
                // Cancellation is rethrown so a cancelled request is not recorded as a failure.
                throw error
            } catch (error: Exception) {
                if (!isCurrent(state, versionAtStart, catalogAtStart)) return@launch
                // Failures are reported through the search state instead of propagating.
                val current = readState()
                writeState(
                    if (newSearch) {
                        // A failed first page marks the whole search FAILED. A failed later page
                        // sets moreFailed, which blocks More until a retry.
                        current.copy(phase = SkillSearchPhase.FAILED)
                    } else {
                        current.copy(loadingMore = false, moreFailed = true)
                    }
                )
            }
        }
    }

    // Items coming from skill search are resolved against the installed store before use.
    fun resolveForUse(
        item: InputBoxSkillMenuItem,
        onResolved: (InputBoxSkillMenuItem) -> Unit
    ) {
        resolveJob?.cancel()
        // Items without the search source flag "1" are handed back at once, with no state change.
        if (item.action.payload["skill_search_source"] != "1") {
            onResolved(item)
            return
        }
        val state = readState()
        val versionAtStart = storeVersion
        // Clears a previous selection failure before the lookup starts.
        writeState(state.copy(selectionFailed = false))
        resolveJob = scope.launch {
            val resolved = InputBoxSkillStoreRepository
                .resolveById(item.id)
                ?.toMenuItem()
            // Here the catalog argument takes its default of null, so the result is applied only
            // while no catalog is set.
            if (!isCurrent(state, versionAtStart)) return@launch
            if (resolved == null) {
                writeState(readState().copy(selectionFailed = true))
            } else {
                onResolved(
                    // Keep the search source and search_id of the original item on the resolved one.
                    resolved.copy(
                        action = resolved.action.copy(
                            payload = resolved.action.payload + item.action.payload.filterKeys {
                                it == "skill_search_source" || it == "search_id"
                            }
                        )
                    )
                )
            }
        }
    }

    fun isCurrent(
        state: InputBoxSkillSearchState,
        storeVersion: Int,
        catalog: InputBoxLocalSkillCatalog? = null,
    ): Boolean {
        // Current means all of these hold: the same catalog instance is set, that catalog does not
        // report itself stale, the session is active, the generation matches the snapshot and the
        // store version has not changed.
        return this.catalog === catalog &&
            !(catalog?.isCurrent?.invoke() == false) &&
            readState().active &&
            readState().generation == state.generation &&
            InputBoxSkillStoreRepository.versionFlow.value == storeVersion
    }
}
