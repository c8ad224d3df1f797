/*
 * Routes a tapped search result to a drama conversation, a drama detail page or the creation flow
 * run by a coordinator, and a skill detail screen can lead back into creation. The controller
 * registers itself on the activity's lifecycle when constructed and forwards resume to the
 * coordinator. On destroy it cancels its pending launch job, disposes the coordinator and
 * unregisters itself. The two drama paths share one job slot, so only one of those async opens
 * runs at a time, while creation and skill detail do not use it. Fields of the passed UI state
 * fill the tracking parameters and the single-item model.
 */
package com.bytedance.ralmedor.inspiration.search

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.inspiration.entity.InspirationDetailItem
import com.bytedance.ralmedor.inspiration.entity.InspirationLynReportParams
import com.bytedance.ralmedor.inspiration.entity.InspirationLynxModel
import com.bytedance.ralmedor.inspiration.entity.InspirationMethodFrom
import com.bytedance.ralmedor.inspiration.entity.InspirationModelConfig
import com.bytedance.ralmedor.inspiration.model.InspirationSearchScene
import com.bytedance.ralmedor.inspiration.report.InspirationExploreTabTrackingData
import com.bytedance.ralmedor.inspiration.report.InspirationExploreTrackingContext
import com.bytedance.ralmedor.inspiration.report.InspirationExploreTrackingContract
import com.bytedance.ralmedor.inspiration.service.InspirationBusinessCardPayloadResolver
import com.bytedance.ralmedor.inspiration.service.InspirationCreationCoordinator
import com.bytedance.ralmedor.inspiration.service.InspirationCreationSurface
import com.bytedance.ralmedor.inspiration.service.InspirationDramaDetailLauncher
import com.bytedance.ralmedor.inspiration.service.InspirationSkillUseContext
import com.bytedance.ralmedor.skilldetail.SkillDetailActivity
import com.bytedance.dreamina.loginWithEnterParams
import com.bytedance.dreamina.storyapi.model.StoryOutlineConversationResult
import com.bytedance.dreamina.storyapi.model.StoryOutlinePreviewResult
import com.mimenix.core.api.LoginService
import com.mimenix.media.IMediaPickerService
import com.mimenix.util.showToast
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

internal class InspirationSearchQuickCreateController(
    private var activity: FragmentActivity,
    mediaService: IMediaPickerService,
    private var pageToken: String,
    private var loginEnterFrom: String,
) : DefaultLifecycleObserver {
    /**
     * Resolved lazily on first use, which happens only in openCreation when the login state is
     * checked.
     */
    private val loginService by lazy { Broker.b.a().a(LoginService::class.java).e() as LoginService }
    /**
     * The coordinator shares the activity's lifecycleScope, so its coroutines end with the
     * activity; when it finds no route it calls back here to show a toast.
     */
    private var creationCoordinator = InspirationCreationCoordinator(
        activity = activity,
        mediaService = mediaService,
        scope = activity.lifecycleScope,
        onRouteUnavailable = {
            showToast(R.string.ac_ima_InspirationSearchQuickCreateController_1)
        },
    )
    /**
     * Holds the latest drama detail or conversation launch; both paths check isActive before
     * starting, so a second tap while one is in flight is dropped.
     */
    private var job: Job? = null

    init {
        // Registering here means the controller receives onResume and onDestroy for the activity's
        // whole life with no separate attach call.
        activity.lifecycle.addObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        creationCoordinator.onResume()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Cancelling before dispose keeps an in-flight drama open from showing a toast after
        // teardown.
        job?.cancel()
        creationCoordinator.dispose()
        owner.lifecycle.removeObserver(this)
    }

    /**
     * The conversation check runs first, so an item that passes both launcher checks opens the
     * conversation; only items passing neither reach openCreation, with no skill context.
     */
    fun open(item: InspirationDetailItem, state: InspirationSearchUiState) {
        if (InspirationDramaDetailLauncher.isConversation(item)) {
            openDramaConversation(item)
            return
        }
        if (InspirationDramaDetailLauncher.isDramaDetail(item)) {
            openDramaDetail(item, state)
            return
        }
        openCreation(item, state, skillUseContext = null)
    }

    private fun openDramaDetail(item: InspirationDetailItem, state: InspirationSearchUiState) {
        if (job?.isActive == true) return
        job = activity.lifecycleScope.launch {
            // CancellationException is rethrown so cancelling the job still stops the coroutine;
            // any other error becomes a Failure value and ends in the same toast as a reported
            // failure.
            val result = try {
                InspirationDramaDetailLauncher.openDetail(
                    activity = activity,
                    item = item,
                    from = 2,
                    privateParams = InspirationSearchDramaDetailRoute.buildSearchParams(state),
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                StoryOutlinePreviewResult.Failure("open_failed", "open story outline failed")
            }
            if (result is StoryOutlinePreviewResult.Failure) {
                showToast(R.string.ac_ima_InspirationSearchQuickCreateController_2)
            }
        }
    }

    fun openSkillDetail(item: InspirationDetailItem, state: InspirationSearchUiState) {
        // Items with no resolvable skill id do nothing.
        val skillId = InspirationBusinessCardPayloadResolver.resolveSkillId(item) ?: return
        // 记录打开详情前的搜索历史，回调时与当前历史比对
        val expectedHistory = InspirationSearchHistoryStore().getHistory()
        val trackingData = InspirationExploreTabTrackingData(id = 2)
        val trackingContext = InspirationExploreTrackingContext("search", "search_page", "search")
        // Position is one-based: the item at list index 3 reports 4, and an item missing from the
        // list reports 0 because indexOf returns -1.
        val index = state.currentItems.indexOf(item) + 1
        val extraParams = buildMap<String, Any> {
            put("page_from", "search_page")
            put("enter_from", "search")
            put("tab_name", state.currentScene.toSceneValue())
            put("search_id", state.currentSearchId)
            put("query", state.submittedKeyword)
            put("skill_id", skillId)
            put("is_agent_request", "1")
            // The trending-words entry is added only when a word snapshot exists; otherwise the
            // key is left out of the map.
            state.wordSnapshot
                ?.let(::buildReportJson)
                ?.let { put("trending_words_info", it) }
        }
        // Subtracting the key set drops those three entries from the built map, so they never
        // reach the skill detail screen even if buildDetailParams adds them.
        val payloadParams = InspirationExploreTrackingContract.buildDetailParams(
            item = item,
            tab = trackingData,
            context = trackingContext,
            position = index,
            extraParams = extraParams,
        ) - setOf(
            "template_id",
            "inspiration_id",
            "template_info",
        )
        // The callback opens creation only when the search history still equals the snapshot taken
        // above, and it uses the id and material guide chosen on the detail screen rather than the
        // item's own skill id.
        activity.startActivity(
            SkillDetailActivity.keepDetailOnUse(
                SkillDetailActivity.createIntent(
                    context = activity,
                    skillId = skillId,
                    source = "search_page",
                    trackingParams = payloadParams,
                ),
            ) { selectedId: String, materialGuide: String? ->
                if (expectedHistory == InspirationSearchHistoryStore().getHistory()) {
                    openCreation(
                        item = item,
                        state = state,
                        skillUseContext = InspirationSkillUseContext(
                            skillId = selectedId,
                            materialGuideWords = materialGuide,
                        ),
                    )
                }
            },
        )
    }

    private fun openDramaConversation(item: InspirationDetailItem) {
        if (job?.isActive == true) return
        job = activity.lifecycleScope.launch {
            // Both a typed Failure result and a thrown error set failed to true, while
            // cancellation is rethrown as in openDramaDetail.
            val failed = try {
                InspirationDramaDetailLauncher.openConversation(
                    activity = activity,
                    item = item,
                    from = 2,
                ) is StoryOutlineConversationResult.Failure
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                true
            }
            if (failed) {
                showToast(R.string.ac_ima_InspirationSearchQuickCreateController_2)
            }
        }
    }

    fun openCreation(
        item: InspirationDetailItem,
        state: InspirationSearchUiState,
        skillUseContext: InspirationSkillUseContext? = null,
    ) {
        // When the user is already logged in no hook is passed; otherwise the coordinator gets a
        // function that starts login with this controller's enter-from value and hands the login
        // result to the callback the coordinator supplies.
        val requestLogin = if (loginService.isLogin) {
            null
        } else {
            { callback: (Boolean) -> Unit ->
                activity.loginWithEnterParams(
                    enterFrom = loginEnterFrom,
                    callback = callback,
                )
            }
        }
        // An explicit skill context, such as one from the skill detail callback, wins; otherwise
        // one is derived only in the SKILL scene from the item's resolved skill id, and it stays
        // null in other scenes or when no id resolves. The same scene check sets
        // preferSkillInitialState.
        creationCoordinator.open(
            item = item,
            pageToken = pageToken,
            model = buildLynxModel(item, state),
            surface = InspirationCreationSurface.EXTERNAL,
            beforePresent = requestLogin,
            skillUseContext = skillUseContext ?: item
                .takeIf { state.currentScene == InspirationSearchScene.SKILL }
                ?.let(InspirationBusinessCardPayloadResolver::resolveSkillId)
                ?.let { skillId -> InspirationSkillUseContext(skillId = skillId, materialGuideWords = null) },
            preferSkillInitialState = state.currentScene == InspirationSearchScene.SKILL,
        )
    }

    /**
     * Builds a one-item model: the id list holds only this item, position is 0 and load-more is
     * off, so the creation view cannot page past the tapped result.
     */
    private fun buildLynxModel(
        item: InspirationDetailItem,
        state: InspirationSearchUiState,
    ): InspirationLynxModel {
        // The trending-words JSON comes from the same snapshot used for skill detail tracking and
        // is null when there is no snapshot.
        val wordSnapshot = state.wordSnapshot
        return InspirationLynxModel(
            pageToken = pageToken,
            itemIds = listOf(item.inspirationId),
            position = 0,
            initInspirationId = item.inspirationId,
            tabType = 2,
            config = InspirationModelConfig(
                allowLoadMore = false,
            ),
            inspirationPoolId = null,
            cursor = null,
            pageNum = 20,
            reportParams = InspirationLynReportParams(
                enterMethod = "search_page",
                tabType = "template",
                tabName = state.currentScene.toSceneValue(),
            ),
            searchKeyword = state.submittedKeyword,
            searchTrendingWordsInfo = wordSnapshot?.let(::buildReportJson),
            searchReportId = state.currentSearchId,
            from = InspirationMethodFrom.SEARCH,
            singleItem = true,
        )
    }
}
