/*
 * Shows a paged grid of brand effect materials in one of two modes. When the enterprise service
 * reports active, the fragment observes one page state and fetches enterprise materials. Otherwise
 * it waits for the group list, picks a group, and observes that group's state by group id, moving
 * one shared observer whenever the group changes. Every state update goes through handleState,
 * which switches the loading, error and empty views and the footer, then calls showMaterials to
 * convert the items and submit them to the grid adapter. Views are found through a cache that is
 * emptied when the view hierarchy is destroyed.
 */
package com.mimenix.gallery.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.mimenix.effectplatform.EffectInjectModule
import com.mimenix.effectplatform.brand.BrandEffectItem
import com.mimenix.gallery.R
import com.mimenix.gallery.brand.BrandVideoEffectRepository
import com.mimenix.gallery.brand.PageBrandEffectListState
import com.mimenix.gallery.materiallib.BrandGroupInfo
import com.mimenix.gallery.ui.weiget.BaseMaterialRecyclerView
import com.mimenix.gallery.utils.ArtistEffectItemConvertUIMaterialUtils
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.log.BLog
import com.mimenix.ui.GroupNameSelectorLayout
import com.mimenix.ui.util.clickWithTrigger

class BrandMaterialGridFragment : BaseMaterialGridFragment() {

    companion object {}

    /**
     * Filled by the group LiveData observer in onViewCreated; null until the first emission, and
     * never set in enterprise mode.
     */
    private var groupList: List<BrandGroupInfo>? = null
    /**
     * The group whose per-group state stateObserver is registered on; every reassignment is
     * preceded by removing the observer from the old id so only one group feeds handleState.
     */
    private var currentGroup: BrandGroupInfo? = null

    private val enterpriseService = EffectInjectModule.enterpriseService

    /**
     * The per-group observer is registered with the fragment itself as owner in observeGroup, so
     * it is removed here rather than in onDestroyView.
     */
    override fun onDestroy() {
        super.onDestroy()
        currentGroup?.let {
            removeGroupObserver(it.groupId)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After the view is destroyed, cached entries would point at the old hierarchy; clearing
        // forces findCachedView to look them up again in the new view.
        viewCache.clear()
    }

    /**
     * One instance serves both brandPageState and every per-group state, so removeObserverFor can
     * find and detach exactly this object by identity.
     */
    private val stateObserver = object : Observer<PageBrandEffectListState> {
        override fun onChanged(value: PageBrandEffectListState) {
            handleState(value)
        }
    }

    private fun setupListeners() {
        // Retrying from the full-page error always requests the first page again (loadMore false
        // or isRefresh true), unlike the footer below which asks for the next page.
        findCachedView(R.id.tv_materials_load_failed)?.clickWithTrigger {
            if (enterpriseService?.isEnterpriseActive() == true) {
                materialLayoutViewModel.fetchEnterpriseBrandMaterials(enterpriseId = enterpriseService.getEnterpriseId(), loadMore = false)
            } else {
                currentGroup?.let { info ->
                    materialLayoutViewModel.fetchBrandMaterials(groupId = info.groupId, isRefresh = true)
                }
            }

        }

        footerAdapter?.setOnFooterClick {
            if (enterpriseService?.isEnterpriseActive() == true) {
                materialLayoutViewModel.fetchEnterpriseBrandMaterials(enterpriseId = enterpriseService.getEnterpriseId(), loadMore = true)
            } else {
                currentGroup?.let { info ->
                    materialLayoutViewModel.fetchBrandMaterials(groupId = info.groupId, isRefresh = false)
                }
            }

        }
        (findCachedView(R.id.material_list) as BaseMaterialRecyclerView)
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Infinite scroll: fetches the next page only on a downward scroll (dy > 0) with a
                // non-empty list whose state says more pages exist, once the last visible position
                // reaches the adapter's last item, e.g. itemCount 20 and last visible 19 triggers
                // a fetch, 18 does not.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val adapter = gridAdapter
                    if (enterpriseService?.isEnterpriseActive() == true) {
                        if (dy <= 0 || adapter == null ||
                            adapter.isListEmpty() || materialLayoutViewModel.brandPageState.value?.hasMore != true
                        ) {
                            return
                        }
                        val lastVisibleItemPosition = layoutManager?.findLastVisibleItemPosition() ?: return
                        if (lastVisibleItemPosition >= adapter.itemCount - 1) {
                            materialLayoutViewModel.fetchEnterpriseBrandMaterials(enterpriseId = enterpriseService.getEnterpriseId(), loadMore = true)
                        }
                    } else {
                        // Without a selected group there is no per-group state to check hasMore
                        // against.
                        if (this@BrandMaterialGridFragment.currentGroup == null) {
                            return
                        }

                        if (dy <= 0 || adapter == null ||
                            adapter.isListEmpty() || materialLayoutViewModel.brandListState.getValueFor(this@BrandMaterialGridFragment.currentGroup!!.groupId)?.hasMore != true
                        ) {
                            return
                        }
                        val lastVisibleItemPosition = layoutManager?.findLastVisibleItemPosition() ?: return
                        if (lastVisibleItemPosition >= adapter.itemCount - 1) {
                            materialLayoutViewModel.fetchBrandMaterials(currentGroup!!.groupId, isRefresh = false)
                        }
                    }
                }
            })
    }

    fun initObservers() {
        // Copied into a local so the whole method works on one snapshot of the list.
        val groupList = groupList
        BLog.debug("casey", "groupList:$groupList")
        val smartGroup = this.chooseGroupInfo(groupList)
        if (smartGroup != null) {
            BLog.debug("casey", "lastInfo:$smartGroup")
            // The old group's observer is removed before currentGroup changes, because removal
            // needs the old id; skipping it would let the previous group's updates keep reaching
            // handleState.
            currentGroup?.let { removeGroupObserver(it.groupId) }
            currentGroup = smartGroup
            observeGroup(smartGroup.groupId)
            materialLayoutViewModel.fetchBrandMaterials(groupId = smartGroup.groupId, isRefresh = true)
        }
    }

    private fun observeGroup(groupId: String) {
        materialLayoutViewModel.brandListState.observeFor(this@BrandMaterialGridFragment, groupId, stateObserver)
    }

    private fun removeGroupObserver(groupId: String) {
        materialLayoutViewModel.brandListState.removeObserverFor(groupId, stateObserver)
    }

    private fun chooseGroupInfo(groups: List<BrandGroupInfo>?): BrandGroupInfo? {
        // With no groups nothing is observed or fetched; the progress view is hidden so the page
        // does not spin forever.
        if (groups.isNullOrEmpty()) {
            findCachedView(R.id.lav_load_materials_progress)?.gone()
            return null
        } else {
            // A single group needs no selector, so both selector containers are hidden and that
            // group is used directly.
            val info = if (groups.size == 1) {
                findCachedView(R.id.group_list_fl)?.gone()
                findCachedView(R.id.brand_group_layout)?.gone()
                groups.single()
            } else {
                // 默认选最后一个分组，若有与当前查询一致的分组则选中它
                var smartIndex = groups.lastIndex
                // The last group whose groupId equals the query text wins; e.g. groups A, B, C
                // with query "A" give index 0, while no match keeps index 2, the last group.
                groups.forEach {
                    if (it.groupId == materialLayoutViewModel.queryText) {
                        smartIndex = groups.indexOf(it)
                    }
                }
                findCachedView(R.id.group_list_fl)?.visible()
                findCachedView(R.id.brand_group_layout)?.visible()
                val pairList = mutableListOf<Pair<String, String>>()

                (groups).forEach {
                    pairList.add(it.groupId to it.name)
                }
                (findCachedView(R.id.brand_group_layout) as GroupNameSelectorLayout?)
                    ?.clickWithTrigger {
                        (findCachedView(R.id.brand_group_layout) as GroupNameSelectorLayout?)
                            ?.togglePopupWindow()
                    }
                (findCachedView(R.id.brand_group_layout) as GroupNameSelectorLayout?)?.setGroupNameList(pairList, smartIndex)
                (findCachedView(R.id.brand_group_layout) as GroupNameSelectorLayout?)?.setOnGroupSelectCallback { groupId, _ -> selectGroup(groupId) }
                // The returned group matches the index passed to the selector, so the highlighted
                // name and the observed group agree.
                groups[smartIndex]
            }
            return info
        }
    }

    fun selectGroup(groupId: String) {
        // Unknown ids and re-selecting the current group are ignored, which avoids resetting the
        // list for a no-op tap.
        if (groupList?.any { it.groupId == groupId } == true && groupId != currentGroup?.groupId) {
            val newInfo = (groupList as List<BrandGroupInfo>).firstOrNull { it.groupId == groupId } ?: return
            currentGroup?.let { removeGroupObserver(it.groupId) }
            currentGroup = newInfo
            observeGroup(newInfo.groupId)
            // Storing the id as the query text makes chooseGroupInfo preselect this group if the
            // group list is delivered again.
            materialLayoutViewModel.setQueryText(newInfo.groupId)
            findCachedView(R.id.tv_materials_load_failed)?.gone()
            findCachedView(R.id.lav_load_materials_progress)?.gone()
            findCachedView(R.id.tv_no_brand_videos)?.gone()
            findCachedView(R.id.material_list)?.gone()
            footerAdapter?.setFooterState(0)

            // Clears the previous group's items before the cached state of the new group is
            // examined.
            showMaterials(emptyList(), newInfo.groupId)
            // 强制刷新
            gridAdapter?.notifyDataSetChanged()
            (findCachedView(R.id.material_list) as BaseMaterialRecyclerView?)?.adapter?.notifyDataSetChanged()

            // A null state means this group was never fetched, so a fetch starts; cached items are
            // shown at once; an empty state with more pages fetches the next page; an empty final
            // state shows the no-videos text.
            val groupState = materialLayoutViewModel.brandListState.getValueFor(newInfo.groupId)
            if (groupState == null) {
                materialLayoutViewModel.fetchBrandMaterials(newInfo.groupId, false)
            } else {
                if (groupState.items.isNotEmpty()) {
                    showMaterials(groupState.items, newInfo.groupId)
                    // The list stays hidden from the reset above until the delayed scroll makes it
                    // visible, so the new items appear already at the top.
                    val fragment = this
                    (findCachedView(R.id.material_list) as BaseMaterialRecyclerView)
                        .postDelayed({
                            scrollListToTop(fragment)
                        }, 150L)
                } else if (groupState.hasMore) {
                    materialLayoutViewModel.fetchBrandMaterials(newInfo.groupId, false)
                } else {
                    findCachedView(R.id.tv_no_brand_videos)?.visible()
                    findCachedView(R.id.material_list)?.gone()
                    showMaterials(groupState.items, newInfo.groupId)
                    (findCachedView(R.id.material_list) as BaseMaterialRecyclerView).scrollToPosition(0)
                }
            }
        }
    }

    /**
     * Scrolls before making the list visible, so the old scroll position is never shown with the
     * new items.
     */
    private fun scrollListToTop(fragment: BrandMaterialGridFragment) {
        (fragment.findCachedView(R.id.material_list) as BaseMaterialRecyclerView).scrollToPosition(0)
        fragment.findCachedView(R.id.material_list)?.visible()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // isDataReady gates all setup; in enterprise mode nothing is observed or fetched when it
        // is false.
        if (enterpriseService?.isEnterpriseActive() == true) {
            if (isDataReady) {
                // 如果是企业文件夹，不获取分组信息
                findCachedView(R.id.brand_group_layout)?.gone()
                findCachedView(R.id.group_list_fl)?.gone()
                // Observed with the view's lifecycle, unlike per-group states, so this
                // registration ends with the view.
                materialLayoutViewModel.brandPageState.observe(viewLifecycleOwner, stateObserver)
                materialLayoutViewModel.fetchEnterpriseBrandMaterials(enterpriseId = enterpriseService.getEnterpriseId(), loadMore = false)
            }
        } else {
            materialLayoutViewModel.brandGroupLiveData.observe(viewLifecycleOwner) { groups ->
                this.groupList = groups
                // Groups are stored even when data is not ready, so a later initObservers call can
                // still use them.
                if (this.isDataReady) {
                    this.initObservers()
                }
            }
        }
        if (isDataReady) {
            setupListeners()
        }
    }

    /**
     * Holds only successful lookups; ids not found are not stored and are looked up again on the
     * next call.
     */
    private val viewCache = mutableMapOf<Int, View?>()

    private fun handleState(state: PageBrandEffectListState?) {
        if (state == null) return

        when (state.result) {
            BrandVideoEffectRepository.Result.LOADING -> {
                findCachedView(R.id.tv_materials_load_failed)?.gone()
                findCachedView(R.id.tv_no_brand_videos)?.gone()
                // A load-more keeps the current list on screen and only changes the footer state
                // to 1; a first load hides the list behind the progress view.
                if (state.isLoadMore) {
                    // 加载更多时：不隐藏列表，底部显示加载中
                    findCachedView(R.id.material_list)?.visible()
                    footerAdapter?.setFooterState(1)
                } else {
                    // 首次加载时：隐藏列表，显示 loading
                    findCachedView(R.id.material_list)?.gone()
                    findCachedView(R.id.lav_load_materials_progress)?.visible()
                }
            }

            BrandVideoEffectRepository.Result.FAILED -> {
                findCachedView(R.id.lav_load_materials_progress)?.gone()
                findCachedView(R.id.tv_no_brand_videos)?.gone()
                // A failed load-more keeps the loaded items and sets footer state 2, which the
                // footer click in setupListeners can retry; a failed first load shows the
                // full-page error whose click refetches page one.
                if (state.isLoadMore) {
                    // 加载更多失败时：列表不受影响，底部显示失败状态
                    findCachedView(R.id.material_list)?.visible()
                    findCachedView(R.id.tv_materials_load_failed)?.gone()
                    footerAdapter?.setFooterState(2)
                } else {
                    // 首次加载失败时：列表隐藏，显示错误提示
                    findCachedView(R.id.material_list)?.gone()
                    findCachedView(R.id.tv_materials_load_failed)?.visible()
                }
            }

            // Footer state is reset to 0 on every success, and only a refresh jumps back to the
            // top so a load-more keeps the user's position.
            BrandVideoEffectRepository.Result.SUCCEED -> {
                // 成功
                findCachedView(R.id.tv_materials_load_failed)?.gone()
                findCachedView(R.id.lav_load_materials_progress)?.gone()
                footerAdapter?.setFooterState(0)
                if (!state.isLoadMore) {
                    // 刷新时：回到顶部
                    (findCachedView(R.id.material_list) as BaseMaterialRecyclerView)
                        .scrollToPosition(0)
                }
                // 处理空列表
                if (state.items.isEmpty()) {
                    findCachedView(R.id.tv_no_brand_videos)?.visible()
                    findCachedView(R.id.material_list)?.gone()
                } else {
                    findCachedView(R.id.tv_no_brand_videos)?.gone()
                    findCachedView(R.id.material_list)?.visible()
                }

                // The state's own group id is used for conversion, not currentGroup, so enterprise
                // page states carry their id through too.
                showMaterials(state.items, state.groupId)
            }

            else -> Unit
        }
    }

    /**
     * Items that the converter maps to null are dropped, so the grid may show fewer entries than
     * items, e.g. 10 items with 2 unconvertible show 8.
     */
    fun showMaterials(items: List<BrandEffectItem>, effectGroupId: String) {
        if (items.isEmpty()) {
            gridAdapter?.submitList(emptyList())
        } else {
            gridAdapter?.submitList(
                items.mapNotNull {
                    ArtistEffectItemConvertUIMaterialUtils.convertBrandEffectToUiItem(
                        it,
                        effectGroupId
                    )
                }
            )
        }
    }

    /**
     * Returns null when the fragment has no view, both before the view is created and after it is
     * destroyed.
     */
    override fun findCachedView(id: Int): View? {
        val view: View? = this.viewCache[id]
        if (view == null) {
            val rootView: View? = this.getView()
            if (rootView != null) {
                val viewFindViewById: View? = rootView.findViewById(id)
                return if (viewFindViewById == null) {
                    viewFindViewById
                } else {
                    this.viewCache.put(id, viewFindViewById)
                    viewFindViewById
                }
            }
            return null
        }
        return view
    }
}
