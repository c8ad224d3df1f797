/*
 * Shows a grid of AI library materials found by searching the default search word, with a progress
 * bar while loading and a retry label on failure. The constructor sets up activity-scoped view
 * models, a lazily built adapter and a scroll listener, and starts observing the result list and
 * the search state. createView must run before any view exists; until then progressBar, retryView
 * and recyclerView are null and the show methods change nothing. loadMaterials sends the first
 * search, scrolling to the grid's end sends more, and result lists reach the grid through
 * updateMaterials. Most methods first check changeQuickRedirect and return early when PatchProxy's
 * result flag a is set.
 */
package com.mimenix.gallery.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.effectplatform.artist.Constants
import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.GallerySplitViewModel
import com.mimenix.gallery.MediaSelector
import com.mimenix.gallery.materiallib.MaterialDownloader
import com.mimenix.gallery.materiallib.UIMaterialItem
import com.mimenix.gallery.materiallib.viewmodel.KeywordSource
import com.mimenix.gallery.materiallib.viewmodel.MaterialLayoutViewModel
import com.mimenix.gallery.materiallib.viewmodel.RepoResult
import com.mimenix.gallery.materiallib.viewmodel.SearchEffectState
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.infrastructure.vm.ViewModelFactoryOwner
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.ui.util.DisplayUtils
import com.mimenix.ui.util.setAutoSpanCount
import com.mimenix.ui.util.toFragmentActivity
import kotlinx.coroutines.launch

/**
 * preview is passed to the adapter constructor, cc4bPreview becomes the adapter's click listener,
 * and retryLoadRemoteMaterials runs when the retry label is tapped.
 */
class AILibMaterialLayout(
    parent: ViewGroup,
    params: GalleryParams,
    selector: MediaSelector<GalleryData>,
    lifecycleOwner: LifecycleOwner,
    preview: (item: UIMaterialItem) -> Unit,
    cc4bPreview: (data: GalleryData) -> Unit,
    retryLoadRemoteMaterials: () -> Unit,
) {
    companion object {
        /**
         * While this stays null, every guarded method runs its own body.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Used as the search source by both the first search in loadMaterials and each load-more
         * search.
         */
        @JvmField
        val defaultKeywordSource = KeywordSource.NORMAL_SEARCH

        /**
         * Used as the effect type by both the first search and each load-more search.
         */
        @JvmField
        val defaultEffectType = Constants.EffectType.Image

        /**
         * Click handler for the retry label that createView sets up; it invokes the callback given
         * to the constructor.
         */
        @JvmStatic
        private fun onRetryClick(layout: AILibMaterialLayout, it: View?) {
            if (changeQuickRedirect != null && PatchProxy.a(
                    layout,
                    it,
                    null,
                    changeQuickRedirect,
                    true,
                    163992
                ).a
            ) {
                return
            }
            layout.retryCallback.invoke()
        }

    }

    /**
     * Both view fields are set only by createView.
     */
    private var progressBar: ProgressBar? = null
    private var retryView: TextView? = null


    private lateinit var parentView: ViewGroup
    lateinit var galleryParams: GalleryParams
    lateinit var lifecycleOwner: LifecycleOwner
    /**
     * Read once, when the adapter is first built, so assigning a new function afterwards does not
     * change the adapter's click listener.
     */
    lateinit var previewListener: (GalleryData) -> Unit
    private lateinit var retryCallback: () -> Unit

    /**
     * Holds the last list passed to updateMaterials; loadMaterials empties it and isDownloading
     * scans it.
     */
    private lateinit var materialItems: MutableList<UIMaterialItem>
    /**
     * Blocks a second load-more search: it is set when the grid's end is reached and cleared only
     * when updateMaterials receives a non-null list.
     */
    var loadingMore = false

    /** True while one of the shown materials is still downloading. */
    val isDownloading: Boolean
        get() = materialItems.any { MaterialDownloader.isDownloading(it) }

    private lateinit var splitViewModelLazy: Lazy<GallerySplitViewModel>
    private lateinit var adapterLazy: Lazy<AILibMaterialAdapter>
    /**
     * Assigned in createView; while it is null, scrolling never starts a load-more search.
     */
    var gridLayoutManager: GridLayoutManager? = null

    //加载远程素材状态
    // 0: idle, 1: loading, 2: loaded
    private var requestRemoteMaterialsState = 0
    private var recyclerView: RecyclerView? = null
    private lateinit var scrollListener: RecyclerView.OnScrollListener

    private lateinit var materialViewModelLazy: Lazy<MaterialLayoutViewModel>

    /**
     * The adapter is built on first access, which normally happens when createView attaches it to
     * the grid.
     */
    val adapter: AILibMaterialAdapter
        get() {
            if (changeQuickRedirect != null) {
                val result = PatchProxy.a(this, changeQuickRedirect, false, 163991)
                if (result.a) {
                    return result.b as AILibMaterialAdapter
                }
            }
            return adapterLazy.value
        }

    /**
     * Lives in the host activity's ViewModelStore, so any other code in that activity that asks
     * for GallerySplitViewModel gets the same instance.
     */
    val splitViewModel: GallerySplitViewModel
        get() {
            if (changeQuickRedirect != null) {
                val result = PatchProxy.a(this, changeQuickRedirect, false, 163980)
                if (result.a) {
                    return result.b as GallerySplitViewModel
                }
            }
            return splitViewModelLazy.value
        }

    val materialViewModel: MaterialLayoutViewModel
        get() {
            if (changeQuickRedirect != null) {
                val result = PatchProxy.a(this, changeQuickRedirect, false, 163989)
                if (result.a) {
                    return result.b as MaterialLayoutViewModel
                }
            }
            return materialViewModelLazy.value
        }

    /**
     * Picks effectSearchState when video search is enabled and stickerSearchState otherwise,
     * deciding again on each read.
     */
    val searchState: LiveData<SearchEffectState>
        get() {
            if (changeQuickRedirect != null) {
                val result = PatchProxy.a(this, changeQuickRedirect, false, 163987)
                if (result.a) {
                    return result.b as LiveData<SearchEffectState>
                }
            }
            return if (materialViewModel.isVideoSearchEnabled()) {
                materialViewModel.effectSearchState
            } else {
                materialViewModel.stickerSearchState
            }
        }

    init {

        if (changeQuickRedirect == null || !PatchProxy.a(
                parent,
                params,
                selector,
                lifecycleOwner,
                preview,
                cc4bPreview,
                retryLoadRemoteMaterials,
                this,
                changeQuickRedirect,
                false,
                163982
            ).a
        ) {
            parentView = parent
            galleryParams = params
            this.lifecycleOwner = lifecycleOwner
            previewListener = cc4bPreview
            retryCallback = retryLoadRemoteMaterials
            materialItems = mutableListOf()
            // The cast throws ClassCastException if the context does not resolve to an
            // AppCompatActivity.
            val activity = parent.context.toFragmentActivity() as AppCompatActivity
            splitViewModelLazy = ViewModelLazy(
                GallerySplitViewModel::class,
                { activity.viewModelStore },
                { activity.defaultViewModelProviderFactory })
            adapterLazy = lazy {
                AILibMaterialAdapter(
                    splitViewModel,
                    selector,
                    galleryParams,
                    preview
                ).apply {
                    // Long clicks go to the split view model's itemClickListener; when none is
                    // set, the click is reported as not handled.
                    longClickListener = { view, gallery ->
                        splitViewModel.itemClickListener?.invoke(view, gallery) ?: false
                    }
                    clickListener = previewListener
                }
            }
            // Starts the next page of results when the user scrolls to the last item while more
            // results exist.
            scrollListener = object : RecyclerView.OnScrollListener() {

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (changeQuickRedirect != null && PatchProxy.a(
                            recyclerView,
                            dx,
                            dy,
                            this,
                            changeQuickRedirect,
                            false,
                            163961
                        ).a
                    ) {
                        return
                    }
                    super.onScrolled(recyclerView, dx, dy)
                    val itemCount = adapter.itemCount
                    val hasMore: Boolean = searchState.value?.hasMore == true
                    BLog.debug("AILibMaterialLayout", "onScrolled: $hasMore")
                    // dy >= 0 skips upward scrolls and still lets the zero-delta callback after a
                    // layout through.
                    if (!loadingMore && dy >= 0 && itemCount > 0 && hasMore) {
                        val layoutManager = gridLayoutManager
                        // For example, with 30 items the search fires once the last visible
                        // position is 29; at 28 it does not.
                        if (layoutManager != null && layoutManager.findLastVisibleItemPosition() >= itemCount - 1) {
                            loadingMore = true
                            BLog.debug("AILibMaterialLayout", "onScrolled: ")
                            // lifecycleScope cancels this search when the owner is destroyed;
                            // isFromSugPanel is true here, unlike in loadMaterials.
                            this@AILibMaterialLayout.lifecycleOwner.lifecycleScope.launch {
                                materialViewModel.searchAILibImage(
                                    galleryMediaType = 0,
                                    keyword = galleryParams.defaultSearchWord.orEmpty(),
                                    isFromSugPanel = true,
                                    searchSource = defaultKeywordSource,
                                    effectType = defaultEffectType,
                                    pageIndex = 9,
                                    newCategoryId = 3
                                )
                            }
                        }
                    }
                }
            }
            // Under a fragment the view model still lives in the activity's store, but its factory
            // must come from a host that implements ViewModelFactoryOwner. The lazy is read
            // straight away by getMaterialsLiveData below, so any other host makes construction
            // throw IllegalAccessException.
            materialViewModelLazy = if (lifecycleOwner is Fragment) {
                lifecycleOwner.createViewModelLazy(
                    MaterialLayoutViewModel::class,
                    { lifecycleOwner.requireActivity().viewModelStore },
                    factoryProducer = {
                        val hostActivity = lifecycleOwner.requireActivity()
                        if (hostActivity !is ViewModelFactoryOwner) {
                            throw IllegalAccessException("Fragment#activityFactoryViewModel does not support if host FragmentActivity is not a ViewModelFactoryOwner")
                        }
                        hostActivity.viewModelFactory
                    }
                )
            } else {
                val ownerActivity = lifecycleOwner as AppCompatActivity
                ViewModelLazy(
                    MaterialLayoutViewModel::class,
                    { ownerActivity.viewModelStore },
                    { ownerActivity.defaultViewModelProviderFactory }
                )
            }
            // Only the list at index 0 is observed.
            val lists = getMaterialsLiveData(0)
            lists.observe(lifecycleOwner, Observer { it ->
                if (!materialViewModel.isHasMore()) {
                    it?.let {
                        if (PerformanceManagerHelper.splashOptEnabled) {
                            BLog.info(
                                "AILibMaterialLayout",
                                "gridAdapter.update size = ${it.size}"
                            )
                        }
                        updateMaterials(it)
                    }
                }


            })
            // Only a FAILED result changes the views, switching to the error state; other results
            // leave them as they are.
            searchState.observe(lifecycleOwner, Observer {
                if (it.result == RepoResult.FAILED) {
                    showError()
                }

            })


        }
    }

    fun refreshAdapter() {
        if (changeQuickRedirect != null && PatchProxy.a(
                this,
                changeQuickRedirect,
                false,
                163985
            ).a
        ) {
            return
        }
        // Redraws every item without changing the list the adapter holds.
        adapter.notifyDataSetChanged()
    }

    /**
     * Returns false unless the redirect supplies a result through its e field.
     */
    fun detachScrollListener(): Boolean {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.a(this, changeQuickRedirect, false, 163984)
            if (result.a) return result.e
        }
        recyclerView?.removeOnScrollListener(scrollListener)
        return false
    }


    private fun showLoading() {
        if (changeQuickRedirect != null && PatchProxy.a(
                this,
                changeQuickRedirect,
                false,
                163978
            ).a
        ) {
            return
        }
        progressBar?.visible()
        // Hides the retry label but leaves the grid's visibility unchanged.
        retryView?.gone()
    }

    fun showError() {
        if (changeQuickRedirect != null && PatchProxy.a(
                this,
                changeQuickRedirect,
                false,
                163979
            ).a
        ) {
            return
        }
        progressBar?.gone()
        // Hides the grid as well; only updateMaterials with a non-null list makes it visible
        // again.
        recyclerView?.gone()
        retryView?.visible()
    }



    fun createView(): View {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.a(this, changeQuickRedirect, false, 163981)
            if (result.a) {
                return result.b as View
            }
        }
        val view = LayoutInflater.from(parentView.context)
            .inflate(R.layout.render_resource_ai_gallery_layout, parentView, false)
        recyclerView = view.findViewById(R.id.rvMedia)
        val itemSize = DisplayUtils.dpToPxRounded(100)
        // Fits as many cells of itemSize pixels as the measured width allows, kept between 3 and
        // 10. For example, 1080 px / 300 px gives 3; an unmeasured width of 0 also gives 3.
        val spanCount = (parentView.measuredWidth / itemSize).coerceAtMost(10).coerceAtLeast(3)

        // Without an item animator, list replacements and notifyDataSetChanged redraw without
        // animated transitions.
        recyclerView?.itemAnimator = null
        recyclerView?.addOnScrollListener(
            scrollListener
        )

        val gridLayoutManager = object : GridLayoutManager(parentView.context, spanCount) {
            override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
                if (changeQuickRedirect != null && PatchProxy.a(
                        recycler,
                        state,
                        this,
                        changeQuickRedirect,
                        false,
                        163953
                    ).a
                ) {
                    return
                }
                // Children are laid out only while previewLiveData holds true; if it holds false
                // or null, the layout pass does nothing.
                if (splitViewModel.previewLiveData.getValue() == true) {
                    super.onLayoutChildren(recycler, state)
                }
            }
        }
        this.gridLayoutManager = gridLayoutManager
        recyclerView?.layoutManager = gridLayoutManager
        recyclerView?.adapter = adapter
        // Hands the same cell size and span limits of 10 and 3 to setAutoSpanCount after the
        // initial span count has been set.
        recyclerView?.setAutoSpanCount(itemSize, 10, 3)

        progressBar = view.findViewById(R.id.pbLoading)
        // The retry label starts hidden and appears only through showError or a null list in
        // updateMaterials.
        retryView = view.findViewById<TextView>(R.id.tvError).also {
            it.gone()
            it.setOnClickListener { clicked ->
                onRetryClick(this, clicked)
            }
        }
        return view
    }

    /**
     * videoRatio is used as an index into the chosen result lists, matching searchState's choice
     * between all results when video search is enabled and image results otherwise.
     */
    private fun getMaterialsLiveData(videoRatio: Int): LiveData<List<UIMaterialItem>> {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.a(videoRatio, this, changeQuickRedirect, false, 163983)
            if (result.a) {
                return result.b as LiveData<List<UIMaterialItem>>
            }
        }
        if (materialViewModel.isVideoSearchEnabled()) {
            return materialViewModel.getAllResultLists().get(videoRatio)
        } else {
            return materialViewModel.getImageResultLists().get(videoRatio)
        }
    }

    /**
     * Runs the first search for the default search word and suspends until searchAILibImage
     * returns.
     */
    suspend fun loadMaterials() {
        if (changeQuickRedirect != null && PatchProxy.a(
                this,
                changeQuickRedirect,
                false,
                163986
            ).a
        ) {
            return
        }
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.info(
                "AILibMaterialLayout",
                "loadMaterials start: requestRemoteMaterialsState = $requestRemoteMaterialsState"
            )
        }
        //有正在进行的任务，不重复下发
        if (1 == requestRemoteMaterialsState) return
        // Clearing here empties the list isDownloading scans; the adapter keeps showing what it
        // had until updateMaterials runs.
        materialItems.clear()
        showLoading()
        // Marks a search in flight so repeated calls return early; only updateMaterials moves the
        // state on to 2.
        requestRemoteMaterialsState = 1
        materialViewModel.searchAILibImage(
            galleryMediaType = 0,
            keyword = galleryParams.defaultSearchWord.orEmpty(),
            isFromSugPanel = false,
            searchSource = defaultKeywordSource,
            effectType = defaultEffectType,
            pageIndex = 9,
            newCategoryId = 3
        )
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.info(
                "AILibMaterialLayout",
                "loadMaterials end: requestRemoteMaterialsState = $requestRemoteMaterialsState"
            )
        }
    }



    /**
     * Applies a result list to the grid and ends the loading state; it is called by the list
     * observer set up in the constructor.
     */
    fun updateMaterials(items: List<UIMaterialItem>?) {
        if (changeQuickRedirect != null && PatchProxy.a(
                items,
                this,
                changeQuickRedirect,
                false,
                163990
            ).a
        ) return

        // Set to 2 even when items is null, so a later loadMaterials call is not blocked.
        requestRemoteMaterialsState = 2
        progressBar?.gone()
        if (items != null) {
            materialItems.clear()
            materialItems.addAll(items)
            // The adapter receives the materialItems field itself, not the caller's list.
            adapter.replaceMaterials(materialItems)
            recyclerView?.visible()
            retryView?.gone()
            loadingMore = false
        } else {
            // A null list shows the retry label but leaves loadingMore and the grid's visibility
            // unchanged.
            retryView?.visible()
        }
    }

}
