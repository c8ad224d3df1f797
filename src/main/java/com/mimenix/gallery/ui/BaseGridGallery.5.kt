package com.mimenix.gallery.ui

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.lm.components.permission.PermissionUtil
import com.mimenix.core.utils.FileUtils
import com.mimenix.effectplatform.artist.Constants
import com.mimenix.effectplatform.artist.data.CommonAttr
import com.mimenix.effectplatform.repository.RepoResult
import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.GalleryInjectModule
import com.mimenix.gallery.MediaSelector
import com.mimenix.gallery.PreviewCallbackAdapter
import com.mimenix.gallery.cloud.CloudMaterialMediaData
import com.mimenix.gallery.local.MediaData
import com.mimenix.gallery.local.MediaDataLoader
import com.mimenix.gallery.materiallib.UIMaterialItem
import com.mimenix.gallery.opt.common.mediaGrantResult
import com.mimenix.gallery.opt.config.GalleryCommonConfig
import com.mimenix.gallery.ui.cloud.CloudMaterialLayout
import com.mimenix.gallery.ui.main.IGridGallery
import com.mimenix.gallery.ui.material.view.SearchMaterialLayout
import com.mimenix.gallery.utils.GalleryLog
import com.mimenix.gallery.utils.GalleryReport
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.report.ReportManagerWrapper
import com.mimenix.ui.SpacesItemDecoration
import com.mimenix.util.showToast

abstract class BaseGridGallery : IGridGallery {
    lateinit var lifecycleOwner: LifecycleOwner
        private set

    lateinit var parentView: ViewGroup
        private set

    private var cloudMaterialLayout: CloudMaterialLayout? = null

    private var onClosed: (() -> Unit)? = null

    private var accountUpdateListener: GalleryInjectModule.AccountUpdateListener? = null

    lateinit var context: Context
        private set

    open lateinit var rootLayout: ConstraintLayout

    open lateinit var headerView: ConstraintLayout

    private lateinit var mediaAdapter: LocalMediaAdapter

    lateinit var tabNames: List<String>

    private lateinit var categorizedMedia: Map<String, List<MediaData>>

    private lateinit var spacesDecoration: SpacesItemDecoration

    private lateinit var collectionSortEnabled: Lazy<*>

    private lateinit var deferredValue: Lazy<*>

    private var isLoading = false

    lateinit var enterpriseService: GalleryInjectModule.EnterpriseService

    private var searchInputLayout: SearchInputLayout? = null

    private var selectedLiveData: MutableLiveData<GalleryData>? = null

    lateinit var mediaSelector: MediaSelector<GalleryData>
        private set

    var previewLayout: PreviewLayout? = null
        private set

    private var cloudPreviewLayout: CloudMaterialPreviewLayout? = null

    companion object {
        var defaultCategory: CategoryLayout.Category? = null

        var countProvider: (() -> Int)? = null

        var compressEnabled = false

        var currentFolderIndex = 0

        private var cachedBoxedInt: Int? = null

        var allMediaKey: String? = null

        var sortComparator: ((String, String) -> Int)? = null
    }

    /**
     * materialLayout must be null or a MaterialLayoutV2 here, because the cast throws for a
     * MaterialLayout. lifecycleOwner must already be set.
     */
    fun observeCollectedState() {
        (materialLayout as MaterialLayoutV2?)?.materialViewModel?.collectedEffectStates?.observe(
            lifecycleOwner
        ) {
            val item = it.effect
            val isFromTextToImage =
                if (it.effect.commonAttr.aigcType == Constants.AIGCType.AIGCTypeTextToImage.type) 1 else 0
            // A success sends a report event and a failure only shows a toast. The branch is
            // chosen by the item's isCollected state after the operation.
            if (it.result == RepoResult.SUCCEED && item.isCollected) {
                showToast(2130904412)
                ReportManagerWrapper.reportEvent(
                    "collect_album_material",
                    hashMapOf<String, Any?>(
                        "material_category" to item.categoryName,
                        "material_category_id" to item.categoryId,
                        "material" to it.effect.commonAttr.title,
                        "material_id" to it.effect.materialId,
                        "enter_from" to params.enterFrom,
                        "is_from_text_to_image" to isFromTextToImage,
                        "material_copyright" to
                            when (it.effect.commonAttr.publishSource) {
                                "third_resource_tuchong_adobe" -> "adobe"
                                "third_resource_tuchong_pond5" -> "ponds5"
                                "third_resource_vcg_500px" -> "500px"
                                "third_resource_vcg_istock" -> "Istock"
                                "third_resource_tuchong_deposit" -> "deposit"
                                "third_resource_vcg_vectorstock" -> "Vectorstock"
                                else -> "none"
                            },
                        "is_vip" to if (CommonAttr.isVip(it.effect.commonAttr)) 1 else 0,
                        "rank" to selectedCount,
                        "material_request_id" to it.effect.commonAttr.requestId
                    ).apply {
                        // The search fields go only on the collect event, never on the cancel
                        // event. search_rank repeats the same selectedCount as rank.
                        if (params.isSearchMode || params.keywordSource != "") {
                            this["search_keyword"] = params.searchKeyword
                            this["keyword_source"] = params.keywordSource
                            this["search_id"] = params.searchId
                            this["search_rank"] = selectedCount
                        }
                    }
                )
            } else if (it.result == RepoResult.SUCCEED && !item.isCollected) {
                showToast(2130904410)
                ReportManagerWrapper.reportEvent(
                    "collect_album_material_cancel",
                    hashMapOf(
                        "material_category" to item.categoryName,
                        "material_category_id" to item.categoryId,
                        "material" to it.effect.commonAttr.title,
                        "material_id" to it.effect.materialId,
                        "enter_from" to params.enterFrom,
                        "material_copyright" to
                            when (it.effect.commonAttr.publishSource) {
                                "third_resource_tuchong_adobe" -> "adobe"
                                "third_resource_tuchong_pond5" -> "ponds5"
                                "third_resource_vcg_500px" -> "500px"
                                "third_resource_vcg_istock" -> "Istock"
                                "third_resource_tuchong_deposit" -> "deposit"
                                "third_resource_vcg_vectorstock" -> "Vectorstock"
                                else -> "none"
                            },
                        "is_from_text_to_image" to isFromTextToImage,
                        "is_vip" to if (CommonAttr.isVip(it.effect.commonAttr)) 1 else 0,
                        "rank" to selectedCount,
                        "material_request_id" to it.effect.commonAttr.requestId
                    )
                )
            } else if (it.result == RepoResult.FAILED && item.isCollected) {
                showToast(2130904409)
            } else if (it.result == RepoResult.FAILED && !item.isCollected) {
                showToast(2130904411)
            }
            // The preview favorite state follows isCollected for every result, failures included.
            previewLayout?.updateFavorite(item.isCollected)
        }
    }

    fun selectAllLoadedMedia() {
        // All loaded media is selected only when the refresh flag is on and media access was only
        // partly granted.
        if (GalleryCommonConfig.enableCancelJob.enableRefreshSelected &&
            mediaGrantResult == PermissionUtil.MediaGrantResult.PART_GRANTED
        ) {
            val allMedia = categorizedMedia.values.flatten()
            mediaSelector.setSelectedItems(allMedia)
        }
    }

    private var previewCallback: PreviewCallbackAdapter? = null

    private lateinit var layoutViewModel: Lazy<*>

    private var firstShown = false

    var lastClickTime = 0L

    private var viewPagerContainer: ViewGroup? = null

    private var footerFrame: FrameLayout? = null

    lateinit var category: CategoryLayout.Category

    lateinit var headerLayout: HeaderLayout

    /**
     * The cost is reported once per instance. lastClickTime must be set before the first show; if
     * it stays 0, the cost is the whole elapsedRealtime since boot.
     */
    fun reportShowCost() {
        if (!firstShown) {
            firstShown = true
            val cost = SystemClock.elapsedRealtime() - lastClickTime
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.info("BaseGridGallery", "Album show cost time: $cost")
            }
            GalleryReport.reportAlbumShowTime(cost, params.reportFrom)
        }
    }

    /**
     * This returns false and leaves categorizedMedia untouched when the loader has no groups yet,
     * so the caller can fall back to a fresh load.
     */
    fun loadCachedMedia(): Boolean {
        return if (MediaDataLoader.mediaGroups.isNotEmpty()) {
            categorizedMedia = MediaDataLoader.mediaGroups
            updateMediaList()
            reportShowCost()
            true
        } else {
            false
        }
    }

    /**
     * This is null when viewPagerContainer is null or is another kind of view group.
     */
    private val currentPageIndex: Int?
        get() = when (viewPagerContainer) {
            is ViewPager2 -> (viewPagerContainer as ViewPager2).currentItem
            is ViewPager -> (viewPagerContainer as ViewPager).currentItem
            else -> null
        }

    /**
     * The soft keyboard can be hidden only from an Activity context, because the window token
     * comes from its decor view.
     */
    private fun hideKeyboard() {
        if (params.isSearchMode) {
            searchInputLayout?.clearInputFocus()
        }
        val currentContext = context
        if (currentContext is Activity) {
            val manager = currentContext.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            manager?.hideSoftInputFromWindow(currentContext.window.decorView.windowToken, 0)
        }
    }

    open fun reloadSearchLayouts() {
        if (params.tabType == 2) {
            isLoading = true
            primarySearchLayout?.reset()
            searchLayout?.reset()
            // When the container is neither kind of pager, page 1 is reloaded.
            getSearchMaterialLayout(currentPageIndex ?: 1)?.reload()
        }
    }

    open val defaultTabKey: String?
        get() {
            // indexOf gives -1 when allMediaKey is null or absent, and then it never matches
            // currentFolderIndex while that is 0 or more. Otherwise the first key in map order
            // that is not the camera folder wins. The result is "" when the map is empty or holds
            // only that folder.
            return if (categorizedMedia.keys.indexOf(allMediaKey) == currentFolderIndex) {
                allMediaKey
            } else {
                val cameraFolder = FileUtils.getLvCameraDir()
                categorizedMedia.forEach {
                    if (it.key != cameraFolder) {
                        return it.key
                    }
                }
                ""
            }
        }

    private var hasSearchFrame = false

    private var searchFrame: FrameLayout? = null

    private var attachment: Any? = null

    private var materialLayout: Any? = null

    private var primarySearchLayout: SearchMaterialLayout? = null

    private var searchLayout: SearchMaterialLayout? = null

    open fun refreshMaterialLayout2() {
        when (materialLayout) {
            is MaterialLayout -> {
                (materialLayout as MaterialLayout).refreshAdapter()
            }

            is MaterialLayoutV2 -> {
                (materialLayout as MaterialLayoutV2).notifyRefresh()
            }
        }
    }

    /**
     * This is true only for a MaterialLayoutV2 that is currently searching.
     */
    open val isMaterialReady: Boolean
        get() = when (materialLayout) {
            is MaterialLayout -> false
            is MaterialLayoutV2 -> (materialLayout as MaterialLayoutV2).isSearching()
            else -> false
        }

    open fun refreshLayouts() {
        // This rebinds every visible item without changing the data set, so selection marks can
        // redraw.
        mediaAdapter.notifyItemRangeChanged(0, mediaAdapter.itemCount)
        setLoadingVisible(isLoadingVisible)
        refreshMaterialLayout2()
        refreshData()
        cloudMaterialLayout?.refreshAllPages()
        // View fillings refresh only while the search frame exists and is visible. In edit mode
        // they also need at least one selected item.
        if (hasSearchFrame && searchFrame?.visibility == View.VISIBLE) {
            if (params.entryMode == "edit") {
                if (mediaSelectorCount > 0) {
                    params.viewFillings?.refresh()
                }
            } else {
                params.viewFillings?.refresh()
            }
        }
    }

    /**
     * Selected items of any type other than these three are dropped from the result.
     */
    override fun getSelected(): List<MediaData> {
        return mediaSelector.getSelectedItems().mapNotNull {
            when (it) {
                is MediaData -> it
                is UIMaterialItem -> it.toMediaData()
                is CloudMaterialMediaData -> it.toMediaData()
                else -> null
            }
        }
    }

    /**
     * The order of precedence is: the position of preSelectPageType in tabOrder, then 2 for page
     * type 3 with tabType 1, then the cached value or 1 for tabType 2, and 0 for anything else.
     * With tabOrder [1, 3, 2] and preSelectPageType 3, the result is 1.
     */
    private val initSelectTabIndex: Int
        get() {
            params.preSelectPageType?.let {
                params.tabOrder?.let { list ->
                    if (list.isNotEmpty()) {
                        val index = list.indexOf(it)
                        if (index > -1) {
                            return index
                        }
                    }
                }
            }

            if (params.preSelectPageType != null &&
                params.preSelectPageType == 3 &&
                params.tabType == 1
            ) {
                BLog.debug("BaseGridGallery", "return VIDEO_MATERIAL_INDEX due to preSelectPageType and showMaterial is media library")
                return 2
            }

            BLog.debug("BaseGridGallery", "getInitSelectTabIndex2: $cachedBoxedInt")

            return when (params.tabType) {
                2 -> cachedBoxedInt ?: 1
                else -> 0
            }
        }

    fun setRecycleViewLayout() {
        val activity = context as Activity
        val parentWidth = parentView.measuredWidth
        // Before the first layout pass measuredWidth is 0, so the display width is used instead to
        // avoid computing columns from a zero width.
        val itemWidth = if (parentWidth == 0) activity.windowManager.defaultDisplay.width else parentWidth
        val spanCount = calculateGridSpan(itemWidth)
        val itemMargin = activity.resources.getDimensionPixelSize(2131296691)
        spacesDecoration.setColumns(spanCount)
        spacesDecoration.setSpace(itemMargin)
        spacesDecoration.setEnableHorizontalBorderSpace(shouldShowHeader())

        // The decoration is added only once. Later calls change its columns and spacing in place
        // and invalidate, so offsets are never applied twice.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(spacesDecoration)
        } else {
            recyclerView.invalidateItemDecorations()
        }

        GalleryLog.logInfo("BaseGridGallery", "setRecycleViewLayout, spanCount: $spanCount, width: $itemWidth, parentWidth: ${parentView.measuredWidth}")

        // Item spacing is passed whole and halved, so a 12px margin gives 12 and 6.
        uiStateViewModel.updateLayout(itemWidth, spanCount, itemMargin, itemMargin / 2)

        var layoutFlag: RecyclerView.LayoutManager? = null
        if (recyclerView.layoutManager is GridLayoutManager) {
            layoutFlag = recyclerView.layoutManager
            (recyclerView.layoutManager as GridLayoutManager).setSpanCount(spanCount)
        } else {
            recyclerView.layoutManager = object : GridLayoutManager(parentView.context, spanCount) {}
                .also {
                    layoutFlag = it
                    // Every item takes exactly one cell, so the row count is the item count
                    // divided by spanCount, rounded up.
                    it.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int = 1
                    }
                }
        }

        // Only a change in width recalculates the grid; a change in height or a shift that keeps
        // the width (left 0 to 1080 becoming 100 to 1180) is ignored. The listener is added on
        // every call of this method.
        recyclerView.addOnLayoutChangeListener { _, left, _, right, _, oldLeft, _, oldRight, _ ->
            // Recalculate the column count when the list width changes
            if (right - left != oldRight - oldLeft) {
                val newWidth = right - left
                val newSpanCount = calculateGridSpan(newWidth)
                spacesDecoration.setColumns(newSpanCount)
                (layoutFlag as? GridLayoutManager)?.spanCount = newSpanCount
                uiStateViewModel.updateLayout(newWidth, newSpanCount, itemMargin, itemMargin / 2)
            }
        }
    }
}
