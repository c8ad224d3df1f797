/*
 * Shows enterprise materials in a grid RecyclerView whose item data and callbacks come from view
 * models shared with the host activity. A subclass is picked by create() from the page type, and
 * onViewCreated wires a GridLayoutManager, a grid adapter and a footer adapter joined in a
 * ConcatAdapter, plus observers that refresh, redraw or re-highlight items. The column count
 * starts from a device-based default and is recomputed from the list width whenever that width
 * changes. Layout of children is held back until the split view model reports preview as true.
 */
package com.mimenix.gallery.ui.enterprise

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mimenix.core.utils.PadUtil
import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.GallerySplitViewModel
import com.mimenix.gallery.R
import com.mimenix.gallery.materiallib.viewmodel.MaterialLayoutViewModel
import com.mimenix.gallery.ui.FooterAdapter
import com.mimenix.gallery.ui.weiget.BaseMaterialRecyclerView
import com.mimenix.infrastructure.vm.ViewModelFactoryOwner
import com.mimenix.ui.BaseFragment2
import com.mimenix.ui.util.DisplayUtils
import kotlin.math.max
import kotlin.math.min

/**
 * Base for the normal, collection and search grids; create() is the entry point that selects among
 * them.
 */
abstract class BaseEnterpriseMaterialGridFragment : BaseFragment2() {

    /** A view of this fragment's layout by id; subclasses keep their own cache of them. */
    open fun findCachedView(id: Int): View? = view?.findViewById(id)

    open fun findCachedViewById(id: Int): View? = findCachedView(id)

    open var gridLayoutManager: GridLayoutManager? = null

    lateinit var gridAdapter: EnterpriseMaterialGridAdapter

    lateinit var footerAdapter: FooterAdapter

    var scrollPosition: Int = 0

    /**
     * Bound in onViewCreated, so any use before that throws for an uninitialized lateinit.
     */
    protected lateinit var materialList: BaseMaterialRecyclerView

    // 使用宿主 Activity 的 ViewModelStore 和 ViewModelFactoryOwner 提供的 Factory
    open val materialViewModel: MaterialLayoutViewModel by createViewModelLazy(
        MaterialLayoutViewModel::class,
        { requireActivity().viewModelStore },
        factoryProducer = {
            val activity = requireActivity()
            if (activity !is ViewModelFactoryOwner) {
                // The lambda runs on first access of the lazy property, so the exception surfaces
                // there rather than at fragment creation; the model comes from the activity's
                // store and is shared with other fragments of that activity.
                throw IllegalAccessException("Fragment#activityFactoryViewModel does not support if host FragmentActivity is not a ViewModelFactoryOwner")
            }
            activity.viewModelFactory
        }
    )

    /**
     * Supplies the long-click listener, preview flag, current preview data and refreshed index
     * that onViewCreated and Layout consume.
     */
    val splitViewModel: GallerySplitViewModel by createViewModelLazy(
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

    private var ready = false

    override fun shouldRestoreHidden() = ready

    var effectCategoryId: String = ""

    var pageType: String = ""

    /**
     * Falls back to false when the split view model has no listener set; the grid adapter calls
     * this through setSelectionFilterProperty.
     */
    fun onItemLongClick(view: View, data: GalleryData): Boolean {
        return splitViewModel.itemClickListener?.invoke(view, data) ?: false
    }

    open fun hasGridAdapter(): Boolean {
        return this::gridAdapter.isInitialized
    }

    /**
     * Checks the same three view model values whose absence makes onViewCreated return early.
     */
    open fun hasRequiredData(): Boolean {
        return materialViewModel.mediaSelector != null &&
                materialViewModel.galleryParams != null &&
                materialViewModel.itemCallback != null
    }

    companion object {
        /**
         * Starting span count only; adjustSpanCount replaces it after the first width change.
         */
        private val COLUMN_COUNT = if (PadUtil.isPad()) 5 else 3

        fun create(
            pageType: String = "",
            effectCategoryId: String = "",
            effectCategoryName: String = "",
            scrollPosition: Int = 0
        ): BaseEnterpriseMaterialGridFragment {
            // Any other value, including the empty default, yields the plain
            // EnterpriseMaterialGridFragment.
            val fragment = when (pageType) {
                "enterprise_collection" -> EnterpriseCollectionGridFragment()
                "enterprise_search" -> EnterpriseSearchMaterialGridFragment()
                else -> EnterpriseMaterialGridFragment()
            }
            // These two are held only as fields, unlike the category id and name placed in
            // arguments, so they are not restored when the system recreates the fragment.
            fragment.pageType = pageType
            fragment.scrollPosition = scrollPosition
            // Reuses an existing Bundle rather than replacing it, so arguments already present are
            // kept.
            if (fragment.arguments == null) {
                fragment.arguments = Bundle()
            }
            fragment.arguments?.apply {
                putString("effect_category_id", effectCategoryId)
                putString("effect_category_name", effectCategoryName)
            }
            return fragment
        }

        private fun requestMaterialLayout(fragment: BaseEnterpriseMaterialGridFragment) {
            fragment.materialList.requestLayout()
        }

        private fun adjustSpanCount(
            fragment: BaseEnterpriseMaterialGridFragment,
            v: View?,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            val width = right - left
            val oldWidth = oldRight - oldLeft
            if (oldWidth != width) {

                // Width divided by 100dp, clamped to 3..10; e.g. 1080px at 300px per 100dp gives
                // 3, 2000px at 200px gives 10, and 250px gives 0, raised to 3.
                val spanCount =
                    min(10, max(3, width / DisplayUtils.dpToPxRounded(100)))
                // When the manager is null the safe call below does nothing.
                if (fragment.gridLayoutManager == null || spanCount != fragment.gridLayoutManager?.spanCount) {
                    fragment.gridLayoutManager?.spanCount = spanCount
                }
                // Posted so the new span count is laid out after the current layout pass ends
                // instead of during the listener callback.
                fragment.materialList.post {
                    requestMaterialLayout(fragment)
                }
            }
        }
    }

    /**
     * 当前分类切换为本页分类（非搜索）时，刷新可见item
     */
    private fun observeSearchKeyword() {
        materialViewModel.keywordLiveData.observe(viewLifecycleOwner) {
            // Only the page whose category equals the current keyword prefetches, and the search
            // category is excluded.
            if (effectCategoryId == it && effectCategoryId != "search") {
                updateVisibleItems()
            }
        }
    }

    fun updateVisibleItems() {
        val layoutManager = materialList.layoutManager as? GridLayoutManager
        layoutManager?.let {
            // Both ends are RecyclerView.NO_POSITION when no child is laid out, and are passed on
            // unchanged.
            val firstVisibleItem = it.findFirstVisibleItemPosition()
            val lastVisibleItem = it.findLastVisibleItemPosition()
            gridAdapter.prefetchItems(firstVisibleItem, lastVisibleItem)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // Read before the observers below, which compare this id against the keyword.
            it.getString("effect_category_id")?.let { categoryId ->
                effectCategoryId = categoryId
            }
        }
        materialList = view.findViewById(R.id.material_list_enterprise)
        // An early return leaves the list without manager or adapter and gridAdapter
        // uninitialized, which is why onPause checks hasGridAdapter first.
        val mediaSelector = materialViewModel.mediaSelector ?: return
        val galleryParams = materialViewModel.galleryParams ?: return
        val itemListener = materialViewModel.itemCallback ?: return
        materialList.layoutManager = Layout(requireContext(), COLUMN_COUNT).also {
            this.gridLayoutManager = it
        }
        // Each layout change reports old and new bounds; adjustSpanCount acts only when the width
        // differs.
        materialList.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            adjustSpanCount(
                this,
                v,
                left,
                top,
                right,
                bottom,
                oldLeft,
                oldTop,
                oldRight,
                oldBottom
            )
        }
        // Isolated view types keep the grid and footer item types from colliding inside the shared
        // pool.
        val config = ConcatAdapter.Config.Builder()
            .setIsolateViewTypes(true)
            .setStableIdMode(ConcatAdapter.Config.StableIdMode.NO_STABLE_IDS)
            .build()
        val concatAdapter = ConcatAdapter(config)
        footerAdapter = FooterAdapter()
        gridAdapter = EnterpriseMaterialGridAdapter(
            viewLifecycleOwner,
            context,
            splitViewModel,
            mediaSelector,
            galleryParams,
            itemListener,
            pageType,
            scrollPosition,
        )
        gridAdapter.setSelectionFilterProperty { view, data ->
            onItemLongClick(view, data)
        }
        concatAdapter.addAdapter(gridAdapter)
        concatAdapter.addAdapter(footerAdapter)
        materialList.adapter = concatAdapter
        materialList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Same condition as the keyword observer, so scrolling prefetches the newly
                // visible range only on the active non-search page.
                if (effectCategoryId == materialViewModel.keywordLiveData.value && effectCategoryId != "search") {
                    updateVisibleItems()
                }
            }
        })
        materialList.setHasFixedSize(true)
        materialList.itemAnimator = null
        materialViewModel.filterLiveData.observe(viewLifecycleOwner, Observer {
            // Any filter change redraws every grid item, since the adapter receives no range.
            gridAdapter.notifyDataSetChanged()
        })
        splitViewModel.galleryDataLiveData.observe(viewLifecycleOwner) {
            // Stored for the adapter so it can tell which item is being previewed.
            gridAdapter.currentPreview = it
        }
        splitViewModel.indexLiveData.observe(viewLifecycleOwner) {
            gridAdapter.refreshItem(it)
        }

        observeSearchKeyword()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_material_grid_enterprise, container, false)
    }

    /**
     * Also sets gridLayoutManager, which adjustSpanCount resizes.
     */
    private inner class Layout(context: Context?, spanCount: Int) : GridLayoutManager(context, spanCount) {

        override fun onScrollStateChanged(state: Int) {
            try {
                // An IndexOutOfBoundsException from the superclass is swallowed, so that state
                // change is dropped instead of crashing.
                super.onScrollStateChanged(state)
            } catch (e: IndexOutOfBoundsException) { }
        }

        // 仅在预览状态为 true 时才布局子 view
        override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
            // False or null leaves existing children untouched, so items appear only on a layout
            // pass made while preview is true.
            if (splitViewModel.previewLiveData.value == true) {
                super.onLayoutChildren(recycler, state)
            }
        }
    }

    override val shouldCommitNow: Boolean
        get() = true

    override fun onPause() {
        // Only a later onViewCreated sees the reset, since the adapter already received its
        // scrollPosition at construction.
        scrollPosition = 0
        if (hasGridAdapter()) {
            // Guarded because gridAdapter stays uninitialized when onViewCreated returned early.
            gridAdapter.isLanding = 0
        }
        super.onPause()
    }
}
