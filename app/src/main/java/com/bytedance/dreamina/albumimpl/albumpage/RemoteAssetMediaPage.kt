/*
 * Describes the remote asset library page. getPageConfig derives an AlbumPageConfig from the
 * AlbumConfig entry whose sourceType is ASSET. getFragment chooses which library fragment to show
 * from the agent picker flag, the pure-gallery check and assetLibraryExperience, in that order.
 * The data source and config reach the chosen fragment in a Bundle only on the branches that
 * attach one, and release is empty.
 */
package com.bytedance.dreamina.albumimpl.albumpage

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.bytedance.dreamina.albumapi.model.AlbumConfig
import com.bytedance.dreamina.albumapi.model.AlbumDataSource
import com.bytedance.dreamina.albumapi.model.AlbumMediaType
import com.bytedance.dreamina.albumapi.model.AlbumTabType
import com.bytedance.dreamina.albumapi.model.isPureGallery
import com.bytedance.dreamina.albumimpl.R
import com.bytedance.dreamina.albumimpl.library.MaterialLibraryEntryFragment
import com.bytedance.dreamina.albumimpl.library.MaterialLibraryFragment
import com.bytedance.dreamina.albumimpl.ui.pager.asset.RemoteMediaPagerFragment
import com.mimenix.core.utils.getString

class RemoteAssetMediaPage(
    private val albumConfig: AlbumConfig
) : AlbumPage {
    /**
     * Fixed to ASSET; it selects the source config and is written into the fragment Bundle.
     */
    private val albumDataSource: AlbumDataSource = AlbumDataSource.ASSET

    override fun getDataSource() = albumDataSource

    override fun getPageConfig(): AlbumPageConfig {
        // No ASSET entry in enableDataSourceConfigs means a default AlbumPageConfig with none of
        // the settings below.
        val dataSourceConfig = albumConfig.enableDataSourceConfigs.find {
            it.sourceType == getDataSource()
        } ?: return AlbumPageConfig(
        )
        val stableList = mutableListOf<AlbumTabType>()
        // Same tab mapping as the local page: ALL gives ALL, VIDEO, IMAGE; a single media type
        // gives one tab; any other value gives none.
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
        // Both titles come from string resources; when the agent asset picker flag is set, the
        // agent material title is used instead of the library title.
        val label = getString(if (albumConfig.enableAgentAssetPicker) {
            R.string.dc_hint_agent_material_tab_title
        } else {
            R.string.msg_library
        })
        // Unlike the local page, load-more is on and the time scroll button off, showCacheFirst is
        // passed through, and extraParam and the permission flags are left at their defaults.
        return AlbumPageConfig(
            title = label,
            albumMediaType = dataSourceConfig.albumMediaType,
            visible = true,
            allowArrowDown = true,
            tabs = stableList,
            enableLoadMore = true,
            enableTimeScrollBtn = false,
            maxSelection = dataSourceConfig.maxSelection,
            disableStrategy = dataSourceConfig.disableStrategy,
            selectStrategy = dataSourceConfig.selectStrategy,
            topBannerConfig = dataSourceConfig.topBannerConfig,
            showCacheFirst = dataSourceConfig.showCacheFirst,
            showMultiSelectBottomView = dataSourceConfig.showMultiSelectBottomView,
            showSelectionIndex = dataSourceConfig.showSelectionIndex,
            showMultiButton = dataSourceConfig.isMultiple
        )
    }

    override fun getFragment(): Fragment {
        // The agent picker path returns early with a fragment built from the literal "materials"
        // argument, so no Bundle or page config is built on this path.
        if (albumConfig.enableAgentAssetPicker) {
            return MaterialLibraryFragment.newInstance("materials")
        } else {
            val bundle = Bundle()
            bundle.putSerializable(
                "key_album_data_type",
                getDataSource()
            )
            bundle.putSerializable("key_album_page_config", getPageConfig())
            // Branch order matters: a pure gallery config gets the pager even when
            // assetLibraryExperience is set. Otherwise true gives MaterialLibraryFragment with no
            // arguments, null gives the entry fragment carrying the Bundle, and false falls
            // through to the pager.
            return when {
                albumConfig.isPureGallery() -> {
                    RemoteMediaPagerFragment.newInstance(bundle)
                }
                albumConfig.assetLibraryExperience == true -> {
                    MaterialLibraryFragment()
                }
                albumConfig.assetLibraryExperience == null -> {
                    MaterialLibraryEntryFragment().apply {
                        arguments = bundle
                    }
                }
                else -> {
                    RemoteMediaPagerFragment.newInstance(bundle)
                }
            }
        }
    }

    /**
     * Empty, unlike the local page, whose release toggles category visibility.
     */
    override fun release() {}
}
