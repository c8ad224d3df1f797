package com.mimenix.gallery.ui

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.lottie.LottieAnimationView
import com.mimenix.gallery.GalleryInjectModule
import com.mimenix.gallery.R
import com.mimenix.gallery.materiallib.CopyRightInfo
import com.mimenix.gallery.materiallib.UIMaterialItem
import com.mimenix.gallery.opt.biz.MediaCoverPreload
import com.mimenix.gallery.state.GalleryPage
import com.mimenix.gallery.state.GalleryUIStateViewModel
import com.mimenix.gallery.ui.cloud.CloudMaterialLayout
import com.mimenix.gallery.ui.local.PermissionMediaPickTips
import com.mimenix.gallery.ui.main.IGridGallery
import com.mimenix.gallery.ui.material.view.SearchMaterialLayout
import com.mimenix.gallery.utils.ArtistEffectItemConvertUIMaterialUtils
import com.mimenix.gallery.utils.EnterpriseItemConvertUtils
import com.mimenix.gallery.utils.GalleryLog
import com.mimenix.infrastructure.extensions.isVisible
import com.mimenix.infrastructure.extensions.setVisible
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.log.BLog
import kotlinx.coroutines.launch

/**
 * Base for grid galleries. It builds the local media page and handles collecting items and
 * selecting a cloud account.
 */
abstract class BaseGridGallery : IGridGallery {

    private var context: Context? = null
    private var lifecycleOwner: LifecycleOwner? = null
    private var isLoading = false

    private lateinit var bottomBar: LinearLayout

    lateinit var enterpriseService: GalleryInjectModule.EnterpriseService
    private var accountUpdateListener: GalleryInjectModule.AccountUpdateListener? = null

    private var loadingAnimation: LottieAnimationView? = null

    lateinit var headerLayout: HeaderLayout
    lateinit var rootLayout: ConstraintLayout
    private var fillingsLayout: FrameLayout? = null
    private var cloudMaterialLayout: CloudMaterialLayout? = null
    private var materialLayout: Any? = null
    private var searchLayout: SearchMaterialLayout? = null
    lateinit var bottomLayout: ConstraintLayout
    private var searchFrame: FrameLayout? = null

    private var categoryLayout: CategoryLayout? = null
    lateinit var category: CategoryLayout.Category
    lateinit var tabNames: List<String>
    private var viewModelLazy: Lazy<Any?>? = null
    private var onClosed: (() -> Unit)? = null

    private var hasSearchFrame = false

    /**
     * Children are added in order, so they stack top to bottom: category bar, fillings, permission
     * tips, bottom bar, then the grid or timeline.
     */
    open fun getLocalMediaView(parent: ViewGroup): View {
        with(parent.context) {
            return LinearLayout(this).also { it ->
                it.orientation = LinearLayout.VERTICAL
                getRecyclerView().itemAnimator = null
                setRecycleViewLayout()

                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                ).apply {
                    // The layout params are set before onGroupReady so the callback sees the
                    // MATCH_PARENT size.
                    it.layoutParams = this
                    onGroupReady(it)
                }

                // The category bar exists only when live photos are enabled. Otherwise
                // getCategoryLayout() has nothing to show or hide.
                if (getParams().isLivePhotoEnabled()) {
                    CategoryLayout(
                        parent, getParams(), getSelectedCategory()
                    ).also { layout -> categoryLayout = layout }.createView { index, category ->
                        MediaCoverPreload.setCategory(category)
                        // Assumes setRecycleViewLayout installed a GridLayoutManager. Any other
                        // layout manager makes this cast throw. The position is read before
                        // switching so it is stored for the category being left.
                        val curIndex = (getRecyclerView().layoutManager as GridLayoutManager)
                            .findFirstVisibleItemPosition()
                        setCategoryPageIndex(curIndex)
                        setSelectedCategory(category)
                        BaseGridGallery.onCategorySelected(category)

                        // Only the first registered Local page gets the new category. The state is
                        // pushed again only when that page was not already current. Nothing
                        // happens if there is no view model or no Local page.
                        GalleryUIStateViewModel.forContext(it.context)?.let { viewModel ->
                            val selectPage: (GalleryPage.Local) -> Unit = { page -> page.setCategory(category) }
                            selectPage.let { function ->
                                (viewModel.getCurrentState()
                                    ?.getRegisteredPages()
                                    ?.filterIsInstance<GalleryPage.Local>()
                                    ?.firstOrNull())?.let { page ->
                                        function.invoke(page)
                                        GalleryLog.logInfo("GalleryStateViewModel", "update select page: $page")
                                        val currentPage = viewModel.getCurrentState()?.getCurrentPage()
                                        if (currentPage != page) {
                                            viewModel.getCurrentState()?.setCurrentPage(page)
                                            viewModel.updateState(viewModel.getCurrentState())
                                        }
                                    }
                            }
                        }

                        // After a switch the list reloads and the count drops to 0. The report
                        // index is 1-based, so the first tab is reported as 1.
                        updateLocalMediaList(null, false)
                        reduceCount(0)
                        reportEvent(index + 1, category.reportName)
                    }.apply {
                        id = R.id.itemCategory
                        it.addView(this)
                    }
                }

                // An existing search frame is reused in place of a new frame. Both branches bind
                // the fillings so the album tip and category bar follow the same visibility flag.
                if (hasSearchFrame && searchFrame != null) {
                    fillingsLayout = searchFrame
                    fillingsLayout?.visible()
                    getParams().getViewFillings()?.bindLayout(fillingsLayout!!) { visible ->
                        setAlbumTipDisabled(visible)
                        getCategoryLayout()?.setVisibleState(visible)
                    }
                } else {
                    fillingsLayout = FrameLayout(this).apply {
                        id = R.id.fillingsLayout
                    }
                    it.addView(fillingsLayout, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                    getParams().getViewFillings()?.bindLayout(fillingsLayout!!) { visible ->
                        setAlbumTipDisabled(visible)
                        getCategoryLayout()?.setVisibleState(visible)
                    }
                }

                // create may return null, and then no tips view is added.
                PermissionMediaPickTips.create(
                    parent.context, PermissionMediaPickTips.UIConfig(mediaPickType = PermissionMediaPickTips.toMediaPickType(getParams()))
                )?.let { permissionMediaPickTips ->
                    permissionMediaPickTips.setOnRefreshListener { _ ->
                        GalleryLog.logInfo("BaseGridGallery", "refresh data from media pick")
                        // lifecycleScope cancels the reload if the owner is destroyed first.
                        getLifecycleOwner().lifecycleScope.launch {
                            updateLocalMediaList(null, false)
                        }
                    }
                    it.addView(permissionMediaPickTips, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                }

                // bottomBar is lateinit and must be set before this runs, or access throws.
                it.addView(bottomBar, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                bottomBar.gravity = Gravity.CENTER
                // A timeline scroll layout, when present, is used instead of the plain grid.
                it.addView(getTimeLineScrollLayout() ?: getRecyclerView(), ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            }
        }
    }

    /**
     * While the loading animation is visible, show and hide requests for the bottom bar are both
     * ignored.
     */
    fun setLoadingVisible(visible: Boolean) {
        val animation = loadingAnimation
        if (animation?.isVisible == true) {
            return
        }

        bottomBar.setVisible(visible)
    }

    fun collectItem(uiItem: UIMaterialItem, activity: Context, source: CopyRightInfo.Source = CopyRightInfo.Source.ARTIST) {
        val isLogin = GalleryInjectModule.getLoginService()?.isLoggedIn()
        BLog.debug("BaseGridGallery", "GalleryInjectModule isLogin after = ${isLogin}")
        // A missing login service gives null here, which takes the not-logged-in path. There the
        // ?. calls do nothing.
        if (isLogin == true) {
            // Sources other than ARTIST go through the enterprise collect call. A null
            // materialLayout skips the call, but a non-MaterialLayoutV2 value throws.
            if (source == CopyRightInfo.Source.ARTIST) {
                (materialLayout as MaterialLayoutV2?)?.getMaterialViewModel()
                    ?.toggleCollectEffect(ArtistEffectItemConvertUIMaterialUtils.toArtistEffectItem(uiItem))
            } else {
                (materialLayout as MaterialLayoutV2?)?.getMaterialViewModel()
                    ?.updateEnterpriseCollect(EnterpriseItemConvertUtils.toEnterpriseEffectItem(uiItem))
            }
        } else {
            val listener = createAccountListener(uiItem)

            BLog.debug("BaseGridGallery", "GalleryInjectModule before addAccountListener gridGalleryOpenAccount")
            // The listener is registered before login starts so that the result is not missed.
            GalleryInjectModule.getLoginService()?.addAccountListener(listener)
            GalleryInjectModule.getLoginService()?.launchLogin(activity)
        }
    }

    /**
     * The listener removes itself on success, failure or cancel. Each call replaces the stored
     * accountUpdateListener.
     */
    fun createAccountListener(uiItem: UIMaterialItem): GalleryInjectModule.AccountUpdateListener {
        val listener = object : GalleryInjectModule.AccountUpdateListener() {
            override fun onLoginSucceed() {
                GalleryInjectModule.getLoginService()?.removeAccountListener(this)
            }

            override fun onLoginFailed(error: Exception?) {
                GalleryInjectModule.getLoginService()?.removeAccountListener(this)
            }

            override fun onLoginCancel() {
                GalleryInjectModule.getLoginService()?.removeAccountListener(this)
            }
        }
        accountUpdateListener = listener

        return listener
    }

    fun setCloudSelection(sourceType: Int, accountId: Long, accountName: String) {
        cloudMaterialLayout?.loadData(accountId, accountName)
        // These values live in the companion, so every gallery instance shares the last selected
        // account.
        cloudAccountLabel = accountName
        cloudAccountId = accountId
    }

    companion object {
        @JvmField
        var sortComparator: ((String, String) -> Int)? = null
        @JvmField
        var countProvider: (() -> Int)? = null
        @JvmField
        var cloudAccountId = 0L
        /**
         * Reading this before the first setCloudSelection throws. Until then cloudAccountId stays
         * 0.
         */
        lateinit var cloudAccountLabel: String
    }

}
