/*
 * Hosts the history page in the main portfolio tab: a Compose screen driven by
 * ProductHistoryViewModel state, with asset and character library child fragments embedded through
 * FragmentContainerView containers. Intents go to the view model through sendIntent, and one-shot
 * events come back through handleEvent, which tries direct generation, preview, native and schema
 * routes in turn and marks an action read when it opens. Child library fragments are added or
 * removed only when isContainerReady allows it. When a remount cannot run, pendingRefresh is set,
 * and flushPendingFragments retries it from onResume, tab events or account changes. Selection
 * mode mirrors the one bound AlbumSelectionModeHost child, and the account listener registered in
 * onCreate is removed in onDestroy.
 */
package com.ralmedor.main.history.product

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.viewmodel.ProducerDataSource
import com.bytedance.dreamina.account.AccountUpdateListener
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.albumapi.AlbumApi
import com.bytedance.dreamina.albumapi.AlbumEmbeddedNavigationDirection
import com.bytedance.dreamina.albumapi.AlbumSelectionModeHost
import com.bytedance.dreamina.businessapi.BusinessApi
import com.bytedance.dreamina.businessapi.model.VipReminderParams
import com.bytedance.dreamina.businessapi.utils.BusinessPageUtils
import com.bytedance.dreamina.mainapi.model.MainPortfolioTab
import com.bytedance.dreamina.ui.delegate.fragment.DelegateFragment
import com.bytedance.pippit.assettabapi.character.AssetTabCharacterApi
import com.bytedance.pippit.assettabapi.character.AssetTabCharacterPreviewHost
import com.bytedance.pippit.assettabapi.character.AssetTabCharacterRole
import com.bytedance.pippit.profileapi.ProfileApi
import com.bytedance.pippit.profileapi.model.ProfileRouteRequest
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentRouter
import com.ralmedor.main.portfolio.PortfolioTab
import com.ralmedor.main.utils.isTabSelected
import com.ralmedor.main.utils.updateTabRedDot
import com.ralmedor.main.viewmodel.MainViewModel
import com.ralmedor.main.viewmodel.TabViewModel
import com.mimenix.compose.fragment.addContainer
import com.mimenix.config.getConfigSettings
import com.mimenix.core.ext.openSchema
import com.mimenix.log.BLog
import com.mimenix.ugc.PippitAssetLibraryConfig
import com.mimenix.ugc.PippitAssetLibrarySettings
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * 历史功能 Fragment。
 */
class ProductHistoryFragment : DelegateFragment(), AssetTabCharacterPreviewHost, KoinComponent {
    /**
     * Fragment-scoped view model: the source of the composed state, of the one-shot events
     * collected in onCreateView, and of the visibility flag updated by the lifecycle callbacks.
     */
    val viewModel: ProductHistoryViewModel by viewModels()
    /**
     * Activity-scoped, so the selected-tab events observed in onViewCreated come from the shared
     * main screen.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Read for the currently selected main tab key, compared with "portfolio" in onResume and
     * after account changes.
     */
    val tabViewModel: TabViewModel by activityViewModels()
    /**
     * Built lazily with a setter for section and with openNotificationAction as its opener
     * callback; it is bound in onViewCreated and toggled open or closed as the portfolio tab gains
     * or loses focus.
     */
    val notificationOpener by lazy {
        ProductHistoryNotificationOpener(this, { newSection: String -> section = newSection }, ::openNotificationAction)
    }
    val producerDataSource: ProducerDataSource by inject()
    /**
     * Lazily created; it subscribes in onCreate and opens PREVIEW_PRODUCT_RESULT actions for both
     * notification and list actions.
     */
    private val previewNavigator by lazy { ProductHistoryPreviewNavigator(this, producerDataSource) }
    /**
     * Supplies the current PortfolioTab.mainTab and turns a resolved tab into a ResolveRoute
     * intent; onViewCreated and onResume ask it to route any pending target.
     */
    internal val portfolioRouteLifecycle by lazy {
        ProductHistoryPortfolioRouteLifecycle(
            { PortfolioTab.mainTab },
            { tab -> viewModel.sendIntent(ProductHistoryIntent.ResolveRoute(ProductHistoryRouteContext(targetTab = tab))) },
        )
    }
    /**
     * Holds the account identity whose userId goes into every album config built here; when its
     * onAccountChanged returns true, the libraries are remounted.
     */
    val assetUpgradeSession = ProductHistoryAssetUpgradeSession()
    /**
     * Compose state, so changing it recomposes CharacterLibraryContent. "products" selects the
     * profile fragment, "characters" the character fragment, and any other value selects the album
     * folders view while isFeatureEnabled holds.
     */
    var section by mutableStateOf("characters")
    /**
     * Mirrors the bound host's selection mode; while it is true, both library containers drop
     * their bottom inset padding.
     */
    private var selectionMode by mutableStateOf(false)
    /**
     * True only while the feature is enabled and the bound host reports a lock; it hides the
     * character section tabs.
     */
    var isSelectionLocked by mutableStateOf(false)
    /**
     * -1 until a container view is created; findContainerView treats -1 as no container.
     */
    var assetContainerId = -1
    /**
     * Same rule as assetContainerId; reopenCharacterLibrary compares it with View.NO_ID, which
     * also equals -1.
     */
    var characterContainerId = -1
    /**
     * Set whenever a remount cannot run now; only flushPendingFragments clears it, and only when
     * it goes on to remove and re-add.
     */
    var pendingRefresh = false
    /**
     * The one child whose selection changes feed assetSelectionModeListener; bindSelectionHost and
     * clearSelectionMode keep at most one attached.
     */
    var albumSelectionHost: AlbumSelectionModeHost? = null
    /**
     * Installed by the Compose DisposableEffect to stamp visibleSinceMillis; it is null after
     * dispose or onDestroyView, so the tab-event invoke then does nothing.
     */
    var pendingAction: (() -> Unit)? = null
    private var accountService: IAccountService? = null
    /**
     * Last identity seen from the registered service, used as the baseline that lets
     * refreshAfterAccountIdentityChanged skip updates that change nothing.
     */
    private var accountIdentity: ProductHistoryAccountIdentity? = null
    /**
     * Ignored while the PROJECT tab is selected. Otherwise the reported visibility sets selection
     * mode, re-reads the host lock, and updates the main tab bar.
     */
    private val assetSelectionModeListener: (Boolean) -> Unit = { visible ->
        if (viewModel.currentState().selectedTab != AssetHistoryTab.PROJECT) {
            updateSelectionMode(isFeatureEnabled() && visible)
            isSelectionLocked = isFeatureEnabled() && albumSelectionHost?.isSelectionLocked() == true
            updateMainTabForSelectionMode(visible)
        }
    }
    /**
     * Both callbacks go to the same refresh, which returns early when the identity is equal, so a
     * token update for the same account does not remount the libraries.
     */
    private val accountUpdateListener = object : AccountUpdateListener {
        override fun onAccountChanged() {
            refreshAfterAccountIdentityChanged()
        }

        override fun onTokenUpdated(fromPage: String) {
            refreshAfterAccountIdentityChanged()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Parsed once per view creation and used as the LaunchedEffect key, so a Route intent is
        // sent once for each created view.
        val routeContext = parseRouteContext(arguments)
        return ComposeView(requireContext()).apply {
            setContent {
                // Seeding with currentState gives the first frame the real state instead of an
                // empty one.
                val state by viewModel.state.collectAsState(viewModel.currentState())
                // Stays 0 until pendingAction fires from a visible portfolio tab event, then holds
                // that wall-clock time.
                var visibleSinceMillis by remember { mutableStateOf(0L) }
                // Keyed on Unit, so it runs once per composition; onDispose clears the callback so
                // it cannot write into a disposed composition.
                DisposableEffect(Unit) {
                    pendingAction = { visibleSinceMillis = System.currentTimeMillis() }
                    onDispose { pendingAction = null }
                }
                LaunchedEffect(routeContext) {
                    viewModel.sendIntent(ProductHistoryIntent.Route(routeContext))
                }
                LaunchedEffect(viewModel) {
                    // Collection lasts as long as the composition, and each event is handled in
                    // turn on the composition's coroutine.
                    viewModel.getEvents().collect { handleEvent(it) }
                }
                // Keyed on both version and hasRedDot, so a new version re-applies the dot even
                // when the flag has not changed.
                LaunchedEffect(state.redDotState.version, state.redDotState.hasRedDot) {
                    updateRedDot(state.redDotState)
                }
                // Leaving a tab unmounts its library: selecting CHARACTER removes only the asset
                // library, and PROJECT removes both.
                LaunchedEffect(state.selectedTab) {
                    if (state.selectedTab != AssetHistoryTab.ASSET) removeAssetLibrary()
                    if (state.selectedTab != AssetHistoryTab.CHARACTER) removeCharacterLibrary()
                }
                // The arguments are an intent forwarder, the two library slots, the feature flag,
                // a callback that selects ASSET, the lock flag and the visible-since timestamp.
                ProductHistoryContent(
                    state,
                    { intent -> viewModel.sendIntent(intent) },
                    { AssetLibraryContent() },
                    { CharacterLibraryContent() },
                    isFeatureEnabled(),
                    { viewModel.sendIntent(ProductHistoryIntent.SelectTab(AssetHistoryTab.ASSET)) },
                    isSelectionLocked,
                    visibleSinceMillis,
                )
            }
        }
    }

    /**
     * Registered before any view exists, so preview subscription, album navigation results and the
     * account listener persist across view recreation; only the account listener is torn down
     * here, in onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        previewNavigator.subscribe()
        registerAlbumListener()
        registerAccountListener()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        notificationOpener.bind()
        // For each tab event the session check may flag a refresh, the opener is enabled only for
        // portfolio, and visibility needs portfolio plus resumed. The remaining steps run only for
        // the portfolio tab.
        mainViewModel.observeSelectedTabEvent(viewLifecycleOwner) { tabId, visible, _, _ ->
            if (assetUpgradeSession.onAccountChanged(tabId == "portfolio", requireContext())) {
                pendingRefresh = true
                flushPendingFragments()
            }
            notificationOpener.setOpening(tabId == "portfolio")
            viewModel.onVisibilityChanged(tabId == "portfolio" && isResumed)
            if (tabId != "portfolio") return@observeSelectedTabEvent
            // The visible timestamp is stamped only when no pending route was taken and the event
            // reports the tab as visible.
            if (!portfolioRouteLifecycle.routeIfPending() && visible) pendingAction?.invoke()
        }
    }

    override fun onResume() {
        super.onResume()
        // Same checks as the tab event, using tabViewModel's current selection because no event
        // arrives on resume.
        notificationOpener.setOpening(tabViewModel.currentState().selectedTab?.key == "portfolio")
        viewModel.onVisibilityChanged(isVisible)
        if (assetUpgradeSession.onAccountChanged(tabViewModel.currentState().selectedTab?.key == "portfolio", requireContext())) {
            pendingRefresh = true
        }
        // Pending routing runs before the flush, and the flush runs last so that refreshes flagged
        // earlier are also retried.
        portfolioRouteLifecycle.routePendingOnResume()
        flushPendingFragments()
    }

    override fun onPause() {
        // The opener is closed before super.onPause so that nothing opens while the fragment is
        // pausing.
        notificationOpener.setOpening(false)
        viewModel.onVisibilityChanged(false)
        super.onPause()
    }

    override fun onDestroyView() {
        // The callback is dropped before the view goes, then the selection host is detached and
        // the main tab bar is restored.
        pendingAction = null
        clearSelectionMode()
        updateMainTabForSelectionMode(false)
        super.onDestroyView()
    }

    override fun onDestroy() {
        unregisterAccountListener()
        super.onDestroy()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Counts as visible only when not hidden and also resumed.
        viewModel.onVisibilityChanged(!hidden && isResumed)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 3001 is the request code used in canPreview. Only a RESULT_OK return rebuilds
        // the character library.
        if (requestCode == 3001 && resultCode == Activity.RESULT_OK) {
            reopenCharacterLibrary()
        }
    }

    /**
     * The dot is hidden unless hasRedDot is true and the portfolio tab is not already selected.
     * For example, hasRedDot true while on portfolio hides it; without an activity nothing is
     * done.
     */
    fun updateRedDot(redDotState: ProductHistoryRedDotState) {
        val activity = activity ?: return
        val hidden = !redDotState.hasRedDot || activity.isTabSelected("portfolio")
        activity.updateTabRedDot("portfolio", hidden)
    }

    @Composable
    fun CharacterLibraryContent() {
        // The main tab bar inset in pixels is converted to dp with the current density.
        val bottomPadding = with(LocalDensity.current) { rememberMainTabBottomInsetPx().toDp() }
        Column(modifier = Modifier) {
            if (isFeatureEnabled() && !isSelectionLocked) {
                // On a real section change the old fragment is removed first, then a fragment for
                // the new section is added.
                AssetLibraryCharacterTabs(section) {
                    if (section != it) {
                        section = it
                        removeFragment(LIBRARY_NATIVE_CHARACTER)
                        // Running the removal synchronously makes the tag lookup in
                        // showCharacterLibraryFragment miss the old fragment, so a new one is
                        // added for the new section.
                        childFragmentManager.executePendingTransactions()
                        showCharacterLibraryFragment()
                    }
                }
            }
            // The factory creates the container once and posts the first show to the next frame,
            // when the view is attached. Update reposts on each recomposition, which does nothing
            // while the tagged fragment already sits in that container.
            AndroidView(
                factory = { context ->
                    FragmentContainerView(context).apply {
                        // A fixed id lets findContainerView and isContainerReady match this view
                        // through characterContainerId.
                        id = 2131953933
                        setBackgroundColor(resources.getColor(R.color.BG_Primary))
                        characterContainerId = id
                        childFragmentManager.addContainer(this)
                        post { showCharacterLibraryFragment(this) }
                    }
                },
                modifier = Modifier.fillMaxWidth().padding(bottom = if (selectionMode) 0.dp else bottomPadding),
                update = { container ->
                    characterContainerId = container.id
                    container.post { showCharacterLibraryFragment(container) }
                },
            )
        }
    }

    @Composable
    fun AssetLibraryContent() {
        // Padding is zero in selection mode; otherwise it is the main tab inset in dp.
        val bottomPadding = if (selectionMode) 0.dp else with(LocalDensity.current) { rememberMainTabBottomInsetPx().toDp() }
        AndroidView(
            factory = { context ->
                FragmentContainerView(context).apply {
                    id = 2131953932
                    setBackgroundColor(resources.getColor(R.color.BG_Primary))
                    assetContainerId = id
                    childFragmentManager.addContainer(this)
                    post { showAssetLibraryFragment(this) }
                }
            },
            modifier = Modifier.fillMaxWidth().padding(bottom = bottomPadding),
            update = { container ->
                assetContainerId = container.id
                container.post { showAssetLibraryFragment(container) }
            },
        )
    }

    /**
     * Returns null for -1 or when this fragment has no view; otherwise searches only this
     * fragment's view tree.
     */
    private fun findContainerView(containerId: Int): FragmentContainerView? {
        if (containerId == -1) return null
        return view?.findViewById(containerId)
    }

    override fun canPreview(
        roles: List<AssetTabCharacterRole>,
        initialRoleId: String,
        editableRoleIds: Set<String>,
    ): Boolean {
        // Returns false for an empty role list, a detached fragment, a missing
        // AssetTabCharacterApi or a null intent, leaving the caller to handle the preview itself.
        if (!isAdded || roles.isEmpty()) return false
        val api = Broker.get().with(AssetTabCharacterApi::class.java).first() as AssetTabCharacterApi? ?: run {
            BLog.d("ProductHistoryFragment", "AssetTabCharacterApi not registered for character preview")
            return false
        }
        val intent = api.buildIntent(requireContext(), roles, initialRoleId, editableRoleIds) ?: return false
        // The result comes back through onActivityResult with this same request code.
        startActivityForResult(intent, 3001)
        return true
    }

    /**
     * The default argument resolves the container when called. If the tagged fragment already sits
     * in this container, only the selection host is rebound; otherwise a new fragment replaces it.
     */
    fun showAssetLibraryFragment(container: FragmentContainerView? = findContainerView(assetContainerId)) {
        val host = container ?: return
        if (!isContainerReady(host, assetContainerId, AssetHistoryTab.ASSET)) return
        val current = childFragmentManager.findFragmentByTag(LIBRARY_NATIVE_ASSET)
        if (current != null && current.id == host.id) {
            bindSelectionHost(current)
            return
        }
        val next = createAssetFragment() ?: return
        // The new fragment is bound as selection host before the commit, so its mode changes are
        // observed from the start.
        bindSelectionHost(next)
        // Removal and addition share one transaction, so the tag never resolves to two fragments.
        childFragmentManager.commit {
            if (current != null) {
                remove(current)
            }
            add(host.id, next, LIBRARY_NATIVE_ASSET)
        }
    }

    // 只有当前容器稳定时才允许发起 Fragment 事务。
    private fun isContainerReady(
        container: FragmentContainerView,
        containerId: Int,
        tab: AssetHistoryTab,
    ): Boolean {
        // All six conditions must hold: added, state not saved (a commit would otherwise fail),
        // the matching tab selected, the id matching, attached, and the lookup returning this
        // exact instance, which rejects a stale container.
        return isAdded &&
            !childFragmentManager.isStateSaved &&
            viewModel.currentState().selectedTab == tab &&
            container.id == containerId &&
            container.isAttachedToWindow &&
            findContainerView(containerId) === container
    }

    fun showCharacterLibraryFragment(container: FragmentContainerView? = findContainerView(characterContainerId)) {
        val target = container ?: return
        if (!isContainerReady(target, characterContainerId, AssetHistoryTab.CHARACTER)) return
        val current = childFragmentManager.findFragmentByTag(LIBRARY_NATIVE_CHARACTER)
        // Unlike the asset path, an existing fragment here returns without rebinding the selection
        // host.
        if (current != null && current.id == target.id) return
        val next = createCharacterFragment() ?: return
        // Only selectable fragments, such as the album folders view, become the selection host.
        if (next is AlbumSelectionModeHost) {
            bindSelectionHost(next)
        }
        childFragmentManager.commit {
            if (current != null) {
                remove(current)
            }
            add(target.id, next, LIBRARY_NATIVE_CHARACTER)
        }
    }

    private fun createAssetFragment(): Fragment? {
        // Returns null when the asset library config disables it or AlbumApi is not registered,
        // and callers then add nothing.
        if (!(getConfigSettings(PippitAssetLibrarySettings::class) as PippitAssetLibraryConfig).getEnableAssetLibrary()) {
            BLog.d("ProductHistoryFragment", "asset library is disabled")
            return null
        }
        val api = Broker.get().with(AlbumApi::class.java).first() as AlbumApi? ?: run {
            BLog.d("ProductHistoryFragment", "AlbumApi not registered")
            return null
        }
        // Selection mode follows isFeatureEnabled, and userId comes from the session identity, so
        // an account change produces a fragment for the new user.
        return api.createFragment(
            createAssetLibraryConfig().copy(
                selectionMode = isFeatureEnabled(),
                userId = assetUpgradeSession.identity().userId,
            ),
        )
    }

    private fun createCharacterFragment(): Fragment? {
        // "products" returns before the character API lookup; a missing ProfileApi yields null.
        if (section == "products") {
            return (Broker.get().with(ProfileApi::class.java).first() as ProfileApi?)?.createProfileFragment(ProfileRouteRequest())
        }
        val characterApi = Broker.get().with(AssetTabCharacterApi::class.java).first() as AssetTabCharacterApi? ?: run {
            BLog.d("ProductHistoryFragment", "AssetTabCharacterApi not registered")
            return null
        }
        // With the feature enabled, any section other than "characters" shows album folders in
        // selection mode instead of the character fragment.
        if (isFeatureEnabled() && !isCharacterTab()) {
            val albumApi = Broker.get().with(AlbumApi::class.java).first() as AlbumApi? ?: return null
            return albumApi.createFragment(
                createAssetLibraryConfig().copy(
                    selectionMode = true,
                    assetLibraryInitialSection = "folders",
                    userId = assetUpgradeSession.identity().userId,
                ),
            )
        }
        return characterApi.createFragment(createCharacterRouteRequest())
    }

    /**
     * Acts only on the CHARACTER tab. Without a container, or with saved state, it defers through
     * pendingRefresh; otherwise it removes the fragment now and re-adds it on the next frame.
     */
    private fun reopenCharacterLibrary() {
        if (!isAdded || viewModel.currentState().selectedTab != AssetHistoryTab.CHARACTER) return
        if (characterContainerId == View.NO_ID || childFragmentManager.isStateSaved) {
            pendingRefresh = true
            return
        }
        childFragmentManager.popBackStack()
        removeFragment(LIBRARY_NATIVE_CHARACTER)
        // If state was saved before the posted frame runs, the re-show becomes a pending refresh
        // instead of a commit.
        view?.post {
            if (isAdded && !childFragmentManager.isStateSaved) {
                showCharacterLibraryFragment()
            } else {
                pendingRefresh = true
            }
        }
    }

    private fun isCharacterTab(): Boolean {
        return section == "characters"
    }

    /**
     * Skipped when the fragment is detached or state is saved; the asset fragment may be the bound
     * host, so selection is always cleared first.
     */
    fun removeAssetLibrary() {
        if (!isAdded || childFragmentManager.isStateSaved) return
        val fragment = childFragmentManager.findFragmentByTag(LIBRARY_NATIVE_ASSET) ?: return
        clearSelectionMode()
        childFragmentManager.commit {
            remove(fragment)
        }
    }

    fun removeCharacterLibrary() {
        if (!isAdded || childFragmentManager.isStateSaved) return
        val fragment = childFragmentManager.findFragmentByTag(LIBRARY_NATIVE_CHARACTER) ?: return
        // Selection is cleared only when the removed fragment can be a selection host.
        if (fragment is AlbumSelectionModeHost) {
            clearSelectionMode()
        }
        childFragmentManager.commit {
            remove(fragment)
        }
    }

    // 移除已挂载的库页面，并在下一帧按当前页签重新挂载。
    fun flushPendingFragments() {
        // Returns with the flag still set when it cannot commit, so the next onResume or portfolio
        // tab event retries.
        if (!pendingRefresh || !isAdded || childFragmentManager.isStateSaved) return
        pendingRefresh = false
        childFragmentManager.popBackStack()
        removeFragment(LIBRARY_NATIVE_ASSET)
        removeFragment(LIBRARY_NATIVE_CHARACTER)
        // Re-adding is posted to the next frame, after the removals. ASSET and CHARACTER remount
        // their library, and PROJECT adds nothing.
        view?.post {
            if (!isAdded || childFragmentManager.isStateSaved) {
                pendingRefresh = true
                return@post
            }
            when (viewModel.currentState().selectedTab) {
                AssetHistoryTab.ASSET -> showAssetLibraryFragment()
                AssetHistoryTab.CHARACTER -> showCharacterLibraryFragment()
                else -> Unit
            }
        }
    }

    /**
     * Shared by the section switch, reopenCharacterLibrary and flushPendingFragments; it does
     * nothing when no fragment has the tag.
     */
    fun removeFragment(tag: String) {
        val fragment = childFragmentManager.findFragmentByTag(tag) ?: return
        // Selection is cleared when the removed fragment may be the bound host: always for the
        // asset tag, and for the character tag only if selectable.
        if (
            tag == LIBRARY_NATIVE_ASSET ||
            (tag == LIBRARY_NATIVE_CHARACTER && fragment is AlbumSelectionModeHost)
            ) {
            clearSelectionMode()
        }
        childFragmentManager.commit {
            remove(fragment)
        }
    }

    /**
     * Rebinding the same host replays its current mode to resync state; a different host detaches
     * the old listener first, so only one host drives selection.
     */
    private fun bindSelectionHost(fragment: Fragment) {
        val host = fragment as? AlbumSelectionModeHost ?: return
        if (albumSelectionHost === host) {
            assetSelectionModeListener(host.isInSelectionMode())
            return
        }
        clearSelectionMode()
        albumSelectionHost = host
        host.addSelectionModeListener(assetSelectionModeListener)
    }

    /**
     * Detaches the listener, then resets selection, the lock and the main tab bar, so no stale
     * selection survives a removed child.
     */
    private fun clearSelectionMode() {
        albumSelectionHost?.removeSelectionModeListener(assetSelectionModeListener)
        albumSelectionHost = null
        updateSelectionMode(false)
        isSelectionLocked = false
        updateMainTabForSelectionMode(false)
    }

    // 子页面处于多选状态时由其消费返回事件。
    override fun onBackPressed(): Boolean {
        // Back is consumed only when a resumed, visible child host is in multi-select; otherwise
        // it passes to the parent.
        if (!isFeatureEnabled() || !isResumed || !isVisible) return super.onBackPressed()
        val activeHost = childFragmentManager.fragments
            .filterNotNull()
            .filter { it.isResumed && it.isVisible }
            .filterIsInstance<AlbumSelectionModeHost>()
            .any { it.isMultiSelectEnabled() }
        return if (activeHost) true else super.onBackPressed()
    }

    /**
     * Read on each use by selection mode, the character section tabs, back handling and the album
     * configs.
     */
    fun isFeatureEnabled(): Boolean {
        return true
    }

    private fun switchAssetTab(direction: AlbumEmbeddedNavigationDirection) {
        // Only on ASSET: PREVIOUS selects PROJECT and NEXT selects CHARACTER, the tabs on either
        // side.
        if (viewModel.currentState().selectedTab != AssetHistoryTab.ASSET) return
        when (direction) {
            AlbumEmbeddedNavigationDirection.PREVIOUS -> viewModel.sendIntent(ProductHistoryIntent.SelectTab(AssetHistoryTab.PROJECT))
            AlbumEmbeddedNavigationDirection.NEXT -> viewModel.sendIntent(ProductHistoryIntent.SelectTab(AssetHistoryTab.CHARACTER))
        }
    }

    private fun registerAlbumListener() {
        // Results come from child fragments under this key; a missing or unknown direction is
        // ignored.
        childFragmentManager.setFragmentResultListener("album_embedded_navigation", this) { _, result ->
            val direction = AlbumEmbeddedNavigationDirection.fromValue(result.getString("direction"))
                ?: return@setFragmentResultListener
            switchAssetTab(direction)
        }
    }

    private fun registerAccountListener() {
        // Does nothing without a service or when the same instance is already registered;
        // otherwise it swaps listeners and snapshots the identity as the baseline.
        val service = Broker.get().with(IAccountService::class.java).first() as IAccountService? ?: return
        if (service === accountService) return
        unregisterAccountListener()
        accountService = service
        accountIdentity = service.toProductHistoryAccountIdentity()
        service.addAccountUpdateListener(accountUpdateListener)
    }

    private fun unregisterAccountListener() {
        accountService?.removeAccountUpdateListener(accountUpdateListener)
        accountService = null
        accountIdentity = null
    }

    /**
     * Falls back to a Broker lookup when no service was registered. Only when the identity differs
     * does it reset the session, close the opener and clear the stored notification target before
     * remounting.
     */
    fun refreshAfterAccountIdentityChanged() {
        val service = accountService
            ?: Broker.get().with(IAccountService::class.java).first() as IAccountService?
            ?: return
        val previousIdentity = accountIdentity
        accountIdentity = service.toProductHistoryAccountIdentity()
        if (previousIdentity == accountIdentity) return
        assetUpgradeSession.reset()
        notificationOpener.setOpening(false)
        ProductHistoryNotificationTargetStore.handleNotificationJson(null)
        // pendingRefresh is set first so that flushPendingFragments removes and re-adds both
        // libraries; AccountChanged is sent after the remount starts.
        lifecycleScope.launch {
            pendingRefresh = true
            val activeVisible = isResumed && tabViewModel.currentState().selectedTab?.key == "portfolio"
            assetUpgradeSession.onAccountChanged(activeVisible, requireContext())
            flushPendingFragments()
            viewModel.sendIntent(ProductHistoryIntent.AccountChanged)
        }
    }

    fun updateSelectionMode(value: Boolean) {
        selectionMode = value
    }

    /**
     * Every non-null argument value is turned into a string with toString; a null bundle gives an
     * empty map.
     */
    private fun parseRouteContext(arguments: Bundle?): ProductHistoryRouteContext {
        return ProductHistoryPortfolioRouteLifecycle.parseRouteContext(
            arguments?.let { bundle ->
                bundle.keySet()
                    ?.mapNotNull { key -> bundle.get(key)?.let { key to it.toString() } }
            }
                .orEmpty()
                .toMap(),
        )
    }

    /**
     * Reports through onResult. A failed workspace check reports false before any route is tried;
     * direct generation reports through its own callback, and a status other than "success" also
     * reports false.
     */
    fun openNotificationAction(
        action: ProductHistoryAction,
        checkWorkspace: () -> Boolean,
        onResult: (Boolean) -> Unit,
    ) {
        if (!checkWorkspace()) {
            onResult(false)
            return
        }
        val directConfig = ProductHistoryDirectGenerationOpener.buildPageConfig(action)
        // IMAGE_PART and AUDIO_PART actions without a direct config have no other route here, so
        // they fail at once.
        if (directConfig == null && action.generateType in setOf("IMAGE_PART", "AUDIO_PART")) {
            onResult(false)
            return
        }
        if (directConfig != null) {
            val result = UnifiedAgentRouter.openDirectGeneration(
                requireContext(),
                directConfig,
                { success: Boolean ->
                    if (success) {
                        markActionRead(action)
                    }
                    onResult(success)
                },
                checkWorkspace,
            )
            if (result.status != "success") {
                onResult(false)
            }
            return
        }

        // Preview actions use the navigator; other actions try the native opener, where null means
        // not handled, then the schema or fallbackSchema. With no schema the result is false.
        val ok = if (action.actionType == ProductHistoryActionType.PREVIEW_PRODUCT_RESULT) {
            previewNavigator.openPreview(action)
        } else {
            val nativeOk = ProductHistoryUnifiedAgentNativeOpener.openNative(requireContext(), action)
            if (nativeOk != null) {
                nativeOk
            } else {
                val schema = action.schema ?: action.fallbackSchema
                schema?.let {
                    openSchema(
                        requireContext(),
                        it.buildLynxSchema(),
                        attribution = action.toAttribution(),
                    )
                } ?: false
            }
        }
        if (ok) {
            markActionRead(action)
        }
        onResult(ok)
    }

    /**
     * Only these three action types are marked read, and only when generateId is present; a
     * missing version is sent as 0.
     */
    fun markActionRead(action: ProductHistoryAction) {
        // 仅以下动作类型需要标记已读。
        if (
            action.actionType != ProductHistoryActionType.OPEN_STORY_PLAY_LYNX &&
            action.actionType != ProductHistoryActionType.OPEN_PRODUCT_SOURCE &&
            action.actionType != ProductHistoryActionType.PREVIEW_PRODUCT_RESULT
        ) {
            return
        }
        val generateId = action.generateId ?: return
        viewModel.sendIntent(
            ProductHistoryIntent.MarkRead(
                generateId = generateId,
                generateVersion = action.generateVersion ?: 0L,
            ),
        )
    }

    fun handleEvent(event: ProductHistoryEvent) {
        when (event) {
            is ProductHistoryEvent.ExecuteAction -> executeAction(event.action, event.entryInteractionId)
            is ProductHistoryEvent.OpenCanvas -> {
                val result = UnifiedAgentRouter.open(requireContext(), event.config)
                if (result.status != "success") {
                    Toast.makeText(requireContext(), "项目暂时无法打开，请稍后重试", Toast.LENGTH_SHORT).show()
                }
            }
            is ProductHistoryEvent.Fallback -> handleFallback(event.fallbackSchema, event.reason)
            is ProductHistoryEvent.ShowToast -> Toast.makeText(requireContext(), event.message, Toast.LENGTH_SHORT).show()
            is ProductHistoryEvent.ScrollToItem -> BLog.c("ProductHistoryFragment", "scroll_to_item ${event.generateId}")
            is ProductHistoryEvent.ShowNovelWebUnsupported -> {
                showNovelWebUnsupportedDialog(event.action) {
                    markActionRead(event.action)
                }
            }
            is ProductHistoryEvent.ShowVipQueueSwitchConfirm -> {
                showProductHistoryVipChannelConfirmDialog(event.action) {
                    viewModel.sendIntent(ProductHistoryIntent.ConfirmVipQueueSwitch(event.action))
                }
            }
        }
    }

    /**
     * Checks run in a fixed order: novel web link, story play, invite credits, member page, direct
     * generation, preview, native opener, then schema. The first route that applies returns, and
     * reaching the end only logs.
     */
    private fun executeAction(action: ProductHistoryAction, entryInteractionId: String) {
        if (isNovelWebLink(action.generateType.orEmpty())) {
            showNovelWebUnsupportedDialog(action) {
                markActionRead(action)
            }
            return
        }
        if (action.actionType == ProductHistoryActionType.OPEN_STORY_PLAY_LYNX) {
            executeStoryPlayLynx(action)
            return
        }
        if (action.actionType == ProductHistoryActionType.INVITE_FOR_CREDITS) {
            if (!ProductHistoryInviteCreditsOpener.openInviteCredits(requireContext(), action)) {
                Toast.makeText(requireContext(), "暂不支持该历史记录", Toast.LENGTH_SHORT).show()
            }
            return
        }
        // An OPEN_MEMBER action with a non-blank schema skips this and continues to the later
        // routes.
        if (action.actionType == ProductHistoryActionType.OPEN_MEMBER && action.schema.isNullOrBlank()) {
            openMemberPage(action)
            return
        }
        val directGenerationOpened = ProductHistoryDirectGenerationOpener.openDirectGeneration(
            requireContext(),
            action,
        )
        // Null means direct generation does not apply; true or false means it applied and either
        // succeeded or showed a toast.
        if (directGenerationOpened != null) {
            if (directGenerationOpened) {
                markActionRead(action)
            } else {
                Toast.makeText(requireContext(), "暂不支持该历史记录", Toast.LENGTH_SHORT).show()
            }
            return
        }
        if (action.actionType == ProductHistoryActionType.PREVIEW_PRODUCT_RESULT) {
            val previewOpened = previewNavigator.openPreview(action)
            if (previewOpened) {
                markActionRead(action)
            } else {
                Toast.makeText(requireContext(), "暂不支持该历史记录", Toast.LENGTH_SHORT).show()
                BLog.d("ProductHistoryFragment", "preview result unavailable, generateId=${action.generateId}")
            }
            return
        }
        val nativeOpened = ProductHistoryUnifiedAgentNativeOpener.openNative(requireContext(), action, entryInteractionId)
        if (nativeOpened != null) {
            if (nativeOpened) {
                markActionRead(action)
            } else {
                Toast.makeText(requireContext(), "暂不支持该历史记录", Toast.LENGTH_SHORT).show()
            }
            return
        }
        val schema = action.schema ?: action.fallbackSchema
        // Blank or missing schemas fall through to the log below.
        if (schema.isNullOrBlank().not()) {
            val opened = openSchema(
                requireContext(),
                requireNotNull(schema).buildLynxSchema(),
                attribution = action.toAttribution(),
            )
            if (!opened) {
                Toast.makeText(requireContext(), "暂不支持该历史记录", Toast.LENGTH_SHORT).show()
            } else {
                markActionRead(action)
            }
            return
        }
        BLog.d("ProductHistoryFragment", "product action owner is not injected, action=${action.actionType.value}")
    }

    /**
     * Opens the subscription page by schema first. If that fails, it shows a VIP reminder whose
     * scene is generateId, else targetId, else empty; without BusinessApi it only logs.
     */
    private fun openMemberPage(action: ProductHistoryAction) {
        val context = requireContext()
        val businessApi = Broker.get().with(BusinessApi::class.java).first() as BusinessApi?
        val opened = BusinessPageUtils.openPageWithSchema(
            context = context,
            pageFromEvent = "history_vip_card",
            pageFromExtra = action.actionToJson(),
            businessExtra = action.toVipBusinessExtraParams()?.toJsonObject(),
            tabName = "history",
        )
        if (opened) return
        if (businessApi != null) {
            val scene = action.generateId ?: action.targetId ?: ""
            businessApi.showVipReminderOn(
                "product_history",
                context,
                VipReminderParams(null, "", "history_vip_card", "history", scene, 0L, action.toVipBusinessExtraParams()),
            )
        } else {
            BLog.d("ProductHistoryFragment", "open subscription skipped, business api missing")
        }
    }

    private fun executeStoryPlayLynx(action: ProductHistoryAction) {
        val schema = action.schema
        // An invalid scheme counts as not opened. An exception from openSchema is logged and also
        // counts as false, and the outcome is always reported back to the view model.
        val opened = if (ProductHistoryStoryPlayRouteResolver.isValidStoryPlayResultScheme(schema)) {
            runCatching {
                openSchema(requireContext(), (schema ?: "").buildLynxSchema())
            }.onFailure { error ->
                BLog.c("ProductHistoryFragment", "open story play lynx failed, generateId=${action.generateId.orEmpty()}", error)
            }.getOrDefault(false)
        } else {
            false
        }
        if (opened) {
            markActionRead(action)
        }
        viewModel.sendIntent(
            ProductHistoryIntent.ActionExecutionResult(
                action = action,
                success = opened,
                reason = if (opened) null else "story_play_lynx_open_failed",
            ),
        )
    }

    private fun handleFallback(fallbackSchema: String?, reason: String) {
        // A blank or missing fallback schema is only logged together with the reason.
        if (fallbackSchema.isNullOrBlank().not()) {
            openSchema(requireContext(), requireNotNull(fallbackSchema).buildLynxSchema())
            return
        }
        BLog.d("ProductHistoryFragment", "fallback ignored, reason=$reason")
    }

    companion object {
        /**
         * Tags for finding the two library fragments; the show methods remove any tagged fragment
         * before adding, so each tag resolves to at most one.
         */
        private val LIBRARY_NATIVE_ASSET = "asset_library_native"
        private val LIBRARY_NATIVE_CHARACTER = "character_library_native"

        /**
         * Arguments are set only when the route produces keys, and every value is stored as a
         * string, which parseRouteContext reads back into a map.
         */
        fun newInstance(tab: MainPortfolioTab?): ProductHistoryFragment {
            return ProductHistoryFragment().apply {
                val args = ProductHistoryPortfolioRouteLifecycle.toRouteArguments(tab)
                if (args.isNotEmpty()) {
                    arguments = Bundle().apply {
                        args.forEach { (key, value) -> putString(key, value) }
                    }
                }
            }
        }
    }
}
