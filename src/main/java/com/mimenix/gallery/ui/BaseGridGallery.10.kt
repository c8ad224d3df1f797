package com.mimenix.gallery.ui

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.SystemClock
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.airbnb.lottie.LottieAnimationView
import com.lm.components.permission.PermissionUtil
import com.mimenix.core.ext.putAll
import com.mimenix.core.ext.toReportString
import com.mimenix.core.utils.SizeUtil
import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.GalleryInjectModule
import com.mimenix.gallery.GallerySplitViewModel
import com.mimenix.gallery.MediaSelector
import com.mimenix.gallery.MultiMediaSelector
import com.mimenix.gallery.PreviewCallbackAdapter
import com.mimenix.gallery.RadioMediaSelector
import com.mimenix.gallery.config.GalleyConfig
import com.mimenix.gallery.local.GallerySelectorWrapper
import com.mimenix.gallery.local.MediaData
import com.mimenix.gallery.materiallib.CopyRightInfo
import com.mimenix.gallery.materiallib.UIMaterialItem
import com.mimenix.gallery.opt.common.isPartialMediaPermissionEnabled
import com.mimenix.gallery.opt.config.GalleryCommonConfig
import com.mimenix.gallery.state.GalleryUIStateViewModel
import com.mimenix.gallery.timeline.TimeLineScrollLayout
import com.mimenix.gallery.ui.local.LocalMaterialViewModel
import com.mimenix.gallery.ui.main.IGridGallery
import com.mimenix.gallery.ui.main.requestGalleryPermission
import com.mimenix.gallery.ui.material.view.SearchMaterialLayout
import com.mimenix.gallery.utils.GalleryLog
import com.mimenix.gallery.utils.MainCameraGalleryReport
import com.mimenix.infrastructure.base.getString
import com.mimenix.infrastructure.extensions.setVisible
import com.mimenix.log.BLog
import com.mimenix.report.ReportManagerWrapper
import com.mimenix.theme.text.VegaTextView
import com.mimenix.ui.SpacesItemDecoration
import com.mimenix.ui.util.toActivity
import com.mimenix.ui.widget.FadingEdgeRecyclerView
import org.json.JSONObject

abstract class BaseGridGallery(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    parent: ViewGroup,
    params: GalleryParams,
    previewContainer: ViewGroup?
) : IGridGallery {
    companion object {

        @JvmField
        var compressEnabled = false

        @JvmField
        var currentFolderIndex = 0

        @JvmField
        var cloudAccountLabel: String? = null

        /**
         * This is a companion field, so it is shared by every gallery in the process. The
         * constructor reads it and may overwrite it (RETOUCH or ALL become VIDEO).
         */
        @JvmField
        var defaultCategory: CategoryLayout.Category? = null

        @JvmField
        var countProvider: (() -> Int)? = null

        @JvmField
        var sortComparator: ((path1: String, path2: String) -> Int)? = null

    }

    private var cloudCloseHandler: ((Boolean, () -> Unit) -> Boolean)? = null

    var dataListener: ((List<GalleryData>) -> Unit)? = null

    private var materialLayout: Any? = null

    private var attachment: Any? = null

    private var loadingState: Any? = null

    private var vpNew: ViewGroup? = null

    var categoryLayout: CategoryLayout? = null

    private var fillingsLayout: FrameLayout? = null
    private var loadingAnimation: LottieAnimationView? = null

    private var allCount = 0

    private var brandCount = 0
    var category5PageIndex = 0

    var category: CategoryLayout.Category? = null

    var rootLayout: ConstraintLayout? = null
    var bottomLayout: ConstraintLayout? = null
    var headerLayout: HeaderLayout? = null


    private var isLoading = false
    private var searchLayout: SearchMaterialLayout? = null
    private var context: Context? = null
    private var lifecycleOwner: LifecycleOwner? = null
    private var parentView: ViewGroup? = null
    private var galleryParams: GalleryParams? = null
    private var albumId: String? = null
    private var lazyGuideView: Lazy<GallerySplitViewModel>? = null
    private var lazyAlbumTip: Lazy<GalleryUIStateViewModel>? = null
    private var lazyAdapter: Lazy<LocalMaterialViewModel>? = null
    var tabNames: List<String>? = null

    private var collectionSortEnabled: Lazy<Boolean>? = null

    private var lazyPager: Lazy<Boolean>? = null
    private var extraParams: MutableMap<String, Any>? = null

    private var hasSearchFrame = false
    var enterpriseService =
        GalleryInjectModule.getEnterpriseService()

    private var currentPage: Int = 0

    private lateinit var selectedLiveData: MutableLiveData<GalleryData?>

    private var mediaSelector: MediaSelector<GalleryData>? = null

    private var previewCallback: PreviewCallbackAdapter? = null
    private var previewLayout: PreviewLayout? = null
    private var cloudPreviewLayout: CloudMaterialPreviewLayout? = null
    private var bottomBar: LinearLayout? = null
    private var mediaAdapter: LocalMediaAdapter? = null
    private var recyclerViewLazy: Lazy<FadingEdgeRecyclerView>? = null

    // Only built when the time line is enabled for this gallery
    private val timeLineScrollLayout: TimeLineScrollLayout? by lazy {
        if (enableTimeLine()) {
            TimeLineScrollLayout(parentView!!.context).apply {
                setEditType(getGalleryParams().getEditType())
            }
        } else {
            null
        }
    }


    var lastClickTime: Long = 0
    private var spacesDecoration: SpacesItemDecoration? = null
    private var categorizedMedia: MutableMap<String, List<MediaData>>? = null
    private var pendingCategory: CategoryLayout.Category? = null


    init {
        this.context = context
        this.lifecycleOwner = lifecycleOwner
        this.parentView = parent
        this.galleryParams = params
        this.albumId = "品牌素材"

        // The context must be an AppCompatActivity. Any other Context makes this cast throw,
        // because the view models below are scoped to that activity.
        val activity = context as AppCompatActivity
        this.lazyGuideView = activity.viewModels<GallerySplitViewModel>()
        this.lazyAlbumTip = activity.viewModels<GalleryUIStateViewModel>()
        this.lazyAdapter = activity.viewModels<LocalMaterialViewModel>()
        this.tabNames = listOf("new", "cutcame", "edit", "home")
        this.collectionSortEnabled = lazy { false }
        // Evaluated on first access. It is true only when retouch is enabled and the entry is
        // "cutcame" or the retouch guide is not limited.
        this.lazyPager = lazy {
            getGalleryParams().isRetouchEnabled() &&
                (getGalleryParams().getEnterFrom() == "cutcame" || !GalleyConfig.isRetouchGuideLimited())
        }
        this.extraParams = mutableMapOf<String, Any>()

        // The search frame is used only for UI version "v3".
        this.hasSearchFrame = getGalleryParams().getUiVersion() == "v3"


        this.currentPage =
            context.toActivity().intent.getIntExtra("session_id", 0)

        // Starts empty and is reset to null whenever the preview closes.
        this.selectedLiveData = MutableLiveData<GalleryData?>(null)

        // A custom selector from the params replaces both built-in ones. In single-select mode,
        // listeners fire only for a non-empty selection, so clearing the pick is not forwarded. In
        // multi-select mode, every change is forwarded, including an empty list, and the count is
        // recomputed.
        val selector: MediaSelector<GalleryData> = getGalleryParams().getCustomSelector()
            ?: if (getGalleryParams().isSingleSelect()) {
                RadioMediaSelector { selectedData ->
                    if (selectedData.isNotEmpty()) {
                        dataListener?.invoke(selectedData)
                        getGalleryParams().onSelectEvent()?.invoke(selectedData)
                        category = getSelectedCategory()
                    }
                }
            } else {
                MultiMediaSelector { selectedData ->
                    dataListener?.invoke(selectedData)
                    selectMediaCount()
                }
            }

        GalleryLog.info("BaseGridGallery", "selector: ${selector.javaClass.name}, type: ${selector.getSelectType()}")
        // The wrapper is built before the preview layouts and the adapter, which all read it
        // through getMediaSelector().
        this.mediaSelector = GallerySelectorWrapper(
            context,
            selector,
            getGalleryParams(),
            object : SelectorWrapperReportCallback() {

                override fun getCategoryReportName(): String {
                    return getSelectedCategory().reportName
                }

                override fun reportSelectAction(
                    selectMaterialActionCancel: String,
                    max: Int,
                    allSelectCount: Int,
                    from: String
                ) {
                    MainCameraGalleryReport.reportSelectMaterial(
                        getGalleryParams().getEnterFrom(),
                        selectMaterialActionCancel,
                        max,
                        allSelectCount,
                        from,
                        getReportTab()
                    )
                }
            }) { max, reachMax, selectorWrapper ->
            previewLayout?.updateSelectedCount(max)
            cloudPreviewLayout?.updateSelectedCount(max)
            cloudPreviewLayout?.updateSelector(selectorWrapper)
            previewLayout?.updateSelector(selectorWrapper)
            timeLineScrollLayout?.refresh()
            headerLayout?.updateSelectState(selectorWrapper.getSelectedCount())
        }

        // This must be assigned before the preview layouts below, which take it with !!.
        this.previewCallback = object : PreviewCallbackAdapter() {
            // The preview data goes through the split view model. The observer registered at the
            // end of the constructor forwards it to the adapter.
            override fun onItemSelected(position: Int, data: GalleryData) {
                this@BaseGridGallery.getSplitViewModel().getPreviewData().value = data
                this@BaseGridGallery.getSelectedLiveData().value = data
            }

            override fun onVisibilityChanged(visible: Boolean) {
                if (visible) getGalleryParams().getOnPreviewMain()?.invoke()
            }

            override fun onPageSelected(position: Int) {
                getGalleryParams().getOnPreviewPageSelected()?.invoke(position)
            }

            override fun onSelectFromPreview(): Boolean {
                // The call reports handled only when a select-from-preview handler is set.
                return if (getGalleryParams().getOnSelectFromPreview() != null) {
                    getGalleryParams().getOnSelectFromPreview()?.invoke("select_from_preview")
                    getGalleryParams().getOnSelectFromPreview() != null
                } else false
            }

            override fun gotoEdit(): Boolean {
                BLog.i("BaseGridGallery", "gotoEdit")
                getGalleryParams().getGotoEdit()?.let { gotoEdit ->
                    GalleryInjectModule.getBusinessService()?.showEditConfirm(
                        this@BaseGridGallery.getContext() as? Activity,
                        { gotoEdit.invoke(null) },
                        { gotoEdit.invoke(null) }
                    )
                }
                // The result reflects only whether a gotoEdit handler is set, not what the user
                // picks in the confirm dialog.
                return getGalleryParams().getGotoEdit() != null
            }

            override fun onPreviewStateChanged(state: Boolean) {
                getGalleryParams().getOnPreviewStateChanged()?.invoke(state)
            }

            override fun onCutClick() {
                ReportManagerWrapper.onEvent(
                    "click_import_album_preview_cut", mapOf("enter_from" to getGalleryParams().getEnterFrom())
                )
            }

            override fun onCancel() {
                reportPreviewAction("cancel")
            }

            override fun onAddButtonClick() {
                ReportManagerWrapper.onEvent(
                    "click_import_album_preview_add_button",
                    mapOf("enter_from" to getGalleryParams().getEnterFrom())
                )
            }

            // With no interceptor set, selection is never intercepted.
            override fun shouldInterceptSelect(): Boolean {
                return getGalleryParams().getSelectInterceptor()?.invoke() ?: false
            }


            // A UIMaterialItem is converted to MediaData first. Any other type that is not
            // MediaData is never selectable. Every filter must accept the item, so an empty filter
            // list accepts everything.
            override fun isSelectable(data: GalleryData): Boolean {
                return ((data as? UIMaterialItem)?.toMediaData() ?: data as? MediaData)?.run {
                    getGalleryParams().getMediaFilters().all { it.invoke(this) }
                } ?: false
            }

            override fun reportPreviewAdd(data: GalleryData) {
                if (data !is MediaData) return
                val itempara = JSONObject()
                itempara.put("enter_from", getGalleryParams().getEnterFrom())
                itempara.put("material_id", data.materialId)
                // Type 0 is reported as photo and every other type as video. For example, type 1
                // gives "video".
                itempara.put("material_type", if (data.type == 0) "photo" else "video")
                itempara.put("edit_type", getGalleryParams().getEditType())
                itempara.put("source", data.source)
                itempara.put("is_search", data.isSearch.toReportString())
                if (data.isSearch) {
                    itempara.put("search_keyword", getGalleryParams().getSearchKeyword())
                }
                itempara.put("rank", data.rank)
                if (data.downloadUrl != null) {
                    itempara.put("link", data.downloadUrl)
                }
                // The extra params are added after the base keys, so an extra key with the same
                // name replaces the base value (JSONObject.put overwrites).
                getGalleryParams().getReportExtraParams().forEach { (k, v) ->
                    itempara.put(k, v)
                }
                getGalleryParams().getReportExtraJson()?.let {
                    // A malformed extra JSON string is ignored, and the event is still sent
                    // without those keys.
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

                // The template event is sent in addition to the generic add event, not instead of
                // it. It uses the same photo/video mapping with the test inverted.
                if (getGalleryParams().isFromTemplate()) {
                    val templateReportJSONObject = JSONObject()
                        .apply {
                            put("material_type", if (data.type != 0) "video" else "photo")
                            put("edit_type", getGalleryParams().getEditType())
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
                    mapOf("enter_from" to getGalleryParams().getEnterFrom()))
                getGalleryParams().getOnPreviewAdd()?.let { it(data) }
            }


            override fun getConfirmText(data: GalleryData): String {
                return getGalleryParams().getPreviewConfirmText()
            }

            override fun onCopyrightClick(data: GalleryData) {
                if (data is UIMaterialItem) {
                    if (data.copyRightInfo?.getSource() == CopyRightInfo.Source.ARTIST) {
                        collectItem(data, parentView!!.context)
                    } else if (data.copyRightInfo?.getSource() == CopyRightInfo.Source.SMG) {
                        collectItem(
                            data,
                            parentView!!.context,
                            CopyRightInfo.Source.SMG
                        )
                    }
                }
            }

            // The preview callbacks run first, then the selected media is cleared and layouts
            // refresh. Observers of the preview-visible and selected values therefore see the
            // params already cleared.
            override fun onClose(onPick: Boolean) {
                getGalleryParams().getOnPreviewClose()?.invoke()
                getGalleryParams().getOnPreviewExit()?.invoke(onPick)
                getGalleryParams().getOnPreviewVisibleChanged()?.invoke(false)
                getGalleryParams().setSelectedMedia(null)
                refreshLayouts()

                this@BaseGridGallery.getSplitViewModel().getPreviewVisible().value = false
                this@BaseGridGallery.getSelectedLiveData().value = null
            }

            override fun onConfirm(data: GalleryData) {
                reportPreviewAction("confirm", data)
                confirmSelect(data)
            }

            override fun getMediaParam(path: String, uri: String, show: Boolean): GalleryParams.VEMediaParam {
                return getGalleryParams().getMediaParamFactory().invoke(path, uri, show)
            }


            // The checker reports "disabled", so its result is inverted.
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
                    getGalleryParams().getPreviewTitle(),
                    null,
                    getGalleryParams().isPreviewMultiSelect(),
                    getGalleryParams().isPreviewIndexShown(),
                    this@BaseGridGallery.getMediaSelector(),
                    this@BaseGridGallery.previewCallback!!,
                    getGalleryParams().getPreviewMaxCount(),
                    getGalleryParams().getPreviewScene(),
                    getGalleryParams().isPreviewAddEnabled(),
                    getGalleryParams().getPreviewMode(),
                    getGalleryParams().isPreviewFullScreen(),
                    getGalleryParams().getOnPreviewAdd() != null,
                    getGalleryParams()
                )
            }


        this.cloudPreviewLayout =
            previewContainer?.run {
                CloudMaterialPreviewLayout(
                    lifecycleOwner.lifecycle,
                    this,
                    false,
                    getGalleryParams().getPreviewTitle(),
                    null,
                    this@BaseGridGallery.getMediaSelector(),
                    this@BaseGridGallery.previewCallback!!,
                    getGalleryParams(),
                    { this@BaseGridGallery.getPreviewClose()?.invoke() },
                    { isMain, closeFunc ->
                        this@BaseGridGallery.cloudCloseHandler?.invoke(isMain, { closeFunc() })
                    }
                )
            }


        // When the time line exists, its recycler view is reused, so the grid and the time line
        // scroll the same view. Otherwise a standalone view is created with the categoryViewPager
        // id.
        this.recyclerViewLazy = lazy {
            timeLineScrollLayout?.fadingEdgeRecyclerView
                ?: FadingEdgeRecyclerView(parentView!!.context).apply {
                    setId(R.id.categoryViewPager)
                }
        }


        // The empty-result placeholder (icon above text) is built hidden.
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


        // getRecyclerView() is first used here. Forcing the lazy view also forces the time line
        // layout to be built (or skipped) during construction.
        this.mediaAdapter = LocalMediaAdapter(
            this.getRecyclerView(),
            lifecycleOwner,
            this.getMediaSelector(),
            getGalleryParams(),
            { item -> this.onLongClickItem(item) },
            { item -> this.onPreviewItem(item) },
            { item -> this.onSelectItem(item) }).apply {
            setOnItemBind { item, position ->
                this@BaseGridGallery.onLocalItemBind(item, position)
            }
        }

        this.spacesDecoration = SpacesItemDecoration(
            getGalleryParams().getItemSpacing(),
            getGalleryParams().getItemHorizontalSpacing(),
            0,
            null,
            false,
            getGalleryParams().getItemEdgeSpacing()
        )
        this.categorizedMedia = mutableMapOf<String, List<MediaData>>()
        // Order of precedence for the starting category. The all-category flag wins outright. With
        // tabs enabled, the order is the forced initial category, then the remembered one, then a
        // reset of a remembered ALL, then a plain initial category, then the shared default.
        // Without tabs, the video bit of the media type decides between VIDEO and IMAGE.
        val currCategory = if (getGalleryParams().isAllCategory()) {
            CategoryLayout.Category.ALL
        } else {
            val selected = if (getGalleryParams().isCategoryTabEnabled()) {
                // Runs before the chain below, so a remembered RETOUCH is never restored when
                // retouch is off. This also rewrites the shared companion value for later
                // galleries.
                if (!getGalleryParams().isRetouchEnabled() && defaultCategory == CategoryLayout.Category.RETOUCH) {
                    defaultCategory = CategoryLayout.Category.VIDEO
                }
                if (getGalleryParams().isUseInitialCategory() && getGalleryParams().getInitialCategory() != null) {
                    // Inside the tab branch an initial ALL is mapped to VIDEO.
                    if (getGalleryParams().getInitialCategory() == CategoryLayout.Category.ALL) {
                        CategoryLayout.Category.VIDEO
                    } else {
                        getGalleryParams().getInitialCategory() ?: CategoryLayout.Category.VIDEO
                    }
                } else if (getGalleryParams().isRememberCategory()) {
                    defaultCategory ?: getGalleryParams().getDefaultCategory() ?: CategoryLayout.Category.VIDEO
                } else if (defaultCategory == CategoryLayout.Category.ALL) {
                    defaultCategory = CategoryLayout.Category.VIDEO
                    CategoryLayout.Category.VIDEO
                } else if (getGalleryParams().getInitialCategory() != null) {
                    if (getGalleryParams().getInitialCategory() == CategoryLayout.Category.ALL) {
                        CategoryLayout.Category.VIDEO
                    } else {
                        getGalleryParams().getInitialCategory() ?: CategoryLayout.Category.VIDEO
                    }
                } else {
                    defaultCategory ?: CategoryLayout.Category.VIDEO
                }
            } else if ((getGalleryParams().getMediaType() and 0x10000) != 0) {
                // video bit of the media type mask
                CategoryLayout.Category.VIDEO
            } else {
                CategoryLayout.Category.IMAGE
            }
            GalleryLog.info("BaseGridGallery", "currCategory: $selected")
            selected
        }
        // The chosen category is kept as pending rather than stored in category.
        this.pendingCategory = currCategory
        GalleryLog.attach(context, lifecycleOwner, parent, getGalleryParams())
        getLocalMaterialViewModel().initParams(getGalleryParams())
        val state = GalleryUIStateViewModel.get(context)
        state?.setup(context, getGalleryParams())
        val allowPartialPermission = Build.VERSION.SDK_INT >= 34 && isPartialMediaPermissionEnabled()
        val permissions = PermissionUtil.getMediaGrantResult(activity)
        // When partial media access is allowed (API 34 and up), the request runs even if access is
        // already granted. Otherwise it runs only when media is not granted. On refusal nothing
        // loads and lastClickTime stays 0.
        if (allowPartialPermission || !GalleryCommonConfig.isMediaGranted(permissions)) {
            requestGalleryPermission(
                activity,
                "gallery",
                allowPartialPermission,
                GalleryCommonConfig.getPermissionStyle()
            ) { granted ->
                if (granted) {
                    // elapsedRealtime is monotonic, so intervals measured from this stay valid if
                    // the wall clock changes.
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

        // Bound to the activity lifecycle, so the observer is removed when the activity is
        // destroyed.
        getSplitViewModel().getPreviewData().observe(activity, Observer {
            getLocalMediaAdapter().onPreviewDataChanged(it)
        })
        refreshMaterialLayout2()
    }
}
