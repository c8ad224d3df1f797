/*
 * Shows a vertically swiped pager of video results, entered through a shared element transition
 * from a cover image, with a Compose overlay above it for a page indicator and tool options. The
 * pager is filled from the injected data source when the view is built, while page selection,
 * reporting and option clicks read the view model's producer list. Each page change is pushed into
 * the view model's pager state, which the overlay collects to draw the dots and pick the options'
 * max-count mode. Option clicks pass a disabled check, an optional upscale dialog and a commerce
 * access check before the data source handles the action. Close and preview events go out on stop,
 * on destroy and on every page change, so `initView` must have run before those callbacks, since
 * they read `viewPager`.
 */
package com.bytedance.ralmedor

import com.bytedance.ralmedor.utils.EditorEnableUtils

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.ChangeTransform
import android.transition.Fade
import android.transition.TransitionSet
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.imageviewer.ImageViewerCompositionExtras
import com.bytedance.ralmedor.imageviewer.ImageViewerLayoutDescriptor
import com.bytedance.ralmedor.ui.ProducerResizeUtils
import com.bytedance.ralmedor.ui.checkVideoPostToolCommerceAccess
import com.bytedance.ralmedor.ui.options.optionsContent
import com.bytedance.ralmedor.ui.showVideoUpscaleResolutionDialogIfNeeded
import com.bytedance.ralmedor.utils.VideoPostToolTracking
import com.bytedance.ralmedor.viewmodel.AgentImageInfo
import com.bytedance.ralmedor.viewmodel.ProducerDataSource
import com.bytedance.ralmedor.viewmodel.ProducerViewModel
import com.bytedance.dreamina.businessapi.model.VipBusinessExtraParams
import com.bytedance.dreamina.report.pippit.ArtifactTrackingIdentityNormalizer
import com.bytedance.dreamina.report.pippit.GenerateItemActionReporter
import com.bytedance.dreamina.report.pippit.IReporterCommonParamsControl
import com.bytedance.dreamina.utils.coroutine.launchInLifecycle
import com.bytedance.dreamina.utils.struct.buildJsonObject
import com.bytedance.dreamina.utils.struct.toJsonObject
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer
import com.ralmedor.editapi.IEditApi
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.DraweeTransition
import com.facebook.drawee.view.SimpleDraweeView
import com.lm.components.lynx.msgcenter.LynxMsgCenter
import com.mimenix.core.ext.isNotNullOrEmpty
import com.mimenix.core.ext.nullIfEmpty
import com.mimenix.core.ext.safeToInt
import com.mimenix.core.ext.toJsonString
import com.mimenix.core.image.FrescoUtils
import com.mimenix.core.image.imageLoader
import com.mimenix.infrastructure.util.SystemUtils
import com.mimenix.log.BLog
import com.mimenix.util.register
import com.mimenix.util.showToast
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * `KoinComponent` is what allows `inject()` for the data source, alongside the activity-scoped
 * `viewModel()` delegate.
 */
class ProducerActivity : AppCompatActivity(), KoinComponent {

    internal val viewModel: ProducerViewModel by viewModel()
    /**
     * Its `producerData.value.producers` is read directly, not as a nullable value, and seeds both
     * the first cover and the adapter.
     */
    internal val dataSource: ProducerDataSource by inject()
    /**
     * Resolved only on first use, which is the cover lookup in the coroutine that `initView`
     * launches.
     */
    private val editorApi: IEditApi by lazy {
        Broker.get().with(IEditApi::class.java).get() as IEditApi
    }

    /**
     * This field, `viewPager`, `composeView` and `transitionCover` are all set in `initView`, so
     * lifecycle callbacks and transition listeners that read them depend on `onCreate` having
     * reached that call.
     */
    internal lateinit var mAdapter: ProducerPagerAdapter
    internal lateinit var viewPager: ViewPager2
    private lateinit var composeView: ComposeView
    private lateinit var transitionCover: View
    /**
     * Stays false until the first end of the enter transition; after that, a later start of the
     * same transition object takes the return branch in `transitionTransition`, and later ends are
     * ignored.
     */
    private var transitionEnded: Boolean = false

    override fun onPause() {
        super.onPause()
        BLog.b("ProducerActivity", "onPause")
    }

    override fun onResume() {
        super.onResume()
        BLog.b("ProducerActivity", "onResume")
    }

    override fun onStart() {
        super.onStart()
        BLog.b("ProducerActivity", "onStart")
    }

    /**
     * The close event is sent before `dispatchPreDraw`, and both use the activity that `initView`
     * has already set up.
     */
    override fun onStop() {
        super.onStop()
        reportOnStop()
        dispatchPreDraw(this)
    }

    private fun reportOnStop() {
        BLog.b("ProducerActivity", "onStop")
        // `resultId` is the current page index, not an item id; missing intent extras are sent as
        // empty strings.
        val json = buildJsonObject {
            put("action", "close")
            put("generateId", intent.getStringExtra("generate_id") ?: "")
            put("resultId", viewPager.currentItem)
            put("extra", intent.getStringExtra("extra") ?: "")
        }
        LynxMsgCenter.sendEvent("onSocketVideoResultPreview", "", json) { }
    }

    /**
     * A second close event is sent here as well as the one from `onStop`, so a listener can
     * receive two close events for one exit; only this one carries `videoExtra`.
     */
    override fun onDestroy() {
        super.onDestroy()
        val json = buildJsonObject {
            put("action", "close")
            put("generateId", intent.getStringExtra("generate_id") ?: "")
            put("resultId", viewPager.currentItem)
            put("extra", intent.getStringExtra("extra") ?: "")
            val currentItem = viewPager.currentItem
            val multiProducerData = viewModel.producerData.value
            multiProducerData?.producers?.let {
                // The index is checked against the view model's list, not the adapter's. For
                // example, with 3 producers and `currentItem` 3, no `videoExtra` key is added.
                if (currentItem >= 0 && currentItem < it.size) {
                    val videoExtra = it[currentItem]?.videoExtra
                    put("videoExtra", videoExtra ?: "")
                    BLog.c("ProducerActivity", "onDestroy videoExtra ${videoExtra?.toJsonString()}")
                }
            }
        }
        LynxMsgCenter.sendEvent("onSocketVideoResultPreview", "", json) { }
    }

    private fun initView() {
        setContentView(R.layout.activity_producer)
        // Defaults to page 0 when the caller passes no start position.
        val position = intent.getIntExtra("position_start", 0)
        launchInLifecycle {
            // `getOrNull` turns a start position outside the list into a null producer, and then
            // no cover is loaded.
            val firstProducer = dataSource.producerData.value.producers.getOrNull(position)
            val localCoverPath = firstProducer?.itemId?.let { editorApi.getLocalCoverPath(it) }
            BLog.b("ProducerActivity", "initView: localCoverPath: $localCoverPath")
            // A locally stored cover from the editor is preferred over the remote `coverUrl`; the
            // local lookup is only tried when the producer has an item id.
            val coverPath = localCoverPath ?: firstProducer?.coverUrl
            val cover = findViewById<SimpleDraweeView>(R.id.ivCover).apply {
                FrescoUtils.setScaleType(this, ScalingUtils.ScaleType.FIT_CENTER)
            }
            // Nothing is loaded when both paths are null or empty, and the view keeps whatever it
            // showed before.
            if (coverPath.isNotNullOrEmpty()) {
                imageLoader.load(coverPath, cover)
            }
        }
        val cover = findViewById<SimpleDraweeView>(R.id.ivCover).apply {
            FrescoUtils.setScaleType(this, ScalingUtils.ScaleType.FIT_CENTER)
        }
        // The platform matches this name with the shared element of the same name in the launching
        // activity, so the enter, exit, return and reenter transitions set below animate this
        // view.
        ViewCompat.setTransitionName(cover, "producer_card")

        val transitionCover: View = findViewById<View>(R.id.producer_card_enter)
        this.transitionCover = transitionCover

        val viewPager: ViewPager2 = findViewById<ViewPager2>(R.id.viewPager)
        // `toMutableList` hands the adapter a copy of the current list, so later changes to the
        // data source list do not reach it through this reference.
        mAdapter = ProducerPagerAdapter(
            this@ProducerActivity,
            viewPager,
            dataSource.producerData.value.producers.toMutableList()
        )
        viewPager.adapter = mAdapter
        viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Page count comes from the adapter, while the producer lookup below uses the view
                // model's list, so the two can differ in size.
                viewModel.updatePagerState(PagerState(mAdapter.itemCount, position))
                val multiProducerData = viewModel.producerData.value
                val producerData = multiProducerData?.producers
                // Gives null for an out-of-range position or when the view model has no data yet,
                // and then neither the show report nor the preview event is sent.
                val producer = producerData?.let {
                    if (position < 0 || position >= it.size) {
                        null
                    } else {
                        it[position]
                    }
                }
                producer?.let { producerData ->
                    if (producerData.videoConfig.shouldReportShow) {
                        // Without report params an empty JSON object is used, so every `optString`
                        // below returns an empty string.
                        val reportExtra = producerData.reportParams?.toJsonObject() ?: buildJsonObject { }
                        // The tab name falls back to the shared reporter params when `tab_name` is
                        // missing or empty. A non-numeric `generate_version` becomes 0. Ranks are
                        // 1-based, so page 0 reports rank 1.
                        GenerateItemActionReporter(
                            action = "show",
                            tabName = reportExtra.optString("tab_name").nullIfEmpty()
                                ?: (Broker.get().with(IReporterCommonParamsControl::class.java)
                                    .get() as IReporterCommonParamsControl).getTabName(),
                            pageFrom = reportExtra.optString("page_from"),
                            editType = reportExtra.optString("edit_type"),
                            entranceFrom = reportExtra.optString("entrance_from"),
                            pageType = "preview",
                            generateId = reportExtra.optString("generate_id"),
                            generateVersion = reportExtra.optString("generate_version").safeToInt() ?: 0,
                            createType = "new",
                            generateItemId = ArtifactTrackingIdentityNormalizer.resolveGenerateItemId(
                                reportExtra,
                                producerData.itemId,
                            ),
                            itemType = "video",
                            isEditable = if (EditorEnableUtils.canEdit(producerData)) "1" else "0",
                            rank = position + 1,
                            previewRank = position + 1,
                            itemInfo = null,
                        ).report(reportExtra)
                    }
                    // Sent on every resolved selection, whether or not the show report ran, and
                    // carries the page index as `resultId`.
                    val json = buildJsonObject {
                        put("generateId", intent.getStringExtra("generate_id") ?: "")
                        put("resultId", position)
                        put("videoExtra", producerData.videoExtra ?: "")
                    }
                    LynxMsgCenter.sendEvent("onSocketVideoResultPreview", "", json) { }
                }
            }
        })
        // `false` jumps without a smooth scroll; the page callback registered above is already in
        // place for this move.
        viewPager.setCurrentItem(position, false)
        // Called only after the adapter is attached and the starting page is set.
        mAdapter.onPagerReady()

        // Keeps up to three pages on each side of the current one attached, so nearby pages are
        // not rebuilt on each swipe.
        viewPager.offscreenPageLimit = 3
        // Set only here, after the callback and start page are in place; the callback above reads
        // `mAdapter` and the view model, not this field.
        this@ProducerActivity.viewPager = viewPager

        val composeView = findViewById<ComposeView>(R.id.composeView)
        // Recomposes when any of the three collected flows changes; the indicator and the options
        // box are stacked in one full-screen `Box`.
        composeView.setContent {
            val pagerState = viewModel.pagerState.collectAsState()
            val optionState by viewModel.optionsState.collectAsState()
            val dataModel by viewModel.producerData.collectAsState()
            Box(
                modifier = Modifier.fillMaxSize()
            ) {
                // A single page shows no indicator, which also keeps `PagerIndicator` from running
                // with a count of 1.
                if (pagerState.value.pageCount > 1) {
                    PagerIndicator(pagerState)
                }
                // Options are never shown for the `PreviewRecreation` layout, whatever the options
                // state holds.
                if (ImageViewerCompositionExtras.resolveLayoutDescriptor(intent) !is ImageViewerLayoutDescriptor.PreviewRecreation) {
                    if (optionState.isVisible && optionState.options.isNotEmpty()) {
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(
                                    top = with(LocalDensity.current) {
                                        // The status bar height is converted from pixels to dp, so
                                        // the top-end options start below the status bar.
                                        SystemUtils.getStatusBarHeight().toDp()
                                    }
                                ),
                            contentAlignment = Alignment.TopEnd
                        ) {
                            // `useMaxCount` comes from the current page's video config and is
                            // false whenever the data, the page or its config is missing; the
                            // click's second argument is ignored.
                            optionsContent(
                                optionState.options,
                                useMaxCount = dataModel?.producers
                                    ?.getOrNull(pagerState.value.currentPage)
                                    ?.videoConfig
                                    ?.capacityAwareToolOverflow
                                    ?: false,
                                onOptionClick = { action, _ ->
                                    sendActionToLynx(action)
                                }
                            )
                        }
                    }
                }
            }
        }
        this.composeView = composeView

        // Built alongside the shared element transitions but not applied to the window
        val fadeTransition = TransitionSet().apply {
            ordering = TransitionSet.ORDERING_TOGETHER
            addTransition(Fade(Fade.OUT))
            addTransition(ChangeBounds())
            addTransition(ChangeTransform())
            addTransition(Fade(Fade.IN))
        }
        // Enter and exit morph the image from center-crop to fit-center, and return and reenter
        // run the reverse. Each set runs bounds and Drawee scale changes together.
        window.apply {
            sharedElementExitTransition = TransitionSet().apply {
                ordering = TransitionSet.ORDERING_TOGETHER
                addTransition(ChangeBounds())
                addTransition(
                    DraweeTransition(
                        ScalingUtils.ScaleType.CENTER_CROP,
                        ScalingUtils.ScaleType.FIT_CENTER
                    )
                )
            }
            sharedElementEnterTransition = TransitionSet().apply {
                ordering = TransitionSet.ORDERING_TOGETHER
                addTransition(ChangeBounds())
                addTransition(
                    DraweeTransition(
                        ScalingUtils.ScaleType.CENTER_CROP,
                        ScalingUtils.ScaleType.FIT_CENTER
                    )
                )
            }
            // 从当前activity返回到上一个activity是看到的过渡动画
            sharedElementReturnTransition = TransitionSet().apply {
                ordering = TransitionSet.ORDERING_TOGETHER
                addTransition(ChangeBounds())
                addTransition(
                    DraweeTransition(
                        ScalingUtils.ScaleType.FIT_CENTER,
                        ScalingUtils.ScaleType.CENTER_CROP
                    )
                )
            }
            // 重新进入这个activity时，看到的过渡动画
            sharedElementReenterTransition = TransitionSet().apply {
                ordering = TransitionSet.ORDERING_TOGETHER
                addTransition(ChangeBounds())
                addTransition(
                    DraweeTransition(
                        ScalingUtils.ScaleType.FIT_CENTER,
                        ScalingUtils.ScaleType.CENTER_CROP
                    )
                )
            }
        }
        // Must run after `sharedElementEnterTransition` is assigned above, because it adds its
        // listener to that exact transition object.
        transitionTransition()
    }

    /**
     * Draws a vertical column of 6dp dots centered on the right edge, 16dp in, with the current
     * page opaque white and the rest translucent white.
     */
    @Composable
    fun PagerIndicator(pagerState: State<PagerState?>) {
        Box(
            modifier = Modifier.fillMaxSize().padding(end = 16.dp),
            contentAlignment = Alignment.CenterEnd
        ) {
            Column(
                modifier = Modifier.wrapContentHeight().clip(RoundedCornerShape(40.dp)),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                repeat(pagerState.value!!.pageCount) {
                    val color = if (pagerState.value!!.currentPage == it) Color(0xffffffff) else Color(
                        0x66ffffff
                    )
                    // Only the ends get 12dp outer padding. With 3 pages the top paddings are 12,
                    // 4, 4 and the bottom paddings are 4, 4, 12.
                    val topPadding = if (it == 0) 12.dp else 4.dp
                    val bottomPadding = if (it == pagerState.value!!.pageCount - 1) 12.dp else 4.dp
                    Card(
                        modifier = Modifier
                            .padding(start = 3.dp, top = topPadding, end = 3.dp, bottom = bottomPadding)
                            .clip(CircleShape)
                            .background(color)
                            .size(6.dp),
                        colors = CardDefaults.cardColors(containerColor = color),
                        elevation = CardDefaults.cardElevation(defaultElevation = 6.dp),
                    ) { }
                }
            }
        }
    }

    fun sendActionToLynx(action: AgentImageInfo.Action) {
        // A disabled action only shows its text, or the built-in fallback message, and goes no
        // further.
        if (action.disabled) {
            showToast(action.disabledText ?: "当前功能暂不可用")
            return
        }
        // The material id and commerce params come from the first producer, whereas
        // `reportVideoPostToolAction` reports on the current page.
        val producerData = viewModel.producerData.value?.producers?.firstOrNull()
        val materialId = producerData?.materialId
        if (materialId != null) {
            val previewToolReportKey = VideoPostToolTracking.mapActionToTrackingName(action)
            // Because `&&` short-circuits, the click report is sent only when a tracking name
            // exists, and the tool key is checked after that report. The flag is set only when all
            // three hold, so a report can be sent without the flag.
            val reportExtra = if (
                previewToolReportKey != null &&
                reportVideoPostToolAction(previewToolReportKey, action) &&
                VideoPostToolTracking.mapToolKey(action.key) != null
            ) {
                mapOf("preview_tool_click_reported" to "1")
            } else {
                emptyMap()
            }
            val videoPostToolParams = VipBusinessExtraParams.fromMap(
                viewModel.producerData.value?.producers?.firstOrNull()?.reportParams,
            )
            // When the dialog helper returns true it has taken over: its `onProceed` reports the
            // prepared action, hands it to the data source and may close the preview. Returning
            // skips the commerce check path below.
            if (
                action.showVideoUpscaleResolutionDialogIfNeeded(
                    this@ProducerActivity,
                    commerceVipParams = videoPostToolParams,
                    onProceed = { preparedAction ->
                        VideoPostToolTracking.generateEventName(preparedAction)?.let { trackingKey ->
                            reportVideoPostToolAction(trackingKey, preparedAction)
                        }
                        dataSource.handleImageAction(
                            this@ProducerActivity,
                            materialId,
                            preparedAction,
                            reportExtra,
                        )
                        if (preparedAction.shouldClosePreview) {
                            // Goes through the back dispatcher, so registered back callbacks run
                            // before the activity's own back handling.
                            onBackPressedDispatcher.onBackPressed()
                        }
                    },
                )
            ) {
                return
            }
            // On this path the unmodified action is handed to the data source only from
            // `onAllowed`.
            action.checkVideoPostToolCommerceAccess(
                activity = this@ProducerActivity,
                businessExtraParams = videoPostToolParams,
                onAllowed = {
                    dataSource.handleImageAction(
                        this@ProducerActivity,
                        materialId,
                        action,
                        reportExtra,
                    )
                },
            )
        } else {
            BLog.e("ProducerActivity", "sendActionToLynx: materialId is empty")
        }
    }

    /**
     * Returns false without reporting when the current page has no producer in the view model.
     * Otherwise it reports and returns true, which `sendActionToLynx` uses to decide on the
     * `preview_tool_click_reported` flag.
     */
    fun reportVideoPostToolAction(action: String, actionInfo: AgentImageInfo.Action): Boolean {
        val currentItem = viewPager.currentItem
        val multiProducerData = viewModel.producerData.value
        val producerData = multiProducerData?.producers
        val video = producerData?.getOrNull(currentItem)
        if (video == null) {
            BLog.d("ProducerActivity", "reportVideoPostToolAction skipped, video is empty")
            return false
        }

        val reportExtra = video.reportParams?.toJsonObject() ?: buildJsonObject { }
        val fragmentReportExtra =
            (mAdapter.currentFragment() as? ProducerFragment)?.getReportExtraParams()
        // The fragment's params are copied over the video's params, so the fragment's value wins
        // for a key that both hold.
        fragmentReportExtra?.keys()?.forEach { key ->
            reportExtra.put(key, fragmentReportExtra.opt(key))
        }
        // `resolution` is dropped from every report, whichever source supplied it.
        reportExtra.remove("resolution")
        // The GUI fields are added only when the action's key maps to a tool key.
        VideoPostToolTracking.mapToolKey(actionInfo.key)?.let {
            reportExtra.put("gui_name", it)
            reportExtra.put("gui_item_type", "video")
        }

        // Each field tries the camelCase key, then the snake_case key, then a fallback. For
        // example, `generateVersion` "x" with `generate_version` "3" gives 3, and both missing
        // gives 0; `generateItemId` falls back to the video's `itemId`.
        GenerateItemActionReporter(
            action = action,
            tabName = reportExtra.optString("tabName").nullIfEmpty()
                ?: reportExtra.optString("tab_name").nullIfEmpty()
                ?: (Broker.get()
                    .with(IReporterCommonParamsControl::class.java)
                    .get() as IReporterCommonParamsControl)
                    .getTabName(),
            pageFrom = reportExtra.optString("pageFrom").nullIfEmpty()
                ?: reportExtra.optString("page_from"),
            editType = reportExtra.optString("editType").nullIfEmpty()
                ?: reportExtra.optString("edit_type"),
            entranceFrom = reportExtra.optString("entranceFrom").nullIfEmpty()
                ?: reportExtra.optString("entrance_from"),
            pageType = "preview",
            generateId = reportExtra.optString("generateId").nullIfEmpty()
                ?: reportExtra.optString("generate_id"),
            generateVersion = reportExtra.optString("generateVersion").safeToInt()
                ?: reportExtra.optString("generate_version").safeToInt()
                ?: 0,
            createType = "new",
            generateItemId = reportExtra.optString("generateItemId").nullIfEmpty()
                ?: reportExtra.optString("generate_item_id").nullIfEmpty()
                ?: video.itemId,
            itemType = "video",
            isEditable = if (EditorEnableUtils.canEdit(video)) "1" else "0",
            rank = currentItem + 1,
            previewRank = currentItem + 1,
            itemInfo = reportExtra.optString("itemInfo").nullIfEmpty()
                ?: reportExtra.optString("item_info").nullIfEmpty(),
        ).report(reportExtra)
        BLog.c(
            "ProducerActivity",
            "reportVideoPostToolAction action=$action, key=${actionInfo.key}",
        )
        return true
    }

    private fun transitionTransition() {
        // The listener is on the window's enter transition. The overlay is hidden at every start,
        // and on the first run the static cover stands in for the pager until the reveal.
        window.sharedElementEnterTransition.addListener(object : android.transition.Transition.TransitionListener {
            override fun onTransitionStart(transition: android.transition.Transition) {
                BLog.b("ProducerActivity", "onTransitionStart")
                composeView.visibility = View.GONE
                if (!transitionEnded) {
                    transitionCover.visibility = View.VISIBLE
                    viewPager.visibility = View.GONE
                } else {
                    (mAdapter.currentFragment() as? ProducerFragment)?.onReturnTransitionStart()
                }
            }

            override fun onTransitionEnd(transition: android.transition.Transition) {
                BLog.b("ProducerActivity", "onTransitionEnd")
                // Only the first end reveals the pager; the flag is set at once, while the reveal
                // is posted to run later on the cover view's message queue.
                if (transitionEnded) return
                transitionCover.post {
                    finishTransitionReveal()
                }
                transitionEnded = true
            }

            override fun onTransitionCancel(transition: android.transition.Transition) {}
            override fun onTransitionPause(transition: android.transition.Transition) {}
            override fun onTransitionResume(transition: android.transition.Transition) {}
        })

        // Bar heights come from the launching intent, with -1 passed when an extra is absent, and
        // size the cover to line up with the transition's target.
        ProducerResizeUtils.adjustTopMargin(
            transitionCover,
            this@ProducerActivity as Activity,
            intent.getIntExtra("status_bar_height", -1),
            intent.getIntExtra("navigation_bar_height", -1)
        )
        ProducerResizeUtils.adjustVideoContainerSize(
            transitionCover,
            this@ProducerActivity as Activity,
            intent.getIntExtra("navigation_bar_height", -1)
        )
    }

    /**
     * Shows the pager and the overlay again; `transitionCover` keeps its current visibility.
     */
    private fun finishTransitionReveal() {
        composeView.visibility = View.VISIBLE
        viewPager.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge and `register()` run before `super.onCreate`; portrait is forced on every
        // SDK level except exactly API 26.
        enableEdgeToEdge()
        register()
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            // do nothing
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        super.onCreate(savedInstanceState)
        // The view model takes the data source's producers before the pages read them from it.
        lifecycleScope.launch { ProducerDataObserver(this@ProducerActivity).observe() }
        initView()
        // Later producer lists (a video that finishes while the screen is open) reach the pager.
        lifecycleScope.launch { ProducerAdapterObserver(this@ProducerActivity).observe() }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.pagerState
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.optionsState
            }
        }
    }

    companion object {
        /**
         * Dispatches a pre-draw on the decor view only when `EnterTransitionCrashOptimizer` holds
         * a context, and swallows any throwable from that dispatch.
         */
        fun dispatchPreDraw(currentActivity: ProducerActivity) {
            if (EnterTransitionCrashOptimizer.getContext() != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    try {
                        currentActivity.window.decorView.viewTreeObserver.dispatchOnPreDraw()
                    } catch (th: Throwable) {
                    }
                }
            }
        }
    }
}
