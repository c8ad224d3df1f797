/*
 * A vertical pager of producer image items, locked to portrait except on API level 26, which opens
 * with a shared-element zoom from the caller's card into the selected image. onCreate reads the
 * intent extras and builds the ViewPager2 and its adapter from the data source's current items. It
 * then sizes the layout around the system bars and prepares two cover images that carry the
 * transition. Last, it starts collectors that push data source updates into ProducerImageModel and
 * from there into the adapter. Page changes write the selected index back to the model, and
 * reportAction reads the model to pick the picture it sends to LynxMsgCenter. When the enter
 * transition ends, the transition name passes from the inbound cover to the outbound one, so
 * resetTransitionState, run on back or close, animates the return from the outbound cover with the
 * pager hidden.
 */
package com.bytedance.ralmedor

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.Transition
import android.transition.TransitionSet
import android.view.View
import android.view.ViewGroup
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import com.bytedance.ralmedor.ui.ProducerResizeUtils
import com.bytedance.ralmedor.viewmodel.ProducerDataSource
import com.bytedance.ralmedor.viewmodel.ProducerImageModel
import com.bytedance.dreamina.utils.struct.json
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.DraweeTransition
import com.facebook.drawee.view.SimpleDraweeView
import com.lm.components.lynx.msgcenter.LynxMsgCenter
import com.mimenix.core.ext.isNotEmpty
import com.mimenix.core.ext.toJsonString
import com.mimenix.core.image.getImageLoader
import com.mimenix.log.BLog
import com.mimenix.ui.util.DisplayUtils
import com.mimenix.util.register
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Implements KoinComponent so that inject can resolve ProducerDataSource next to the viewModel
 * delegate.
 */
class ProducerImageActivity : AppCompatActivity(), KoinComponent {

    companion object {
        /**
         * Each method and getter checks this first; when it is non-null and the PatchProxy
         * result's a flag is set, the method skips its own body, and the getters return result.b
         * instead.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        private const val TAG = "ProducerImageActivity"
        /**
         * Intent extra keys read once in readIntentExtras; callers must put values under exactly
         * these strings.
         */
        private const val EXTRA_ENABLE_TRANSITION = "enable_transtition"
        private const val EXTRA_POSITION_START = "position_start"
        private const val EXTRA_STATUS_BAR_HEIGHT = "status_bar_height"
        private const val EXTRA_NAVIGATION_BAR_HEIGHT = "navigation_bar_height"

        @JvmStatic
        fun stopActivity(activity: ProducerImageActivity) {
            if (changeQuickRedirect != null && PatchProxy.a(activity, null, changeQuickRedirect, true, 1421).a) {
                return
            }
            // Reaches AppCompatActivity.onStop through callSuperOnStop, because the onStop
            // override only delegates here.
            activity.callSuperOnStop()

            // Continues only when EnterTransitionCrashOptimizer reports a context and the device
            // runs API 21 or later.
            if (EnterTransitionCrashOptimizer.getContext() == null || Build.VERSION.SDK_INT < 21) {
                return
            }

            try {
                // Makes the decor view's ViewTreeObserver run its OnPreDraw listeners now; any
                // Throwable is swallowed so stopping still completes.
                activity.window.decorView.viewTreeObserver.dispatchOnPreDraw()
            } catch (ignored: Throwable) {
            }
        }

        /**
         * Posted from setupSystemBars when no status bar height came with the intent, so the
         * stored status bar height passed on here is -1.
         */
        private fun adjustGuideline(v: View, activity: ProducerImageActivity) {
            if (changeQuickRedirect == null || !PatchProxy.a(v, activity, null, changeQuickRedirect, true, 1408).a) {
                ProducerResizeUtils.adjustTopMargin(
                    v, activity, activity.statusBarHeight, activity.navigationBarHeight
                )
            }
        }

        /**
         * Close button handler that reports "back" before closePage, so leaving through this
         * button reports "back" here and "close" later from onDestroy.
         */
        private fun onCloseClicked(activity: ProducerImageActivity, v: View) {
            if (changeQuickRedirect != null && PatchProxy.a(activity, v, null, changeQuickRedirect, true, 1424).a) {
                return
            }
            BLog.c(TAG, "closeCurrentPage")
            activity.apply {
                reportAction("back")
                closePage()
            }
        }

        /**
         * Posted counterpart of adjustGuideline for the root container's bottom padding;
         * setupViewPager must already have assigned producerImageRootContainer.
         */
        private fun adjustRootLayout(activity: ProducerImageActivity) {
            if (changeQuickRedirect != null && PatchProxy.a(activity, null, changeQuickRedirect, true, 1420).a) {
                return
            }
            activity.apply {
                ProducerResizeUtils.adjustBottomPadding(
                    producerImageRootContainer, activity, statusBarHeight, navigationBarHeight
                )
            }
        }
    }

    /**
     * Cover and container shown while the enter transition runs; this cover starts out holding the
     * shared transition name.
     */
    lateinit var inTransitionCover: View
    /**
     * Cover and container that take over the transition name when the enter transition ends and
     * are shown for the return.
     */
    lateinit var outTransitionCover: View
    lateinit var inTransitionCoverContainer: View
    lateinit var outTransitionCoverContainer: View
    lateinit var viewPager: ViewPager2
    /**
     * Created in setupViewPager and null until then, hence the safe calls.
     */
    var pagerAdapter: ProducerPreviewPagerAdapter? = null
    private lateinit var producerImageRootContainer: View
    private var enableTransition: Boolean = false
    /**
     * When true, edge-to-edge, system bar sizing and the containers' top padding are skipped.
     */
    private var legacyLayout: Boolean = false
    /**
     * Adapter index of the item to open; it also picks the item whose image fills both covers.
     */
    var startPosition: Int = 0
    /**
     * -1 means the intent carried no height; setupSystemBars then posts the adjustments instead of
     * applying them at once.
     */
    private var statusBarHeight: Int = -1
    private var navigationBarHeight: Int = -1
    /**
     * One-shot flag: when set, the next imageState emission jumps the pager to startPosition and
     * then clears it.
     */
    var pendingInitialScroll = false

    /**
     * Koin delegates, resolved on first access through the getters below.
     */
    private val imageModelLazy = viewModel<ProducerImageModel>()
    private val dataSourceLazy = inject<ProducerDataSource>()

    val imageModel: ProducerImageModel
        get() {
            if (changeQuickRedirect != null) {
                val result = PatchProxy.a(this, changeQuickRedirect, false, 1422)
                if (result.a) {
                    return result.b as ProducerImageModel
                }
            }
            return imageModelLazy.value
        }

    val dataSource: ProducerDataSource
        get() {
            if (changeQuickRedirect != null) {
                val result = PatchProxy.a(this, changeQuickRedirect, false, 1410)
                if (result.a) {
                    return result.b as ProducerDataSource
                }
            }
            return dataSourceLazy.value
        }

    /**
     * Posted 300 ms after the enter transition ends and removed in resetTransitionState; it swaps
     * the inbound container for the outbound one and hides the adapter's navigate bar.
     */
    var scrollRunnable: Runnable = object : Runnable {
        override fun run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 1401).a) {
                return
            }
           inTransitionCoverContainer?.visibility = View.INVISIBLE
           outTransitionCoverContainer?.visibility = View.VISIBLE
            pagerAdapter?.setShowNavigateBar(false)
        }
    }


    override fun onBackPressed() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 1426).a) {
            // Lets the framework finish the activity first, then resets the views so the return
            // transition starts from the outbound cover.
            super.onBackPressed()
            resetTransitionState()
        }
    }

    override fun onDestroy() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 1428).a) {
            // The data source is told preview state 1 only when the activity is really finishing,
            // not when it is destroyed for a configuration change.
            if (isFinishing) {
                dataSource.updatePreviewState(this, 1)
            }
            super.onDestroy()
            // Reported after super.onDestroy, from the data source and model values still held.
            reportAction("close")
        }
    }

    private fun closePage() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 1419).a) {
            // finishAfterTransition runs the return transition when there is one;
            // resetTransitionState then hides the pager and shows the outbound cover container.
            finishAfterTransition()
            resetTransitionState()
        }
    }

    private fun initViewModel() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 1417).a) {
            // Forward data source updates to the view model
            lifecycleScope.launch {
                // Both collectors stop when the activity drops below STARTED and restart on the
                // next start, so views are only updated while the activity is started.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                   dataSource.imageFlow.collect {
                       BLog.c(TAG, "collect producerImageInfoFlow size => ${it.items.size}, first node size => ${it.items.firstOrNull()?.images?.size}")
                       imageModel.updateProducerImage(it)
                   }
                }
            }

            // Push view model updates to the pager adapter
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    imageModel.imageState.collect { item ->
                        BLog.c(TAG, "collect producerImageModelFlow size => ${item.items.size}, first node size => ${item.items.firstOrNull()?.images?.size}")
                        // Replaces the adapter's whole list on each emission.
                        pagerAdapter?.setItemList(item.items)
                        // The scroll waits until a list is set, because setCurrentItem works
                        // against the adapter's current item count.
                        if (pendingInitialScroll) {
                            viewPager.setCurrentItem(startPosition, false)
                            pendingInitialScroll = false
                        }
                    }
                }
            }
        }
    }

    /**
     * Must run before setupViewPager and setupImageViews, which read all four fields.
     */
    private fun readIntentExtras() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 1416).a) {
            intent.apply {
                enableTransition = getBooleanExtra(EXTRA_ENABLE_TRANSITION, false)
                startPosition = getIntExtra(EXTRA_POSITION_START, 0)
                statusBarHeight = getIntExtra(EXTRA_STATUS_BAR_HEIGHT, -1)
                navigationBarHeight = getIntExtra(EXTRA_NAVIGATION_BAR_HEIGHT, -1)
            }
        }
    }

    private fun resetTransitionState() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 1414).a) {
            // setupImageViews can return before assigning the cover containers, so each lateinit
            // is checked before use.
            if (::viewPager.isInitialized) {
                viewPager.apply {
                    // Drops any pending scrollRunnable before the pager is hidden for the return
                    // animation.
                    removeCallbacks(scrollRunnable)
                    visibility = View.GONE
                }
            }
            ActivityCompat.postponeEnterTransition(this)
            if (::inTransitionCoverContainer.isInitialized) {
                inTransitionCoverContainer.visibility = View.INVISIBLE
            }
            if (::outTransitionCoverContainer.isInitialized) {
                outTransitionCoverContainer.visibility = View.VISIBLE
            }
            ActivityCompat.startPostponedEnterTransition(this)
        }
    }

    private fun setupSystemBars() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 1430).a) {
            // A fixed navigation bar colour and light status bar icons are applied even in legacy
            // layout, before the early return.
            window.navigationBarColor = ContextCompat.getColor(this, R.color.app_neutral_bg)
            WindowInsetsControllerCompat(window, window.decorView).setAppearanceLightStatusBars(false)
            if (legacyLayout) return

            val guideline = findViewById<View>(R.id.guideline)
            // Example: with no status_bar_height extra the value is -1, so both adjustments are
            // posted to run after the views are attached; with a value such as 72, they are
            // applied now with the given heights.
            if (statusBarHeight == -1) {
                guideline.post {
                    adjustGuideline(guideline, this@ProducerImageActivity)
                }
                producerImageRootContainer.post {
                    adjustRootLayout(this@ProducerImageActivity)
                }
            } else {
                ProducerResizeUtils.adjustTopMargin(
                    guideline, this, statusBarHeight, navigationBarHeight
                )
                ProducerResizeUtils.adjustBottomPadding(
                    producerImageRootContainer, this, statusBarHeight, navigationBarHeight
                )
            }
        }
    }

    private fun setupViewPager() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 1407).a) {
            // Sets the content view, so every findViewById in the later setup steps depends on
            // this running first.
            setContentView(R.layout.activity_producer_image)
            producerImageRootContainer = findViewById(R.id.producer_image_root)
            viewPager = findViewById<ViewPager2>(R.id.view_pager).apply {
                // The adapter starts from the data source's items at this moment; later lists
                // arrive through initViewModel.
                pagerAdapter = ProducerPreviewPagerAdapter(
                    this@ProducerImageActivity, dataSource.imageFlow.value.items,
                    enableTransition, legacyLayout
                ).also {
                    adapter = it
                }
                // The navigate bar starts shown only when a transition is enabled, and
                // scrollRunnable hides it after the transition.
                pagerAdapter?.setShowNavigateBar(enableTransition)
                orientation = ViewPager2.ORIENTATION_VERTICAL
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        if (changeQuickRedirect == null || !PatchProxy.a(position, this, changeQuickRedirect, false, 1374).a) {
                            super.onPageSelected(position)
                            BLog.c(TAG, "viewpagger group select $position")
                            // Keeps the model's selected index in step with the visible page;
                            // reportAction reads the model's currentPosition.
                            imageModel.selectedIndex = position
                        }
                    }
                })
                // Keeps one page on each side of the current one attached.
                offscreenPageLimit = 1
                // ViewPager2 clamps an index past the end to the last item and ignores the call
                // while the adapter is empty.
                setCurrentItem(startPosition, false)
            }

            findViewById<View>(R.id.btn_close).setOnClickListener {
                    v ->
                onCloseClicked(this, v)
            }
        }
    }

    private fun setupImageViews() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 1423).a) {
            // A startPosition out of range, including any position in an empty list, skips all
            // cover and transition setup, leaving the cover lateinits unassigned and no enter
            // listener registered.
            if (startPosition !in 0 until dataSource.imageFlow.value.items.size) {
                return
            }
            val image = dataSource.imageFlow.value.items[startPosition]
            // Picks the image the item was showing: currentIndex 2 with three images gives the
            // third, an index past the end gives null, and then both URLs are null.
            val initialImage = if (image.currentIndex != 0) image.images.getOrNull(image.currentIndex) else image.images.firstOrNull()
            val thumbUrl = initialImage?.thumbUrl
            val previewUrl = initialImage?.previewUrl

            findViewById<View>(R.id.transition_cover).let {
                inTransitionCover = it
                val coverView = it as SimpleDraweeView
                // Loads the thumbnail when it is not empty, else the preview URL; the outbound
                // cover below repeats this so both covers show the same picture.
                if (thumbUrl.isNotEmpty()) {
                    getImageLoader().load(
                        url = thumbUrl,
                        draweeView = coverView
                    )
                } else {
                    getImageLoader().load(
                        url = previewUrl,
                        draweeView = coverView
                    )
                }
                it
            }.apply {
                // The caller's view must carry the same transition name for the shared-element
                // enter to pair the two.
                ViewCompat.setTransitionName(this, "producer_image_card")
            }

            findViewById<View>(R.id.transition_ui).let {
                inTransitionCoverContainer = it
                if (!legacyLayout) {
                    ProducerResizeUtils.adjustTopPadding(it, this, statusBarHeight, navigationBarHeight)
                }
                // With a caller_id extra, the container's top margin becomes 0 and its bottom
                // margin 84 dp, and reassigning layoutParams applies the change.
                if (intent?.hasExtra("caller_id") == true) {
                    val params = it.layoutParams as? ViewGroup.MarginLayoutParams
                    if (params != null) {
                        params.topMargin = 0
                        params.bottomMargin = DisplayUtils.dpToPxRounded(84)
                    }
                    it.layoutParams = params
                }
                // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the inbound container is visible
                // only when a transition is enabled.
                it.visibility = if (enableTransition) 0 else 4
            }

            findViewById<View>(R.id.transition_cover_out).let {
                outTransitionCover = it
                val coverView = it as SimpleDraweeView
                if (thumbUrl.isNotEmpty()) {
                    getImageLoader().load(
                        url = thumbUrl,
                        draweeView = coverView
                    )
                } else {
                    getImageLoader().load(
                        url = previewUrl,
                        draweeView = coverView
                    )
                }
                it
            }.apply {
                visibility = if (enableTransition) 0 else 4
            }

            findViewById<View>(R.id.transition_ui_out).let {
                outTransitionCoverContainer = it
                if (!legacyLayout) {
                    ProducerResizeUtils.adjustTopPadding(it, this, statusBarHeight, navigationBarHeight)
                }
                if (intent?.hasExtra("caller_id") == true) {
                    val params = it.layoutParams as? ViewGroup.MarginLayoutParams
                    if (params != null) {
                        params.topMargin = 0
                        params.bottomMargin = DisplayUtils.dpToPxRounded(84)
                    }
                    it.layoutParams = params
                }
                it.visibility = View.INVISIBLE
            }

            // The opposite of the covers: the pager stays hidden during a transition and is shown
            // in onTransitionEnd.
            viewPager.visibility = if (enableTransition) 4 else 0

            window.apply {
                // On enter, ChangeBounds moves the image while DraweeTransition turns center-crop
                // into fit-center; the return set runs the scale types the other way.
                val enterTransitionSet = TransitionSet().apply {
                    ordering = 0  // TransitionSet.ORDERING_TOGETHER
                    addTransition(ChangeBounds())
                    addTransition(DraweeTransition(
                        ScalingUtils.ScaleType.CENTER_CROP,
                        ScalingUtils.ScaleType.FIT_CENTER
                    ))
                }
                val returnTransitionSet = TransitionSet().apply {
                    ordering = 0  // TransitionSet.ORDERING_TOGETHER
                    addTransition(ChangeBounds())
                    addTransition(DraweeTransition(
                        ScalingUtils.ScaleType.FIT_CENTER,
                        ScalingUtils.ScaleType.CENTER_CROP
                    ))
                }

                // Each window slot gets its own clone, so a listener added to one does not fire
                // for the others.
                sharedElementExitTransition = enterTransitionSet.clone()
                sharedElementEnterTransition = enterTransitionSet.clone()

                sharedElementReturnTransition = returnTransitionSet.clone()
                sharedElementReenterTransition = returnTransitionSet.clone()
            }
            // The listener goes on the clone now held as the enter transition, not on
            // enterTransitionSet.
            window.sharedElementEnterTransition.addListener(
                object : Transition.TransitionListener {
                    override fun onTransitionStart(transition: Transition) {
                        if (changeQuickRedirect == null || !PatchProxy.a(transition, this, changeQuickRedirect, false, 1370).a) {
                            BLog.c(TAG, "sharedElementEnterTransition onTransitionStart")
                            if (this@ProducerImageActivity::inTransitionCoverContainer.isInitialized) {
                                inTransitionCoverContainer.visibility = View.VISIBLE
                            }
                        }
                    }

                    override fun onTransitionEnd(transition: Transition) {
                        if (changeQuickRedirect == null || !PatchProxy.a(transition, this, changeQuickRedirect, false, 1372).a) {
                            BLog.c(TAG, "sharedElementEnterTransition onTransitionEnd")
                            // Moves the shared name to the outbound cover, so a later return
                            // transition pairs the caller's view with it instead of the inbound
                            // cover.
                            ViewCompat.setTransitionName(inTransitionCover, null)
                            ViewCompat.setTransitionName(outTransitionCover, "producer_image_card")
                            viewPager.visibility = View.VISIBLE
                            // After 300 ms, scrollRunnable hands the screen to the outbound
                            // container and hides the navigate bar.
                            viewPager.postDelayed(scrollRunnable, 300)
                        }
                    }

                    override fun onTransitionPause(transition: Transition) {}
                    override fun onTransitionResume(transition: Transition) {}
                    override fun onTransitionCancel(transition: Transition) {}
                })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (changeQuickRedirect == null || !PatchProxy.a(savedInstanceState, this, changeQuickRedirect, false, 1412).a) {
            // Edge-to-edge is enabled before super.onCreate and skipped in legacy layout, as
            // setupSystemBars skips bar sizing there.
            if (!legacyLayout) {
                enableEdgeToEdge()
            }
            this.register()
            // Portrait is forced on every API level except 26.
            if (Build.VERSION.SDK_INT != 26) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }

            super.onCreate(savedInstanceState)
            // Order matters: the extras feed the adapter and covers, setupViewPager assigns the
            // root container that setupSystemBars uses and the viewPager that setupImageViews
            // uses, and the collectors start last.
            readIntentExtras()
            setupViewPager()
            setupSystemBars()
            setupImageViews()
            initViewModel()
        }
    }

    /**
     * Lets the companion's stopActivity reach super.onStop, which only code inside the class can
     * call.
     */
    fun callSuperOnStop() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 1418).a) {
            super.onStop()
        }
    }

    /**
     * Calls no super itself; stopActivity does that through callSuperOnStop.
     */
    override fun onStop() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 1409).a) {
            stopActivity(this)
        }
    }

    private fun reportAction(action: String) {
        if (changeQuickRedirect == null || !PatchProxy.a(action, this, changeQuickRedirect, false, 1413).a) {
            val params = json {
                put("action", action)
                // id and extra come from the data source's value at the moment of the call.
                put("id", dataSource.imageFlow.value.id)
                put("extra", dataSource.imageFlow.value.extra)
                put("image", json {
                    // pictureId uses two sources: the item at the model's currentPosition comes
                    // from the data source, and the image index from the model's item. For
                    // example, currentPosition 1 with model currentIndex 3 gives
                    // items[1].images[3].pictureId; a missing model item falls back to index 0,
                    // and any other missing level gives null.
                    put(
                        "pictureId", dataSource.imageFlow.value.items.getOrNull(
                            imageModel.imageState.value.currentPosition
                        )?.images?.getOrNull(
                            imageModel.imageState.value.items.getOrNull(
                                imageModel.imageState.value.currentPosition
                            )?.currentIndex ?: 0
                        )?.pictureId
                    )
                    put(
                        "extra", dataSource.imageFlow.value.items.getOrNull(
                            imageModel.imageState.value.currentPosition
                        )?.imageExtra
                    )
                })
            }
            BLog.c(TAG, "onSocketImageResultPreview action: ${params.toJsonString()}")
            // Sent as the onSocketImageResultPreview event with the JSON built above; the
            // completion callback does nothing.
            LynxMsgCenter.sendEvent(
                "onSocketImageResultPreview",
                "",
                params,
            ) { }
        }
    }
}
