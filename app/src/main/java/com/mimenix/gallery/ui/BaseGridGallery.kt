/*
 * Builds and drives a paged media picker: the first page is a grid of local photos and videos
 * grouped by folder, and further pages can hold cloud items, a material library, search results,
 * an extra page and pages a subclass builds. The constructor picks the selector, the preview
 * layouts, the adapter and the starting category, then starts loading once media access is
 * granted. The view getter inflates the root, builds the pager and the header, and the header's
 * tab and folder callbacks lead back into updateLocalMediaList, which filters the current folder
 * by the selected category into the adapter, the time line and the UI state view model. Taps reach
 * the preview layouts through handleItemSelected or showPreview; both layouts report back through
 * one PreviewCallbackAdapter and share the wrapped selector with the grid. Folder index, chosen
 * folder key, category, cloud account and the recorded search tab live in the companion object, so
 * they carry over to the next gallery in the process.
 */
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
import com.mimenix.gallery.ui.main.reportAlbumVideoPreviewTask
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
import android.app.Activity
import android.content.res.Resources
import android.os.Build
import android.os.SystemClock
import android.view.Gravity
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.PagerAdapter
import com.bytedance.android.broker.Broker
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.bytedance.ultimate.UltimateInflater
import com.lm.components.permission.PermissionUtil
import com.mimenix.config.obtainConfig
import com.mimenix.core.ext.observeNonNull
import com.mimenix.core.ext.putAll
import com.mimenix.core.ext.toDisplayKey
import com.mimenix.core.ext.toDisplayName
import com.mimenix.core.ext.toReportString
import com.mimenix.core.utils.OrientationListener
import com.mimenix.core.utils.OrientationManager
import com.mimenix.core.utils.PadUtil
import com.mimenix.core.utils.getString
import com.mimenix.effectplatform.artist.Constants
import com.mimenix.effectplatform.artist.data.CommonAttr
import com.mimenix.effectplatform.repository.PagedCollectedEffectListState
import com.mimenix.effectplatform.repository.RepoResult
import com.mimenix.gallery.GallerySplitViewModel
import com.mimenix.gallery.MultiMediaSelector
import com.mimenix.gallery.RadioMediaSelector
import com.mimenix.gallery.api.IAIGCMediaLayoutProvider
import com.mimenix.gallery.cloud.CloudMaterialMediaData
import com.mimenix.gallery.export.GalleryManager
import com.mimenix.gallery.local.GallerySelectorWrapper
import com.mimenix.gallery.materiallib.CopyRightInfo
import com.mimenix.gallery.opt.biz.MediaCoverPreload
import com.mimenix.gallery.opt.biz.createFilters
import com.mimenix.gallery.opt.common.getParamsKey
import com.mimenix.gallery.opt.common.isPartialMediaPermissionEnabled
import com.mimenix.gallery.opt.common.mediaGrantResult
import com.mimenix.gallery.opt.config.CommonConfigSetting
import com.mimenix.gallery.opt.config.FileOptimizeConfig
import com.mimenix.gallery.opt.config.GalleryCommonConfig
import com.mimenix.gallery.opt.config.GalleryUselessFuncOpt
import com.mimenix.gallery.opt.config.GridCountConfigSetting
import com.mimenix.gallery.opt.trace.LocalTrace
import com.mimenix.gallery.preview.PreviewFrameHelper
import com.mimenix.gallery.state.GalleryUIStateViewModel
import com.mimenix.gallery.timeline.TimeLineScrollLayout
import com.mimenix.gallery.ui.cloud.BaseCloudMaterialLayout
import com.mimenix.gallery.ui.dialog.CompressNoticeHelper
import com.mimenix.gallery.ui.header.FolderInfo
import com.mimenix.gallery.ui.header.FolderType
import com.mimenix.gallery.ui.local.BaseLocalMediaAdapter
import com.mimenix.gallery.ui.local.LocalMaterialViewModel
import com.mimenix.gallery.ui.local.PermissionMediaPickTips
import com.mimenix.gallery.ui.main.requestMediaPermission
import com.mimenix.gallery.utils.AlbumLoadHelper
import com.mimenix.gallery.utils.ArtistEffectItemConvertUIMaterialUtils
import com.mimenix.gallery.utils.EnterpriseItemConvertUtils
import com.mimenix.gallery.utils.GalleryReport
import com.mimenix.gallery.utils.MainCameraGalleryReport
import com.mimenix.gallery.utils.MediaDataUtil
import com.mimenix.gallery.utils.ReportUtils
import com.mimenix.infrastructure.extensions.isVisible
import com.mimenix.infrastructure.extensions.setVisible
import com.mimenix.infrastructure.util.FileUtil
import com.mimenix.infrastructure.vm.ViewModelActivity
import com.mimenix.log.Data
import com.mimenix.log.LogFormatter
import com.mimenix.middlebridge.swig.AttachmentAiCreate
import com.mimenix.middlebridge.swig.FileEncryptUtils
import com.mimenix.performance.setting.PerformanceProvider
import com.mimenix.theme.text.VegaTextView
import com.mimenix.ui.util.DisplayUtils
import com.mimenix.ui.util.toActivity
import com.mimenix.ui.widget.DisableScrollViewPager
import com.mimenix.ui.widget.FadingEdgeRecyclerView
import com.mimenix.util.showToast
import com.mimenix.ve.utils.MediaUtil
import kotlin.NoWhenBranchMatchedException
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BaseGridGallery(
    val context: Context,
    val lifecycleOwner: LifecycleOwner,
    val parentView: ViewGroup,
    val params: GalleryParams,
    val previewContainer: ViewGroup?
) : IGridGallery {

    /**
     * Everything here is static, so every gallery in the process reads and writes the same values,
     * and a value left by one gallery is what the next one starts from.
     */
    companion object {

        /**
         * Index of the shown folder among the loaded folder keys. defaultTabKey returns
         * allMediaKey only while that key sits at this index, so folder taps and locateData set
         * the two together.
         */
        @JvmField
        var currentFolderIndex: Int = 0

        // The host's limits for the level-2 video grid (size, fps, and video fps by codec config),
        // read when needed so they follow the host's current values.
        @JvmField
        var BASE_VIDEO_GRID_LEVEL2_LIMIT: () -> Int = { 0 }

        @JvmField
        var BASE_VIDEO_GRID_LEVEL2_FPS_LIMIT: () -> Int = { 0 }

        @JvmField
        var BASE_VIDEO_GRID_LEVEL2_VIDEO_FPS_LIMIT: (String, String) -> Int = { _, _ -> 0 }

        // Set while a search runs; the cloud list's next load then skips paging and clears it.
        @JvmField
        var isSearchEnabled: Boolean = false

        /**
         * Category remembered from the last bar tap; init may rewrite it (RETOUCH or ALL become
         * VIDEO in some branches) before reading it.
         */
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

        /**
         * Key of the folder picked last, empty until one is chosen. updateGalleryPagerCurrentItem
         * also uses it as the local page's folder id when albumId is blank.
         */
        @JvmField
        var allMediaKey = ""

        /**
         * A negative value means no cloud account has been resolved yet; getCloudMaterialView
         * replaces it before building the cloud page.
         */
        @JvmField
        var cloudAccountId: Long = -1

        @JvmField
        var cloudAccountLabel: String = ""

        /**
         * Last tab index recorded while remoteType is 2. initSelectTabIndex opens tabType 2
         * galleries on it, and on page 1 while it is null.
         */
        private var cachedBoxedInt: Int? = null

        var category: CategoryLayout.Category? = null

        /**
         * The three providers and the handler below are read by create() each time a gallery is
         * built, so their current values go into params rather than the values at the time they
         * were set.
         */
        var primaryValueProvider: (() -> Int)? = null

        var secondaryValueProvider: (() -> Int)? = null

        var stringPairHandler: ((String, String) -> Int)? = null

        var timestamp: Long = 0

        var isCompressEnabled = false

        // The category picked on the bar is remembered for the next gallery (see isRememberCategory).
        fun onCategorySelected(category: CategoryLayout.Category) {
            defaultCategory = category
        }

        /**
         * Copies the companion providers into params before the gallery is built, because the
         * constructor reads params at once. requireContext throws when the fragment is not
         * attached, so call this only with an attached fragment.
         */
        fun create(fragment: Fragment, parent: ViewGroup, params: GalleryParams, container: ViewGroup?): GridGallery {
            primaryValueProvider?.let { params.primaryValue = it.invoke() }
            secondaryValueProvider?.let { params.secondaryValue = it.invoke() }
            stringPairHandler?.let { params.stringPairHandler = it }
            CompressNoticeHelper.init(fragment.requireContext())
            return GridGallery(fragment.requireContext(), fragment, parent, params, container)
        }
    
    }

    /**
     * Set in init to a GallerySelectorWrapper around the chosen selector. The grid adapter, both
     * preview layouts, the cloud page and the material pages all receive this one instance, so a
     * selection made in any of them shows in the others.
     */
    override lateinit var mediaSelector: MediaSelector<GalleryData>

    @JvmField
    var tabNames: List<String?> = emptyList()
    /**
     * Set to the starting category in init and, in single-select mode, to selectedCategory
     * whenever a non-empty selection arrives; updateMediaCount picks its counter from this value's
     * ordinal.
     */
    lateinit var category: CategoryLayout.Category
    open lateinit var rootLayout: ConstraintLayout
    open lateinit var bottomLayout: ConstraintLayout

    var categoryLayout: CategoryLayout? = null
        private set

    var loadingView: LottieAnimationView? = null
        private set

    /**
     * Reads the shared companion index, so every gallery reports the same tab.
     */
    val selectedTab: Int
        get() = currentFolderIndex

    private var footerFrame: FrameLayout? = null
    private var searchFrameLayout: FrameLayout? = null
    /**
     * Assigned only by the view getter. The ?. calls on it elsewhere do not protect against an
     * unassigned value, because reading an unassigned lateinit throws; updateLocalMediaList,
     * loadLocalMediaData and the selector's change callback must therefore run after the view has
     * been built.
     */
    lateinit var headerLayout: HeaderLayout

    /**
     * Set just before media loading starts; reportShowCost measures the first display from this
     * time.
     */
    @JvmField
    var lastClickTime = 0L

    /**
     * Loading flag for the search pages: reloadSearchLayouts sets it, updateSearchVisibility
     * clears it when the pages hide, and setLoadingVisible and refreshLayoutAt pass it on.
     */
    internal var isLoading = false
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

    /**
     * The list the local grid shows, already filtered by folder and category; preview lists are
     * built from it.
     */
    open var mediaList: List<MediaData>? = null
    private var dismissCallback: (() -> Unit)? = null
    private var onClosed: (() -> Unit)? = null
    /**
     * The cloud preview's close callback forwards to it, and getInterceptor hands it to the image
     * preview's back handling.
     */
    private var cloudCloseHandler: ((Boolean, () -> Unit) -> Boolean)? = null

    /**
     * While true, tryShowAlbumTip still hides tips already shown but shows no new guide. It stays
     * set until setAlbumTipDisabled(false) is called.
     */
    private var albumTipDisabled = false
    /**
     * Set to a fixed name in init. It serves as the local page's folder id, with blank treated as
     * absent, and as the album key in reports.
     */
    private var albumId: String? = null
    private var currentPage: Int = 0

    /**
     * Folder key to media, in the loader's order. The first key is the default folder, and only
     * that folder gets the inserted material items.
     */
    var mediaByFolder: Map<String, List<MediaData>> = emptyMap()
    var enterpriseService =
        GalleryInjectModule.enterpriseService

    /**
     * Category that filters the local grid; makeLocalMediaList reads it and also writes it onto
     * each item it returns.
     */
    open lateinit var selectedCategory: CategoryLayout.Category

    private val selectedData = MutableLiveData<GalleryData>()

    private var previewCallback: PreviewCallbackAdapter? = null

    /**
     * Built in init only when a previewContainer is given; without one every preview request does
     * nothing.
     */
    var previewLayout: PreviewLayout? = null
        private set
    var cloudPreviewLayout: CloudMaterialPreviewLayout? = null
        private set
    private lateinit var bottomBar: LinearLayout

    /**
     * Material items inserted ahead of local media. They reach the grid only for the first folder,
     * and they head every preview list built here.
     */
    private var materialItems: List<UIMaterialItem>? = null

    private lateinit var mediaAdapter: LocalMediaAdapter
    private var spacesItemDecoration: SpacesItemDecoration? = null

    var firstPayload: Any? = null
        private set
    var secondPayload: Any? = null
        private set
    var thirdPayload: Any? = null
        private set

    fun setAlbumTipDisabled(disabled: Boolean = true) {
        this.albumTipDisabled = disabled
    }

    /**
     * The fields sent depend on the action and the edit type: cut_format and real_duration only
     * for confirm in a script template, and is_new_script and from_where for any script-template
     * action. Example: confirm with editType "script_template" and null data sends real_duration
     * 0.
     */
    fun reportPreviewCutPage(act: String, data: GalleryData? = null) {
        val isScriptTemplate = params.editType == "script_template"
        ReportManagerWrapper.onEvent(
            "import_album_preview_cut_page",
            JSONObject().apply {
                put("enter_from", params.enterFrom)
                put("action", act)
                put("edit_type", if (isScriptTemplate) "script_template" else "edit")
                if (act == "confirm") {
                    if (isScriptTemplate) {
                        this.put("cut_format", "manual_adjust")
                        this.put("real_duration", data?.realDuration ?: 0L)
                    }
                }
                if (isScriptTemplate) {
                    put("is_new_script", if (params.isNewScript) 1 else 0)
                    put("from_where", "album")
                }
            }
        )
    }

    /**
     * Visibility is checked twice: before waiting, so a hidden gallery skips the wait, and after
     * it with getGlobalVisibleRect, because the gallery may have been covered or moved off screen
     * meanwhile.
     */
    suspend fun tryShowRetouchGuide(data: MediaData) {
        if (!parentView.isVisible()) {
            return
        }

        // Suspends for 4000 ms; cancelling the calling scope drops the guide.
        delay(4000)

        val showGlobal = parentView.getGlobalVisibleRect(Rect())
        if (PerformanceManagerHelper.logEnabled) {
            BLog.info("tryShowRetouchGuide", "parent is visible: $showGlobal")
        }
        if (showGlobal) {
            categoryLayout?.showRetouchGuide(data)
        }
    }

    /**
     * Both tip views are hidden first, so a folder switch never leaves an earlier tip on screen,
     * and the export folder then gets no tip. The guide shows only for the camera folder, when
     * params support the tip, it is not disabled here and the config enables it.
     */
    fun tryShowAlbumTip(folderId: String) {
        val container = tipContainer ?: return
        // hide tips that may already be shown
        container.findViewById<View>(2131955162)?.gone()
        container.findViewById<View>(2131955174)?.gone()
        if (folderId == FileUtils.getExportFolder()) {
            return
        }
        if (folderId == MediaDataLoader.getCameraFolderId() && params.isAlbumTipSupported &&
            !albumTipDisabled && GalleyConfig.isAlbumTipEnabled()
        ) {
            val guideConfig = 2131955174 to {
                LayoutInflater.from(container.context).inflate(R.layout.layout_album_tip_guide, container, false)
            }
            // The guide is inflated on first use and given the lookup id, so later calls find and
            // reuse the same view instead of adding another.
            val guideView = container.findViewById<View>(guideConfig.first) ?: guideConfig.second().also {
                it.id = guideConfig.first
                it.setCornerRadius(SizeUtil.dp2px(4f))
                container.addView(it)
            }
            guideView.visible()
        }
    }

    private var listSelectedCallback: ((List<GalleryData>) -> Unit)? = null
    private var itemSelectedCallback: ((GalleryData) -> Unit)? = null
    private var accountListener: GalleryInjectModule.AccountUpdateListener? = null

    private var extraParams: Map<String, Any?>? = null

    open val onListSelected: ((List<GalleryData>) -> Unit)?
        get() = listSelectedCallback

    open val onItemSelected: ((GalleryData) -> Unit)?
        get() = itemSelectedCallback

    val accountListenerObj: GalleryInjectModule.AccountUpdateListener?
        get() = accountListener

    open val selected: MutableLiveData<GalleryData>
        get() = selectedData

    val localAdapter: LocalMediaAdapter
        get() = mediaAdapter

    /**
     * Switches whichever pager was built and mirrors the choice into the UI state view model.
     * Position 0 selects the first Local page, stamped with the current category and folder; any
     * other position selects the first Unknown page. updateState runs only when the selected page
     * actually changes, so repeated taps on a tab emit no new state. Without a state or a matching
     * page nothing more happens.
     */
    fun updateGalleryPagerCurrentItem(position: Int) {
        val container = viewPagerContainer
        if (container is ViewPager2) {
            container.setCurrentItem(position)
        } else if (container is ViewPager) {
            container.setCurrentItem(position)
        }

        if (position == 0) {
            val model = galleryStateViewModel
            val state = model.currentState()
            state ?: return
            state.pages?.filterIsInstance<GalleryPage.Local>()?.let { pages ->
                pages.firstOrNull().let { page ->
                    page ?: return@let
                    page.category = selectedCategory
                    // A blank albumId counts as absent and falls back to the picked folder's key.
                    page.folderId = albumId?.ifBlank { null } ?: allMediaKey
                    GalleryLog.info("GalleryStateViewModel", "update select page: $page")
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

    /**
     * Only galleryType 2 has these search layouts; for every other type this does nothing. Hiding
     * also clears isLoading.
     */
    open fun updateSearchVisibility(visible: Boolean) {
        if (params.galleryType == 2) {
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

    /**
     * Used by the view getter when params name no folderListContainer; a subclass whose layout
     * puts the folder list elsewhere overrides it.
     */
    open fun findFolderListContainer(parent: View): ViewGroup {
        return parent.findViewById<FrameLayout>(2131952967)
    }

    /**
     * The handler passed to the image preview for back and close; it is null until something
     * assigns cloudCloseHandler.
     */
    open fun getInterceptor(): ((Boolean, () -> Unit) -> Boolean)? {
        return cloudCloseHandler
    }

    fun getCurrentFolderIndex(): Int {
        return currentFolderIndex
    }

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
        GalleryInjectModule.guideService?.dismissGuide()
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
        if (width != newWidth) {
            val spanCount = calculateSpanCount(newWidth)
            if ((layoutManager as? GridLayoutManager)?.spanCount != spanCount) {
                (layoutManager as? GridLayoutManager)?.spanCount = spanCount
            }

            GalleryLog.info("BaseGridGallery", "OnLayoutChange, spanCount: $spanCount, $width, $newWidth")

            galleryStateViewModel.updateGridInfo(newWidth, spanCount, spacing, spacing / 2)
            getRecyclerView().post { onGridRelayout() }
        }
    }

    /**
     * Receives the full selection after a change. The radio selector calls it only for non-empty
     * selections, the multi selector for every change, including an empty one.
     */
    var dataListener: ((List<GalleryData>) -> Unit)? = null

    private var materialLayout: Any? = null

    // The library pages beside the local grid: the material library (primary), the enterprise
    // library (secondary) and the AI library (tertiary).
    val primaryHolder: Any?
        get() = materialLayout
    var secondaryHolder: Any? = null
    var tertiaryHolder: Any? = null

    val searchMaterial: SearchMaterialLayout?
        get() = primarySearchLayout
    val secondarySearchMaterial: SearchMaterialLayout?
        get() = secondarySearchLayout

    /** Keeps the enterprise library page built by a subclass as the secondary page. */
    fun addSearchLayout(layout: Any) {
        secondaryHolder = layout
    }

    fun preview(item: UIMaterialItem, materials: List<UIMaterialItem>) = showPreview(item, materials, false, null)

    /** The enterprise library page; a subclass that offers it builds it here. */
    open fun getEnterpriseMaterialView(parent: ViewGroup): View = FrameLayout(parent.context)

    open fun addSuperResViewIfNeed(parent: ViewGroup) {
    }

    open fun updateRemoteAILibraryMaterialList() {
    }

    private var attachment: Any? = null

    private var loadingState: Any? = null

    private var vpNew: ViewGroup? = null

    private var fillingsLayout: FrameLayout? = null

    private var loadingAnimation: LottieAnimationView? = null

    /**
     * allCount, brandCount, anchorY, category4PageIndex and category5PageIndex hold values per
     * category that setCategoryPageIndex writes and updateMediaCount reads; resetScrollAnchors
     * zeros all of them except category5PageIndex.
     */
    private var allCount = 0

    private var brandCount = 0

    var category5PageIndex = 0

    /**
     * The JvmName keeps this getter from clashing on the JVM with the getGalleryParams() function
     * below; both return params.
     */
    private val galleryParams: GalleryParams
        @JvmName("getGalleryParamsValue") get() = params

    fun getGalleryParams(): GalleryParams = params

    @JvmName("getParamsValue")
    fun getParams(): GalleryParams = params

    val selectedCount: Int
        @JvmName("getSelectedCountValue") get() = mediaSelector.count

    fun selectedMedia(): List<GalleryData> = mediaSelector.selected

    fun addSelected(data: GalleryData) = mediaSelector.select(data, "select_from_album")

    /**
     * True only when an enterprise service exists and reports itself active.
     */
    private val isShowEnterprise: Boolean
        get() = GalleryInjectModule.enterpriseService?.isEnterpriseActive() == true

    private val currentAlbumKey: String
        get() = albumId ?: ""

    fun hideSoftInput() {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(parentView.windowToken, 0)
    }

    /**
     * Type 1 is a video throughout this class; images never count, so a list of images only gives
     * false.
     */
    private fun hasVideoShorterThan(duration: Long, mediaList: List<GalleryData>): Boolean =
        mediaList.any { it.type == 1 && it.duration < duration }

    val parent: ViewGroup
        get() = parentView

    private val splitViewModel: GallerySplitViewModel
        @JvmName("getSplitViewModelValue") get() = getSplitViewModel()

    private val uiStateViewModel: GalleryUIStateViewModel
        @JvmName("getUiStateViewModelValue") get() = getUiStateViewModel()

    private val galleryStateViewModel: GalleryUIStateViewModel
        get() = getUiStateViewModel()

    val recyclerView: FadingEdgeRecyclerView
        @JvmName("getRecyclerViewValue") get() = getRecyclerView()

    /**
     * Holds the activity-scoped GallerySplitViewModel that getSplitViewModel returns; the next two
     * hold the GalleryUIStateViewModel and the LocalMaterialViewModel. Being scoped to the
     * activity, they are shared with every other view of that activity.
     */
    private lateinit var lazyGuideView: Lazy<GallerySplitViewModel>

    private lateinit var lazyAlbumTip: Lazy<GalleryUIStateViewModel>

    private lateinit var lazyAdapter: Lazy<LocalMaterialViewModel>

    /**
     * Set once in init to a lazy false, so loadLocalMediaData always asks the loader for unsorted
     * data.
     */
    private lateinit var collectionSortEnabled: Lazy<Boolean>

    /**
     * True when retouch is enabled and either the gallery was entered from "cutcame" or the
     * retouch guide is not limited; isPreviewEnabled returns it.
     */
    private lateinit var lazyPager: Lazy<Boolean>

    /**
     * Holds the item picked in the preview, set by the preview callback and reset to null when the
     * preview closes.
     */
    private lateinit var selectedLiveData: MutableLiveData<GalleryData?>

    /**
     * Resolves to the time line's own list when the time line is on, otherwise to a standalone
     * list with the categoryViewPager id, so getRecyclerView returns the grid either way.
     */
    private lateinit var recyclerViewLazy: Lazy<FadingEdgeRecyclerView>

    // Only built when the time line is enabled for this gallery
    @get:JvmName("getTimeLineScrollLayoutValue")
    private val timeLineScrollLayout: TimeLineScrollLayout? by lazy {
        // enableTimeLine() is open and is first called while this base constructor runs (building
        // the adapter resolves this lazy), so an override must not read subclass properties, which
        // are not initialized yet at that point.
        if (enableTimeLine()) {
            TimeLineScrollLayout(parentView!!.context).apply {
                editType = getGalleryParams().editType.orEmpty()
            }
        } else {
            null
        }
    }

    private lateinit var spacesDecoration: SpacesItemDecoration

    /**
     * Holds the same grouping as mediaByFolder after a fresh load, while loadCachedMedia sets only
     * this one from the loader's cache; makeLocalMediaList and defaultTabKey read it.
     */
    var categorizedMedia: Map<String, List<MediaData>> = emptyMap()

    private var pendingCategory: CategoryLayout.Category? = null

    /**
     * Order matters here: the view models, the selector and the preview callback must exist before
     * the preview layouts and the adapter that receive them, and the category is chosen before the
     * permission check whose grant path starts loading.
     */
    init {
        this.albumId = "品牌素材"

        // The context must be an AppCompatActivity; the cast throws otherwise, and the view models
        // below are scoped to it.
        val activity = context as AppCompatActivity
        this.lazyGuideView = activity.viewModels<GallerySplitViewModel>()
        this.lazyAlbumTip = activity.viewModels<GalleryUIStateViewModel>()
        this.lazyAdapter = activity.viewModels<LocalMaterialViewModel>()
        this.tabNames = listOf("new", "cutcame", "edit", "home")
        this.collectionSortEnabled = lazy { false }
        this.lazyPager = lazy {
            getGalleryParams().isRetouchEnabled &&
                (getGalleryParams().enterFrom == "cutcame" || !GalleyConfig.isRetouchGuideLimited())
        }
        this.extraParams = mutableMapOf<String, Any>()

        // Only the "v3" UI version uses the shared search frame; createViewPager, createViewPager2
        // and getLocalMediaView also require searchFrame to be non-null before they use it.
        this.hasSearchFrame = getGalleryParams().getUiVersion() == "v3"


        // The context must resolve to an activity, or the !! throws; without the extra the value
        // is 0.
        this.currentPage =
            context.toActivity()!!.intent.getIntExtra("session_id", 0)

        this.selectedLiveData = MutableLiveData<GalleryData?>(null)

        // A custom selector from params wins. Otherwise single-select galleries get a radio
        // selector and all others a multi selector.
        val selector: MediaSelector<GalleryData> = getGalleryParams().getCustomSelector()
            ?: if (getGalleryParams().isSingleSelect) {
                // Empty selections are ignored here, so clearing the only selected item sends
                // nothing to dataListener or onSelectEvent.
                RadioMediaSelector { selectedData ->
                    if (selectedData.isNotEmpty()) {
                        dataListener?.invoke(selectedData)
                        getGalleryParams().onSelectEvent()?.invoke(selectedData)
                        category = selectedCategory
                    }
                }
            } else {
                // Every change, including an empty one, is forwarded, and the adapter's remaining
                // count is then refreshed through selectMediaCount.
                MultiMediaSelector { selectedData ->
                    dataListener?.invoke(selectedData)
                    selectMediaCount()
                }
            }

        GalleryLog.info("BaseGridGallery", "selector: ${selector.javaClass.name}, type: ${selector.selectType}")
        // The trailing lambda runs after selection changes and keeps both preview layouts, the
        // time line and the header in step with the wrapper's count.
        this.mediaSelector = GallerySelectorWrapper(
            context,
            selector,
            getGalleryParams(),
            object : SelectorWrapperReportCallback() {

                override fun getCategoryReportName(): String {
                    return selectedCategory.reportName
                }

                override fun reportSelectAction(
                    selectMaterialActionCancel: String,
                    max: Int,
                    allSelectCount: Int,
                    from: String
                ) {
                    MainCameraGalleryReport.reportSelectMaterial(
                        getGalleryParams().enterFrom.orEmpty(),
                        selectMaterialActionCancel,
                        max,
                        allSelectCount,
                        from,
                        getGalleryParams().reportTabName
                    )
                }
            }) { max, reachMax, selectorWrapper ->
            previewLayout?.updateSelectedCount(max)
            cloudPreviewLayout?.updateSelectedCount(max)
            cloudPreviewLayout?.updateSelector(selectorWrapper)
            previewLayout?.updateSelector(selectorWrapper)
            timeLineScrollLayout?.refresh()
            headerLayout?.updateSelectState(selectorWrapper.selectedCount)
        }

        // One callback object serves both preview layouts; most of its methods forward to hooks in
        // params or send report events.
        this.previewCallback = object : PreviewCallbackAdapter() {
            override fun onItemSelected(position: Int, data: GalleryData) {
                this@BaseGridGallery.getSplitViewModel().previewData.value = data
                this@BaseGridGallery.selectedLiveData.value = data
            }

            override fun onVisibilityChanged(visible: Boolean) {
                if (visible) getGalleryParams().getOnPreviewMain()?.invoke()
            }

            override fun onPageSelected(position: Int) {
                getGalleryParams().getOnPreviewPageSelected()?.invoke(position)
            }

            // Returns true only when params handle selection from the preview; the hook is first
            // invoked with the "select_from_preview" source.
            override fun onSelectFromPreview(): Boolean {
                return if (getGalleryParams().onSelectFromPreview != null) {
                    getGalleryParams().onSelectFromPreview?.invoke("select_from_preview")
                    getGalleryParams().onSelectFromPreview != null
                } else false
            }

            // Both the confirm and the cancel action of the dialog call gotoEdit(null), so either
            // answer leads to editing. The return value only tells whether a handler exists, even
            // when no business service is there to show the dialog.
            override fun gotoEdit(): Boolean {
                BLog.i("BaseGridGallery", "gotoEdit")
                getGalleryParams().getGotoEdit()?.let { gotoEdit ->
                    GalleryInjectModule.businessService?.showEditConfirm(
                        this@BaseGridGallery.context as? Activity,
                        { gotoEdit.invoke(null) },
                        { gotoEdit.invoke(null) }
                    )
                }
                return getGalleryParams().getGotoEdit() != null
            }

            override fun onPreviewStateChanged(state: Boolean) {
                getGalleryParams().getOnPreviewStateChanged()?.invoke(state)
            }

            override fun onCutClick() {
                ReportManagerWrapper.onEvent(
                    "click_import_album_preview_cut", mapOf("enter_from" to getGalleryParams().enterFrom)
                )
            }

            override fun onCancel() {
                reportPreviewAction("cancel")
            }

            override fun onAddButtonClick() {
                ReportManagerWrapper.onEvent(
                    "click_import_album_preview_add_button",
                    mapOf("enter_from" to getGalleryParams().enterFrom)
                )
            }

            // False when nothing is being previewed or no select interceptor is set; otherwise the
            // interceptor decides from the previewed item and the current selection.
            override fun shouldInterceptSelect(): Boolean {
                val data = this@BaseGridGallery.getSplitViewModel().previewData.value ?: return false
                return getGalleryParams().selectInterceptor?.invoke(data, getSelected()) ?: false
            }


            // Material items are judged in their MediaData form, and any other type is not
            // selectable. Every filter must pass, so an empty filter list accepts every item.
            override fun isSelectable(data: GalleryData): Boolean {
                return ((data as? UIMaterialItem)?.toMediaData() ?: data as? MediaData)?.run {
                    getGalleryParams().mediaFilters.all { it.invoke(this) }
                } ?: false
            }

            // Only local MediaData is reported. Extra JSON that fails to parse is skipped and the
            // event is still sent; galleries opened from a template also send a second event.
            override fun reportPreviewAdd(data: GalleryData) {
                if (data !is MediaData) return
                val itempara = JSONObject()
                itempara.put("enter_from", getGalleryParams().enterFrom)
                itempara.put("material_id", data.materialId)
                itempara.put("material_type", if (data.type == 0) "photo" else "video")
                itempara.put("edit_type", getGalleryParams().editType)
                itempara.put("source", data.source)
                itempara.put("is_search", data.isSearch.toReportString())
                if (data.isSearch) {
                    itempara.put("search_keyword", getGalleryParams().searchKeyword)
                }
                itempara.put("rank", data.rank)
                if (data.downloadUrl != null) {
                    itempara.put("link", data.downloadUrl)
                }
                getGalleryParams().reportExtraParams.forEach { (k, v) ->
                    itempara.put(k, v)
                }
                getGalleryParams().getReportExtraJson()?.let {
                    try {
                        val extraInfo = JSONObject(it)
                        itempara.putAll(extraInfo)
                    } catch (e: Exception) {
                    }
                }
                ReportManagerWrapper.onEvent(
                    "click_import_album_preview_add",
                    itempara
                )

                if (getGalleryParams().isFromTemplate()) {
                    val templateReportJSONObject = JSONObject()
                        .apply {
                            put("material_type", if (data.type != 0) "video" else "photo")
                            put("edit_type", getGalleryParams().editType)
                            put("edit_from", getGalleryParams().getEditFrom())
                        }
                    ReportManagerWrapper.onEvent(
                        "template_material_preview_add_material",
                        templateReportJSONObject
                    )
                }
            }


            override fun onAddClick(data: GalleryData) {
                ReportManagerWrapper.onEvent(
                    "click_import_album_preview_add_button",
                    mapOf("enter_from" to getGalleryParams().enterFrom))
                getGalleryParams().onPreviewAdd?.let { it(data) }
            }


            override fun getConfirmText(data: GalleryData): String {
                return getGalleryParams().getPreviewConfirmText()
            }

            // ARTIST and SMG sources take the two collect paths of collectItem; any other source,
            // and data that is not a material item, does nothing.
            override fun onCopyrightClick(data: GalleryData) {
                if (data is UIMaterialItem) {
                    if (data.copyRightInfo?.source == CopyRightInfo.Source.ARTIST) {
                        collectItem(data, parentView!!.context)
                    } else if (data.copyRightInfo?.source == CopyRightInfo.Source.SMG) {
                        collectItem(
                            data,
                            parentView!!.context,
                            CopyRightInfo.Source.SMG
                        )
                    }
                }
            }

            // Runs the close hooks, clears params.selectedMedia and the shared preview state, and
            // redraws the layouts so selection changes made in the preview show in the grid.
            override fun onClose(onPick: Boolean) {
                getGalleryParams().getOnPreviewClose()?.invoke()
                getGalleryParams().getOnPreviewExit()?.invoke(onPick)
                getGalleryParams().onPreviewVisibleChanged?.invoke(false)
                getGalleryParams().selectedMedia = null
                refreshLayouts()

                this@BaseGridGallery.getSplitViewModel().getPreviewVisible().value = false
                this@BaseGridGallery.selectedLiveData.value = null
            }

            // Reports first, then selects the item only if it is not selected yet.
            override fun onConfirm(data: GalleryData) {
                reportPreviewAction("confirm", data)
                confirmSelect(data)
            }

            override fun getMediaParam(path: String, uri: String, show: Boolean): GalleryParams.VEMediaParam {
                return getGalleryParams().getMediaParamFactory().invoke(path, uri, show)
            }


            override fun isSelectEnabled(): Boolean {
                return !getGalleryParams().getSelectDisabledChecker().invoke()
            }
        }


        this.previewLayout =
            previewContainer?.run {
                PreviewLayout(
                    lifecycleOwner,
                    this,
                    getGalleryParams().isPreviewSelectable(),
                    getGalleryParams().isPreviewCuttable(),
                    getGalleryParams().isPreviewEditable(),
                    getGalleryParams().previewTitle,
                    null,
                    getGalleryParams().isPreviewMultiSelect(),
                    getGalleryParams().isPreviewIndexShown(),
                    this@BaseGridGallery.mediaSelector,
                    this@BaseGridGallery.previewCallback!!,
                    getGalleryParams().getPreviewMaxCount(),
                    getGalleryParams().getPreviewScene(),
                    getGalleryParams().isPreviewAddEnabled(),
                    getGalleryParams().previewMode,
                    getGalleryParams().isPreviewFullScreen(),
                    getGalleryParams().onPreviewAdd != null,
                    getGalleryParams()
                )
            }


        // The close interceptor reads cloudCloseHandler when it is invoked, not when this layout
        // is built, so assigning the handler later still takes effect.
        this.cloudPreviewLayout =
            previewContainer?.run {
                CloudMaterialPreviewLayout(
                    lifecycleOwner.lifecycle,
                    this,
                    false,
                    getGalleryParams().previewTitle,
                    null,
                    this@BaseGridGallery.mediaSelector,
                    this@BaseGridGallery.previewCallback!!,
                    getGalleryParams(),
                    { getGalleryParams().getOnPreviewClose()?.invoke() },
                    { isMain, closeFunc ->
                        this@BaseGridGallery.cloudCloseHandler?.invoke(isMain, { closeFunc() })
                    }
                )
            }


        this.recyclerViewLazy = lazy {
            timeLineScrollLayout?.fadingEdgeRecyclerView
                ?: FadingEdgeRecyclerView(parentView!!.context, null).apply {
                    id = R.id.categoryViewPager
                }
        }


        // Empty-state view, an icon above a "no results" text, built hidden; setLoadingVisible
        // shows or hides it, and getLocalMediaView places it above the grid.
        bottomBar = LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            addView(ImageView(this.context).apply {
                setImageResource(R.drawable.icon_empty)
                layoutParams =
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        bottomMargin = SizeUtil.dp2px(8f)
                    }
            })
            addView(VegaTextView(this.context).apply {
                text = getString(R.string.No_results)
                setTextColor(this@apply.resources.getColor(R.color.color_8d8d))
                textSize = 16f
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    bottomMargin = SizeUtil.dp2px(4f)
                }
            })
            setVisible(false)
        }


        // Long press, preview tap and select tap all end in handleItemSelected unless a subclass
        // overrides onLongClickItem, onPreviewItem or onSelectItem.
        this.mediaAdapter = LocalMediaAdapter(
            this.getRecyclerView(),
            lifecycleOwner,
            this.mediaSelector,
            getGalleryParams(),
            { item -> this.onLongClickItem(item) },
            { item -> this.onPreviewItem(item) },
            { item -> this.onSelectItem(item) }).apply {
            setOnItemBind { item, position ->
                this@BaseGridGallery.onLocalItemBind(item, position)
            }
        }

        // Columns and spacing are set later by setRecycleViewLayout, once a width is known.
        this.spacesDecoration = SpacesItemDecoration(
            getGalleryParams().itemSpacing,
            getGalleryParams().getItemHorizontalSpacing(),
            0,
            null,
            false,
            getGalleryParams().getItemEdgeSpacing()
        )
        this.categorizedMedia = mutableMapOf<String, List<MediaData>>()
        // ALL is chosen only when params ask for all categories. Worked case: category tabs on, no
        // initial category in use, isRememberCategory true, and a previous gallery left
        // defaultCategory at IMAGE, so IMAGE is used. With remembering off and defaultCategory
        // ALL, the companion value is reset to VIDEO and VIDEO is used. Without category tabs the
        // media type mask decides between VIDEO and IMAGE.
        val currCategory = if (getGalleryParams().isAllCategory()) {
            CategoryLayout.Category.ALL
        } else {
            val selected = if (getGalleryParams().isCategoryTabEnabled()) {
                // A remembered RETOUCH is turned into VIDEO when this gallery has retouch off,
                // before any branch below reads defaultCategory.
                if (!getGalleryParams().isRetouchEnabled && defaultCategory == CategoryLayout.Category.RETOUCH) {
                    defaultCategory = CategoryLayout.Category.VIDEO
                }
                if (getGalleryParams().isUseInitialCategory() && getGalleryParams().initialCategory != null) {
                    if (getGalleryParams().initialCategory == CategoryLayout.Category.ALL) {
                        CategoryLayout.Category.VIDEO
                    } else {
                        getGalleryParams().initialCategory ?: CategoryLayout.Category.VIDEO
                    }
                } else if (getGalleryParams().isRememberCategory()) {
                    defaultCategory ?: getGalleryParams().defaultCategory ?: CategoryLayout.Category.VIDEO
                } else if (defaultCategory == CategoryLayout.Category.ALL) {
                    defaultCategory = CategoryLayout.Category.VIDEO
                    CategoryLayout.Category.VIDEO
                } else if (getGalleryParams().initialCategory != null) {
                    if (getGalleryParams().initialCategory == CategoryLayout.Category.ALL) {
                        CategoryLayout.Category.VIDEO
                    } else {
                        getGalleryParams().initialCategory ?: CategoryLayout.Category.VIDEO
                    }
                } else {
                    defaultCategory ?: CategoryLayout.Category.VIDEO
                }
            } else if ((getGalleryParams().mediaTypeFlags and 0x10000) != 0) {
                // video bit of the media type mask
                CategoryLayout.Category.VIDEO
            } else {
                CategoryLayout.Category.IMAGE
            }
            GalleryLog.info("BaseGridGallery", "currCategory: $selected")
            selected
        }
        // The chosen category is kept as pending and also stored as the selected category.
        this.pendingCategory = currCategory
        this.selectedCategory = currCategory
        this.category = currCategory
        GalleryLog.logCreateParams(context, lifecycleOwner, parent, getGalleryParams())
        getLocalMaterialViewModel().initParams(getGalleryParams())
        val state = GalleryUIStateViewModel.get(context)
        state?.setup(context, getGalleryParams())
        // From API 34 with partial media access enabled, the request is made every time the
        // gallery opens, even when access already exists; otherwise it is made only when media
        // access is not granted.
        val allowPartialPermission = Build.VERSION.SDK_INT >= 34 && isPartialMediaPermissionEnabled()
        val permissions = PermissionUtil.getMediaGrantResult(activity)
        if (allowPartialPermission || !GalleryCommonConfig.isMediaGranted(permissions)) {
            // Loading starts only when the result counts as granted; on denial nothing is loaded
            // here and the grid stays empty.
            activity.requestMediaPermission("gallery") { result ->
                val granted = GalleryCommonConfig.isMediaGranted(result)
                if (granted) {
                    lastClickTime = SystemClock.elapsedRealtime()
                    state?.startLoad(activity, lifecycleOwner, parent, getGalleryParams())
                    requestGalleryLayout()
                    refreshMaterialLayout()
                }
            }
        } else {
            lastClickTime = SystemClock.elapsedRealtime()
            state?.startLoad(context, lifecycleOwner, parent, getGalleryParams())
            requestGalleryLayout()
            refreshMaterialLayout()
        }

        // Observed with the activity as owner, so the observer lives as long as the activity
        // rather than a fragment.
        getSplitViewModel().previewData.observe(activity, Observer {
            localAdapter.onPreviewDataChanged(it)
        })
        refreshMaterialLayout2()
    }

    private var accountUpdateListener: GalleryInjectModule.AccountUpdateListener? = null

    private var searchFrame: FrameLayout? = null

    private var viewModelLazy: Lazy<Any?>? = null

    /**
     * Stacks, from top to bottom: the category bar (live-photo galleries only), the fillings
     * frame, the permission tips, the empty-state bar and the grid or its time line.
     * setRecycleViewLayout runs first so the grid has its GridLayoutManager before the category
     * callback casts to it.
     */
    open fun getLocalMediaView(parent: ViewGroup): View {
        with(parent.context) {
            return LinearLayout(this).also { it ->
                it.orientation = LinearLayout.VERTICAL
                getRecyclerView().itemAnimator = null
                setRecycleViewLayout()

                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                ).apply {
                    it.layoutParams = this
                    onGroupReady(it)
                }

                if (this@BaseGridGallery.params.isLivePhotoEnabled) {
                    CategoryLayout(
                        parent, this@BaseGridGallery.params, selectedCategory
                    ).also { layout -> categoryLayout = layout }.createView { index, category ->
                        MediaCoverPreload.setCategory(category)
                        // setCategoryPageIndex runs before setSelectedCategory, so the first
                        // visible position of the list being left is stored under the category
                        // being left.
                        val curIndex = (getRecyclerView().layoutManager as GridLayoutManager)
                            .findFirstVisibleItemPosition()
                        setCategoryPageIndex(curIndex)
                        setSelectedCategory(category)
                        BaseGridGallery.onCategorySelected(category)

                        GalleryUIStateViewModel.forContext(it.context)?.let { viewModel ->
                            val selectPage: (GalleryPage.Local) -> Unit = { page -> page.category = category }
                            selectPage.let { function ->
                                (viewModel.currentState
                                    ?.getRegisteredPages()
                                    ?.filterIsInstance<GalleryPage.Local>()
                                    ?.firstOrNull())?.let { page ->
                                        function.invoke(page)
                                        GalleryLog.logInfo("GalleryStateViewModel", "update select page: $page")
                                        val currentPage = viewModel.currentState?.getCurrentPage()
                                        if (currentPage != page) {
                                            viewModel.currentState?.setCurrentPage(page)
                                            viewModel.updateState(viewModel.currentState)
                                        }
                                    }
                            }
                        }

                        // needResetCurrentIndex false keeps the adapter's current index across the
                        // switch; reduceCount(0) then hands the category's full total to the
                        // adapter, and the report index is 1-based.
                        updateLocalMediaList(null, false)
                        reduceCount(0)
                        reportEvent(index + 1, category.reportName)
                    }.apply {
                        id = R.id.itemCategory
                        it.addView(this)
                    }
                }

                // With a search frame, the existing frame is reused; otherwise a new frame is
                // added under the category bar. In both cases a visible fillings view disables the
                // album tip and toggles the category bar.
                if (hasSearchFrame && searchFrame != null) {
                    fillingsLayout = searchFrame
                    fillingsLayout?.visible()
                    this@BaseGridGallery.params.viewFillings?.bindLayout(fillingsLayout!!) { visible ->
                        setAlbumTipDisabled(visible)
                        categoryLayout?.setVisibleState(visible)
                    }
                } else {
                    fillingsLayout = FrameLayout(this).apply {
                        id = R.id.fillingsLayout
                    }
                    it.addView(fillingsLayout, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                    this@BaseGridGallery.params.viewFillings?.bindLayout(fillingsLayout!!) { visible ->
                        setAlbumTipDisabled(visible)
                        categoryLayout?.setVisibleState(visible)
                    }
                }

                // Added only when create() returns a view; its refresh rebuilds the list on the
                // lifecycle scope, so the work stops with the owner.
                PermissionMediaPickTips.create(
                    parent.context, PermissionMediaPickTips.UIConfig(mediaPickType = PermissionMediaPickTips.toMediaPickType(this@BaseGridGallery.params))
                )?.let { permissionMediaPickTips ->
                    permissionMediaPickTips.setOnRefreshListener { _ ->
                        GalleryLog.logInfo("BaseGridGallery", "refresh data from media pick")
                        lifecycleOwner.lifecycleScope.launch {
                            updateLocalMediaList(null, false)
                        }
                    }
                    it.addView(permissionMediaPickTips, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                }

                // Added before the grid, so the empty state sits above the list in this vertical
                // layout.
                it.addView(bottomBar, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                bottomBar.gravity = Gravity.CENTER
                it.addView(timeLineScrollLayout ?: getRecyclerView(), ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            }
        }
    }

    /**
     * While the loading animation is visible, the empty-state bar is left as it is.
     */
    fun setLoadingVisible(visible: Boolean) {
        val animation = loadingAnimation
        if (animation?.isVisible() == true) {
            return
        }

        bottomBar.setVisible(visible)
    }

    /**
     * Logged in: ARTIST items toggle through the artist-effect path and other sources through the
     * enterprise path of the material view model. Logged out: a self-removing account listener is
     * registered and login is launched; this call itself does not collect the item.
     */
    fun collectItem(uiItem: UIMaterialItem, activity: Context, source: CopyRightInfo.Source = CopyRightInfo.Source.ARTIST) {
        val isLogin = GalleryInjectModule.loginService?.isLoggedIn()
        BLog.debug("BaseGridGallery", "GalleryInjectModule isLogin after = ${isLogin}")
        if (isLogin == true) {
            if (source == CopyRightInfo.Source.ARTIST) {
                (materialLayout as MaterialLayoutV2?)?.getMaterialViewModel()
                    ?.toggleCollectEffect(ArtistEffectItemConvertUIMaterialUtils.toArtistEffectItem(uiItem))
            } else {
                (materialLayout as MaterialLayoutV2?)?.getMaterialViewModel()
                    ?.updateEnterpriseCollectEffect(EnterpriseItemConvertUtils.toEnterpriseEffectItem(uiItem))
            }
        } else {
            val listener = createAccountListener(uiItem)

            BLog.debug("BaseGridGallery", "GalleryInjectModule before addAccountListener gridGalleryOpenAccount")
            GalleryInjectModule.loginService?.addAccountListener(listener)
            GalleryInjectModule.loginService?.launchLogin(activity)
        }
    }

    /**
     * Each outcome removes the listener, so it acts at most once. It is also kept in
     * accountListener, which onDestroy removes in case login never finishes.
     */
    fun createAccountListener(uiItem: UIMaterialItem): GalleryInjectModule.AccountUpdateListener {
        val listener = object : GalleryInjectModule.AccountUpdateListener {
            override fun onLoginSucceed() {
                GalleryInjectModule.loginService?.removeAccountListener(this)
            }

            override fun onLoginFailed(error: Exception?) {
                GalleryInjectModule.loginService?.removeAccountListener(this)
            }

            override fun onLoginCancel() {
                GalleryInjectModule.loginService?.removeAccountListener(this)
            }
        }
        accountUpdateListener = listener
        accountListener = listener

        return listener
    }

    /**
     * Stores the account in the companion as well, so the next gallery's cloud page and header
     * open on it.
     */
    fun setCloudSelection(sourceType: Int, accountId: Long, accountName: String) {
        cloudMaterialLayout?.loadData(accountId, accountName)
        cloudAccountLabel = accountName
        cloudAccountId = accountId
    }

    private var onDataSelectedListener: ((data: GalleryData) -> Unit)? = null

    private var previewFrame: FrameLayout? = null

    /**
     * 加载本地媒体数据
     */
    suspend fun loadLocalMediaData(onComplete: (() -> Unit)? = null) {
        // Runs on the main thread throughout and suspends in the loader. A result equal to the
        // current map (compared with ==) leaves the grid as it is; a changed one replaces both
        // maps, rebuilds the list, re-selects for partial access and reports the first display
        // time. The header's folder list is rebuilt on every call.
        withContext(Dispatchers.Main) {
            AlbumLoadHelper.start(AlbumLoadHelper.RecordTag.LOAD_AND_GROUP_MEDIA_DATA)
            val groupedMediaData =
                MediaDataLoader.loadAndGroupMediaData(
                    context as Activity,
                    params.tabType,
                    createFilters(params.getParamsKey()),
                    params.getParamsKey(),
                    isSortEnabled(),
                    onComplete
                )
            AlbumLoadHelper.stop(AlbumLoadHelper.RecordTag.LOAD_AND_GROUP_MEDIA_DATA)


            // 在主线程更新UI
            val isNeedRefresh = (groupedMediaData != mediaByFolder)
            GalleryLog.logInfo("BaseGridGallery", "need refresh: $isNeedRefresh")
            if (isNeedRefresh) {
                mediaByFolder = groupedMediaData
                categorizedMedia = groupedMediaData
                updateLocalMediaList()
                selectAllLoadedMedia()
                reportShowCost()
            }
            refreshAdapter(isNeedRefresh)

            headerLayout?.run {
                val folders = mutableListOf<FolderInfo>()
                // Each folder shows its first item as cover (null for an empty folder) and the
                // last path segment as its name; only the folder matching imageFolderName takes
                // its name from a string resource.
                groupedMediaData.forEach { item ->
                    val cover = item.value.takeIf { it.isNotEmpty() }?.let { it.first() }
                    val originName = item.key.split("/").last()
                    var name = originName
                    val type = when (originName) {
                        MediaDataLoader.imageFolderName -> FolderType.JIANYING
                        MediaDataLoader.videoFolderName -> FolderType.XINGTU
                        else -> FolderType.NORMAL
                    }

                    if (type == FolderType.JIANYING) {
                        name = getString(R.string.lv_gallery_dir_jianying)
                    }
                    folders += FolderInfo(item.key, name, cover, item.value.size, type)
                }
                updateFolders(folders)
            }

            flushPendingRefresh()
        }
    }

    /**
     * isDefaultDCIM is true when the current folder is the camera directory; the title is that
     * folder's display key.
     */
    fun reportEvent(index: Int, type: String) {
        val isDefaultDCIM = defaultTabKey == FileUtils.lvCameraDir
        val title = defaultTabKey.orEmpty().toDisplayKey()
        GalleryReport.reportAlbumTab(
            index, type, params, isDefaultDCIM,
            title, extraParams
        )
    }

    /**
     * 更新本地媒体列表
     */
    fun updateLocalMediaList(
        selectData: MediaData? = null,
        needResetCurrentIndex: Boolean = true
    ) {
        // Folder choice: defaultTabKey, else the first loaded folder. With no folders at all, the
        // config decides between returning early, which changes nothing, and going on with an
        // empty key, which gives an empty list.
        val currentFolder =
            defaultTabKey.orEmpty().ifEmpty {
                mediaByFolder.keys.firstOrNull() ?: run {
                    GalleryLog.logInfo(
                        "BaseGridGallery",
                        "localMediaMap is empty! return updateLocalMediaList"
                    )
                    if (obtainConfig<GalleryCommonConfig>(CommonConfigSetting::class).enableReturnEmptyFolder) {
                        return
                    } else {
                        ""
                    }
                }
            }
        GalleryLog.traceStep(
            "updateLocalMediaList",
            "current folder:$currentFolder, currentCategory:$selectedCategory"
        )

        headerLayout?.setFolderName(currentFolder)

        // Holds the folder key to show: the retouch key for the RETOUCH category, the chosen
        // folder otherwise.
        val isSameFolder = if (selectedCategory == CategoryLayout.Category.RETOUCH) {
            MediaDataLoader.retouchFolderKey
        } else {
            currentFolder
        }
        // Only when the current page is Local does the first Local page get the folder and, if it
        // was not the current page, become it, with the state published.
        val pageState = uiStateViewModel.currentState?.currentPage
        if (pageState is GalleryPage.Local) {
            val updatePage: (GalleryPage.Local) -> Unit = { page ->
                page.folder = isSameFolder
            }
            // Select the first local page of the current state and publish the state if it changed
            val localPage = uiStateViewModel.currentState?.pages
                ?.filterIsInstance<GalleryPage.Local>()
                ?.firstOrNull()
            if (localPage != null) {
                updatePage(localPage)
                GalleryLog.logInfo("GalleryStateViewModel", "update select page: $localPage")
                if (uiStateViewModel.currentState?.currentPage != localPage) {
                    uiStateViewModel.currentState?.currentPage = localPage
                    uiStateViewModel.updateState(uiStateViewModel.currentState)
                }
            }
        }
        // setMediaList runs before the adapter update, so the retouch lookup below reads the new
        // list.
        val data = makeLocalMediaList(isSameFolder)
        setMediaList(data)
        onClosed?.invoke()
        // Material items are inserted only when the first folder is shown; every other folder
        // passes an empty insert list.
        if (isSameFolder == mediaByFolder.keys.firstOrNull()) {
            mediaAdapter.updateInsertMaterial(
                materialItems ?: emptyList(),
                false,
                selectedCategory
            )
            headerLayout?.setCategory(selectedCategory)
        } else {
            mediaAdapter.updateInsertMaterial(emptyList(), false, selectedCategory)
        }
        mediaAdapter.update(data, true, selectData, needResetCurrentIndex)
        setLoadingVisible(isLoading)
        timeLineScrollLayout?.updateMediaList(data, isShowEnterprise, selectedCategory.reportName)
        // Runs on the lifecycle scope: the album tip first, then the retouch lookup off the main
        // thread; the config flag is written whether a retouched picture was found or not, and the
        // guide itself waits inside tryShowRetouchGuide.
        lifecycleOwner.lifecycleScope.launch {
            tryShowAlbumTip(isSameFolder)
            val retouchMedia = withContext(Dispatchers.IO) {
                this@BaseGridGallery.retouchMedia
            }
            retouchMedia?.run {
                tryShowRetouchGuide(retouchMedia)
            }
            GalleyConfig.setHasRetouchPicture(retouchMedia != null)
        }
    }

    /**
     * Brings data into view. A local item outside the shown list, or any local item while the
     * pager is not on page 0, switches folder and category to its own and rebuilds with it
     * selected; a material or cloud item switches the header to the tab that holds it. In every
     * case the item is then redrawn and scrolled to.
     */
    override fun locateData(data: GalleryData) {
        val galleryData = resolveMaterialData(data)
        val currentIndex = currentPageIndex ?: 0
        if (galleryData is MediaData) {
            if (currentIndex != 0 || mediaList?.contains(data) == false) {
                val dataParent = PolarisFileWrapper(galleryData.path).parentFile
                dataParent?.run {
                    // Example: keys [A, B, C] and a file under B give index 1, and setting
                    // allMediaKey to B makes defaultTabKey return B. A parent folder that is not a
                    // key leaves the folder state unchanged.
                    val mediaFileKey = mediaByFolder.keys.indexOf(this.absolutePath)
                    if (mediaFileKey >= 0) {
                        currentFolderIndex = mediaFileKey
                        allMediaKey = this.absolutePath
                    }
                }

                if (currentIndex != 0) {
                    headerLayout?.selectAlbumTab()
                }
                // Type 1 maps to VIDEO, 4 to LIVEPHOTO and anything else to IMAGE; the choice is
                // also remembered in the companion for the next gallery.
                val category = when (galleryData.type) {
                    1 -> CategoryLayout.Category.VIDEO
                    4 -> CategoryLayout.Category.LIVEPHOTO
                    else -> CategoryLayout.Category.IMAGE
                }
                categoryLayout?.selectCategory(category)
                defaultCategory = category
                selectedCategory = category
                updateLocalMediaList(galleryData)
            }
        } else if (galleryData is UIMaterialItem) {
            // Items of this fixed category name switch the header to its enterprise tab.
            if (galleryData.categoryName == "\u4f01\u4e1a\u7d20\u6750") {
                headerLayout?.selectEnterpriseTab()
            } else if (params.selectMode == 1 && currentIndex != (if (params.enableAll == true) 2 else 1) &&
                materialItems?.contains(galleryData) != true
            ) {
                // The material page is index 2 when enableAll adds a cloud page, else 1; the
                // header returns to its first tab only when selectMode is 1, the pager is not on
                // that page and the item is not among the inserted materials.
                headerLayout?.selectFirstTab()
            }
        } else if (galleryData is CloudMaterialMediaData && params.enableAll == true && currentIndex != 1
        ) {
            headerLayout?.selectCloudTab()
        }

        notifyDataChanged(galleryData, needScroll = true)
    }

    /**
     * Spreads params.totalDuration / 1000 evenly over the items: each kept item gets start 0 and
     * the same exDuration, changed in place on the shared objects. Videos shorter than the share
     * are left out and their length is taken off the total. Example: total 30000 gives 30; videos
     * 4, 20, 20 give a share of 10; 4 is below it and dropped, leaving 26 over 2 = 13, so both 20s
     * get exDuration 13. Integer division rounds down.
     */
    fun trimToMaxDuration(medias: List<MediaData>) {
        if (medias.isEmpty()) return
        var maxDuration = params.totalDuration / 1000
        var perDuration = maxDuration / medias.size

        var videoDuration = 0L
        var hasImage = false
        for (data in medias) {
            if (data.type == 1) {
                videoDuration += data.duration
            } else {
                hasImage = true
            }
        }
        // Returns early only when no image is present and the videos already fit; any image forces
        // the split.
        if (videoDuration <= maxDuration && !hasImage) {
            return
        }
        val mediaList = medias.toMutableList()
        // Drop videos shorter than the per-item share until every remaining video fits it
        while (hasVideoShorterThan(perDuration, mediaList)) {
            // Walks backwards so that removing an item does not shift the items still to be
            // checked.
            for (i in mediaList.size - 1 downTo 0) {
                val data = mediaList[i]
                if (data.type != 1)
                    continue
                if (data.duration >= perDuration)
                    continue
                mediaList.remove(data)
                maxDuration -= data.duration
            }
            // When every item has been dropped the share keeps its last value and the while check
            // ends on the empty list.
            if (mediaList.size > 0) {
                perDuration = maxDuration / mediaList.size
            }
        }
        for (data in mediaList) {
            data.start = 0
            data.exDuration = perDuration
        }
    }

    private var overlayLayout: FrameLayout? = null

    private var anchorY: Int = 0

    private var category4PageIndex = 0


    private fun shouldBlockByDuration(duration: Long, items: List<MediaData>): Boolean {
        return items.filter { it.type == 1 }.any { it.duration < duration} 
    }

    /**
     * With a search query and a tap that did not come from selection, no preview opens; the item
     * is selected instead. Otherwise the preview opens over a list of the inserted materials, an
     * encrypted file when enterprise is active, and the shown local list, so paging in the preview
     * runs through them in that order.
     */
    override fun showPreview(data: GalleryData, materials: List<UIMaterialItem>?, isFromSelect: Boolean, previewPath: List<GalleryData>?) {
        GalleryLog.logInfo("BaseGridGallery", "preview, data: $data, $materials, isFromSelect: $isFromSelect")
        if (params.searchQuery.isNotEmpty() && !isFromSelect) {
            // Single mode runs selectAllLoadedMedia, adds this item and calls the single-select
            // callback.
            if (params.isSingleMode) {
                selectAllLoadedMedia()
                addSelected(data)
                params.onSingleSelectCallback?.invoke()
            } else {
                val selected = getSelected()
                when (data) {
                    is MediaData -> data
                    is UIMaterialItem -> data.toMediaData()
                    is CloudMaterialMediaData -> data.toMediaData()
                    else -> data
                }.let {
                    // An item already selected (compared in MediaData form) goes to selectMedia
                    // and stops here; a new local item is tagged with the category's report name
                    // before it is added, and durations are re-split when params ask.
                    if (it in selected) {
                        selectMedia(data)
                        return
                    } else if (data is MediaData) {
                        data.albumTab = selectedCategory.reportName
                    }
                }
                addSelected(data)
                if (params.shouldReselectAfterPreview) trimToMaxDuration(getSelected())
            }
            return
        }

        getSplitViewModel().previewVisible.value = true
        val enterpriseActive = GalleryInjectModule.enterpriseService?.isEnterpriseActive() ?: false
        hideSoftInput()
        var path: String? = null
        var uri: String = ""
        if (data is MediaData) {
            // Search results preview alone, as a one-item list.
            if (data.categoryId == "search") {
                showPreview(data, listOf(data), enterpriseActive)
            } else {
                val list: MutableList<GalleryData> = mutableListOf()
                materialItems?.let { list.addAll(it) }

                if (enterpriseActive && FileEncryptUtils.isEncrypted(data.path)) {
                    list.add(data)
                }
                mediaList?.let { list.addAll(it) }
                // selectFilter returning true blocks the preview; under a search query the list
                // holds only the tapped item.
                if (params.selectFilter?.invoke(data, list) != true) {
                    if (params.searchQuery.isNotEmpty()) {
                        list.clear()
                        list.add(data)
                    }
                    showPreview(data, list, enterpriseActive)
                }
            }

            path = data.path
            uri = data.uri
        } else if (data is UIMaterialItem) {
            // A material item already in the grid previews with the grid's list; otherwise the
            // given materials without type 2 items are used, or getMaterialsForItem when none are
            // given.
            val list: List<GalleryData> = if (materialItems?.contains(data) == true) {
                val list: MutableList<GalleryData> = mutableListOf()
                materialItems?.let { list.addAll(it) }
                mediaList?.let { list.addAll(it) }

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
                showPreview(data, list, enterpriseActive)
            }
            path = data.path
        } else if (data is CloudMaterialMediaData) {
            // Cloud items use the cloud preview and set no path, so they never send the video
            // preview report below.
            cloudPreviewLayout?.previewGalleryData(data)
        }
        getOnPreviewListener()?.invoke(data)

        ReportManagerWrapper.reportEvent(
            "click_import_album_selected_column",
            mapOf("enter_from" to params.enterFrom)
        )
        MainCameraGalleryReport.reportMaterialPreview(params.enterFrom.orEmpty(), data, defaultTabKey.orEmpty())
        reportPreviewCutPage("show")

        if (!path.isNullOrEmpty()) {
            reportAlbumVideoPreview(path, uri)
        }
        categoryLayout?.updateRotateArrowVisibility()
        // Set last; the observer added in init passes it to the adapter.
        getSplitViewModel().previewData.value = data
    }

    /**
     * Uses a new IO scope that is not tied to the lifecycle, so the report can still finish after
     * the gallery has closed.
     */
    private fun reportAlbumVideoPreview(path: String, uri: String) {
        CoroutineScope(Dispatchers.IO).launch {
            reportAlbumVideoPreviewTask(path, uri,this@BaseGridGallery)
        }
    }

    override fun selectMedia(mediaData: GalleryData, updatePreview: Boolean) {
        mediaSelector.setSelected(mediaData, updatePreview)
    }

    /**
     * False when the split view model holds no click interceptor.
     */
    fun shouldInterceptClick(view: View, item: MediaData): Boolean {
        return getSplitViewModel().clickInterceptor?.invoke(view, item) ?: false
    }

    fun flushPendingRefresh() {
        if (albumTipDisabled) {
        }
    }

    open fun getDismissCallback(): (() -> Unit)? = dismissCallback

    /**
     * Called on folder change so positions stored for one folder are not reused in another;
     * category5PageIndex keeps its value.
     */
    fun resetScrollAnchors() {
        allCount = 0
        anchorY = 0
        brandCount = 0
        category4PageIndex = 0
    }

    /**
     * The first call creates or fetches the activity's instance; every later call returns the same
     * one.
     */
    fun getSplitViewModel(): GallerySplitViewModel {
        return lazyGuideView.value
    }

    private fun shouldShowEnterprise(): Boolean {
        return params.enterpriseEnabled
    }

    /**
     * Only a MaterialLayoutV2 reloads; with the older layout or none this does nothing.
     */
    open fun refreshMaterialLayout() {
        val layout = materialLayout as? MaterialLayoutV2
        layout?.loadData()
    }

    open fun collapseSearch() {
        searchLayout?.setSearchVisible(false)
    }

    /**
     * True when the local adapter holds no items at all.
     */
    open fun isMaterialEmpty(): Boolean {
        return mediaAdapter.itemCount == 0
    }

    fun getSelectedCount(): Int {
        // The number of items currently selected.
        return mediaSelector.count
    }

    /**
     * Asks the selector through selectionCount(), while getSelectedCount reads its count property;
     * refreshLayouts uses this one.
     */
    open val mediaSelectorCount: Int get() {
        return mediaSelector.selectionCount()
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

    /**
     * Open so that a subclass can supply its own grid; the base version returns the lazily built
     * list.
     */
    open fun getRecyclerView(): FadingEdgeRecyclerView {
        return recyclerViewLazy.value
    }

    /**
     * Loads the sub-enterprise list from the enterprise service and passes it to the header layout.
     */
    private fun loadSubEnterpriseList(): Job {
        return CoroutineScope(Dispatchers.Main).launch {
            if (params.enableRetouch == true && params.maxSelectedOverride == false) {
                val service = enterpriseService
                val list = service?.getSubEnterpriseList(service.getEnterpriseId())
                    ?: emptyList()
                headerLayout?.setSubEnterpriseData(list)
            }
        }
    }

    open lateinit var headerView: ConstraintLayout

    private lateinit var deferredValue: Lazy<*>

    /**
     * Registered on the gallery's lifecycle owner each time getMaterialView builds a
     * MaterialLayoutV2. Each result shows one of four toasts, chosen by success or failure and by
     * the new favorite state; successes are also reported, and the preview's favorite mark follows
     * every emission, failed or not.
     */
    fun observeCollectedState() {
        (materialLayout as MaterialLayoutV2?)?.getMaterialViewModel()?.collectedEffectStates?.observe(
            lifecycleOwner
        ) {
            val item = it.effect
            // Sent as 1 only for items whose AIGC type is text-to-image.
            val isFromTextToImage =
                if (it.effect.commonAttr.aigcType == Constants.AIGCType.AIGCTypeTextToImage.type) 1 else 0
            if (it.result == RepoResult.SUCCEED && item.hasFavorited) {
                showToast(2130904412)
                ReportManagerWrapper.reportEvent(
                    "collect_album_material",
                    hashMapOf<String, Any?>(
                        "material_category" to item.categoryName,
                        "material_category_id" to item.categoryId,
                        "material" to it.effect.commonAttr.title,
                        "material_id" to it.effect.id,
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
                        // Search fields are added in search mode or whenever a keyword source is
                        // set, and search_rank repeats the current selection count.
                        if (params.isSearchMode || params.keywordSource != "") {
                            this["search_keyword"] = params.searchKeyword
                            this["keyword_source"] = params.keywordSource
                            this["search_id"] = params.searchId
                            this["search_rank"] = selectedCount
                        }
                    }
                )
            } else if (it.result == RepoResult.SUCCEED && !item.hasFavorited) {
                showToast(2130904410)
                ReportManagerWrapper.reportEvent(
                    "collect_album_material_cancel",
                    hashMapOf(
                        "material_category" to item.categoryName,
                        "material_category_id" to item.categoryId,
                        "material" to it.effect.commonAttr.title,
                        "material_id" to it.effect.id,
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
            } else if (it.result == RepoResult.FAILED && item.hasFavorited) {
                showToast(2130904409)
            } else if (it.result == RepoResult.FAILED && !item.hasFavorited) {
                showToast(2130904411)
            }
            previewLayout?.updateFavorite(item.hasFavorited)
        }
    }

    /**
     * Acts only with partial media access and the config flag on: every loaded item in every
     * folder becomes selected. With full access, or with the flag off, nothing changes.
     */
    fun selectAllLoadedMedia() {
        if (GalleryCommonConfig.enableCancelJob.enableRefreshSelected &&
            mediaGrantResult == PermissionUtil.MediaGrantResult.PART_GRANTED
        ) {
            val allMedia = categorizedMedia.values.flatten()
            mediaSelector.setSelectedItems(allMedia)
        }
    }

    private lateinit var layoutViewModel: Lazy<*>

    private var firstShown = false

    /**
     * Sends the time from lastClickTime to the first display once per gallery; later loads skip
     * it.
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
     * Shows the loader's last grouping before a fresh load and returns false when that cache is
     * empty. Only categorizedMedia is set, so mediaByFolder keeps its value and the fresh load
     * compares against it.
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
     * Null until a pager has been built; callers fall back to 0 or 1.
     */
    private val currentPageIndex: Int?
        get() = when (viewPagerContainer) {
            is ViewPager2 -> (viewPagerContainer as ViewPager2).currentItem
            is ViewPager -> (viewPagerContainer as ViewPager).currentItem
            else -> null
        }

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

    /**
     * Only tabType 2 has search layouts. Both are reset, and then the one for the current page is
     * reloaded, page 1 when there is no pager yet.
     */
    open fun reloadSearchLayouts() {
        if (params.tabType == 2) {
            isLoading = true
            primarySearchLayout?.reset()
            searchLayout?.reset()
            getSearchLayout(currentPageIndex ?: 1)?.reload()
        }
    }

    /**
     * Example: keys [camera, A, B], allMediaKey A and currentFolderIndex 1 return A. When
     * allMediaKey is empty or not at that index, the first key other than FileUtils.lvCameraDir is
     * returned, here A; with only the camera folder loaded the result is empty.
     */
    open val defaultTabKey: String?
        get() {
            return if (categorizedMedia.keys.indexOf(allMediaKey) == currentFolderIndex) {
                allMediaKey
            } else {
                val cameraFolder = FileUtils.lvCameraDir
                categorizedMedia.forEach {
                    if (it.key != cameraFolder) {
                        return it.key
                    }
                }
                ""
            }
        }

    /**
     * Dispatches on the material layout's type; with none built yet nothing happens.
     */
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
     * True only while a MaterialLayoutV2 is searching; shouldInterceptBack then consumes the back
     * press.
     */
    open val isMaterialReady: Boolean
        get() = when (materialLayout) {
            is MaterialLayout -> false
            is MaterialLayoutV2 -> (materialLayout as MaterialLayoutV2).isSearching()
            else -> false
        }

    /**
     * Redraws every grid item, then the empty state, the material page, the subclass data and the
     * cloud pages.
     */
    open fun refreshLayouts() {
        mediaAdapter.notifyItemRangeChanged(0, mediaAdapter.itemCount)
        setLoadingVisible(isLoading)
        refreshMaterialLayout2()
        refreshData()
        cloudMaterialLayout?.refreshAllPages()
        // The fillings refresh only while the search frame is visible, and in edit mode only once
        // something is selected.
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
     * Every selected item is returned in MediaData form; items of any other type are dropped.
     */
    override fun getSelected(): List<MediaData> {
        return mediaSelector.selectedItems.mapNotNull {
            when (it) {
                is MediaData -> it
                is UIMaterialItem -> it.toMediaData()
                is CloudMaterialMediaData -> it.toMediaData()
                else -> null
            }
        }
    }

    /**
     * Priority: the position of preSelectPageType in tabOrder (tabOrder [3, 1] with type 1 gives
     * 1); then page 2 for preSelectPageType 3 with tabType 1; then the recorded tab, 1 when none,
     * for tabType 2; otherwise 0.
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

    /**
     * Sets the columns, spacing, layout manager and width listener of the grid, and tells the UI
     * state view model the resulting layout; the pad orientation listener calls it again on
     * rotation.
     */
    fun setRecycleViewLayout() {
        val activity = context as Activity
        val parentWidth = parentView.measuredWidth
        // Before the parent is measured its width is 0, so the display width is used instead.
        val itemWidth = if (parentWidth == 0) activity.windowManager.defaultDisplay.width else parentWidth
        val spanCount = calculateSpanCount(itemWidth)
        val itemMargin = activity.resources.getDimensionPixelSize(2131296691)
        spacesDecoration.setColumns(spanCount)
        spacesDecoration.setSpace(itemMargin)
        spacesDecoration.setEnableHorizontalBorderSpace(shouldShowHeader())

        // The decoration is added once and only invalidated on later calls, so repeated calls do
        // not stack decorations.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(spacesDecoration)
        } else {
            recyclerView.invalidateItemDecorations()
        }

        GalleryLog.logInfo("BaseGridGallery", "setRecycleViewLayout, spanCount: $spanCount, width: $itemWidth, parentWidth: ${parentView.measuredWidth}")

        uiStateViewModel.updateLayout(itemWidth, spanCount, itemMargin, itemMargin / 2)

        var layoutFlag: RecyclerView.LayoutManager? = null
        // An existing GridLayoutManager is reused with the new span count; a new one is made only
        // on the first call.
        if (recyclerView.layoutManager is GridLayoutManager) {
            layoutFlag = recyclerView.layoutManager
            (recyclerView.layoutManager as GridLayoutManager).setSpanCount(spanCount)
        } else {
            // Every item spans one column.
            recyclerView.layoutManager = object : GridLayoutManager(parentView.context, spanCount) {}
                .also {
                    layoutFlag = it
                    it.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int = 1
                    }
                }
        }

        // Only a change in width recalculates the grid; a change in height or a shift that keeps
        // the width (left 0 to 1080 becoming 100 to 1180) is ignored. The listener replaces the
        // one added by an earlier call of this method.
        layoutChangeListener?.let { recyclerView.removeOnLayoutChangeListener(it) }
        val listener = View.OnLayoutChangeListener { _, left, _, right, _, oldLeft, _, oldRight, _ ->
            // Recalculate the column count when the list width changes
            if (right - left != oldRight - oldLeft) {
                val newWidth = right - left
                val newSpanCount = calculateSpanCount(newWidth)
                spacesDecoration.setColumns(newSpanCount)
                (layoutFlag as? GridLayoutManager)?.spanCount = newSpanCount
                uiStateViewModel.updateLayout(newWidth, newSpanCount, itemMargin, itemMargin / 2)
            }
        }
        recyclerView.addOnLayoutChangeListener(listener)
        layoutChangeListener = listener
    }

    private var layoutChangeListener: View.OnLayoutChangeListener? = null

    open lateinit var contentLayout: ConstraintLayout

    private var gridFrame: FrameLayout? = null

    private var onSelectedDataChanged: ((List<GalleryData>) -> Unit)? = null

    var secondarySearchLayout: SearchMaterialLayout? = null
        private set

    /**
     * Each read inflates a new hierarchy and reassigns the fields below, so read it once. Order:
     * loading animation, onViewReady, the pager (initViewPager), header and search, then the
     * lifecycle hooks. headerView is lateinit and must be assigned before it is first read below;
     * onViewReady runs before that point.
     */
    override val view: ConstraintLayout
        get() {
            var rootView = LayoutInflater.from(parentView.context)
                .inflate(
                    if (GalleryManager.isViewPager2Enabled()) R.layout.mv_gallery_layout else R.layout.mv_gallery_layout_vp1,
                    parentView,
                    false
                )?.apply {
                    params.backgroundColor?.let { setBackgroundColor(it) }
                } as ConstraintLayout

            // When this performance flag is on, the layout inflated through UltimateInflater
            // replaces the one inflated above.
            if (PerformanceProvider.getUltimateInflater2().x2c) {
                rootView = UltimateInflater.inflate(
                    parentView.context,
                    if (GalleryManager.isViewPager2Enabled()) R.layout.mv_gallery_layout else R.layout.mv_gallery_layout_vp1,
                    parentView,
                    false
                ).apply {
                    params.backgroundColor?.let { setBackgroundColor(it) }
                } as ConstraintLayout
            }
            loadingAnimation = rootView.findViewById(R.id.anim_loading)
            // A resource of 0 keeps the animation set in the layout.
            if (params.loadingAnimationRes != 0) {
                loadingAnimation?.setAnimation(params.loadingAnimationRes)
            }

            loadingAnimation?.visible()

            gridFrame = rootView.findViewById(R.id.grid_frame)

            onViewReady(rootView)
            initViewPager(rootView)

            rootLayout = rootView.findViewById(R.id.grid_root)
            val contentView = findHeaderLayout(rootView).apply {
                params.backgroundColor?.let { setBackgroundColor(it) }
            }
            contentLayout = contentView
            if (params.isHeaderHidden) {
                headerView.gone()
            }

            val searchLayout = rootView.findViewById<ConstraintLayout>(R.id.search_layout)

            if (params.isSearchEnabled()) {
                searchInputLayout = SearchInputLayout(
                    searchLayout,
                    params,
                    { categoryLayout?.hide() },
                    onChangeVisible = { visible ->
                        if (!visible) {
                            categoryLayout?.hide()
                        }
                    }
                ).apply { bindViews() }

                // The search bar shows unless the gallery opens on tab 0.
                if (initSelectTabIndex != 0) {
                    searchLayout.visible()
                } else {
                    searchLayout.gone()
                }
            }

            // A container given in params wins over the one found in the inflated layout.
            val folderListLayout = params.folderListContainer ?: findFolderListContainer(rootView)
            headerLayout = HeaderLayout(
                lifecycleOwner,
                headerView,
                folderListLayout, params
            ).apply {
                // onTabClicked records the tab index first, so a later gallery can reopen on it,
                // and then switches the pager and loads the remote list. onFolderClicked takes the
                // folder's index from mediaByFolder's keys and sets allMediaKey to its name, so
                // defaultTabKey returns that folder; the album tip is disabled once the folder
                // actually changes.
                init(
                    index = initSelectTabIndex,
                    onSelectSearch = {
                        searchLayout.visible()
                    },
                    onTabClicked = { position, isManual ->
                        recordCurrentTabIndex(position)
                        updateGalleryPagerCurrentItem(position)

                        updateRemoteMaterialList(position)

                        params.onBackPressed?.invoke(isManual)
                        if (params.galleryMode == 2) {
                            searchLayout.visible()
                        }
                        categoryLayout?.hide()
                    },
                    onFolderClicked = { index, item ->
                        val previousFolderIndex = currentFolderIndex
                        currentFolderIndex = mediaByFolder.keys.indexOf(item.name)
                        params.getOnSubmitDisabled()?.invoke()

                        allMediaKey = item.name
                        updateLocalMediaList()
                        resetScrollAnchors()
                        if (previousFolderIndex != currentFolderIndex) {
                            setAlbumTipDisabled()
                        }
                    },
                    onGuideTapped = {
                        categoryLayout?.hide()
                    },
                    onSearchClicked = {
                        searchLayout.visible()
                    },
                    onCloudFolderSelected = { index, id, label ->
                        setCloudSelection(index, id, label)
                    },
                    onEnterpriseClicked = {
                        searchLayout.gone()
                    },
                    onSubLibSelected = { _, subId, _, _ ->
                        onSubIdSelected(subId)
                    },
                    onHideExpandAction = {
                        it.gone()
                    },
                    onTabReselected = { i ->
                        recordCurrentTabIndex(i)
                        updateGalleryPagerCurrentItem(i)
                        GalleryReport.reportAiCreatorAigcMedia()
                    },
                    onPrivateSwitched = { index, _ ->
                        updateGalleryPagerCurrentItem(index)
                    }
                )
            }

            // Restores the cloud folder only when a cloud label was remembered; while logged out
            // the generic string replaces the label.
            if (params.showCloudSpace == true && cloudAccountLabel.isNotEmpty()) {
                // Without a logged-in account the folder falls back to the generic cloud space label
                if (GalleryInjectModule.loginService?.isLoggedIn() != true) {
                    cloudAccountLabel =
                        getString(R.string.edit_preview_media_item_menu_cloud_space)
                }

                // With an enterprise active the header keeps its own folder.
                if (GalleryInjectModule.enterpriseService?.isEnterpriseActive() != true) {
                    headerLayout.selectCloudFolder(cloudAccountLabel, cloudAccountId, false)
                }
            }

            // Values of 0 or below mean no bottom view, and the footer frame then stays null.
            if (params.bottomViewLayout > 0) {
                footerFrame = rootView.findViewById(R.id.bottom_view_container)
                LayoutInflater.from(rootView.context).inflate(params.bottomViewLayout, footerFrame)
            }

            if (params.secondaryViewLayout > 0) {
                val secondaryFrame: FrameLayout? =
                    rootView.findViewById(R.id.secondary_view_container)
                LayoutInflater.from(rootView.context).inflate(params.secondaryViewLayout, secondaryFrame)
            }

            initLifeCycle(rootView)
            // Opening the preview re-lays the grid; changes of the current data refresh the local
            // adapter.
            splitViewModel.previewLiveData.observeNonNull(lifecycleOwner) {
                if (it) {
                    recyclerView.requestLayout()
                }
            }
            splitViewModel.currentDataLiveData.observe(lifecycleOwner) { localAdapter.refresh(it) }

            params.setViewCallback { }

            return rootView
        }

    /**
     * Stored only; the shown code never invokes it.
     */
    override fun setOnSelectedDataChanged(onChanged: ((List<GalleryData>) -> Unit)?) {
        onSelectedDataChanged = onChanged
    }

    // Tab 1 has its own search layout, every other tab shares the second one
    fun getSearchLayout(tabIndex: Int): SearchMaterialLayout? =
        if (tabIndex == 1) primarySearchLayout else secondarySearchLayout

    private var placeholderLayout: FrameLayout? = null

    ///////////////////////////////////////////////////////////////////////////
    // region 记住一些东西
    ///////////////////////////////////////////////////////////////////////////

    fun setCategoryPageIndex(index: Int) {
        // Stores the index in the counter tied to the current category: All in anchorY, Brand in
        // allCount, Anchor in brandCount, Type4 and Type5 in their own fields; any other category
        // drops it.
        when (selectedCategory) {
            CategoryLayout.Category.All -> anchorY = index
            CategoryLayout.Category.Brand -> allCount = index
            CategoryLayout.Category.Anchor -> brandCount = index
            CategoryLayout.Category.Type4 -> category4PageIndex = index
            CategoryLayout.Category.Type5 -> category5PageIndex = index
            else -> {}
        }
    }

    // endregion 记住一些东西

    ///////////////////////////////////////////////////////////////////////////
    // region for IGridGallery
    ///////////////////////////////////////////////////////////////////////////

    override fun setSelectMedia(selectMedia: List<GalleryData>) {
        // Only the local grid's selection marks are updated; the selector itself is not changed.
        mediaAdapter.updateSelectedMedia(selectMedia)
    }

    // endregion for IGridGallery

    private fun createPagerAdapter(mViewPager: ViewPager): PagerAdapter {
        // Used only when ViewPager2 is off; BaseGalleryAdapter2 plays this role otherwise.
        return object : PagerAdapter() {

            private var cachedCount: Int = 0

            /**
             * When pagerTypes is given it decides the count on every call; otherwise the first
             * positive count is cached, so params changed afterwards have no effect. Examples:
             * retouch true, tabMode 1, enableAll gives 3 + 1 = 4; retouch off, tabMode 1 without
             * enableAll gives 2; tabMode 0 with enableAll and an extra page gives 3.
             */
            override fun getCount(): Int {
                // 支持自定义 pagerTypes
                if (!params.pagerTypes.isNullOrEmpty()) {
                    return params.pagerTypes!!.size
                }
                if (cachedCount > 0) return cachedCount
                if (params.enableRetouch == true) {
                    var calPageCount = 1
                    val hasThirdPage = params.tabMode == 1 || params.tabMode == 2
                    if (hasThirdPage) {
                        calPageCount = 3
                    }
                    if (params.enableAll == true) {
                        calPageCount++
                    }
                    cachedCount = calPageCount
                    return calPageCount
                }
                var count = 1
                when (params.tabMode) {
                    1 -> count = if (params.enableAll == true) 3 else 2
                    2 -> count = 3
                    else -> if (params.tabMode == 3 || params.enableAll == true) count = 2
                }
                if(params.enableExtraPage){
                    count++
                }
                cachedCount = count
                return count
            }

            /**
             * instantiateItem returns the page view itself, so identity marks a page as its own.
             */
            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                return view === `object`
            }

            /**
             * pagerTypes map 1 to local, 2 to cloud, 3 to material, 4 and 5 to search and 8 to the
             * subclass grid; any other type asks the gallery listener, which may return a
             * Fragment, a View or nothing.
             */
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                if (PerformanceManagerHelper.splashOptEnabled) {
                    BLog.info("BaseGridGallery","instantiateItem: $position")
                }
                val view: Any = if (params.pagerTypes?.isNotEmpty() == true) {
                    when (params.pagerTypes!![position]) {
                        1 -> {
                            getLocalMediaView(mViewPager)
                        }

                        2 -> {
                            getCloudMaterialView(mViewPager)
                        }

                        3 -> {
                            getMaterialView(mViewPager)
                        }

                        4, 5 -> {
                            createSearchMaterialView(position)
                        }

                        8 ->{
                            createGridView(mViewPager)
                        }

                        else -> {
                            // A Fragment is hosted in a new container added to the pager before
                            // commitNow, and a failed commit is logged with the empty container
                            // kept as the page. When the listener gives nothing, a blank View
                            // stands as the page so the count still holds.
                            val fragmentOrView = params.galleryListener?.instantiatePageItem(
                                mViewPager, params.pagerTypes?.get(position) ?: 1)?.data
                            if (fragmentOrView is Fragment) {
                                val fragmentContainerView = FragmentContainerView(mViewPager.context)
                                fragmentContainerView.id = View.generateViewId()
                                fragmentContainerView.layoutParams = ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                                )
                                container.addView(fragmentContainerView)
                                try {
                                    (context as? androidx.appcompat.app.AppCompatActivity)?.supportFragmentManager
                                        ?.beginTransaction()
                                        ?.add(fragmentContainerView.id, fragmentOrView)
                                        ?.commitNow()
                                } catch (e: Exception) {
                                    BLog.error("BaseGridGallery", "instantiatePageItem: $e")
                                }
                                fragmentContainerView
                            } else if (fragmentOrView is View) {
                                fragmentOrView
                            } else {
                                BLog.error("BaseGridGallery", "custom define mediaPagerTypes, but instantiatePageItem ${params.pagerTypes!![position]} return null")
                                View(context)
                            }
                        }
                    }
                } else if (params.enableRetouch == false) {
                    // Without retouch: 0 is local and 1 is cloud when enableAll is set; after that
                    // tabMode 2 and 3 decide, the extra page takes the last position, and anything
                    // else is the material page. count here is this adapter's page count.
                    when {
                        position == 0 -> getLocalMediaView(mViewPager)
                        position == 1 && params.enableAll == true -> getCloudMaterialView(mViewPager)
                        params.tabMode == 2 -> createSearchMaterialView(position)
                        params.tabMode == 3 -> createGridView(mViewPager)
                        count - 1 == position && params.enableExtraPage -> createAiGcMediaView(mViewPager)
                        else -> getMaterialView(mViewPager)
                    }
                } else {
                    // Retouch true or null: enableAll moves the material slot from 1 to 2, and any
                    // later position gets wrapGroupAsView.
                    val isSecond = (position == 1 && params.enableAll != true)
                    val isThird = (position == 2 && params.enableAll == true)
                    when {
                        position == 0 -> getLocalMediaView(mViewPager)
                        position == 1 && params.enableAll == true -> getCloudMaterialView(mViewPager)
                        isSecond || isThird -> {
                            if (params.tabMode == 2) {
                                createSearchMaterialView(position)
                            } else if (params.tabMode == 3){
                                createGridView(mViewPager)
                            }else {
                                getMaterialView(mViewPager)
                            }
                        }
                        else -> wrapGroupAsView(mViewPager)
                    }
                }

                // Fragment 容器在提交事务前已经加入 container
                if (view is View && view.parent !== container) {
                    container.addView(view)
                }
                return view
            }

            /**
             * The page's view is removed from the pager.
             */
            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(`object` as View)
            }
        }
    }

    /**
     * The lifecycle observer is attached only while the root view is attached to a window, so a
     * detached gallery ignores resume and destroy.
     */
    private fun initLifeCycle(parentView: View) {
        val lifeCycleObserver = object : DefaultLifecycleObserver {
            // 跟随生命周期清理的 job
            private val resumeJobs = mutableListOf<Job>()
            // Drops the trace and preview cache and the account listener registered for login.
            override fun onDestroy(owner: LifecycleOwner) {
                LocalTrace.remove(params.hashCode())
                PreviewFrameHelper.clearCache()
                BLog.debug("BaseGridGallery","GalleryInjectModule before removeAccountListener")

                accountListener?.let { GalleryInjectModule.loginService?.removeAccountListener(it) }
                // These adapter statics are shared by all galleries, so destroying this one resets
                // them for any other.
                BaseLocalMediaAdapter.gridGalleryResume = 0
                BaseLocalMediaAdapter.needCheckFileExists = false
                BLog.debug("BaseGridGallery","onDestroy gridGalleryResume=${BaseLocalMediaAdapter.gridGalleryResume} needCheckFileExists=${BaseLocalMediaAdapter.needCheckFileExists}")
            }

            // Counts resumes in a shared static, then acts only when needCheckFileExists is set.
            override fun onResume(owner: LifecycleOwner) {
                BaseLocalMediaAdapter.gridGalleryResume++
                BLog.debug("BaseGridGallery","onResume gridGalleryResume=${BaseLocalMediaAdapter.gridGalleryResume} needCheckFileExists=${BaseLocalMediaAdapter.needCheckFileExists}")
                // A reload needs the flag, file filtering on for these params and a local page
                // shown; any reload started on an earlier resume is cancelled before a new one
                // starts, so only the latest runs.
                val fetchMedia = BaseLocalMediaAdapter.needCheckFileExists && FileOptimizeConfig.isFilterEnabled(params.getParamsKey()) && uiStateViewModel.getCurrentState()?.currentPage is GalleryPage.Local
                if (fetchMedia) {
                    resumeJobs.forEach {
                        it.cancel()
                    }
                    resumeJobs.clear()
                    val job = lifecycleOwner.lifecycleScope.launch {
                        onResumeLoad()
                    }
                    resumeJobs.add(job)
                }
                // Without a reload the grid is just redrawn. Either way the selection is
                // re-applied, disabled selections re-checked, preview frames refreshed and the
                // flag cleared.
                if(BaseLocalMediaAdapter.needCheckFileExists) {
                    if(!fetchMedia) localAdapter.notifyDataSetChanged()
                    setSelectMedia(selectedMedia())
                    mediaSelector.checkDisAbleSelected()
                    PreviewFrameHelper.refreshAllIfNeeded()
                    BaseLocalMediaAdapter.needCheckFileExists = false
                }
            }
        }

        // Added only on pads; a rotation recomputes the grid columns.
        val orientationListener = object : OrientationListener {
            override fun onOrientationChanged(orientation: Int) {
                setRecycleViewLayout()
            }
        }
        parentView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                lifecycleOwner.lifecycle.addObserver(lifeCycleObserver)
                if (PadUtil.isPad()) {
                    OrientationManager.addListener(orientationListener)
                }
            }

            // Clears the UI state and the cover preload and destroys the header, besides removing
            // both listeners.
            override fun onViewDetachedFromWindow(v: View) {
                GalleryUIStateViewModel.viewModelOf(v.context)?.clearState()
                MediaCoverPreload.clean(false)
                lifecycleOwner.lifecycle.removeObserver(lifeCycleObserver)
                OrientationManager.removeListener(orientationListener)
                headerLayout?.onDestroy()
            }
        })
    }

    /**
     * The base version returns the parent itself; instantiateItem then adds nothing, because that
     * view is not a child of the container.
     */
    open fun wrapGroupAsView(parent: ViewGroup): View {
        return parent
    }

    /**
     * The base version returns an empty list; a subclass that offers enterprise materials supplies
     * them here.
     */
    open fun getMaterialListOf(data: UIMaterialItem) = listOf<UIMaterialItem>()

    /** The material library's shown list; the item alone when no library layout is shown. */
    open fun getLibraryMaterials(item: UIMaterialItem): List<UIMaterialItem> {
        return (materialLayout as? MaterialLayoutV2)?.getMaterialViewModel()?.materialItems?.value ?: listOf(item)
    }

    /**
     * An empty list when that tab has no search layout.
     */
    open fun getSearchMaterials(position: Int): List<UIMaterialItem> {
        return getSearchLayout(position)?.items?.toList() ?: emptyList()
    }

    private fun getMaterialList(item: UIMaterialItem): List<UIMaterialItem> {
        return if (item.categoryName == "企业素材") {
            getMaterialListOf(item)
        } else {
            when (params.tabMode) {
                1 -> getLibraryMaterials(item)
                2 -> getSearchMaterials(item.firstTabIndex)
                else -> listOf(item)
            }
        }
    }

    /**
     * A negative configured count, or any pad, sizes columns at about 100 dp each, between
     * params.minSpanCount and 10; otherwise the configured count is used, raised to minSpanCount.
     * Example: 1080 px with dpToPx(100) = 300 gives max(minSpanCount, 3), capped at 10; a
     * configured 4 with minSpanCount 3 gives 4.
     */
    private fun calculateSpanCount(width: Int): Int {
        val gridCount = (obtainConfig(GridCountConfigSetting::class) as GalleryUselessFuncOpt).maxGridCount
        // 配置无效或在平板上时按宽度计算列数，最多 10 列
        return if (gridCount < 0) {
            min(10, max(params.minSpanCount, width / DisplayUtils.dpToPx(100)))
        } else if (PadUtil.isPad()) {
            min(10, max(params.minSpanCount, width / DisplayUtils.dpToPx(100)))
        } else {
            max(gridCount, params.minSpanCount)
        }
    }

    /**
     * A full redraw happens only when the caller says the data changed.
     */
    fun refreshAdapter(isPublicPage: Boolean) {
        if (isPublicPage) mediaAdapter.notifyDataSetChanged()
    }

    /**
     * Pushes isLoading to the search layout of that tab, if it has one.
     */
    open fun refreshLayoutAt(currentPosition: Int) {
        getSearchLayout(currentPosition)?.setLoading(isLoading)
    }

    /**
     * Open so that a subclass can point at another header view.
     */
    open fun findHeaderLayout(parent: View): ConstraintLayout {
        return parent.findViewById<ConstraintLayout>(R.id.gallery_header_view)
    }

    private var mediaItems: List<MediaData>? = null

    /** The first retouched picture of the shown local list, if any; it checks files, so read it off the main thread. */
    private val retouchMedia: MediaData?
        get() = mediaItems?.firstOrNull { MediaUtil.isRetouchImage(it.sdcardPath) }

    /** Records the local list about to be shown. */
    @JvmName("setMediaListValue")
    private fun setMediaList(list: List<MediaData>) {
        mediaItems = list
        mediaList = list
    }

    /** Rebuilds the shown local list from categorizedMedia. */
    fun updateMediaList() = updateLocalMediaList()

    /** Hands the remaining count, the current total less [count], to the adapter. */
    fun reduceCount(count: Int) = updateMediaCount(count)

    /** Redraws the item of [data] in the local list and, with [needScroll], scrolls to it. */
    fun notifyDataChanged(data: GalleryData, needScroll: Boolean = false) {
        mediaAdapter.refresh(data)
        if (needScroll) {
            val position = mediaAdapter.indexOfData(data)
            if (position >= 0) recyclerView.scrollToPosition(position)
        }
    }

    /** The gallery listener's preview hook, when a listener is set. */
    private fun getOnPreviewListener(): ((GalleryData) -> Unit)? =
        params.galleryListener?.let { listener -> { data: GalleryData -> listener.onPreview(data); Unit } }

    /** The preview list for a material item that the gallery does not hold: the item alone. */
    private fun getMaterialsForItem(data: UIMaterialItem): List<GalleryData> = listOf(data)

    private var contentFrame: FrameLayout? = null

    private var pageIndex = 0

    private var momentCount = 0

    /**
     * Goes through the selector's select with its default source, unlike the override above, which
     * also passes updatePreview.
     */
    open fun selectMedia(mediaData: GalleryData) {
        mediaSelector.select(mediaData)
    }

    /**
     * Applies state to every currently selected item.
     */
    override fun updateSelectedMedia(state: Boolean) {
        for (data in mediaSelector.selectedList) {
            mediaSelector.updateSelected(data, state)
        }
    }

    /**
     * Passes the total count of the current category, minus the given count, to the adapter.
     */
    fun updateMediaCount(selectedCount: Int) {
        // Ordinals 0 to 4 read momentCount, brandCount, allCount, category4PageIndex and
        // category5PageIndex; a higher ordinal throws NoWhenBranchMatchedException. The difference
        // can be negative.
        val totalCount = when (category.ordinal) {
            0 -> momentCount
            1 -> brandCount
            2 -> allCount
            3 -> category4PageIndex
            4 -> category5PageIndex
            else -> throw NoWhenBranchMatchedException()
        }
        mediaAdapter.setRemainCount(totalCount - selectedCount)
    }

    /**
     * Opens the preview for a tapped item without the search-select path of showPreview. The list
     * is the inserted materials, then an encrypted local file when enterprise is active, then the
     * shown list, or only the item when singlePreviewKey is set; true is passed for
     * enterpriseExpand except for search items. The item callback, the reports and the video
     * report then run whether or not a preview opened.
     */
    fun handleItemSelected(data: GalleryData) {
        getSplitViewModel().getPreviewShowing().value = true
        val hasFilterItem = GalleryInjectModule.enterpriseService?.isEnterpriseActive() ?: false
        val materialList = ArrayList<GalleryData>()

        hideSoftInput()

        var path: String? = null
        var uri = ""
        if (data is MediaData) {
            val categoryId = data.categoryId
            if (categoryId == "search") {
                showPreview(data, listOf(data))
            } else {
                materialItems?.let {
                    materialList.addAll(it)
                }
                if (hasFilterItem && FileEncryptUtils.isEncrypted(data.path)) {
                    materialList.add(data)
                }

                mediaList?.let {
                    materialList.addAll(it)
                }
                val selectFilter = params.selectFilter

                // If data has been filtered, return.
                val interruptPreview = selectFilter?.let { it(data, materialList) } ?: false
                if (interruptPreview.not()) {
                    if (params.singlePreviewKey.isNotEmpty()) {
                        materialList.clear()
                        materialList.add(data)
                    }
                    showPreview(data, materialList, true)
                }
            }
            path = data.path
            uri = data.uri
        } else if (data is UIMaterialItem) {
            materialItems?.let {
                materialList.addAll(it)
            }
            mediaList?.let {
                materialList.addAll(it)
            }

            val selectFilter = params.selectFilter

            // If data has been filtered, return.
            val interruptPreview = selectFilter?.let { it(data, materialList) } ?: false
            if (interruptPreview.not()) {
                if (params.singlePreviewKey.isNotEmpty()) {
                    materialList.clear()
                    materialList.add(data)
                }
                showPreview(data, materialList, true)
            }
        } else if (data is CloudMaterialMediaData) {
            cloudPreviewLayout?.showPreview(data)
        }
        onItemSelected?.invoke(data)

        ReportManagerWrapper.onEvent(
            "click_import_album_selected_column",
            mapOf("enter_from" to params.enterFrom),
        )

        MainCameraGalleryReport.reportMaterialPreview(
            params.enterFrom.orEmpty(),
            data,
            defaultTabKey.orEmpty(),
        )

        reportPreviewCutPage("show")

        if (!path.isNullOrEmpty()) {
            handleMediaPath(path, uri)
        }

        categoryLayout?.handleShrinkCategoryLayout()

        getSplitViewModel().selectedData.value = data
    }

    /**
     * One pager kind is built, chosen by GalleryManager's flag. offscreenPageLimit is 3 with
     * retouch and enableAll, else 2; it is always set in galleryMode 2 and otherwise only with 3
     * or more pages, so a gallery with fewer pages keeps the default limit.
     */
    private fun initViewPager(rootView: View) {
        if (GalleryManager.isViewPager2Enabled()) {
            viewPagerContainer = createViewPager2(rootView)
            (viewPagerContainer as ViewPager2).adapter =
                BaseGalleryAdapter2(((viewPagerContainer as ViewPager2)), params, this)
            if (params.galleryMode == 2) {
                (viewPagerContainer as ViewPager2).offscreenPageLimit = if (params.enableRetouch == true && params.enableAll==true) 3 else 2
            } else {
                if (((viewPagerContainer as ViewPager2).adapter?.itemCount ?: 0) >= 3) {
                    (viewPagerContainer as ViewPager2).offscreenPageLimit = if (params.enableRetouch == true && params.enableAll==true) 3 else 2
                }
            }
        }else{
            viewPagerContainer = createViewPager(rootView)
            (viewPagerContainer as ViewPager).adapter = createPagerAdapter((viewPagerContainer as ViewPager))
            if (params.galleryMode == 2) {
                (viewPagerContainer as ViewPager).offscreenPageLimit = if (params.enableRetouch == true && params.enableAll==true) 3 else 2
            } else {
                if (((viewPagerContainer as ViewPager).adapter?.count ?: 0) >= 3) {
                    (viewPagerContainer as ViewPager).offscreenPageLimit = if (params.enableRetouch == true && params.enableAll==true) 3 else 2
                }
            }
        }
        // The pager opens on the initial tab; page 2 then loads its remote list 500 ms later.
        val currentIndex = initSelectTabIndex
        updateGalleryPagerCurrentItem(currentIndex)
        if (currentIndex == 2) {
            rootView.postDelayed({
                onRemoteTabSelected(this, currentIndex)
            }, 500)
        }
    }

    /**
     * Needs a view with id quiltSearchContainer in the fragment's view or the activity and throws
     * NotFoundException without it; an owner that is neither a Fragment nor an Activity fails the
     * cast. Hosts that are neither ViewModelActivity kind nor a Fragment get MaterialLayout; the
     * rest get MaterialLayoutV2, which also turns ReportUtils on and starts observing collect
     * results.
     */
    open fun getMaterialView(parent: ViewGroup): View {
        val view = if (lifecycleOwner is Fragment) {
            (lifecycleOwner as? Fragment)?.view?.findViewById<FrameLayout>(R.id.quiltSearchContainer)
        } else {
            (lifecycleOwner as Activity).findViewById<FrameLayout>(R.id.quiltSearchContainer)
        }
        if (view == null) {
            throw Resources.NotFoundException("Cannot find the id 'searchContainer' in the fragment.")
        }

        val materialView = if (context !is ViewModelActivity && context !is com.mimenix.ui.activity.ViewModelActivity && lifecycleOwner !is Fragment) {
            MaterialLayout(parent, params, mediaSelector, lifecycleOwner,
                { handleItemSelected(it) },
                { }
            ).apply {
                materialLayout = this
            }.createView()
        } else {
            ReportUtils.enabled = true
            MaterialLayoutV2(
                lifecycleOwner,
                parent,
                view,
                params,
                mediaSelector,
                { item, _ -> handleItemSelected(item) },
            ).apply {
                materialLayout = this
                this@BaseGridGallery.observeCollectedState()
            }.createView()
        }
        return materialView
    }

    /**
     * Throws NotFoundException when search_container cannot be found; index 1 becomes
     * primarySearchLayout and any other index searchLayout.
     */
    open fun createSearchMaterialView(index: Int): View {
        val parent = if (lifecycleOwner is Fragment) {
            (lifecycleOwner as? Fragment)?.view?.findViewById<ViewGroup>(R.id.search_container)
        } else {
            (lifecycleOwner as Activity).findViewById<ViewGroup>(R.id.search_container)
        }
        if (parent == null) {
            throw Resources.NotFoundException("Cannot find the id 'search_container' in the fragment.")
        }
        return SearchMaterialLayout(
            lifecycleOwner,
            parentView,
            parent,
            params,
            index,
            mediaSelector
        ) { data ->
            handleItemSelected(data)

        }.apply {
            if (index == 1) {
                primarySearchLayout = this
            } else {
                searchLayout = this
            }
        }.contentView
    }

    /**
     * A pager already in the layout under the same id is removed first, so rebuilding does not
     * leave two.
     */
    open fun createViewPager2(parent: View): ViewPager2 {
        val nowViewPager2 = parent.findViewById<ViewPager2>(R.id.viewPager2)
        if (nowViewPager2 != null) {
            (parent as ViewGroup).removeView(nowViewPager2)
        }
        val viewPager2 = ViewPager2(context, null)

        val lp = ConstraintLayout.LayoutParams(0, 0).apply {
            startToStart = 0
            endToEnd = 0
            topToBottom = if (hasSearchFrame && searchFrame != null) {
                R.id.heightView
            } else {
                R.id.header_layout
            }
            bottomToTop = R.id.bottom_layout
        }
        viewPager2.id = R.id.viewPager2
        viewPager2.layoutParams = lp
        // Swiping is off, so pages change only through setCurrentItem; the pager goes in as child
        // 2, with both sizes at 0, which in ConstraintLayout means match constraints.
        viewPager2.isUserInputEnabled = false
        (parent as ViewGroup).addView(viewPager2, 2)
        return viewPager2
    }

    /**
     * Picks the account before building: with an enterprise active, id 0 under the current-account
     * label. Otherwise a negative id, or any id while logged out, becomes the cloud service's
     * getSyncTimestamp() value (0 without the service), and an id equal to that value is labelled
     * as the current account.
     */
    fun getCloudMaterialView(parent: ViewGroup): View {
        val promoteAccountEnable =
            GalleryInjectModule.enterpriseService?.isEnterpriseActive() == true
        if (promoteAccountEnable) {
            cloudAccountId = 0L
            cloudAccountLabel = getString(
                R.string.cd_current_account_version
            )
        } else {
            if (cloudAccountId >= 0) {
                if (GalleryInjectModule.loginService?.isLoggedIn() != true) {
                    cloudAccountId = GalleryInjectModule.cloudService?.getSyncTimestamp() ?: 0L
                }
            } else {
                cloudAccountId = GalleryInjectModule.cloudService?.getSyncTimestamp() ?: 0L
            }
            if (cloudAccountId == GalleryInjectModule.cloudService?.getSyncTimestamp()) {
                cloudAccountLabel = getString(
                    R.string.cd_current_account_version
                )
            }
        }

        // The layout is kept for setCloudSelection and refreshLayouts; its folder changes update
        // the header, and the shared cloud state is observed on the owner.
        return CloudMaterialLayout(
            parent.context,
            lifecycleOwner,
            cloudPreviewLayout,
            parent,
            cloudAccountId,
            cloudAccountLabel,
            params,
            ::onCloudSelected,
            mediaSelector,
            BaseCloudMaterialLayout.gridLayoutMode
        ).apply {
            cloudMaterialLayout = this
            getSplitViewModel().getCloudState().observe(this@BaseGridGallery.lifecycleOwner) { onCloudStateChanged(it) }
            onFolderChange {
                headerLayout?.selectCloudFolder(
                    it,
                    getLastLoadTime(),
                )
            }
        }.contentView
    }

    /**
     * Handle the back.
     */
    override fun shouldInterceptBack(preventReport: Boolean): Boolean {
        // Checks in order and stops at the first that consumes back: image preview, cloud preview
        // (both skipped when preventReport is true), an open folder list, a searching material
        // page, loading more, multi-select. The last two are false in this class.
        if (preventReport.not() && previewLayout?.onBackPressed(getInterceptor()) == true) {
            return true
        }

        if (preventReport.not() && cloudPreviewLayout?.onBackPressed() == true) {
            return true
        }

        if (headerLayout?.hideFolderListIfShown() == true) {
            return true
        }

        if (isMaterialReady) {
            return true
        }

        if (isLoadingMore()) {
            return true
        }

        return isMultiSelect()
    }

    /**
     * Resolve multi source material data.
     */
    open fun resolveMaterialData(data: GalleryData): GalleryData {
        // Only MediaData taken from the material library, with a MaterialLayoutV2 present, is
        // mapped back to the library's item; any other data comes back unchanged.
        val materialLayout = (materialLayout as? MaterialLayoutV2) ?: return data
        if (data !is MediaData || data.fromMaterial.not()) {
            return data
        }

        var realData: GalleryData = data

        // Favorites are looked up by file path, then by path; brand items by the item itself;
        // other categories by path. When nothing matches, data is kept.
        when (data.categoryId) {
            "favorite" -> {
                materialLayout.findItemByFilePath(data.path)?.let {
                    realData = it
                }?: run { materialLayout.findItemByPath(data.path)?.let { realData = it } }
            }
            "brand" -> {
                materialLayout.findMediaItem(data)?.let {
                    realData = it
                }
            }
            else -> {
                materialLayout.findItemByPath(data.path)?.let {
                    realData = it
                }
            }
        }

        return realData
    }

    /**
     * A null extra is passed as an empty string and a null attachment as a new AttachmentAiCreate.
     */
    open fun createAiGcMediaView(parent: ViewGroup): View {
        val provider = Broker.b.a().a(IAIGCMediaLayoutProvider::class.java).e() as IAIGCMediaLayoutProvider
        return provider.createLayout(
            parent,
            mediaSelector,
            params.getOnMediaSelected(),
            lifecycleOwner,
            params.getAigcScene(),
            params.getAigcExtra() ?: "",
            params.aiCreateAttachment ?: AttachmentAiCreate(),
        )
    }

    private var extraLayout: Any? = null

    var onDismiss: (() -> Unit)? = null

    /**
     * Action and source come from the fragment's arguments or the activity's intent; autoClick
     * forces "click", custom params force the "inspire" source, and the tab is sent 1-based.
     */
    open fun reportGalleryEvent(autoClick: Boolean) {
        val reportParams = params.customParams
        val extraBundle = if (lifecycleOwner is Fragment) {
            (lifecycleOwner as Fragment).arguments
        } else {
            (context as Activity).intent?.extras
        }
        var actionType = extraBundle?.getString("key_action_type")
        if (autoClick) actionType = "click"
        var fromType = extraBundle?.getString("KEY_ALBUM_FROM_TYPE")

        if (reportParams != null) {
            fromType = "inspire"
        }
        val isAll = currentAlbumKey == FileUtils.lvCameraDir
        GalleryReport.reportAlbumChoose(
            actionType,
            fromType,
            isAll,
            params.galleryFrom,
            selectedTab + 1,
            currentAlbumKey.toDisplayName(),
            params.reportSource,
            params.reportParams
        )
    }

    /**
     * Returns an empty list for a folder key that is not loaded.
     */
    private fun makeLocalMediaList(folder: String): List<MediaData> {
        var list: List<MediaData> = categorizedMedia[folder] ?: return emptyList()

        val startTime = System.currentTimeMillis()
        GalleryLog.logInfo(
            "BaseGridGallery",
            "makeLocalMediaList, folder:$folder,list:${list.size},currCategory:$selectedCategory"
        )
        val startTime2 = System.currentTimeMillis()
        // All keeps types 0 and 1, Picture type 0, Video type 1, AiImage the retouched images
        // found by a file check, and any other category type 4 only.
        list = list.filter {
            when (selectedCategory) {
                CategoryLayout.Category.All -> it.type == 1 || it.type == 0
                CategoryLayout.Category.Picture -> it.type == 0
                CategoryLayout.Category.Video -> it.type == 1
                CategoryLayout.Category.AiImage -> MediaUtil.isRetouchImage(it.sdcardPath)
                else -> it.type == 4
            }
        }.toMutableList()

        val endTime2 = System.currentTimeMillis()
        GalleryLog.logInfo(
            "BaseGridGallery",
            "makeLocalMediaList categoryFilter end, list: ${list.size}, cost: ${endTime2 - startTime2}"
        )

        // Files no longer on disk are dropped only when params ask, since each item costs a file
        // check.
        if (params.isFilterMissingFiles) {
            val startTime3 = System.currentTimeMillis()
            list = list.filter {
                FileUtil.fileIsExist(it.path)
            }.toMutableList()
            val endTime3 = System.currentTimeMillis()
            GalleryLog.logInfo(
                "BaseGridGallery",
                "makeLocalMediaList existFilter end, list: ${list.size}, cost: ${endTime3 - startTime3}"
            )
        }

        // Writes onto the same objects held in categorizedMedia, so the last folder and category
        // shown are what the items carry.
        for (i in list.indices) {
            list[i].albumName = folder.toDisplayName()
            list[i].category = selectedCategory
        }

        // With enterprise enabled the list is regrouped by day.
        if (shouldShowEnterprise()) {
            list = MediaDataUtil.groupByDay(list)
            GalleryLog.logInfo(
                "BaseGridGallery",
                "makeLocalMediaList timeline end, list: ${list.size}"
            )
        }

        val endTime = System.currentTimeMillis()
        GalleryLog.logInfo(
            "BaseGridGallery",
            "makeLocalMediaList end, list: ${list.size}, cost: ${endTime - startTime}"
        )

        return list
    }

    /**
     * Favorites come from the collected list, converted to material items; other categories come
     * from the query state for their id. Without a view model or a state the item alone is
     * returned.
     */
    open fun resolveMaterialItems(data: UIMaterialItem): List<UIMaterialItem> {
        val layout = materialLayout as MaterialLayoutV2?
        val viewModel = layout?.getMaterialViewModel()
        if (viewModel != null) {
            val items = if (data.categoryId == "favorite") {
                val collectedState = viewModel.getCollectedEffectListState().getValueFor(
                    Constants.EffectType.VisualMedia
                ) as PagedCollectedEffectListState?
                collectedState?.effects?.mapNotNull { effectItem ->
                    ArtistEffectItemConvertUIMaterialUtils.convertArtistEffectToUiItem(effectItem)
                } ?: listOf(data)
            } else {
                val state = viewModel.defaultQueryState.getValueFor(data.categoryId ?: "")
                state?.effects ?: listOf(data)
            }
            return items
        }
        return listOf(data)
    }

    /**
     * remoteType 1 reloads the material page, 2 sets the loading state of that tab's search
     * layout, and 3 lets the subclass build its views and reports the tab; other values do
     * nothing. Only the duration is logged.
     */
    fun updateRemoteMaterialList(index: Int) {
        val startTime = SystemClock.elapsedRealtime()
        when (params.remoteType) {
            1 -> refreshMaterialLayout()
            2 -> refreshLayoutAt(index)
            3 -> {
                setupViews()
                GalleryReport.reportAiLibraryTab(params)
            }
        }
        val endTime = SystemClock.elapsedRealtime()
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.i(
                "BaseGridGallery",
                LogFormatter.formatLog(
                    "BaseGridGallery",
                    "updateRemoteMaterialList",
                    Data("load remote media data cost", (endTime - startTime).toString(), "")
                )
            )
        }
    }

    open fun createViewPager(parent: View): ViewPager {
        val viewPager = parent.findViewById<DisableScrollViewPager?>(R.id.galleryPager)
        if (viewPager != null) {
            (parent as ViewGroup).removeView(viewPager)
        }
        val vp = DisableScrollViewPager(context, null)
        // Inside this method params is this layout's params and hides the gallery params.
        val params = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
            ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
        )
        vp.id = R.id.galleryPager
        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        params.bottomToTop = if (hasSearchFrame && searchFrame != null) {
            R.id.searchFrame
        } else {
            R.id.bottomLayout
        }
        params.topToBottom = R.id.categoryPager
        vp.layoutParams = params
        (parent as ViewGroup).addView(vp, 2)
        return vp
    }

    /**
     * Kept only for remoteType 2, in the companion, so initSelectTabIndex reopens the next gallery
     * on this tab.
     */
    private fun recordCurrentTabIndex(index: Int, isInCategory: Boolean = false) {
        BLog.d(
            "BaseGridGallery",
            "recordCurrentTabIndex: $index , $isInCategory"
        )
        if (params.remoteType == 2) {
            cachedBoxedInt = index
        }
    }

    /**
     * Nothing shows without a previewLayout; onDismiss runs only when the layout reports that the
     * preview was shown.
     */
    private fun showPreview(
        data: GalleryData,
        list: List<GalleryData>,
        enterpriseExpand: Boolean = false
    ) {
        val hasPreviewAction = params.onPreviewAction != null
        val show = previewLayout?.preview(
            data, list, hasPreviewAction, params.remoteType != 2,
            params.isSingleSelect, getInterceptor(),
            Pair(
                enterpriseService?.isEnterpriseUser() == true,
                enterpriseService?.getEnterpriseName() ?: ""
            ),
            enterpriseExpand
        )
        if (show == true) {
            onDismiss?.invoke()
        }
    }

    /**
     * Runs in its own main-thread scope rather than the lifecycle's, and returns its job so
     * callers can cancel it. Cached groups are shown first when present, then a fresh load
     * replaces them, and the final task runs in another scope on Main.immediate after the reports.
     */
    internal fun loadAllGalleryData(
        needReload: Boolean,
        removeObserverPath: List<String>,
        selectData: List<GalleryData>?,
        onFinish: () -> Unit
    ): Job {
        val scope = CoroutineScope(Dispatchers.Main)
        GalleryLog.traceStep("loadAllGalleryData")
        return scope.launch {
            val logTag = AlbumLoadHelper.RecordTag.LOAD_LOCAL_MEDIA
            AlbumLoadHelper.start(logTag)
            val start = SystemClock.elapsedRealtime()
            GalleryReport.setCurrentTab(0)
            GalleryReport.setLastTimestamp(SystemClock.elapsedRealtime())
            // The loading view is hidden early only when the cache was used and the config allows
            // it; it is hidden again after the fresh load either way.
            if (loadCachedMedia() && GalleryCommonConfig.enableCancelJob.baseGridGalleryHideLoadingInCache) {
                GalleryLog.logInfo("loadAllGalleryData", "use cache, hide loading!")
                loadingView?.gone()
            }

            loadLocalMediaData()

            var duration = SystemClock.elapsedRealtime() - start
            loadingView?.gone()
            makeLocalMediaList(defaultTabKey.orEmpty().ifEmpty { mediaByFolder.keys.firstOrNull().orEmpty() })
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.i("MyTag", "loadLocalMediaData used time:$duration")
            }
            GalleryReport.reportAlbumPreviewShowFull(
                context,
                lifecycleOwner,
                duration,
                params.reportAlbumType,
                params.reportAlbumFrom
            )
            GalleryReport.reportPreviewListShow(duration, params.reportAlbumType)
            AlbumLoadHelper.stop(logTag)
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.i("AlbumLoadCost", AlbumLoadHelper.toString())
            }
            CoroutineScope(Dispatchers.Main.immediate).launch {
                loadAllGalleryDataTask(selectData, this@BaseGridGallery, removeObserverPath, onFinish, needReload)
            }
        }
    }

    private var switchDataListener: ((List<GalleryData>) -> Unit)? = null

    lateinit var tabs: List<String>

    // The footer frame is filled only when params name a bottom view layout.
    open fun shouldShowFooter(): Boolean = params.bottomViewLayout > 0

    /**
     * Does nothing when no footer frame was inflated.
     */
    open fun updateFooter(show: Boolean) {
        footerFrame?.setVisible(show)
    }

    open fun onSearchExit() {}

    // Item sizes follow the span count, so the visible items are bound again after a relayout.
    open fun onGridRelayout() {
        mediaAdapter.notifyItemRangeChanged(0, mediaAdapter.itemCount)
    }

    open fun enableTimeLine(): Boolean = false

    /**
     * Selecting only when absent keeps a confirm from the preview from acting on an item that is
     * already selected.
     */
    open fun confirmSelect(data: GalleryData) {
        if (!mediaSelector.selected.contains(data)) {
            selectMedia(data)
        }
    }

    /**
     * Hands the adapter the current category's counter minus the selection count.
     */
    fun selectMediaCount() {
        updateMediaCount(getSelectedCount())
    }

    fun reportPreviewAction(act: String, data: GalleryData? = null) {
        reportPreviewCutPage(act, data)
    }

    /**
     * Called once media loading starts so the grid lays out again.
     */
    open fun requestGalleryLayout() {
        getRecyclerView().requestLayout()
    }

    /**
     * The JvmName keeps this function from clashing on the JVM with the setter of the
     * selectedCategory property.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("setSelectedCategoryValue")
    open fun setSelectedCategory(category: CategoryLayout.Category) {
        selectedCategory = category
    }

    var folderInfos: List<FolderInfo> = emptyList()
        private set

    /**
     * The base version only stores the list; a subclass can also show it.
     */
    open fun updateFolders(folders: List<FolderInfo>) {
        folderInfos = folders
    }

    /**
     * All three tap hooks lead to handleItemSelected unless overridden.
     */
    open fun onLongClickItem(item: MediaData) {
        handleItemSelected(item)
    }

    open fun onPreviewItem(item: UIMaterialItem) {
        handleItemSelected(item)
    }

    open fun onSelectItem(item: MediaData) {
        handleItemSelected(item)
    }

    /**
     * Called by the adapter for each bound item; empty here.
     */
    open fun onLocalItemBind(item: MediaData, position: Int) {}

    // The album tip guide is hidden once it has been tapped.
    private fun updateGuideView(clicked: Boolean) {
        tipContainer?.findViewById<View>(2131955174)?.setVisible(!clicked)
    }

    // Opening on the remote tab loads its list, as a tap on that tab does.
    private fun onRemoteTabSelected(gallery: BaseGridGallery, index: Int) {
        gallery.updateRemoteMaterialList(index)
    }

    // Reloads the local media once files may have been removed while the gallery was paused.
    private suspend fun onResumeLoad() {
        loadLocalMediaData()
    }

    // Redraws the selection marks of the local grid and updates the remaining count.
    open fun refreshSelectedState() {
        mediaAdapter.updateSelectedMedia(mediaSelector.selectedList)
        selectMediaCount()
    }

    private fun handleMediaPath(path: String, uri: String) {
        reportAlbumVideoPreview(path, uri)
    }

    // A tapped cloud item opens the preview over the items of its list.
    open fun onCloudSelected(item: UIMaterialItem, list: List<UIMaterialItem>) {
        showPreview(item, list, false, null)
    }

    // Pages of the ViewPager2 gallery, matching the ViewPager pages: local media first, the cloud
    // page when "all" is enabled, then the material (or search) page, and the retouch page last.
    open fun createFirstPageView(parent: ViewGroup): View = getLocalMediaView(parent)

    open fun createAllPageView(parent: ViewGroup): View = getCloudMaterialView(parent)

    open fun createPageView(position: Int): View = createSearchMaterialView(position)

    open fun createMediaPageView(parent: ViewGroup): View = getMaterialView(parent)

    open fun createRetouchPageView(parent: ViewGroup): View = wrapGroupAsView(parent)

    open fun onResumeHook() {}

    open fun onPauseHook() {}

    /**
     * Run by updateRemoteMaterialList for remoteType 3.
     */
    abstract fun setupViews()

    open fun onDestroyHook() {}

    /**
     * Turns the decoration's horizontal border spacing on or off in setRecycleViewLayout.
     */
    open fun shouldShowHeader(): Boolean = true

    /**
     * Checked by shouldInterceptBack; false here, so loading never holds the back press.
     */
    override fun isLoadingMore(): Boolean {
        return false
    }

    open fun onDataSelected(data: GalleryData) {}

    /**
     * The last check of shouldInterceptBack; false here, so back passes through.
     */
    override fun isMultiSelect(): Boolean {
        return false
    }

    /**
     * Called by refreshLayouts after the material page refresh.
     */
    abstract fun refreshData()

    open fun onSubIdSelected(subId: String) {}

    /**
     * The page for tabMode 3, galleryType 3 or pagerType 8.
     */
    abstract fun createGridView(group: ViewGroup): View

    /**
     * Runs in the view getter after the root is inflated and before the pager and header are
     * built.
     */
    open fun onViewReady(view: View) {}

    /**
     * Receives the local page's container after its layout params are set and before any child is
     * added.
     */
    open fun onGroupReady(group: ViewGroup) {}

    /**
     * Holds a whole page view; nothing is bound to it after creation.
     */
    class BaseGalleryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Inner, so it builds pages through the gallery's open factory methods; each page is created
     * once in onCreateViewHolder.
     */
    open inner class BaseGalleryAdapter2(
            private val pager: ViewPager2,
            private val params: GalleryParams,
            private val gridGallery: BaseGridGallery
    ) : RecyclerView.Adapter<BaseGalleryViewHolder>() {
        private var positions = ArrayList<Int>()
        override fun getItemCount(): Int {
            return getSpanCount()
        }

        private var spanCountCache = 0

        // Number of pages, computed once from the gallery type and the optional extra pages
        fun getSpanCount(): Int {
            if (spanCountCache > 0) return spanCountCache

            // Examples: retouch on, galleryType 1 with enableAll gives 4; retouch off, galleryType
            // 2 gives 3; galleryType 0 without enableAll gives 1. The first result is cached for
            // the life of the adapter.
            if (params.enableRetouch == true) {
                val count = when (params.galleryType) {
                    1 -> {
                        if (params.enableAll == true) {
                            4
                        } else 3
                    }
                    2 -> {
                        if (params.enableAll == true) {
                            4
                        } else 3
                    }
                    else -> {
                        if (params.enableAll == true) {
                            2
                        } else {
                            1
                        }
                    }
                }
                spanCountCache = count
                return count
            }

            val ret = when (params.galleryType) {
                1 -> {
                    if (params.enableAll == true) {
                        3
                    } else 2
                }
                2 -> {
                    3
                }
                3 -> {
                    2
                }
                else -> {
                    if (params.enableAll == true) {
                        2
                    } else {
                        1
                    }
                }
            }

            spanCountCache = ret
            return ret
        }

        /**
         * getItemViewType returns the position, so positionNow is the page position, and each page
         * gets its own view type and holder. A null enableRetouch takes the retouch layout here,
         * and positions past the material slot get createRetouchPageView.
         */
        override fun onCreateViewHolder(group: ViewGroup, positionNow: Int): BaseGalleryViewHolder {
            val itemView = if (params.enableRetouch != false) {
                when {
                    positionNow == 0 -> {
                        createFirstPageView(pager)
                    }
                    positionNow == 1 && params.enableAll == true -> {
                        createAllPageView(pager)
                    }
                    (positionNow == 1 && params.enableAll != true) || (positionNow == 2 && params.enableAll == true) -> {
                        if (params.galleryType == 2)
                            createPageView(positionNow)
                        else if (params.galleryType == 3) createGridView(pager) else createMediaPageView(pager)
                    }
                    else -> {
                        createRetouchPageView(pager)
                    }
                }
            } else {
                when {
                    positionNow == 0 -> {
                        createFirstPageView(pager)
                    }
                    positionNow == 1 && params.enableAll == true -> {
                        createAllPageView(pager)
                    }
                    params.galleryType == 2 -> {
                        createPageView(positionNow)
                    }
                    params.galleryType == 3 -> {
                        createGridView(pager)
                    }
                    else -> {
                        createMediaPageView(pager)
                    }
                }
            }

            return BaseGalleryViewHolder(itemView)
        }

        /**
         * Pages are built once in onCreateViewHolder, so there is nothing to bind.
         */
        override fun onBindViewHolder(holder: BaseGalleryViewHolder, position: Int) {}

        /**
         * A distinct type per position keeps the pager from reusing one page's holder for another.
         */
        override fun getItemViewType(position: Int): Int {
            return position
        }
    }
}
