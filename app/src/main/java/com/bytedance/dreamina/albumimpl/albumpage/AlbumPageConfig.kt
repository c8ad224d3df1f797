/*
 * Immutable, serializable settings that decide whether an album tab is shown and how selection
 * behaves in it. Every field has a default, so AlbumPageConfig() describes a hidden tab that
 * allows one selection and shows selection indices.
 */
package com.bytedance.dreamina.albumimpl.albumpage

import com.bytedance.dreamina.albumapi.model.AlbumExtraParam
import com.bytedance.dreamina.albumapi.model.AlbumMediaType
import com.bytedance.dreamina.albumapi.model.AlbumTabType
import com.bytedance.dreamina.albumapi.model.TopBannerConfig
import com.bytedance.dreamina.albumapi.strategy.DisableStrategy
import com.bytedance.dreamina.albumapi.strategy.SelectStrategy
import java.io.Serializable

/**
 * AlbumPageManager checks only visible, so a page whose config leaves it false is never added as a
 * tab.
 */
data class AlbumPageConfig(
    val title: String = "",
    val albumMediaType: AlbumMediaType = AlbumMediaType.ALL,
    val visible: Boolean = false,
    val allowArrowDown: Boolean = false,
    val tabs: List<AlbumTabType> = emptyList(),
    val enableLoadMore: Boolean = false,
    val enableTimeScrollBtn: Boolean = false,
    val extraParam: AlbumExtraParam = AlbumExtraParam(),
    val maxSelection: Int = 1,
    val disableStrategy: DisableStrategy? = null,
    val selectStrategy: SelectStrategy? = null,
    val topBannerConfig: TopBannerConfig? = null,
    val showCacheFirst: Boolean = false,
    val showMultiSelectBottomView: Boolean = false,
    val showSelectionIndex: Boolean = true,
    val showMultiButton: Boolean = false,
    val enableLazyAlbumPermission: Boolean = false,
    val skipLocalAlbumPageShowOnOpen: Boolean = false
) : Serializable
