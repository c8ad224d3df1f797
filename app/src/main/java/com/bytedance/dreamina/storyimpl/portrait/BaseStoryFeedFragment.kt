/*
 * Base class for one feed page in a story pager, combining a per-page StoryFeedViewModel with the
 * activity-wide StoryViewModel. In onCreate it reads its item id and init params from arguments
 * and sends an Init intent. onCreateView inflates the subclass layout; onViewCreated binds masks,
 * gesture view and keyboard insets, then starts observers. Those observers pass shared events to
 * the feed view model only when they name this page's item, animate the top mask and push cover
 * colors into both view models. Caching, anchor, review status and reporting are delegates
 * registered at construction.
 */
package com.bytedance.dreamina.storyimpl.portrait

import android.animation.Animator
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AnyThread
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.bytedance.dreamina.storyimpl.R
import com.bytedance.dreamina.storyimpl.StoryEvent
import com.bytedance.dreamina.storyimpl.StoryIntent
import com.bytedance.dreamina.storyimpl.StoryState
import com.bytedance.dreamina.storyimpl.StoryViewModel
import com.bytedance.dreamina.storyimpl.delegate.StoryOrientationDelegateFragment
import com.bytedance.dreamina.storyimpl.delegate.StoryOrientationDelegateFragment.FragmentCreateStage
import com.bytedance.dreamina.storyimpl.model.FeedInitParams
import com.bytedance.dreamina.storyimpl.portrait.anchor.StoryFeedAnchorAction
import com.bytedance.dreamina.storyimpl.portrait.anchor.StoryFeedAnchorDelegate
import com.bytedance.dreamina.storyimpl.portrait.delegate.FeedReportDelegate
import com.bytedance.dreamina.storyimpl.portrait.delegate.ImageDelegate
import com.bytedance.dreamina.storyimpl.portrait.delegate.StoryFeedCacheDelegate
import com.bytedance.dreamina.storyimpl.portrait.delegate.portrait.PortraitRightOperationDelegate
import com.bytedance.dreamina.storyimpl.portrait.delegate.portrait.StoryReviewStatusDelegate
import com.bytedance.dreamina.storyimpl.util.StoryAnimUtils
import com.bytedance.dreamina.storyimpl.util.requestApplyInsetsWhenAttached
import com.bytedance.dreamina.storyimpl.util.isKeyboardOverlapping
import com.bytedance.dreamina.storyimpl.portrait.delegate.portrait.isProfileTheaterEntry
import com.bytedance.dreamina.ui.tapgesture.TapGestureView
import com.bytedance.dreamina.ui.theme.DreaminaLoadingView
import com.bytedance.dreamina.ui.widget.BlurredCoverBackgroundView
import com.bytedance.dreamina.utils.ColorUtils
import com.mimenix.core.utils.collectLeastWhenResumed
import com.mimenix.log.BLog
import com.mimenix.ui.drawable.Gradient
import com.mimenix.ui.drawable.applyGradient
import com.mimenix.ui.drawable.shapeRectangle
import com.mimenix.ui.mvi.MviView
import com.mimenix.ui.util.updateBottomMargin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.withContext

abstract class BaseStoryFeedFragment : StoryOrientationDelegateFragment(), MviView {

    companion object

    val storyViewModel: StoryViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so each page keeps its own feed state while storyViewModel is
     * shared by every page of the activity.
     */
    val feedViewModel: StoryFeedViewModel by viewModels({ this })

    /**
     * Anchor inspiration id of the branch overlay currently shown, set and cleared only by
     * BranchOverlayVisibilityEvent; null when no overlay is open.
     */
    var overlayBranchId: String? = null

    /**
     * True only when an overlay is open and anchored on this page's item: overlay "a" on page "a"
     * gives true, the same overlay on page "b" gives false.
     */
    fun isSelectedBranch(): Boolean =
        overlayBranchId != null && overlayBranchId == feedViewModel.itemId

    /**
     * Assigned in initViews, so reading these before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bgMaskView: BlurredCoverBackgroundView
    lateinit var vMaskTop: View
    lateinit var vMaskBottom: View
    private lateinit var vGesture: TapGestureView
    private var bottomInsetView: View? = null
    private var maskAnimator: Animator? = null
    /**
     * Each bottom view paired with the margin it had when the view was created, so keyboard
     * offsets are added to the layout margin and never to an already raised one.
     */
    private var insetPairs: List<Pair<View, Int>> = emptyList()

    /**
     * With a subscriber still holding one undelivered value, a further tryEmit returns false; with
     * no subscribers the value is dropped and tryEmit still returns true.
     */
    private val mutableEventFlow: MutableSharedFlow<String> =
        MutableSharedFlow(extraBufferCapacity = 1)
    val eventFlow: SharedFlow<String> = mutableEventFlow

    private var initialTab: String = "Video"

    /**
     * Delegates are added at construction, before any lifecycle callback; the same
     * FeedReportDelegate is both registered and captured by the anchor callback, so anchor clicks
     * report through the registered instance.
     */
    init {
        val portraitFeedReportDelegate = FeedReportDelegate(this)

        addDelegate(StoryFeedCacheDelegate(this))
        addDelegate(StoryFeedAnchorDelegate(this, anchorCallback(portraitFeedReportDelegate)))
        addDelegate(StoryReviewStatusDelegate(this))
        addDelegate(portraitFeedReportDelegate)
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing id becomes an empty string and Init is still sent with it.
        val itemId = arguments?.getString("EXTRA_RES_ID") ?: ""
        // Null when the argument is absent or holds another type.
        val initParams =
            arguments?.getSerializable("EXTRA_INIT_PARAMS") as? FeedInitParams
        BLog.i("BaseStoryFeedFragment", "[onCreate] init:$itemId, tag:$tag")
        feedViewModel.sendIntent(StoryFeedIntent.Init(itemId, initParams))
    }

    /**
     * Built on first use in initViews and then reused by the same fragment across view recreation.
     */
    private val gestureListener by lazy { FragmentGestureListener(this) }

    override fun onAttach(context: Context) {
        // The orientation stage is updated from the shared state before super.onAttach runs.
        updateOrientation(storyViewModel.currentState.orientation)
        super.onAttach(context)
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        initObservers()
    }

    open fun isCoverLoadEnabled(): Boolean = true

    open fun isAutoLoadEnabled(): Boolean = true

    @CallSuper
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(feedLayoutId, container, false)
        val itemId = arguments?.getString("EXTRA_RES_ID") ?: ""
        // Tags the root view with its item id so code holding only the view can tell which item it
        // shows.
        view.setTag(R.id.key_item_id, itemId)
        return view
    }

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()
        // The animator targets vMaskTop of the view being destroyed, so it is stopped here.
        maskAnimator?.cancel()
    }

    private fun initViews(view: View) {
        bgMaskView = view.findViewById(R.id.story_feed_background)
        vMaskTop = view.findViewById(R.id.story_feed_mask_top)
        vMaskTop.background = shapeRectangle {
            applyGradient(topMaskGradient())
        }
        vMaskBottom = view.findViewById(R.id.story_feed_mask_bottom)
        vMaskBottom.background = shapeRectangle {
            applyGradient(bottomMaskGradient())
        }
        vGesture = view.findViewById(R.id.story_feed_gesture)
        vGesture.setGestureListener(gestureListener)
        bottomInsetView = view.findViewById(R.id.vActionBg)
        // Only cl_item and llAction are shifted this way, besides the action background and the
        // gesture view.
        insetPairs = listOf(
            view.findViewById<View>(R.id.cl_item),
            view.findViewById<View>(R.id.llAction)
        ).map { it to it.getBottomMargin() }
        applyWindowInsets(view)
    }

    private fun View.getBottomMargin() =
        (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0

    private fun applyWindowInsets(view: View) {
        // Baseline margins are read once, outside the listener, so repeated inset dispatches do
        // not stack offsets.
        val bottomInsetMargin = bottomInsetView?.getBottomMargin() ?: 0
        val gestureBottomMargin = vGesture.getBottomMargin()
        // Keyboard height counts only when it overlaps the view: base margin 24 with ime bottom
        // 800 gives 824, and a closed keyboard (ime bottom 0) restores 24. The insets are returned
        // unconsumed so children still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, windowInsets ->
            val keyboardHeight = windowInsets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                .takeIf { view.isKeyboardOverlapping(it) } ?: 0
            // 底部按钮
            bottomInsetView?.updateBottomMargin(bottomInsetMargin + keyboardHeight)
            // 手势
            vGesture.updateBottomMargin(gestureBottomMargin + keyboardHeight)
            // 其他底部View
            insetPairs.forEach { (insetView, marginBottom) ->
                insetView.updateBottomMargin(marginBottom + keyboardHeight)
            }
            windowInsets
        }
        // Requests a dispatch once the view is attached, so the margins are applied on first
        // layout too.
        view.requestApplyInsetsWhenAttached()
    }

    private fun initObservers() {
        // Profile theater entries show the item's blurred cover behind the feed; every other entry
        // clears it.
        observeState(feedViewModel, StoryFeedState::inspirationItem) {
            val isProfile = storyViewModel.currentState.initParams.reportParams.isProfileTheaterEntry()
            if (isProfile) {
                bgMaskView.setCover(
                    it?.coverInfo?.compressedCoverImageURL,
                    it?.coverInfo?.coverImageURL
                )
            } else {
                bgMaskView.clear()
            }
        }
        // A page already added and visible is moved to the onResume stage for the new orientation;
        // otherwise it goes only to onViewCreated.
        observeState(storyViewModel, StoryState::orientation) { orientation ->
            if (isAutoLoadEnabled()) {
                val createStage = if (isAdded && isVisible) {
                    FragmentCreateStage.onResume
                } else {
                    FragmentCreateStage.onViewCreated
                }
                updateCreateStage(orientation, createStage)
            }
        }
        // While continuous clicking is active the pager stops vertical scrolling: state true sends
        // SetScrollableVertical(false).
        vGesture.getContinuousClickState().collectLeastWhenResumed(this) {
            storyViewModel.sendIntent(StoryIntent.SetScrollableVertical(it.not()))
        }
        observeEvent(storyViewModel, StoryEvent.InsertEvent::class.java) {
            // Insert and reselect events are broadcast to all pages; only the page whose item id
            // matches updates its feed.
            if (it.feed.inspirationId != feedViewModel.itemId) return@observeEvent
            feedViewModel.sendIntent(StoryFeedIntent.Update(it.feed.inspiration))
        }
        observeEvent(storyViewModel, StoryEvent.ReselectEvent::class.java) {
            if (it.feed.inspirationId != feedViewModel.itemId) return@observeEvent
            feedViewModel.sendIntent(StoryFeedIntent.Update(it.feed.inspiration))
        }
        observeEvent(feedViewModel, StoryFeedEvent.LoadCoverImageDoneEvent::class.java) {
            // Profile theater entries use the blurred cover instead, so they skip the color step;
            // the dominant color is computed on the IO dispatcher.
            if (isCoverLoadEnabled() &&
                storyViewModel.currentState.initParams.reportParams.isProfileTheaterEntry().not()
            ) {
                withContext(Dispatchers.IO) {
                    applyCoverImage(it = it, fragment = this@BaseStoryFeedFragment)
                }
            }
        }
        // Challenge state always reaches the feed view model; the mask animation is skipped while
        // the shared state is still initial.
        observeEvent(storyViewModel, StoryEvent.ChallengeEvent::class.java) { event ->
            feedViewModel.updateChallengeState(event.visible, event.isOriginalPublish)
            if (storyViewModel.isInitialState) return@observeEvent
            if (isAutoLoadEnabled()) {
                animateMask(event.visible || isSelectedBranch())
            }
        }
        // Showing always records the anchor; hiding clears it when the event has no anchor or
        // names the current one, while hiding a different anchor keeps it.
        observeEvent(storyViewModel, StoryEvent.BranchOverlayVisibilityEvent::class.java) { event ->
            if (event.visible) {
                overlayBranchId = event.anchorInspirationId
            } else if (event.anchorInspirationId == null || overlayBranchId == event.anchorInspirationId) {
                overlayBranchId = null
            }
            if (storyViewModel.isInitialState) return@observeEvent
            if (isAutoLoadEnabled()) {
                // Here the mask hides when the keyboard is visible or this page is the overlay's
                // branch, whereas the challenge handler uses the challenge visibility in place of
                // the keyboard.
                animateMask(feedViewModel.currentState.keyboardVisible || isSelectedBranch())
            }
        }
    }

    fun animateMask(hide: Boolean) {
        // The running animator is cancelled first so two animators never drive vMaskTop at once.
        maskAnimator?.cancel()
        maskAnimator = if (hide) {
            StoryAnimUtils.createMaskHideAnimator(vMaskTop)
        } else {
            StoryAnimUtils.createMaskShowAnimator(vMaskTop)
        }
        maskAnimator?.start()
    }

    // Image request results of an ImageDelegate: a loaded image (low or high) hides the loader; a
    // failed high request shows the failed state and leaves imageLoaded as it was.
    fun onLowRequestSucceeded(delegate: ImageDelegate) {
        delegate.imageLoaded = true
        delegate.loadingView.state = DreaminaLoadingView.State.GONE
    }

    fun onHighRequestSucceeded(delegate: ImageDelegate) {
        delegate.imageLoaded = true
        delegate.loadingView.state = DreaminaLoadingView.State.GONE
    }

    fun onHighRequestFailed(delegate: ImageDelegate) {
        delegate.loadingView.state = DreaminaLoadingView.State.FAILED
    }

    /** Opens the theater comment panel through the right operation column; [commentExtra] carries its anchor. */
    fun showCommentPanel(commentExtra: String) {
        // Each registered delegate is visited; only PortraitRightOperationDelegate instances act,
        // and with none the call does nothing.
        forEachDelegate { (this as? PortraitRightOperationDelegate)?.openCommentPanelFromRoute(commentExtra) }
    }

    fun tryEmitEvent(value: String): Boolean {
        // Only the selected page emits; any other page returns false without touching the flow.
        if (feedViewModel.currentState.selected.not()) return false
        return mutableEventFlow.tryEmit(value)
    }

    @get:AnyThread
    @get:LayoutRes
    abstract val feedLayoutId: Int

    open val actionViewId: Int
        get() = 2131953420

    open val insetViewId: Int
        get() = R.id.vActionBg

    open val portraitResId: Int
        get() = 2131559154

    open val landscapeResId: Int
        get() = 2131559155

    /**
     * Portrait content goes into actionViewId and landscape content into insetViewId, which
     * defaults to the action background.
     */
    override fun getPortraitLayoutId(): Int = portraitResId

    override fun getLandscapeLayoutId(): Int = landscapeResId

    override fun getPortraitContainerId(): Int = actionViewId

    override fun getLanscapeContainerId(): Int = insetViewId

    /** Report clicks on the feed anchor through the feed's report delegate. */
    private fun anchorCallback(reportDelegate: FeedReportDelegate): (StoryFeedAnchorAction) -> Unit =
        { reportDelegate.reportAnchorAction(it) }

    /** StoryState keeps a Configuration orientation; the orientation stage takes the ActivityInfo one. */
    private fun Int.toScreenOrientation(): Int =
        if (this == Configuration.ORIENTATION_LANDSCAPE) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    /**
     * Any value other than landscape, including ORIENTATION_UNDEFINED, becomes portrait.
     */
    private fun updateOrientation(orientation: Int) {
        updateStage(orientation.toScreenOrientation())
    }

    private fun updateCreateStage(orientation: Int, createStage: FragmentCreateStage) {
        // Unlike updateOrientation, this also passes the lifecycle stage the page has reached.
        advanceStage(orientation.toScreenOrientation(), createStage)
    }

    // 顶部遮罩：上深下透明
    private fun topMaskGradient(): Gradient.() -> Unit = {
        colors = intArrayOf(0x66000000, 0x00000000)
    }

    // 底部遮罩：上透明下深
    private fun bottomMaskGradient(): Gradient.() -> Unit = {
        colors = intArrayOf(0x00000000, 0x99000000.toInt())
    }

    /** Blurred cover behind the feed: the compressed cover first, the original when it is missing. */
    private fun BlurredCoverBackgroundView.setCover(compressedUrl: String?, originalUrl: String?) {
        load(compressedUrl, originalUrl)
    }

    /** Takes the theme color of the feed from its loaded cover. */
    private fun applyCoverImage(it: StoryFeedEvent.LoadCoverImageDoneEvent, fragment: BaseStoryFeedFragment) {
        // Runs on the IO dispatcher; the feed always keeps the color, and the shared state takes
        // it only while this page is selected.
        val color = ColorUtils.getDominantColor(it.bitmap)
        fragment.feedViewModel.updateThemeColor(color)
        if (fragment.feedViewModel.currentState.selected) {
            fragment.storyViewModel.updateThemeColor(color)
        }
    }

    private fun StoryFeedViewModel.updateChallengeState(visible: Boolean, isOriginalPublish: Boolean) {
        // Both flags are logged, but only visible goes into the intent.
        BLog.i("BaseStoryFeedFragment", "[updateChallengeState] visible:$visible, isOriginalPublish:$isOriginalPublish")
        sendIntent(StoryFeedIntent.UpdateChallengeState(visible))
    }
}
