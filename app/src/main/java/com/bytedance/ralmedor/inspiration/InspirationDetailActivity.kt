/*
 * Runs a vertically paged detail screen for inspiration items. onCreate first reads the model and
 * repository id from the intent, then gets a repository keyed by that id, then builds the pager,
 * refresh footer, loading view, close gesture and shared-element covers, and last starts
 * collecting the view model's flows. New data reaches the adapter through updateData, but while
 * the pager is scrolling it is only flagged and is applied once the scroll settles. Each page
 * selection reports the swipe, may refresh or prefetch through the repository, sets the
 * end-of-list state and publishes the current and next template ids. finish chooses between the
 * custom return transition, a shared-element exit and plain exit animations, and onDestroy
 * releases the keyed repository and the video player.
 */
package com.bytedance.ralmedor.inspiration

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.Transition
import android.transition.TransitionSet
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.inspiration.entity.InspirationDetailItem
import com.bytedance.ralmedor.inspiration.entity.InspirationLynxModel
import com.bytedance.ralmedor.inspiration.entity.InspirationMethodFrom
import com.bytedance.ralmedor.inspiration.entity.InspirationsData
import com.bytedance.ralmedor.inspiration.model.IInspirationRepository
import com.bytedance.ralmedor.inspiration.model.InspirationLynxModelParser
import com.bytedance.ralmedor.inspiration.model.InspirationMetricPresentation
import com.bytedance.ralmedor.inspiration.model.InspirationRepositoryFactory
import com.bytedance.ralmedor.inspiration.model.InspirationRepositoryProvider
import com.bytedance.ralmedor.inspiration.report.InspirationReporter
import com.bytedance.ralmedor.inspiration.service.InspirationLynxCommunicationService
import com.bytedance.ralmedor.inspiration.video.InspirationVideoPlayerHolder
import com.bytedance.ralmedor.inspiration.video.InspirationVideoPlayerProvider
import com.bytedance.ralmedor.inspiration.view.InspirationPagerAdapter
import com.bytedance.ralmedor.inspiration.viewmodel.InspirationDataSource
import com.bytedance.ralmedor.inspiration.viewmodel.InspirationViewModel
import com.bytedance.ralmedor.ui.ProducerResizeUtils
import com.bytedance.dreamina.ui.theme.DreaminaLoadingView
import com.bytedance.dreamina.ui.toast.SimpleTextToast
import com.bytedance.dreamina.ui.utils.ViewUtils.setOnDebouncedClickListener
import com.bytedance.dreamina.utils.component.ActivityResultProxy
import com.bytedance.dreamina.utils.ext.gone
import com.bytedance.pippit.homepageapi.HomepageApi
import com.bytedance.pippit.homepageapi.model.HomepageTemplateCardReflowPayload
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.DraweeTransition
import com.facebook.drawee.view.SimpleDraweeView
import com.google.gson.Gson
import com.r0adkll.slidr.Slidr
import com.r0adkll.slidr.model.SlidrConfig
import com.r0adkll.slidr.model.SlidrInterface
import com.r0adkll.slidr.model.SlidrPosition
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshFooter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener
import com.mimenix.core.image.imageLoader
import com.mimenix.core.utils.formatCount
import com.mimenix.core.utils.getFormattedString
import com.mimenix.core.utils.string
import com.mimenix.infrastructure.util.NetworkUtils
import com.mimenix.infrastructure.util.SizeUtil
import com.mimenix.log.BLog
import com.mimenix.ui.refresh.SimpleRefreshFooterView
import com.mimenix.ui.util.DisplayUtils
import com.mimenix.ui.util.setPaddingTop
import com.mimenix.util.register
import com.mimenix.util.showToast
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Open so that subclasses can override loadIntentExtras and getPageName; KoinComponent lets the
 * inject delegates below resolve through this activity.
 */
open class InspirationDetailActivity : AppCompatActivity(), KoinComponent {

    /**
     * Assigned in loadIntentExtras; initData, initSlide and initView all read it, so it must be
     * set before they run.
     */
    lateinit var inspirationLynxModel: InspirationLynxModel
    /**
     * Key for both repositoryProvider and InspirationDetailReturnSource; a missing extra becomes
     * an empty string.
     */
    lateinit var inspirationRepositoryId: String
    lateinit var viewPager: ViewPager2
    lateinit var mAdapter: InspirationPagerAdapter
    lateinit var emptyView: View
    lateinit var loadingView: DreaminaLoadingView
    lateinit var inspirationRepository: IInspirationRepository
    /**
     * True while the ViewPager2 scroll state is not idle; data emissions that arrive during that
     * time are deferred.
     */
    var pageScrolling = false
    /**
     * Marks that a data emission was skipped because of scrolling, so the idle callback re-applies
     * the latest value.
     */
    var pendingDataUpdate = false
    lateinit var inTransitionCoverContainer: View
    lateinit var outTransitionCoverContainer: View
    lateinit var inTransitionCover: View
    lateinit var outTransitionCover: View
    private var refreshLayout: RefreshLayout? = null
    private var transitionEnabled = false
    private var slidrInterface: SlidrInterface? = null
    private var returnTransition: InspirationDetailReturnTransition? = null
    private var enterTransition: InspirationDetailEnterTransition? = null
    /**
     * Set by the back button after it reports "leave", so that onDestroy does not report it again.
     */
    private var leaveReported = false

    val viewModel: InspirationViewModel by viewModel()
    private val repositoryProvider by inject<InspirationRepositoryProvider>()
    val videoPlayerProvider by inject<InspirationVideoPlayerProvider>()

    /**
     * Seeded from initInspirationId in initData and afterwards kept equal to viewModel.templateId
     * by a collector.
     */
    var currentInspirationId: String = ""
    /**
     * -1 until the first onPageSelected, so the first selection reports no swipe direction.
     */
    private var currentPosition: Int = -1
    /**
     * Decides, from position, item count and hasPrevPage, when onPageSelected should call
     * loadPrevPage.
     */
    private val prefetchGate = InspirationDetailPrefetchGate()

    // 封面图片尺寸
    private var coverWidth: Int = -1
    private var coverHeight: Int = -1

    /**
     * Observes the whole process rather than this activity, so onStop here means the app went to
     * the background. Registered in onCreate and removed in onDestroy.
     */
    private val processLifecycleObserver = object : DefaultLifecycleObserver {
        override fun onStop(owner: LifecycleOwner) {
            reportEvent("app_background")
        }
    }

    /**
     * Starts three collectors. With repeatOnLifecycle(STARTED) each one is cancelled when the
     * activity stops and restarted when it starts again.
     */
    private fun initViewBind() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Null emissions are ignored. During a scroll the data is not used, only flagged;
                // onPageScrollStateChanged later reads the flow's current value, so only the
                // newest data is applied.
                viewModel.inspirationsData.collect { data ->
                    if (data == null) return@collect
                    if (pageScrolling) {
                        pendingDataUpdate = true
                    } else {
                        pendingDataUpdate = false
                        updateData(data)
                    }
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Mirrors the view model's template id into currentInspirationId.
                viewModel.templateId.collect {
                    currentInspirationId = it
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A separate collector sends the reflow payload for every non-null emission,
                // whether or not the pager is scrolling.
                viewModel.inspirationsData.collect { data ->
                    if (data != null) {
                        reportReflowPayload(data)
                    }
                }
            }
        }

    }

    private fun initView() {
        val rootView = window.decorView
        // Pads the title bar by the system-bar top inset plus 8dp and publishes the insets to the
        // view model. Returning CONSUMED stops the insets from reaching the children.
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(rootView) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            findViewById<View>(R.id.title_bar_layout).setPaddingTop(systemBars.top + DisplayUtils.dp2px(8))
            viewModel.insets.update { systemBars }
            WindowInsetsCompat.CONSUMED
        }
        // After finish, this reports both "back" and "leave", then sets leaveReported so that
        // onDestroy skips its own "leave".
        findViewById<View>(R.id.iv_back).setOnDebouncedClickListener {
            finish()
            viewModel.reportPageAction("back")
            viewModel.reportPageAction("leave")
            leaveReported = true
        }
        findViewById<View>(R.id.iv_more).setOnDebouncedClickListener {
        }
        viewPager = findViewById(R.id.view_pager)
        // The adapter starts with an empty item list; the real items arrive later through
        // updateData.
        mAdapter = InspirationPagerAdapter(
            this,
            viewPager,
            InspirationsData(emptyList()),
            inspirationLynxModel.pageToken,
            inspirationLynxModel,
            getPageName(),
        )
        viewPager.adapter = mAdapter
        viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        // Keeps one neighbouring page attached on each side of the current one.
        viewPager.offscreenPageLimit = 1
        // The model's config can turn off user swiping, leaving only programmatic page changes.
        viewPager.isUserInputEnabled = !inspirationLynxModel.config.disableVerticalSwipe
        viewPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    this@InspirationDetailActivity.onPageSelected(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    // 0 is the ViewPager2 idle state; any other state counts as scrolling.
                    pageScrolling = state != 0
                    // 滑动停止且有待处理的数据更新时，执行更新
                    if (state == 0 && pendingDataUpdate) {
                        viewModel.inspirationsData.value?.let { data ->
                            updateData(data)
                        }
                    }
                }
            }
        )

        val refreshView = findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout)
        val layoutResId = getLayoutResId()
        // The footer text resource comes from getLayoutResId, and the footer height is 160dp.
        refreshView.setRefreshFooter(
            SimpleRefreshFooterView(
                refreshView.context,
                layoutResId,
                R.color.refresh_footer_text,
                false,
            ),
            -1,
            SizeUtil.dp2px(160f)
        )

        // Pull-to-refresh is off. Load-more starts enabled only when paging is allowed, and the
        // collector below then switches it off whenever endReached becomes true.
        refreshView.setEnableRefresh(false)
        refreshView.setEnableLoadMore(!isPagingDisabled())
        // Not gated by lifecycle state, so this collector runs until lifecycleScope is cancelled
        // on destroy.
        lifecycleScope.launch {
            viewModel.endReached.collect {
                refreshView.setEnableLoadMore(!it)
            }
        }
        refreshView.setEnableScrollContentWhenRefreshed(false)
        refreshView.setEnableScrollContentWhenLoaded(false)
        refreshView.setOnMultiPurposeListener(object : SimpleMultiPurposeListener() {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                if (!NetworkUtils.isNetworkAvailable()) {
                    showToast(R.string.Network_error1)
                }
            }

            // Load-more at the bottom is served by the repository's loadPrevPage. The network
            // toast does not stop the attempt. Without a previous page the footer is closed at
            // once; otherwise it closes when the load callback fires, whatever the outcome.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if (isPagingDisabled()) {
                    refreshView.finishLoadMore()
                    return
                }
                // 这个是底部 layout 的加载回调
                if (!NetworkUtils.isNetworkAvailable()) {
                    showToast(R.string.Network_error1)
                }
                if (!inspirationRepository.hasPrevPage) {
                    refreshView.finishLoadMore()
                } else {
                    inspirationRepository.loadPrevPage { success ->
                        refreshView.finishLoadMore()
                    }
                }
            }

            // Each time the footer finishes and no previous page remains, the footer's text
            // resource is also shown as a toast.
            override fun onFooterFinish(footer: RefreshFooter, success: Boolean) {
                super.onFooterFinish(footer, success)
                if (!inspirationRepository.hasPrevPage) {
                    SimpleTextToast.showResourceText(
                        refreshView.context,
                        layoutResId
                    )
                }
            }
        })

        refreshLayout = refreshView

        val emptyView = findViewById<View>(R.id.fl_empty_page)
        emptyView.gone()
        this.emptyView = emptyView

        // Prepared in the FAILED state with a refresh action. Tapping the action hides the view
        // and calls inspirationRepository.refresh().
        val loadingView = findViewById<DreaminaLoadingView>(R.id.loading_view)
        loadingView.setTips(
            R.string.Reminderofnointernetconnection.string,
            loadingView.resources.getColor(R.color.black60)
        )
        loadingView.setAction(R.string.Refresh1.string)
        loadingView.actionView.also {
            it.setBackgroundResource(R.drawable.base_bg_solid_red_r25_btn)
            it.setTextColor(Color.WHITE)
        }
        loadingView.state = DreaminaLoadingView.State.FAILED
        loadingView.setAction {
            loadingView.gone()
            inspirationRepository.refresh()
        }
        this.loadingView = loadingView
    }

    private fun initData() {
        // The provider is keyed by inspirationRepositoryId. When it runs this lambda, a repository
        // is built from the model and a fresh InspirationDataSource, and its first loadPrevPage
        // starts at once.
        inspirationRepository = repositoryProvider.getOrCreate(inspirationRepositoryId) {
            BLog.i(
                TAG,
                "create repository => ${this@InspirationDetailActivity}, from inspirationRepositoryId: ${inspirationRepositoryId}",
            )

            InspirationRepositoryFactory.createRepository(
                inspirationLynxModel,
                InspirationDataSource(),
            ).also {
                it.loadPrevPage()
            }

        }
        BLog.i(
            TAG,
            "get repository => ${inspirationRepository}, from inspirationRepositoryId: ${inspirationRepositoryId}",
        )

        // Gives the screen a current id before any page has been selected.
        currentInspirationId = inspirationLynxModel.initInspirationId

        // Hands the report and search parameters to the view model, which uses them in later item
        // and page reports.
        viewModel.setSearchContext(
            inspirationLynxModel.reportParams.pageFrom,
            inspirationLynxModel.reportParams.enterFrom,
            inspirationLynxModel.reportParams.category,
            inspirationLynxModel.reportParams.tabName,
            inspirationLynxModel.reportParams.isSelf,
            inspirationLynxModel.searchKeyword,
            inspirationLynxModel.searchTrendingWordsInfo,
            inspirationLynxModel.searchReportId,
        )
    }

    private fun initSlide() {
        // A return source for this repository id chooses the custom return/enter transitions;
        // without one, the Slidr left-edge swipe is used.
        val returnSource = InspirationDetailReturnSource.takeSource(inspirationRepositoryId)

        if (returnSource != null) {
            // 如果有InspirationDetailReturnSource，使用InspirationDetailReturnTransition
            val detailReturnLayout = findViewById<InspirationDetailReturnLayout>(R.id.main_container)
            // The lambdas supply the current template id and allow the gesture only when the pager
            // is idle on item 0. Closing calls finish, which is also why finish checks tryClose
            // first.
            returnTransition = InspirationDetailReturnTransition(
                detailReturnLayout,
                returnSource,
                { viewModel.templateId.value },
                { !pageScrolling && viewPager.currentItem == 0 },
                {
                    finish()
                },
            )
            lifecycle.addObserver(returnTransition!!)

            returnSource.snapshot?.let { enterSnapshot ->
                returnSource.snapshot = null
                val detailEnterLayout = findViewById<InspirationDetailReturnLayout>(R.id.main_container)
                val enterTransition = InspirationDetailEnterTransition(
                    detailEnterLayout,
                    enterSnapshot,
                )
                lifecycle.addObserver(enterTransition)
                this.enterTransition = enterTransition
            }
        } else {
            // 没有InspirationDetailReturnSource，使用原有的Slidr
            val config = SlidrConfig.Builder()
                .position(SlidrPosition.LEFT)
                .sensitivity(0.5f)
                .scrimStartAlpha(0.8f)
                .scrimEndAlpha(0f)
                .distanceThreshold(0.25f)
                .build()
            slidrInterface = Slidr.attach(this, config)
        }
    }


    private fun setupCoverViews() {
        // Everything below runs only when transitionEnabled is true.
        if (!transitionEnabled) return

        inTransitionCover = findViewById<SimpleDraweeView>(R.id.in_transition_cover).apply {
            imageLoader.load("", this)
            // The in-cover is the shared element while entering; the listener below moves the
            // shared role to the out-cover under another name once entering ends.
            ViewCompat.setTransitionName(
                this,
                "producer_image_card"
            )
        }

        inTransitionCoverContainer = findViewById<View>(R.id.in_transition_cover_container).apply {
            ProducerResizeUtils.adjustVideoContainerSize(this, this@InspirationDetailActivity,  coverWidth, coverHeight)
            visibility = if (transitionEnabled) View.VISIBLE else View.INVISIBLE
        }
        outTransitionCover = findViewById<SimpleDraweeView>(R.id.out_transition_cover).apply {
            imageLoader.load("", this)
            visibility = if (transitionEnabled) View.VISIBLE else View.INVISIBLE
        }

        outTransitionCoverContainer =
            findViewById<View>(R.id.out_transition_cover_container).apply {
                ProducerResizeUtils.adjustVideoContainerSize(
                    this,
                    this@InspirationDetailActivity,  coverWidth, coverHeight
                )
                visibility = View.INVISIBLE
            }

        // The pager stays hidden during the enter animation and is shown in onTransitionEnd.
        viewPager.visibility = if (transitionEnabled) View.INVISIBLE else View.VISIBLE

        with(window) {
            // Exit and enter animate bounds while Fresco's DraweeTransition switches from
            // CENTER_CROP to FIT_CENTER; return and reenter below run the reverse scale change.
            sharedElementExitTransition = TransitionSet().apply {
                ordering = TransitionSet.ORDERING_TOGETHER
                addTransition(ChangeBounds())
                addTransition(
                    DraweeTransition(
                        ScalingUtils.ScaleType.CENTER_CROP,
                        ScalingUtils.ScaleType.FIT_CENTER
                    )
                )
            }.clone() as Transition

            sharedElementEnterTransition = sharedElementExitTransition.clone() as Transition

            sharedElementReturnTransition = TransitionSet().apply {
                ordering = TransitionSet.ORDERING_TOGETHER
                addTransition(ChangeBounds())
                addTransition(
                    DraweeTransition(
                        ScalingUtils.ScaleType.FIT_CENTER,
                        ScalingUtils.ScaleType.CENTER_CROP
                    )
                )
            }.clone() as Transition

            sharedElementReenterTransition =
                sharedElementReturnTransition.clone() as Transition

            sharedElementEnterTransition.addListener(object : Transition.TransitionListener {
                override fun onTransitionStart(transition: Transition) {
                    BLog.i(TAG, "sharedElementEnterTransition onTransitionStart")
                    inTransitionCoverContainer.visibility = View.VISIBLE
                }

                override fun onTransitionEnd(transition: Transition) {
                    BLog.i(TAG, "sharedElementEnterTransition onTransitionEnd")
                    ViewCompat.setTransitionName(inTransitionCover, null)
                    ViewCompat.setTransitionName(
                        outTransitionCover,
                        "inspiration_item_card"
                    )
                    viewPager.visibility = View.VISIBLE
                    // The covers swap 300 ms after the pager becomes visible; resetTransitionState
                    // removes this runnable so it cannot fire during exit.
                    viewPager.postDelayed(swapCoversRunnable, 300)
                }

                override fun onTransitionCancel(transition: Transition) = Unit
                override fun onTransitionPause(transition: Transition) = Unit
                override fun onTransitionResume(transition: Transition) = Unit
            })
        }
    }

    /**
     * Hides the entering cover and shows the leaving cover, which the return transition then
     * animates from.
     */
    val swapCoversRunnable = Runnable {
        inTransitionCoverContainer.visibility = View.INVISIBLE
        outTransitionCoverContainer.visibility = View.VISIBLE
    }

    /**
     * Lays content under the system bars. On R and above the light-status-bar flag is cleared, so
     * status bar icons are light; the navigation bar gets sys_main_bg with light icons off.
     */
    private fun setupSystemBars() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.setSystemBarsAppearance(
                0,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
            )
        }
        window.navigationBarColor = ContextCompat.getColor(this, R.color.sys_main_bg)
        WindowInsetsControllerCompat(window, window.decorView).apply {
            isAppearanceLightNavigationBars = false
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Picks the footer/toast text, checked in order: a PiP page token wins over a SEARCH origin,
     * which wins over enterFrom "course_video". For example, a search model with a PiP token gets
     * pip_refresh_layout.
     */
    private fun getLayoutResId(): Int {
        return if (InspirationLynxCommunicationService.isPipPlayInfoToken(inspirationLynxModel.pageToken)) {
            R.string.pip_refresh_layout
        } else if (inspirationLynxModel.from == InspirationMethodFrom.SEARCH) {
            R.string.search_refresh_layout
        } else if (inspirationLynxModel.reportParams.enterFrom == "course_video") {
            R.string.course_video_refresh_layout
        }
        else {
            R.string.inspiration_refresh_layout
        }
    }

    /**
     * Runs on back while finishing. It cancels the pending cover swap, hides the pager and the
     * in-cover and shows the out-cover, so the return animation starts from the out-cover. The
     * postpone/start pair wraps the visibility change.
     */
    private fun resetTransitionState() {
        if (!transitionEnabled) return

        viewPager.removeCallbacks(swapCoversRunnable)

        ActivityCompat.postponeEnterTransition(this)
        viewPager.visibility = View.GONE
        inTransitionCoverContainer.visibility = View.INVISIBLE
        outTransitionCoverContainer.visibility = View.VISIBLE
        ActivityCompat.startPostponedEnterTransition(this)
    }

    override fun finish() {
        // Any enter animation still running is ended before closing.
        enterTransition?.finish()
        // When tryClose returns true this call stops here; the close lambda from initSlide calls
        // finish again later.
        if (returnTransition != null && returnTransition!!.tryClose()) {
            return
        }

        reportEvent("back")
        // The decor view's first grandchild counts as a shared element only if its left edge is
        // not 0. For example, content dragged to left=300 is hidden and exits with no animation.
        val hasSharedElement = getSharedElementView()?.takeIf { it.left != 0 }
        hasSharedElement?.visibility = View.INVISIBLE
        super.finish()
        if (hasSharedElement != null || returnTransition?.closed == true) {
            overridePendingTransition(0, 0)
        } else if (::inspirationLynxModel.isInitialized && inspirationLynxModel.from == InspirationMethodFrom.SEARCH) {
            overridePendingTransition(
                0,
                R.anim.new_search_page_fade_out
            )
        } else {
            overridePendingTransition(
                0,
                R.anim.alphapage_anim_out
            )
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        if (isFinishing) {
            resetTransitionState()
        }
    }

    /**
     * For example, going from position 2 to 3 reports "swipe_up" for the item at 2, and going back
     * reports "swipe_down" for the item at 3. The first call, with currentPosition -1, reports
     * nothing.
     */
    fun onPageSelected(position: Int) {
        // 判断滑动方向
        if (currentPosition >= 0 && currentPosition != position) {
            val itemList = mAdapter.items
            val currentItem = itemList.getOrNull(currentPosition)
            if (currentItem != null) {
                val scrollDirection = if (position > currentPosition) {
                    "swipe_up" // 上滑，切到下一个作品
                } else {
                    "swipe_down" // 下滑，切到上一个作品
                }
                viewModel.reportItemAction(currentItem.inspirationId, scrollDirection)
            }
        }
        
        // 更新当前位置
        currentPosition = position
        
        // When paging is allowed, reaching position 0 refreshes the repository, and the prefetch
        // gate may start loadPrevPage based on the adapter count.
        if (!isPagingDisabled()) {
            if (position == 0) {
                inspirationRepository.refresh()
            }
            // 检查是否需要加载上一页
            if (prefetchGate.shouldPrefetch(
                    position,
                    viewPager.adapter?.itemCount ?: 0,
                    inspirationRepository.hasPrevPage
                )
            ) {
                inspirationRepository.loadPrevPage()
            }
        }
        // True only when paging is allowed, either the page config has an end page or entranceType
        // equals 3, and this is the last item. For example, with 10 items only position 9
        // qualifies. The footer collector in initView reads this.
        viewModel.endReached.update {
            !isPagingDisabled() &&
                (inspirationLynxModel.pageConfig.hasEndPage() || inspirationLynxModel.entranceType == 3) &&
                position == mAdapter.items.size - 1
        }
        // 发送预览通知
        val currentItem = mAdapter.items.getOrNull(position)
        if (currentItem != null) {
            // 更新当前作品ID
            viewModel.templateId.update {
                currentItem.inspirationId
            }
            InspirationLynxCommunicationService.sendPreview(
                currentItem.inspirationId,
                inspirationLynxModel.pageToken,
            )
            InspirationReporter.reportDetailShow(
                currentItem.inspirationId,
                inspirationLynxModel,
                inspirationRepository.dataSource,
            )
        }
        // On the last item nothing is published, so nextTemplateId keeps its previous value.
        val nextItem = mAdapter.items.getOrNull(position+1)
        if (nextItem != null) {
            viewModel.nextTemplateId.update {
                nextItem.inspirationId
            }
        }
    }

    /**
     * The launcher hands both extras; a route opened by its URI carries the model in the query
     * (InspirationLynxModelParser.fromUri).
     */
    open fun loadIntentExtras() {
        // The JSON extra takes priority; the intent's URI is parsed only when that extra is
        // absent.
        val gson = Gson()
        val modelJson = intent.getStringExtra("InspirationLynxModel")
        inspirationRepositoryId = intent.getStringExtra("InspirationRepositoryId")
            .orEmpty()
        modelJson?.also {
            inspirationLynxModel = gson.fromJson(it, InspirationLynxModel::class.java)
        } ?: intent.data?.also { inspirationLynxModel = InspirationLynxModelParser().fromUri(it) }
    }

    /**
     * The order matters: every init step reads the model, initView's callbacks use the repository
     * from initData, setupCoverViews uses the viewPager built by initView, and initViewBind comes
     * last so that data arrives after the adapter exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        this.register()
        ActivityResultProxy.register(this)
        super.onCreate(savedInstanceState)
        ProcessLifecycleOwner.get().lifecycle.addObserver(processLifecycleObserver)
        setContentView(R.layout.activity_inspiration_detail)

        loadIntentExtras()
        initData()
        initSlide()
        initView()
        setupSystemBars()
        setupCoverViews()
        initViewBind()
        initPlaceholder()
    }

    /**
     * Compares the new items with the view model's current value, so it has to run before that
     * value is replaced. For example, old [a,b,c] and new [b,c,d] release a's player, and if a was
     * the active template the id is cleared to "".
     */
    fun releaseRemovedVideos(data: InspirationsData) {
        val currentIds = HashSet<String>()
        data.items.forEach { currentIds.add(it.inspirationId) }
        val oldList = viewModel.inspirationsData.value?.items.orEmpty()
        val removedIds = ArrayList<InspirationDetailItem>()
        oldList.forEach {
            if (!currentIds.contains(it.inspirationId)) {
                removedIds.add(it)
            }
        }
        removedIds.forEach {
            videoPlayerProvider.release(it.inspirationId)
        }
        val activeId = viewModel.templateId.value
        if (!currentIds.contains(activeId)) {
            viewModel.templateId.value = ""
        }
    }

    /**
     * Records the id at the current index before setData. If the item now at that index differs
     * from templateId, selection runs again. For example, [a,b] on index 1 becoming [x,a,b] puts a
     * at index 1 while templateId is still b, so onPageSelected(1) runs. An empty adapter before
     * the update skips this.
     */
    fun updateData(data: InspirationsData) {
        val previousInspirationId = mAdapter.items.getOrNull(viewPager.currentItem)?.inspirationId
        mAdapter.setData(data)
        val currentItem = mAdapter.items.getOrNull(viewPager.currentItem) ?: return
        // 数据更新后当前位置的作品变化时，重新执行选中逻辑
        if (previousInspirationId != null && currentItem.inspirationId != viewModel.templateId.value) {
            onPageSelected(viewPager.currentItem)
        }
    }

    /**
     * Releases the keyed repository and, if the model has a video id, its player, then sends
     * "leave" unless the back button already did.
     */
    override fun onDestroy() {
        ProcessLifecycleOwner.get().lifecycle.removeObserver(processLifecycleObserver)
        super.onDestroy()
        
        // 当Activity销毁时，释放repository
        repositoryProvider.release(inspirationRepositoryId)
        
        // 清理视频播放器
        inspirationLynxModel.videoId?.also {
            InspirationVideoPlayerHolder.remove(it)
            videoPlayerProvider.release(it)
        }
        if (!leaveReported) {
            viewModel.reportPageAction("leave")
        }
    }

    /**
     * Paging is disabled whenever the model's config does not allow load more.
     */
    fun isPagingDisabled(): Boolean {
        return !inspirationLynxModel.config.allowLoadMore
    }

    /**
     * Passed to the adapter; host models get a separate page name.
     */
    open fun getPageName(): String {
        return if (inspirationLynxModel.isHost) "inspiration_host_detail" else "inspiration_detail"
    }

    fun setSwipeEnabled(enabled: Boolean) {
        // The return-layout gesture is on only when enabled and a return transition exists. Slidr,
        // present only when no return source was found, is locked or unlocked to match.
        findViewById<InspirationDetailReturnLayout>(R.id.main_container).setGestureEnabled(enabled && returnTransition != null)
        if (enabled) {
            slidrInterface?.unlock()
        } else {
            slidrInterface?.lock()
        }
    }

    fun getMetricPresentation(inspirationId: String): InspirationMetricPresentation {
        // Falls back to UsageCount when asked before initData has assigned the repository.
        return if (::inspirationRepository.isInitialized) {
            inspirationRepository.getMetricPresentation(inspirationId)
        } else {
            InspirationMetricPresentation.UsageCount
        }
    }

    /**
     * Reports the action against the view model's current template id.
     */
    fun reportEvent(action: String) {
        viewModel.reportItemAction(viewModel.templateId.value, action)
    }

    /**
     * Returns the decor view's first child's first child, or null when either level is missing or
     * not a ViewGroup.
     */
    private fun getSharedElementView(): View? {
        return (window.decorView as? ViewGroup)?.getChildAt(0)
            ?.let { it as? ViewGroup }
            ?.getChildAt(0)
    }

    /**
     * Works only for the item whose id equals initInspirationId; a blank id or a missing item
     * sends nothing. The cover uses the video cover, falling back to the image URL, and the size
     * uses only positive video dimensions.
     */
    fun reportReflowPayload(data: InspirationsData) {
        val targetInspirationId = inspirationLynxModel.initInspirationId.takeIf { it.isNotBlank() } ?: return
        val item = data.items.firstOrNull { it.inspirationId == targetInspirationId } ?: return
        val coverUrl = item.videoItem?.coverUrl?.takeIf { it.isNotBlank() }
            ?: item.imageItem?.imageUrl?.takeIf { it.isNotBlank() }
        val imageWidth = item.videoItem?.width?.takeIf { it > 0 }
        val imageHeight = item.videoItem?.height?.takeIf { it > 0 }
        val likeCount = item.interactInfo.likeCount
        // A negative or missing use count leaves usageText null.
        val usageText = item.interactInfo.useCount?.takeIf { it >= 0L }?.let {
            getFormattedString(R.string.bcp_gen_images_number, it.formatCount())
        }
        // The home page API is looked up through Broker; when it yields null, the payload is
        // dropped.
        val homepageApi = Broker.get().with(HomepageApi::class.java).first() as HomepageApi?
        homepageApi?.reflowTemplateCard(
            HomepageTemplateCardReflowPayload(
                templateId = item.inspirationId,
                rawParams = mapOf("carousel_type" to "detail"),
                title = item.title?.takeIf { it.isNotBlank() } ?: item.promptTitle.takeIf { it.isNotBlank() },
                coverUrl = coverUrl,
                coverWidth = imageWidth,
                coverHeight = imageHeight,
                coverAspectRatio = calculateAspectRatio(item, imageWidth, imageHeight),
                likesCount = likeCount,
                usageText = usageText,
            )
        )
    }

    /**
     * Uses the known size first, for example 1080×1920 gives 0.5625. Otherwise it parses
     * item.ratio: "16:9" gives about 1.78, while "16:0", "a:b" or "4:3:2" give null.
     */
    private fun calculateAspectRatio(
        item: InspirationDetailItem,
        imageWidth: Int?,
        imageHeight: Int?,
    ): Float? {
        if (imageWidth != null && imageHeight != null && imageHeight > 0) {
            return imageWidth.toFloat() / imageHeight.toFloat()
        }
        val parts = item.ratio.split(":")
        if (parts.size != 2) return null
        val widthRatio = parts[0].toFloatOrNull() ?: return null
        val heightRatio = parts[1].toFloatOrNull() ?: return null
        if (widthRatio <= 0f || heightRatio <= 0f) return null
        return widthRatio / heightRatio
    }

    /**
     * Delegates explicitly to KoinComponent's default, which the inject delegates above resolve
     * through.
     */
    override fun getKoin(): Koin {
        return super<KoinComponent>.getKoin()
    }

    private fun initPlaceholder() {
    }

    companion object {
        private const val TAG = "InspirationDetailActivity"
    }
}
