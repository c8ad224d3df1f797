/*
 * Shows a paged grid of brand effect items for one selected group. It also keeps that grid in step
 * with the view model's per-group list state. The group list arrives from the view model's brand
 * group LiveData, or from a cloud group fetch run when GroupBrandChangeUtil emits. selectGroup and
 * selectLastGroup swap the single groupStateObserver onto the chosen group, and that observer
 * turns each LOADING, SUCCEED or FAILED state into visibility changes and adapter submissions.
 * cloudMode decides which state map, fetch call and item converter are used. The retry text,
 * footer and scroll-to-end each request more items, and an active enterprise service takes
 * precedence over the current group.
 */
package com.mimenix.gallery.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.mimenix.effectplatform.EffectInjectModule
import com.mimenix.effectplatform.brand.BrandEffectItem
import com.mimenix.gallery.GalleryInjectModule
import com.mimenix.gallery.R
import com.mimenix.gallery.brand.BrandVideoEffectRepository
import com.mimenix.gallery.brand.PageBrandEffectListState
import com.mimenix.gallery.cloud.GroupDataProxy
import com.mimenix.gallery.materiallib.BrandGroupInfo
import com.mimenix.gallery.materiallib.toBrandGroupInfo
import com.mimenix.gallery.ui.weiget.BaseMaterialRecyclerView
import com.mimenix.gallery.utils.ArtistEffectItemConvertUIMaterialUtils
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.postOnMainThread
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.log.BLog
import com.mimenix.theme.text.VegaTextView
import com.mimenix.ui.GroupNameSelectorLayout
import com.mimenix.ui.util.throttleClick
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class BrandMaterialGridOverseaFragment : BaseMaterialGridFragment() {
    /**
     * Renders one group's list state into the spinner, failure text, empty text, list visibility
     * and footer state. It is registered on only one group at a time, so observeGroup and
     * unobserveGroup must be given the same groupStateObserver instance.
     */
    private val groupStateObserver =
        Observer<PageBrandEffectListState> {
            if (it == null) return@Observer

            when (it.e()) {
                BrandVideoEffectRepository.Result.LOADING -> {
                    findCachedView(R.id.tv_materials_load_failed)?.gone()
                    findCachedView(R.id.tv_no_brand_videos)?.gone()
                    // When c() is true the list stays visible and only the footer changes.
                    // Otherwise the whole list is hidden while loading.
                    if (it.c()) {
                        // 加载下一页时，RecyclerView 显示 loading 状态
                        findCachedView(R.id.material_list)?.visible()
                        footerAdapter?.setFooterState(1)
                    } else {
                        findCachedView(R.id.material_list)?.gone()
                        // A pending flag set by the cloud group path is used up by the first
                        // LOADING state with c() false. That load then skips the spinner, and the
                        // flag is reset so later loads show it again.
                        if (isLoadPending()) {
                            setLoadPending(false)
                        } else {
                            findCachedView(R.id.lav_load_materials_progress)?.visible()
                        }
                    }
                }
                BrandVideoEffectRepository.Result.SUCCEED -> {
                    findCachedView(R.id.tv_materials_load_failed)?.gone()
                    findCachedView(R.id.lav_load_materials_progress)?.gone()
                    footerAdapter?.setFooterState(0)
                    // The list jumps to the top only when c() is false. States with c() true keep
                    // the current scroll position.
                    if (!it.c()) {
                        (findCachedView(R.id.material_list) as BaseMaterialRecyclerView).scrollToPosition(0)
                    }
                    if (it.f().isEmpty()) {
                        findCachedView(R.id.tv_no_brand_videos)?.visible()
                        findCachedView(R.id.material_list)?.gone()
                    } else {
                        findCachedView(R.id.tv_no_brand_videos)?.gone()
                        findCachedView(R.id.material_list)?.visible()
                    }
                    // it.a() is passed as the group id that showEffects hands to the item
                    // converter. An empty f() submits an empty list.
                    showEffects(it.f(), it.a())
                }
                BrandVideoEffectRepository.Result.FAILED -> {
                    findCachedView(R.id.lav_load_materials_progress)?.gone()
                    findCachedView(R.id.tv_no_brand_videos)?.gone()
                    // With c() true, the failure shows only through footer state 2 and the loaded
                    // items stay on screen. With c() false, the list is replaced by the failure
                    // text, which initListeners makes a retry button.
                    if (it.c()) {
                        // 加载下一页时，RecyclerView 显示 fail 状态
                        findCachedView(R.id.material_list)?.visible()
                        findCachedView(R.id.tv_materials_load_failed)?.gone()
                        footerAdapter?.setFooterState(2)
                    } else {
                        findCachedView(R.id.material_list)?.gone()
                        findCachedView(R.id.tv_materials_load_failed)?.visible()
                    }
                }
            }
        }

    /**
     * Groups that chooseGroup and selectGroup pick from. It is replaced both by the view model
     * LiveData and by the cloud fetch, and the later write wins.
     */
    var groupList: List<BrandGroupInfo>? = null

    /**
     * The group whose state is currently observed. Both select methods unobserve it before
     * replacing it, so only this group's state drives the grid.
     */
    var currentGroup: BrandGroupInfo? = null

    /**
     * Chooses brandSecondListState, fetchBrandPicMaterials and convertBrandLogoItem when true, and
     * brandListState, fetchBrandMaterials and convertBrandEffectToUiItem when false. It must not
     * differ between observeGroup and the matching unobserveGroup, since both pick the state map
     * from it.
     */
    var cloudMode = false

    /**
     * Set by the cloud group path before selectGroup, and read and reset by the LOADING branch of
     * groupStateObserver.
     */
    private var loadPending = false

    /**
     * View lookups keyed by resource id, filled lazily by findCachedView and emptied in
     * onDestroyView.
     */
    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    /**
     * When its isEnterpriseActive() returns true, retry and paging call
     * fetchEnterpriseBrandMaterials instead of the per-group fetches.
     */
    var enterpriseService = EffectInjectModule.enterpriseService

    private var cloudService = GalleryInjectModule.cloudService

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Each new group list re-runs group selection, but only while isDataReady() holds.
        materialLayoutViewModel.brandGroupLiveData.observe(viewLifecycleOwner) {
            groupList = it
            if (isDataReady()) {
                selectLastGroup()
            }
        }
        GroupBrandChangeUtil.brandLiveData.observe(viewLifecycleOwner) {
            // fetchCloudGroups runs on an IO dispatcher, so this handler does its work off the
            // main thread and hands its results back through postOnMainThread.
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    // If this conversion throws, the catch below logs it and no group is selected.
                    val groupId = it.toLong()
                    val cloudGroupList = fetchCloudGroups()
                    var selectGroupId = ""
                    if (cloudGroupList.isNotEmpty()) {
                        val groups = ArrayList<BrandGroupInfo>()
                        // Every cloud group is converted into the new list. Each item whose
                        // spaceId equals the emitted id overwrites the query text and
                        // selectGroupId, so with several matches the last one wins. If no item
                        // matches, selectGroupId keeps its initial value.
                        for (item in cloudGroupList) {
                            if (item.spaceId == groupId) {
                                materialLayoutViewModel.setQueryText(item.groupId)
                                selectGroupId = item.groupId
                            }
                            groups.add(item.toBrandGroupInfo())
                        }
                        // This runs on an IO coroutine, but the group list and pending flag are
                        // read on the main thread, and selectGroup changes views and registers
                        // observers, so these are posted to the main thread.
                        postOnMainThread(50) {
                            this@BrandMaterialGridOverseaFragment.groupList = groups
                            this@BrandMaterialGridOverseaFragment.setLoadPending(true)
                            this@BrandMaterialGridOverseaFragment.selectGroup(selectGroupId)
                        }
                    }
                } catch (e: Exception) {
                    BLog.e("Search.Material", "selectBrandGroupId error : $e")
                }
            }
        }

        // Listeners are attached once per view creation, and only when isDataReady() is true at
        // that point.
        if (isDataReady()) {
            initListeners()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // With no current group there is nothing to unobserve. Otherwise the observer is removed
        // from the map that cloudMode selects now.
        val currentId = currentGroup?.groupId ?: return
        unobserveGroup(currentId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the next view hierarchy never receives views cached from the destroyed one.
        viewCache.clear()
    }

    /**
     * Removes groupStateObserver from the per-group state map chosen by cloudMode, mirroring
     * observeGroup.
     */
    private fun unobserveGroup(groupId: String) {
        if (cloudMode) {
            materialLayoutViewModel.brandSecondListState.removeObserver(groupId, groupStateObserver)
        } else {
            materialLayoutViewModel.brandListState.removeObserver(groupId, groupStateObserver)
        }
    }

    /**
     * Registers groupStateObserver for one group id on the map chosen by cloudMode, tied to the
     * view lifecycle.
     */
    private fun observeGroup(groupId: String) {
        try {
            if (cloudMode) {
                materialLayoutViewModel.brandSecondListState.observe(viewLifecycleOwner, groupId, groupStateObserver)
            } else {
                materialLayoutViewModel.brandListState.observe(viewLifecycleOwner, groupId, groupStateObserver)
            }
        } catch (e: Exception) {
            // viewLifecycleOwner throws when the fragment has no view, and this logs that or any
            // error from observe. In that case the group has no observer.
            BLog.e("BrandMaterialOverseaFragment", e.toString())
        }
    }

    /**
     * Wires three ways to request items. The retry text and footer fetch with false and true as
     * the second argument, and the scroll listener fetches with true. Every path goes to the
     * enterprise fetch when enterprise is active, and otherwise to the current group. With no
     * current group the group paths do nothing.
     */
    private fun initListeners() {
        (findCachedView(R.id.tv_materials_load_failed) as VegaTextView?)?.throttleClick {
            if (enterpriseService?.isEnterpriseActive() == true) {
                materialLayoutViewModel.fetchEnterpriseBrandMaterials(enterpriseService?.getEnterpriseId(), false)
            } else {
                currentGroup?.let { brandInfo ->
                    if (cloudMode) {
                        materialLayoutViewModel.fetchBrandPicMaterials(brandInfo.groupId, false)
                    } else {
                        materialLayoutViewModel.fetchBrandMaterials(brandInfo.groupId, false)
                    }
                }
            }
        }
        footerAdapter?.setOnFooterClick {
            if (enterpriseService?.isEnterpriseActive() == true) {
                materialLayoutViewModel.fetchEnterpriseBrandMaterials(enterpriseService?.getEnterpriseId(), true)
            } else {
                currentGroup?.let { brandInfo ->
                    if (cloudMode) {
                        materialLayoutViewModel.fetchBrandPicMaterials(brandInfo.groupId, true)
                    } else {
                        materialLayoutViewModel.fetchBrandMaterials(brandInfo.groupId, true)
                    }
                }
            }
        }
        (findCachedView(R.id.material_list) as BaseMaterialRecyclerView).addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int
                ) {
                    super.onScrolled(recyclerView, dx, dy)
                    val adapter = gridAdapter
                    if (enterpriseService?.isEnterpriseActive() == true) {
                        // A page is requested only while scrolling down, with a non-empty adapter,
                        // a state whose b() is true, and the last visible position at the end. For
                        // example, with itemCount 24, last visible position 23 triggers a fetch
                        // and 22 does not. Each qualifying scroll event triggers the request
                        // again.
                        if (dy > 0 && adapter != null && !adapter.isListEmpty()) {
                            val state = materialLayoutViewModel.brandPageState.value
                            if (state != null && state.b() && gridLayoutManager?.let { it.findLastVisibleItemPosition() >= adapter.itemCount - 1 } == true) {
                                materialLayoutViewModel.fetchEnterpriseBrandMaterials(enterpriseService?.getEnterpriseId(), true)
                            }
                        }
                    } else {
                        // The group paths read the current group's own state from the map matching
                        // cloudMode, and stop early when no group is selected.
                        val currentId = currentGroup?.groupId ?: return
                        if (cloudMode) {
                            if (dy > 0 && adapter != null && !adapter.isListEmpty()) {
                                val state = materialLayoutViewModel.brandSecondListState.getValueFor(currentId)
                                if (state != null && state.b() && gridLayoutManager?.let { it.findLastVisibleItemPosition() >= adapter.itemCount - 1 } == true) {
                                    if (cloudMode) {
                                        materialLayoutViewModel.fetchBrandPicMaterials(currentId, true)
                                    } else {
                                        materialLayoutViewModel.fetchBrandMaterials(currentId, true)
                                    }
                                }
                            }
                        } else {
                            if (dy > 0 && adapter != null && !adapter.isListEmpty()) {
                                val state = materialLayoutViewModel.brandListState.getValueFor(currentId)
                                if (state != null && state.b() && gridLayoutManager?.let { it.findLastVisibleItemPosition() >= adapter.itemCount - 1 } == true) {
                                    if (cloudMode) {
                                        materialLayoutViewModel.fetchBrandPicMaterials(currentId, true)
                                    } else {
                                        materialLayoutViewModel.fetchBrandMaterials(currentId, true)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Runs on the IO coroutine from onViewCreated. It returns an empty list when the login service
     * reports logged out. A null login service does not count as logged out.
     */
    fun fetchCloudGroups(): List<GroupDataProxy> {
        val result = ArrayList<GroupDataProxy>()
        if (GalleryInjectModule.loginService?.isLoggedIn() == false) {
            BLog.d("jamie", "is not Login")
            return result
        }
        // A non-null response is written back to the cloud service with setGroupList and copied
        // into the result. A null response leaves the result empty.
        val response = cloudService?.groupList
        BLog.d("jamie", "fetchCloudGroupInfo:$response")
        response?.let {
            cloudService?.setGroupList(it)
            result.addAll(it)
        }
        return result
    }

    /**
     * Selects the group chosen by chooseGroup and starts a fresh first-page fetch for it. Unlike
     * selectGroup, it does not skip the work when the chosen group is already current.
     */
    fun selectLastGroup() {
        BLog.d("jamie", "groupList:$groupList")
        chooseGroup(groupList)?.let { lastInfo ->
            BLog.d("jamie", "lastInfo:$lastInfo")
            currentGroup?.let {
                unobserveGroup(it.groupId)
            }
            this.currentGroup = lastInfo
            observeGroup(lastInfo.groupId)
            // Only when the cloud service reports disabled is the adapter marked limited, with
            // dialogMode true exactly for the role "owner". Otherwise the adapter's flags are left
            // unchanged.
            if (cloudService?.isCloudEnabled() == false) {
                gridAdapter?.markBrandLimited()
                if (lastInfo.role == "owner") {
                    gridAdapter?.dialogMode = true
                } else {
                    gridAdapter?.dialogMode = false
                }
            }
            if (cloudMode) {
                materialLayoutViewModel.fetchBrandPicMaterials(lastInfo.groupId, false)
            } else {
                materialLayoutViewModel.fetchBrandMaterials(lastInfo.groupId, false)
            }
        }
    }

    fun setLoadPending(loadPending: Boolean) {
        this.loadPending = loadPending
    }

    /**
     * Picks a group and sets up the selector views, returning null and hiding the spinner for a
     * null or empty list.
     */
    private fun chooseGroup(groupList: List<BrandGroupInfo>?): BrandGroupInfo? {
        if (groupList.isNullOrEmpty()) {
            findCachedView(R.id.lav_load_materials_progress)?.gone()
            return null
        }
        val lastInfo: BrandGroupInfo
        // A single group needs no selector, so both selector views are hidden and that group is
        // used.
        if (groupList.size == 1) {
            findCachedView(R.id.multi_group_rv)?.gone()
            findCachedView(R.id.groupNameSelector)?.gone()
            lastInfo = groupList.last()
        } else {
            // Uses the index of the last group whose id equals the view model's query text, and
            // defaults to 0. For example, with groups A, B, C and query B, the index is 1.
            var lastIndex = 0
            groupList.forEach {
                val find = it.groupId == materialLayoutViewModel.getQueryText()
                if (find) {
                    lastIndex = groupList.indexOf(it)
                }
            }

            findCachedView(R.id.multi_group_rv)?.visible()
            findCachedView(R.id.groupNameSelector)?.visible()
            // The selector receives (groupId, name) pairs and opens at the chosen index. Its
            // selection callback routes into selectGroup.
            val groupNameList = ArrayList<Pair<String, String>>()
            groupList.forEach {
                groupNameList.add(Pair(it.groupId, it.name))
            }
            (findCachedView(R.id.groupNameSelector) as GroupNameSelectorLayout?)?.throttleClick {
                (findCachedView(R.id.groupNameSelector) as GroupNameSelectorLayout?)?.togglePopupWindow()
            }
            (findCachedView(R.id.groupNameSelector) as GroupNameSelectorLayout?)?.setGroupNameList(
                groupNameList,
                lastIndex,
                isInit = false
            )
            (findCachedView(R.id.groupNameSelector) as GroupNameSelectorLayout?)?.onGroupSelectCallback = { groupId, _ ->
                selectGroup(groupId)
            }
            lastInfo = groupList[lastIndex]
        }
        return lastInfo
    }

    /**
     * Switches the grid to one group. It returns early when there is no list, when the id is
     * already current, or when no group has that id. It clears the screen and swaps the observer,
     * then either reuses the cached state or fetches the first page.
     */
    fun selectGroup(groupId: String) {
        val groupList = groupList ?: return
        if (groupId == currentGroup?.groupId) return
        val groupInfo = groupList.find {
            it.groupId == groupId
        } ?: return
        currentGroup?.let {
            unobserveGroup(it.groupId)
        }
        this.currentGroup = groupInfo
        observeGroup(groupId)
        materialLayoutViewModel.setQueryText(groupId)
        findCachedView(R.id.tv_materials_load_failed)?.gone()
        findCachedView(R.id.lav_load_materials_progress)?.gone()
        findCachedView(R.id.tv_no_brand_videos)?.gone()
        findCachedView(R.id.material_list)?.gone()
        footerAdapter?.setFooterState(0)

        // Empties the adapter so items from the previous group are not shown while the new one
        // loads.
        showEffects(emptyList(), groupId)

        gridAdapter?.notifyDataSetChanged()
        (findCachedView(R.id.material_list) as BaseMaterialRecyclerView?)?.adapter?.notifyDataSetChanged()
        val state = if (cloudMode) {
            materialLayoutViewModel.brandSecondListState.getValueFor(groupId)
        } else {
            materialLayoutViewModel.brandListState.getValueFor(groupId)
        }
        // No cached state for this group means it was never fetched, so the first page is
        // requested and groupStateObserver renders the result.
        if (state == null) {
            if (cloudMode) {
                materialLayoutViewModel.fetchBrandPicMaterials(groupId, false)
            } else {
                materialLayoutViewModel.fetchBrandMaterials(groupId, false)
            }
        } else {
            // Cached items are shown at once. The list was hidden above, and the delayed
            // scrollToTop makes it visible again.
            if (state.f().isNotEmpty()) {
                showEffects(state.f(), groupId)

                // Scroll back to the top and show the list after a short delay
                try {
                    (findCachedView(R.id.material_list) as BaseMaterialRecyclerView).postDelayed({ scrollToTop() }, 150)
                } catch (e: Exception) {
                    // The non-null cast throws when the list view cannot be found, and this only
                    // logs it.
                    BLog.e("BrandMaterialOverseaFragment", e.toString())
                }
            } else if (state.b()) {
                // An empty cached state with b() true is fetched again from the first page.
                if (cloudMode) {
                    materialLayoutViewModel.fetchBrandPicMaterials(groupId, false)
                } else {
                    materialLayoutViewModel.fetchBrandMaterials(groupId, false)
                }
            } else {
                // An empty cached state with b() false shows the empty text without fetching.
                findCachedView(R.id.tv_no_brand_videos)?.visible()
                findCachedView(R.id.material_list)?.gone()

                showEffects(state.f(), groupId)
                (findCachedView(R.id.material_list) as BaseMaterialRecyclerView).scrollToPosition(0)
            }
        }
    }

    /**
     * Scrolls the list to its first item, then makes it visible.
     */
    private fun scrollToTop() {
        (findCachedView(R.id.material_list) as BaseMaterialRecyclerView).scrollToPosition(0)
        findCachedView(R.id.material_list)?.visible()
    }

    /**
     * Converts items with the cloudMode converter and submits them. mapNotNull drops items the
     * converter returns null for, so five items with two nulls submit three.
     */
    fun showEffects(
        list: List<BrandEffectItem>,
        groupId: String
    ) {
        // An empty list short-circuits to an empty submission without calling either converter.
        if (list.isEmpty()) {
            gridAdapter?.submitList(emptyList())
            return
        }
        if (cloudMode) {
            gridAdapter?.submitList(list.mapNotNull {
                ArtistEffectItemConvertUIMaterialUtils.convertBrandLogoItem(it, groupId)
            })
        } else {
            gridAdapter?.submitList(list.mapNotNull {
                ArtistEffectItemConvertUIMaterialUtils.convertBrandEffectToUiItem(it, groupId)
            })
        }
    }

    fun isLoadPending(): Boolean {
        return loadPending
    }

    override fun findCachedView(id: Int): View? {
        // The non-local return skips caching when there is no view or no match, so a later call
        // looks the view up again. Found views stay cached until onDestroyView.
        return viewCache.getOrPut(id) { view?.findViewById(id) ?: return null }
    }

    companion object {
        const val spanCount = 8
    }
}
