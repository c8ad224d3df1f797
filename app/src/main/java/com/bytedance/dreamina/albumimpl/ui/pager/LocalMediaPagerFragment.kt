/*
 * Hosts one album page for a single data source. It reads the source, page config and open time
 * from its arguments, sends an Init intent to its own pager view model, and forwards that model's
 * categories to the album view model shared across the activity. It watches the shared model's
 * current page type to show or hide a partial-permission banner. Under lazy permission mode, when
 * the local page becomes current, it requests media permission once, and a grant re-sends Init and
 * refreshes the banner. A separate top tips banner is shown a limited number of times, counted in
 * persistent storage under the config's key.
 */
package com.bytedance.dreamina.albumimpl.ui.pager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import com.bytedance.dreamina.albumapi.model.AlbumDataSource
import com.bytedance.dreamina.albumapi.model.isAssetEmbeddedInHistory
import com.bytedance.dreamina.albumapi.util.AlbumPermissionUtil
import com.bytedance.dreamina.albumimpl.R
import com.bytedance.dreamina.albumimpl.albumpage.AlbumPageConfig
import com.bytedance.dreamina.albumimpl.di.BaseScopeFragment
import com.bytedance.dreamina.albumimpl.ui.pager.widget.AlbumCustomTabView
import com.bytedance.dreamina.albumimpl.ui.pager.widget.AlbumHistoryAssetTabView
import com.bytedance.dreamina.albumimpl.ui.pager.widget.TopTipsBanner
import com.bytedance.dreamina.albumimpl.ui.pager.widget.RequestPermissionBanner
import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumEvent
import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumIntent
import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumState
import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumViewModel
import com.bytedance.dreamina.albumimpl.viewmodel.LocalMediaPagerIntent
import com.bytedance.dreamina.albumimpl.viewmodel.LocalMediaPagerState
import com.bytedance.dreamina.albumimpl.viewmodel.LocalMediaPagerViewModel
import com.bytedance.dreamina.ui.theme.DreaminaTheme
import com.bytedance.dreamina.utils.ext.hide
import com.bytedance.dreamina.utils.ext.show
import com.bytedance.dreamina.utils.storage.sp.ReleaseSP
import com.mimenix.log.BLog
import com.mimenix.ui.mvi.MviView
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

@Suppress("unused")
open class LocalMediaPagerFragment : BaseScopeFragment(), MviView {
    companion object {
        /**
         * Arguments are attached as given. onViewCreated reads "key_album_data_type",
         * "key_album_page_config" and "key_album_open_time" from them and falls back to defaults
         * when they are absent.
         */
        fun newInstance(bundle: Bundle?): LocalMediaPagerFragment {
            val fragment = LocalMediaPagerFragment()
            fragment.arguments = bundle
            return fragment
        }
    }


    /**
     * This view model is scoped to the fragment, while albumViewModel below is scoped to the host
     * activity, so every pager fragment in that activity talks to the same album model.
     */
    private val localViewModel by viewModel<LocalMediaPagerViewModel>()
    private val albumViewModel by activityViewModel<DreaminaAlbumViewModel>()

    private val storage by lazy { ReleaseSP.storage }
    private lateinit var tabView: ComposeView
    private lateinit var bannerView: ComposeView
    /**
     * Stays null unless the top tips banner was added. The banner's close callback hides the group
     * through this reference.
     */
    private var bannerGroup: ViewGroup? = null
    /**
     * Set once a lazy permission request has started for the local page. It is cleared whenever
     * another page type becomes current, so returning to the local page can ask again.
     */
    private var permissionRequested: Boolean = false
    /**
     * Blocks overlapping requests from the lazy path and the settings button. It is reset in a
     * finally block so a thrown exception cannot leave it stuck at true.
     */
    private var isRequestingPermission: Boolean = false

    lateinit var albumDataSource: AlbumDataSource
    lateinit var albumPageConfig: AlbumPageConfig
    var openTime: Long = 0L

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.local_fragment_media_pager, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing or wrongly typed argument falls back to LOCAL, a default AlbumPageConfig, or
        // an open time of 0.
        albumDataSource =
            arguments?.getSerializable("key_album_data_type") as? AlbumDataSource
                ?: AlbumDataSource.LOCAL
        albumPageConfig =
            arguments?.getSerializable("key_album_page_config") as? AlbumPageConfig
                ?: AlbumPageConfig()
        openTime = arguments?.getLong("key_album_open_time") ?: 0L
        localViewModel.sendIntent(
            LocalMediaPagerIntent.Init(
                requireContext(),
                albumPageConfig,
                albumDataSource,
                openTime
            )
        )
        initView(view)
        initObserver()
    }

    private fun initObserver() {
        // Each categories change is tagged with this fragment's albumDataSource, so the shared
        // model can tell which source it came from.
        subscribeState(localViewModel, LocalMediaPagerState::categories, { categories ->
            albumViewModel.sendIntent(DreaminaAlbumIntent.UpdateCategories(albumDataSource, categories))
        })
        // Every page type change re-evaluates both the permission banner and the lazy permission
        // request.
        subscribeState(albumViewModel, DreaminaAlbumState::currentPageType, { type ->
            updateBannerVisibility()
            onDataSourceChanged(type)
        })
    }

    private fun onDataSourceChanged(type: AlbumDataSource) {
        if (type != AlbumDataSource.LOCAL) {
            permissionRequested = false
            return
        }
        // The shared model reports LOCAL to every pager fragment. For example, an ASSET fragment
        // receiving type LOCAL fails the albumDataSource check and does nothing, so only the local
        // fragment asks.
        if (albumDataSource == AlbumDataSource.LOCAL && albumPageConfig.enableLazyAlbumPermission && !permissionRequested) {
            if (!AlbumPermissionUtil.isMediaGranted(
                    activity,
                    albumPageConfig.albumMediaType
                )
            ) {
                // The flag is set before requesting, so later LOCAL emissions do not ask again
                // even after a denial. Only switching to another page type clears it.
                permissionRequested = true
                requestAlbumPermissionAndReload()
            }
        }
    }

    private fun initView(view: View) {
        tabView = view.findViewById(R.id.fragment_album_subpage_tab)
        val tabLine = view.findViewById<View>(R.id.tab_bottom_line)
        tabView.setContent {
            DreaminaTheme {
                // The asset tab with a select button is used only when the source is ASSET and the
                // album config embeds assets in history. Otherwise the plain tab row is used.
                if (isAssetMode()) {
                    AlbumHistoryAssetTabView(
                        pagerViewModel = localViewModel,
                        dreaminaAlbumViewModel = albumViewModel,
                        onSelectClick = ::toggleAssetSelectMode
                    )
                } else {
                    AlbumCustomTabView(localViewModel)
                }
            }
        }
        // With zero or one configured tab, the tab row is GONE.
        if (albumPageConfig.tabs.size > 1) {
            tabView.visibility = View.VISIBLE
        } else {
            tabView.visibility = View.GONE
        }
        // In asset mode the root and the tab row share the bg_top_special colour, the tab padding
        // is removed and the divider line is hidden.
        if (isAssetMode()) {
            val specialBg = resources.getColor(R.color.bg_top_special)
            view.setBackgroundColor(specialBg)
            tabView.setPadding(0, 0, 0, 0)
            tabView.setBackgroundColor(specialBg)
            tabLine.hide()
        }
        bannerView = view.findViewById(R.id.album_banner_view)
        bannerView.setContent {
            DreaminaTheme {
                RequestPermissionBanner(
                    onGoSettingClick = ::onGoSettingClick,
                    onCloseClick = ::onCloseClick
                )
            }
        }
        // Sets the initial banner state. Later updates come from the page type subscription and
        // from a granted permission request.
        updateBannerVisibility()
        initTopTipsBanner(view)
    }

    private fun isAssetMode(): Boolean {
        return albumDataSource == AlbumDataSource.ASSET &&
                (albumViewModel.currentState() as DreaminaAlbumState).albumConfig.isAssetEmbeddedInHistory()
    }

    private fun toggleAssetSelectMode() {
        // Flips the shared model's enableChoose. The event carries the new value and is sent
        // before the intent that applies it.
        val newState = !(albumViewModel.currentState() as DreaminaAlbumState).enableChoose
        albumViewModel.sendEvent(DreaminaAlbumEvent.ClickSelectButton(newState))
        albumViewModel.sendIntent(DreaminaAlbumIntent.SetMultiChooseEnable(newState))
    }

    private fun initTopTipsBanner(view: View) {
        albumPageConfig.topBannerConfig?.let { cfg ->
            val showTimes = storage.getInt2(cfg.configKey, 0)
            // A negative limit means the banner is shown every time
            if (cfg.showTimes < 0 || showTimes < cfg.showTimes) {
                val composeView = ComposeView(requireContext()).apply {
                    setContent {
                        DreaminaTheme {
                            TopTipsBanner(
                                showText = cfg.showText,
                                onCloseClick = {
                                    storage.putInt(cfg.configKey, Int.MAX_VALUE)
                                    bannerGroup?.hide()
                                }
                            )
                        }
                    }
                }
                bannerGroup = view.findViewById(R.id.compose_banner_group)
                // The count is incremented only when the container exists, so a layout without the
                // group does not use up showings.
                bannerGroup?.let { group ->
                    group.addView(composeView)
                    storage.putInt(cfg.configKey, showTimes + 1)
                    group.show()
                }
            }
        }
    }

    private fun updateBannerVisibility() {
        // The banner shows only while access is partly granted and the local page is current. A
        // full grant, a denial or any other page hides it.
        if (
            AlbumPermissionUtil.isPartGranted(activity, albumPageConfig.albumMediaType)
            && (albumViewModel.currentState() as DreaminaAlbumState).currentPageType == AlbumDataSource.LOCAL
        ) {
            bannerView.show()
        } else {
            bannerView.hide()
        }
    }

    private fun onGoSettingClick() {
        requestAlbumPermissionAndReload()
    }

    private fun onCloseClick() {
        bannerView.hide()
    }

    private fun requestAlbumPermissionAndReload() {
        // A ComponentActivity is needed for its lifecycleScope, and the call is a no-op otherwise.
        // The coroutine runs in the activity's scope, so it can finish after this fragment is
        // detached.
        val hostActivity = activity as? ComponentActivity ?: return
        if (isRequestingPermission) return
        isRequestingPermission = true
        hostActivity.lifecycleScope.launch {
            val granted = try {
                AlbumPermissionUtil.requestImageVideoPermissionSuspend(
                    activity = hostActivity,
                    shouldShowPermanentDeniedRequestPermissionDialog = true,
                    type = albumPageConfig.albumMediaType
                )
            } finally {
                isRequestingPermission = false
            }
            BLog.info("LocalMediaPagerFragment", "request album permission result: $granted")
            // isAdded is checked because requireContext throws once the fragment is detached.
            // Re-sending Init with the same arguments reloads the media now that access is
            // granted.
            if (granted && isAdded) {
                localViewModel.sendIntent(
                    LocalMediaPagerIntent.Init(
                        requireContext(),
                        albumPageConfig,
                        albumDataSource,
                        openTime
                    )
                )
                updateBannerVisibility()
            }
        }
    }

}
