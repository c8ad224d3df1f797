package com.mimenix.gallery.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.GalleryInjectModule
import com.mimenix.gallery.ui.dialog.CompressNoticeHelper
import com.mimenix.gallery.ui.main.IGridGallery

abstract class BaseGridGallery : IGridGallery {

    private var cloudCloseHandler: ((Boolean, () -> Unit) -> Boolean)? = null

    private var switchDataListener: ((List<GalleryData>) -> Unit)? = null

    lateinit var pendingCategory: CategoryLayout.Category

    // 根布局约束
    lateinit var rootLayout: ConstraintLayout

    lateinit var contentLayout: ConstraintLayout

    lateinit var headerLayout: HeaderLayout

    private lateinit var context: Context

    // 父容器
    private lateinit var parentView: ViewGroup

    private lateinit var lazyPager: Lazy<*>

    private lateinit var lazyAdapter: Lazy<*>

    lateinit var tabs: List<String>

    private lateinit var lazyHeader: Lazy<*>

    // 依赖注入
    lateinit var enterpriseService: GalleryInjectModule.EnterpriseService

    private var currentPage = 0

    private lateinit var lazyGuideView: Lazy<*>

    private var bottomBar: LinearLayout? = null

    private var mediaAdapter: LocalMediaAdapter? = null

    /**
     * Exposed as a plain field to Java callers.
     */
    @JvmField
    var lastClickTime: Long = 0

    open fun onResumeHook() {}

    open fun onPauseHook() {}

    abstract fun setupViews()

    open fun onDestroyHook() {}

    open fun shouldShowHeader(): Boolean = true

    override fun isLoadingMore(): Boolean {
        return false
    }

    open fun onDataSelected(data: GalleryData) {}

    override fun isMultiSelect(): Boolean {
        return false
    }

    abstract fun refreshData()

    open fun onSubIdSelected(subId: String) {}

    abstract fun createGridView(group: ViewGroup): View

    open fun onViewReady(view: View) {}

    open fun onGroupReady(group: ViewGroup) {}

    class BaseGalleryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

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
            // Caches after the first call, so later changes to params do not change the page
            // count; every branch yields at least 1, so the cache is always filled.
            if (spanCountCache > 0) return spanCountCache

            // With retouch, an extra retouch page is added: galleryType 1 with enableAll gives 4
            // pages (first, all, media, retouch).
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

            // Without retouch, galleryType 2 always has 3 pages and type 3 always has 2, whatever
            // enableAll is.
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

        override fun onCreateViewHolder(group: ViewGroup, positionNow: Int): BaseGalleryViewHolder {
            // Retouch layout unless enableRetouch is explicitly false: the media page sits at
            // index 1, or at 2 when the "all" page takes index 1; later indexes get the retouch
            // page.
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
                    // Any index past the first and "all" pages is picked by galleryType alone.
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
         * Pages are fully built in onCreateViewHolder; nothing depends on binding.
         */
        override fun onBindViewHolder(holder: BaseGalleryViewHolder, position: Int) {}

        /**
         * Each page index is its own view type, so the pager never reuses one page's view for
         * another; onCreateViewHolder receives that index as positionNow.
         */
        override fun getItemViewType(position: Int): Int {
            return position
        }
    }

    /**
     * These are static, so they are shared by every gallery created in the process.
     */
    companion object {
        var category: CategoryLayout.Category? = null

        var primaryValueProvider: (() -> Int)? = null

        var secondaryValueProvider: (() -> Int)? = null

        var stringPairHandler: ((String, String) -> Int)? = null

        var timestamp: Long = 0

        var isCompressEnabled = false

        fun create(fragment: Fragment, parent: ViewGroup, params: GalleryParams, container: ViewGroup?): GridGallery {
            // Providers are read again on every create, so each gallery gets the current values.
            primaryValueProvider?.let { params.primaryValue = it.invoke() }
            secondaryValueProvider?.let { params.secondaryValue = it.invoke() }
            stringPairHandler?.let { params.stringPairHandler = it }
            // Runs before GridGallery is built; requireContext throws if the fragment is not
            // attached.
            CompressNoticeHelper.init(fragment.requireContext())
            return GridGallery(fragment.requireContext(), fragment, parent, params, container)
        }
    }
}
