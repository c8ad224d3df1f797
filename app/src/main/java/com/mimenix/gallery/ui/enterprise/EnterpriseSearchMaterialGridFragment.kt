/*
 * Shows search results for enterprise materials in a grid and pages in more as the user scrolls.
 * Once the view exists, it wires two paths that both call materialViewModel.loadMore with
 * lastSearchId: a footer retry listener and a scroll listener. It also watches effectStateMap
 * under categoryId2 and switches the empty view, the progress animation, the tip, the list and the
 * footer state to match each RepoResult. Both paths read the same view model state, so a new
 * search id or category changes what paging requests and what the grid shows.
 */
package com.mimenix.gallery.ui.enterprise

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.mimenix.effectplatform.repository.RepoResult
import com.mimenix.gallery.R
import com.mimenix.gallery.materiallib.UIMaterialItem
import com.mimenix.gallery.ui.weiget.BaseMaterialRecyclerView
import com.mimenix.gallery.utils.EnterpriseItemConvertUtils
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.theme.text.VegaTextView

class EnterpriseSearchMaterialGridFragment : BaseEnterpriseMaterialGridFragment() {

    companion object {}

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paging listeners are attached before the state observer, and both need the view returned
        // by onViewCreated.
        observeSearchKeyword()
        observeEffectState()
    }

    private fun observeSearchKeyword() {
        // A footer retry repeats a load-more for the last search id, the same request the scroll
        // path sends.
        footerAdapter.setOnRetryListener {
            materialViewModel.loadMore(
                searchId = materialViewModel.lastSearchId,
                isLoadMore = true
            )
        }
        requireView().findViewById<BaseMaterialRecyclerView>(R.id.recyclerView)
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Only downward scrolls can page; upward scrolls and passes with dy of 0 are
                    // ignored.
                    if (dy > 0) {
                        if (!gridAdapter.isListEmpty()) {
                            // With no state stored yet for categoryId2, paging stops here without
                            // loading.
                            val effectItemState =
                                materialViewModel.effectStateMap.get(materialViewModel.categoryId2)
                                    ?: return
                            if (effectItemState.hasMore) {
                                val lm = gridLayoutManager
                                // Without a layout manager there is no position to compare, so
                                // nothing loads.
                                val lastVisibleItem: Int = lm?.findLastVisibleItemPosition() ?: return
                                val totalItemCount: Int = gridAdapter.itemCount
                                // With 20 items, loading starts once position 19, the last item,
                                // is visible.
                                if (lastVisibleItem >= totalItemCount - 1) {
                                    materialViewModel.loadMore(
                                        searchId = materialViewModel.lastSearchId,
                                        isLoadMore = true
                                    )
                                }
                            }
                        }
                    }

                }
            })
    }

    private fun observeEffectState() {
        materialViewModel.effectStateMap.observe(viewLifecycleOwner, materialViewModel.categoryId2) {
            // Updates that arrive before any search id is set leave the views untouched.
            if (materialViewModel.lastSearchId.isEmpty()) {
                return@observe
            }
            when (it.result) {
                RepoResult.LOADING -> {
                    view?.findViewById<VegaTextView>(R.id.emptyEffectView)?.gone()
                    view?.findViewById<VegaTextView>(R.id.tvSearchTip)?.gone()
                    // The footer follows only load-more requests; loading a first page leaves it
                    // unchanged.
                    if (it.isLoadMore) {
                        footerAdapter.setState(1)
                    }
                }
                RepoResult.SUCCEED -> {
                    view?.findViewById<VegaTextView>(R.id.emptyEffectView)?.gone()
                    view?.findViewById<LottieAnimationView>(R.id.contentPb)?.gone()
                    footerAdapter.setState(0)
                    // A first-page result jumps to the top, while a load-more keeps the current
                    // scroll position.
                    if (!it.isLoadMore) {
                        requireView().findViewById<BaseMaterialRecyclerView>(R.id.recyclerView)
                            .scrollToPosition(0)
                    }
                    // A null or empty effects list shows recyclerEffectFr and hides the grid.
                    if (it.effects.isNullOrEmpty()) {
                        view?.findViewById<VegaTextView>(R.id.recyclerEffectFr)?.apply {
                            visible()
                        }
                        view?.findViewById<BaseMaterialRecyclerView>(R.id.recyclerView)?.gone()
                    } else {
                        view?.findViewById<VegaTextView>(R.id.recyclerEffectFr)?.apply {
                            gone()
                        }
                        view?.findViewById<BaseMaterialRecyclerView>(R.id.recyclerView)?.visible()
                        // The whole effects list is converted and submitted each time, with
                        // "enterprise_search" and categoryId2 as context. Items whose conversion
                        // returns null are dropped, so the grid can hold fewer items than effects.
                        gridAdapter.submitItems(mutableListOf<UIMaterialItem>().apply {
                            it.effects.forEach { material ->
                                EnterpriseItemConvertUtils.convertToUiItem(
                                    material,
                                    "enterprise_search",
                                    materialViewModel.categoryId2
                                )?.also { uiItem ->
                                    add(uiItem)
                                }
                            }
                        })
                    }
                }
                RepoResult.FAILED -> {
                    view?.findViewById<LottieAnimationView>(R.id.contentPb)?.gone()
                    view?.findViewById<VegaTextView>(R.id.tvSearchTip)?.gone()
                    // A failed first page only hides the progress and tip views. A failed
                    // load-more also keeps the list visible and sets the footer to state 2.
                    if (it.isLoadMore) {
                        view?.findViewById<BaseMaterialRecyclerView>(R.id.recyclerView)?.visible()
                        view?.findViewById<VegaTextView>(R.id.emptyEffectView)?.gone()
                        footerAdapter.setState(2)
                    }
                }
                // Other results leave the views as they are.
                else -> {}
            }
        }
    }

}
