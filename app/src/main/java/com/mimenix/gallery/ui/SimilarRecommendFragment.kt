/*
 * Shows a grid of materials similar to the smart-match query and pages in more results as the user
 * scrolls down. It observes the view model's search state to switch between the result grid and
 * the loading, failed and empty views. It also feeds item lists to the grid adapter. onViewCreated
 * hides the label tabs, attaches the scroll listener, makes the failed view retry the search,
 * registers observers and then starts the first search. Found views are memoized in viewCache
 * until the view is destroyed.
 */
package com.mimenix.gallery.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.mimenix.gallery.materiallib.viewmodel.RepoResult
import com.mimenix.gallery.ui.weiget.BaseMaterialRecyclerView
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.log.BLog
import com.mimenix.theme.text.VegaTextView
import com.ss.android.ugc.aweme.utils.setDebounceClickListener
import java.util.LinkedHashMap

class SimilarRecommendFragment : BaseMaterialGridFragment() {

    /**
     * Filled only by findCachedView and emptied in onDestroyView, so references never outlive the
     * fragment's view.
     */
    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    private fun initObservers() {
        // Each of the four known results makes exactly one of the grid, failed, loading and empty
        // views visible and hides the other three.
        materialLayoutViewModel.searchState.observe(viewLifecycleOwner) { state ->
            BLog.i("Search.Material", "[SmartMatch] result: ${state.result}")
            when (state.result) {
                RepoResult.SUCCEED -> {
                    (findCachedView(R.id.material_rv_panel) as BaseMaterialRecyclerView?)?.visible()
                    (findCachedView(R.id.failed) as VegaTextView?)?.gone()
                    (findCachedView(R.id.loading) as LottieAnimationView?)?.gone()
                    (findCachedView(R.id.empty) as VegaTextView?)?.gone()
                }

                RepoResult.FAILED -> {
                    (findCachedView(R.id.material_rv_panel) as BaseMaterialRecyclerView?)?.gone()
                    (findCachedView(R.id.failed) as VegaTextView?)?.visible()
                    (findCachedView(R.id.loading) as LottieAnimationView?)?.gone()
                    (findCachedView(R.id.empty) as VegaTextView?)?.gone()
                }

                RepoResult.LOADING -> {
                    (findCachedView(R.id.material_rv_panel) as BaseMaterialRecyclerView?)?.gone()
                    (findCachedView(R.id.material_rv_panel) as BaseMaterialRecyclerView?)?.scrollToPosition(0)
                    (findCachedView(R.id.failed) as VegaTextView?)?.gone()
                    (findCachedView(R.id.loading) as LottieAnimationView?)?.visible()
                    (findCachedView(R.id.empty) as VegaTextView?)?.gone()
                }

                RepoResult.EMPTY -> {
                    (findCachedView(R.id.material_rv_panel) as BaseMaterialRecyclerView?)?.gone()
                    (findCachedView(R.id.failed) as VegaTextView?)?.gone()
                    (findCachedView(R.id.loading) as LottieAnimationView?)?.gone()
                    (findCachedView(R.id.empty) as VegaTextView?)?.visible()
                }

                else -> BLog.w("Search.Material", "should not be here")
            }
        }
        // The adapter diffs each new list itself; this observer only forwards it.
        materialLayoutViewModel.materialItems.observe(viewLifecycleOwner) { list ->
            gridAdapter?.submitList(list)
        }
    }

    /**
     * Paging is allowed only after a successful load that reports hasMore, with a non-empty
     * adapter and a layout manager.
     */
    fun checkLoadMore() {
        // 滑到一定程度认为到底了
        val adapter = gridAdapter ?: return
        if (adapter.isListEmpty()) return
        // 加载成功时才可以滑动加载更多
        val result = materialLayoutViewModel.searchState.value?.result
        if (result != RepoResult.SUCCEED) return
        val hasMore = materialLayoutViewModel.searchState.value?.hasMore ?: return
        if (!hasMore) return

        val lm = layoutManager ?: return
        // With 40 items (positions 0 to 39), last visible 35 and a threshold of 8, 35 + 8 = 43 >
        // 40 requests the next page; with 50 items it waits.
        if (lm.findLastVisibleItemPosition() + prefetchThreshold > adapter.itemCount) {
            searchSimilar(true)
        }
    }

    fun searchSimilar(isLoadMore: Boolean) {
        // Without a smart-match query there is nothing to search, so the call returns silently.
        val id = materialLayoutViewModel.galleryParams?.smartMatchParam?.query ?: return
        materialLayoutViewModel.searchSimilar(id, isLoadMore)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (findCachedView(R.id.label_tab_recyclerview) as RecyclerView).gone()
        val rv = findCachedView(R.id.material_rv_panel) as BaseMaterialRecyclerView
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Upward scrolls are ignored; a zero dy still runs the check.
                if (dy >= 0) {
                    checkLoadMore()
                }
            }
        })
        (findCachedView(R.id.failed) as VegaTextView?)?.setDebounceClickListener { searchSimilar(false) }
        initObservers()
        searchSimilar(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    /**
     * Misses are not stored, so a lookup that fails while the view is null or lacks the id is
     * retried on the next call.
     */
    override fun findCachedView(viewId: Int): View? {
        var cached = viewCache[viewId]
        if (cached == null) {
            cached = view?.findViewById<View>(viewId) ?: return null
            viewCache[viewId] = cached
        }
        return cached
    }

    companion object {
        /**
         * Number of positions before the end at which the next page is requested.
         */
        const val prefetchThreshold = 8
    }
}
