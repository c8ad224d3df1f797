/*
 * Builds the album configuration that opens the asset library from the history page: one asset
 * data source in a three-column grid, with multi-select off and sub tabs shown.
 */
package com.ralmedor.main.history.product

import com.bytedance.dreamina.albumapi.model.AlbumConfig
import com.bytedance.dreamina.albumapi.model.AlbumDataSource
import com.bytedance.dreamina.albumapi.model.AlbumDataSourceConfig
import com.bytedance.dreamina.albumapi.model.AlbumExtraParam
import com.bytedance.dreamina.albumapi.model.AlbumMode

internal fun createAssetLibraryConfig(): AlbumConfig {
    // Each call returns a new config. Only the ASSET source is enabled, with no cap on its
    // selection count, and the extra params tag the entry as the my-asset button on the history
    // page.
    return AlbumConfig(
        extraParam = AlbumExtraParam(
            enterFrom = "my_asset_button",
            fromPage = "history",
            tabName = "history",
        ),
        enableDataSourceConfigs = setOf(
            AlbumDataSourceConfig(
                sourceType = AlbumDataSource.ASSET,
                maxSelection = Int.MAX_VALUE,
            ),
        ),
        spanCount = 3,
        enableMultiSelect = false,
        mode = AlbumMode.ASSET,
        showSubTab = true,
    )
}
