/*
 * Shows the enterprise edition's favourited-materials grid, with a login prompt, loading, empty
 * and retry states, paging, and clean-up of materials that have gone offline. When the view is
 * created and required data is present, the login state decides whether to fetch at once or show
 * the login view; listeners and state observers are bound in both cases. Results from the view
 * model drive which status views are visible and what the grid adapter shows. Favourite and
 * unfavourite events arrive through EventBus and edit the shown list in place. Offline items are
 * kept until the fragment is resumed, then sent for clearing.
 */
package com.mimenix.gallery.ui.enterprise

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.mimenix.core.utils.getFormattedString
import com.mimenix.effectplatform.repository.RepoResult
import com.mimenix.gallery.GalleryInjectModule
import com.mimenix.gallery.R
import com.mimenix.gallery.materiallib.UIMaterialItem
import com.mimenix.gallery.ui.weiget.BaseMaterialRecyclerView
import com.mimenix.gallery.utils.EnterpriseItemConvertUtils
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.setVisible
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.log.BLog
import com.mimenix.theme.text.VegaTextView
import com.mimenix.ui.util.clickWithTrigger
import com.mimenix.ui.widget.CollectionLoginView
import com.mimenix.util.showToast
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * <p>企业版收藏grid</p>
 */
class EnterpriseCollectionGridFragment : BaseEnterpriseMaterialGridFragment() {

    /**
     * Views found by findCachedViewById, keyed by id; cleared in onDestroyView so views from a
     * destroyed hierarchy are never handed back.
     */
    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    /**
     * Registered with the login service in initLogin2 and removed in onDestroy; it overrides no
     * members of the interface.
     */
    private var accountUpdateListener = object : GalleryInjectModule.AccountUpdateListener {}

    /**
     * Offline items from the latest successful load that are still waiting to be cleared, because
     * submitExpireItems only acts while the fragment is resumed.
     */
    private var expireItems = mutableListOf<EnterpriseExpireItemProxy>()

    override fun onResume() {
        super.onResume()
        // Sends any items that arrived while the fragment was not resumed.
        submitExpireItems(expireItems)
    }

    override fun onDestroy() {
        super.onDestroy()
        BLog.debug("EnterpriseCollectionGridFragment", "GalleryInjectModule before onDestroy()-removeAccountListener")
        // Removed in onDestroy rather than onDestroyView, so the listener lasts for the fragment's
        // whole life, not just the view's.
        GalleryInjectModule.loginService?.removeAccountListener(accountUpdateListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
        // Unregisters only when registered; any exception from EventBus here is ignored.
        try {
            EventBus.getDefault()
                .takeIf {
                    it.isRegistered(this)
                }?.unregister(this)
        } catch (e: Throwable) {
            // 注销失败时忽略
        }
    }

    private fun observeSearchKeyword() {
        // A null login service yields null here, which falls to the else branch, so the login
        // prompt is shown as if logged out.
        val isLogin = GalleryInjectModule.loginService?.isLoggedIn()
        BLog.debug("EnterpriseCollectionGridFragment", "GalleryInjectModule isLogin after = $isLogin")
        when (isLogin) {
            true -> {
                (findCachedViewById(R.id.tikTokLogin_enterprise) as CollectionLoginView?)?.gone()
                materialViewModel.fetchMaterials()
            }
            else -> initLogin2()
        }
        // Runs for both logged-in and logged-out users, so retry, paging and state observers are
        // always wired.
        bindListeners()
        observeStates()
    }

    private fun initLogin2() {
        (findCachedViewById(R.id.tikTokLogin_enterprise) as CollectionLoginView?)?.setOnLoginClick {
            BLog.debug(
                "EnterpriseCollectionGridFragment",
                "GalleryInjectModule before collectionMaterialGridFragmentOpenAccount，it=$it"
            )
            // The cast inside the click handler is non-null, since the click can only come from
            // that view.
            GalleryInjectModule.loginService?.launchLoginPage(
                (findCachedViewById(R.id.tikTokLogin_enterprise) as CollectionLoginView).context,
                it
            )
        }
        (findCachedViewById(R.id.tikTokLogin_enterprise) as CollectionLoginView?)?.setTips(getString(R.string.text_pro_login_tips))
        BLog.debug("EnterpriseCollectionGridFragment", "GalleryInjectModule before initLogin()-addAccountUpdateListener")
        GalleryInjectModule.loginService?.addAccountListener(accountUpdateListener)
        (findCachedViewById(R.id.tikTokLogin_enterprise) as CollectionLoginView?)?.visible()
    }

    private fun bindListeners() {

        (findCachedViewById(R.id.enterprisecollection_grid_retry) as VegaTextView?)?.clickWithTrigger {
            materialViewModel.fetchMaterials()
        }
        footerAdapter.setRetryListener {
            materialViewModel.fetchMaterials(isLoadMore = true)
        }
        (findCachedViewById(R.id.material_list_enterprise) as BaseMaterialRecyclerView).addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Loads more only on downward scrolls, with a non-empty list and hasMore true.
                    // It fires when the last visible position reaches the final index: with 20
                    // items, position 19 triggers a fetch.
                    if (dy > 0) {
                        if (gridAdapter.isListEmpty()) {
                            return
                        }
                        val searchStates =
                            materialViewModel.enterpriseRecentState.getValueFor(materialViewModel.categoryId)
                        if (searchStates?.hasMore == true) {
                            if (gridLayoutManager?.let { it.findLastVisibleItemPosition() >= gridAdapter.itemCount - 1 } == true) {
                                materialViewModel.fetchMaterials(isLoadMore = true)
                            }
                        }
                    }
                }
            }
        )
    }

    private fun observeStates() {
        // Observes results of clearing favourites. Loading shows the clearing view, and success
        // hides it and toasts the cleared count.
        materialViewModel.clearStates.observeFor(viewLifecycleOwner, materialViewModel.categoryId) { state ->
            when (state.result) {
                RepoResult.LOADING -> {
                    (findCachedViewById(R.id.ll_enterprise_clear_item) as VegaTextView).visible()

                }
                RepoResult.SUCCEED -> {
                    (findCachedViewById(R.id.ll_enterprise_clear_item) as VegaTextView).gone()
                    showToast(getFormattedString(R.string.text_tips_clear_fav_material, state.clearSize))
                }
                RepoResult.FAILED -> {
                    (findCachedViewById(R.id.ll_enterprise_clear_item) as VegaTextView).gone()
                }
                else -> {}
            }
        }
        // Every status view is hidden first, so each branch below only has to show what its case
        // needs.
        materialViewModel.enterpriseRecentState.observeFor(viewLifecycleOwner, materialViewModel.categoryId) { state ->
            (findCachedViewById(R.id.iv_enterprise_empty) as ImageView?)?.gone()
            (findCachedViewById(R.id.enterprisecollection_grid_retry) as VegaTextView?)?.gone()
            (findCachedViewById(R.id.tv_no_collected_videos_enterprise) as VegaTextView?)?.gone()
            (findCachedViewById(R.id.enterprisecollection_grid_loading) as LottieAnimationView?)?.gone()
            (findCachedViewById(R.id.enterprisecollection_grid_empty_tips_1) as VegaTextView?)?.gone()
            when (state.result) {
                RepoResult.LOADING -> {
                    // A load-more keeps the list visible and reports through the footer. A first
                    // load hides the list behind the loading animation.
                    if (state.isLoadMore) {
                        (findCachedViewById(R.id.material_list_enterprise) as BaseMaterialRecyclerView?)?.visible()
                        footerAdapter.setState(1)
                    } else {
                        (findCachedViewById(R.id.material_list_enterprise) as BaseMaterialRecyclerView?)?.gone()
                        (findCachedViewById(R.id.enterprisecollection_grid_loading) as LottieAnimationView?)?.visible()
                    }
                }
                RepoResult.SUCCEED -> {
                    footerAdapter.setState(0)
                    // Only a first-page result scrolls back to the top; appended pages keep the
                    // user's position.
                    if (!state.isLoadMore) {
                        (findCachedViewById(R.id.material_list_enterprise) as BaseMaterialRecyclerView).scrollToPosition(
                            0
                        )
                    }
                    // 收集已下架的素材，页面可见时请求清理
                    state.effects?.filter { it.isOffline }?.map {
                        EnterpriseExpireItemProxy(id = it.commonAttr.id, effectType = it.commonAttr.effectType)
                    }?.let {
                        // Offline items replace the pending list. A null effects list leaves it
                        // unchanged.
                        expireItems.clear()
                        expireItems.addAll(it)
                        submitExpireItems(it)
                    }
                    val effects = state.effects?.filter { it.isNotOffline }
                    // Only online effects are shown. A null or empty result, or one with only
                    // offline items, shows the empty state.
                    if (effects.isNullOrEmpty()) {
                        (findCachedViewById(R.id.iv_enterprise_empty) as ImageView?)?.visible()
                        (findCachedViewById(R.id.tv_no_collected_videos_enterprise) as VegaTextView?)?.visible()
                        (findCachedViewById(R.id.material_list_enterprise) as BaseMaterialRecyclerView?)?.gone()
                    } else {
                        (findCachedViewById(R.id.material_list_enterprise) as BaseMaterialRecyclerView?)?.visible()
                        gridAdapter.submitItems(effects
                            .mapNotNull {
                                EnterpriseItemConvertUtils.convertEnterpriseEffectToUiItem(
                                    it,
                                    "enterprise_favorite",
                                    materialViewModel.categoryId
                                )
                            })
                    }

                }
                RepoResult.FAILED -> {
                    // A failed load-more only changes the footer. A failed first load swaps the
                    // list for the retry button.
                    when (state.isLoadMore) {
                        true -> {
                            footerAdapter.setState(2)
                        }
                        else -> {
                            (findCachedViewById(R.id.material_list_enterprise) as BaseMaterialRecyclerView?)?.gone()
                            (findCachedViewById(R.id.enterprisecollection_grid_retry) as VegaTextView?)?.visible()
                        }
                    }
                }
                else -> {}
            }

        }
    }

    fun submitExpireItems(expireItems: List<EnterpriseExpireItemProxy>) {
        // Does nothing for an empty list or while not resumed, so a result that arrives in the
        // background is sent later from onResume.
        if (expireItems.isNotEmpty() && isResumed) {
            materialViewModel.clearExpireMaterials(expireItems = expireItems)
            // Replaced with a fresh empty list so the next onResume does not submit the same items
            // again.
            this.expireItems = mutableListOf()
        }
    }

    /**
     * Runs on the main thread, so the adapter and views can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEnterpriseFavoriteEvent(event: EnterpriseMaterialFavoriteEvent) {
        val data = mutableListOf<UIMaterialItem>()
        // Edits a copy of the adapter's items, then submits the copy.
        data.addAll(gridAdapter.items)
        if (event.isCancel) {
            // An unfavourite removes the first item whose id matches. If none matches, find
            // returns null and the list is unchanged.
            data.remove(data.find {
                it.id == event.item.effectId
            })
        } else {
            EnterpriseItemConvertUtils.convertEnterpriseEffectToUiItem(event.item, "enterprise_favorite", materialViewModel.categoryId)
                ?.also {
                    // A new favourite is placed at the top of the grid. If conversion returns
                    // null, nothing is added.
                    data.add(0, it)
                }
        }
        (findCachedViewById(R.id.iv_enterprise_empty) as ImageView?)?.setVisible(data.isEmpty())
        (findCachedViewById(R.id.tv_no_collected_videos_enterprise) as VegaTextView?)?.setVisible(
            data.isEmpty()
        )
        (findCachedViewById(R.id.material_list_enterprise) as BaseMaterialRecyclerView?)?.setVisible(
            data.isNotEmpty()
        )
        gridAdapter.submitItems(data)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without the required data, no fetch, listeners or observers are set up, but EventBus is
        // still registered.
        if (hasRequiredData()) {
            observeSearchKeyword()
        }
        // Checked first because EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    // 按 id 缓存已查找到的 View
    override fun findCachedViewById(id: Int): View? {
        val cached = viewCache[id]
        if (cached != null) {
            return cached
        }
        // Returns null when the fragment has no view or the id is not found; misses are not
        // cached, so a later call looks again.
        val found = view?.findViewById<View>(id) ?: return null
        viewCache[id] = found
        return found
    }

    companion object
}
