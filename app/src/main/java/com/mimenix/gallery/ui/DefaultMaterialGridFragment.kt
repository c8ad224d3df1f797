/*
 * Shows one category page of a material grid inside a ViewPager2, with an optional horizontal row
 * of labels above it. A host calls bindViewCreator before the view exists, so onCreateView can
 * reuse a cached view and onDestroyView can hand it back. Setup waits for the pager to be idle:
 * onViewCreated calls initObservers at once only when the page scroll state is idle, and otherwise
 * the page callback calls it later. initObservers builds the label row once per view. Once the
 * data is ready, initDefaultTab wires retry, load-more and favourite handling and observes per-key
 * query states, whose results switch between the list, loading, error and empty views.
 */
package com.mimenix.gallery.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.effectplatform.repository.EffectCollectedState
import com.mimenix.gallery.R
import com.mimenix.gallery.materiallib.UILabelItemData
import com.mimenix.gallery.materiallib.UIMaterialItem
import com.mimenix.gallery.materiallib.viewmodel.DefaultEffectQueryState
import com.mimenix.gallery.materiallib.viewmodel.RepoResult
import com.mimenix.gallery.ui.weiget.BaseMaterialRecyclerView
import com.mimenix.gallery.utils.ArtistEffectItemConvertUIMaterialUtils
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.report.ReportManagerWrapper
import com.mimenix.theme.text.VegaTextView
import com.mimenix.ui.util.DisplayUtils
import com.mimenix.ui.util.setThrottleClickListener
import com.mimenix.ui.widget.CollectionLoginView

class DefaultMaterialGridFragment : BaseMaterialGridFragment() {

    /**
     * Label currently chosen in the label row, or null when none is chosen; it picks the
     * query-state key and the label id for load-more requests, and it goes to the grid adapter
     * with each list.
     */
    var labelItemData: UILabelItemData? = null
    private var viewCreator: IViewCreator? = null
    private var viewPager: ViewPager2? = null
    /**
     * Supplies the pager's scroll state at the moment the view is created, because the callback
     * below only sees later changes.
     */
    private var pageScrollState: (() -> Int)? = null
    /**
     * initialized guards the label-row setup and defaultTabInitialized guards initDefaultTab;
     * onDestroyView resets both, so the next view is set up again.
     */
    private var initialized = false
    private var defaultTabInitialized = false
    private var materialScrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Last scroll state seen from the pager, written by the callback and seeded in onViewCreated.
     */
    var pageState2 = ViewPager2.SCROLL_STATE_IDLE

    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageScrollStateChanged(state: Int) {
            pageState2 = state
            val currentState = state
            // The idle state can be reported many times. The guards inside initObservers make
            // every call after setup a no-op.
            if (isAdded && currentState == ViewPager2.SCROLL_STATE_IDLE) {
                val name = arguments?.getString("effect_category_name")

                if (PerformanceManagerHelper.splashOptEnabled) {
                    BLog.i("Search.Material", "onPageScrollStateChanged: name = $name, state = $currentState")
                }

                initObservers()
            }
        }
    }

    val repositoryName: String
        /**
         * JvmName gives the property getter its own JVM name, because a getter named
         * getRepositoryName would clash with the override below.
         */
        @JvmName("getRepositoryNameValue") get() = "material_repository_list"

    override fun getRepositoryName(): String = repositoryName

    override fun onDestroyView() {
        val redirect = changeQuickRedirect
        // Returns early when changeQuickRedirect is set and PatchProxy reports the call handled;
        // the same check opens most methods here.
        if (redirect != null && PatchProxy.a(this, redirect, false, 165075).a) {
            return
        }
        super.onDestroyView()
        // Unregistering stops the idle callback from calling initObservers once this fragment's
        // view is gone.
        viewPager?.unregisterOnPageChangeCallback(onPageChangeCallback)
        initialized = false
        defaultTabInitialized = false
        // Cached views belong to the view being destroyed; clearing the cache makes the next view,
        // new or reused, get looked up again.
        viewCache.clear()

        val creator = viewCreator
        val view = view ?: return
        // The view goes back to the creator under the class name, the same key onCreateView uses
        // to fetch it again.
        creator?.setView(javaClass.name, view)
    }

    private fun initDefaultTab() {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(this, redirect, false, 165069).a) {
            return
        }

        // A missing arguments bundle ends setup here; an empty id still registers the observers
        // but skips the first fetch below.
        val categoryKey = arguments?.getString("effect_category_id", "") ?: return
        (findCachedView(R.id.errorTextView) as? VegaTextView)?.setThrottleClickListener {
            // Retry from the error text reloads the first page for the whole category, with
            // load-more false.
            materialLayoutViewModel.fetchVideoMaterials(categoryKey, null, false)
        }

        footerAdapter?.setOnFooterClick {
            // The footer click repeats a load-more request, passing true.
            materialLayoutViewModel.fetchVideoMaterials(categoryKey, null, true)
        }

        // Each collected-state change is converted to a UI item; a null conversion is ignored,
        // otherwise the favourite flag is updated in the category's list.
        val collectedObserver: Observer<EffectCollectedState> =
            Observer { state ->
                val uiMaterial: UIMaterialItem = ArtistEffectItemConvertUIMaterialUtils.convertArtistEffectToUiItem(state.effect) ?: return@Observer
                materialLayoutViewModel.updateFavorite(categoryKey, uiMaterial)
            }
        materialLayoutViewModel.collectedEffectStates.observe(viewLifecycleOwner, collectedObserver)

        // One query-state observer per key: the category id and then every label id, so results
        // for any selected label reach the views.
        observeEffectQueryState(categoryKey)
        val labels = arguments?.getParcelableArrayList<UILabelItemData>("label_item_list")
        labels?.forEach { observeEffectQueryState(it.id.toString()) }

        if (categoryKey.isNotEmpty()) {
            materialLayoutViewModel.fetchVideoMaterials(categoryKey, null, false)
        }

        val materialRecycler = findCachedView(R.id.materialList) as BaseMaterialRecyclerView
        // Removing the previous listener keeps exactly one attached, even when the same recycler
        // view is reused.
        materialScrollListener?.let { materialRecycler.removeOnScrollListener(it) }
        materialScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                gridAdapter?.run {
                    // Only downward scrolls on a non-empty list can trigger paging.
                    if (dy <= 0 || isListEmpty()) {
                        return@run
                    }

                    // State is read under the selected label's id, or under the category id when
                    // no label is chosen; a null state, or hasMore not true, stops here.
                    val state = materialLayoutViewModel.defaultQueryState.getValueFor(labelItemData?.id?.toString() ?: categoryKey)
                    if (state?.hasMore != true) return@run

                    // Load the next page once the last item is visible
                    val manager = layoutManager
                    // With itemCount 30, a last visible position of 29 requests the next page for
                    // the category and the selected label.
                    if (manager != null && manager.findLastVisibleItemPosition() >= itemCount - 1) {
                        materialLayoutViewModel.fetchVideoMaterials(
                            categoryKey,
                            labelItemData?.id?.toString(),
                            true
                        )
                    }
                }
            }
        }.also { materialRecycler.addOnScrollListener(it) }
    }

    /**
     * Called from onViewCreated and on every idle page change; each of its two parts does its work
     * at most once per view.
     */
    fun initObservers() {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(this, redirect, false, 165068).a) {
            return
        }

        // The default tab is set up once per view, by the first call that finds the data ready.
        if (isDataReady && !defaultTabInitialized) {
            defaultTabInitialized = true
            initDefaultTab()
        }

        if (initialized) return
        initialized = true

        val rootView = view ?: return
        val name = arguments?.getString("effect_category_name", "") ?: return
        val recyclerView = rootView.findViewById<RecyclerView>(R.id.labelRecyclerView)

        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.i("Search.Material", "initViewData: name = $name")
        }

        // Labels scroll horizontally in a single row.
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        val adapter = MaterialLabelListAdapter(
            onLabelSelectChanged = { labelItemData ->
                if (PerformanceManagerHelper.splashOptEnabled) {
                    BLog.i("Search.Material", "labelItemData = $labelItemData")
                }
                this.labelItemData = labelItemData
                val categoryId = arguments?.getString("effect_category_id", "") ?: return@MaterialLabelListAdapter
                if (labelItemData != null) {
                    // Picking a label reports the click with the category and label names and ids,
                    // then loads that label's first page; clearing the selection loads the whole
                    // category instead.
                    ReportManagerWrapper.onEvent(
                        "click_album_material_sub_bag",
                        hashMapOf(
                            "album_material_category" to name,
                            "album_material_category_id" to categoryId,
                            "album_material_second_category" to labelItemData.name,
                            "album_material_second_category_id" to labelItemData.id,
                            "enter_from" to (materialLayoutViewModel.galleryParams?.enterFrom ?: "")
                        )
                    )
                    materialLayoutViewModel.fetchVideoMaterials(categoryId, labelItemData.id.toString(), false)
                } else {
                    materialLayoutViewModel.fetchVideoMaterials(categoryId, null, false)
                }
            }
        )
        val labelItemList = arguments?.getParcelableArrayList<UILabelItemData>("label_item_list")
        // Without labels the row is hidden, though the adapter is still attached below.
        if (labelItemList.isNullOrEmpty()) {
            recyclerView.gone()
        } else {
            recyclerView.visible()
            adapter.replaceItems(labelItemList)
        }
        recyclerView.adapter = adapter
    }

    /**
     * Registers an observer for one key's query state, tied to viewLifecycleOwner so it stops with
     * the view.
     */
    private fun observeEffectQueryState(categoryId: String) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(categoryId, this, redirect, false, 165070).a) {
            return
        }

        val effectQueryObserver: Observer<DefaultEffectQueryState> =
            Observer { state ->
                val name = arguments?.getString("effect_category_name")
                if (PerformanceManagerHelper.splashOptEnabled) {
                    BLog.i("Search.Material", "effectQueryState.observe: name = $name, result = ${state.result}")
                }

                // Load-more results only change the footer state; first-page results switch
                // between the list, error and loading views.
                when (state.result) {
                    RepoResult.LOADING -> {
                        if (state.isLoadMore) {
                            footerAdapter?.setFooterState(1)
                        } else {
                            (findCachedView(R.id.materialList) as? BaseMaterialRecyclerView)?.gone()
                            (findCachedView(R.id.errorTextView) as? VegaTextView)?.gone()
                            (findCachedView(R.id.loadingView) as? LottieAnimationView)?.visible()
                        }
                    }
                    RepoResult.FAILED -> {
                        if (state.isLoadMore) {
                            footerAdapter?.setFooterState(2)
                        } else {
                            (findCachedView(R.id.materialList) as? BaseMaterialRecyclerView)?.gone()
                            (findCachedView(R.id.errorTextView) as? VegaTextView)?.visible()
                            (findCachedView(R.id.loadingView) as? LottieAnimationView)?.gone()
                        }
                        onLoadStateChanged(1)
                    }
                    // A fresh first page scrolls back to the top before the list is shown; an
                    // empty result then shows the empty text and hides the list, even after a
                    // load-more.
                    RepoResult.SUCCEED -> {
                        if (state.isLoadMore) {
                            footerAdapter?.setFooterState(0)
                        } else {
                            (findCachedView(R.id.materialList) as BaseMaterialRecyclerView).scrollToPosition(0)
                            (findCachedView(R.id.errorTextView) as? VegaTextView)?.gone()
                            (findCachedView(R.id.loadingView) as? LottieAnimationView)?.gone()
                            (findCachedView(R.id.materialList) as? BaseMaterialRecyclerView)?.visible()
                        }
                        if (state.effects.isEmpty()) {
                            (findCachedView(R.id.emptyTextView) as? VegaTextView)?.visible()
                            (findCachedView(R.id.materialList) as? BaseMaterialRecyclerView)?.gone()
                        } else {
                            (findCachedView(R.id.emptyTextView) as? VegaTextView)?.gone()
                        }
                        // The selected label goes with the list to the grid adapter.
                        gridAdapter?.submitList(state.effects, labelItemData)
                        onLoadStateChanged(0)
                    }
                    else -> {

                    }
                }
            }
        materialLayoutViewModel.defaultQueryState.observeNonNullFor(viewLifecycleOwner, categoryId, effectQueryObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(view, savedInstanceState, this, redirect, false, 165073).a) {
            return
        }
        super.onViewCreated(view, savedInstanceState)

        exposeUtil.bind(materialList as RecyclerView, this)

        viewPager?.registerOnPageChangeCallback(onPageChangeCallback)
        // Without bindViewCreator there is no pager callback and no state supplier, so the state
        // falls back to idle and setup starts at once.
        pageState2 = pageScrollState?.invoke() ?: ViewPager2.SCROLL_STATE_IDLE

        val name = arguments?.getString("effect_category_name")
        val position = arguments?.getInt("position")
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.i("Search.Material", "onViewCreated: name = $name, pageState = $pageState2")
        }
        // While the pager is still moving, setup waits for the idle callback; if this page is the
        // current one, the loading view shows in the meantime.
        if (pageState2 == ViewPager2.SCROLL_STATE_IDLE) {
            initObservers()
        } else if (viewPager?.currentItem == position) {
            (findCachedView(R.id.materialList) as? BaseMaterialRecyclerView)?.gone()
            (findCachedView(R.id.errorTextView) as? VegaTextView)?.gone()
            (findCachedView(R.id.loadingView) as? LottieAnimationView)?.visible()
        }

        // A bottom padding state of 1 gives the login view 50 dp of bottom padding, converted to
        // pixels; null or any other value gives 0.
        gallerySplitViewModel.bottomPaddingState.observe(viewLifecycleOwner) {
            if (it != null && it == 1) {
                (findCachedView(R.id.collectionLoginView) as CollectionLoginView).setContainerPaddingBottom(
                    DisplayUtils.dpToPxRounded(50)
                )
            } else {
                (findCachedView(R.id.collectionLoginView) as CollectionLoginView).setContainerPaddingBottom(0)
            }
        }

        // When the shared index matches this page's position, both reporters get this page's
        // category id, and visible items are re-reported for exposure after 500 ms.
        materialLayoutViewModel.countLiveData.observe(viewLifecycleOwner, { index ->
            if (index == position) {
                materialLayoutViewModel.reporter.setCategoryId(effectCategoryId)
                materialLayoutViewModel.loadReporter.setCategoryId(effectCategoryId)
                materialList.postDelayed({
                    refreshExposure()
                }, 500L)
            }
        })
    }

    private fun refreshExposure() {
        exposeUtil.handleCurrentVisibleItems()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            // When PatchProxy handles the call, its result supplies the view itself.
            val result = PatchProxy.a(inflater, container, savedInstanceState, this, redirect, false, 165076)
            if (result.a) {
                return result.b as View?
            }
        }
        // A view the creator holds under this class name is reused instead of inflating a new one.
        viewCreator?.getView2(javaClass.name)?.let { return it }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Must be called before the view is created; otherwise view reuse, page-change tracking and
     * the initial scroll state do not take effect.
     */
    fun bindViewCreator(viewCreator: IViewCreator, viewPager: ViewPager2?, pageScrollState: () -> Int) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(viewCreator, viewPager, pageScrollState, this, redirect, false, 165071).a) {
            return
        }
        this.viewCreator = viewCreator
        this.viewPager = viewPager
        this.pageScrollState = pageScrollState
    }

    private val viewCache = mutableMapOf<Int, View>()

    override fun findCachedView(id: Int): View? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(id, this, redirect, false, 165072)
            if (result.a) {
                return result.b as View?
            }
        }
        // Each id is looked up once per view and then cached; a missing view returns null without
        // being cached, so a later call looks again.
        return viewCache.getOrPut(id) { view?.findViewById(id) ?: return null }
    }

    companion object {
        /**
         * Static hook checked at the start of most methods; when it is set, PatchProxy may handle
         * the call instead.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
