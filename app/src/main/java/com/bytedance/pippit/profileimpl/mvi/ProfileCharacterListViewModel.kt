/*
 * Drives a paged character list screen as an MVI view model: handleIntent routes UI intents into
 * methods that update a shared ProfileCharacterListPagingState and republish the current query's
 * snapshot into the UI state. Each visibility tab keeps its own sort in sortByVisibility.
 * currentQuery rebuilds the query from the stored route request plus the selected visibility and
 * sort, so it throws until Initialize has stored a request. List loads run in loadJob and are
 * tagged with loadGeneration. Every path that supersedes a load bumps the generation, and a
 * coroutine drops its results once the generation or query no longer matches. For owners whose tab
 * is empty, the other visibility bucket is fetched as well, so emptiness can be judged across both
 * buckets.
 */
package com.bytedance.pippit.profileimpl.mvi

import androidx.lifecycle.viewModelScope
import com.bytedance.pippit.profileapi.model.ProfileCharacterDetailSnapshot
import com.bytedance.pippit.profileimpl.data.ProfileCharacterListPagingState
import com.bytedance.pippit.profileimpl.data.ProfileCharacterListQuery
import com.bytedance.pippit.profileimpl.data.ProfileCharacterPageAppendDecision
import com.bytedance.pippit.profileimpl.data.ProfileCharacterRepository
import com.bytedance.pippit.profileimpl.data.ProfileCharacterRoleGateway
import com.bytedance.pippit.profileimpl.data.ProfileCharacterSort
import com.bytedance.pippit.profileimpl.data.ProfileCharacterVisibility
import com.bytedance.pippit.profileimpl.data.ProfileCharacterWorkType
import com.bytedance.pippit.profileimpl.data.filterByVisibility
import com.mimenix.log.BLog
import com.mimenix.ui.mvi.BaseMviViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ProfileCharacterListViewModel(
    internal val repository: ProfileCharacterRepository,
    internal val roleGateway: ProfileCharacterRoleGateway,
    private val tracking: ProfileCharacterBusinessTracking = ProfileCharacterBusinessTracking.Noop,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val probeFailureLogger: (String) -> Unit = {},
) : BaseMviViewModel<ProfileCharacterListUiState, ProfileCharacterListIntent, ProfileCharacterListEvent>() {
    // Holds the current list load; deletion also stores its follow-up coroutine here, so a later
    // cancel stops that too.
    private var loadJob: Job? = null
    // Bumped by reset loads, tab switches, deletions and applied snapshots. A coroutine captures
    // the value when it starts and discards its results if the value has changed. For example, a
    // load started at 3 ignores its page once a tab switch moves the value to 4.
    private var loadGeneration: Int = 0
    // Keeps pages for each query across tab switches, so returning to a tab that already loaded
    // can republish without fetching again.
    internal val pagingState = ProfileCharacterListPagingState()
    // The last reported set of on-screen ids; only ids newly added to it are tracked as card
    // shows.
    private var visibleCharacterIds: Set<String> = emptySet()
    // The remembered sort for each tab, both starting at popularity; selectSort overwrites the
    // entry for the tab that is currently selected.
    private val sortByVisibility = mutableMapOf(
        ProfileCharacterVisibility.PUBLIC to ProfileCharacterSort.POPULARITY,
        ProfileCharacterVisibility.PRIVATE to ProfileCharacterSort.POPULARITY,
    )

    override fun createInitialState(): ProfileCharacterListUiState = ProfileCharacterListUiState()

    // Intents not matched below fall to the else branch and are ignored.
    override fun handleIntent(intent: ProfileCharacterListIntent) {
        when (intent) {
            is ProfileCharacterListIntent.Initialize -> initialize(intent.request)
            is ProfileCharacterListIntent.SelectVisibility -> selectVisibility(intent.visibility)
            is ProfileCharacterListIntent.SelectSort -> selectSort(intent.sort)
            is ProfileCharacterListIntent.VisibleCharactersChanged -> trackVisibleCharacters(intent.characterIds)
            is ProfileCharacterListIntent.VisibilityChangeSucceeded ->
                publishSnapshotForCharacter(intent.characterId, intent.isPublic)
            is ProfileCharacterListIntent.CharacterUpdated -> applyCharacterSnapshot(intent.snapshot)
            is ProfileCharacterListIntent.SelectCharacterVisibility ->
                updateVisibility(intent.characterId, intent.isPublic)
            is ProfileCharacterListIntent.CharacterDeleted -> deleteCharacter(intent.characterId)
            // Retry starts from scratch when nothing is shown yet; otherwise it resumes paging
            // after the last loaded page.
            ProfileCharacterListIntent.Retry -> loadCharacters(reset = currentState().characters.isEmpty())
            ProfileCharacterListIntent.LoadMore -> loadCharacters(reset = false)
            // Refresh does nothing while isDirty is set, and loadCharacters refuses to run in that
            // state as well.
            ProfileCharacterListIntent.Refresh -> if (!currentState().isDirty) loadCharacters(reset = true)
            ProfileCharacterListIntent.ClickBack -> {
                tracking.trackListPage("back", currentState())
                sendEvent(ProfileCharacterListEvent.ClosePage)
            }
            ProfileCharacterListIntent.ClickOwnerEmptyCharacterLibrary -> openAssetTabIfOwnerEmpty()
            is ProfileCharacterListIntent.ClickCharacter -> openDetail(intent.characterId)
            is ProfileCharacterListIntent.ClickAllWorks -> openDetail(intent.characterId, "click_all_work")
            is ProfileCharacterListIntent.ClickInvite -> openCasting(intent.characterId)
            is ProfileCharacterListIntent.ClickWork -> openWork(intent.characterId, intent.workIndex)
            else -> Unit
        }
    }

    // Wraps a confirmed visibility change into a snapshot that carries only the id and the public
    // flag.
    private fun publishSnapshotForCharacter(
        characterId: String,
        isPublic: Boolean,
    ) {
        applyCharacterSnapshot(
            ProfileCharacterDetailSnapshot(
                characterId = characterId,
                isPublic = isPublic,
            ),
        )
    }

    // Only the owner's list accepts snapshots. The in-flight load is cancelled and the generation
    // bumped first, so a page that arrives afterwards cannot overwrite the edited state.
    fun applyCharacterSnapshot(snapshot: ProfileCharacterDetailSnapshot) {
        if (currentState().routeRequest?.isOwner != true) return
        loadJob?.cancel()
        loadGeneration += 1
        setState { CharacterUpdateReducer(snapshot)(this) }
    }

    // Diffs against the previous set: if the previous set is {a,b} and the new set is {b,c}, only
    // c is tracked. Ids not found in the state's characters are skipped.
    private fun trackVisibleCharacters(characterIds: Set<String>) {
        val previous = visibleCharacterIds
        visibleCharacterIds = characterIds
        (characterIds - previous).forEach { characterId ->
            val character = currentState().characters.firstOrNull { it.characterId == characterId } ?: return@forEach
            tracking.trackCard("show", currentState(), character, indexOfCharacter(characterId))
        }
    }

    // Gives a one-based position for tracking. An unknown id falls back to 1, so the first card
    // and a missing id both report position 1.
    fun indexOfCharacter(characterId: String): Int {
        val index = currentState().characters.indexOfFirst { it.characterId == characterId }
        return if (index >= 0) index + 1 else 1
    }

    private fun loadCharacters(reset: Boolean) {
        // Loading needs a route request, and nothing loads while the state is dirty.
        if (currentState().routeRequest == null) return
        if (currentState().isDirty) return
        val query = currentQuery()
        val snapshot = pagingState.snapshot(query)
        // An append never runs beside an active job and stops once the snapshot reports no more
        // pages. A reset skips both checks and cancels the old job instead.
        if (!reset && loadJob?.isActive == true) return
        if (!reset && !snapshot.hasMore) return

        if (reset) {
            loadJob?.cancel()
            loadGeneration += 1
            // A reset discards the query's earlier pages before the refresh state is shown.
            pagingState.resetQuery(query)
            setState { RefreshStartReducer(this) }
        } else {
            setState { copy(isLoadingMore = true) }
        }
        // Read after any bump above, so the coroutine compares against the generation that this
        // load owns.
        val generation = loadGeneration
        loadJob = viewModelScope.launch {
            try {
                loadVisiblePages(query, generation)
            } catch (throwable: CancellationException) {
                throw throwable
            } catch (throwable: Throwable) {
                // A failure from a superseded load is dropped, so an old request cannot show an
                // error over a newer tab or sort.
                if (generation != loadGeneration || query != currentQuery()) return@launch
                BLog.logThrowableWithMessage(TAG, "load character list failed", throwable)
                val hasVisibleContent = currentState().characters.isNotEmpty()
                setState { ErrorStateReducer(this) }
            }
        }
    }

    // Fetches pages until appendPage stops returning CONTINUE_LOADING, and filters each page to
    // the query's visibility before appending it. Only the fetch runs on ioDispatcher; the paging
    // updates happen on the caller's context.
    private suspend fun loadVisiblePages(query: ProfileCharacterListQuery, generation: Int) {
        var decision: ProfileCharacterPageAppendDecision
        do {
            val page = withContext(ioDispatcher) {
                probeOwnerOppositeBucketPage(query)
            }
            // Checked after every fetch, because the selection may change while the fetch is
            // suspended.
            if (generation != loadGeneration || query != currentQuery()) return
            decision = pagingState.appendPage(
                page = page.copy(characters = page.characters.filterByVisibility(query)),
                query = query,
            )
        } while (decision == ProfileCharacterPageAppendDecision.CONTINUE_LOADING)

        // The opposite bucket is fetched before publishing, so the UI receives one publish
        // covering both results.
        probeOwnerOppositeBucket(query = query, generation = generation)
        if (generation == loadGeneration && query == currentQuery()) {
            publishVisibleSnapshot()
        }
    }

    // When the owner's current tab is empty, loads the other visibility bucket as well.
    suspend fun probeOwnerOppositeBucket(query: ProfileCharacterListQuery, generation: Int) {
        // Returns at once without a route request, for non-owners, or when the current tab's
        // snapshot is not in its empty state.
        val request = currentState().routeRequest ?: return
        val currentSnapshot = pagingState.snapshot(query)
        if (!request.isOwner || !currentSnapshot.isEmptyState()) return

        val oppositeVisibility = when (query.visibility) {
            ProfileCharacterVisibility.PUBLIC -> ProfileCharacterVisibility.PRIVATE
            ProfileCharacterVisibility.PRIVATE -> ProfileCharacterVisibility.PUBLIC
        }
        // The opposite query uses the sort remembered for that tab, so it matches what the user
        // would see after switching tabs.
        val oppositeQuery = request.toListQuery(
            visibility = oppositeVisibility,
            sort = sortByVisibility[oppositeVisibility] ?: ProfileCharacterSort.POPULARITY,
        )
        // The opposite bucket is fetched at most once per query. resetQuery clears any partial
        // pages before paging starts.
        if (pagingState.snapshot(oppositeQuery).didLoad) return
        pagingState.resetQuery(oppositeQuery)
        try {
            var decision: ProfileCharacterPageAppendDecision
            do {
                val page = withContext(ioDispatcher) {
                    probeOwnerOppositeBucketPage(oppositeQuery)
                }
                // Staleness is judged against the original query, not the opposite one, because
                // these pages only matter while the user stays on the empty tab.
                if (generation != loadGeneration || query != currentQuery()) return
                decision = pagingState.appendPage(
                    page = page.copy(characters = page.characters.filterByVisibility(oppositeQuery)),
                    query = oppositeQuery,
                )
            } while (decision == ProfileCharacterPageAppendDecision.CONTINUE_LOADING)
        } catch (throwable: CancellationException) {
            throw throwable
        } catch (throwable: Throwable) {
            if (generation == loadGeneration && query == currentQuery()) {
                probeFailureLogger("owner opposite character probe failed: ${throwable.message}")
            }
        }
    }

    // Only an owner with an empty library is sent to the asset tab; other clicks are ignored.
    private fun openAssetTabIfOwnerEmpty() {
        if (!currentState().isOwnerEmpty) return
        sendEvent(ProfileCharacterListEvent.OpenAssetTabCharacterLibrary)
    }

    // Reads the snapshot for whatever query is current now, not the query a load started with, and
    // lets publishVisibleSnapshotUpdate derive the state change.
    fun publishVisibleSnapshot() {
        val snapshot = pagingState.snapshot(currentQuery())
        setState(publishVisibleSnapshotUpdate(snapshot))
    }

    // True only for an owner whose public and private buckets, each under its remembered sort, are
    // both in the empty state. No request, or a non-owner, gives false.
    fun isCharacterLibraryEmpty(): Boolean {
        val request = currentState().routeRequest ?: return false
        if (!request.isOwner) return false
        return pagingState.snapshot(
            request.toListQuery(
                visibility = ProfileCharacterVisibility.PUBLIC,
                sort = sortByVisibility[ProfileCharacterVisibility.PUBLIC] ?: ProfileCharacterSort.POPULARITY,
            ),
        ).isEmptyState() && pagingState.snapshot(
            request.toListQuery(
                visibility = ProfileCharacterVisibility.PRIVATE,
                sort = sortByVisibility[ProfileCharacterVisibility.PRIVATE] ?: ProfileCharacterSort.POPULARITY,
            ),
        ).isEmptyState()
    }

    // Throws IllegalStateException when no route request is stored, so callers check routeRequest
    // first.
    fun currentQuery(): ProfileCharacterListQuery {
        val request = checkNotNull(currentState().routeRequest) { "character list route request is unavailable" }
        return request.toListQuery(
            visibility = currentState().selectedVisibility,
            sort = currentState().selectedSort,
        )
    }

    // A blank or whitespace-only target id stops here without loading. Otherwise the trimmed id is
    // stored, visible tracking is reset, and a fresh load starts.
    private fun initialize(request: ProfileCharacterListRouteRequest) {
        val targetSecUid = request.targetSecUid.trim()
        if (targetSecUid.isEmpty()) {
            setState { initializeEmptyTarget() }
            return
        }

        setState { RouteRequestReducer(request = request, targetSecUid = targetSecUid)(this) }
        visibleCharacterIds = emptySet()
        tracking.trackListPage("show", currentState())
        loadCharacters(reset = true)
    }

    private fun openCasting(characterId: String) {
        val character = currentState().characters.firstOrNull { it.characterId == characterId } ?: return
        tracking.trackCard(
            action = "go_create",
            state = currentState(),
            character = character,
            position = indexOfCharacter(characterId),
        )
        sendEvent(ProfileCharacterListEvent.OpenCasting(character))
    }

    private fun selectSort(sort: ProfileCharacterSort) {
        // Only the owner may change sort, only while no visibility update is pending, and only to
        // a different sort.
        if (currentState().routeRequest?.isOwner != true) return
        if (currentState().updatingVisibilityCharacterId != null) return
        if (currentState().selectedSort == sort) return
        // Captured before the state changes, so tracking reports the sort being left.
        val fromSort = currentState().selectedSort
        // A dirty state clears all cached pages, so stale pages for other queries are not
        // republished later.
        if (currentState().isDirty) {
            pagingState.clear()
        }
        // Stored before setState, so both currentQuery and later tab switches pick up the new
        // sort.
        sortByVisibility[currentState().selectedVisibility] = sort
        setState(selectSortUpdate(sort = sort))
        visibleCharacterIds = emptySet()
        tracking.trackListPage(
            action = "switch_sort_type",
            state = currentState(),
            sort = fromSort,
        )
        loadCharacters(reset = true)
    }

    private fun selectVisibility(visibility: ProfileCharacterVisibility) {
        if (currentState().routeRequest == null) return
        if (currentState().updatingVisibilityCharacterId != null) return
        // Non-owners can only view the public tab.
        if (currentState().routeRequest?.isOwner != true && visibility == ProfileCharacterVisibility.PRIVATE) return
        if (currentState().selectedVisibility == visibility) return
        val fromVisibility = currentState().selectedVisibility
        // A dirty state drops every cached page and forces a reload. Otherwise the new tab's
        // cached pages are shown at once, and a fetch starts only if that query never loaded.
        val shouldClearFrozenSnapshot = currentState().isDirty
        loadJob?.cancel()
        loadGeneration += 1
        if (shouldClearFrozenSnapshot) {
            pagingState.clear()
        }
        setState {
            copy(
                selectedVisibility = visibility,
                selectedSort = sortByVisibility[visibility] ?: ProfileCharacterSort.POPULARITY,
                isLoadingMore = false,
                isDirty = false,
                errorText = null,
            )
        }
        visibleCharacterIds = emptySet()
        tracking.trackListPage(
            action = "switch_top_tab",
            state = currentState(),
            visibility = fromVisibility,
        )
        if (shouldClearFrozenSnapshot) {
            loadCharacters(reset = true)
        } else {
            publishVisibleSnapshot()
            if (!pagingState.snapshot(currentQuery()).didLoad) {
                loadCharacters(reset = true)
            }
        }
    }

    // Runs only when the deletion left the tab in its empty state. It fetches the other bucket and
    // republishes, and the job is kept in loadJob so later actions can cancel it.
    private fun coordinateOwnerEmptyAfterDeletion(query: ProfileCharacterListQuery, generation: Int) {
        if (!pagingState.snapshot(query).isEmptyState()) return
        loadJob = viewModelScope.launch {
            probeOwnerOppositeBucket(query = query, generation = generation)
            if (generation == loadGeneration && query == currentQuery()) {
                publishVisibleSnapshot()
            }
        }
    }

    private fun deleteCharacter(characterId: String) {
        // Ids not in the list are ignored. Loads are cancelled before the character is removed
        // from the paging state, so a page in flight cannot bring it back.
        if (currentState().characters.none { it.characterId == characterId }) return
        loadJob?.cancel()
        loadGeneration += 1
        val query = currentQuery()
        pagingState.removeCharacter(
            query = query,
            characterId = characterId,
        )
        setState { DeletionReducer(characterId)(this) }
        publishVisibleSnapshot()
        // Receives the generation after the bump above, so only later actions supersede this
        // follow-up.
        coordinateOwnerEmptyAfterDeletion(query, loadGeneration)
    }

    private fun updateVisibility(characterId: String, isPublic: Boolean) {
        val character = currentState().characters.firstOrNull { it.characterId == characterId }
            ?: return
        // Only the owner may change visibility, one character at a time, and only to a different
        // value.
        if (currentState().routeRequest?.isOwner != true) return
        if (currentState().updatingVisibilityCharacterId != null) return
        if (character.isPublic == isPublic) return
        setState(updateVisibilityUpdate(characterId = characterId))

        // Not stored in loadJob, so cancelling a list load leaves this request running.
        viewModelScope.launch {
            try {
                val updated = withContext(ioDispatcher) {
                    updateVisibilityRequest(
                        character = character,
                        isPublic = isPublic,
                    )
                }
                tracking.trackCard(
                    action = "switch_character_status",
                    state = currentState(),
                    character = character,
                    position = indexOfCharacter(character.characterId),
                    result = updated.isPublic.toVisibilityName(),
                )
                // Applies the character that the request returned rather than the requested flag.
                applyCharacterSnapshot(updated.toDetailSnapshot())
            } catch (throwable: CancellationException) {
                throw throwable
            } catch (throwable: Throwable) {
                BLog.logThrowableWithMessage(TAG, "update list character visibility failed", throwable)
                // On failure the pending marker is cleared, so another update can start.
                setState(clearUpdatingVisibilityUpdate)
                sendEvent(ProfileCharacterListEvent.VisibilityUpdateFailed)
            }
        }
    }

    private fun openDetail(characterId: String, action: String = "click") {
        // Unknown ids are ignored. A missing route request yields empty strings for the target and
        // author ids.
        val character = currentState().characters.firstOrNull { it.characterId == characterId } ?: return
        tracking.trackCard(action, currentState(), character, indexOfCharacter(characterId))
        sendEvent(
            ProfileCharacterListEvent.OpenDetail(
                characterId = character.characterId,
                isOwner = currentState().routeRequest?.isOwner == true,
                targetSecUid = currentState().routeRequest?.targetSecUid.orEmpty(),
                authorId = currentState().routeRequest?.authorId.orEmpty(),
            ),
        )
    }

    private fun openWork(characterId: String, workIndex: Int) {
        val character = currentState().characters.firstOrNull { it.characterId == characterId } ?: return
        // An index out of range is ignored by getOrNull.
        val work = character.recentWorks.getOrNull(workIndex) ?: return
        tracking.trackCard("click_works", currentState(), character, indexOfCharacter(characterId), work.inspirationID)
        tracking.trackWork(
            work = work,
            position = workIndex + 1,
            isOwner = currentState().routeRequest?.isOwner == true,
            surface = ProfileCharacterTemplateSurface(
                "personal_character_page",
                "personal_character_page",
                "personal_homepage",
            ),
        )
        sendEvent(
            ProfileCharacterListEvent.OpenWork(
                launch = ProfileCharacterWorkLaunch(
                    work = work,
                    seedWorks = character.recentWorks,
                    position = workIndex,
                    workType = if (work.type.equals("NEST_DRAMA", ignoreCase = true)) {
                        ProfileCharacterWorkType.DRAMA
                    } else {
                        ProfileCharacterWorkType.INSPIRATION
                    },
                    isOwner = currentState().routeRequest?.isOwner == true,
                    targetSecUid = currentState().routeRequest?.targetSecUid,
                    trackingSurface = ProfileCharacterTemplateSurface(
                        "personal_character_page",
                        "personal_character_page",
                        "personal_homepage",
                    ),
                ),
            ),
        )
    }

    private companion object {
        private const val TAG = "ProfileCharacterList"
    }
}
