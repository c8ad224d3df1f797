package com.mimenix.gallery.ui

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.mimenix.core.utils.FileUtils
import com.mimenix.core.utils.SizeUtil
import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.GalleryInjectModule
import com.mimenix.gallery.MediaSelector
import com.mimenix.gallery.PreviewCallbackAdapter
import com.mimenix.gallery.R
import com.mimenix.gallery.config.GalleyConfig
import com.mimenix.gallery.local.MediaData
import com.mimenix.gallery.local.MediaDataLoader
import com.mimenix.gallery.materiallib.UIMaterialItem
import com.mimenix.gallery.state.GalleryPage
import com.mimenix.gallery.ui.cloud.CloudMaterialLayout
import com.mimenix.gallery.ui.main.IGridGallery
import com.mimenix.gallery.ui.material.view.SearchMaterialLayout
import com.mimenix.gallery.utils.GalleryLog
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.report.ReportManagerWrapper
import com.mimenix.ui.SpacesItemDecoration
import com.mimenix.ui.util.setCornerRadius
import kotlinx.coroutines.delay
import org.json.JSONObject

abstract class BaseGridGallery(
    val context: Context,
    val lifecycleOwner: LifecycleOwner,
    val parentView: ViewGroup,
) : IGridGallery {

    companion object {

        @JvmField
        var currentFolderIndex: Int = 0

        @JvmField
        var defaultCategory: CategoryLayout.Category? = null

        @JvmField
        var countProvider: (() -> Int)? = null

        @JvmField
        var maxCountProvider: (() -> Int)? = null

        @JvmField
        var sortComparator: ((String, String) -> Int)? = null

        @JvmField
        var compressEnabled: Boolean = false

        @JvmField
        val DEFAULT_GRID_SPAN = 8

        @JvmField
        var allMediaKey = ""

        @JvmField
        var cloudAccountId: Long = -1

        @JvmField
        var cloudAccountLabel: String = ""
    }

    override var mediaSelector: MediaSelector<GalleryData>? = null

    lateinit var tabNames: List<String>
    lateinit var category: CategoryLayout.Category
    open lateinit var rootLayout: ConstraintLayout
    open lateinit var bottomLayout: ConstraintLayout

    var categoryLayout: CategoryLayout? = null
        private set

    var loadingView: LottieAnimationView? = null
        private set

    /**
     * This reads the shared static index, so every instance reports the same tab.
     */
    val selectedTab: Int
        get() = currentFolderIndex

    private var footerFrame: FrameLayout? = null
    private var searchFrameLayout: FrameLayout? = null
    lateinit var headerLayout: HeaderLayout

    @JvmField
    var lastClickTime = 0L

    private var isLoading = false
    private var hasSearchFrame = false
    private var cloudMaterialLayout: CloudMaterialLayout? = null

    var primarySearchLayout: SearchMaterialLayout? = null
        private set
    var searchLayout: SearchMaterialLayout? = null
        private set

    private var searchInputLayout: SearchInputLayout? = null
    private var viewPagerContainer: ViewGroup? = null

    // Container that hosts the album tip views
    private var tipContainer: FrameLayout? = null

    open var mediaList: List<MediaData>? = null
    private var dismissCallback: (() -> Unit)? = null
    private var onClosed: (() -> Unit)? = null
    private var cloudCloseHandler: ((Boolean, () -> Unit) -> Boolean)? = null

    private var albumTipDisabled = false
    private var albumId: String? = null
    private var currentPage: Int = 0

    var mediaByFolder: Map<String, List<MediaData>> = emptyMap()
    lateinit var enterpriseService: GalleryInjectModule.EnterpriseService

    open lateinit var selectedCategory: CategoryLayout.Category

    private val selectedData = MutableLiveData<GalleryData>()

    private var previewCallback: PreviewCallbackAdapter? = null

    var previewLayout: PreviewLayout? = null
        private set
    var cloudPreviewLayout: CloudMaterialPreviewLayout? = null
        private set
    private var bottomBar: LinearLayout? = null

    private var materialItems: List<UIMaterialItem>? = null

    private lateinit var mediaAdapter: LocalMediaAdapter
    private var spacesItemDecoration: SpacesItemDecoration? = null

    var firstPayload: Any? = null
        private set
    var secondPayload: Any? = null
        private set
    var thirdPayload: Any? = null
        private set

    fun setAlbumTipDisabled(disabled: Boolean) {
        this.albumTipDisabled = disabled
    }

    fun reportPreviewCutPage(act: String, data: GalleryData? = null) {
        val isScriptTemplate = getParams().editType == "script_template"
        ReportManagerWrapper.onEvent(
            "import_album_preview_cut_page",
            JSONObject().apply {
                put("enter_from", getParams().enterFrom)
                put("action", act)
                put("edit_type", if (isScriptTemplate) "script_template" else "edit")
                // cut_format and real_duration are sent only on confirm in a script template, and
                // real_duration is 0 when data is null.
                if (act == "confirm") {
                    if (isScriptTemplate) {
                        this.put("cut_format", "manual_adjust")
                        this.put("real_duration", data?.realDuration ?: 0L)
                    }
                }
                if (isScriptTemplate) {
                    put("is_new_script", if (getParams().isNewScript) 1 else 0)
                    put("from_where", "album")
                }
            }
        )
    }

    suspend fun tryShowRetouchGuide(data: MediaData) {
        if (!isVisible()) {
            return
        }

        // Waits four seconds, then checks visibility again, because the gallery may have been
        // hidden or covered during the wait. The first check only skips the wait when it is
        // already hidden.
        delay(4000)

        // getGlobalVisibleRect returns false when no part of the parent is on screen, so the guide
        // is shown only if some of it is still visible after the delay.
        val showGlobal = parentView.getGlobalVisibleRect(Rect())
        if (PerformanceManagerHelper.logEnabled) {
            BLog.info("tryShowRetouchGuide", "parent is visible: $showGlobal")
        }
        if (showGlobal) {
            categoryLayout?.showRetouchGuide(data)
        }
    }

    fun tryShowAlbumTip(folderId: String) {
        val container = tipContainer ?: return
        // hide tips that may already be shown
        container.findViewById<View>(2131955162)?.gone()
        container.findViewById<View>(2131955174)?.gone()
        // Both tips are already hidden at this point, so the export folder ends up with no tip at
        // all.
        if (folderId == FileUtils.getExportFolder()) {
            return
        }
        // The guide appears only for the camera folder, and only when all four conditions hold.
        if (folderId == MediaDataLoader.getCameraFolderId() && getParams().isAlbumTipSupported &&
            !albumTipDisabled && GalleyConfig.isAlbumTipEnabled()
        ) {
            val guideConfig = 2131955174 to {
                LayoutInflater.from(container.context).inflate(R.layout.layout_album_tip_guide, container, false)
            }
            // An existing guide view is reused by id, so repeated calls add at most one guide to
            // the container. It is inflated without attaching, so the id and corner radius are set
            // before addView.
            val guideView = container.findViewById<View>(guideConfig.first) ?: guideConfig.second().also {
                it.id = guideConfig.first
                it.setCornerRadius(SizeUtil.dp2px(4f))
                container.addView(it)
            }
            guideView.visible()
        }
    }

    private var onListSelected: ((List<GalleryData>) -> Unit)? = null
    private var onItemSelected: ((GalleryData) -> Unit)? = null
    private var accountListener: GalleryInjectModule.AccountUpdateListener? = null

    private var extraParams: Map<String, Any?>? = null

    open val sOnListSelected: ((List<GalleryData>) -> Unit)?
        get() = onListSelected

    open val itemOnSell: ((GalleryData) -> Unit)?
        get() = onItemSelected

    val accountListenerObj: GalleryInjectModule.AccountUpdateListener?
        get() = accountListener

    open val selected: MutableLiveData<GalleryData>
        get() = selectedData

    val localAdapter: LocalMediaAdapter
        get() = mediaAdapter

    /**
     * Only ViewPager2 and ViewPager containers are paged, but the selected page state below is
     * updated for any container.
     */
    fun updateGalleryPagerCurrentItem(position: Int) {
        val container = viewPagerContainer
        if (container is ViewPager2) {
            container.setCurrentItem(position)
        } else if (container is ViewPager) {
            container.setCurrentItem(position)
        }

        // Position 0 selects the first Local page, and any other position selects the first
        // Unknown page. State is pushed only when the selected page really changes, to avoid
        // redundant updates.
        if (position == 0) {
            val model = galleryStateViewModel
            val state = model.currentState()
            state ?: return
            state.pages?.filterIsInstance<GalleryPage.Local>()?.let { pages ->
                pages.firstOrNull().let { page ->
                    page ?: return@let
                    page.category = selectedCategory
                    // A blank album id falls back to allMediaKey; for example, "" or " " gives
                    // allMediaKey.
                    page.folderId = getAlbumId().ifBlank { null } ?: allMediaKey
                    GalleryLog.info("GalleryStateViewModel", "update select page: $page")
                    // The current state is read again here and not taken from the local state
                    // value.
                    if (model.currentState()?.selectedPage != page) {
                        model.currentState()?.selectedPage = page
                        model.updateState(model.currentState())
                    }
                }
            }
        } else {
            val model = galleryStateViewModel
            val state = model.currentState()
            state ?: return
            state.pages?.filterIsInstance<GalleryPage.Unknown>()?.let { pages ->
                pages.firstOrNull().let { page ->
                    page ?: return@let
                    GalleryLog.info("GalleryStateViewModel", "update select page: $page")
                    if (model.currentState()?.selectedPage != page) {
                        model.currentState()?.selectedPage = page
                        model.updateState(model.currentState())
                    }
                }
            }
        }
    }

    open fun updateSearchVisibility(visible: Boolean) {
        // Only gallery type 2 reacts. Hiding it also clears isLoading.
        if (getParams().galleryType == 2) {
            if (!visible) {
                isLoading = false
            }

            if (this.primarySearchLayout != null) {
                this.primarySearchLayout!!.onVisibilityChanged(visible)
            }

            if (this.searchLayout != null) {
                this.searchLayout!!.onVisibilityChanged(visible)
            }
        }
    }

    open fun findFolderListContainer(parent: View): ViewGroup {
        return parent.findViewById<FrameLayout>(2131952967)
    }

    open fun getInterceptor(): ((Boolean, () -> Unit) -> Boolean)? {
        return cloudCloseHandler
    }

    fun getCurrentFolderIndex(): Int {
        return currentFolderIndex
    }

    /**
     * The tab index and pager are reset to 0 before the adapter, footer and selection are
     * refreshed, so those refreshes see the first page. The search view is hidden last, and the
     * category search is then reopened.
     */
    private fun onSearchViewClose(searchView: ConstraintLayout, view: View) {
        recordCurrentTabIndex(0)
        updateGalleryPagerCurrentItem(0)
        mediaAdapter.notifyDataSetChanged()

        updateFooter(shouldShowFooter())
        refreshSelectedState()

        searchView.gone()
        onSearchExit()
        categoryLayout?.openSearch()
    }

    private fun onGuideTapped(v: View) {
        categoryLayout?.openSearch()
        GalleryInjectModule.guideService?.onGuideClick()
        updateGuideView(true)
    }

    // Recomputes the grid span count whenever the width of the grid changes
    private fun onGridLayoutChanged(
        layoutManager: RecyclerView.LayoutManager?,
        spacing: Int,
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        val width = oldRight - oldLeft
        val newWidth = right - left
        // Only a width change recomputes the span, so a change in height alone leaves the grid as
        // it is.
        if (width != newWidth) {
            val spanCount = calculateSpanCount(newWidth)
            // Layout managers that are not a GridLayoutManager keep their span, but the grid info
            // is still sent to the view model.
            if ((layoutManager as? GridLayoutManager)?.spanCount != spanCount) {
                (layoutManager as? GridLayoutManager)?.spanCount = spanCount
            }

            GalleryLog.info("BaseGridGallery", "OnLayoutChange, spanCount: $spanCount, $width, $newWidth")

            // The last argument is half the spacing; for example, a spacing of 8 passes 4.
            galleryStateViewModel.updateGridInfo(newWidth, spanCount, spacing, spacing / 2)
            // Posted so that onGridRelayout runs after the current layout pass, not from inside
            // the layout-change callback.
            getRecyclerView().post { onGridRelayout() }
        }
    }
}
