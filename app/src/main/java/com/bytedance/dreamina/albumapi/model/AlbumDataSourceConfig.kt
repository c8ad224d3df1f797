/*
 * Serializable settings that describe which album source to show and how picking works there;
 * defaults give all media types, one selection, no strategies or banner, and selection indexes
 * shown.
 */
package com.bytedance.dreamina.albumapi.model

import com.bytedance.dreamina.albumapi.strategy.DisableStrategy
import com.bytedance.dreamina.albumapi.strategy.SelectStrategy
import java.io.Serializable

/**
 * maxSelection and isMultiple are set independently here, and Java serialization fails if a
 * non-null strategy or banner is not itself Serializable.
 */
data class AlbumDataSourceConfig(
    val sourceType: AlbumDataSource,
    val albumMediaType: AlbumMediaType = AlbumMediaType.ALL,
    val maxSelection: Int = 1,
    val disableStrategy: DisableStrategy? = null,
    val selectStrategy: SelectStrategy? = null,
    val topBannerConfig: TopBannerConfig? = null,
    val showCacheFirst: Boolean = false,
    val showMultiSelectBottomView: Boolean = false,
    val showSelectionIndex: Boolean = true,
    val isMultiple: Boolean = false
) : Serializable {

}
