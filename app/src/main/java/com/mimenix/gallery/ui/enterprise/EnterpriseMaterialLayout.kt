/*
 * Builds and drives a tabbed material browser inside a gallery screen: a ViewPager2 of grid
 * fragments, one per category, a TabLayout mirrored onto that pager, a filter list shown in an
 * overlay, and a search fragment, all backed by one MaterialLayoutViewModel. Callers call
 * createView first to inflate and keep the root view, then loadData, which waits until that root
 * is attached before wiring the pager, tabs, search button, filter list and observers, and
 * loadInitialData to request the categories. Each category list emitted by materialItemsLiveData
 * refills the tab adapter and selects the configured default category. Tab choices and filter
 * choices flow back to the view model through keywordLiveData and getEnterpriseCategories. The
 * view model lives in the hosting activity's store, so values such as categoryId2 and queryText
 * are shared with anything else scoped to that activity.
 */
package com.mimenix.gallery.ui.enterprise

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.doOnAttach
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.mimenix.core.ext.setValueOnMain
import com.mimenix.core.utils.getString
import com.mimenix.effectplatform.artist.Constants
import com.mimenix.effectplatform.artist.Constants.EffectType
import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.GalleryInit
import com.mimenix.gallery.MediaSelector
import com.mimenix.gallery.R
import com.mimenix.gallery.materiallib.UIMaterialItem
import com.mimenix.gallery.materiallib.viewmodel.MaterialLayoutViewModel
import com.mimenix.gallery.ui.GalleryParams
import com.mimenix.gallery.ui.IViewCreator
import com.mimenix.gallery.utils.ReportUtils
import com.mimenix.infrastructure.extensions.makeGone
import com.mimenix.infrastructure.extensions.makeVisible
import com.mimenix.infrastructure.extensions.setVisible
import com.mimenix.infrastructure.vm.ViewModelFactoryOwner
import com.mimenix.ui.IFragmentManagerProvider
import com.mimenix.ui.util.safeClick
import java.util.LinkedList

/**
 * lifecycleOwner must be a Fragment or an AppCompatActivity, because the casts below throw
 * ClassCastException for any other owner.
 */
class EnterpriseMaterialLayout(
    var lifecycleOwner: LifecycleOwner,
    private val parent: ViewGroup,
    var searchContainer: FrameLayout,
    private val params: GalleryParams,
    private val selector: MediaSelector<GalleryData>,
    // 预览的回调
    private val preview: (UIMaterialItem, List<UIMaterialItem>) -> Unit

) {
    /**
     * Resolved only on the first read of viewModel. For a Fragment owner the store is the
     * activity's, so the instance is shared across the activity, and the factory access throws
     * IllegalAccessException unless that activity is a ViewModelFactoryOwner.
     */
    private val viewModelLazy: Lazy<MaterialLayoutViewModel> = (lifecycleOwner as? Fragment)?.let { fragment ->
        fragment.createViewModelLazy(MaterialLayoutViewModel::class, storeProducer = {
            fragment.requireActivity().viewModelStore
        }, factoryProducer = {
            val activity = fragment.requireActivity()
            if (activity !is ViewModelFactoryOwner) {
                throw IllegalAccessException("Fragment#activityFactoryViewModel does not support if host FragmentActivity is not a ViewModelFactoryOwner")
            }
            activity.viewModelFactory
        })
    } ?: run {
        // Non-fragment owners use the activity's own store with its default factory.
        val activity = lifecycleOwner as AppCompatActivity
        ViewModelLazy(MaterialLayoutViewModel::class, { activity.viewModelStore }, { activity.defaultViewModelProviderFactory })
    }

    /**
     * Created during construction, so the owner's fragment manager and lifecycle are read at that
     * moment.
     */
    private val tabAdapter = EnterpriseMaterialTabAdapter()

    /**
     * Built on the first read of filterAdapter, which can happen in initFilterList or in
     * tabAdapter.getItemId.
     */
    private val filterAdapterLazy = lazy {
        EnterpriseMaterialFilterAdapter()
    }

    private val searchFragment = run {
        val fragment = EnterpriseSearchFragment.create()
        // The provider calls getHostFragmentManager on every access instead of caching it, so it
        // follows whatever lifecycleOwner holds at that time.
        fragment.setParentProvider(object : IFragmentManagerProvider {
            override val fragmentManager: FragmentManager
                get() = getHostFragmentManager()
        })
        fragment
    }

    /**
     * Set only at the end of the attach-time setup in loadData, so a call made before the root is
     * attached does not mark the content as loaded.
     */
    @Volatile
    private var contentLoaded = false

    /**
     * Guards loadInitialData so the first category request goes out at most once per instance.
     */
    @Volatile
    private var dataRequested = false

    private var rootView: View? = null

    /**
     * Written by the pager callback and read lazily by grid fragments through the lambda passed in
     * setPagerConfig.
     */
    var currentPosition = 0

    fun getTabAdapter(): EnterpriseMaterialTabAdapter {
        return tabAdapter
    }

    fun getSearchFragment(): EnterpriseSearchFragment {
        return searchFragment
    }

    val filterAdapter: EnterpriseMaterialFilterAdapter
        get() = filterAdapterLazy.value

    /**
     * Also feeds getItemId, so a change of category gives every tab a new item id.
     */
    val subId: String
        get() = viewModel.categoryId2

    val isSearching: Boolean
        get() {
            return searchFragment.shouldRestoreHidden()
        }

    val viewModel: MaterialLayoutViewModel
        get() = viewModelLazy.value

    /**
     * Fragment owners get their child manager and activities get the support manager, so pages
     * become children of the host.
     */
    fun getHostFragmentManager(): FragmentManager {
        if (lifecycleOwner is Fragment) {
            return (lifecycleOwner as Fragment).childFragmentManager
        } else {
            return (lifecycleOwner as AppCompatActivity).supportFragmentManager
        }
    }

    fun loadInitialData() {
        if (!dataRequested) {
            viewModel.getEnterpriseCategories()
            dataRequested = true
        }
    }

    /**
     * The selector, params and preview callback are pushed into the view model before inflation.
     * The view is inflated without attaching to parent, so the caller adds it, and detaching it
     * from the window empties the tab adapter's pooled views.
     */
    fun createView(): View {
        viewModel.setMediaSelector(selector)
        viewModel.setGalleryParams(params)
        viewModel.setItemCallback(preview)
        val view = LayoutInflater.from(parent.context).inflate(R.layout.subenterprise_material_layout, parent, false).apply {
            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewDetachedFromWindow(v: View) {
                    tabAdapter.clearViewCache()
                }

                override fun onViewAttachedToWindow(v: View) {
                }

            })
        }
        rootView = view
        return view
    }

    /**
     * Synchronized and guarded by contentLoaded. It does nothing when createView has not run
     * (rootView null), and the setup itself runs in doOnAttach, either immediately if already
     * attached or on the next attach.
     */
    @Synchronized
    fun loadData() {
        if (contentLoaded) return
        rootView?.doOnAttach { view ->
            val viewPager = view.findViewById<ViewPager2>(R.id.viewPager)
            val tabLayout = view.findViewById<TabLayout>(R.id.tabLayout)
            val loading = view.findViewById<View>(R.id.loadingIcon)
            // Keeps one page on each side of the current one alive.
            viewPager?.offscreenPageLimit = 1
            viewPager?.adapter = tabAdapter
            viewPager?.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    currentPosition = position
                }
            })

            // Titles and tags come from the live list at each position; with no list yet, a tab
            // gets an empty title and a null tag.
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                val tabItem = viewModel.materialItemsLiveData.value?.get(position)
                val title = tabItem?.name ?: ""
                tab.text = title
                tab.tag = tabItem
            }.attach()
            tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

                // The first selection after this listener is added is ignored. Every later
                // selection stores the tab id as defaultCategoryId, sets isEnabled, clears
                // ReportUtils.keys and posts the id to keywordLiveData.
                private var skipNextSelect = true

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    val item = tab?.tag as? UIMaterialItem
                    if (!skipNextSelect) {
                        GalleryInit.getConfig().defaultCategoryId = item?.id ?: ""
                        GalleryInit.getConfig().isEnabled = true
                        ReportUtils.keys.clear()
                        viewModel.keywordLiveData.setValueOnMain(item?.id)
                    } else {
                        skipNextSelect = false
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {}
                override fun onTabUnselected(tab: TabLayout.Tab?) {}
            })
            // queryText must be read from keywordLiveData before the keyword is replaced with
            // "search"; swapping the two lines would save "search" itself.
            view.findViewById<TextView>(R.id.ivSearch).safeClick {
                searchFragment.performSearch(searchContainer, "gallerySearch")
                viewModel.queryText = viewModel.keywordLiveData.value
                viewModel.keywordLiveData.setValueOnMain("search")
            }
            initFilterList(view)
            initObservers(view)
            // Retry from the empty state: re-requests categories for the current subId and swaps
            // the empty view for the loading icon until the observer hides it.
            view.findViewById<View>(R.id.emptyView).setOnClickListener {
                viewModel.getEnterpriseCategories(subId = subId)
                loading.makeVisible()
                it.makeGone()
            }

            loading.makeVisible()
            contentLoaded = true
        }
    }



    /**
     * Every emission replaces the tab list, hides the loading icon and shows the empty view only
     * for an empty list. It then jumps without animation to the index of defaultCategoryId;
     * indexOfCategory returns -1 when that id is absent.
     */
    fun initObservers(view: View) {
        viewModel.materialItemsLiveData.observe(lifecycleOwner) { list ->
            view.findViewById<View>(R.id.emptyView).setVisible(list.isEmpty())
            view.findViewById<View>(R.id.loadingIcon).makeGone()
            tabAdapter.setTabItems(list)
            val viewPager = view.findViewById<ViewPager2>(R.id.viewPager)
            // When the default id is "99999" and the config is not enabled, the first grid
            // fragment created opens at inner position 1.
            if ((GalleryInit.getConfig().defaultCategoryId == "99999") && !GalleryInit.getConfig().isEnabled) {
                tabAdapter.initialPosition = 1
            }
            val saveCollectionItem = list.firstOrNull {
                it.fromWhere == "filter"
            }
            val saveCollection = saveCollectionItem != null
            viewPager.setCurrentItem(tabAdapter.indexOfCategory(GalleryInit.getConfig().defaultCategoryId, saveCollection), false)
            val tabLayout = view.findViewById<TabLayout>(R.id.tabLayout)
            // Posted so the indicator scroll runs after the tab layout has taken in the new tabs.
            tabLayout.post {
                tabLayout.setScrollPosition(viewPager.currentItem, 0f, true)
            }
        }
    }

    /**
     * maskLayout is the overlay holding filterList. Tapping filterTab resets the choices to
     * MaterialLayoutViewModel.resourceType and shows the overlay, and tapping the mask hides it.
     */
    fun initFilterList(view: View) {
        val maskLayout = view.findViewById<FrameLayout>(R.id.maskLayout)
        val filterList = view.findViewById<RecyclerView>(R.id.filterList)

        filterList.layoutManager = LinearLayoutManager(view.context)
        val adapter = filterAdapter
        adapter.selectListener = object : EnterpriseMaterialLayout.OnFilterSelectListener {
            override fun onFilterSelected(effectTypes: List<Constants.EffectType>) {
                maskLayout.makeGone()
                // Skips the reload when the picked types match the current ones as sets. For
                // example, picking [Video] while the view model holds [Image] reloads with
                // fullReset true and from "filter".
                if (haveSameElements(effectTypes, viewModel.getEffectTypes2().orEmpty())) return
                this@EnterpriseMaterialLayout.loadMaterials(viewModel.categoryId2, true, effectTypes, "filter")
            }
        }
        filterList.adapter = adapter
        filterList.addItemDecoration(DividerItemDecoration(filterList.context, RecyclerView.VERTICAL))
        view.findViewById<LinearLayout>(R.id.filterTab).safeClick {
            maskLayout.makeVisible()
            filterAdapter.setFilterTypes(MaterialLayoutViewModel.resourceType)
        }
        maskLayout.safeClick {
            maskLayout.makeGone()
        }
    }


    /**
     * Forwards to the view model and shows the loading icon, which stays up until
     * materialItemsLiveData emits again.
     */
    fun loadMaterials(subId: String, fullReset: Boolean = false, filterTypeList: List<Constants.EffectType> = MaterialLayoutViewModel.resourceType,
                      from: String = "load") {
        viewModel.getEnterpriseCategories(subId = subId, fullReset = fullReset, filterTypeList = filterTypeList, from = from)
        rootView?.findViewById<View>(R.id.loadingIcon)?.makeVisible()
    }


    /**
     * Serves one grid fragment per tab through the host fragment manager. As an IViewCreator it
     * also keeps a pool of reusable views keyed by string, which it hands to each grid fragment.
     */
    inner class EnterpriseMaterialTabAdapter :
        FragmentStateAdapter(
            getHostFragmentManager(),
            lifecycleOwner.lifecycle
        ), IViewCreator {

        /**
         * One FIFO queue per key: setView appends at the end, getView2 takes from the front and
         * returns null when the queue is empty or missing.
         */
        private val viewCache = hashMapOf<String, LinkedList<View>>()

        private val tabItems = mutableListOf<UIMaterialItem>()
        private val tabIdMap = mutableMapOf<String, Long>()

        var initialPosition: Int = 0

        private var firstLoad: Boolean = true

        fun clearViewCache() {
            viewCache.clear()
        }

        override fun getItemCount() = tabItems.size

        /**
         * Ids mix subId, the selected filter types and the position in Int arithmetic before
         * widening. With hash codes 3 and 5 at position 2, the id is 300 + 50 + 2 = 352. Changing
         * the category or filter changes every id, so containsItem rejects the old fragments and
         * new ones are created.
         */
        override fun getItemId(position: Int): Long {
            return (subId.hashCode() * 100 + filterAdapter.selectedTypes.hashCode() * 10).toLong() + position
        }

        /**
         * Recomputes the ids for every current position on each call, a linear scan.
         */
        override fun containsItem(itemId: Long): Boolean {
            return (0 until itemCount).any { getItemId(it) == itemId }
        }

        override fun getView2(key: String): View? {
            return viewCache[key]?.run {
                if (isEmpty()) null else removeFirst()
            }
        }

        /**
         * initialPosition reaches only the first fragment ever created. Each later call resets it
         * to 0 before use, so a value of 1 set by the observer applies to that first page only.
         */
        override fun createFragment(position: Int): Fragment {
            if (firstLoad) {
                firstLoad = false
            } else {
                initialPosition = 0
            }
            // Category "99999" gets the "enterprise_collection" tab id; any other id gets
            // "enterprise_normal".
            val currentTabId = if (tabItems[position].id == "99999") {
                "enterprise_collection"
            } else {
                "enterprise_normal"
            }
            return BaseEnterpriseMaterialGridFragment.create(
                currentTabId,
                tabItems[position].id, tabItems[position].name
                        ?: "", initialPosition
            ).also {
                // Grid fragments receive this adapter as their view pool, the outer pager found by
                // R.id.viewPager (null if a fragment owner has no view), and a lambda that reads
                // currentPosition when called rather than copying it.
                if (it is EnterpriseMaterialGridFragment) {
                    val outerViewpager = when (val target = lifecycleOwner) {
                        is Fragment -> {
                            target.view?.findViewById<ViewPager2>(R.id.viewPager)
                        }
                        else -> {
                            (target as Activity).findViewById<ViewPager2>(R.id.viewPager)
                        }
                    }
                    it.setPagerConfig(this, outerViewpager) {
                        currentPosition
                    }
                }
            }
        }

        /**
         * Replaces the whole list and notifies a full change, so item ids are recomputed and
         * unmatched fragments are dropped.
         */
        fun setTabItems(newTabs: List<UIMaterialItem>) {
            tabItems.clear()
            tabItems.addAll(newTabs)
            notifyDataSetChanged()
        }

        /**
         * The view is removed from its current parent first, because a view that still has a
         * parent cannot be added to another ViewGroup.
         */
        override fun setView(key: String, view: View) {
            (view.parent as? ViewGroup)?.removeView(view)
            viewCache.getOrPut(key) { LinkedList() }.add(view)
        }

        /**
         * Returns the first tab whose id equals categoryId, or -1 if no tab matches.
         */
        fun indexOfCategory(categoryId: String, saveCollection: Boolean): Int {
            return tabItems.indexOfFirst {
                it.id == categoryId
            }
        }
    }

    /**
     * Holds exactly one selected type at a time. It starts with the resourceType list shown and
     * Invalid selected, which is drawn with the "all" icon and title.
     */
    inner class EnterpriseMaterialFilterAdapter :
        RecyclerView.Adapter<SubEnterpriseFilterViewHolder>() {

        private val filterTypes = arrayListOf<EffectType>()
        val selectedTypes = arrayListOf<EffectType>()

        var selectListener: OnFilterSelectListener? = null

        init {
            filterTypes.addAll(MaterialLayoutViewModel.resourceType)
            selectedTypes.add(EffectType.Invalid)
        }

        fun setFilterTypes(list: List<EffectType>) {
            filterTypes.clear()
            filterTypes.addAll(list)
            notifyDataSetChanged()
        }


        override fun getItemCount() = filterTypes.size

        /**
         * The check icon shows for selected types. Only Image, Video and Invalid set an icon and a
         * title.
         */
        override fun onBindViewHolder(holder: SubEnterpriseFilterViewHolder, position: Int) {
            val type = filterTypes[position]

            holder.ivSelect.setVisible(type in this.selectedTypes)
            when (type) {
                EffectType.Image -> {
                    holder.iconView.setImageResource(R.drawable.search_filter_icon_pic)
                    holder.titleView.text = getString(R.string.material_image)
                }
                EffectType.Video -> {
                    holder.iconView.setImageResource(R.drawable.search_filter_icon_vid)
                    holder.titleView.text = getString(R.string.material_video)
                }
                EffectType.Invalid -> {
                    holder.iconView.setImageResource(R.drawable.search_filter_icon_all)
                    holder.titleView.text = getString(R.string.material_all)
                }
                else -> {}
            }

            // Flips this row's check icon at once, replaces the selection with just this type, and
            // passes the listener the adapter's own selectedTypes list, not a copy.
            holder.itemView.safeClick {
                holder.ivSelect.setVisible(type !in this.selectedTypes)
                this.selectedTypes.clear()
                this.selectedTypes.add(type)
                this.selectListener?.onFilterSelected(this.selectedTypes)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubEnterpriseFilterViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.material_filter_item, parent, false)
            return SubEnterpriseFilterViewHolder(view)
        }
    }

    /**
     * Called by the filter adapter after each row tap with the new single-type selection.
     */
    interface OnFilterSelectListener {
        fun onFilterSelected(effectTypes: List<EffectType>)
    }

    /**
     * The three child views are looked up once, when the holder is created.
     */
    inner class SubEnterpriseFilterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView: TextView
        val iconView: ImageView
        val ivSelect: ImageView

        init {
            titleView = itemView.findViewById(R.id.filterTitle)
            iconView = itemView.findViewById(R.id.filterIcon)
            ivSelect = itemView.findViewById(R.id.selectIcon)
        }
    }
}


/**
 * Returns true when both lists have the same size and every element of [first] is contained in [second].
 */
fun <T> haveSameElements(first: List<T>, second: List<T>): Boolean {
    // Only size and membership are checked, so duplicates are not counted: [Image, Image] against
    // [Image, Video] returns true.
    if (first.size != second.size) {
        return false
    }
    return first.all {
        second.contains(it)
    }
}
