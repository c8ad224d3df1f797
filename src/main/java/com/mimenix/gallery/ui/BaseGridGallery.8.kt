package com.mimenix.gallery.ui

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.bytedance.android.broker.Broker
import com.mimenix.gallery.R
import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.GalleryInjectModule
import com.mimenix.gallery.MediaSelector
import com.mimenix.gallery.api.IAIGCMediaLayoutProvider
import com.mimenix.gallery.cloud.CloudMaterialMediaData
import com.mimenix.gallery.export.GalleryManager
import com.mimenix.gallery.local.MediaData
import com.mimenix.gallery.materiallib.UIMaterialItem
import com.mimenix.gallery.ui.cloud.BaseCloudMaterialLayout
import com.mimenix.gallery.ui.cloud.CloudMaterialLayout
import com.mimenix.gallery.ui.main.IGridGallery
import com.mimenix.gallery.ui.material.view.SearchMaterialLayout
import com.mimenix.gallery.utils.MainCameraGalleryReport
import com.mimenix.gallery.utils.ReportUtils
import com.mimenix.infrastructure.base.getString
import com.mimenix.infrastructure.vm.ViewModelActivity
import com.mimenix.middlebridge.swig.AttachmentAiCreate
import com.mimenix.middlebridge.swig.FileEncryptUtils
import com.mimenix.report.ReportManagerWrapper
import kotlin.NoWhenBranchMatchedException

/**
 * Base for grid galleries. The lateinit fields (category, context, lifecycleOwner, parentView,
 * mediaAdapter and the rest) must be assigned before any method here reads them, or
 * UninitializedPropertyAccessException is thrown.
 */
abstract class BaseGridGallery : IGridGallery {
    lateinit var category: CategoryLayout.Category

    lateinit var rootLayout: ConstraintLayout
    lateinit var bottomLayout: ConstraintLayout

    var headerLayout: HeaderLayout? = null

    private var isLoading: Boolean = false
    private lateinit var context: Context
    private lateinit var lifecycleOwner: LifecycleOwner
    private lateinit var parentView: ViewGroup

    lateinit var tabNames: List<String>

    var enterpriseService: GalleryInjectModule.EnterpriseService? = null

    private var primarySearchLayout: SearchMaterialLayout? = null
    private var searchLayout: SearchMaterialLayout? = null
    private var materialItems: List<UIMaterialItem>? = null
    private var mediaItems: List<MediaData>? = null
    private var contentFrame: FrameLayout? = null
    private var hasSearchFrame: Boolean = false
    private var searchFrame: FrameLayout? = null
    private var cloudMaterialLayout: CloudMaterialLayout? = null
    private var materialLayout: Any? = null
    private var searchInputLayout: SearchInputLayout? = null
    private var viewPagerContainer: ViewGroup? = null
    private var categoryLayout: CategoryLayout? = null
    private var pageIndex = 0

    private lateinit var selectedLiveData: MutableLiveData<GalleryData>
    lateinit var mediaSelector: MediaSelector<GalleryData>
        private set

    private var previewLayout: PreviewLayout? = null
    private var cloudPreviewLayout: CloudMaterialPreviewLayout? = null

    private var bottomBar: LinearLayout? = null
    private lateinit var lazyHeader: Lazy<*>

    private var momentCount = 0
    private var allCount = 0
    private var brandCount = 0
    private var category4PageIndex = 0
    private var category5PageIndex = 0
    private lateinit var mediaAdapter: LocalMediaAdapter

    private var selectedCategory: CategoryLayout.Category? = null

    open fun selectMedia(mediaData: GalleryData) {
        mediaSelector.select(mediaData)
    }

    override fun updateSelectedMedia(state: Boolean) {
        for (data in mediaSelector.getSelectedList()) {
            mediaSelector.updateSelected(data, state)
        }
    }

    /**
     * Passes the total count of the current category, minus the given count, to the adapter.
     */
    fun updateMediaCount(selectedCount: Int) {
        // Maps category.ordinal to a count, and any ordinal above 4 throws. The subtraction is not
        // clamped, so a selectedCount above the total passes a negative value. Example:
        // momentCount 10 with 3 selected gives 7.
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

    fun handleItemSelected(data: GalleryData) {
        // This is set before the type checks, so it becomes true even when the select filter stops
        // the preview or the data is cloud material.
        getSplitViewModel().getPreviewShowing().value = true
        val hasFilterItem = GalleryInjectModule.getEnterpriseService()?.isEnterpriseActive() ?: false
        val materialList = ArrayList<GalleryData>()

        hideSoftInput()

        var path: String? = null
        var uri = ""
        if (data is MediaData) {
            val categoryId = data.categoryId
            // Search results preview on their own with a one-item list, skipping the select filter
            // and the single-preview key.
            if (categoryId == "search") {
                showPreview(data, listOf(data))
            } else {
                materialItems?.let {
                    materialList.addAll(it)
                }
                // The list order is material items, then this item if enterprise is active and its
                // file is encrypted, then the media list.
                if (hasFilterItem && FileEncryptUtils.isEncrypted(data.path)) {
                    materialList.add(data)
                }

                mediaList?.let {
                    materialList.addAll(it)
                }
                val selectFilter = params.getSelectFilter()

                // If data has been filtered, return.
                val interruptPreview = selectFilter?.let { it(data, materialList) } ?: false
                if (interruptPreview.not()) {
                    // A non-empty single-preview key narrows the preview to the tapped item alone.
                    if (params.getSinglePreviewKey().isNotEmpty()) {
                        materialList.clear()
                        materialList.add(data)
                    }
                    showPreview(data, materialList, true)
                }
            }
            // The path and uri are kept even when the filter stopped the preview, so
            // handleMediaPath still runs for this item.
            path = data.path
            uri = data.uri
        } else if (data is UIMaterialItem) {
            materialItems?.let {
                materialList.addAll(it)
            }
            mediaList?.let {
                materialList.addAll(it)
            }

            val selectFilter = params.getSelectFilter()

            // If data has been filtered, return.
            val interruptPreview = selectFilter?.let { it(data, materialList) } ?: false
            if (interruptPreview.not()) {
                if (params.getSinglePreviewKey().isNotEmpty()) {
                    materialList.clear()
                    materialList.add(data)
                }
                showPreview(data, materialList, true)
            }
        } else if (data is CloudMaterialMediaData) {
            cloudPreviewLayout?.showPreview(data)
        }
        // The callback and both reports run for every data type, whether or not a preview opened.
        // Only MediaData sets path, so handleMediaPath runs only for media with a non-empty path.
        onItemSelected?.invoke(data)

        ReportManagerWrapper.onEvent(
            "click_import_album_selected_column",
            mapOf("enter_from" to params.getEnterFrom()),
        )

        MainCameraGalleryReport.reportMaterialPreview(
            params.getEnterFrom(),
            data,
            defaultTabKey,
        )

        reportPreviewCutPage("show")

        if (!path.isNullOrEmpty()) {
            handleMediaPath(path, uri)
        }

        categoryLayout?.handleShrinkCategoryLayout()

        // The selected data is published last, after the preview, the reports and the category
        // shrink.
        getSplitViewModel().getSelectedData().value = data
    }

    private fun initViewPager(rootView: View) {
        if (GalleryManager.isViewPager2Enabled()) {
            viewPagerContainer = createViewPager2(rootView)
            (viewPagerContainer as ViewPager2).adapter =
                BaseGalleryAdapter2(((viewPagerContainer as ViewPager2)), params, this)
            // Gallery mode 2 always sets the offscreen limit. Other modes set it only when the
            // adapter has at least 3 pages. The limit is 3 only when retouch and "all" are both
            // true, and a null flag counts as false.
            if (params.getGalleryMode() == 2) {
                (viewPagerContainer as ViewPager2).offscreenPageLimit = if (params.getEnableRetouch() == true && params.getEnableAll()==true) 3 else 2
            } else {
                if (((viewPagerContainer as ViewPager2).adapter?.itemCount ?: 0) >= 3) {
                    (viewPagerContainer as ViewPager2).offscreenPageLimit = if (params.getEnableRetouch() == true && params.getEnableAll()==true) 3 else 2
                }
            }
        }else{
            viewPagerContainer = createViewPager(rootView)
            (viewPagerContainer as ViewPager).adapter = createPagerAdapter((viewPagerContainer as ViewPager))
            if (params.getGalleryMode() == 2) {
                (viewPagerContainer as ViewPager).offscreenPageLimit = if (params.getEnableRetouch() == true && params.getEnableAll()==true) 3 else 2
            } else {
                if (((viewPagerContainer as ViewPager).adapter?.count ?: 0) >= 3) {
                    (viewPagerContainer as ViewPager).offscreenPageLimit = if (params.getEnableRetouch() == true && params.getEnableAll()==true) 3 else 2
                }
            }
        }
        // Opening on index 2 also fires onRemoteTabSelected 500 ms later, posted on rootView.
        val currentIndex = getInitSelectTabIndex()
        updateGalleryPagerCurrentItem(currentIndex)
        if (currentIndex == 2) {
            rootView.postDelayed({
                onRemoteTabSelected(this, currentIndex)
            }, 500)
        }
    }

    open fun getMaterialView(parent: ViewGroup): View {
        // A Fragment with no view yields null, which throws NotFoundException below. A
        // lifecycleOwner that is neither a Fragment nor an Activity fails the cast.
        val view = if (lifecycleOwner is Fragment) {
            (lifecycleOwner as? Fragment)?.view?.findViewById<FrameLayout>(R.id.quiltSearchContainer)
        } else {
            (lifecycleOwner as Activity).findViewById<FrameLayout>(R.id.quiltSearchContainer)
        }
        if (view == null) {
            throw Resources.NotFoundException("Cannot find the id 'searchContainer' in the fragment.")
        }

        // The first layout is used only outside both ViewModelActivity types and when the owner is
        // not a Fragment. Otherwise MaterialLayoutV2 is built, reporting is switched on and
        // collected state is observed. materialLayout holds whichever one was built.
        val materialView = if (context !is ViewModelActivity<*> && context !is com.mimenix.ui.activity.ViewModelActivity<*> && lifecycleOwner !is Fragment) {
            MaterialLayout(parent, params, mediaSelector, lifecycleOwner,
                { handleItemSelected(it) },
                { }
            ).apply {
                materialLayout = this
            }.getContentView()
        } else {
            ReportUtils.isEnabled = true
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
            }.getContentView()
        }
        return materialView
    }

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
            // Index 1 is kept as the primary search layout. Any other index replaces searchLayout.
            if (index == 1) {
                primarySearchLayout = this
            } else {
                searchLayout = this
            }
        }.getContentView()
    }

    open fun createViewPager2(parent: View): ViewPager2 {
        // Any earlier viewPager2 is removed first, so repeated calls never leave two views with
        // the same id.
        val nowViewPager2 = parent.findViewById<ViewPager2>(R.id.viewPager2)
        if (nowViewPager2 != null) {
            (parent as ViewGroup).removeView(nowViewPager2)
        }
        val viewPager2 = ViewPager2(context, null)

        val lp = ConstraintLayout.LayoutParams(0, 0).apply {
            q = 0
            s = 0
            j = if (hasSearchFrame && searchFrame != null) {
                R.id.heightView
            } else {
                R.id.header_layout
            }
            i = R.id.bottom_layout
        }
        viewPager2.id = R.id.viewPager2
        viewPager2.layoutParams = lp
        // Swiping is disabled, so pages change only through code.
        viewPager2.isUserInputEnabled = false
        (parent as ViewGroup).addView(viewPager2, 2)
        return viewPager2
    }

    fun getCloudMaterialView(parent: ViewGroup): View {
        val promoteAccountEnable =
            GalleryInjectModule.getEnterpriseService()?.isEnterpriseActive() == true
        // Enterprise mode pins the account to 0 with the current-account label. Otherwise a
        // negative id is always replaced by the sync timestamp, and a non-negative id is replaced
        // only when logged out. A missing cloud service gives 0. The label changes only when the
        // id equals the timestamp, and in every other case the previous label stays.
        if (promoteAccountEnable) {
            cloudAccountId = 0L
            cloudAccountLabel = getString(
                R.string.cd_current_account_version
            )
        } else {
            if (cloudAccountId >= 0) {
                if (GalleryInjectModule.getLoginService()?.isLoggedIn() != true) {
                    cloudAccountId = GalleryInjectModule.getCloudService()?.getSyncTimestamp() ?: 0L
                }
            } else {
                cloudAccountId = GalleryInjectModule.getCloudService()?.getSyncTimestamp() ?: 0L
            }
            if (cloudAccountId == GalleryInjectModule.getCloudService()?.getSyncTimestamp()) {
                cloudAccountLabel = getString(
                    R.string.cd_current_account_version
                )
            }
        }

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
            // The observer is bound to the gallery's lifecycleOwner and is removed when that owner
            // is destroyed.
            getSplitViewModel().getCloudState().observe(this@BaseGridGallery.lifecycleOwner) { onCloudStateChanged(it) }
            onFolderChange {
                headerLayout?.selectCloudFolder(
                    it,
                    getLastLoadTime(),
                )
            }
        }.getContentView()
    }

    /**
     * Handle the back.
     */
    override fun shouldInterceptBack(preventReport: Boolean): Boolean {
        // Back handling runs in a fixed order: preview, cloud preview, folder list, material
        // ready, loading more, then multi-select. preventReport skips only the two preview checks.
        if (preventReport.not() && previewLayout?.onBackPressed(interceptor) == true) {
            return true
        }

        if (preventReport.not() && cloudPreviewLayout?.onBackPressed() == true) {
            return true
        }

        if (headerLayout?.hideFolderListIfShown() == true) {
            return true
        }

        if (isMaterialReady()) {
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
        // Only MaterialLayoutV2 can resolve items. Any other layout, any non-MediaData, or data
        // not fromMaterial is returned unchanged.
        val materialLayout = (materialLayout as? MaterialLayoutV2) ?: return data
        if (data !is MediaData || data.fromMaterial.not()) {
            return data
        }

        var realData: GalleryData = data

        when (data.categoryId) {
            "favorite" -> {
                // A favorite that is missing from the favorites falls back to a lookup by path. If
                // both fail, the input is returned.
                materialLayout.findFavoriteItem(data.path)?.let {
                    realData = it
                }?: run { materialLayout.findItemByPath(data.path)?.let { realData = it } }
            }
            "brand" -> {
                materialLayout.findBrandItem(data)?.let {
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

    open fun createAiGcMediaView(parent: ViewGroup): View {
        val provider = Broker.b.a().a(IAIGCMediaLayoutProvider::class.java).e() as IAIGCMediaLayoutProvider
        // A null extra becomes an empty string, and a null attachment becomes a new
        // AttachmentAiCreate.
        return provider.createLayout(
            parent,
            params.getMediaSelector(),
            params.getOnMediaSelected(),
            lifecycleOwner,
            params.getAigcScene(),
            params.getAigcExtra() ?: "",
            params.getAiCreateAttachment() ?: AttachmentAiCreate(),
        )
    }

    companion object {
        @JvmField
        var allMediaKey: String? = null

        @JvmField
        var sortComparator: ((String, String) -> Int)? = null

        @JvmField
        var cloudAccountId: Long = 0L

        @JvmField
        var cloudAccountLabel: String? = null
    }
}
