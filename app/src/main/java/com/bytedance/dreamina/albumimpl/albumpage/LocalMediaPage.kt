/*
 * Describes the on-device album page. getPageConfig builds an AlbumPageConfig from the AlbumConfig
 * entry whose sourceType is LOCAL. getFragment passes that config and the data source to
 * LocalMediaPagerFragment through a Bundle. release flips the shared view model's category
 * visibility. Because getFragment calls getPageConfig each time, the fragment receives a freshly
 * built config rather than a cached one.
 */
package com.bytedance.dreamina.albumimpl.albumpage

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.bytedance.dreamina.albumapi.model.AlbumConfig
import com.bytedance.dreamina.albumapi.model.AlbumDataSource
import com.bytedance.dreamina.albumapi.model.AlbumMediaType
import com.bytedance.dreamina.albumapi.model.AlbumTabType
import com.bytedance.dreamina.albumimpl.ui.pager.LocalMediaPagerFragment
import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumIntent
import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumState
import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumViewModel
import com.mimenix.core.utils.getString

class LocalMediaPage(
    private val albumConfig: AlbumConfig,
    private val dreaminaAlbumViewModel: DreaminaAlbumViewModel,
) : AlbumPage {
    /**
     * Fixed to LOCAL; getPageConfig uses it to pick the matching source config, and getFragment
     * stores it under the data-type key.
     */
    private val albumDataSource: AlbumDataSource = AlbumDataSource.LOCAL

    override fun getDataSource() = albumDataSource
    override fun getFragment(): Fragment {
        val bundle = Bundle()
        // The pager fragment is given its source and config under these two keys, so both sides
        // must use the same key strings.
        bundle.putSerializable(
            "key_album_data_type",
            getDataSource()
        )
        bundle.putSerializable("key_album_page_config", getPageConfig())
        return LocalMediaPagerFragment.newInstance(bundle)
    }

    override fun release() {
        // Reads the current categoryVisible and dispatches its negation, so this toggles rather
        // than sets: true becomes false, and a second call restores true.
        val setVisible =
            !dreaminaAlbumViewModel.getUiState<DreaminaAlbumState>().categoryVisible
        dreaminaAlbumViewModel.dispatchIntent(DreaminaAlbumIntent.SetCategoryVisible(setVisible))
    }

    override fun getPageConfig(): AlbumPageConfig {
        // If no enabled config has sourceType LOCAL, a default AlbumPageConfig is returned and the
        // tab, title and selection settings below are skipped.
        val dataSourceConfig = albumConfig.enableDataSourceConfigs.find {
            it.sourceType == getDataSource()
        } ?: return AlbumPageConfig(
        )
        val stableList = mutableListOf<AlbumTabType>()
        // ALL yields three tabs in the order ALL, VIDEO, IMAGE; IMAGE or VIDEO alone yields a
        // single tab; any other media type leaves the tab list empty.
        when (dataSourceConfig.albumMediaType) {
            AlbumMediaType.ALL -> {
                stableList.add(AlbumTabType.ALL)
                stableList.add(AlbumTabType.VIDEO)
                stableList.add(AlbumTabType.IMAGE)
            }
            AlbumMediaType.IMAGE -> {
                stableList.add(AlbumTabType.IMAGE)
            }
            AlbumMediaType.VIDEO -> {
                stableList.add(AlbumTabType.VIDEO)
            }
            else -> {}
        }
        // A non-null character page request or the agent asset picker switches the title to a
        // fixed literal; otherwise it comes from a string resource.
        val label = if (albumConfig.characterPageRequest != null || albumConfig.enableAgentAssetPicker) {
            "最近项目"
        } else {
            getString(2130904195)
        }
        // Load-more is off and the time scroll button on for this page; extraParam and the two
        // permission flags come from AlbumConfig, and the selection fields are copied from the
        // matched source config.
        return AlbumPageConfig(
            title = label,
            albumMediaType = dataSourceConfig.albumMediaType,
            visible = true,
            allowArrowDown = true,
            tabs = stableList,
            enableLoadMore = false,
            enableTimeScrollBtn = true,
            extraParam = albumConfig.extraParam,
            maxSelection = dataSourceConfig.maxSelection,
            disableStrategy = dataSourceConfig.disableStrategy,
            selectStrategy = dataSourceConfig.selectStrategy,
            topBannerConfig = dataSourceConfig.topBannerConfig,
            showMultiSelectBottomView = dataSourceConfig.showMultiSelectBottomView,
            showSelectionIndex = dataSourceConfig.showSelectionIndex,
            showMultiButton = dataSourceConfig.isMultiple,
            enableLazyAlbumPermission = albumConfig.enableLazyAlbumPermission,
            skipLocalAlbumPageShowOnOpen = albumConfig.skipLocalAlbumPageShowOnOpen
        )
    }
}
