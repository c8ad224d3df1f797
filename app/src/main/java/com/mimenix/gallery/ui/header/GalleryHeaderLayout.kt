/*
 * Builds and runs the gallery's tab header. `initView` finds the RecyclerView, sizes the container
 * from `params`, and creates a `GalleryHeaderAdapter` over the view model's page list. It then
 * wires the close, more and tips buttons and calls `initLifeCycle`, which keeps the adapter in
 * sync with the view model's LiveData. `updateHeaderLayout` chooses between a full-width grid for
 * a single tab and a horizontal list with spacing decorations, using child widths cached in
 * `itemWidths`. When the LV1550 group is at least 1, `onItemBind` reads the same cache to resize
 * the first tab.
 */
package com.mimenix.gallery.ui.header

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mimenix.config.*
import com.mimenix.core.ext.*
import com.mimenix.gallery.*
import com.mimenix.gallery.config.GalleyConfig
import com.mimenix.gallery.opt.config.GalleryOptimizeLV1550
import com.mimenix.gallery.opt.config.GalleryOptimizeLV1550Setting
import com.mimenix.gallery.ui.CategoryLayout
import com.mimenix.gallery.ui.GalleryParams
import com.mimenix.gallery.ui.main.AppGalleryState
import com.mimenix.gallery.ui.main.MediaGalleryViewModel
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.infrastructure.extensions.*
import com.mimenix.kv.*
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.ui.SpaceItemDecorationSimple
import com.mimenix.ui.SpacesItemDecoration
import com.mimenix.ui.util.*
import com.mimenix.ui.widget.MarqueeTextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * All observers are bound to `lifecycleOwner`. `view` is the header container that every
 * `findViewById` lookup here searches.
 */
class GalleryHeaderLayout(
    private val lifecycleOwner: LifecycleOwner,
    val galleryViewModel: MediaGalleryViewModel,
    val view: ConstraintLayout,
    val params: GalleryParams,
) {

    /**
     * Stays null until `initView` runs, so every use goes through a safe call.
     */
    @JvmField
    var recyclerView: RecyclerView? = null

    /**
     * Created in `initView` after the first `updateHeaderLayout` request; that request is posted,
     * so it runs after this is assigned.
     */
    @JvmField
    var adapter: GalleryHeaderAdapter? = null

    private var categoryReportName: String? = null

    private var moreButton: ImageView? = null

    private var tipsTextView: TextView? = null

    /**
     * Stored by `setHeaderRange` and handed to the adapter as holder margins.
     */
    private var headerStart: Int? = null
    private var headerEnd: Int? = null

    /**
     * Used as the gap between tabs by the LV1550 decoration and by the last-tab width calculation
     * in `onItemBind`.
     */
    @JvmField
    var dividerSpace = 4.toPx

    /**
     * Maps child index to measured width. It is filled by `updateHeaderLayout` and read by
     * `onItemBind`. Entries are never removed, so widths from earlier passes fill in for children
     * that are not currently attached.
     */
    val itemWidths = mutableMapOf<Int, Int>();

    private var hasShowedMaterialIntro by createNamedPreferenceProperty(
        ModuleCommon.application, "aigc_config", "material_show_intro", false
    )

    private val accountListener = object : GalleryInjectModule.AccountUpdateListener {
    }

    /**
     * Measures the tabs and picks a layout manager and spacing decoration. A retry posts itself
     * again until at least two widths are cached.
     */
    fun updateHeaderLayout() {
        postOnMainThread(50) {
            // A missing page list counts as one tab, so it takes the single-tab branch.
            val size = galleryViewModel.mediaPagerInfos.value?.size ?: 1
            if (size == 1) {
                recyclerView?.apply {
                    // A grid with as many columns as tabs (here one) stretches the only tab across
                    // the header. The grid is horizontal only for the new style with a close
                    // button.
                    val layoutManager = GridLayoutManager(view.context, size)
                    if (params.newHeaderStyle && params.showCloseButton) {
                        layoutManager.orientation = GridLayoutManager.HORIZONTAL
                    }
                    this.layoutManager = layoutManager
                }

                adapter?.apply {
                    setFullWidth(true)
                }

                adapter?.notifyDataSetChanged()

                return@postOnMainThread
            }

            val headerViewWidth = recyclerView?.measuredWidth ?: 0

            // Starts at 1 rather than 0, so when the tabs exactly fill the header, `itemsWidth - 1
            // == headerViewWidth`, which is the LV1550 test below.
            var itemsWidth = 1

            var hasFindWidth = 0

            // Only attached children are measured, and each one's index becomes its key in
            // `itemWidths`.
            recyclerView?.apply {
                for (i in 0 until childCount) {
                    val child = getChildAt(i)
                    itemWidths[i] = child.measuredWidth

                    hasFindWidth++

                    itemsWidth += child.measuredWidth
                }
            }
            // Adds cached widths for tabs not attached now. Example: 4 tabs, 3 children measured,
            // 4 cached entries: `itemWidths[3]` is added, and key 4 is absent and skipped by
            // `continue`.
            if (hasFindWidth < size && hasFindWidth <= itemWidths.size) {
                for (i in hasFindWidth until (itemWidths.size + 1)) {
                    itemsWidth += itemWidths[i] ?: continue
                }
            }

            // Switches to a linear list when the tabs fit inside the header, or, for LV1550 group
            // at least 1, when they fill it exactly. Otherwise the current layout manager stays.
            if (itemsWidth < headerViewWidth || (GalleryOptimizeLV1550Setting.enable() && (getSetting(GalleryOptimizeLV1550Setting::class) as GalleryOptimizeLV1550).group >= 1 && itemsWidth - 1 == headerViewWidth)) {
                // Removes only the first decoration, so repeated passes replace rather than stack
                // spacing.
                if ((recyclerView?.itemDecorationCount ?: 0) > 0) {
                    recyclerView?.apply {
                        removeItemDecorationAt(0)
                    }
                }

                adapter?.setFullWidth(false)

                recyclerView?.layoutManager =
                    LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)

                // A decoration is added only once every tab's width is known.
                if (itemWidths.size == size) {
                    var leftD: Int
                    var topD: Int
                    if (GalleryOptimizeLV1550Setting.enable() && (getSetting(GalleryOptimizeLV1550Setting::class) as GalleryOptimizeLV1550).group >= 1) {
                        leftD = dividerSpace
                        topD = 0
                    } else {
                        // Spreads the free space evenly around the tabs. Example: header 1000,
                        // three tabs of 200 (`itemsWidth` 601), so (1000 - 601) / 4 = 99 px per
                        // gap.
                        leftD = (headerViewWidth - itemsWidth) / (size + 1)
                        topD = 10
                    }

                    val decoration =
                        if (GalleryOptimizeLV1550Setting.enable() && (getSetting(GalleryOptimizeLV1550Setting::class) as GalleryOptimizeLV1550).group >= 1) SpaceItemDecorationSimple(
                            leftD,
                            topD,
                            leftD,
                            topD
                        ) else SpacesItemDecoration(size, leftD, topD)

                    recyclerView?.addItemDecoration(decoration)
                } else if (itemWidths.size < 2) {
                    // Item widths are not measured yet, try again
                    updateHeaderLayout()
                }

                adapter?.notifyDataSetChanged()
            }
        }
    }

    fun refreshMaterialIntro() {
        if (galleryViewModel.loadingStatus.getValue() != true) {
        }
    }

    /**
     * Shows page type 2's arrow only when the login service reports a logged-in user. A missing
     * service counts as logged out.
     */
    fun updateLoginArrow() {
        //更新登录页面状态
        galleryViewModel.getPageTypeInfo(2)?.apply {
            this.showArrow = GalleryInjectModule.loginService?.isLoggedIn() ?: false
            galleryViewModel.updatePageInfo(this)
        }
    }

    /**
     * Removes `accountListener` from the login service, if one is present.
     */
    fun onDestroy() {
        if (PerformanceManagerHelper.isSplashOptEnabled) {
            BLog.info("MediaGridGallery", "onDestroy")
        }
        GalleryInjectModule.loginService?.removeAccountListener(accountListener)
    }

    /**
     * The more entry shows when it is both available and enabled, when it is forced on, or when it
     * has a name and is not hidden.
     */
    private fun isMaterialEntryVisible(): Boolean {
        return (params.moreEntryAvailable && params.moreEntryEnabled)
                || params.alwaysShowMoreEntry
                || params.moreEntryName.isNotEmpty() && !params.moreEntryHidden
    }

    /**
     * Registers the view model observers and then the one-off title work. It is called at the end
     * of `initView`, so `adapter` already exists.
     */
    fun initLifeCycle() {
        galleryViewModel.selectedIndex.observe(lifecycleOwner, Observer {
            // Every value is forwarded to `onItemCountChanged`, and values 4 and 5 also switch to
            // tabs 1 and 2. Other values do nothing more.
            params.onItemCountChanged?.invoke(it)
            when (it) {
                4 -> {
                    params.onTabChanged?.invoke(1)
                }

                5 -> {
                    params.onTabChanged?.invoke(2)
                }
            }

        })

        galleryViewModel.loadTaskInfo.observe(lifecycleOwner, Observer {
            if (it != null && it.handled) {
                // Runs only for a load task that is marked handled.
                refreshMaterialIntro()
            }
        })

        //监听文件夹切换
        galleryViewModel.currentCategory.observe(lifecycleOwner, Observer {
            onCategoryChanged(it)
        })
        // A new page list replaces the adapter's tabs and redraws them.
        galleryViewModel.mediaPagerInfos.observe(lifecycleOwner, Observer<List<MediaPageTypeInfo>> {
            adapter?.setTabList(it)
            adapter?.notifyDataSetChanged()
        })
        galleryViewModel.initialPosition.observe(lifecycleOwner, Observer {
            it?.let { selectedType ->
                adapter?.setSelectedType(selectedType)
                // Records the selection globally before the title update. Type 2's title is
                // skipped here and handled by the `currentPosition` observer instead.
                AppGalleryState.selectedPosition = selectedType
                if (selectedType != 2) {
                    if (GalleryOptimizeLV1550Setting.enable() && (getSetting(GalleryOptimizeLV1550Setting::class) as GalleryOptimizeLV1550).group >= 1) {
                        // For LV1550 group at least 1, the marquee is started and limited to one
                        // repeat. Otherwise the title is set without starting the marquee.
                        findTabTitle(selectedType)?.setText(true, null)
                        findTabTitle(selectedType)?.setMarqueeRepeatLimit(1)
                    } else {
                        findTabTitle(selectedType)?.setText(false, null)
                    }
                }
            }
        })

        // Each position change redraws the tabs, toggles the arrow on the newly current tab and
        // re-measures the layout.
        galleryViewModel.currentPosition.observe(lifecycleOwner, Observer { selectType ->
            adapter?.notifyDataSetChanged()
            adapter?.indexOfType(selectType)?.let {
                if (selectType == 2) {
                    findTabTitle(selectType)?.setText(true, null)
                }
            }
            findTabView(selectType)?.let {
                rotateArrow(it)
            }

            updateHeaderLayout()
        })

        updateLoginArrow()

        if (galleryViewModel.hasPageType(9)) {
            // `!!` throws if the context is not an activity. A missing `session_id` extra becomes
            // 0.
            val sessionId = view.context.toActivity()!!.intent.getIntExtra("session_id", 0)

            // The enterprise title is fetched off the main thread. A null result clears page 9's
            // title to an empty string.
            GlobalScope.launch(Dispatchers.Default) {
                val service = GalleryInjectModule.enterpriseService

                service?.run {
                    val orgId = getEnterpriseId()
                    val result: String? = fetchEnterpriseTitle(sessionId, orgId)
                    galleryViewModel.updatePageTitle(
                        9,
                        result.orEmpty()
                    )
                }
            }
        }
    }

    /**
     * Must run once before any other method that needs `recyclerView` or `adapter`.
     */
    fun initView() {
        recyclerView = view.findViewById(R.id.header_recycler_view)

        if (params.showCloseButton) {
            // The close-button style makes the header 60 dp high with horizontal padding. The new
            // style alone makes it 44 dp with no padding.
            view.setHeight(DisplayUtils.dpToPxRounded(60))
            recyclerView?.apply {
                setMarginEnd(
                    DisplayUtils.dpToPxRounded(16)
                )
            }

            recyclerView?.apply {
                setPaddingHorizontal(
                    DisplayUtils.dpToPxRounded(12)
                )
            }
        } else if (params.newHeaderStyle) {
            view.setHeight(DisplayUtils.dpToPxRounded(44))
            recyclerView?.apply {
                setPadding(0, 0, 0, 0)
            }
        }

        // The default tab comes from `params`, otherwise from the last page's type. With neither,
        // initialisation fails with `IllegalArgumentException`.
        val defaultType = params.defaultPageType ?: galleryViewModel.mediaPagerInfos.value?.lastOrNull()?.type ?: throw IllegalArgumentException("can not found the default type")

        if (GalleryOptimizeLV1550Setting.enable() && (getSetting(GalleryOptimizeLV1550Setting::class) as GalleryOptimizeLV1550).group >= 1) {
            // A null list is treated as 999 pages, so only three or fewer known pages turn off
            // overscroll and nested scrolling.
            if (galleryViewModel.mediaPagerInfos.value?.size ?: 999 <= 3) {
                recyclerView?.overScrollMode = View.OVER_SCROLL_NEVER
                recyclerView?.isNestedScrollingEnabled = false
            }
        }

        // Requested before the adapter is assigned; because it is posted, it measures the bound
        // children later.
        updateHeaderLayout()

        adapter = GalleryHeaderAdapter(
            lifecycleOwner,
            defaultType,
            params.newHeaderStyle,
            params.showCloseButton,
            galleryViewModel.mediaPagerInfos.value ?: arrayListOf(),
            { _, type ->
                onTabClick(type)
            },
            {
                // The adapter's index callback feeds `selectedIndex`, which the `initLifeCycle`
                // observer turns into tab changes.
                galleryViewModel.selectedIndex.setValueOnMain(it)
            },
            ::onItemBind
        )
        recyclerView?.adapter = adapter

        view.findViewById<ImageView>(R.id.close_btn)?.apply {
            setVisible(params.showCloseButton)
        }

        // Visibility follows `isMaterialEntryVisible`, and `onCategoryChanged` re-evaluates it.
        moreButton = view.findViewById<ImageView>(R.id.iv_more)?.apply {
            updateVisibility(this)
            clickWithTrigger {
                params.onJumpToCamera()
            }
        }

        view.findViewById<ImageView>(R.id.tips)?.apply {
            val finishBtn = view.findViewById<TextView>(R.id.finish_btn)
            // The new style with a close button drops the tips icon and uses the finish button
            // instead. Every other style drops the finish button and keeps the icon.
            if (params.newHeaderStyle && params.showCloseButton) {
                (parent as? ViewGroup)?.removeView(this)
                finishBtn.setMarginEnd(DisplayUtils.dpToPxRounded(16))
                tipsTextView = finishBtn
                bindHeaderView(finishBtn)
                tipsTextView?.visible()
            } else {
                (finishBtn?.parent as? ViewGroup)?.removeView(finishBtn)
                if (params.newHeaderStyle) {
                    setSize(
                        DisplayUtils.dpToPxRounded(44),
                        DisplayUtils.dpToPxRounded(44)
                    )
                    setPadding(
                        DisplayUtils.dpToPxRounded(6)
                    )
                }
                setVisible(params.showTips)

                // A tap runs `onConfirm` first, then each registered callback in list order.
                setOnClickListener {
                    params.onConfirm?.invoke()
                    params.callbacks.forEach { it.invoke() }
                }

                params.tipsIconRes?.let { setImageResource(it) }
            }
        }

        initLifeCycle()
    }

    /**
     * When hidden, `keepMoreEntrySpace` chooses `INVISIBLE` so the slot keeps its width, rather
     * than `GONE`.
     */
    private fun updateVisibility(view: View?) {
        if(view == null) {
            return
        }

        if(isMaterialEntryVisible()) {
            view.visibility = View.VISIBLE
        } else {
            if(params.keepMoreEntrySpace) {
                view.visibility = View.INVISIBLE
            } else {
                view.visibility = View.GONE
            }
        }
    }

    /**
     * The rotation is relative, so two calls bring the arrow back to where it started. Each turn
     * lasts 250 ms.
     */
    fun rotateArrow(view: View) {
        view.findViewById<View>(R.id.arrowImageView)?.animate()?.rotationBy(180f)
            ?.setDuration(250)
            ?.start()
    }

    /**
     * Looks a tab up by its tag, which is matched against the page type passed in.
     */
    fun findTabView(i: Int): View? {
        return recyclerView?.findViewWithTag<View>(i)
    }

    /**
     * Setting `initialPosition` triggers the title-marquee observer in `initLifeCycle`.
     */
    fun postSelectedTab(mediaPageType: Int) {
        galleryViewModel.initialPosition.setValueOnMain(mediaPageType)
    }

    fun findTabTitle(i: Int): MarqueeTextView? {
        findTabView(i)?.apply {
            val titleView = findViewById<MarqueeTextView>(R.id.title)
            return titleView
        }
        return null
    }

    /**
     * If a tab is expanded, its arrow is turned back, with type 1 used if the value becomes null
     * between the two reads. Otherwise the arrow turns only when the tab is re-clicked, shows an
     * arrow, and, for album type 2, `albumArrowEnabled` is set.
     */
    fun onTabClick(index: Int) {
        if (galleryViewModel.expandedTabType.value != null) {
            findTabView(galleryViewModel.expandedTabType.value ?: 1)?.let {
                rotateArrow(it)
            }
        } else if (galleryViewModel.shouldShowArrow(index) && galleryViewModel.initialPosition.value == index && ((galleryViewModel.initialPosition.value == 2 && galleryViewModel.params?.albumArrowEnabled == true) || galleryViewModel.initialPosition.value != 2)) {
            findTabView(index)?.let {
                rotateArrow(it)
            }
        }
        params.galleryListener?.onTabClick(index)
        galleryViewModel.targetPosition.setValueOnMain(index)
        // A dot is cleared once on the first click and saved through `updatePageInfo`.
        if (galleryViewModel.getPageTypeInfo(index)?.showDot == true) {
            galleryViewModel.getPageTypeInfo(index)?.apply {
                this.showDot = false
                galleryViewModel.updatePageInfo(this)
            }
        }
        when (index) {
            // Types 4 and 5 report back with false, type 3 with true, and type 2 resets the
            // file-readability flag.
            4, 5 -> {
                params.onBackPressed?.invoke(false)
            }

            3 -> {
                params.onBackPressed?.invoke(true)
            }
            2 -> {
                GalleyConfig.setHadCheckFileCanRead(false)
            }
        }

        // Runs last, so the listener and `targetPosition` see the click before the selection
        // observer fires.
        postSelectedTab(index)
    }

    /**
     * Keeps the category's report name and re-evaluates the more button's visibility.
     */
    fun onCategoryChanged(currCategory: CategoryLayout.Category) {
        categoryReportName = currCategory.reportName
        updateVisibility(moreButton)
    }

    fun setHeaderRange(itemStart: Int?, itemEnd: Int? = null) {
        this.headerStart = itemStart
        this.headerEnd = itemEnd
        adapter?.setHolderMargins(headerStart, headerEnd)
    }

    /**
     * Resizes the first tab only when the LV1550 group is at least 1 and there is more than one
     * tab.
     */
    fun onItemBind(type: Int, position: Int, holderView: HeaderViewHolder) {
        if (GalleryOptimizeLV1550Setting.enable() && (getSetting(GalleryOptimizeLV1550Setting::class) as GalleryOptimizeLV1550).group >= 1) {
            adapter?.tabList?.size?.let { size ->
                if (size > 1) {
                    val headerView = view.findViewById<View>(R.id.recycle_container)
                    if (headerView != null) {
                        if (position == 0) {
                            if (itemWidths.size == size) {
                                val localLayoutParams = holderView.itemView.layoutParams
                                itemWidths[0]?.let {
                                    // Gives the first tab the space the others leave. Example:
                                    // container 1000 with cached widths {0:300, 1:200, 2:250}
                                    // gives 1000 - (750 - 300) = 550.
                                    localLayoutParams.width = headerView.measuredWidth - (itemWidths.values.sum() - it)
                                }
                                holderView.itemView.layoutParams = localLayoutParams
                            }
                        } else if (position == size - 1) {
                            val headerViewWidth = headerView.measuredWidth
                            var allItemWidth = 0
                            for (i in 1 until size) {
                                allItemWidth += (recyclerView?.getChildAt(i)?.measuredWidth ?: 0)
                            }
                            recyclerView?.getChildAt(0)?.let { firstChild ->
                                val localLayoutParams = firstChild.layoutParams
                                // When the last tab binds, the first child gets half the width
                                // left after the dividers and the other children. Example: 1000
                                // wide, 3 tabs, `dividerSpace` 8, others 450 gives (1000 - 16 -
                                // 450) / 2 = 267.
                                val layoutWidth = (headerViewWidth - (size - 1) * dividerSpace - allItemWidth) / 2
                                val description = firstChild.findViewById<View>(R.id.media_tab)
                                if (description != null) {
                                    // The width never exceeds the `media_tab` view's own measured
                                    // width. If that view is missing, the width stays unchanged.
                                    localLayoutParams.width = if (description.measuredWidth < layoutWidth) description.measuredWidth else layoutWidth
                                }
                                firstChild.layoutParams = localLayoutParams
                            }
                        }
                    }
                }
            }
        }
    }
}
