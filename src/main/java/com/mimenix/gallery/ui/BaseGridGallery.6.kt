package com.mimenix.gallery.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.airbnb.lottie.LottieAnimationView
import com.bytedance.ultimate.UltimateInflater
import com.mimenix.core.ext.observeNonNull
import com.mimenix.gallery.GalleryData
import com.mimenix.gallery.GalleryInjectModule
import com.mimenix.gallery.R
import com.mimenix.gallery.export.GalleryManager
import com.mimenix.gallery.ui.main.IGridGallery
import com.mimenix.gallery.ui.material.view.SearchMaterialLayout
import com.mimenix.gallery.utils.GalleryReport
import com.mimenix.infrastructure.base.getString
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.visible
import com.mimenix.performance.setting.PerformanceProvider

abstract class BaseGridGallery(
    private val parentView: ViewGroup,
    private val lifecycleOwner: LifecycleOwner,
    private val galleryParams: GalleryParams
) : IGridGallery {

    open lateinit var rootLayout: ConstraintLayout
    open lateinit var contentLayout: ConstraintLayout

    lateinit var headerLayout: HeaderLayout
    private var loadingAnimation: LottieAnimationView? = null
    private var gridFrame: FrameLayout? = null
    private lateinit var searchInputLayout: SearchInputLayout
    var attachment: Any? = null
    private var footerFrame: FrameLayout? = null
    private var onSelectedDataChanged: ((List<GalleryData>) -> Unit)? = null

    var primarySearchLayout: SearchMaterialLayout? = null
        private set
    var secondarySearchLayout: SearchMaterialLayout? = null
        private set

    /**
     * Each read of this property inflates a new layout tree and rebinds every view field to it, so
     * reading it twice leaves the fields pointing at the second tree.
     */
    override val view: ConstraintLayout
        get() {
            var rootView = LayoutInflater.from(parentView.context)
                .inflate(
                    if (GalleryManager.isViewPager2Enabled()) R.layout.mv_gallery_layout else R.layout.mv_gallery_layout_vp1,
                    parentView,
                    false
                )?.apply {
                    // A null background color keeps the layout's own background; the same color is
                    // also applied to the content view below.
                    params.getBackgroundColor()?.let { setBackgroundColor(it) }
                } as ConstraintLayout

            // When the UltimateInflater switch is on, its result replaces the first inflation, and
            // every later lookup uses that tree.
            if (PerformanceProvider.getUltimateInflater2().isEnabled()) {
                rootView = UltimateInflater.inflate(
                    parentView.context,
                    if (GalleryManager.isViewPager2Enabled()) R.layout.mv_gallery_layout else R.layout.mv_gallery_layout_vp1,
                    parentView,
                    false
                ).apply {
                    params.getBackgroundColor()?.let { setBackgroundColor(it) }
                } as ConstraintLayout
            }
            loadingAnimation = rootView.findViewById(R.id.anim_loading)
            // A resource id of 0 means no override, so the animation set in the layout is kept.
            if (params.getLoadingAnimationRes() != 0) {
                loadingAnimation?.setAnimation(params.getLoadingAnimationRes())
            }

            loadingAnimation?.visible()

            gridFrame = rootView.findViewById(R.id.grid_frame)

            // On the first read, rootLayout and contentLayout are still unset here, so onViewReady
            // and initViewPager must not touch them or they throw
            // UninitializedPropertyAccessException.
            onViewReady(rootView)
            initViewPager(rootView)

            rootLayout = rootView.findViewById(R.id.grid_root)
            val contentView = findHeaderLayout(rootView).apply {
                params.getBackgroundColor()?.let { setBackgroundColor(it) }
            }
            contentLayout = contentView
            if (params.isHeaderHidden()) {
                headerView.gone()
            }

            val searchLayout = rootView.findViewById<ConstraintLayout>(R.id.search_layout)

            if (params.isSearchEnabled()) {
                searchInputLayout = SearchInputLayout(
                    searchLayout,
                    params,
                    { categoryLayout?.hide() },
                    onChangeVisible = { visible ->
                        if (!visible) {
                            categoryLayout?.hide()
                        }
                    }
                ).apply { bindViews() }

                // The search bar starts visible only when the first selected tab is not tab 0.
                if (initSelectTabIndex != 0) {
                    searchLayout.visible()
                } else {
                    searchLayout.gone()
                }
            }

            // A container supplied through params takes precedence over the one in this layout.
            val folderListLayout = params.getFolderListContainer() ?: findFolderListContainer(rootView)
            headerLayout = HeaderLayout(
                lifecycleOwner,
                headerView,
                folderListLayout, params
            ).apply {
                init(
                    index = initSelectTabIndex,
                    onSelectSearch = {
                        searchLayout.visible()
                    },
                    onTabClicked = { position, isManual ->
                        recordCurrentTabIndex(position)
                        updateGalleryPagerCurrentItem(position)

                        updateRemoteMaterialList(position)

                        params.getOnBackPressed()?.invoke(isManual)
                        if (params.getGalleryMode() == 2) {
                            searchLayout.visible()
                        }
                        categoryLayout?.hide()
                    },
                    onFolderClicked = { index, item ->
                        val previousFolderIndex = currentFolderIndex
                        currentFolderIndex = mediaByFolder.keys.indexOf(item.name)
                        params.getOnSubmitDisabled()?.invoke()

                        allMediaKey = item.name
                        updateLocalMediaList()
                        resetScrollAnchors()
                        if (previousFolderIndex != currentFolderIndex) {
                            setAlbumTipDisabled()
                        }
                    },
                    onGuideTapped = {
                        categoryLayout?.hide()
                    },
                    onSearchClicked = {
                        searchLayout.visible()
                    },
                    onCloudFolderSelected = { index, id, label ->
                        setCloudSelection(index, id, label)
                    },
                    onEnterpriseClicked = {
                        searchLayout.gone()
                    },
                    onSubLibSelected = { _, subId, _, _ ->
                        onSubIdSelected(subId)
                    },
                    onHideExpandAction = {
                        it.gone()
                    },
                    onTabReselected = { i ->
                        recordCurrentTabIndex(i)
                        updateGalleryPagerCurrentItem(i)
                        GalleryReport.reportAiCreatorAigcMedia()
                    },
                    onPrivateSwitched = { index, _ ->
                        updateGalleryPagerCurrentItem(index)
                    }
                )
            }

            // The cloud folder is set up only when cloud space is requested and an account label
            // is already known.
            if (params.getShowCloudSpace() == true && cloudAccountLabel.isNotEmpty()) {
                // Without a logged-in account the folder falls back to the generic cloud space label
                if (GalleryInjectModule.loginService?.isLoggedIn() != true) {
                    cloudAccountLabel =
                        getString(R.string.edit_preview_media_item_menu_cloud_space)
                }

                // A null enterprise service counts as inactive, so the cloud folder is preselected
                // in that case too.
                if (GalleryInjectModule.enterpriseService?.isEnterpriseActive() != true) {
                    headerLayout.selectCloudFolder(cloudAccountLabel, cloudAccountId, false)
                }
            }

            // A layout id of 0 or less means no footer; a non-null parent makes inflate attach the
            // footer inside the frame.
            if (params.getBottomViewLayout() > 0) {
                footerFrame = rootView.findViewById(R.id.bottom_view_container)
                LayoutInflater.from(rootView.context).inflate(params.getBottomViewLayout(), footerFrame)
            }

            // Same rule as the footer: an id of 0 or less skips the secondary view.
            if (params.getSecondaryViewLayout() > 0) {
                val secondaryFrame: FrameLayout? =
                    rootView.findViewById(R.id.secondary_view_container)
                LayoutInflater.from(rootView.context).inflate(params.getSecondaryViewLayout(), secondaryFrame)
            }

            initLifeCycle(rootView)
            splitViewModel.previewLiveData.observeNonNull(lifecycleOwner) {
                // The grid is laid out again only when preview turns on.
                if (it) {
                    recyclerView.requestLayout()
                }
            }
            splitViewModel.currentDataLiveData.observe(lifecycleOwner) { localAdapter.refresh(it) }

            // The empty callback replaces any callback set earlier.
            params.setViewCallback { }

            return rootView
        }

    /**
     * Passing null clears the listener.
     */
    override fun setOnSelectedDataChanged(onChanged: ((List<GalleryData>) -> Unit)?) {
        onSelectedDataChanged = onChanged
    }

    // Tab 1 has its own search layout, every other tab shares the second one
    fun getSearchLayout(tabIndex: Int): SearchMaterialLayout? =
        if (tabIndex == 1) primarySearchLayout else secondarySearchLayout
}
