/*
 * Builds the album tabs once, while it is constructed, from the data source configs in
 * AlbumConfig. Each LOCAL, ASSET or CHARACTER entry creates a page, and the page is kept only if
 * its own page config reports visible. Pages are kept in config order, and other source types
 * create no page.
 */
package com.bytedance.dreamina.albumimpl.albumpage

import com.bytedance.dreamina.albumapi.model.AlbumConfig
import com.bytedance.dreamina.albumapi.model.AlbumDataSource
import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumViewModel

class AlbumPageManager(
    private val albumConfig: AlbumConfig,
    private val dreaminaAlbumViewModel: DreaminaAlbumViewModel
) {
    /**
     * This list is public and mutable, is filled only during construction, and getVisibleTabs
     * hands back this same list rather than a copy.
     */
    val pages = mutableListOf<AlbumPage>()

    init {
        createPages()
    }

    private fun createPages() {
        // A source type that appears twice is handled twice, creating a second page of that kind.
        albumConfig.enableDataSourceConfigs.forEach {
            when (it.sourceType) {
                AlbumDataSource.LOCAL -> {
                    addPageIfVisible(LocalMediaPage(albumConfig, dreaminaAlbumViewModel))
                }
                AlbumDataSource.ASSET -> {
                    addPageIfVisible(RemoteAssetMediaPage(albumConfig))
                }
                AlbumDataSource.CHARACTER -> {
                    addPageIfVisible(CharacterMediaPage(albumConfig))
                }
                else -> {}
            }
        }
    }

    /** The pages shown as tabs; only visible pages are kept. */
    fun getVisibleTabs(): List<AlbumPage> = pages

    private fun addPageIfVisible(page: AlbumPage) {
        if (page.getPageConfig().visible) {
            pages.add(page)
        }
    }
}
