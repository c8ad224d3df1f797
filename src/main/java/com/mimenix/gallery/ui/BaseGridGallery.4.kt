package com.mimenix.gallery.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.GalleryInjectModule
import com.mimenix.gallery.GallerySplitViewModel
import com.mimenix.gallery.MediaSelector
import com.mimenix.gallery.cloud.CloudMaterialMediaData
import com.mimenix.gallery.local.MediaData
import com.mimenix.gallery.materiallib.UIMaterialItem
import com.mimenix.gallery.state.GalleryUIStateViewModel
import com.mimenix.gallery.timeline.TimeLineScrollLayout
import com.mimenix.gallery.ui.local.LocalMaterialViewModel
import com.mimenix.gallery.ui.main.IGridGallery
import com.mimenix.gallery.ui.material.view.SearchMaterialLayout
import com.mimenix.gallery.utils.GalleryLog
import com.mimenix.gallery.utils.MainCameraGalleryReport
import com.mimenix.middlebridge.swig.FileEncryptUtils
import com.mimenix.report.ReportManagerWrapper
import com.mimenix.ui.widget.FadingEdgeRecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class BaseGridGallery : IGridGallery {

    /**
     * These JvmField properties are static and mutable, shared by every instance.
     */
    companion object {
        @JvmField
        var defaultCategory: CategoryLayout.Category? = null

        @JvmField
        var sortComparator: ((String, String) -> Int)? = null

        @JvmField
        var countProvider: (() -> Int)? = null

        @JvmField
        var allMediaKey: String? = null

        @JvmField
        var cloudAccountId: Long = 0L
    }

    private var pendingCategory: CategoryLayout.Category? = null
    private var materialItems: List<UIMaterialItem>? = null
    private var dismissCallback: (() -> Unit)? = null
    private var categorizedMedia: Map<String, List<MediaData>>? = null
    private var overlayLayout: FrameLayout? = null
    private var materialLayout: Any? = null
    private var loadingState: Any? = null
    private var searchInputLayout: SearchInputLayout? = null
    private var viewPagerContainer: ViewGroup? = null
    private var categoryLayout: CategoryLayout? = null
    private var allCount: Int = 0
    private var anchorY: Int = 0
    private var brandCount: Int = 0
    private var category4PageIndex = 0
    private var albumTipDisabled = false
    @JvmField
    var category: CategoryLayout.Category? = null
    @JvmField
    var rootLayout: ConstraintLayout? = null
    @JvmField
    var headerLayout: HeaderLayout? = null
    private var isLoading: Boolean = false
    private var searchLayout: SearchMaterialLayout? = null
    private lateinit var context: Context
    private lateinit var lifecycleOwner: LifecycleOwner
    private lateinit var galleryParams: GalleryParams
    private var albumId: String? = null
    private lateinit var lazyGuideView: Lazy<GallerySplitViewModel>
    private lateinit var lazyAlbumTip: Lazy<GalleryUIStateViewModel>
    private lateinit var lazyAdapter: Lazy<LocalMaterialViewModel>
    @JvmField
    var tabNames: List<String?> = emptyList()
    private lateinit var collectionSortEnabled: Lazy<Boolean>
    private lateinit var lazyPager: Lazy<Boolean>
    private var extraParams: Map<String, Any>? = null
    @JvmField
    var enterpriseService: GalleryInjectModule.EnterpriseService? = null
    private var currentPage = 0
    private lateinit var selectedLiveData: MutableLiveData<GalleryData>
    private var mediaSelector: MediaSelector<GalleryData>? = null
    private var previewLayout: PreviewLayout? = null
    private var cloudPreviewLayout: CloudMaterialPreviewLayout? = null
    private lateinit var lazyHeader: Lazy<TimeLineScrollLayout>
    private lateinit var layoutViewModelLazy: Lazy<FadingEdgeRecyclerView>
    private lateinit var mediaAdapter: LocalMediaAdapter
    private var onDataSelectedListener: ((GalleryData) -> Unit)? = null
    @JvmField
    var lastClickTime: Long = 0L

    /**
     * True if any type 1 item is shorter than the limit. An empty list gives false.
     */
    private fun shouldBlockByDuration(duration: Long, items: List<MediaData>): Boolean {
        return items.filter { it.type == 1 }.any { it.duration < duration} 
    }

    override fun showPreview(data: GalleryData, materials: List<UIMaterialItem>?, isFromSelect: Boolean, previewPath: List<GalleryData>?) {
        GalleryLog.logInfo("BaseGridGallery#preview, data: $data, $materials, isFromSelect: $isFromSelect")
        // With a search query and a call not coming from selection, this acts as a selection step
        // instead of a preview, and returns before the split view model is updated.
        if (params.searchQuery.isNotEmpty() && !isFromSelect) {
            if (params.isSingleMode) {
                selectAll()
                addSelected(data)
                params.onSingleSelectCallback?.invoke()
            } else {
                val selected = getSelected()
                // The item is converted to MediaData so the membership test compares the same type
                // the selection holds; if it is already selected, it goes through selectMedia and
                // returns without being added twice.
                when (data) {
                    is MediaData -> data
                    is UIMaterialItem -> data.toMediaData()
                    is CloudMaterialMediaData -> data.toMediaData()
                    else -> data
                }.let {
                    if (it in selected) {
                        selectMedia(data)
                        return
                    } else if (data is MediaData) {
                        // Only a MediaData that is not yet selected gets tagged with the current
                        // category's report name.
                        data.albumTab = selectedCategory.reportName
                    }
                }
                addSelected(data)
                if (params.shouldReselectAfterPreview) trimToMaxDuration(getSelected())
            }
            return
        }

        getSplitViewModel().previewVisible.value = true
        // A missing enterprise service counts as inactive.
        val enterpriseActive = GalleryInjectModule.enterpriseService?.isEnterpriseActive() ?: false
        hideSoftInput()
        var path: String? = null
        var uri: String = ""
        if (data is MediaData) {
            if (data.categoryId == "search") {
                showPreviewLayout(data, listOf(data))
            } else {
                // Order of the preview list: material items, then the tapped file if enterprise
                // mode is on and it is encrypted, then mediaList.
                val list: MutableList<GalleryData> = mutableListOf()
                materialItems?.let { list.addAll(it) }

                if (enterpriseActive && FileEncryptUtils.isEncrypted(data.path)) {
                    list.add(data)
                }
                mediaList?.let { list.addAll(it) }
                // The preview opens only when selectFilter is absent or returns something other
                // than true. Path capture, listeners and reports below still run when it returns
                // true.
                if (params.selectFilter?.invoke(data, list) != true) {
                    // This point is reached with a search query only when isFromSelect is true.
                    // The list is then narrowed to the tapped item alone.
                    if (params.searchQuery.isNotEmpty()) {
                        list.clear()
                        list.add(data)
                    }
                    showPreviewLayout(data, list)
                }
            }

            path = data.path
            uri = data.uri
        } else if (data is UIMaterialItem) {
            // The full list is built only for an item held in materialItems. Otherwise the given
            // materials minus type 2 are used, falling back to getMaterialsForItem.
            val list: List<GalleryData> = if (materialItems?.contains(data) == true) {
                val list: MutableList<GalleryData> = mutableListOf()
                materialItems?.let { list.addAll(it) }
                mediaList?.let { list.addAll(it) }

                // A null path is checked as an empty string.
                if (enterpriseActive && FileEncryptUtils.isEncrypted(data.path ?: "")) {
                    list.add(data)
                }
                list
            } else if (materials != null) {
                materials.filter { it.type != 2 }
            } else {
                getMaterialsForItem(data)
            }

            if (params.selectFilter?.invoke(data, list) != true) {
                showPreviewLayout(data, list)
            }
            // uri stays empty for material items. Cloud data sets no path, so it never triggers
            // the video preview report.
            path = data.path
        } else if (data is CloudMaterialMediaData) {
            cloudPreviewLayout?.previewGalleryData(data)
        }
        getOnPreviewListener()?.invoke(data)

        ReportManagerWrapper.reportEvent(
            "click_import_album_selected_column",
            mapOf("enter_from" to params.enterFrom)
        )
        MainCameraGalleryReport.reportMaterialPreview(params.enterFrom, data, defaultTabKey)
        reportPreviewCutPage("show")

        if (!path.isNullOrEmpty()) {
            reportAlbumVideoPreview(path, uri)
        }
        categoryLayout?.updateRotateArrowVisibility()
        // previewData is set only after the reports, while previewVisible was set first.
        getSplitViewModel().previewData.value = data
    }

    private fun reportAlbumVideoPreview(path: String, uri: String) {
        // A fresh scope is created on every call, so the IO work is not tied to the gallery's
        // lifecycle.
        CoroutineScope(Dispatchers.IO).launch {
            reportAlbumVideoPreviewTask(path, uri,this@BaseGridGallery)
        }
    }

    override fun selectMedia(mediaData: GalleryData, updatePreview: Boolean) {
        getMediaSelector().setSelected(mediaData, updatePreview)
    }

    fun shouldInterceptClick(view: View, item: MediaData): Boolean {
        return getSplitViewModel().clickInterceptor?.invoke(view, item) ?: false
    }

    fun flushPendingRefresh() {
        if (albumTipDisabled) {
        }
    }

    /**
     * The default reads a lateinit field and throws if it is read before assignment.
     */
    open val params: GalleryParams get() = galleryParams

    open fun getDismissCallback(): (() -> Unit)? = dismissCallback

    fun resetScrollAnchors() {
        allCount = 0
        anchorY = 0
        brandCount = 0
        category4PageIndex = 0
    }

    private fun getSplitViewModel(): GallerySplitViewModel {
        return lazyGuideView.value
    }

    private fun shouldShowEnterprise(): Boolean {
        return params.enterpriseEnabled
    }

    open fun refreshMaterialLayout() {
        // materialLayout is typed Any, so this does nothing unless it holds a MaterialLayoutV2.
        val layout = materialLayout as? MaterialLayoutV2
        layout?.loadData()
    }

    open fun collapseSearch() {
        searchLayout?.setSearchVisible(false)
    }

    open fun isMaterialEmpty(): Boolean {
        return mediaAdapter.itemCount == 0
    }

    fun getSelectedCount(): Int {
        // A null index reads as 0.
        return currentPageIndex ?: 0
    }

    open fun getMediaSelectorCount(): Int {
        return getMediaSelector().selectionCount()
    }

    fun isEnterpriseMode(): Boolean {
        return params.enterpriseEnabled
    }

    fun getUiStateViewModel(): GalleryUIStateViewModel {
        return lazyAlbumTip.value
    }

    fun getLocalMaterialViewModel(): LocalMaterialViewModel {
        return lazyAdapter.value
    }

    fun isSortEnabled(): Boolean {
        return collectionSortEnabled.value
    }

    fun isPreviewEnabled(): Boolean {
        return lazyPager.value
    }

    fun getTimeLineScrollLayout(): TimeLineScrollLayout {
        return lazyHeader.value
    }

    open fun getRecyclerView(): FadingEdgeRecyclerView {
        return layoutViewModelLazy.value
    }

    /**
     * Loads the sub-enterprise list from the enterprise service and passes it to the header layout.
     */
    private fun loadSubEnterpriseList(): Job {
        return CoroutineScope(Dispatchers.Main).launch {
            // Comparing with true and false skips the load when either flag is null. A null
            // service still passes an empty list, which reaches the header.
            if (params.enableRetouch == true && params.maxSelectedOverride == false) {
                val service = enterpriseService
                val list = service?.getSubEnterpriseList(service.getEnterpriseId())
                    ?: emptyList()
                headerLayout?.setSubEnterpriseData(list)
            }
        }
    }

}
