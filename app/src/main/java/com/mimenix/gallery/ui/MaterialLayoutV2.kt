/*
 * Builds and runs a material-library panel: a tab strip over a ViewPager2 of category grid pages,
 * a search switcher, a one-time commercial tips banner, and error and loading views. createView
 * hands the selector, params and preview callback to an activity-scoped view model and inflates
 * the layout; loadData then waits for the root view to attach and wires the pager, tabs, search
 * and observers before asking for a refresh. The observer on material items feeds the inner
 * adapter through DiffUtil and picks the start page, but only once dataLoaded is true. The adapter
 * creates one grid fragment per category and keeps a pool of detached views by key, which is
 * emptied when the root view detaches.
 */
package com.mimenix.gallery.ui

import java.util.LinkedList
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnAttach
import androidx.core.view.doOnDetach
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.mimenix.config.isLibSyncEnabled
import com.mimenix.config.isLibTrace
import com.mimenix.core.utils.getString
import com.mimenix.effectplatform.grayword.GrayWordViewModel
import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.GalleryInit
import com.mimenix.gallery.MediaSelector
import com.mimenix.gallery.R
import com.mimenix.gallery.local.MediaData
import com.mimenix.gallery.materiallib.UIMaterialItem
import com.mimenix.gallery.materiallib.viewmodel.MaterialLayoutViewModel
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.setVisible
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.infrastructure.vm.ViewModelFactoryOwner
import com.mimenix.infrastructure.vm.activityFactoryViewModel
import com.mimenix.kv.KvStorage
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.theme.text.autoFitTypeface
import com.mimenix.ui.IFragmentManagerProvider
import com.mimenix.ui.util.onClick

/**
 * The owner must be a Fragment or an AppCompatActivity; any other owner fails with a
 * ClassCastException when a view model, fragment manager or the adapter is resolved.
 */
class MaterialLayoutV2(@JvmField val lifecycleOwner: LifecycleOwner,
                       val parent: ViewGroup,
                       val searchContainer: FrameLayout,
                       internal val params: GalleryParams,
                       private val selector: MediaSelector<GalleryData>,
                       private val preview: (UIMaterialItem, List<UIMaterialItem>) -> Unit
) {


    companion object {}

    /**
     * Set only by createView; while it is null, loadData registers nothing and dataLoaded stays
     * false, so a later call can still run.
     */
    private var rootView: View? = null

    // 标记Data加载完成，Ui可见
    @Volatile
    internal var dataLoaded = false
    // The material pager's scroll state, as its page callback last reported it.
    private var pageScrollState = ViewPager2.SCROLL_STATE_IDLE
    /**
     * Null until the attach block in loadData looks up the switcher view.
     */
    internal var searchSwitcher: SearchTextSwitcher? = null


    /**
     * The if expression runs during construction, so a Fragment owner must already be attached to
     * an activity. Every branch scopes the model to the hosting activity, so all users in that
     * activity share one instance, and viewModels only creates it on first read.
     */
    @get:JvmName("getMaterialViewModelValue")
    internal val materialViewModel: MaterialLayoutViewModel by if (lifecycleOwner is Fragment) {
        val activity = lifecycleOwner.requireActivity()
        if (activity is ViewModelFactoryOwner) {
            lifecycleOwner.activityFactoryViewModel<MaterialLayoutViewModel>()
        } else {
            activity.viewModels<MaterialLayoutViewModel>()
        }
    } else {
        (lifecycleOwner as AppCompatActivity).viewModels<MaterialLayoutViewModel>()
    }

    /**
     * Scoped to the hosting activity in the same way as materialViewModel.
     */
    @get:JvmName("getGrayWordViewModelValue")
    internal val grayWordViewModel: GrayWordViewModel by if (lifecycleOwner is Fragment) {
        val activity = lifecycleOwner.requireActivity()
        if (activity is ViewModelFactoryOwner) {
            lifecycleOwner.activityFactoryViewModel<GrayWordViewModel>()
        } else {
            activity.viewModels<GrayWordViewModel>()
        }
    } else {
        (lifecycleOwner as AppCompatActivity).viewModels<GrayWordViewModel>()
    }

    /**
     * Stores whether the commercial tips banner was dismissed, so it is not shown again.
     */
    var kvStorage = KvStorage(ModuleCommon.getApplication(), "PREF_COMMERCIAL_TIP_SP")

    /**
     * Built during construction, and its superclass constructor reads the owner's fragment manager
     * and lifecycle.
     */
    internal val tabAdapter: MaterialTabAdapter = MaterialTabAdapter()

    /**
     * The provider calls getFragmentManager on each request instead of caching a manager.
     */
    internal val searchFragment = SearchFragment.create().apply {
        setParentProvider(object : IFragmentManagerProvider {
            override fun provideFragmentManager(): FragmentManager {
                return this@MaterialLayoutV2.getFragmentManager()
            }
        })
        setKeyword(params.searchKeyword)
    }


    fun getLifecycleOwner(): LifecycleOwner = lifecycleOwner

    fun getParams(): GalleryParams = params

    fun getDataLoaded(): Boolean = dataLoaded

    fun getTabAdapter(): MaterialTabAdapter = tabAdapter


    fun getSearchFragment(): SearchFragment {
        return searchFragment
    }

    fun getSearchSwitcher(): SearchTextSwitcher? {
        return searchSwitcher
    }

    /**
     * get material view model
     */
    fun getMaterialViewModel(): MaterialLayoutViewModel {
        return materialViewModel
    }

    fun getGrayWordViewModel(): GrayWordViewModel {
        return grayWordViewModel
    }

    /**
     * 是否处于搜索态
     */
    fun isSearching(): Boolean {
        return searchFragment.handleBackPressed()
    }

    fun getFragmentManager(): FragmentManager {
        // A Fragment owner gets its child manager, so the pager's pages are nested under that
        // fragment.
        return if (lifecycleOwner is Fragment) lifecycleOwner.childFragmentManager else (lifecycleOwner as AppCompatActivity).supportFragmentManager
    }

    fun notifyRefresh() {
        // A new Any is posted on each call, so every refresh is a distinct value; postValue may be
        // called off the main thread, and observers receive it later on the main thread.
        materialViewModel.getFilterLiveData().postValue(Any())
    }

    /**
     * Must run before loadData, which works on the view stored here. The view is inflated without
     * attaching it, so the caller adds it to parent.
     */
    fun createView(): View {
        materialViewModel.setMediaSelector(selector)
        materialViewModel.setGalleryParams(params)
        materialViewModel.setItemCallback(preview)
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_material_gallery_v2, parent, false)
        // Clearing the adapter's pool on detach means pooled page views are not held once the
        // panel leaves the window.
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewDetachedFromWindow(v: View) {
                tabAdapter.clearCache()
            }

            override fun onViewAttachedToWindow(v: View) {

            }
        })
        if (PerformanceManagerHelper.isSysFlagSet()) {
            view.findViewById<View>(R.id.materialResultProgress).visibility = View.GONE
        }
        rootView = view
        return view
    }

    /**
     * dataLoaded becomes true only at the end of the attach block, so the guard stops repeat calls
     * only after that block has run.
     */
    @Synchronized
    fun loadData() {
        if (dataLoaded) return
        materialViewModel.reporter.setCommonParams("material_repository", "edit")

        materialViewModel.loadReporter.initPanel("material-lib", "edit", true)

        // doOnDetach runs its action at once if the view is not attached; otherwise it runs once,
        // on the next detach.
        rootView?.doOnDetach {
            materialViewModel.refreshMaterialLayout()
        }


        // doOnAttach runs at once if the view is already attached; otherwise it runs once, on the
        // next attach.
        rootView?.doOnAttach { view ->
            val viewPager = view.findViewById<ViewPager2>(R.id.viewPager)
            val tab = view.findViewById<TabLayout>(R.id.tabLayout)
            val cLoading = view.findViewById<View>(R.id.materialResultProgress)
            tryShowCommercialTips(view)
            // Keeps one page on each side of the current page alive.
            viewPager?.offscreenPageLimit = 1
            viewPager?.adapter = tabAdapter
            // The stored state is what the lambda passed to each grid fragment in createFragment
            // returns.
            viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    pageScrollState = state
                }
            })
            // Titles come from the view model's current list by position; a missing entry or a
            // null name leaves the tab without text.
            TabLayoutMediator(tab, viewPager) { tabItem, position ->
                tabItem.text = materialViewModel.getMaterialItems().value?.getOrNull(position)?.name
            }.attach()
            tab.autoFitTypeface()
            tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
            // 设置Search中的输入
            setSearchSwitcher(view.findViewById(R.id.layout_search_switch))

            // 是否可搜索
            getSearchSwitcher()?.setVisible(getParams().searchEnabled)

            // 点击搜索
            getSearchSwitcher()?.onClick {
                // Both a click and the search listener only show searchContainer; nothing in this
                // class hides it again.
                searchContainer.visible()
            }
            getSearchSwitcher()?.setOnSearchListener {
                searchContainer.visible()
            }

            // Any value the observer receives while it is being registered is dropped by its
            // dataLoaded guard, because the flag is still false here; pages fill from later
            // values.
            initObservers(view)

            // Retry shows the spinner again and asks for another refresh; the items observer hides
            // it when data arrives.
            view.findViewById<View>(R.id.errorLayout).setOnClickListener {
                cLoading.visible()
                materialViewModel.refreshMaterialLayout()
            }
            materialViewModel.refreshMaterialLayout()
            cLoading.visible()
            // Set last, so the items observer handles only the results of the refresh started
            // above.
            dataLoaded = true
        }
    }


    fun setSearchSwitcher(switcher: SearchTextSwitcher?) {
        searchSwitcher = switcher
    }

    fun setDataLoaded(loaded: Boolean) {
        dataLoaded = loaded
    }

    fun findMediaItem(data: MediaData): UIMaterialItem? = materialViewModel.findBrandItem(data)

    fun findMediaItemFallback(data: MediaData): UIMaterialItem? = materialViewModel.findEnterpriseItem(data)

    fun findItemByPath(path: String): UIMaterialItem? = materialViewModel.findItemByPath(path)


    fun findItemByFilePath(path: String): UIMaterialItem? = materialViewModel.findCollectedItemByPath(path)


    /**
     * Does nothing unless library sync is enabled. The text is one of two strings, chosen by
     * isLibTrace, and the banner is made visible only until the icon tap stores the flag.
     */
    fun tryShowCommercialTips(view: View) {
        if (isLibSyncEnabled()) {
            val cLTips = view.findViewById<ConstraintLayout>(R.id.commercial_tips_guide)
            val ivTips = view.findViewById<ImageView>(R.id.tips_icon)
            val tvCommercialTips = view.findViewById<TextView>(R.id.tv_commercial_tips)
            tvCommercialTips.text = if (isLibTrace()) getString(R.string.Edit_MusicList_ReferenceDisclaimer) else getString(R.string.Edit_MusicList_VideoRightsReminder)
            if (!kvStorage.getBoolean2("commercial_tips_guide_show", false)) {
                cLTips.visible()
                ivTips.onClick {
                    cLTips.gone()
                    kvStorage.putBoolean("commercial_tips_guide_show", true)
                }
            }
        }
    }

    fun initObservers(view: View) {

        with(view) {
            // MaterialLayout View-Logic
            bindMaterialLayout(view)


            materialViewModel.getMaterialItems().observe(lifecycleOwner, Observer { list ->
                if (!getDataLoaded()) return@Observer
                // An empty list shows the error layout, a non-empty one hides it, and the spinner
                // is hidden in both cases.
                findViewById<View>(R.id.errorLayout).setVisible(list.isEmpty())
                findViewById<View>(R.id.materialResultProgress).gone()
                getTabAdapter().updateTabs(list)
                val viewPager = findViewById<ViewPager2>(R.id.viewPager)
                // "99999" is the same id that createFragment maps to effect_collection; index 1
                // reaches a page only through the first fragment the adapter creates.
                if (GalleryInit.getConfig().defaultCategoryId == "99999" && !GalleryInit.getConfig().isEnabled) {
                    getTabAdapter().setSelectedIndex(1)
                }
                // 初始化Tab
                if (getParams().smartMatchParam?.enabled != true) {
                    // indexOfCategory returns -1 when the id is absent, and ViewPager2 clamps that
                    // to the first page. The jump is skipped when smart matching is enabled.
                    viewPager.setCurrentItem(getTabAdapter().indexOfCategory(GalleryInit.getConfig().defaultCategoryId), false)
                }
            })
        }
    }

    /**
     * Each DefaultMaterialGridFragment is given this adapter as its IViewCreator, so the fragments
     * share the view pool kept here.
     */
    inner class MaterialTabAdapter
        : FragmentStateAdapter(getFragmentManager(), getLifecycleOwner().lifecycle), IViewCreator {

        // Passed to each new fragment as pageState. createFragment resets it to 0 before every
        // fragment except the first, so a value set later is overwritten before use.
        private var selectedIndex = 0
        // Maps a key to a FIFO queue of views that have been detached from their parents.
        private val viewCache = HashMap<String, LinkedList<View>>()
        private var tabData: MutableList<UIMaterialItem> = ArrayList()
        private var firstLoad = true

        fun clearCache() {
            viewCache.clear()
        }

        override fun getItemCount(): Int {
            return tabData.size
        }

        fun setSelectedIndex(index: Int) {
            selectedIndex = index
        }

        // Takes the oldest pooled view for the key, or returns null when the queue is empty or
        // missing. The view leaves the pool until setView returns it.
        override fun getView2(key: String): View? {
            val list = viewCache[key]
            if (list.isNullOrEmpty()) {
                return null
            }
            return list.removeFirst()
        }

        // indexOfFirst already gives -1 for a missing id, so the result equals idx. With ids
        // ["1","99999"], "99999" gives 1 and "5" gives -1.
        fun indexOfCategory(categoryId: String): Int {
            val idx = tabData.indexOfFirst {
                it.id == categoryId
            }
            val validIndex = if (tabData.none { it.id == categoryId }) -1 else idx
            return validIndex
        }

        // The diff is computed against the old list before tabData is replaced, and the list is
        // replaced before dispatching, so the adapter's callbacks see the new count.
        fun updateTabs(newTabs: List<UIMaterialItem>) {
            with(DiffUtil.calculateDiff(TabDiffCallback(tabData, newTabs))) {
                tabData.clear()
                tabData.addAll(newTabs)
                dispatchUpdatesTo(this@MaterialTabAdapter)
            }
        }

        // Ids "99997", "99998" and "99999" map to fixed type strings, and any other id gets "".
        // The brand group is whatever value the live data holds right now, which may be null.
        override fun createFragment(i: Int): Fragment {
            if (firstLoad) {
                firstLoad = false
            } else {
                selectedIndex = 0
            }
            val fragment = BaseMaterialGridFragment.create(when (tabData[i].id) {
                "99997" -> {
                    "effect_similar"
                }
                "99998" -> {
                    "effect_brand"
                }
                "99999" -> {
                    "effect_collection"
                }
                else -> {
                    ""
                }
            }, tabData[i].id, tabData[i].name ?: "", tabData[i].categoryKey, tabData[i].labelItemDataList, pageState = selectedIndex, initialPosition = i, groupList = materialViewModel.brandGroupLiveData.value)
            // Only DefaultMaterialGridFragment instances get the creator and the pager. With a
            // Fragment owner whose view is not yet created, the pager passed is null. The lambda
            // triggers a refresh and returns the latest scroll state.
            if (fragment is DefaultMaterialGridFragment) fragment.bindViewCreator(this, if (lifecycleOwner is Fragment) lifecycleOwner.view?.findViewById<ViewPager2>(R.id.viewPager)
                    else (lifecycleOwner as Activity).findViewById<ViewPager2>(R.id.viewPager)) {
                notifyRefresh()
                pageScrollState
            }
            return fragment
        }

        // The view is removed from its current parent first, because a view that still has a
        // parent cannot be added to another. It is then appended to the key's queue, which is
        // created on first use.
        override fun setView(key: String, view: View) {
            val p = view.parent;
            if (p is ViewGroup) {
                p.removeView(view);
            }
            viewCache[key]?.add(view) ?: LinkedList<View>().let {
                viewCache[key] = it
                it.add(view)
            }
        }

    }

}
