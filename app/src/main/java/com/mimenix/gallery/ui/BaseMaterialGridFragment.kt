/*
 * Shows a category of materials as a RecyclerView grid, with a footer after the items, for several
 * page types. The companion `create` picks a subclass by page type and fills its arguments bundle,
 * which `onViewCreated` reads back before it wires up the list. The adapter is only built when the
 * activity-scoped `MaterialLayoutViewModel` already holds a media selector, gallery params and
 * item callback, so later lifecycle calls check `hasGridAdapter` first. Span count follows the
 * list width, and layout is held back while the split view model's preview flag is not true. A
 * panel-load report is sent once, on the first visible exposure, or whenever a nonzero load state
 * arrives.
 */
package com.mimenix.gallery.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ss.ugc.effectplatform.util.TextUtils
import com.mimenix.core.utils.PadUtil
import com.mimenix.edit.base.utils.OnItemExposeListener
import com.mimenix.edit.base.utils.RecyclerViewExposeUtil
import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.GallerySplitViewModel
import com.mimenix.gallery.R
import com.mimenix.gallery.materiallib.BrandGroupInfo
import com.mimenix.gallery.materiallib.UILabelItemData
import com.mimenix.gallery.materiallib.viewmodel.MaterialLayoutViewModel
import com.mimenix.gallery.ui.weiget.BaseMaterialRecyclerView
import com.mimenix.infrastructure.vm.ViewModelFactoryOwner
import com.mimenix.performance.fluency.FpsSceneDef
import com.mimenix.performance.fluency.FpsSubSceneDef
import com.mimenix.performance.fluency.FpsTracerUtil
import com.mimenix.ui.BaseFragment2
import com.mimenix.ui.util.DisplayUtils
import java.io.Serializable

abstract class BaseMaterialGridFragment : BaseFragment2(), OnItemExposeListener {

    /** A view of this fragment's layout by id; subclasses keep their own cache of them. */
    open fun findCachedView(id: Int): View? = view?.findViewById(id)

    /**
     * Set once the first visible exposure has sent its load report, so later exposures send
     * nothing.
     */
    open var hasRefreshed = false

    var gridAdapter: MaterialGridAdapter? = null
        private set
    var footerAdapter: FooterAdapter? = null
        private set

    /**
     * Assigned in `onViewCreated`. Any call that reads it before then, such as
     * `updateVisibleRange`, throws because it is not yet initialized.
     */
    lateinit var materialList: BaseMaterialRecyclerView
    open var layoutManager: GridLayoutManager? = null
    @JvmField
    var pageState = 0
    @JvmField
    var pageType = ""
    var effectCategoryId = ""
        private set
    private var categoryKey = ""
    private var categoryName = ""
    private var initialPosition = -1
    val exposeUtil = RecyclerViewExposeUtil()

    override fun shouldRestoreHidden() = exposeEnabled
    override val shouldCommitNow: Boolean get() = true

    /**
     * Scoped to the activity's ViewModelStore, so sibling fragments in the same activity share
     * this instance. The factory comes from the activity, and creation throws if the activity is
     * not a `ViewModelFactoryOwner`.
     */
    open val materialLayoutViewModel: MaterialLayoutViewModel by createViewModelLazy(
        MaterialLayoutViewModel::class,
        { requireActivity().viewModelStore },
        factoryProducer = {
            val activity = requireActivity()
            if (activity !is ViewModelFactoryOwner) {
                throw IllegalAccessException("Fragment#activityFactoryViewModel does not support if host FragmentActivity is not a ViewModelFactoryOwner")
            }
            activity.viewModelFactory
        }
    )
    /**
     * Also activity-scoped. It supplies the preview flag, preview data, item index and long-click
     * listener used below.
     */
    val gallerySplitViewModel: GallerySplitViewModel by createViewModelLazy(
        GallerySplitViewModel::class,
        { requireActivity().viewModelStore },
        factoryProducer = {
            val activity = requireActivity()
            if (activity !is ViewModelFactoryOwner) {
                throw IllegalAccessException("Fragment#activityFactoryViewModel does not support if host FragmentActivity is not a ViewModelFactoryOwner")
            }
            activity.viewModelFactory
        }
    )

    companion object {
        // Starting span count for the layout manager. The first width change replaces it in
        // `updateSpanCountOnLayout`.
        private val gridSpanCount = if (PadUtil.isPad()) 5 else 3

        fun create(
            pageType: String = "",
            effectCategoryId: String = "",
            effectCategoryName: String = "",
            effectCategoryKey: String = "",
            labelItemList: ArrayList<UILabelItemData>? = null,
            searchType: Int = 5,
            pageState: Int = 0,
            initialPosition: Int = 0,
            groupList: List<BrandGroupInfo>? = null
        ): BaseMaterialGridFragment {
            // Each page type gets its own subclass and bundle. For example, "effect_brand" with a
            // null `groupList` starts with an empty bundle, and any unknown type falls to the
            // default fragment with the label list.
            val fragment: BaseMaterialGridFragment = when (pageType) {
                "effect_similar" -> SimilarRecommendFragment().apply {
                    arguments = Bundle().apply {
                        putInt("search_type", searchType)
                        putInt("position", initialPosition)
                    }
                }

                "effect_search" -> SearchMaterialGridFragment().apply {
                    arguments = Bundle().apply {
                        putInt("search_type", searchType)
                        putInt("position", initialPosition)
                    }
                }

                "effect_brand" -> BrandMaterialGridFragment().apply {
                    arguments = Bundle().apply {
                        if (groupList != null) {
                            putSerializable("group_list", groupList as Serializable)
                        }
                    }
                }

                "effect_collection" -> CollectionMaterialGridFragment().apply {
                    arguments = Bundle().apply {
                        putInt("position", initialPosition)
                    }
                }

                else -> DefaultMaterialGridFragment().apply {
                    arguments = Bundle().apply {
                        putParcelableArrayList("label_item_list", labelItemList)
                        putInt("position", initialPosition)
                    }
                }
            }

            // pageType and pageState are set as fields and also put in the arguments bundle.
            fragment.pageType = pageType
            fragment.pageState = pageState

            // Makes sure a bundle exists before the shared keys below are added to it.
            if (fragment.arguments == null) {
                fragment.arguments = Bundle()
            }

            fragment.arguments?.apply {
                putString("effect_category_id", effectCategoryId)
                putString("effect_category_name", effectCategoryName)
                putString("effect_category_key", effectCategoryKey)
                putString("page_type", pageType)
                putInt("page_state", pageState)
            }
            return fragment
        }
    }

    private fun updateSpanCountOnLayout(
        view: View,
        l: Int,
        t: Int,
        r: Int,
        b: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Only width matters here; height changes alone do nothing.
        val width = r - l
        val oldWidth = oldRight - oldLeft
        if (width != oldWidth) {
            val itemWidth = DisplayUtils.dpToPxRounded(100)
            // Columns are the width divided by the pixel size of 100 dp, kept within 3 to 10. For
            // example, 1080 px at 300 px per item gives 3, and 4000 px gives 13, which is capped
            // to 10.
            val newSpanCount = (width / itemWidth)
                .coerceAtLeast(3).coerceAtMost(10)

            if (newSpanCount != layoutManager?.spanCount) {
                layoutManager?.spanCount = newSpanCount
            }

            // Re-layout after the span count update
            materialList.post {
                materialList.requestLayout()
            }
        }
    }

    open fun getRepositoryName(): String = "material_repository_default"

    private var exposeEnabled = false

    open val hasGridAdapter: Boolean
        get() = gridAdapter != null

    open val isDataReady: Boolean
        get() = materialLayoutViewModel.mediaSelector != null && materialLayoutViewModel.galleryParams != null && materialLayoutViewModel.itemCallback != null

    private fun initObservers() {
        materialLayoutViewModel.keywordLiveData.observe(viewLifecycleOwner) {
            // The "search" category id is excluded even when it matches the current keyword.
            if (effectCategoryId == it && effectCategoryId != "search") {
                updateVisibleRange()
            }
        }
    }

    /**
     * Reports the visible item range to the grid adapter. Each position is -1 when nothing is
     * visible, so the first falls back to 0 and the last to the list size minus 1. For an empty or
     * missing list that gives -1.
     */
    fun updateVisibleRange() {
        val layoutManager = (materialList.layoutManager as? GridLayoutManager) ?: return
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        gridAdapter?.notifyVisibleRange(firstVisibleItemPosition.takeIf { it >= 0 } ?: 0,
            lastVisibleItemPosition.takeIf { it >= 0 } ?: ((gridAdapter?.currentList?.size) ?: 0) - 1
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // `gridAdapter` stays null when `onViewCreated` returned early, so there is nothing to
        // release.
        if (hasGridAdapter) {
            gridAdapter?.release()
        }
    }

    override fun onPause() {
        // The state resets to 0 on every pause and is pushed to the adapter before the superclass
        // pause runs.
        pageState = 0
        if (hasGridAdapter) {
            gridAdapter?.updatePageState(pageState)
        }
        super.onPause()
    }

    fun onLoadStateChanged(loadState: Int) {
        // Zero is ignored here. A zero report comes only from `onItemExpose`, once.
        if (loadState != 0) {
            reportPanelLoad(loadState)
        }
    }

    private fun reportPanelLoad(loadState: Int) {
        val position = initialPosition
        // Reports only when the starting position equals the view model's current count value.
        if (position == materialLayoutViewModel.countLiveData.value) {
            // Falls back to the category id when no category key was passed.
            val finalCategoryKey = if (TextUtils.isEmpty(categoryKey)) effectCategoryId else categoryKey
            materialLayoutViewModel.reporter.onTickerEnd(effectCategoryId, effectCategoryId, finalCategoryKey, getRepositoryName(), loadState)
            materialLayoutViewModel.loadReporter.report(effectCategoryId, effectCategoryId, loadState == 0, false)
            if (loadState != 0) {
                // A retry is requested only for nonzero load states.
                materialLayoutViewModel.loadReporter.reportPageNeedRetry(effectCategoryId)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.apply {
            getString("effect_category_id")?.let { effectCategoryId = it }
            pageType = getString("page_type") ?: pageType
            // The page state in the arguments is read only on recreation. On first creation the
            // value `create` set on the field is kept.
            if (savedInstanceState != null) {
                pageState = getInt("page_state", pageState)
            }
            categoryKey = getString("effect_category_key") ?: categoryKey
            categoryName = getString("effect_category_name") ?: categoryName
            initialPosition = getInt("position", initialPosition)
        }

        materialList = view.findViewById(R.id.material_list)
        FpsTracerUtil.traceRecyclerView(
            FpsSceneDef.MATERIAL_LIBRARY_PANEL,
            materialList,
            FpsSubSceneDef.MATERIAL_LIBRARY_PANEL_RECYCLER_VIEW + categoryName
        )
        // If any of these three is missing, the method stops here. No layout manager or adapter is
        // set, and `gridAdapter` stays null.
        val mediaSelector = materialLayoutViewModel.mediaSelector ?: return
        val galleryParams = materialLayoutViewModel.galleryParams ?: return
        val lambda = materialLayoutViewModel.itemCallback ?: return

        val layoutManager = object : GridLayoutManager(requireContext(), gridSpanCount) {
            override fun onScrollStateChanged(state: Int) {
                // Swallow index errors raised while the scroll state changes
                try {
                    super.onScrollStateChanged(state)
                } catch (exception: IndexOutOfBoundsException) {
                    // Ignore
                }
            }

            override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
                // Only lay out children while previewLiveData holds true
                if (gallerySplitViewModel.previewLiveData.value == true) {
                    super.onLayoutChildren(recycler, state)
                }
            }
        }.also {
            // The anonymous manager is also kept in the field, which `updateSpanCountOnLayout` and
            // `getItemWidth` read.
            this.layoutManager = it
        }

        materialList.layoutManager = layoutManager

        materialList.addOnLayoutChangeListener { v, l, t, r, b, oldLeft, oldTop, oldRight, oldBottom ->
            updateSpanCountOnLayout(v, l, t, r, b, oldLeft, oldTop, oldRight, oldBottom)
        }

        // Isolated view types keep the grid's and footer's view type ids from colliding. Neither
        // adapter has stable ids.
        val listConfig = ConcatAdapter.Config.Builder()
            .setIsolateViewTypes(true)
            .setStableIdMode(ConcatAdapter.Config.StableIdMode.NO_STABLE_IDS)
            .build()
        val mergeAdapter = ConcatAdapter(listConfig)
        val footerAdapter = FooterAdapter()

        val gridAdapter = MaterialGridAdapter(
            splitScreenViewModel = gallerySplitViewModel,
            selector = mediaSelector,
            params = galleryParams,
            preview = lambda,
            pageType = pageType,
            isLanding = pageState,
            supportReplace = true,
            getItemWidth = {
                this.layoutManager?.let { it.width / it.spanCount } ?: -1
            }).apply {
                // Long presses go through `onItemLongClick`.
                setItemViewFilter(::onItemLongClick)
        }
        mergeAdapter.addAdapter(gridAdapter)
        // The grid adapter is added first, so the footer always follows the last material item.
        mergeAdapter.addAdapter(footerAdapter)

        this.gridAdapter = gridAdapter
        this.footerAdapter = footerAdapter
        materialList.adapter = mergeAdapter


        materialList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Scrolling refreshes the visible range under the same rule as the keyword
                // observer in `initObservers`.
                if (effectCategoryId == materialLayoutViewModel.keywordLiveData.value && effectCategoryId != "search") {
                    updateVisibleRange()
                }
            }
        })

        // Fixed size and no item animator mean that data changes rebind items without animation.
        materialList.setHasFixedSize(true)
        materialList.itemAnimator = null

        materialLayoutViewModel.filterLiveData.observe(viewLifecycleOwner) {
            // A filter change rebinds every item.
            gridAdapter.notifyDataSetChanged()
        }
        gallerySplitViewModel.galleryDataLiveData.observe(viewLifecycleOwner) {
            gridAdapter.currentPreview = it
        }
        gallerySplitViewModel.indexLiveData.observe(viewLifecycleOwner) {
            // A change of index rebinds only the item at that position.
            gridAdapter.refreshItemAt(it)
        }

        initObservers()
    }

    override fun onItemExpose(isVisible: Boolean, type: Int){
        if (isVisible) {
            if (hasRefreshed.not()) {
                // Only the first visible exposure sends a report, with load state 0.
                reportPanelLoad(0)
                hasRefreshed = true
            }
        }
    }

    fun onItemLongClick(view: View, galleryData: GalleryData) : Boolean {
        val itemClickListener = gallerySplitViewModel.itemClickListener
        // Forwards to the listener on the split view model, and returns false when none is set.
        return itemClickListener?.invoke(view, galleryData) ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.base_material_grid, container, false)
    }
}
