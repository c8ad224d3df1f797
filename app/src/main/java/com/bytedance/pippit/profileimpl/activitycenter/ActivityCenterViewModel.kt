/*
 * Drives a paged list of activities for the signed-in viewer by turning intents into state updates
 * and one-off events. Account callbacks become SyncViewer intents. Most intents first call
 * onViewerChanged, which wipes state and cancels the running load when the identity key differs,
 * then reloads if Initialize has already run. loadPage runs the repository call on the IO
 * dispatcher and captures loadVersion, so results that arrive after a newer load or a reset are
 * discarded. reportActivity sends show and click reports, and reportedIds keeps each show to one
 * report per visible period.
 */
package com.bytedance.pippit.profileimpl.activitycenter

import androidx.lifecycle.viewModelScope
import com.bytedance.dreamina.account.AccountUpdateListener
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.report.business.reporter.profile.ActivityCenterReporter
import com.bytedance.pippit.profileimpl.R
import com.bytedance.pippit.profileimpl.ui.toProfileAccountIdentity
import com.mimenix.ui.mvi.BaseMviViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ActivityCenterViewModel(
    private val repository: ActivityCenterRepository,
    private val accountService: IAccountService,
) : BaseMviViewModel<ActivityCenterUiState, ActivityCenterIntent, ActivityCenterEvent>() {
    /**
     * Both callbacks map to SyncViewer, so a token update that keeps the same identity key changes
     * nothing.
     */
    private val accountListener = object : AccountUpdateListener {
        override fun onAccountChanged() = sendIntent(ActivityCenterIntent.SyncViewer)

        override fun onTokenUpdated(ucEnterFrom: String) = sendIntent(ActivityCenterIntent.SyncViewer)

    }
    /**
     * Ids already reported as shown; cleared when the page hides or the viewer changes, so a page
     * shown again reports them again.
     */
    private val reportedIds = linkedSetOf<String>()
    private var currentViewerId: String? = getViewerId()
    private var initialized = false
    private var pageVisible = false
    private var loadJob: Job? = null
    /**
     * Bumped by every load start and every viewer reset; a running load compares its captured copy
     * to tell whether it has been superseded.
     */
    private var loadVersion = 0L

    init {
        accountService.addAccountUpdateListener(accountListener)
    }

    override fun createInitialState(): ActivityCenterUiState = ActivityCenterUiState()

    override fun onCleared() {
        accountService.removeAccountUpdateListener(accountListener)
        super.onCleared()
    }

    override fun handleIntent(uiIntent: ActivityCenterIntent) {
        when (uiIntent) {
            is ActivityCenterIntent.PageVisibility -> {
                // Clears only on a visible-to-hidden transition, so repeated visibility signals
                // keep the dedupe set.
                if (pageVisible && !uiIntent.visible) reportedIds.clear()
                pageVisible = uiIntent.visible
            }
            is ActivityCenterIntent.ActivityVisible -> {
                // An item left over from a previous viewer's list, or one no longer listed, is
                // never reported.
                if (pageVisible && !onViewerChanged() && currentState.items.contains(uiIntent.item)) {
                    reportActivity(uiIntent.item, "show")
                }
            }
            ActivityCenterIntent.Initialize -> {
                // Repeated Initialize intents are ignored; only the first one triggers the initial
                // page-0 load.
                if (!initialized) {
                    initialized = true
                    loadPage(true)
                }
            }
            ActivityCenterIntent.SyncViewer -> onViewerChanged()
            ActivityCenterIntent.Refresh -> {
                // When the viewer changed, onViewerChanged has already reset and possibly
                // reloaded, so no second load starts here.
                if (!onViewerChanged()) loadPage(true)
            }
            ActivityCenterIntent.LoadMore -> {
                if (!onViewerChanged()) loadPage(false)
            }
            ActivityCenterIntent.Back -> sendEvent(ActivityCenterEvent.Close)
            is ActivityCenterIntent.OpenActivity -> {
                if (onViewerChanged() || !currentState.items.contains(uiIntent.item)) return
                reportActivity(uiIntent.item, "click")
                // A null or blank url shows the not-open message instead of opening anything.
                val jumpUrl = uiIntent.item.jumpUrl.orEmpty()
                sendEvent(
                    if (jumpUrl.isBlank()) {
                        ActivityCenterEvent.ShowMessage(R.string.pippit_profile_activity_not_open)
                    } else {
                        ActivityCenterEvent.OpenUrl(jumpUrl, currentViewerId)
                    }
                )
            }
        }
    }

    private fun getViewerId(): String? = accountService.toProfileAccountIdentity()?.identityKey()

    /**
     * Returns true after a reset. Example: the viewer goes from "a" to null on sign-out, so the
     * list empties, the job is cancelled, and a fresh page-0 load starts only if initialized.
     */
    fun onViewerChanged(): Boolean {
        val viewerId = getViewerId()
        return if (viewerId == currentViewerId) false else {
            currentViewerId = viewerId
            reportedIds.clear()
            loadJob?.cancel()
            loadVersion += 1
            setState { ActivityCenterUiState() }
            if (initialized) loadPage(true)
            true
        }
    }

    /**
     * Compares against a fresh identity read, not the cached currentViewerId.
     */
    fun isCurrentViewer(viewerId: String?): Boolean = viewerId == getViewerId()

    private fun loadPage(refresh: Boolean) {
        val current = currentState
        // A running refresh blocks every load. Load-more is also blocked while one is in flight or
        // when hasMore is false, but a refresh cancels a running load-more.
        if (current.isRefreshing || (!refresh && (current.isLoadingMore || !current.hasMore))) return
        loadJob?.cancel()
        // Example: this load captures 3, and a later refresh raises loadVersion to 4, so this
        // load's result is dropped.
        val version = ++loadVersion
        // page holds the next page to fetch; after pages 0 and 1 have loaded it is 2.
        val page = if (refresh) 0 else current.page
        // The full-screen loading phase appears only when refreshing an empty list; otherwise the
        // existing items stay shown.
        setState {
            copy(
                phase = if (refresh && items.isEmpty()) ActivityCenterPhase.LOADING else phase,
                isRefreshing = refresh,
                isLoadingMore = !refresh,
                refreshFailed = false,
                loadMoreFailed = false,
            )
        }
        loadJob = viewModelScope.launch {
            try {
                val result = withContext(Dispatchers.IO) { repository.loadPage(page) }
                // Drop results of a superseded load or of a load made for a previous viewer
                if (version != loadVersion || onViewerChanged()) return@launch
                val items = result.items.orEmpty()
                setState {
                    // A refresh replaces the list and load-more appends; an empty list after
                    // either gives the EMPTY phase.
                    val nextItems = if (refresh) items else this.items + items
                    copy(
                        phase = if (nextItems.isEmpty()) ActivityCenterPhase.EMPTY else ActivityCenterPhase.CONTENT,
                        items = nextItems,
                        page = page + 1,
                        hasMore = result.hasMore,
                        isRefreshing = false,
                        isLoadingMore = false,
                    )
                }
            } catch (error: CancellationException) {
                // Rethrown so that cancellation is not shown as a load failure.
                throw error
            } catch (_: Exception) {
                if (version != loadVersion || onViewerChanged()) return@launch
                // A failure with no items becomes ERROR; with items the content stays and the flag
                // for the failed kind is set.
                setState {
                    copy(
                        phase = if (items.isEmpty()) ActivityCenterPhase.ERROR else ActivityCenterPhase.CONTENT,
                        isRefreshing = false,
                        isLoadingMore = false,
                        refreshFailed = refresh,
                        loadMoreFailed = !refresh,
                    )
                }
                // A message is shown only when content is on screen; an empty list shows the ERROR
                // phase instead.
                if (currentState.items.isNotEmpty()) {
                    sendEvent(
                        ActivityCenterEvent.ShowMessage(
                            if (refresh) R.string.pippit_profile_activity_refresh_failed
                            else R.string.pippit_profile_activity_load_more_failed
                        )
                    )
                }
            }
        }
    }

    private fun reportActivity(item: ActivityCenterItem, action: String) {
        val actId = item.id.orEmpty()
        val actName = item.title.orEmpty()
        // A report needs both an id and a title; if either is blank, nothing is sent.
        if (actId.isBlank() || actName.isBlank()) return
        // add returns false for a repeated show, so each id is reported once; clicks are never
        // deduplicated.
        if (action == "show" && !reportedIds.add(actId)) return
        ActivityCenterReporter(
            action = action,
            activityId = actId,
            title = actName,
        ).report()
    }
}
