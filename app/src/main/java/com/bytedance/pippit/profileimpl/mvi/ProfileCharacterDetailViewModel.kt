/*
 * Drives the character detail screen by sending each UI intent from handleIntent to a private
 * handler that updates an immutable UI state through setState or emits a one-shot event. Works are
 * fetched page by page from the repository on the IO dispatcher. pagingState keeps results per
 * query (character, creator scope and work type), so switching back to a query it reports as
 * loaded restores it without fetching. A generation counter, bumped whenever a load is cancelled
 * or superseded, is checked together with pagingState's active query so that late results are
 * dropped. Initialize must come first: until it sets a non-blank characterId, loading and query
 * switching do nothing.
 */
package com.bytedance.pippit.profileimpl.mvi

import androidx.lifecycle.viewModelScope
import com.bytedance.pippit.profileapi.model.ProfileCharacterDetailSnapshot
import com.bytedance.pippit.profileimpl.R
import com.bytedance.pippit.profileimpl.data.ProfileCharacterCreatorScope
import com.bytedance.pippit.profileimpl.data.ProfileCharacterDetailPagingState
import com.bytedance.pippit.profileimpl.data.ProfileCharacterDetailQuery
import com.bytedance.pippit.profileimpl.data.ProfileCharacterRepository
import com.bytedance.pippit.profileimpl.data.ProfileCharacterRoleGateway
import com.bytedance.pippit.profileimpl.data.ProfileCharacterWorkType
import com.mimenix.core.utils.getString
import com.mimenix.log.BLog
import com.mimenix.ui.mvi.BaseMviViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 角色详情 MVI 状态协调器。
 */
internal class ProfileCharacterDetailViewModel(
    private val repository: ProfileCharacterRepository,
    private val roleGateway: ProfileCharacterRoleGateway,
    private val tracking: ProfileCharacterBusinessTracking =
        ProfileCharacterBusinessTracking.Noop,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val errorLogger: (String, Throwable) -> Unit = { message, throwable ->
        BLog.logThrowableWithMessage(
            "ProfileCharacterDetail",
            message,
            throwable,
        )
    },
) : BaseMviViewModel<ProfileCharacterDetailUiState, ProfileCharacterDetailIntent, ProfileCharacterDetailEvent>() {
    // Holds pages and cursors per query; its query property is the active query that every
    // finished fetch is checked against.
    private val pagingState = ProfileCharacterDetailPagingState()

    // 详情页参数延迟初始化后再开放动作。
    private var characterId: String? = null
    // The single in-flight fetch. Reset loads cancel it, while load-more requests are ignored as
    // long as it is active.
    private var loadJob: Job? = null

    // 每次取消或重置加载时递增，用于丢弃过期的加载结果。
    private var loadGeneration = 0
    // Cleared on each successful Initialize so the "show" tracking event fires once, after the
    // first successful load for that character.
    private var initialized = false

    override fun createInitialState(): ProfileCharacterDetailUiState = ProfileCharacterDetailUiState()

    override fun handleIntent(uiIntent: ProfileCharacterDetailIntent) {
        when (uiIntent) {
            is ProfileCharacterDetailIntent.Initialize -> initialize(
                characterId = uiIntent.characterId,
                isOwner = uiIntent.isOwner,
                targetSecUid = uiIntent.targetSecUid,
                authorId = uiIntent.authorId,
                enterFrom = uiIntent.enterFrom,
            )

            is ProfileCharacterDetailIntent.SelectCreatorScope ->
                switchQuery(creatorScope = uiIntent.scope)

            is ProfileCharacterDetailIntent.SelectWorkType ->
                switchQuery(workType = uiIntent.workType)

            is ProfileCharacterDetailIntent.ApplyCharacterUpdate ->
                applyCharacterUpdate(uiIntent.snapshot)

            // Refresh always restarts from the first page and cancels any running fetch.
            ProfileCharacterDetailIntent.Refresh -> load(reset = true)
            // Retry continues paging when the last failure happened during load-more
            // (loadMoreError true); otherwise it reloads the first page.
            ProfileCharacterDetailIntent.Retry -> load(reset = !currentState.loadMoreError)
            ProfileCharacterDetailIntent.LoadMore -> load(reset = false)
            // Tracking runs even when openPreview then finds no usable avatar URL and sends
            // nothing.
            ProfileCharacterDetailIntent.ClickAvatar -> {
                tracking.trackDetail("click_avatar", currentState)
                openPreview()
            }

            ProfileCharacterDetailIntent.ClickInfo -> {
                tracking.trackDetail("click_info", currentState)
            }

            ProfileCharacterDetailIntent.ClickEdit -> openEditor()
            ProfileCharacterDetailIntent.ClickInvite -> openCasting()
            is ProfileCharacterDetailIntent.SelectVisibility ->
                updateVisibility(uiIntent.isPublic)

            is ProfileCharacterDetailIntent.ClickWork -> openWork(uiIntent.workIndex)
            // Closing is left to the page; no state changes here.
            ProfileCharacterDetailIntent.ClickBack ->
                sendEvent(ProfileCharacterDetailEvent.ClosePage)
        }
    }

    private fun initialize(
        characterId: String,
        isOwner: Boolean,
        targetSecUid: String?,
        authorId: String?,
        enterFrom: String?,
    ) {
        // The id is trimmed before the blank check, so "  " counts as missing.
        val trimmedCharacterId = characterId.trim()
        // Cleared before either branch, so cached pages of a previous character never carry over.
        pagingState.clear()
        if (trimmedCharacterId.isEmpty()) {
            // Blank id: cancel and bump the generation so a pending result is discarded, and null
            // characterId so later loads and query switches return early. The state becomes
            // defaults with ERROR.
            loadJob?.cancel()
            loadGeneration += 1
            this.characterId = null
            setState {
                ProfileCharacterDetailUiState(loadState = ProfileCharacterLoadState.ERROR)
            }
            return
        }
        this.characterId = trimmedCharacterId
        // Reset so the "show" event fires again for this character.
        initialized = false
        // The whole state is replaced, not copied: a blank targetSecUid becomes null and a null
        // authorId becomes "".
        setState {
            ProfileCharacterDetailUiState(
                isOwner = isOwner,
                targetSecUid = targetSecUid?.trim()?.takeIf { it.isNotEmpty() },
                authorId = authorId.orEmpty(),
                // No entrance given reads as the character page, the state's own default.
                enterFrom = enterFrom ?: "character_page",
            )
        }
        // A reset load also cancels any fetch started by an earlier Initialize.
        load(reset = true)
    }

    /**
     * 加载角色详情首屏或分页，并收敛视觉反馈状态流转。
     */
    private fun load(reset: Boolean) {
        // No-op until Initialize has stored a valid id.
        val id = characterId ?: return
        // Load-more is ignored while any fetch runs, including a first-page fetch.
        if (!reset && loadJob?.isActive == true) {
            return
        }
        if (!reset && !pagingState.hasMore()) {
            return
        }
        // Only resets supersede the running job; bumping the generation makes its result stale
        // even if it finishes before cancellation takes effect.
        if (reset) {
            loadJob?.cancel()
            loadGeneration += 1
        }
        val query = ProfileCharacterDetailQuery(
            characterId = id,
            creatorScope = currentState.creatorScope,
            workType = currentState.workType,
        )
        // The query is built from the current state's scope and work type, so a load-more targets
        // the same query whose pages are already shown.
        pagingState.switchQuery(query)
        // A reset shows the full-page LOADING state; load-more only raises the footer flag and
        // keeps the existing content.
        if (reset) {
            setState {
                copy(
                    loadState = ProfileCharacterLoadState.LOADING,
                    isLoadingMore = false,
                    loadMoreError = false,
                    hasMore = true,
                    errorText = null,
                )
            }
        } else {
            setState {
                copy(
                    isLoadingMore = true,
                    loadMoreError = false,
                    errorText = null,
                )
            }
        }
        // A first page starts with a null cursor; load-more continues from the nextCursor stored
        // for this query.
        val cursor = if (reset) null else pagingState.snapshotFor(query).nextCursor
        // Captured so the coroutine can tell whether another reset happened while it waited.
        val generation = loadGeneration
        loadJob = viewModelScope.launch {
            try {
                val page = withContext(ioDispatcher) {
                    repository.fetchCharacterDetail(
                        query = query,
                        pageCursor = cursor,
                        pageSize = PAGE_SIZE,
                    )
                }
                // Example: a fetch captures generation 3, the user switches scope so the
                // generation becomes 4, and the late page is discarded here.
                if (generation != loadGeneration || pagingState.query != query) {
                    return@launch
                }
                if (reset) {
                    // A first page replaces whatever was stored for the query; a false result from
                    // appendPage ends the job without touching state.
                    pagingState.putPage(query, page)
                } else if (!pagingState.appendPage(query, cursor, page)) {
                    return@launch
                }
                // The snapshot, not the single page, supplies the accumulated works list and
                // hasMore.
                val pageSnapshot = pagingState.snapshotFor(query)
                setState {
                    copy(
                        character = page.character,
                        filteredWorkCount = pageSnapshot.filteredWorkCount,
                        works = pageSnapshot.works,
                        loadState = toLoadState(pageSnapshot),
                        isSwitchingQuery = false,
                        isLoadingMore = false,
                        loadMoreError = false,
                        hasMore = pageSnapshot.hasMore,
                        errorText = null,
                    )
                }
                // Fires only on the first successful load after Initialize, not on refreshes or
                // pages.
                if (!initialized) {
                    initialized = true
                    tracking.trackDetail("show", currentState)
                }
            } catch (throwable: CancellationException) {
                throw throwable
            } catch (throwable: Throwable) {
                // Failures from superseded fetches are neither logged nor shown.
                if (generation != loadGeneration || pagingState.query != query) {
                    return@launch
                }
                errorLogger("load character detail failed", throwable)
                // A first-page failure switches to ERROR with hasMore false. A load-more failure
                // keeps the content and load state and sets loadMoreError only when a character is
                // shown, which makes Retry resume paging.
                setState {
                    copy(
                        loadState = if (reset) ProfileCharacterLoadState.ERROR else loadState,
                        isSwitchingQuery = false,
                        isLoadingMore = false,
                        loadMoreError = !reset && currentState.character != null,
                        hasMore = if (reset) false else hasMore,
                        errorText = getString(R.string.pippitprofile_character_load_failed_toast),
                    )
                }
            }
        }
    }

    // Only applies to the character currently shown; it is ignored before a character has loaded.
    private fun applyCharacterUpdate(snapshot: ProfileCharacterDetailSnapshot) {
        val current = currentState.character ?: return
        if (current.characterId != snapshot.characterId) {
            return
        }
        // Checked before the cancel below, since cancelling would make the job inactive.
        val shouldReload = isCurrentLoadActive()
        loadJob?.cancel()
        loadGeneration += 1
        // Null fields in the snapshot keep the current values. Cancelling a load-more clears its
        // flags without restarting it.
        setState {
            copy(
                character = current.copy(
                    name = snapshot.name ?: current.name,
                    avatarUrl = snapshot.avatarUrl ?: current.avatarUrl,
                    isPublic = snapshot.isPublic ?: current.isPublic,
                    isRealPersonCharacter = snapshot.isRealPersonCharacter
                        ?: current.isRealPersonCharacter,
                ),
                isLoadingMore = false,
                loadMoreError = false,
            )
        }
        // Only an interrupted first-page load is restarted, so it cannot overwrite the edited
        // fields with older data.
        if (shouldReload) {
            load(reset = true)
        }
    }

    /**
     * 公私域切换需要保留加载感知，但完成后只能用新的业务快照覆盖当前详情态。
     */
    private fun updateVisibility(isPublic: Boolean) {
        val current = currentState.character ?: return
        // Owner only, one request at a time, and no request when the value already matches.
        if (!currentState.isOwner || currentState.isUpdatingVisibility || current.isPublic == isPublic) {
            return
        }
        // Blocks repeated toggles until the request finishes.
        setState { copy(isUpdatingVisibility = true) }
        viewModelScope.launch {
            try {
                val updated = withContext(ioDispatcher) {
                    // Sends the character captured before the request, even if state changes
                    // meanwhile.
                    roleGateway.updateCharacterRole(
                        character = current,
                        shouldAssign = isPublic,
                    )
                }
                // Same reload rule as applyCharacterUpdate: an interrupted first-page load is
                // restarted after the returned character is applied.
                val shouldReload = isCurrentLoadActive()
                loadJob?.cancel()
                loadGeneration += 1
                setState {
                    copy(
                        character = updated,
                        isLoadingMore = false,
                        loadMoreError = false,
                        isUpdatingVisibility = false,
                    )
                }
                // Carries the character returned by the gateway so the page can react to the new
                // value.
                sendEvent(ProfileCharacterDetailEvent.VisibilityUpdateSucceeded(updated))
                if (shouldReload) {
                    load(reset = true)
                }
            } catch (throwable: CancellationException) {
                throw throwable
            } catch (throwable: Throwable) {
                // On failure the shown character stays unchanged; only the busy flag is cleared
                // and a failure event is sent.
                errorLogger("update character visibility failed", throwable)
                setState { copy(isUpdatingVisibility = false) }
                sendEvent(ProfileCharacterDetailEvent.VisibilityUpdateFailed)
            }
        }
    }

    // The editor opens only for the owner and only once a character has loaded.
    private fun openEditor() {
        if (!currentState.isOwner) {
            return
        }
        currentState.character?.let { character ->
            sendEvent(ProfileCharacterDetailEvent.OpenEditor(character))
        }
    }

    // Nothing happens before a character has loaded; tracking runs only when the event is sent.
    private fun openCasting() {
        val character = currentState.character ?: return
        tracking.trackDetail("go_create", currentState)
        sendEvent(ProfileCharacterDetailEvent.OpenCasting(character))
    }

    // A null or blank avatar URL sends nothing; the URL is sent trimmed.
    private fun openPreview() {
        val avatarUrl = currentState.character
            ?.avatarUrl
            ?.trim()
            ?.takeIf(String::isNotEmpty)
            ?: return
        sendEvent(ProfileCharacterDetailEvent.OpenPreview(avatarUrl))
    }

    // An out-of-range index, such as a click on a list that has just been replaced, is ignored.
    private fun openWork(index: Int) {
        val work = currentState.works.getOrNull(index) ?: return
        tracking.trackDetail(
            action = "click_works",
            state = currentState,
        )
        // Tracked position is 1-based while the launch position below is 0-based: index 0 is
        // tracked as 1.
        tracking.trackWork(
            work = work,
            position = index + 1,
            isOwner = currentState.isOwner,
            surface = ProfileCharacterTemplateSurface(
                pageFrom = "character_detail_page",
                enterFrom = "character_detail_page",
                leftTabName = currentState.enterFrom,
            ),
        )
        // Under ALL, each work picks its own type: "NEST_DRAMA" (case-insensitive) opens as DRAMA
        // and anything else as INSPIRATION.
        val launchType = when (currentState.workType) {
            ProfileCharacterWorkType.DRAMA -> ProfileCharacterWorkType.DRAMA
            ProfileCharacterWorkType.INSPIRATION -> ProfileCharacterWorkType.INSPIRATION
            ProfileCharacterWorkType.ALL -> if (work.type.equals("NEST_DRAMA", ignoreCase = true)) {
                ProfileCharacterWorkType.DRAMA
            } else {
                ProfileCharacterWorkType.INSPIRATION
            }
        }
        // seedWorks passes the whole loaded list so the opened page can start from it.
        sendEvent(
            ProfileCharacterDetailEvent.OpenWork(
                launch = ProfileCharacterWorkLaunch(
                    work = work,
                    seedWorks = currentState.works,
                    position = index,
                    workType = launchType,
                    isOwner = currentState.isOwner,
                    targetSecUid = currentState.targetSecUid,
                    trackingSurface = ProfileCharacterTemplateSurface(
                        pageFrom = "character_detail_page",
                        enterFrom = "character_detail_page",
                        leftTabName = currentState.enterFrom,
                    ),
                ),
            ),
        )
    }

    // Each default keeps the dimension that is not being changed.
    private fun switchQuery(
        creatorScope: ProfileCharacterCreatorScope = currentState.creatorScope,
        workType: ProfileCharacterWorkType = currentState.workType,
    ) {
        // Re-selecting the current scope and type does nothing, not even tracking.
        if (creatorScope == currentState.creatorScope && workType == currentState.workType) {
            return
        }
        val id = characterId ?: return
        // Computed before setState, because currentState reflects the new scope afterwards.
        val creatorScopeChanged = creatorScope != currentState.creatorScope
        // Any fetch for the old query is cancelled and made stale, whether or not the new query is
        // cached.
        loadJob?.cancel()
        loadGeneration += 1
        val query = ProfileCharacterDetailQuery(
            characterId = id,
            creatorScope = creatorScope,
            workType = workType,
        )
        // pagingState's active query becomes the new one, and its snapshot tells whether this
        // query was loaded before.
        val pageSnapshot = pagingState.switchQuery(query)
        // A loaded query is restored directly, with no LOADING state and no fetch.
        if (pageSnapshot.didLoad) {
            setState {
                copy(
                    creatorScope = creatorScope,
                    workType = workType,
                    filteredWorkCount = pageSnapshot.filteredWorkCount,
                    works = pageSnapshot.works,
                    loadState = toLoadState(pageSnapshot),
                    isSwitchingQuery = false,
                    isLoadingMore = false,
                    loadMoreError = false,
                    hasMore = pageSnapshot.hasMore,
                    errorText = null,
                )
            }
        } else {
            // An unloaded query clears the list and marks isSwitchingQuery until its first page
            // arrives or fails.
            setState {
                copy(
                    creatorScope = creatorScope,
                    workType = workType,
                    filteredWorkCount = "0",
                    works = emptyList(),
                    loadState = ProfileCharacterLoadState.LOADING,
                    isSwitchingQuery = true,
                    isLoadingMore = false,
                    loadMoreError = false,
                    hasMore = true,
                    errorText = null,
                )
            }
        }
        // A scope change takes precedence for the tracking name, and tracking reads the already
        // updated state.
        tracking.trackDetail(
            action = if (creatorScopeChanged) {
                creatorScope.toCreatorScopeTrackingName(currentState.isOwner)
            } else {
                workType.toWorkTypeTrackingName()
            },
            state = currentState,
        )
        // load reads scope and type from the state set above, so it fetches the new query.
        if (!pageSnapshot.didLoad) {
            load(reset = true)
        }
    }

    // True only while a job runs and the page shows LOADING, which only reset loads and uncached
    // switches set.
    private fun isCurrentLoadActive(): Boolean {
        return loadJob?.isActive == true &&
            currentState.loadState == ProfileCharacterLoadState.LOADING
    }

    // An empty works list maps to EMPTY, any other list to CONTENT.
    private fun toLoadState(snapshot: ProfileCharacterDetailPagingState.Snapshot): ProfileCharacterLoadState {
        return if (snapshot.works.isEmpty()) {
            ProfileCharacterLoadState.EMPTY
        } else {
            ProfileCharacterLoadState.CONTENT
        }
    }

    private companion object {
        /**
         * Number of works requested per fetch, both for the first page and for load-more.
         */
        const val PAGE_SIZE = 20
    }
}
