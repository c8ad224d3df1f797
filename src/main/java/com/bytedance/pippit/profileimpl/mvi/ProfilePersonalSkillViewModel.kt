/*
 * Drives a paged list of personal skills. Intents start loads through the repository, and each
 * load first sets a loading state, then merges the fetched page in a launched coroutine. A load
 * counter and the remembered repository cache key together decide whether a finished load may
 * still write state.
 */
package com.bytedance.pippit.profileimpl.mvi

import androidx.lifecycle.viewModelScope
import com.bytedance.pippit.profileimpl.data.ProfilePersonalSkill
import com.bytedance.pippit.profileimpl.data.ProfilePersonalSkillRepository
import com.mimenix.ui.mvi.BaseMviViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class ProfilePersonalSkillViewModel :
    BaseMviViewModel<ProfilePersonalSkillIntent, ProfilePersonalSkillState, ProfilePersonalSkillEvent>() {
    private var repository = ProfilePersonalSkillRepository()
    /**
     * Bumped on every reset; each launched load captures it, so an older load can tell it was
     * superseded.
     */
    private var loadId = 0
    private var lastKey = ""
    private var loadJob: Job? = null

    override fun createInitialState(): ProfilePersonalSkillState {
        return ProfilePersonalSkillState()
    }

    override fun handleIntent(uiIntent: ProfilePersonalSkillIntent) {
        when (uiIntent) {
            ProfilePersonalSkillIntent.Refresh -> load(true)
            // LoadMore is ignored while a load runs or once the last page said no more pages
            // exist.
            ProfilePersonalSkillIntent.LoadMore -> if (!state().loading && state().hasMore) load(
                false
            )

            is ProfilePersonalSkillIntent.SelectKind -> if (state().kind != uiIntent.kind) {
                setState { copy(kind = uiIntent.kind) }
                load(true)
            }

            is ProfilePersonalSkillIntent.Open -> if (
                lastKey == repository.cacheKey &&
                state().items.contains(uiIntent.item)
            ) {
                // Sent only when the cache key has not changed since the last reset and the item
                // is in the current list.
                sendEvent(ProfilePersonalSkillEvent.Open(uiIntent.item))
            }
        }
    }

    private fun load(refresh: Boolean) {
        val key = repository.cacheKey
        // A LoadMore after the cache key changed also restarts from page 1 instead of appending.
        val reset = refresh || key != lastKey
        if (reset) {
            loadJob?.cancel()
            loadId++
            lastKey = key
        }
        val id = loadId
        val kind = state().kind
        // For example, after page 2 is loaded, LoadMore asks for page 3, while a reset asks for
        // page 1.
        val nextPage = if (reset) 1 else state().page + 1
        // A reset drops items, page and hasMore back to defaults, keeping only the kind.
        setState { if (reset) ProfilePersonalSkillState(loading = true, kind = kind) else copy(loading = true, failed = false) }
        loadJob = viewModelScope.launch {
            try {
                val page = repository.loadPage(nextPage, kind)
                // Results of a superseded load or of a changed cache key are dropped
                if (id == loadId && key == repository.cacheKey) {
                    setState {
                        // Page 1 replaces the list; later pages append, and distinctBy keeps the
                        // first item for each id.
                        val merged = if (nextPage == 1) page.items else items + page.items
                        copy(
                            items = merged.distinctBy(ProfilePersonalSkill::id),
                            loading = false,
                            failed = false,
                            hasMore = page.hasMore,
                            page = nextPage,
                        )
                    }
                }
            } catch (error: CancellationException) {
                // Rethrown so that cancellation is not reported as a failure.
                throw error
            } catch (error: Exception) {
                // Failures of stale loads are dropped just like their results.
                if (id == loadId && key == repository.cacheKey) {
                    setState { copy(loading = false, failed = true) }
                }
            }
        }
    }
}
