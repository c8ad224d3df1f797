/*
 * Album tab for the CHARACTER data source. albumConfig.enableAgentAssetPicker chooses its
 * fragment: either the agent asset picker, or a page built by an AlbumExternalPageApi
 * implementation found through Broker. Its display config copies the selection settings from the
 * first CHARACTER entry in enableDataSourceConfigs.
 */
package com.bytedance.dreamina.albumimpl.albumpage

import androidx.fragment.app.Fragment
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.albumapi.AlbumExternalPageApi
import com.bytedance.dreamina.albumapi.model.AlbumConfig
import com.bytedance.dreamina.albumapi.model.AlbumDataSource
import com.bytedance.dreamina.albumimpl.library.AgentAssetPickerFragment
import com.mimenix.core.utils.getString

class CharacterMediaPage(private val albumConfig: AlbumConfig): AlbumPage {
    override fun getDataSource(): AlbumDataSource {
        return AlbumDataSource.CHARACTER
    }

    override fun getFragment(): Fragment {
        return if (albumConfig.enableAgentAssetPicker) {
            AgentAssetPickerFragment()
        } else {
            // When the lookup gives null or createPage returns null, a plain empty Fragment fills
            // the tab instead.
            val api = Broker.get().with(AlbumExternalPageApi::class.java).first() as AlbumExternalPageApi?
            api?.createPage(getDataSource(), albumConfig.characterPageRequest) ?: Fragment()
        }
    }

    override fun getPageConfig(): AlbumPageConfig {
        // Without a CHARACTER entry this returns the default config, whose visible is false, so
        // AlbumPageManager would not keep this page.
        val sourceConfig = albumConfig.enableDataSourceConfigs.firstOrNull { it.sourceType == getDataSource() } ?: return AlbumPageConfig()
        return AlbumPageConfig(
            // string resource ids of the page title
            title = getString(if(albumConfig.enableAgentAssetPicker) 2130905516 else 2130905523),
            visible = true,
            maxSelection = sourceConfig.maxSelection,
            disableStrategy = sourceConfig.disableStrategy,
            selectStrategy = sourceConfig.selectStrategy,
            showMultiSelectBottomView = sourceConfig.showMultiSelectBottomView,
            showSelectionIndex = sourceConfig.showSelectionIndex,
            showMultiButton = sourceConfig.isMultiple,
        )
    }

    /**
     * This page holds nothing to free, so both release and the inherited onTabReselected do
     * nothing here.
     */
    override fun release() {
    }
}
