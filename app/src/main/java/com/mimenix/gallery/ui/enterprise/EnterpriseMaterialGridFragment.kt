/*
 * Shows a grid of enterprise materials for one category as a ViewPager2 page, and starts loading
 * only once the pager is idle. setPagerConfig supplies the pager, a scroll-state supplier and a
 * view creator before the view exists. onViewCreated then either loads at once or shows a loading
 * view and waits for the page callback to report idle. Loading wires retry and empty-text clicks,
 * observes the per-category state and adds a scroll listener that requests more items at the list
 * end. Views are found through an id cache that onDestroyView clears, and the root view is handed
 * to the view creator so onCreateView can reuse it.
 */
package com.mimenix.gallery.ui.enterprise

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.mimenix.effectplatform.repository.RepoResult
import com.mimenix.gallery.R
import com.mimenix.gallery.materiallib.UIMaterialItem
import com.mimenix.gallery.ui.IViewCreator
import com.mimenix.gallery.ui.weiget.BaseMaterialRecyclerView
import com.mimenix.gallery.utils.EnterpriseItemConvertUtils
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.ui.util.DisplayUtils
import com.mimenix.ui.util.debounceClick
import com.mimenix.ui.widget.CollectionLoginView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EnterpriseMaterialGridFragment : BaseEnterpriseMaterialGridFragment() {

    /**
     * Ensures the default tab loads once per view lifetime; onDestroyView resets it so a recreated
     * view loads again.
     */
    private var loadRequested = false
    private var viewCreator: IViewCreator? = null
    private var viewPager: ViewPager2? = null
    /**
     * Reports the pager's scroll state at view creation, since the page callback only reports
     * later changes.
     */
    private var pageScrollState: (() -> Int)? = null
    private var scrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Maps view ids to views found under the current root; cleared in onDestroyView.
     */
    val viewCache = mutableMapOf<Int, View>()

    /**
     * Last known pager scroll state; 0 is ViewPager2.SCROLL_STATE_IDLE.
     */
    var pageState: Int = 0
    private var pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            pageState = state
            // Only an idle state triggers loading; repeated idle states are harmless because
            // observeSearchKeyword returns early after its first call.
            if (isAdded && state == ViewPager2.SCROLL_STATE_IDLE) {
                val name = arguments?.getString("effect_category_name")
                if (PerformanceManagerHelper.logEnabled) {
                    // The state is logged as 0 because only the idle state reaches this line.
                    BLog.c("Search.Material", "onPageScrollStateChanged: name = $name, state = 0")
                }
                observeSearchKeyword()
            }
        }
    }

    // Starts loading the default tab at most once per view lifetime.
    fun observeSearchKeyword() {
        if (loadRequested) return
        loadRequested = true
        // The flag is already set, so if the data check fails, later calls do nothing until the
        // view is destroyed.
        if (hasRequiredData()) {
            initDefaultTab()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // onViewCreated registers the callback each time, so without this, callbacks would pile up
        // across view recreations.
        viewPager?.unregisterOnPageChangeCallback(pageChangeCallback)
        loadRequested = false
        // The recycler is found through the cache, so this must run before the cache is cleared
        // below.
        scrollListener?.let {
            (findCachedView(R.id.main_material_rv) as? BaseMaterialRecyclerView)?.removeOnScrollListener(it)
        }
        scrollListener = null
        viewCache.clear()
        // The root is stored under the class name so onCreateView can return it next time; a null
        // root skips the remaining steps.
        val view = view ?: return
        viewCreator?.setView(javaClass.name, view)
        // runCatching discards any exception thrown while unregistering.
        runCatching {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this)
            }
        }
    }

    private fun initDefaultTab() {
        // With no arguments, nothing is wired; a missing id key gives an empty string.
        val categoryId = arguments?.getString("effect_category_id", "") ?: return
        findCachedView(R.id.empty_text)?.debounceClick {
            materialViewModel.search(categoryId = categoryId)
        }
        // Retry asks for the next page rather than a fresh first search.
        splitViewModel.setRetryAction {
            materialViewModel.search(categoryId = categoryId, isLoadMore = true)
        }
        observeEffectState(categoryId)
        // An empty id still wires clicks and the observer, but sends no initial search.
        if (categoryId.isNotEmpty()) {
            materialViewModel.search(categoryId = categoryId)
        }
        val listener = object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Only downward scrolls over a non-empty list can request more.
                    if (dy > 0 && !gridAdapter.isListEmpty()) {
                        val state = materialViewModel.enterpriseDefaultState[categoryId]
                        if (state != null && state.hasMore) {
                            val lastVisibleItem = gridLayoutManager
                                ?.findLastVisibleItemPosition() ?: return
                            // For example, with 30 items and last visible position 29, 29 >= 29
                            // requests the next page.
                            if (lastVisibleItem >= gridAdapter.itemCount - 1) {
                                materialViewModel.search(
                                    categoryId = categoryId,
                                    isLoadMore = true
                                )
                            }
                        }
                    }
                }
            }
        // Kept so onDestroyView can remove this exact listener.
        scrollListener = listener
        (findCachedView(R.id.main_material_rv) as BaseMaterialRecyclerView)
            .addOnScrollListener(listener)
    }

    private fun observeEffectState(categoryId: String) {
        materialViewModel.enterpriseDefaultState.observeFor(viewLifecycleOwner, categoryId) { state ->
            val name = arguments?.getString("effect_category_name")
            if (PerformanceManagerHelper.logEnabled) {
                BLog.c("Search.Material", "effectQueryState.observe: name = $name, result = ${state.result}")
            }
            // Every status view is hidden first, so each result below shows only its own views.
            findCachedView(R.id.main_empty_tv)?.gone()
            findCachedView(R.id.empty_text)?.gone()
            findCachedView(R.id.empty_category_hint_tip)?.gone()
            findCachedView(R.id.empty_hint)?.gone()
            findCachedView(R.id.loading_view)?.gone()
            when (state.result) {
                RepoResult.LOADING -> {
                    // When stability is set, the status goes to splitViewModel as a loading type
                    // (1 loading, 2 failed, 0 succeeded) instead of changing this grid's views.
                    if (state.stability) {
                        splitViewModel.setLoadingType(1)
                    } else {
                        findCachedView(R.id.main_material_rv)?.gone()
                        findCachedView(R.id.loading_view)?.visible()
                    }
                }
                RepoResult.FAILED -> {
                    if (state.stability) {
                        splitViewModel.setLoadingType(2)
                    } else {
                        findCachedView(R.id.main_material_rv)?.gone()
                        findCachedView(R.id.empty_text)?.visible()
                    }
                }
                RepoResult.SUCCEED -> {
                    findCachedView(R.id.main_material_rv)?.visible()
                    if (state.stability) {
                        splitViewModel.setLoadingType(0)
                    } else {
                        (findCachedView(R.id.main_material_rv) as BaseMaterialRecyclerView).scrollToPosition(0)
                    }
                    val effects = state.effects
                    // A null or empty list shows the empty hint and text and hides the grid.
                    if (effects.isNullOrEmpty()) {
                        findCachedView(R.id.empty_hint)?.visible()
                        findCachedView(R.id.main_empty_tv)?.visible()
                        findCachedView(R.id.main_material_rv)?.gone()
                    } else {
                        // Effects that convert to null are dropped from the grid.
                        gridAdapter.submitItems(effects.mapNotNull {
                            EnterpriseItemConvertUtils.convertToUiItem(
                                it, categoryId, materialViewModel.enterpriseCategoryId
                            )
                        })
                    }
                }
                // Other results leave the views as they are.
                else -> {}
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEnterpriseFavoriteEvent(event: EnterpriseMaterialFavoriteEvent) {
        // Builds a new list instance for submitItems; the matched item itself is changed in place.
        val items = mutableListOf<UIMaterialItem>()
        items.addAll(gridAdapter.items)
        // Only the first item with a matching id changes; it becomes a favorite unless the event
        // is a cancel. With no match, the list is resubmitted unchanged.
        items.firstOrNull {
            it.id == event.item.effectId
        }?.let { it.hasFavorite = !event.isCancel }
        gridAdapter.submitItems(items)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The check avoids registering twice when the fragment gets a new view.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        viewPager?.registerOnPageChangeCallback(pageChangeCallback)
        // Without a supplier, the pager is treated as idle and loading starts at once.
        pageState = pageScrollState?.invoke() ?: ViewPager2.SCROLL_STATE_IDLE
        val name = arguments?.getString("effect_category_name")
        val position = arguments?.getInt("position")
        if (PerformanceManagerHelper.logEnabled) {
            BLog.c("Search.Material", "onViewCreated: name = $name, pageState = $pageState")
        }
        if (pageState == ViewPager2.SCROLL_STATE_IDLE) {
            observeSearchKeyword()
        } else {
            // While the pager is still moving and this is its current page, a loading view shows
            // until the callback reports idle.
            if (viewPager?.currentItem == position) {
                findCachedView(R.id.main_material_rv)?.gone()
                findCachedView(R.id.empty_text)?.gone()
                findCachedView(R.id.loading_view)?.visible()
            }
        }
        // The bottom padding is 50dp only when the state equals 1; null or any other value gives
        // 0.
        splitViewModel.bottomPaddingState.observe(viewLifecycleOwner, Observer { barState ->
            if (barState == null || barState != 1) {
                (findCachedView(R.id.gallery_login_hint) as CollectionLoginView)
                    .setContainerPaddingBottom(0)
            } else {
                (findCachedView(R.id.gallery_login_hint) as CollectionLoginView)
                    .setContainerPaddingBottom(DisplayUtils.dp2px(50))
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Returns the root stored by onDestroyView, if any, instead of inflating again.
        val cacheView = viewCreator?.getView2(javaClass.name)
        if (cacheView != null) {
            return cacheView
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Must be called before the view is created; otherwise no pager callback is registered and
     * loading starts at once.
     */
    fun setPagerConfig(viewCreator: IViewCreator, viewPager: ViewPager2?, pageScrollState: () -> Int) {
        this.viewCreator = viewCreator
        this.viewPager = viewPager
        this.pageScrollState = pageScrollState
    }

    override fun findCachedView(id: Int): View? {
        // Found views are cached, but a missing view is not, so it is searched for again on each
        // call.
        return viewCache[id] ?: view?.findViewById<View>(id)?.let {
            viewCache[id] = it
            it
        }
    }
}
