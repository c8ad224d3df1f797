/*
 * Hosts the inspiration explore screen: a ViewPager2 of tab pages, kept in step with a tab bar, a
 * loading skeleton, like state and tracking. Tab config from the shared store goes into
 * applyTabConfig, which resets the adapter, picks a target tab and moves the pager. Each later
 * selection, whether by swipe through pageCallback or by tap through selectTab, ends in
 * updatePageVisibility, which marks only the selected page active while the host is visible.
 * Deep-link targets, published ids, liked ids and hot-floor jumps wait in pending fields until the
 * needed tab or fragment exists. Like and login changes from the like sync coordinator go to every
 * page fragment the adapter can find, and tab 1 is reconciled against the like snapshot.
 */
package com.bytedance.ralmedor.inspiration.explore

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bytedance.ralmedor.inspiration.InspirationDetailLauncher
import com.bytedance.ralmedor.inspiration.entity.InspirationDetailItem
import com.bytedance.ralmedor.inspiration.entity.InspirationLynReportParams
import com.bytedance.ralmedor.inspiration.entity.InspirationLynxModel
import com.bytedance.ralmedor.inspiration.entity.InspirationMethodFrom
import com.bytedance.ralmedor.inspiration.entity.InspirationModelConfig
import com.bytedance.ralmedor.inspiration.entity.intToString
import com.bytedance.ralmedor.inspiration.entity.isNestTopic
import com.bytedance.ralmedor.inspiration.model.InspirationExploreTabItem
import com.bytedance.ralmedor.inspiration.report.InspirationExploreResourceTrackingData
import com.bytedance.ralmedor.inspiration.report.InspirationExploreTabTrackingData
import com.bytedance.ralmedor.inspiration.report.InspirationExploreTrackingContext
import com.bytedance.ralmedor.inspiration.report.InspirationExploreTrackingContract
import com.bytedance.ralmedor.inspiration.search.InspirationSearchActivity
import com.bytedance.ralmedor.inspiration.search.InspirationSearchEntryScene
import com.bytedance.ralmedor.inspiration.service.InspirationCreationCoordinator
import com.bytedance.ralmedor.inspiration.service.InspirationCreationSurface
import com.bytedance.ralmedor.inspiration.service.InspirationLikeManager
import com.bytedance.ralmedor.inspiration.service.InspirationLikeSyncCoordinator
import com.bytedance.ralmedor.inspiration.service.InspirationLikeSyncCoordinator.LikeChange
import com.bytedance.ralmedor.inspiration.service.InspirationLikesPageReconciler
import com.bytedance.ralmedor.inspiration.service.InspirationSkillUseContext
import com.bytedance.ralmedor.inspiration.service.sourceName
import com.bytedance.dreamina.loginWithEnterParams
import com.bytedance.dreamina.ui.delegate.fragment.DelegateFragment
import com.bytedance.android.broker.Broker
import com.google.gson.Gson
import com.mimenix.core.api.LoginService
import com.mimenix.core.ext.openUrl
import com.mimenix.media.IMediaPickerService
import com.mimenix.ui.activity.getStatusBarHeight
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.android.ext.android.inject

/**
 * Implements InspirationExplorePageHost, so child pages call back here for tab tracking data, like
 * changes, banner events and creation requests.
 */
class InspirationExploreFragment : DelegateFragment(), InspirationExplorePageHost {
    private val mediaPickerService: IMediaPickerService by inject()
    /**
     * Resolved on first access by taking the first agent the broker returns and casting it to
     * LoginService.
     */
    private val loginService: LoginService by lazy { Broker.get().createAgent(LoginService::class.java).first() as LoginService }
    /**
     * Set in onViewCreated. Reading it or likeSync before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var creationCoordinator: InspirationCreationCoordinator
    lateinit var likeSync: InspirationLikeSyncCoordinator
    private var tabItems: List<InspirationExploreTabItem> = emptyList()
    /**
     * Null until a tab config has been applied. The page callback, selectTab and applyTabConfig
     * all write it.
     */
    private var selectedTabId: Int? = null
    /**
     * Visibility as set by the host through setPageVisible, tracked apart from the resume state
     * that visibilitySession receives.
     */
    private var visible = false
    /**
     * A deep-link tab that is not in tabItems yet. applyTabConfig clears it once it picks any
     * target, even when this id was not in the new config.
     */
    private var pendingTabId: Int? = null
    /**
     * Tabs that have reported a first-screen result. The skeleton hides once the selected tab is
     * in this set, and the set is pruned to the current config's tabs.
     */
    private var loadedTabIds = mutableSetOf<Int>()
    private var skeletonView: InspirationExploreSkeletonView? = null

    /**
     * Creates one page fragment per tab and keeps a tab-id-to-fragment map. Fragments that
     * FragmentStateAdapter restores on its own skip createFragment, so collectFragments finds them
     * again by the "f" + itemId tag that ViewPager2 gives them.
     */
    private class ExplorePagerAdapter(
        host: Fragment,
        private val onCreated: (Int, Fragment) -> Unit
    ) : FragmentStateAdapter(host) {
        private val hostFragment = host
        private var tabItems: List<InspirationExploreTabItem> = emptyList()
        private val fragmentsByTabId = mutableMapOf<Int, Fragment>()
        /**
         * Keyed by fragment instance, so onCreated runs once per instance even when createFragment
         * and collectFragments both register it.
         */
        private val attachedFragments = mutableSetOf<Fragment>()

        override fun getItemCount(): Int = tabItems.size

        fun getFragments(): Map<Int, Fragment> {
            // Child fragments can only be looked up while the host is attached.
            if (!hostFragment.isAdded) return emptyMap()
            collectFragments()
            return fragmentsByTabId
        }

        private fun collectFragments() {
            // Tabs without an id are skipped. Because getItemId returns the tab id, tab 4's page
            // carries the tag "f4".
            tabItems.mapNotNull { it.id }.forEach { id ->
                val fragment = hostFragment.childFragmentManager.findFragmentByTag("f$id")
                if (fragment != null) registerFragment(id, fragment)
            }
        }

        /**
         * Stable ids are tab ids, so a page keeps its fragment when tabs are reordered. A tab with
         * no id maps to Long.MIN_VALUE.
         */
        override fun getItemId(position: Int): Long = tabItems[position].id?.toLong() ?: Long.MIN_VALUE

        override fun createFragment(position: Int): Fragment {
            // A tab reaching the pager without an id throws IllegalStateException here.
            val id = tabItems[position].id ?: error("displayable inspiration tab must have id")
            // Tab 3 is backed by the tiered hot page.
            val fragment = if (id == 3) {
                InspirationHotTieredPageFragment.newInstance()
            } else {
                InspirationExplorePageFragment.newInstance(id)
            }
            registerFragment(id, fragment)
            return fragment
        }

        fun updateTabs(items: List<InspirationExploreTabItem>) {
            tabItems = items.toList()
            // Drops map entries for tabs that are gone. With stable ids and containsItem,
            // notifyDataSetChanged keeps the fragments of tabs that remain.
            fragmentsByTabId.keys.retainAll(items.mapNotNull { it.id }.toSet())
            notifyDataSetChanged()
        }

        override fun containsItem(itemId: Long): Boolean = tabItems.any { it.id?.toLong() == itemId }

        private fun registerFragment(tabId: Int, fragment: Fragment) {
            fragmentsByTabId[tabId] = fragment
            // add returns false for an instance already seen, so configurePage is not re-run on
            // it.
            if (attachedFragments.add(fragment)) onCreated(tabId, fragment)
        }
    }
    private lateinit var pager: ViewPager2
    private lateinit var tabBar: InspirationExploreTabBarView
    private var contentInsetController: InspirationExploreContentInsetController? = null

    private lateinit var pagerAdapter: ExplorePagerAdapter

    private var firstScreenListener: ((Int, InspirationExploreFirstScreenResult) -> Unit)? = null
    private var eventSink: InspirationExploreFirstScreenEventSink? = null
    private var deliveryListener: ((InspirationExploreFirstScreenDelivery) -> Unit)? = null
    private var lastReportedTabId: Int? = null
    private var lastLikesVersion = 0L
    private var likesFragment: InspirationExplorePageFragment? = null
    private var pendingHotFloor: String? = null
    private var pendingInspirationId: String? = null
    private var pendingLikeChangeId: String? = null
    override var trackingContext = InspirationExploreTrackingContext()
        private set
    private val firstScreenSession = InspirationExploreFirstScreenSession(SystemClock.elapsedRealtime())
    private val visibilitySession = InspirationPageVisibilitySession()

    /**
     * On selection, records the tab and updates the tab bar. During a drag it leaves the tab bar
     * alone, because tabPreselection handles it then. Enter-category is reported only on a real
     * change: a swipe from 2 to 3 reports (2, 3) once, and reselecting 3 reports nothing.
     * Visibility and the hot floor are posted, so they run on a later turn of the main loop.
     */
    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            val tabId = tabItems.getOrNull(position)?.id ?: return
            val previous = lastReportedTabId
            selectedTabId = tabId
            if (!tabPreselection.isDragging) tabBar.selectTab(tabId, true)
            if (previous != tabId) {
                InspirationExploreTrackingContract.reportEnterCategory(previous, tabId, trackingContext)
                lastReportedTabId = tabId
            }
            pager.post {
                updatePageVisibility()
                applyPendingHotFloor()
            }
        }
    }

    private lateinit var tabPreselection: InspirationExploreTabPreselection

    /**
     * A repeated value is ignored. Hiding drops the pending published id and clears tab 2's
     * published marker. The isInitialized guards allow this call before the view exists.
     */
    fun setPageVisible(visible: Boolean) {
        if (this.visible == visible) return
        this.visible = visible
        if (!visible) {
            pendingInspirationId = null
            if (this::pagerAdapter.isInitialized) {
                getFragmentForTab(2)?.clearPublished()
            }
        }
        // The session turns the change into an effect. Its show and duration events go out through
        // applyVisibilityEffect.
        applyVisibilityEffect(visibilitySession.setVisible(visible, SystemClock.elapsedRealtime()))
        if (this::pagerAdapter.isInitialized) updatePageVisibility()
    }

    fun updateTrackingContext(entranceFrom: String?, pageFrom: String? = null, enterFrom: String? = null) {
        trackingContext = trackingContext.withValues(entranceFrom, pageFrom, enterFrom)
    }

    /**
     * Priority of the target tab: an explicit child tab first, then 3 when a hot floor is given,
     * then 2 when a published id is given, otherwise nothing changes. For example, child_tab "1"
     * plus a floor selects tab 1, and the floor stays pending until tab 3 is selected.
     */
    fun handleDeepLink(inspirationQueryJson: String?) {
        val request = parseDeepLink(inspirationQueryJson) ?: return
        trackingContext = request.trackingContext ?: trackingContext
        request.hotFloor?.let { pendingHotFloor = it }
        request.publishedInspirationId?.let { setPendingInspirationId(it) }
        val targetTabId = request.childTabId
            ?: request.hotFloor?.let { 3 }
            ?: request.publishedInspirationId?.let { 2 }
            ?: return
        // Before tabs are loaded, the target is stored in pendingTabId and applyTabConfig picks it
        // up.
        if (tabItems.any { it.id == targetTabId }) selectTab(targetTabId, animated = true) else pendingTabId = targetTabId
        if (this::pagerAdapter.isInitialized) applyPendingHotFloor()
    }

    /**
     * Marks the tab loaded first, so the skeleton can hide before listeners run.
     */
    override fun onFirstScreenResult(tabId: Int, result: InspirationExploreFirstScreenResult) {
        loadedTabIds.add(tabId)
        updateSkeleton()
        firstScreenListener?.invoke(tabId, result)
        val outcome = when (result) {
            InspirationExploreFirstScreenResult.CONTENT -> InspirationExploreFirstScreenOutcome.CONTENT
            InspirationExploreFirstScreenResult.EMPTY -> InspirationExploreFirstScreenOutcome.EMPTY
            InspirationExploreFirstScreenResult.ERROR -> InspirationExploreFirstScreenOutcome.ERROR
        }
        // A null payload from the session means nothing is delivered for this result.
        val payload = firstScreenSession.buildPayload(
            tabId,
            outcome,
            SystemClock.elapsedRealtime()
        ) ?: return
        // A reporter is built per call, so it uses whatever sink setEventSink last set.
        val delivery = InspirationExploreFirstScreenReporter(eventSink).deliver(payload)
        deliveryListener?.invoke(delivery)
    }

    private fun applyVisibilityEffect(effect: InspirationPageVisibilityEffect) {
        if (effect.shouldReportShow) InspirationExploreTrackingContract.reportPage("show", trackingContext)
        // Durations arrive in milliseconds and are reported in seconds, so 2500 becomes 2.5.
        effect.durationMilliseconds?.let { InspirationExploreTrackingContract.reportPageDuration(it / 1000.0) }
    }

    /**
     * Uses tab 3's tracking data. Only the hot-page callbacks and openHotItem call it.
     */
    private fun trackItemEvent(eventName: String, item: InspirationDetailItem, floorId: String?) {
        InspirationExploreTrackingContract.reportTemplateAction(
            eventName,
            item,
            getTabTrackingData(3),
            trackingContext,
            floorId
        )
    }

    fun getTabConfigStore(): InspirationExploreTabConfigStore =
        InspirationExploreTabConfigStore.getInstance()

    fun refreshCurrentPage() {
        refreshCurrentPageFromPager()
    }

    override fun refreshState() {
        InspirationExploreTrackingContract.reportPage(
            "inspiration_refresh",
            trackingContext
        )
    }

    /**
     * Every emission from the like manager re-runs the tab 1 reconcile. The collection is tied to
     * the view lifecycle, so it ends when the view is destroyed.
     */
    private fun collectDetailLikeChanges() {
        viewLifecycleOwner.lifecycleScope.launch {
            InspirationLikeManager.changes.collect { syncLikesToPage() }
        }
    }

    private fun setupLikeSync() {
        // Login, single like change and snapshot events come back through these callbacks.
        // stopListening in onDestroyView pairs with startListening.
        likeSync = InspirationLikeSyncCoordinator(viewLifecycleOwner.lifecycleScope, loginService)
            .apply {
                loginStatusCallback = { onLoginStatusChanged(it) }
                likeChangeCallback = { dispatchLikeToPages(it) }
                snapshotCallback = {
                    syncLikesToPage()
                }
                startListening()
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.inspiration_fragment_explore, container, false)

    /**
     * Order matters here. The coordinators exist before the adapter, so page callbacks find them
     * set. tabPreselection exists before loadTabs, because applyTabConfig resets it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        skeletonView = view.findViewById(R.id.inspiration_explore_skeleton)
        creationCoordinator = InspirationCreationCoordinator(
            requireActivity(),
            mediaPickerService,
            viewLifecycleOwner.lifecycleScope
        )
        setupLikeSync()
        // An argument of -1 means there is no bottom obstruction view. Any other id is looked up
        // in the activity's hierarchy.
        contentInsetController = InspirationExploreContentInsetController(
            view,
            requireActivity().getStatusBarHeight(),
            arguments?.getInt("bottom_obstruction_view_id", -1)?.takeIf { it != -1 }
                ?.let { requireActivity().findViewById<View>(it) }
        ).also(InspirationExploreContentInsetController::attach)
        tabBar = view.findViewById(R.id.inspiration_explore_tab_bar)
        pager = view.findViewById(R.id.inspiration_explore_pager)
        pagerAdapter = ExplorePagerAdapter(this) { tabId, fragment -> configurePage(tabId, fragment) }
        pager.adapter = pagerAdapter
        // Highlights the tab under the finger during a drag, before the page is selected.
        // Positions without a tab id are ignored.
        tabPreselection = InspirationExploreTabPreselection(pager) { position ->
            val tabId = tabItems.getOrNull(position)?.id ?: return@InspirationExploreTabPreselection
            tabBar.selectTab(tabId, true)
        }
        pager.registerOnPageChangeCallback(pageCallback)
        pager.registerOnPageChangeCallback(tabPreselection)
        tabBar.onTabSelected = { tabId, fromUser ->
            // Tapping the already selected tab refreshes it instead of switching.
            val isCurrentTabClick = fromUser && selectedTabId == tabId && !tabPreselection.isDragging
            if (isCurrentTabClick) {
                refreshCurrentPageFromPager()
            } else {
                selectTab(tabId, animated = true)
            }
        }
        view.findViewById<View>(R.id.inspiration_explore_search_icon)
            .setOnClickListener { onSearchClick(it) }
        collectDetailLikeChanges()
        loadTabs()
    }

    /**
     * Applies the store's current config at once. fromCache is passed as the inverse of
     * hasCachedConfig. Without a cached config, the awaited config is then applied with fromCache
     * false. With a cached config, the immediate apply is the only one.
     */
    private fun loadTabs() {
        val store = getTabConfigStore()
        store.currentConfig()?.let { config ->
            applyTabConfig(config, fromCache = !store.hasCachedConfig())
        }
        if (store.hasCachedConfig()) return
        viewLifecycleOwner.lifecycleScope.launch {
            // An empty prefetch result leaves the tabs that are already shown.
            store.awaitConfig().let { config -> applyTabConfig(config, fromCache = false) }
        }
    }

    /**
     * An empty tab list is ignored, so the tabs already shown stay.
     */
    fun applyTabConfig(config: InspirationExploreTabConfig, fromCache: Boolean) {
        val items = config.tabs
        if (items.isEmpty()) return
        tabPreselection.resetDragState()
        tabItems = items
        val availableTabIds = items.mapNotNull { it.id }.toSet()
        loadedTabIds.retainAll(availableTabIds)
        // The first candidate that exists in the new tabs wins. For example, with tabs {1,2,3},
        // pending 5 and selected 2, the target is 2.
        val targetTabId = listOfNotNull(
            pendingTabId?.takeIf { it in availableTabIds },
            selectedTabId?.takeIf { it in availableTabIds },
            config.resolveTabId()?.takeIf { it in availableTabIds },
            items.firstOrNull()?.id
        ).firstOrNull() ?: return
        // The first-screen session learns which tab opens first and whether its config came from
        // cache.
        firstScreenSession.recordStatus(targetTabId, fromCache)
        pendingTabId = null
        selectedTabId = targetTabId
        pagerAdapter.updateTabs(items)
        // Keeps every page alive, for example 3 for four tabs. The floor of 1 is needed because
        // ViewPager2 rejects a limit of 0.
        pager.offscreenPageLimit = maxOf(items.size - 1, 1)
        tabBar.setTabs(items, targetTabId)
        val targetPosition = items.indexOfFirst { it.id == targetTabId }
        // An index of -1 is clamped to the first page.
        pager.setCurrentItem(maxOf(targetPosition, 0), false)
        // resetDragState cleared the drag flag. If the user is still dragging, the state is fed
        // back so preselection keeps tracking the drag.
        if (pager.scrollState == ViewPager2.SCROLL_STATE_DRAGGING) {
            tabPreselection.onPageScrollStateChanged(ViewPager2.SCROLL_STATE_DRAGGING)
        }
        pager.post { updatePageVisibility() }
    }

    /**
     * Unknown tab ids are ignored. The old page is deactivated before the pager moves, and
     * updatePageVisibility then activates the new one. The page callback still fires from
     * setCurrentItem and reports the category change.
     */
    fun selectTab(tabId: Int, animated: Boolean) {
        val index = tabItems.indexOfFirst { it.id == tabId }
        if (index < 0) return
        tabPreselection.resetDragState()
        if (selectedTabId != tabId) {
            getFragmentForTab(selectedTabId)?.setPageActive(false)
        }
        selectedTabId = tabId
        tabBar.selectTab(tabId, animated)
        pager.setCurrentItem(index, animated)
        updatePageVisibility()
        applyPendingHotFloor()
    }

    fun isTabActive(tabId: Int): Boolean = visible && selectedTabId == tabId

    /**
     * Refreshes by page type. Other fragment types are ignored.
     */
    fun refreshCurrentPageFromPager() {
        val tabId = selectedTabId ?: return
        when (val fragment = pagerAdapter.getFragments()[tabId]) {
            is InspirationExplorePageFragment -> fragment.scrollToTopAndRefresh()
            is InspirationHotTieredPageFragment -> fragment.refreshToTop()
            else -> Unit
        }
    }

    /**
     * Runs once per fragment instance through the adapter's onCreated. Tab 2 receives any pending
     * published id. Only the hot tiered page gets the callbacks below.
     */
    fun configurePage(tabId: Int, fragment: Fragment) {
        if (fragment is InspirationExplorePageFragment && tabId == 2) {
            pendingInspirationId?.let(fragment::onInspirationPublished)
        }
        val hotFragment = fragment as? InspirationHotTieredPageFragment ?: return
        hotFragment.setOnFirstScreenResult { result -> onFirstScreenResult(tabId, result) }
        hotFragment.setOnFirstScreenRender { refreshState() }
        // A click opens the detail view through openHotItem. A tap (below) goes straight to
        // creation.
        hotFragment.setOnItemClick { item, floorId, clickedView -> openHotItem(item, floorId, clickedView) }
        hotFragment.setOnItemTap { item, floorId ->
            trackItemEvent("go_creation", item, floorId)
            requestCreation(
                item,
                tabId,
                "inspiration_hot_${item.inspirationId}",
                createLynReportParams(item, tabId, floorId)
            )
        }
        hotFragment.setOnItemExposed { item, floorId -> trackItemEvent("show", item, floorId) }
        hotFragment.setOnFloorTitleAction { floorId, item ->
            InspirationExploreTrackingContract.reportFloorMoreClick(
                floorId,
                InspirationExploreTrackingContract.templateTypeOf(item?.inspirationType),
                trackingContext
            )
        }
        // A floor that was waiting for this fragment can be applied now.
        applyPendingHotFloor()
    }

    /**
     * Nest-topic items open creation instead of detail. Other items open detail with every id in
     * the clicked floor's group, so the detail view can page through them. An empty group falls
     * back to just this item. The floor id is passed on as the model's input type.
     */
    fun openHotItem(item: InspirationDetailItem, floorId: String, clickedView: View) {
        trackItemEvent("click", item, floorId)
        if (item.isNestTopic()) {
            requestCreation(
                item,
                3,
                "inspiration_hot_${item.inspirationId}",
                createLynReportParams(item, 3, floorId)
            )
            return
        }
        val detailItems = getHotTieredFragment()?.getGroupItems(floorId).orEmpty()
        val itemIds = detailItems.map(InspirationDetailItem::inspirationId)
        val activity = requireActivity()
        val model = createLynReportParams(item, 3, floorId)
        InspirationDetailLauncher.launch(
            activity,
            model.copy(
                itemIds = itemIds.ifEmpty { listOf(item.inspirationId) },
                config = InspirationModelConfig(false),
                reportParams = model.reportParams.copy(enterMethod = "click_use")
            ),
            clickedView
        )
    }

    /**
     * Resume and pause report to the same session as setPageVisible, so show and duration events
     * reflect both visibility and resume state.
     */
    override fun onResume() {
        super.onResume()
        applyVisibilityEffect(visibilitySession.setResumed(true, SystemClock.elapsedRealtime()))
        creationCoordinator.onResume()
    }

    override fun onPause() {
        applyVisibilityEffect(visibilitySession.setResumed(false, SystemClock.elapsedRealtime()))
        super.onPause()
    }

    /**
     * Releases references and coordinators first. Then both pager callbacks are unregistered and
     * the adapter is cleared, so the pager holds no links to this view's state.
     */
    override fun onDestroyView() {
        skeletonView = null
        contentInsetController?.detach()
        contentInsetController = null
        applyVisibilityEffect(visibilitySession.setResumed(false, SystemClock.elapsedRealtime()))
        creationCoordinator.dispose()
        likeSync.stopListening()
        pager.unregisterOnPageChangeCallback(pageCallback)
        pager.unregisterOnPageChangeCallback(tabPreselection)
        pager.adapter = null
        super.onDestroyView()
    }

    private fun updateSkeleton() {
        // True when no tab is selected (null does not equal false) or when the selected tab has
        // not loaded. For example, selected 3 with loaded {1} shows the skeleton.
        val showSkeleton = selectedTabId?.let { it !in loadedTabIds } != false
        skeletonView?.applyState(showSkeleton, visible)
    }

    /**
     * A page is active only when the host is visible and the page's tab is selected. Tab 2 also
     * reports exposure. Like statuses of the selected page are refreshed last.
     */
    fun updatePageVisibility() {
        updateSkeleton()
        pagerAdapter.getFragments().forEach { (tabId, fragment) ->
            val active = visible && selectedTabId == tabId
            when (fragment) {
                is InspirationExplorePageFragment -> fragment.setPageActive(active)
                is InspirationHotTieredPageFragment -> fragment.setUserVisible(active)
            }
        }
        if (visible && selectedTabId == 2) {
            getFragmentForTab(2)?.reportVisibleExposure()
        }
        refreshSelectedInteractionStatus()
    }

    /**
     * Skips the network refresh when the selected page has no items.
     */
    private fun refreshSelectedInteractionStatus() {
        val tabId = selectedTabId ?: return
        val currentItems = when (val fragment = pagerAdapter.getFragments()[tabId]) {
            is InspirationExplorePageFragment -> fragment.getCurrentItems()
            is InspirationHotTieredPageFragment -> fragment.getAllItems()
            else -> emptyList()
        }
        if (currentItems.isNotEmpty()) refreshInteractionStatus(tabId, currentItems)
    }

    fun setEventSink(sink: InspirationExploreFirstScreenEventSink?) {
        eventSink = sink
    }

    /**
     * The name is null when the tab id is not in the current tabs.
     */
    override fun getTabTrackingData(tabId: Int): InspirationExploreTabTrackingData =
        InspirationExploreTabTrackingData(
            tabId,
            tabItems.firstOrNull { it.id == tabId }?.name
        )

    /**
     * Items on tab 1 trigger a likes reconcile. Like statuses are fetched only for the visible,
     * selected tab with items.
     */
    override fun showDetailItems(tabId: Int, items: List<InspirationDetailItem>) {
        if (tabId == 1) syncLikesToPage()
        if (visible && selectedTabId == tabId && items.isNotEmpty()) {
            refreshInteractionStatus(tabId, items)
        }
    }

    override fun applyLikeChange(change: LikeChange) {
        likeSync.onLikeChanged(change)
    }

    override fun onFeatureBannerClick(position: Int, item: InspirationFeatureBannerItem) {
        trackBannerEvent("click", position, item)
        // H5 banners open their url. Inspiration banners start creation with tab 2 as the source
        // tab.
        when (val target = item.target) {
            is InspirationFeatureBannerTarget.H5 -> openUrl(requireContext(), target.url)
            is InspirationFeatureBannerTarget.Inspiration -> requestCreation(
                target.item,
                2,
                "inspiration_banner_${target.item.inspirationId}",
                createLynReportParams(target.item, 2, null)
            )
        }
    }

    override fun onFeatureBannerShow(position: Int, item: InspirationFeatureBannerItem) {
        trackBannerEvent("show", position, item)
    }

    /**
     * Position is reported 1-based, so the first banner (0) is reported as 1. The resource id is
     * the url for H5 banners and the inspiration id otherwise. The url and template fields are
     * filled only for their own kind.
     */
    private fun trackBannerEvent(eventName: String, position: Int, item: InspirationFeatureBannerItem) {
        val target = item.target
        val isH5 = target is InspirationFeatureBannerTarget.H5
        val resourceId = when (target) {
            is InspirationFeatureBannerTarget.H5 -> target.url
            is InspirationFeatureBannerTarget.Inspiration -> target.item.inspirationId
        }
        val resourceType = if (isH5) "webview" else "template"
        val data = InspirationExploreResourceTrackingData(
            resourceType,
            resourceId,
            position + 1,
            (target as? InspirationFeatureBannerTarget.Inspiration)?.item?.inspirationId,
            webviewUrl = (target as? InspirationFeatureBannerTarget.H5)?.url
        )
        InspirationExploreTrackingContract.reportResourcePosition(eventName, data, 2, trackingContext)
    }

    /**
     * Null when the id is null, when no fragment is known for the tab, or when that tab's fragment
     * is not an explore page, as with the hot tiered page.
     */
    private fun getFragmentForTab(tabId: Int?): InspirationExplorePageFragment? =
        tabId?.let { pagerAdapter.getFragments()[it] } as? InspirationExplorePageFragment

    private fun getHotTieredFragment(): InspirationHotTieredPageFragment? =
        pagerAdapter.getFragments()[3] as? InspirationHotTieredPageFragment

    /**
     * Works only on tab 1's fragment. A new fragment instance resets the seen revision, so its
     * first sync reconciles fully. With revision 5 and last 3, hasNewVersion is true and last
     * becomes 5. A repeat call at 5 then passes false. A null plan changes nothing.
     */
    fun syncLikesToPage() {
        val fragment = getFragmentForTab(1) ?: return
        if (likesFragment !== fragment) {
            likesFragment = fragment
            lastLikesVersion = 0L
        }
        // A liked id from dispatchLikeToPages is revealed once, then dropped.
        pendingLikeChangeId?.let {
            fragment.revealLikedItem(it)
            pendingLikeChangeId = null
        }
        val snapshot = likeSync.currentSnapshot
        val hasNewVersion = snapshot.revision > lastLikesVersion
        val plan = InspirationLikesPageReconciler.reconcile(
            snapshot,
            fragment.getCurrentItems(),
            hasNewVersion
        )
        if (hasNewVersion) lastLikesVersion = snapshot.revision
        val nextPlan = plan ?: return
        nextPlan.changes.forEach(fragment::onLikeChanged)
        fragment.prependLikedItems(nextPlan.items)
    }

    private fun onSearchClick(view: View) {
        InspirationExploreTrackingContract.reportPage(
            "search",
            trackingContext
        )
        // Opens search in the inspiration scene, passed as an intent extra.
        val intent = Intent(requireContext(), InspirationSearchActivity::class.java)
            .putExtra(
                "scene",
                InspirationSearchEntryScene.INSPIRATION.routeValue
            )
        startActivity(intent)
    }

    /**
     * Blank ids are ignored. The id is kept for a tab 2 fragment created later through
     * configurePage, and pushed now if one exists.
     */
    fun setPendingInspirationId(inspirationId: String) {
        if (inspirationId.isBlank()) return
        pendingInspirationId = inspirationId
        if (this::pagerAdapter.isInitialized) {
            getFragmentForTab(2)?.onInspirationPublished(inspirationId)
        }
    }

    /**
     * A like sets the id to reveal on tab 1. An unlike clears it only when it matches, so unliking
     * a different item keeps the pending reveal.
     */
    fun dispatchLikeToPages(change: LikeChange) {
        if (change.isLiked) {
            pendingLikeChangeId = change.inspirationId
        } else if (pendingLikeChangeId == change.inspirationId) {
            pendingLikeChangeId = null
        }
        pagerAdapter.getFragments().values.forEach { fragment ->
            when (fragment) {
                is InspirationExplorePageFragment -> fragment.onLikeChanged(change)
                is InspirationHotTieredPageFragment -> fragment.updateLike(
                    change.inspirationId,
                    change.isLiked,
                    change.likeCount
                )
            }
        }
    }

    /**
     * Reloads tabs and resets like tracking, so the next sync reconciles from scratch. Pages are
     * told about the new account, and statuses are refreshed only after login.
     */
    fun onLoginStatusChanged(isLogin: Boolean) {
        loadTabs()
        lastLikesVersion = 0L
        pendingLikeChangeId = null
        pagerAdapter.getFragments().values.forEach { fragment ->
            when (fragment) {
                is InspirationExplorePageFragment -> fragment.onAccountChanged(isLogin)
                is InspirationHotTieredPageFragment -> fragment.notifyAccountChanged(isLogin)
            }
        }
        if (isLogin) refreshSelectedInteractionStatus()
    }

    /**
     * Applies only while tab 3 is selected and its fragment exists. Otherwise the floor stays
     * pending for the next caller: the page callback, selectTab, configurePage or handleDeepLink.
     */
    fun applyPendingHotFloor() {
        val hotFloor = pendingHotFloor ?: return
        if (selectedTabId != 3) return
        getHotTieredFragment()?.scrollToFloor(hotFloor) ?: return
        pendingHotFloor = null
    }

    /**
     * Searches every known page in map order and returns the first item whose id matches.
     */
    fun findItemById(inspirationId: String?): InspirationDetailItem? =
        pagerAdapter.getFragments().values.asSequence()
            .flatMap { fragment ->
                when (fragment) {
                    is InspirationExplorePageFragment -> fragment.getCurrentItems()
                    is InspirationHotTieredPageFragment -> fragment.getAllItems()
                    else -> emptyList()
                }
            }
            .firstOrNull { it.inspirationId == inspirationId }

    /**
     * The fragment is looked up after the request finishes, so a replaced page still gets the
     * statuses. A failed result applies nothing.
     */
    private fun refreshInteractionStatus(tabId: Int, items: List<InspirationDetailItem>) {
        viewLifecycleOwner.lifecycleScope.launch {
            likeSync.refreshInteractionStatus(items, tabId).onSuccess { statuses ->
                when (val fragment = pagerAdapter.getFragments()[tabId]) {
                    is InspirationExplorePageFragment -> fragment.applyLikeStatuses(statuses)
                    is InspirationHotTieredPageFragment -> fragment.updateLikeStatuses(statuses)
                }
            }
        }
    }

    override fun requestCreation(
        item: InspirationDetailItem,
        sourceTabId: Int,
        pageToken: String,
        inspirationModel: InspirationLynxModel,
        skillId: String?,
        skillName: String?
    ) {
        // When the user is logged in, no login step is passed. Otherwise the coordinator gets a
        // requester that runs login with inspiration enter params and hands the success flag to
        // the coordinator's callback.
        val isLogin = loginService.isLogin
        val loginRequester: (((Boolean) -> Unit) -> Unit)? = if (isLogin) {
            null
        } else {
            val sourceName = sourceName(sourceTabId)
            val requester: ((Boolean) -> Unit) -> Unit = { onLoginFinished ->
                requireActivity().loginWithEnterParams(
                    enterFrom = "inspiration",
                    params = mapOf(
                        "key_uc_enter_from" to "inspiration",
                        "key_uc_enter_method" to sourceName,
                        "report_info" to Gson().toJson(
                            mapOf(
                                "enter_from" to "inspiration",
                                "enter_method" to sourceName,
                                "edit_type" to item.inspirationType.orEmpty()
                            )
                        )
                    ),
                    callback = { isSuccess -> onLoginFinished(isSuccess) }
                )
            }
            requester
        }
        // Skill context is built only when a skill id is present. The skill name may be null.
        creationCoordinator.open(
            item,
            pageToken,
            inspirationModel,
            InspirationCreationSurface.EXTERNAL,
            beforePresent = loginRequester,
            skillUseContext = if (skillId != null) InspirationSkillUseContext(skillId, skillName) else null
        )
    }

    /**
     * queryItems may be a nested object, a JSON string, or data.queryItems. When none of these
     * works, the root is read directly. For example, {"queryItems":"{\"child_tab\":2}"} gives
     * child tab 2. Any parse exception returns null.
     */
    private fun parseDeepLink(rawQueryItems: String?): DeepLinkRequest? {
        if (rawQueryItems.isNullOrBlank()) return null
        return runCatching {
            val root = JSONObject(rawQueryItems)
            val queryItems = when (val value = root.opt("queryItems")) {
                is JSONObject -> value
                is String -> runCatching { JSONObject(value) }.getOrNull()
                else -> root.optJSONObject("data")?.optJSONObject("queryItems")
            } ?: root
            DeepLinkRequest(
                childTabId = queryItems.getOptionalInt("child_tab", "childTab"),
                hotFloor = queryItems.getNonBlankString("inspiration_hotspot_floor", "inspirationHotspotFloor"),
                publishedInspirationId = parseUgcPublishCallback(queryItems),
                trackingContext = trackingContext.withValues(
                    queryItems.getOptionalString("entrance_from", "entranceFrom"),
                    queryItems.getOptionalString("page_from", "pageFrom"),
                    queryItems.getOptionalString("enter_from", "enterFrom")
                )
            )
        }.getOrNull()
    }

    private fun parseUgcPublishCallback(queryItems: JSONObject): String? {
        // The snake_case key is used when present. Otherwise the camelCase key is used.
        val callback = queryItems.opt(if (queryItems.has("ugc_publish_callback")) "ugc_publish_callback" else "ugcPublishCallback")
        return InspirationExplorePublishCallbackParser.extractPublishInspirationId(callback)
    }

    /**
     * A missing key yields an empty string from optString, which becomes null.
     */
    private fun JSONObject.getNonBlankString(key: String, fallbackKey: String): String? {
        val value = optString(if (has(key)) key else fallbackKey)
        return value.takeUnless { it.isBlank() }
    }

    /**
     * Only real string values are returned. A number under the key gives null.
     */
    private fun JSONObject.getOptionalString(key: String, fallbackKey: String): String? {
        val existingKey = when {
            has(key) -> key
            has(fallbackKey) -> fallbackKey
            else -> return null
        }
        return opt(existingKey) as? String
    }

    /**
     * Numbers are truncated and strings are parsed, so 2.9 gives 2, "3" gives 3, and "abc" gives
     * null.
     */
    private fun JSONObject.getOptionalInt(key: String, fallbackKey: String): Int? {
        return when (val value = opt(if (has(key)) key else fallbackKey)) {
            is Number -> value.toInt()
            is String -> value.toIntOrNull()
            else -> null
        }
    }

    /**
     * Builds a single-item model. Its id combines the current time in milliseconds and the source
     * tab, for example "inspiration_native_<ms>_3". enterFrom is forced to click_inspiration.
     * hotspotType is the floor id from hot-page callers and null for banners.
     */
    fun createLynReportParams(
        item: InspirationDetailItem,
        sourceTabId: Int,
        hotspotType: String?
    ): InspirationLynxModel {
        val context = trackingContext.withEnterFrom("click_inspiration")
        val originItem = item.originItem
        val covers = item.videoItem?.coverUrl
        val videoUrls = item.videoItem?.videoUrl
        val images = item.imageItem?.imageUrl
        return InspirationLynxModel(
            "inspiration_native_${System.currentTimeMillis()}_$sourceTabId",
            listOf(item.inspirationId),
            0,
            item.inspirationId,
            sourceTabId,
            InspirationModelConfig(false),
            null,
            originItem?.cursor,
            20,
            reportParams = InspirationLynReportParams(
                pageName = context.pageFrom,
                entranceFrom = context.entranceFrom,
                enterFrom = context.enterFrom,
                elementPage = context.source,
                postStatus = InspirationExploreTrackingContract.getPostStatus(sourceTabId)
            ),
            videoCoverPrepareUrl = covers,
            videoPrepareUrl = videoUrls,
            imagePrepareUrl = images,
            from = InspirationMethodFrom.NATIVE,
            inputType = hotspotType
        )
    }

    /**
     * Parsed deep-link fields. Any of them may be null, and handleDeepLink uses only those that
     * are set.
     */
    private data class DeepLinkRequest(
        val childTabId: Int?,
        val hotFloor: String?,
        val publishedInspirationId: String?,
        val trackingContext: InspirationExploreTrackingContext?
    )

    companion object {
        /**
         * The view id is read back in onViewCreated, where -1 means there is no obstruction view.
         */
        fun newInstance(bottomObstructionViewId: Int) = InspirationExploreFragment().apply {
            arguments = Bundle().apply { putInt("bottom_obstruction_view_id", bottomObstructionViewId) }
        }
    }
}
