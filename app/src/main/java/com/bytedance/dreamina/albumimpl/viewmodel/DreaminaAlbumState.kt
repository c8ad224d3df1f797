/*
 * Immutable screen state for the album page, implementing MviUiState. It holds the previous and
 * current data source, the loading state, categories and chosen category, selected media and
 * products, the recently used list, preview data and layout measurements. Every field has a
 * default, so a no-argument constructor call gives the starting state, and a data-class copy gives
 * each later state. Categories and the current category are keyed by AlbumDataSource, so each
 * source keeps its own entries, and a lookup for a source without an entry returns null. Preview
 * state pairs a media list with a start index into that list.
 */
package com.bytedance.dreamina.albumimpl.viewmodel

import com.bytedance.dreamina.albumapi.AlbumExternalPreviewAction
import com.bytedance.dreamina.albumapi.AlbumSelectedProduct
import com.bytedance.dreamina.albumapi.model.AlbumConfig
import com.bytedance.dreamina.albumapi.model.AlbumDataSource
import com.bytedance.dreamina.albumapi.model.MediaCategory
import com.bytedance.dreamina.albumapi.model.MediaResource
import com.mimenix.ui.mvi.MviUiState

/**
 * Dreamina 相册页面的 UI 状态
 */
data class DreaminaAlbumState(
    /**
     * 上一个页面与当前页面的类型
     */
    val prePageType: AlbumDataSource = AlbumDataSource.LOCAL,
    val currentPageType: AlbumDataSource = AlbumDataSource.LOCAL,

    /**
     * 相册配置
     */
    val albumConfig: AlbumConfig = AlbumConfig(),

    /**
     * 页面加载状态
     */
    val pageState: PageState = PageState.IDLE,

    /**
     * 分类弹窗是否可见
     */
    val categoryVisible: Boolean = false,

    /**
     * 当前分类（按页面类型分组）
     */
    val curCategory: Map<AlbumDataSource, MediaCategory> = emptyMap(),

    /**
     * 分类（按数据源分组）
     */
    val categories: Map<AlbumDataSource, List<MediaCategory>> = emptyMap(),

    /**
     * 已选中的媒体资源列表
     */
    val selectedMedia: List<MediaResource> = emptyList(),

    /**
     * 产品选品选中的产品集合
     */
    val selectedProducts: List<AlbumSelectedProduct> = emptyList(),

    /**
     * 是否有待用户确认的产品替换操作
     */
    val productConfirmationPending: Boolean = false,

    /**
     * 产品选品选择被重置的次数
     */
    val productSelectionReset: Int = 0,

    /**
     * 显示的常用素材列表
     */
    val latestUsedMedia: List<MediaResource> = emptyList(),

    /**
     *  Pair<Boolean, Int>
     *  底部容器是否展开 + 附带的整数值
     */
    val bottomContainerState: Pair<Boolean, Int>? = null,

    /**
     * 常用素材是否可见
     */
    val latestUsedVisible: Boolean = true,

    /**
     * 是否可以切换
     */
    val canSliding: Boolean = true,

    /**
     * 内容列表位置的偏移量
     */
    val recyclerViewY: Pair<Int, Int>? = null,

    /**
     * 预览列表
     */
    val previewMedias: List<MediaResource> = emptyList(),

    /**
     * 当前预览素材在 [previewMedias] 中的下标
     */
    val previewInitialIndex: Int = 0,

    /**
     * 对外预览动作
     */
    val previewAction: AlbumExternalPreviewAction? = null,

    /**
     * 是否可选择
     */
    val enableChoose: Boolean = false,

    /** 收藏库是否展开 */
    val libraryExpanded: Boolean = false,

    /** 收藏库顶部 tab 是否隐藏 */
    val libraryTopTabsHidden: Boolean = false,

    /** 导航栏高度 */
    val navigateBarHeight: Int = 0,

    /** 状态栏高度 */
    val statusBarHeight: Int = 0
): MviUiState {

    /**
     * Recomputed from selectedProducts on every read, so it cannot drift from the list; for
     * example, two selected products give 2. Because it is declared in the class body, it is left
     * out of the data class's equals, hashCode and copy.
     */
    val selectedProductCount: Int
        get() = selectedProducts.size
}
