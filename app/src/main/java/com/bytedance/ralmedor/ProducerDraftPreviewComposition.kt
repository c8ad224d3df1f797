/*
 * Moves the producer preview, bottom panel and tool row into the root FrameLayout and positions
 * them by hand, switching between a collapsed layout (preview framed below a top bar, side tools
 * shown) and an active layout (preview raised to the status bar, chrome hidden). States arrive
 * through updateState, which either lays them out at once via onStateChanged or leaves the change
 * to a keyboard insets animation. The insets callback builds a Transition in onStart, interpolates
 * its Frames by keyboard height in onProgress, and commits the final state in finishTransition.
 * The pre-draw listener reapplies the interpolated frame on every draw, and the video container is
 * fitted to the VideoVM aspect ratio inside each frame. release detaches the listeners and the
 * composition.
 */
package com.bytedance.ralmedor

import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bytedance.ralmedor.imageviewer.ImageViewerAccessoryLayoutState
import com.bytedance.ralmedor.viewmodel.ProducerViewModel
import com.bytedance.ralmedor.viewmodel.VideoVM
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.math.max
import kotlin.math.min

class ProducerDraftPreviewComposition(
    fragment: ProducerFragment,
    root: FrameLayout,
    model: ProducerViewModel,
    topbar: View,
    collapseInput: () -> Unit
) {
    /**
     * Vertical bounds of the preview in root coordinates. interpolate moves each edge linearly and
     * truncates toward zero, e.g. Frame(100, 900) toward Frame(40, 500) at 0.5 gives Frame(70,
     * 700).
     */
    private data class Frame(val top: Int, val bottom: Int) {
        fun interpolate(target: Frame, f: Float) = Frame(
            top + ((target.top - top) * f).toInt(),
            bottom + ((target.bottom - bottom) * f).toInt()
        )
    }

    /**
     * Snapshot taken in onStart: the IME animation it follows, the state it ends in, both frames,
     * the keyboard heights that define progress, and the chrome alpha and tools offset at the
     * start, so an interrupted transition continues from the current visuals.
     */
    private data class Transition(
        val animation: WindowInsetsAnimationCompat, val target: ImageViewerAccessoryLayoutState,
        val start: Frame, val end: Frame, val imeStart: Int, val imeEnd: Int,
        val chromeAlphaStart: Float, val toolsTranslationStart: Float
    )

    private val viewModel: VideoVM by fragment.viewModel()
    private var fragment = fragment
    private var rootLayout = root
    private var topbarView = topbar
    private var collapseAction = collapseInput
    private var density = root.resources.displayMetrics.density
    private var spacing = root.resources.getDimensionPixelSize(R.dimen.djv_image_viewer_accessory_gap)
    private var collapsedHeight = root.resources.getDimensionPixelSize(R.dimen.djv_image_viewer_accessory_collapsed_height)
    private var bottomBarHeight = root.resources.getDimensionPixelSize(R.dimen.producer_bottom_panel_height)
    private var toolbarHeight = (44f * density).toInt()
    private var translationDistance = 16f * density
    private var previewView = root.findViewById<View>(R.id.preview_layout)
    private var bottomPanel = root.findViewById<View>(R.id.bottom_layout)
    private var bottomToolbar = root.findViewById<View>(R.id.tools_layout)
    private var videoContainer = root.findViewById<View>(R.id.video_container)
    /**
     * Raised by one each time the state enters Active from a non-Active state, and handed to the
     * compose tools.
     */
    private val activeCount = MutableStateFlow(BASE_COUNT)
    private var clipFrame = FrameLayout(root.context)
    private var composeTools = ComposeView(root.context)
    /**
     * currentState is the last requested state; targetState is the last state laid out by
     * onStateChanged; collapsedState keeps the latest Collapsed so keyboard closes and the tools
     * height can refer back to it.
     */
    private var currentState: ImageViewerAccessoryLayoutState = ImageViewerAccessoryLayoutState.Collapsed(collapsedHeight)
    private var collapsedState = ImageViewerAccessoryLayoutState.Collapsed(collapsedHeight)
    private var targetState: ImageViewerAccessoryLayoutState = currentState
    private var activeTransition: Transition? = null
    private var currentFrame: Frame? = null
    private var currentImeHeight = 0
    private var lastImeHeight = 0
    /**
     * savedVisibility holds the bottom panel's visibility from before an active layout, restored
     * by onStateChanged on return to collapsed; activeStateApplied stops a second save from
     * capturing the INVISIBLE set in between.
     */
    private var activeStateApplied = false
    private var savedVisibility = bottomPanel.visibility
    private var imeAnimating = false
    private var released = false
    private var collectJob: Job? = null

    /**
     * A normal layout pass would put clipFrame back at its LayoutParams position, so the
     * interpolated frame is reapplied here just before drawing. Returning true lets the draw
     * proceed.
     */
    private val preDrawListener = ViewTreeObserver.OnPreDrawListener {
        currentFrame?.let(::applyFrame)
        if (targetState is ImageViewerAccessoryLayoutState.Active || activeTransition != null) {
            bottomPanel.visibility = View.INVISIBLE
            bottomToolbar.visibility = View.GONE
        }
        true
    }

    /**
     * Reacts only to size changes, not moves, and not mid-transition, where the frames come from
     * the transition instead.
     */
    private val layoutChangeListener = View.OnLayoutChangeListener { _, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
        if ((right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) && activeTransition == null)
            onStateChanged(currentState)
    }

    init {
        rootLayout.setBackgroundResource(R.drawable.shape_gray2_cor24_bt)
        clipFrame.clipChildren = true
        (previewView.parent as ViewGroup).removeView(previewView)
        clipFrame.addView(previewView, FrameLayout.LayoutParams(-1, -1))
        // Height 0 is a placeholder; onStateChanged sets the real top margin and height.
        rootLayout.addView(clipFrame, FrameLayout.LayoutParams(-1, 0))
        (bottomPanel.parent as ViewGroup).removeView(bottomPanel)
        rootLayout.addView(bottomPanel, FrameLayout.LayoutParams(-1, bottomBarHeight))
        bottomPanel.setPadding(bottomPanel.paddingLeft, 0, bottomPanel.paddingRight, 0)
        (bottomToolbar.parent as ViewGroup).removeView(bottomToolbar)
        rootLayout.addView(bottomToolbar, FrameLayout.LayoutParams(-1, -2))
        rootLayout.findViewById<View>(R.id.djv_player_container).visibility = View.GONE
        composeTools.bindDraftPreviewTools(fragment, model, activeCount)
        // Fixed 88dp wide at the end edge; its top margin and height are set in onStateChanged.
        rootLayout.addView(composeTools, FrameLayout.LayoutParams((88f * density).toInt(), 0, Gravity.END))
        topbar.bringToFront()
        // In the active layout every touch on the video is consumed and only ACTION_UP collapses,
        // so down and move events don't trigger it twice; otherwise the event passes on.
        videoContainer.setOnTouchListener { _, event ->
            if (currentState is ImageViewerAccessoryLayoutState.Active) {
                if (event.actionMasked == MotionEvent.ACTION_UP) collapseAction()
                true
            } else false
        }
        val clickListener = View.OnClickListener { if (currentState is ImageViewerAccessoryLayoutState.Active) collapseAction() }
        rootLayout.setOnClickListener(clickListener)
        clipFrame.setOnClickListener(clickListener)
        previewView.setOnClickListener(clickListener)
        rootLayout.addOnLayoutChangeListener(layoutChangeListener)
        rootLayout.viewTreeObserver.addOnPreDrawListener(preDrawListener)
        installInsetsCallback()
        val owner = fragment.viewLifecycleOwner
        // Only real changes of the video's width/height pair get through. Outside a transition the
        // layout is redone; during one only the current frame is reapplied so the media is
        // refitted.
        collectJob = owner.lifecycleScope.launch {
            fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.map { it.width to it.height }.distinctUntilChanged().collect {
                    if (activeTransition == null) onStateChanged(targetState) else currentFrame?.let(::applyFrame)
                }
            }
        }
    }

    /**
     * Records the requested state and decides whether to lay it out now or let the keyboard
     * animation do it.
     */
    fun updateState(state: ImageViewerAccessoryLayoutState) {
        if (released) return
        if (state is ImageViewerAccessoryLayoutState.Active && currentState !is ImageViewerAccessoryLayoutState.Active) {
            activeCount.value = activeCount.value + 1
        }
        currentState = state
        if (state is ImageViewerAccessoryLayoutState.Collapsed) collapsedState = state
        updateContentLayout(state)
        // Before the first layout only the state and content layout are stored; the size-change
        // listener lays out currentState once the root has a height.
        if (rootLayout.height <= 0) return
        if (state is ImageViewerAccessoryLayoutState.Collapsed) updateTransitionTarget(state)
        // While the IME is (about to be) animating, the insets callback drives the layout change
        val waitForIme = if (state is ImageViewerAccessoryLayoutState.Active && targetState is ImageViewerAccessoryLayoutState.Collapsed) {
            // Collapsed to Active waits when the state asks for it or onPrepare has already fired.
            // Active to Collapsed waits while the keyboard is visible or animating, since its
            // closing animation will end in collapsedState.
            state.awaitsImeAnimation || imeAnimating
        } else if (state is ImageViewerAccessoryLayoutState.Collapsed && targetState is ImageViewerAccessoryLayoutState.Active) {
            imeAnimating || ViewCompat.getRootWindowInsets(rootLayout)?.isVisible(WindowInsetsCompat.Type.ime()) == true
        } else false
        // While a transition runs the state is not applied here; finishTransition reads
        // currentState when it ends.
        if (!waitForIme && activeTransition == null) onStateChanged(state)
    }

    private fun getStatusBarHeight(): Int = ViewCompat.getRootWindowInsets(rootLayout)?.getInsets(WindowInsetsCompat.Type.statusBars())?.top ?: 0
    private fun getNavigationBarHeight(): Int = ViewCompat.getRootWindowInsets(rootLayout)?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom ?: 0

    /**
     * Root height without the navigation bar, matching the bottom padding set in
     * updateContentLayout.
     */
    private fun getContentHeight(): Int = rootLayout.height - getNavigationBarHeight()

    private fun installInsetsCallback() {
        ViewCompat.setWindowInsetsAnimationCallback(rootLayout, object : WindowInsetsAnimationCompat.Callback(WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_CONTINUE_ON_SUBTREE) {
            override fun onPrepare(animation: WindowInsetsAnimationCompat) {
                // Records the keyboard height before the animation and drops any earlier
                // transition; imeAnimating makes updateState calls between here and onStart wait.
                if (animation.typeMask and WindowInsetsCompat.Type.ime() == 0) return
                imeAnimating = true
                lastImeHeight = ViewCompat.getRootWindowInsets(rootLayout)?.getInsets(WindowInsetsCompat.Type.ime())?.bottom ?: 0
                activeTransition = null
            }
            override fun onProgress(insets: WindowInsetsCompat, runningAnimations: List<WindowInsetsAnimationCompat>): WindowInsetsCompat {
                val transition = activeTransition ?: return insets
                // Progress of other running animations is ignored.
                if (runningAnimations.none { it === transition.animation }) return insets
                currentImeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                val range = transition.imeEnd - transition.imeStart
                // Progress follows the keyboard height: imeStart 0, imeEnd 800 and a current
                // height of 200 give 0.25. With no height change the animation's own fraction is
                // used, and the value is clamped to 0..1.
                val fraction = if (range != 0) (currentImeHeight - transition.imeStart).toFloat() / range else transition.animation.interpolatedFraction
                val clamped = fraction.coerceIn(0f, 1f)
                currentFrame = transition.start.interpolate(transition.end, clamped)
                val chromeTarget = if (transition.target is ImageViewerAccessoryLayoutState.Active) 0f else 1f
                topbarView.alpha = transition.chromeAlphaStart + (chromeTarget - transition.chromeAlphaStart) * clamped
                composeTools.alpha = topbarView.alpha
                val translationTarget = if (transition.target is ImageViewerAccessoryLayoutState.Active) translationDistance else 0f
                composeTools.translationX = transition.toolsTranslationStart + (translationTarget - transition.toolsTranslationStart) * clamped
                // Invalidation triggers the pre-draw listener, which applies currentFrame.
                rootLayout.invalidate()
                return insets
            }
            override fun onStart(animation: WindowInsetsAnimationCompat, bounds: WindowInsetsAnimationCompat.BoundsCompat): WindowInsetsAnimationCompat.BoundsCompat {
                if (animation.typeMask and WindowInsetsCompat.Type.ime() == 0) return bounds
                imeAnimating = false
                // Root insets in onStart already reflect the end state, so a visible keyboard
                // means it is opening.
                val opening = ViewCompat.getRootWindowInsets(rootLayout)?.isVisible(WindowInsetsCompat.Type.ime()) == true
                val source = currentState as? ImageViewerAccessoryLayoutState.Active
                val imeEnd = if (opening) bounds.upperBound.bottom else bounds.lowerBound.bottom
                // Only an opening keyboard over an Active state targets an adjusted Active; every
                // other case returns to the remembered collapsed state.
                val target = if (opening && source != null) adjustActiveForIme(source, imeEnd) else collapsedState
                if (!activeStateApplied && targetState is ImageViewerAccessoryLayoutState.Collapsed) savedVisibility = bottomPanel.visibility
                activeStateApplied = true
                // A transition interrupted mid-way starts from its interpolated frame, otherwise
                // from clipFrame's current bounds.
                val start = currentFrame ?: Frame(clipFrame.top, clipFrame.bottom)
                currentImeHeight = lastImeHeight
                activeTransition = Transition(animation, target, start, computeFrame(target), lastImeHeight, imeEnd, topbarView.alpha, composeTools.translationX)
                currentFrame = start
                topbarView.visibility = View.VISIBLE
                composeTools.visibility = View.VISIBLE
                bottomPanel.visibility = View.INVISIBLE
                if (opening) {
                    clipFrame.setBackgroundResource(R.drawable.shape_white_cor24_tb)
                    clipFrame.outlineProvider = ViewOutlineProvider.BACKGROUND
                    clipFrame.clipToOutline = true
                }
                // A zero-length animation is finished here instead of waiting for onEnd.
                if (animation.durationMillis <= 0L) finishTransition(animation)
                return bounds
            }
            override fun onEnd(animation: WindowInsetsAnimationCompat) = finishTransition(animation)
        })
        // Keeps the bottom panel placed when the video container relayouts in the collapsed
        // layout.
        videoContainer.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            if (!released && activeTransition == null && targetState is ImageViewerAccessoryLayoutState.Collapsed) layoutBottomPanel()
        }
    }

    private fun adjustActiveForIme(active: ImageViewerAccessoryLayoutState.Active, imeHeight: Int): ImageViewerAccessoryLayoutState.Active {
        // imeMod is how far the keyboard rises above the state's imeBottomPx. E.g.
        // bottomReservedHeightPx 300, systemBottomInsetPx 48, imeBottomPx 0 and keyboard 800 give
        // imeMod 800 and a reserved value of 1052; the copy also takes the keyboard height and
        // imeMod and clears awaitsImeAnimation.
        val imeMod = max(imeHeight - active.imeBottomPx, 0)
        return active.copy(max(active.bottomReservedHeightPx - active.systemBottomInsetPx, 0) + imeMod, imeHeight, imeMod, awaitsImeAnimation = false)
    }

    private fun layoutBottomPanel() {
        // The panel is centred on a line just above the collapsed reserved area. E.g. content
        // 2000, reserved 400, density 3 and bar height 120 give panelTop 1597, top margin 1537 and
        // a tool-row bottom margin of 523.
        val panelTop = getContentHeight() - collapsedState.reservedHeightPx - density.toInt()
        (bottomPanel.layoutParams as FrameLayout.LayoutParams).also {
            it.topMargin = panelTop - bottomBarHeight / 2
            it.height = bottomBarHeight
            bottomPanel.layoutParams = it
        }
        (bottomToolbar.layoutParams as FrameLayout.LayoutParams).also {
            it.gravity = Gravity.BOTTOM
            it.bottomMargin = max(getContentHeight() - panelTop + bottomBarHeight, 0)
            bottomToolbar.layoutParams = it
        }
    }

    /**
     * After this, updateState and onStateChanged return early.
     */
    fun release() {
        released = true
        collectJob?.cancel()
        collectJob = null
        ViewCompat.setWindowInsetsAnimationCallback(rootLayout, null)
        if (rootLayout.viewTreeObserver.isAlive) rootLayout.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
        rootLayout.removeOnLayoutChangeListener(layoutChangeListener)
        rootLayout.setOnClickListener(null)
        videoContainer.setOnTouchListener(null)
        composeTools.disposeComposition()
        activeTransition = null
        currentFrame = null
    }

    /**
     * Pads the root by the navigation bar; cl_content fills the root in the active layout and
     * takes the collapsed reserved height at the bottom otherwise. A missing cl_content is
     * skipped.
     */
    private fun updateContentLayout(state: ImageViewerAccessoryLayoutState) {
        rootLayout.setPadding(0, 0, 0, getNavigationBarHeight())
        rootLayout.findViewById<View>(R.id.cl_content)?.let { content ->
            (content.layoutParams as FrameLayout.LayoutParams).also {
                it.height = if (state is ImageViewerAccessoryLayoutState.Active) -1 else collapsedState.reservedHeightPx
                it.gravity = Gravity.BOTTOM
                content.layoutParams = it
            }
        }
    }

    /**
     * Collapsed frames start below the status bar, toolbar and gap; active frames start right
     * below the status bar. E.g. status 100, toolbar 132, gap 24, content 2000 and reserved 400
     * give Frame(256, 1576) collapsed. The bottom is kept at least one pixel below the top.
     */
    private fun computeFrame(state: ImageViewerAccessoryLayoutState): Frame {
        val active = state as? ImageViewerAccessoryLayoutState.Active
        val top = getStatusBarHeight() + (if (active == null) toolbarHeight + spacing else 0)
        val bottom = getContentHeight() - (active?.bottomReservedHeightPx ?: (state as ImageViewerAccessoryLayoutState.Collapsed).reservedHeightPx) - spacing
        return Frame(top, max(bottom, top + 1))
    }

    /**
     * Retargets a running collapse transition when the collapsed height changes, restarting from
     * the current frame, keyboard height and chrome values so nothing jumps.
     */
    private fun updateTransitionTarget(collapsed: ImageViewerAccessoryLayoutState.Collapsed) {
        val transition = activeTransition?.takeIf { it.target is ImageViewerAccessoryLayoutState.Collapsed } ?: return
        val end = computeFrame(collapsed)
        if (end == transition.end) return
        val start = currentFrame ?: Frame(clipFrame.top, clipFrame.bottom)
        activeTransition = transition.copy(
            target = collapsed, start = start, end = end, imeStart = currentImeHeight,
            chromeAlphaStart = topbarView.alpha, toolsTranslationStart = composeTools.translationX
        )
    }

    /**
     * Commits a state's layout immediately: frame, top bar, tools, bottom panel and preview
     * background.
     */
    fun onStateChanged(state: ImageViewerAccessoryLayoutState) {
        if (released || rootLayout.height <= 0) return
        // Panel visibility is saved only on the first entry into the active layout.
        if (targetState !is ImageViewerAccessoryLayoutState.Active && state is ImageViewerAccessoryLayoutState.Active && !activeStateApplied) savedVisibility = bottomPanel.visibility
        targetState = state
        // Clearing currentFrame stops the pre-draw listener from reapplying an old interpolated
        // frame.
        currentFrame = null
        val frame = computeFrame(state)
        (clipFrame.layoutParams as FrameLayout.LayoutParams).also {
            it.topMargin = frame.top
            it.height = frame.bottom - frame.top
            clipFrame.layoutParams = it
        }
        applyFrame(frame)
        val active = state is ImageViewerAccessoryLayoutState.Active
        (topbarView.layoutParams as FrameLayout.LayoutParams).also {
            it.height = toolbarHeight
            it.topMargin = getStatusBarHeight()
            topbarView.layoutParams = it
        }
        topbarView.visibility = if (active) View.INVISIBLE else View.VISIBLE
        (composeTools.layoutParams as FrameLayout.LayoutParams).also {
            it.topMargin = getStatusBarHeight() + toolbarHeight
            // Tools height comes from the collapsed frame in every state, so it stays unchanged
            // while active.
            it.height = max(computeFrame(collapsedState).bottom - it.topMargin - bottomBarHeight - spacing, 0)
            composeTools.layoutParams = it
        }
        composeTools.visibility = if (active) View.INVISIBLE else View.VISIBLE
        topbarView.alpha = if (active) 0f else 1f
        composeTools.alpha = topbarView.alpha
        composeTools.translationX = if (active) translationDistance else 0f
        bottomPanel.visibility = if (active) View.INVISIBLE else savedVisibility
        bottomToolbar.visibility = if (active) View.GONE else View.VISIBLE
        activeStateApplied = active
        layoutBottomPanel()
        clipFrame.clipToOutline = active
        clipFrame.outlineProvider = ViewOutlineProvider.BACKGROUND
        if (active) clipFrame.setBackgroundResource(R.drawable.shape_white_cor24_tb) else clipFrame.setBackgroundResource(R.drawable.shape_gray2_cor24_bt)
    }

    /**
     * Measures and lays out clipFrame directly at the frame, outside the parent's layout pass;
     * skipped while width or height is not positive.
     */
    private fun applyFrame(frame: Frame) {
        val width = rootLayout.width
        val height = frame.bottom - frame.top
        if (width <= 0 || height <= 0) return
        sizeMediaContainer(width, height)
        clipFrame.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        clipFrame.layout(0, frame.top, width, frame.bottom)
    }

    /**
     * Ends only the transition created for this animation. An Active state is adjusted to the
     * keyboard height read now, falling back to the transition's end height.
     */
    private fun finishTransition(compat: WindowInsetsAnimationCompat) {
        val transition = activeTransition ?: return
        if (transition.animation !== compat) return
        activeTransition = null
        imeAnimating = false
        val active = currentState as? ImageViewerAccessoryLayoutState.Active
        val target = if (active == null) currentState else {
            // The end height is only the fallback when root insets are unavailable.
            val imeHeight = ViewCompat.getRootWindowInsets(rootLayout)?.getInsets(WindowInsetsCompat.Type.ime())?.bottom ?: transition.imeEnd
            adjustActiveForIme(active, imeHeight)
        }
        onStateChanged(target)
    }

    /**
     * Fits the media to the video aspect ratio, defaulting to 9:16. E.g. 1080x1500 at 0.5625 gives
     * 843x1500. Params are reassigned only on change, since setting them requests a new layout.
     */
    private fun sizeMediaContainer(width: Int, height: Int) {
        val state = viewModel.currentState
        val aspect = if (state.width > 0 && state.height > 0) state.width.toFloat() / state.height else 9f / 16f
        val mediaWidth = max(min(width, (height * aspect).toInt()), 1)
        val mediaHeight = max(min(height, (width / aspect).toInt()), 1)
        val containerParams = videoContainer.layoutParams
        if (containerParams.width != mediaWidth || containerParams.height != mediaHeight) {
            containerParams.width = mediaWidth
            containerParams.height = mediaHeight
            videoContainer.layoutParams = containerParams
        }
        // Both renderer views are made to fill and centre within the fitted container.
        for (id in listOf(R.id.tvr_renderer, R.id.djv_surface)) {
            videoContainer.findViewById<View>(id)?.let { child ->
                val params = child.layoutParams as FrameLayout.LayoutParams
                if (params.width != -1 || params.height != -1 || params.gravity != Gravity.CENTER) {
                    params.width = -1
                    params.height = -1
                    params.gravity = Gravity.CENTER
                    child.layoutParams = params
                }
            }
        }
    }

    /**
     * Starting value of activeCount.
     */
    private companion object {
        const val BASE_COUNT = 0
    }
}
