/*
 * Shows the user's collected visual-media effects in a paged grid, switching between a login
 * prompt, a loading animation, an error retry, an empty state and the list. Once the view exists
 * and the data is ready, checkLoginState either fetches the first page or calls the subclass's
 * showNotLogin. It then wires the listeners and observes the collected-list state. Every fetch
 * calls fetchCollectedEffects with VisualMedia and effectCategoryId, and loadMore tells a first
 * page from a next page. The observer reads isLoadMore to choose which views to change, and the
 * count live data tells the page when it is selected.
 */
package com.mimenix.gallery.ui

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.mimenix.effectplatform.artist.Constants
import com.mimenix.effectplatform.repository.RepoResult
import com.mimenix.gallery.GalleryInjectModule
import com.mimenix.gallery.R
import com.mimenix.gallery.materiallib.UIMaterialItem
import com.mimenix.gallery.ui.weiget.BaseMaterialRecyclerView
import com.mimenix.gallery.utils.ArtistEffectItemConvertUIMaterialUtils
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.setVisible
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.log.BLog
import com.mimenix.theme.text.VegaTextView
import com.mimenix.ui.util.DisplayUtils
import com.mimenix.ui.util.setOnThrottledClickListener
import com.mimenix.ui.widget.CollectionLoginView

abstract class BaseCollectionMaterialGridFragment : BaseMaterialGridFragment() {

    companion object {
        const val spanCount = 8
    }

    /**
     * Assigned once in init to an anonymous object that overrides nothing; onDestroy passes this
     * same instance to removeAccountListener.
     */
    val accountUpdateListener: GalleryInjectModule.AccountUpdateListener

    /**
     * Overrides the base's repository name with a fixed collection key.
     */
    override fun getRepositoryName(): String {
        return "material_repository_collection"
    }

    init {
        // 创建账号状态变化监听器
        accountUpdateListener = object : GalleryInjectModule.AccountUpdateListener {
        }
    }
    /**
     * Called from checkLoginState whenever the login check is not exactly true, including when
     * loginService is null; subclasses render the logged-out view.
     */
    abstract fun showNotLogin()

    override fun onDestroy() {
        super.onDestroy()
        BLog.debug(
            "CollectionMaterialGridFragment",
            "GalleryInjectModule before onDestroy()-removeAccountListener"
        )
        // With a null loginService the safe call skips removal.
        GalleryInjectModule.loginService?.removeAccountListener(accountUpdateListener)
    }
    private fun checkLoginState() {
        // Nullable Boolean: null when loginService is absent, which the == true test below treats
        // as logged out.
        val isLogin = GalleryInjectModule.loginService?.isLoggedIn()
        BLog.debug(
            "CollectionMaterialGridFragment",
            "GalleryInjectModule isLogin after = $isLogin"
        )
        if (isLogin == true) {
            // 已登录，隐藏登录视图并拉取数据
            view?.findViewById<CollectionLoginView>(R.id.llv_collection_not_login)?.gone()
            materialLayoutViewModel.fetchCollectedEffects(panel = null, type = Constants.EffectType.VisualMedia, loadMore = false, categoryId = effectCategoryId)
        } else {
            // 未登录，交由子类展示未登录状态
            showNotLogin()
        }
        // Runs in both branches, so the retry button, footer, paging and state observer are wired
        // even when logged out.
        setupListeners()
        observeEffectList()
    }

    /**
     * All three triggers call the same fetch with the same type and category; only the retry uses
     * loadMore = false, which restarts from the first page.
     */
    private fun setupListeners() {
        // 重试按钮点击事件
        view?.findViewById<VegaTextView>(R.id.vtv_error_retry)?.setOnThrottledClickListener {
            materialLayoutViewModel.fetchCollectedEffects(panel = null, type = Constants.EffectType.VisualMedia, loadMore = false, categoryId = effectCategoryId)
        }

        // 加载更多点击事件
        footerAdapter?.setOnFooterClick {
            materialLayoutViewModel.fetchCollectedEffects(panel = null, type = Constants.EffectType.VisualMedia, loadMore = true, categoryId = effectCategoryId)
        }

        // 添加滚动监听，实现加载更多功能
        requireView().findViewById<BaseMaterialRecyclerView>(R.id.materialList).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Skips upward scrolls and events with no vertical movement (dy == 0).
                if (dy <= 0) return // 只在向下滚动时触发

                val adapter = gridAdapter ?: return
                if (adapter.isListEmpty()) return

                // Without a stored VisualMedia state there is no hasMore flag to check, so paging
                // stops here.
                val state = materialLayoutViewModel.getCollectedEffectListState().getState(type = Constants.EffectType.VisualMedia)  ?: return
                if (!state.hasMore) return

                // Any manager that is not a LinearLayoutManager, or a subclass of it, turns off
                // scroll paging.
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                val totalItemCount = adapter.itemCount

                // 当最后一个可见项目到达列表末尾时，触发加载更多
                if (lastVisiblePosition >= totalItemCount - 1) {
                    materialLayoutViewModel.fetchCollectedEffects(panel = null, type = Constants.EffectType.VisualMedia, loadMore = true, categoryId = effectCategoryId)
                }
            }
        })
    }
    /**
     * Maps each RepoResult to view visibility and footer state: footer 1 while loading more, 2
     * when loading more fails, 0 after success.
     */
    private fun observeEffectList() {
        materialLayoutViewModel.getCollectedEffectListState().observe(
            lifecycleOwner = this,
            type = Constants.EffectType.VisualMedia,
            listener = Observer { state ->
                if (state == null) {
                    // A null state leaves the current UI unchanged.
                    return@Observer
                }

                when (state.result) {
                    RepoResult.LOADING -> {
                        // 更新UI为加载状态
                        view?.findViewById<VegaTextView>(R.id.vtv_error_retry)?.gone()
                        view?.findViewById<LinearLayout>(R.id.ll_empty_state)?.gone()

                        // For a next-page load the list stays visible with the footer marked
                        // loading; a first-page load shows the full-screen animation instead.
                        if (state.isLoadMore) {
                            // 如果是加载更多，显示列表和加载状态
                            view?.findViewById<BaseMaterialRecyclerView>(R.id.materialList)?.visible()
                            footerAdapter?.setFooterState(1)
                        } else {
                            // 否则显示加载动画
                            view?.findViewById<LottieAnimationView>(R.id.lav_effect_list_loading)?.visible()
                        }
                    }
                    RepoResult.FAILED -> {
                        // 更新UI为错误状态
                        view?.findViewById<LottieAnimationView>(R.id.lav_effect_list_loading)?.gone()
                        view?.findViewById<LinearLayout>(R.id.ll_empty_state)?.gone()

                        // A failed next page keeps the loaded items and flags only the footer; a
                        // failed first page shows the retry button instead of the list content.
                        if (state.isLoadMore) {
                            // 加载更多失败，只更新加载更多状态
                            view?.findViewById<BaseMaterialRecyclerView>(R.id.materialList)?.visible()
                            view?.findViewById<VegaTextView>(R.id.vtv_error_retry)?.gone()
                            footerAdapter?.setFooterState(2)
                        } else {
                            // 完全加载失败，显示重试按钮
                            view?.findViewById<VegaTextView>(R.id.vtv_error_retry)?.visible()
                        }
                        // Reported for both first-page and next-page failures.
                        onLoadStateChanged(1)
                    }
                    RepoResult.SUCCEED -> {
                        // 更新UI为成功状态
                        view?.findViewById<VegaTextView>(R.id.vtv_error_retry)?.gone()
                        view?.findViewById<LottieAnimationView>(R.id.lav_effect_list_loading)?.gone()
                        footerAdapter?.setFooterState(0) // 重置加载更多状态

                        // Only a fresh first-page result jumps back to the top, so appended pages
                        // keep the user's scroll position.
                        if (!state.isLoadMore) {
                            // requireView throws if the callback arrives while there is no view.
                            requireView().findViewById<BaseMaterialRecyclerView>(R.id.materialList).scrollToPosition(0)
                        }

                        // An empty result shows the empty layout and hides the list, whether or
                        // not it came from a load-more request.
                        if (state.effects.isEmpty()) {
                            view?.findViewById<LinearLayout>(R.id.ll_empty_state)?.visible()
                            view?.findViewById<BaseMaterialRecyclerView>(R.id.materialList)?.gone()
                        } else {
                            view?.findViewById<LinearLayout>(R.id.ll_empty_state)?.gone()
                            view?.findViewById<BaseMaterialRecyclerView>(R.id.materialList)?.visible()

                            // 更新适配器数据
                            gridAdapter?.let { adapter ->
                                val uiMaterialItems = ArrayList<UIMaterialItem>()
                                // Items the converter returns as null are dropped, so 10 effects
                                // with 2 that cannot be converted give the adapter 8 items.
                                for (artistItem in state.effects) {
                                    val uiItem = ArtistEffectItemConvertUIMaterialUtils.convertArtistEffectToUiItem(
                                        effect = artistItem,
                                        scene = "effect_collection"
                                    )
                                    if (uiItem != null) {
                                        uiMaterialItems.add(uiItem)
                                    }
                                }
                                // 应用到 Adapter 用于展示
                                adapter.submitList(uiMaterialItems)
                            }
                        }
                    }
                    else -> {}
                }
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 隐藏标签栏列表
        val labelTabList = view.findViewById<RecyclerView>(R.id.label_tab_recyclerview)
        // Hides the label tabs from the base layout, since this grid shows no labels.
        labelTabList.setVisible(false)

        // 初始化曝光监听
        exposeUtil.bind(materialList as RecyclerView, this)
        
        // 初始检查登录状态
        if (isDataReady) {
            // checkLoginState is reached from this class only when isDataReady is already true at
            // this point.
            checkLoginState()
        }
        gallerySplitViewModel.getPanelStateLiveData().observe(this.viewLifecycleOwner, androidx.lifecycle.Observer {
            // Panel state 1 gives the login view 50 dp of bottom padding, converted to rounded
            // pixels; any other value resets it to 0.
            if (it == 1) {
                requireView().findViewById<CollectionLoginView>(R.id.llv_collection_not_login).setContainerPaddingBottom(
                    DisplayUtils.dpToPxRounded(50))
            } else {
                requireView().findViewById<CollectionLoginView>(R.id.llv_collection_not_login).setContainerPaddingBottom(0)
            }
        })
        // Null when the fragment has no arguments; a Bundle without the key yields 0.
        val position = arguments?.getInt("position")
        materialLayoutViewModel.getCountLiveData()?.observe(viewLifecycleOwner) {
            // A matching count means this page is the one being shown; for example, with position
            // 2 only an emitted 2 runs the block.
            if (it == position) {
                materialLayoutViewModel.reporter.setCategoryId(effectCategoryId)
                materialLayoutViewModel.loadReporter.setCategoryId(effectCategoryId)
                val notLoginView = this.view?.findViewById<CollectionLoginView>(R.id.llv_collection_not_login)
                // While the login prompt is visible, the page reports load state 2 instead of
                // counting item exposure.
                if (notLoginView != null && notLoginView.visibility == View.VISIBLE) {
                    onLoadStateChanged(2)
                } else {
                    // 收藏面板可见时，延迟触发收藏曝光
                    materialList.postDelayed({
                        exposeUtil.handleCurrentVisibleItems()
                    }, 500L)
                }
            }
        }
    }
}
