package com.mimenix.gallery.ui

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.mimenix.config.obtainConfig
import com.mimenix.core.utils.OrientationListener
import com.mimenix.core.utils.OrientationManager
import com.mimenix.core.utils.PadUtil
import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.GalleryInjectModule
import com.mimenix.gallery.R
import com.mimenix.gallery.materiallib.UIMaterialItem
import com.mimenix.gallery.opt.biz.MediaCoverPreload
import com.mimenix.gallery.opt.common.getParamsKey
import com.mimenix.gallery.opt.config.FileOptimizeConfig
import com.mimenix.gallery.opt.config.GalleryUselessFuncOpt
import com.mimenix.gallery.opt.config.GridCountConfigSetting
import com.mimenix.gallery.opt.trace.LocalTrace
import com.mimenix.gallery.preview.PreviewFrameHelper
import com.mimenix.gallery.state.GalleryPage
import com.mimenix.gallery.state.GalleryUIStateViewModel
import com.mimenix.gallery.ui.local.BaseLocalMediaAdapter
import com.mimenix.gallery.ui.main.IGridGallery
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.ui.util.DisplayUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.math.max
import kotlin.math.min

abstract class BaseGridGallery : IGridGallery {

    companion object {

        var maxCountProvider: (() -> Int)? = null

        var compressEnabled = false

        var defaultCategory: CategoryLayout.Category? = null

        var sortComparator: ((String, String) -> Int)? = null
    }

    private lateinit var onClosed: () -> Unit
    lateinit var category: CategoryLayout.Category
    lateinit var tabNames: List<String>
    lateinit var enterpriseService: GalleryInjectModule.EnterpriseService
    lateinit var rootLayout: ConstraintLayout
    lateinit var bottomLayout: ConstraintLayout
    var headerLayout: HeaderLayout? = null

    private var placeholderLayout: FrameLayout? = null
    private var isLoading: Boolean = false

    private var category4PageIndex = 0
    private var category5PageIndex = 0

    private var anchorY = 0
    private var brandCount = 0
    private var allCount = 0

    private lateinit var parentView: ViewGroup
    private lateinit var lifecycleOwner: LifecycleOwner
    private lateinit var mediaAdapter: LocalMediaAdapter
    private lateinit var collectionSortEnabled: Lazy<Boolean>

    ///////////////////////////////////////////////////////////////////////////
    // region 记住一些东西
    ///////////////////////////////////////////////////////////////////////////

    fun setCategoryPageIndex(index: Int) {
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
        mediaAdapter.updateSelectedMedia(selectMedia)
    }

    // endregion for IGridGallery

    private fun createPagerAdapter(mViewPager: ViewPager): PagerAdapter {
        return object : PagerAdapter() {

            private var cachedCount: Int = 0

            /**
             * A non-empty pagerTypes always sets the count and is never cached. Otherwise the
             * first computed count is cached and reused, so later changes to tabMode, enableAll or
             * enableExtraPage do not change the page count of this adapter.
             */
            override fun getCount(): Int {
                // 支持自定义 pagerTypes
                if (!params.pagerTypes.isNullOrEmpty()) {
                    return params.pagerTypes!!.size
                }
                // Every computed count is at least 1, so a cachedCount of 0 only means nothing has
                // been computed yet.
                if (cachedCount > 0) return cachedCount
                if (params.enableRetouch == true) {
                    // In retouch mode, tabMode 1 or 2 gives 3 pages, and enableAll adds one:
                    // tabMode 2 with enableAll gives 4. enableExtraPage is ignored on this path.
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
                // For example, tabMode 1 with enableAll gives 3 pages, and an extra page makes 4.
                // tabMode 0 without enableAll gives 1.
                var count = 1
                when (params.tabMode) {
                    1 -> count = if (params.enableAll == true) 3 else 2
                    2 -> count = 3
                    else -> if (params.tabMode == 3 || params.enableAll == true) count = 2
                }
                // The extra page is the last position, which instantiateItem builds with
                // createAiGcMediaView.
                if(params.enableExtraPage){
                    count++
                }
                cachedCount = count
                return count
            }

            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                return view === `object`
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                if (PerformanceManagerHelper.splashOptEnabled) {
                    BLog.info("BaseGridGallery","instantiateItem: $position")
                }
                // Each pagerTypes code maps to a page: 1 local, 2 cloud, 3 material, 4 or 5
                // search, 8 grid. Any other code is built by galleryListener. position stays below
                // pagerTypes.size because getCount returns that size.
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
                            val fragmentOrView = params.galleryListener?.instantiatePageItem(
                                mViewPager, params.pagerTypes?.get(position) ?: 1)?.data()
                            // The container is added to the pager before commitNow, because a
                            // synchronous fragment add needs a view with that id already in the
                            // hierarchy. If the commit fails, the error is logged and the empty
                            // container still serves as the page.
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
                                // A blank View stands in so the pager still has a page at this
                                // position.
                                BLog.error("BaseGridGallery", "custom define mediaPagerTypes, but instantiatePageItem ${params.pagerTypes!![position]} return null")
                                View(context)
                            }
                        }
                    }
                } else if (params.enableRetouch == false) {
                    // Only an explicit false takes this branch; a null enableRetouch goes to the
                    // retouch branch. Branch order matters: tabMode 2 or 3 applies to every
                    // position after the local and cloud pages.
                    when {
                        position == 0 -> getLocalMediaView(mViewPager)
                        position == 1 && params.enableAll == true -> getCloudMaterialView(mViewPager)
                        params.tabMode == 2 -> createSearchMaterialView(position)
                        params.tabMode == 3 -> createGridView(mViewPager)
                        count - 1 == position && params.enableExtraPage -> createAiGcMediaView(mViewPager)
                        else -> getMaterialView(mViewPager)
                    }
                } else {
                    // With enableAll the cloud page takes index 1, so the material page shifts to
                    // index 2. Positions after it are wrapped by wrapGroupAsView.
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
                    // A page built as a Fragment container already has this container as its
                    // parent, and adding a child that already has a parent throws, so only
                    // unattached views are added here.
                    container.addView(view)
                }
                return view
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(`object` as View)
            }
        }
    }

    private fun initLifeCycle(parentView: View) {
        val lifeCycleObserver = object : DefaultLifecycleObserver {
            // 跟随生命周期清理的 job
            private val resumeJobs = mutableListOf<Job>()
            // These counters and flags are static on BaseLocalMediaAdapter, so they are reset here
            // to keep the next gallery from starting with stale values.
            override fun onDestroy(owner: LifecycleOwner) {
                LocalTrace.setItemSize(hashCode = params.hashCode())
                PreviewFrameHelper.clearCache()
                BLog.debug("BaseGridGallery","GalleryInjectModule before removeAccountListener")

                GalleryInjectModule.getLoginService()?.removeAccountListener(accountListener)
                BaseLocalMediaAdapter.gridGalleryResume = 0
                BaseLocalMediaAdapter.needCheckFileExists = false
                BLog.debug("BaseGridGallery","onDestroy gridGalleryResume=${BaseLocalMediaAdapter.gridGalleryResume} needCheckFileExists=${BaseLocalMediaAdapter.needCheckFileExists}")
            }

            override fun onResume(owner: LifecycleOwner) {
                BaseLocalMediaAdapter.gridGalleryResume++
                BLog.debug("BaseGridGallery","onResume gridGalleryResume=${BaseLocalMediaAdapter.gridGalleryResume} needCheckFileExists=${BaseLocalMediaAdapter.needCheckFileExists}")
                // The reload runs only when a file-exists check is pending, filtering is enabled
                // for these params and the local page is showing.
                val fetchMedia = BaseLocalMediaAdapter.needCheckFileExists && FileOptimizeConfig.isFilterEnabled(getParamsKey(params)) && uiStateViewModel.getCurrentState()?.currentPage is GalleryPage.Local
                if (fetchMedia) {
                    // Any earlier resume load is cancelled so that only one runs at a time. The
                    // jobs live in lifecycleScope, so destruction also cancels them.
                    resumeJobs.forEach {
                        it.cancel()
                    }
                    resumeJobs.clear()
                    val job = lifecycleOwner.lifecycleScope.launch {
                        onResumeLoad()
                    }
                    resumeJobs.add(job)
                }
                if(BaseLocalMediaAdapter.needCheckFileExists) {
                    // The direct notifyDataSetChanged is skipped when a reload was just launched.
                    // The flag is cleared afterwards, so the next resume refreshes only if the
                    // flag is set again.
                    if(!fetchMedia) localAdapter.notifyDataSetChanged()
                    setSelectMedia(selectedMedia())
                    mediaSelector.checkDisAbleSelected()
                    mPreviewFrameHelper?.refreshAllIfNeeded()
                    BaseLocalMediaAdapter.needCheckFileExists = false
                }
            }
        }

        val orientationListener = object : OrientationListener {
            override fun onOrientationChanged(orientation: Int) {
                setRecycleViewLayout()
            }
        }
        // The observers are registered on every attach and removed on detach. The orientation
        // listener is added only on pads but is always removed.
        parentView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                lifecycleOwner.lifecycle.addObserver(lifeCycleObserver)
                if (PadUtil.isPad()) {
                    OrientationManager.addListener(orientationListener)
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                // Detaching clears the shared UI state and the cover preload cache, even if the
                // view is attached again later.
                GalleryUIStateViewModel.viewModelOf(v.context)?.clearState()
                MediaCoverPreload.clean(false)
                lifecycleOwner.lifecycle.removeObserver(lifeCycleObserver)
                OrientationManager.removeListener(orientationListener)
                headerLayout?.onDestroy()
            }
        })
    }

    open fun wrapGroupAsView(parent: ViewGroup): View {
        return parent
    }

    open fun getMaterialListOf(data: UIMaterialItem) = listOf<UIMaterialItem>()

    open fun getSearchMaterials(position: Int): List<UIMaterialItem> {
        return getSearchLayout(position)?.getItems()?.toList() ?: emptyList()
    }

    private fun getMaterialList(item: UIMaterialItem): List<UIMaterialItem> {
        // Items in this category take their list from getMaterialListOf, which returns an empty
        // list unless overridden.
        return if (item.categoryName == "企业素材") {
            getMaterialListOf(item)
        } else {
            when (params.tabMode) {
                1 -> getLibraryMaterials(item)
                // The item's firstTabIndex is used as the page position of its search layout.
                2 -> getSearchMaterials(item.firstTabIndex)
                else -> listOf(item)
            }
        }
    }

    /**
     * For example, with gridCount -1, a 1080px width and 100dp equal to 300px, width / 300 gives 3
     * columns, then max with minSpanCount, capped at 10. On a phone with gridCount 4, the result
     * is max(4, minSpanCount).
     */
    private fun calculateSpanCount(width: Int): Int {
        val gridCount = (obtainConfig(GridCountConfigSetting::class) as GalleryUselessFuncOpt).gridCount
        // 配置无效或在平板上时按宽度计算列数，最多 10 列
        return if (gridCount < 0) {
            min(10, max(params.minSpanCount, width / DisplayUtils.dpToPx(100)))
        } else if (PadUtil.isPad()) {
            min(10, max(params.minSpanCount, width / DisplayUtils.dpToPx(100)))
        } else {
            max(gridCount, params.minSpanCount)
        }
    }

    fun refreshAdapter(isPublicPage: Boolean) {
        // Only the public page triggers a full adapter refresh.
        if (isPublicPage) mediaAdapter.notifyDataSetChanged()
    }

    open fun refreshLayoutAt(currentPosition: Int) {
        getSearchLayout(currentPosition)?.setLoading(isLoading)
    }

    open fun findHeaderLayout(parent: View): ConstraintLayout {
        return parent.findViewById<ConstraintLayout>(R.id.gallery_header_view)
    }
}
