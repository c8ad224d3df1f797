package com.bytedance.ralmedor.imageviewer

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bytedance.ralmedor.ui.ProducerImageBottomLayout
import com.bytedance.ralmedor.viewmodel.ProducerImageInfo
import com.bytedance.ralmedor.viewmodel.isVideo
import com.mimenix.log.BLog
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin

/**
 * Instances come only from create, which returns null unless the arguments carry the recreation
 * profile, so a null owner means the screen uses one of the other layouts.
 */
class ProducerImageRecreationCompositionOwner private constructor(
    fragment: androidx.fragment.app.Fragment,
    private val recreationDescriptor: ImageViewerLayoutDescriptor.PreviewRecreation
) {
    /**
     * Used for resources, Koin lookups, the view lifecycle and activity-level views; the shown
     * code only assigns it at construction.
     */
    private var fragment: androidx.fragment.app.Fragment = fragment
    private var hostBinding: ImageViewerAccessoryHostBinding? = null
    private var collectJob: kotlinx.coroutines.Job? = null
    private var rootLayout: ConstraintLayout? = null
    /**
     * Latest state emitted by the host binding, stored even when the layout is not yet showing it.
     */
    private var currentLayoutState: ImageViewerAccessoryLayoutState? = null
    /**
     * State the layout has been settled to, or is being animated toward; it lags
     * currentLayoutState while a change is deferred to an IME animation.
     */
    private var renderedLayoutState: ImageViewerAccessoryLayoutState? = null
    /**
     * True from an IME onPrepare until the matching onStart or onEnd; canDeferLayout reads it to
     * hold back state changes that arrive mid-animation.
     */
    private var imeAnimating = false
    /**
     * IME bottom inset recorded in onPrepare, before the animation moves it, and used as the start
     * value in onStart before being cleared.
     */
    private var imeBottomInset: Int? = null
    /**
     * Non-null while an IME media transition runs; the state collector only stores new states and
     * leaves them for finishImeMediaProgress to settle.
     */
    private var activeTransitionGeneration: Long? = null
    private var imeAnimation: WindowInsetsAnimationCompat? = null
    private var imeMediaTransition: ImeMediaTransition? = null
    /**
     * Only ever incremented, so each transition gets a new number and progress, finish and
     * pre-draw work from a replaced transition can be told apart and ignored.
     */
    private var transitionGenerationCounter = 0L
    /**
     * Interpolated frames that the pre-draw listener lays the preview and background out at; null
     * when no transition is driving them.
     */
    private var mediaFrameOverride: ViewFrame? = null
    private var backgroundFrameOverride: ViewFrame? = null
    private var preDrawListener: ViewTreeObserver.OnPreDrawListener? = null
    private var collapsedPreDrawListener: ViewTreeObserver.OnPreDrawListener? = null
    /**
     * Frames of the preview and background in the last settled collapsed layout, used as end
     * frames when animating back to Collapsed; they stay null until one has been captured.
     */
    private var collapsedMediaFrame: ViewFrame? = null
    private var collapsedBackgroundFrame: ViewFrame? = null
    /**
     * Height given to the accessory bottom row in the collapsed layout when hasAgentInfo is true;
     * the init block computes it and setBottomInset can replace it.
     */
    private var bottomInsetPx: Int = 0
    private var accessoryGapPx: Int = 0
    private var collapsedBottomPx: Int = 0
    /**
     * Visibilities of the more and report buttons as the layout inflated them; constrainActive
     * hides both, and constrainCollapsed restores these values.
     */
    private var moreButtonVisibility = android.view.View.GONE
    /**
     * Mirrors isVideo for the shown item and decides whether the collapsed layout reserves the
     * bottom row height.
     */
    private var hasAgentInfo = false
    private var saveButtonVisibility = android.view.View.GONE
    /**
     * Counter bumped on each shown item and on every entry into Active, so collectors can react to
     * a redraw even when nothing else in the state changed.
     */
    private val _renderVersion = kotlinx.coroutines.flow.MutableStateFlow(0)
    val renderVersionFlow: StateFlow<Int> = _renderVersion
    /**
     * Tracks whether the action rail is meant to be visible; the constraint helpers and the
     * collapsed pre-draw write it.
     */
    private val _overlayVisible = kotlinx.coroutines.flow.MutableStateFlow(true)
    val overlayVisibleFlow: StateFlow<Boolean> = _overlayVisible

    /**
     * Dimensions are read once, so for example a row height of 48 px plus a padding of 16 px gives
     * a bottomInsetPx of 64 until setBottomInset changes it.
     */
    init {
        bottomInsetPx =
            fragment.resources.getDimensionPixelSize(R.dimen.producer_image_viewer_bottom_row_height) +
                    fragment.resources.getDimensionPixelSize(R.dimen.producer_image_viewer_bottom_bar_horizontal_padding)
        accessoryGapPx =
            fragment.resources.getDimensionPixelSize(R.dimen.producer_image_viewer_accessory_gap)
        collapsedBottomPx =
            fragment.resources.getDimensionPixelSize(R.dimen.producer_image_viewer_bottom_collapsed_height)
    }

    /**
     * root must be a ConstraintLayout, because the cast below throws otherwise; every failure path
     * logs, finishes the activity and returns, leaving no callbacks registered.
     */
    fun attach(
        root: View,
        topBarLayout: ProducerImageBottomLayout?,
        currentItemProvider: () -> ProducerImageInfo?
    ) {
        // Captured before any ConstraintSet is applied, because constrainActive forces these
        // buttons to GONE and constrainCollapsed needs the inflated values to restore them.
        moreButtonVisibility = root.findViewById<View>(R.id.btn_more_for_single).visibility
        saveButtonVisibility = root.findViewById<View>(R.id.compliance_report).visibility
        val layout = root as ConstraintLayout
        rootLayout = layout
        layout.bringOverlaysToFront()
        // A null topBarLayout counts the same as a failed attach through the elvis default.
        val topBarActionsAttached = topBarLayout?.attachTopbarActions(
            root.findViewById<ViewGroup>(R.id.preview_topbar_more_container),
            root.findViewById<ViewGroup>(R.id.preview_topbar_publish_container),
            root.findViewById<ViewGroup>(R.id.preview_topbar_save_container)
        ) ?: false
        if (!topBarActionsAttached) {
            BLog.e(TAG, "recreation original TopBar actions are unavailable")
            // Clearing the recreation session is optional: without a registered cleanup it is
            // skipped and the activity still finishes.
            fragment.getKoin().getOrNull<ImageViewerAccessorySessionCleanup>()
                ?.clearPreviewRecreation(recreationDescriptor)
            fragment.requireActivity().finish()
            return
        }
        hasAgentInfo = isVideo(currentItemProvider())
        val provider =
            fragment.getKoin().getOrNull<ImageViewerAccessoryHostProvider>()
                ?: run {
                    BLog.e(TAG, "recreation host provider is unavailable")
                    fragment.getKoin().getOrNull<ImageViewerAccessorySessionCleanup>()
                        ?.clearPreviewRecreation(recreationDescriptor)
                    fragment.requireActivity().finish()
                    return
                }
        // Unlike the other failures, a failed preflight asks the provider to request recreation
        // again instead of clearing the session.
        if (!provider.canRecreatePreview(recreationDescriptor)) {
            BLog.e(TAG, "recreation Host preflight failed before attach")
            provider.requestPreviewRecreation(recreationDescriptor)
            fragment.requireActivity().finish()
            return
        }
        val accessoryHost = root.findViewById<FrameLayout>(R.id.producer_image_accessory_host)
        // The binding gets the accessory host container id, the panel host id and a callback that
        // finishes the activity.
        val binding = provider.createHostBinding(
            fragment,
            accessoryHost.id,
            R.id.producer_image_accessory_panel_host,
            recreationDescriptor,
            currentItemProvider,
            { fragment.requireActivity().finish() }
        )
        // Assigned before the null check, so a failed attach leaves hostBinding null and detach
        // has nothing to dispose.
        hostBinding = binding
        if (binding == null) {
            BLog.e(TAG, "recreation host attach failed")
            provider.requestPreviewRecreation(recreationDescriptor)
            fragment.requireActivity().finish()
            return
        }
        // The insets callback is in place before any state is collected, so an IME animation that
        // starts with the first state can still be tracked.
        registerInsetsCallback(layout)
        // A tap anywhere on the root collapses the panel, but only while the latest state is
        // Active.
        root.setOnClickListener {
            if (currentLayoutState is ImageViewerAccessoryLayoutState.Active) binding.collapse()
        }
        binding.showImageInfo(currentItemProvider())
        val viewLifecycleOwner = fragment.viewLifecycleOwner
        // repeatOnLifecycle restarts collection each time the view lifecycle reaches STARTED and
        // cancels it below that, and collectJob lets detach stop it outright.
        collectJob = viewLifecycleOwner.lifecycleScope.launch {
            fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                binding.layoutState.collect { state ->
                    if (state is ImageViewerAccessoryLayoutState.Active &&
                        currentLayoutState !is ImageViewerAccessoryLayoutState.Active
                    ) {
                        bumpRenderVersion()
                    }
                    // Stored first, so that activeStateForImeBottom and finishImeMediaProgress see
                    // the newest state even when the layout is deferred.
                    currentLayoutState = state
                    // A deferred state only pins the preview and background where they are and
                    // leaves renderedLayoutState alone, so the IME callback can animate it; with
                    // no deferral and no running transition it settles at once, and during a
                    // transition it is only stored.
                    if (canDeferLayout(layout, state)) {
                        BLog.i(
                            TAG,
                            "defer layout to IME animation state=$state rendered=$renderedLayoutState"
                        )
                        layout.applyLayoutState(state)
                    } else if (activeTransitionGeneration == null) {
                        renderedLayoutState = state
                        layout.applySettledLayout(state)
                    }
                }
            }
        }
    }

    /**
     * Looks up the rail in whatever root is passed, not in the attached layout.
     */
    fun findActionRail(root: View): FrameLayout {
        return root.findViewById(R.id.preview_action_rail)
    }

    /**
     * The binding is updated and the render counter bumped on every call, but the layout is
     * reapplied only when the isVideo result flips.
     */
    fun showImageInfo(info: ProducerImageInfo?) {
        hostBinding?.showImageInfo(info)
        bumpRenderVersion()
        val nextHasAgentInfo = isVideo(info)
        if (hasAgentInfo == nextHasAgentInfo) return
        hasAgentInfo = nextHasAgentInfo
        reapplyLayout()
    }

    /**
     * Defers Collapsed→Active when the state asks to wait for the IME or one is already animating,
     * and Active→Collapsed when the IME is animating or still visible; any other pairing,
     * including no rendered state yet, is applied at once.
     */
    private fun canDeferLayout(layout: ConstraintLayout, state: ImageViewerAccessoryLayoutState): Boolean {
        val rendered = renderedLayoutState
        return if (state is ImageViewerAccessoryLayoutState.Active &&
            rendered is ImageViewerAccessoryLayoutState.Collapsed
        ) {
            state.awaitsImeAnimation || imeAnimating
        } else if (state is ImageViewerAccessoryLayoutState.Collapsed &&
            rendered is ImageViewerAccessoryLayoutState.Active
        ) {
            imeAnimating || ViewCompat.getRootWindowInsets(layout)
                ?.isVisible(WindowInsetsCompat.Type.ime()) == true
        } else {
            false
        }
    }

    /**
     * Sets up an IME-driven transition toward targetState; if any start or end frame is missing or
     * empty, it logs and settles directly instead.
     */
    private fun startImeMediaProgress(
        layout: ConstraintLayout,
        targetState: ImageViewerAccessoryLayoutState,
        animation: WindowInsetsAnimationCompat,
        visible: Boolean,
        imeStartBottomPx: Int,
        imeEndBottomPx: Int
    ) {
        // Start frames are the views' current laid-out bounds, which may be mid-way through an
        // earlier, cancelled transition.
        val mediaStart = layout.captureFrame(layout.findViewById(R.id.producer_image_preview))
        val backgroundStart =
            layout.captureFrame(layout.findViewById(R.id.producer_image_accessory_background))
        // The Active end frame is computed from the toolbar and the reserved height, while the
        // Collapsed end frames are the cached collapsed frames, which are null until a collapsed
        // layout has been captured.
        val mediaEnd = layout.currentFrame(targetState)
        val backgroundEnd = layout.selectFrame(targetState, mediaEnd)
        if (!mediaStart.isValid || !backgroundStart.isValid ||
            mediaEnd == null || !mediaEnd.isValid ||
            backgroundEnd == null || !backgroundEnd.isValid
        ) {
            BLog.e(
                TAG,
                "IME media progress target unavailable visible=$visible mediaStart=$mediaStart " +
                        "mediaEnd=$mediaEnd backgroundStart=$backgroundStart backgroundEnd=$backgroundEnd"
            )
            renderedLayoutState = targetState
            layout.applySettledLayout(targetState)
            return
        }
        // The generation is claimed and recorded before the first progress call, because
        // applyImeMediaProgress ignores any transition whose generation is not the active one.
        val generation = ++transitionGenerationCounter
        activeTransitionGeneration = generation
        imeAnimation = animation
        val transition = ImeMediaTransition(
            generation = generation,
            targetState = targetState,
            mediaStart = mediaStart,
            mediaEnd = mediaEnd,
            backgroundStart = backgroundStart,
            backgroundEnd = backgroundEnd,
            imeStartBottomPx = imeStartBottomPx,
            imeEndBottomPx = imeEndBottomPx
        )
        imeMediaTransition = transition
        // The pre-draw listener replaces any earlier one; the progress call below at fraction 0
        // fills in the overrides it lays out.
        layout.schedulePreDraw()
        BLog.i(
            TAG,
            "IME media progress start generation=$generation visible=$visible " +
                    "durationMs=${animation.durationMillis} from=$renderedLayoutState " +
                    "to=$targetState ime=$imeStartBottomPx->$imeEndBottomPx " +
                    "media=$mediaStart->$mediaEnd background=$backgroundStart->$backgroundEnd"
        )
        // The target constraints go on first with media and background pinned at their start
        // frames, so the first frame shows no jump before progress begins.
        renderedLayoutState = targetState
        layout.applyTransitionLayout(targetState, transition)
        applyImeMediaProgress(layout, transition, 0f)
        // A zero-length animation gets no useful onProgress calls, so it is finished right away.
        if (animation.durationMillis <= 0L) {
            finishImeMediaProgress(layout, generation, targetState)
        }
    }

    /**
     * Does nothing for a stale transition; otherwise it stores the interpolated frames for the
     * pre-draw listener and invalidates to force a draw.
     */
    private fun applyImeMediaProgress(
        layout: ConstraintLayout,
        transition: ImeMediaTransition,
        fraction: Float
    ) {
        if (activeTransitionGeneration != transition.generation) return
        val coerced = fraction.coerceIn(0f, 1f)
        mediaFrameOverride = transition.mediaStart.interpolate(transition.mediaEnd, coerced)
        backgroundFrameOverride =
            transition.backgroundStart.interpolate(transition.backgroundEnd, coerced)
        layout.applyActionRailAlpha(transition, coerced)
        layout.invalidate()
    }

    /**
     * Derives progress from the real IME inset rather than the animation clock, falling back to
     * the animation's fraction when start and end match. For example, start 0, end 800 and current
     * 200 give 0.25, and hiding from 800 to 0 with current 600 gives (600-800)/(-800)=0.25;
     * results are clamped to 0..1.
     */
    fun computeProgressFraction(
        startBottomPx: Int,
        endBottomPx: Int,
        currentBottomPx: Int,
        animationFraction: Float
    ): Float {
        val span = endBottomPx - startBottomPx
        if (span == 0) return animationFraction.coerceIn(0f, 1f)
        return ((currentBottomPx - startBottomPx).toFloat() / span).coerceIn(0f, 1f)
    }

    /**
     * Settles a finished transition only if it is still the active generation, then drops the
     * transition, its animation and its pre-draw overrides.
     */
    private fun finishImeMediaProgress(
        layout: ConstraintLayout,
        generation: Long,
        targetState: ImageViewerAccessoryLayoutState
    ) {
        if (activeTransitionGeneration != generation) return
        activeTransitionGeneration = null
        imeAnimation = null
        imeMediaTransition = null
        removePreDrawListener(layout)
        // States that arrived during the animation win when compatible: the latest Collapsed is
        // used if one was emitted, and the latest Active is used only if its IME bottom is at
        // least the target's. For example, a current imeBottomPx of 900 against a target of 850
        // keeps the current one.
        val renderedState =
            when (targetState) {
                is ImageViewerAccessoryLayoutState.Collapsed ->
                    currentLayoutState as? ImageViewerAccessoryLayoutState.Collapsed
                        ?: targetState

                is ImageViewerAccessoryLayoutState.Active -> {
                    val current = currentLayoutState
                    if (current is ImageViewerAccessoryLayoutState.Active &&
                        current.imeBottomPx >= targetState.imeBottomPx
                    ) {
                        current
                    } else {
                        targetState
                    }
                }
            }
        renderedLayoutState = renderedState
        // A collapsed settle hides the rail at first; the collapsed pre-draw reveals it once that
        // layout is about to draw.
        val shouldCapture = renderedState is ImageViewerAccessoryLayoutState.Collapsed
        layout.applySettledLayout(renderedState, deferCollapsedFrameCapture = shouldCapture)
        if (shouldCapture) layout.scheduleCollapsedPreDraw()
        BLog.i(TAG, "IME media progress end generation=$generation settled=$renderedState")
    }

    // Re-renders the settled state and, if the latest state differs, lays it out on top.
    private fun reapplyLayout() {
        val layout = rootLayout ?: return
        // Falls back to the latest state when nothing has been rendered yet, and does nothing
        // before the first state.
        val rendered = renderedLayoutState ?: currentLayoutState ?: return
        layout.applySettledLayout(rendered)
        val current = currentLayoutState
        // A newer, still deferred state is pinned on top again, so reapplying does not undo the
        // deferral.
        if (current != null && current != rendered) {
            layout.applyLayoutState(current)
        }
    }

    /**
     * Collection is cancelled first so that no new state arrives during teardown; the layout is
     * kept in a local so the listeners can still be removed after rootLayout is cleared.
     */
    fun detach() {
        collectJob?.cancel()
        collectJob = null
        hostBinding?.dispose()
        hostBinding = null
        val layout = rootLayout
        if (layout != null) {
            // Removing the insets callback keeps later IME animations from reaching this owner's
            // state.
            ViewCompat.setWindowInsetsAnimationCallback(layout, null)
        }
        layout?.setOnClickListener(null)
        rootLayout = null
        currentLayoutState = null
        renderedLayoutState = null
        imeAnimating = false
        imeBottomInset = null
        activeTransitionGeneration = null
        imeAnimation = null
        imeMediaTransition = null
        // Restores the rail's alpha and translation only, leaving its visibility as it is.
        resetActionRail(layout, false)
        removeCollapsedPreDrawListener(layout)
        removePreDrawListener(layout)
        collapsedMediaFrame = null
        collapsedBackgroundFrame = null
        // The ad container, which constrainActive hides, is shown again at the activity level.
        val activity = fragment.activity
        val adContainer = activity?.findViewById<View>(R.id.producer_image_ad_container_recreation)
        adContainer?.setVisibility(View.VISIBLE)
    }

    /**
     * The callback sees each IME animation as onPrepare, onStart, zero or more onProgress calls,
     * then onEnd. DISPATCH_MODE_CONTINUE_ON_SUBTREE keeps passing the animation to child views.
     */
    private fun registerInsetsCallback(layout: ConstraintLayout) {
        ViewCompat.setWindowInsetsAnimationCallback(
            layout,
            object : WindowInsetsAnimationCompat.Callback(
                WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_CONTINUE_ON_SUBTREE
            ) {
                override fun onProgress(
                    insets: WindowInsetsCompat,
                    runningAnimations: MutableList<WindowInsetsAnimationCompat>
                ): WindowInsetsCompat {
                    // Takes the first running animation that includes the IME type, ignoring
                    // others such as system bars.
                    val imeAnimation = runningAnimations.firstOrNull { animation ->
                        (animation.typeMask and WindowInsetsCompat.Type.ime()) != 0
                    }
                    val transition = imeMediaTransition
                    // The identity check ties progress to the exact animation that started the
                    // current transition, so another animation running at the same time cannot
                    // drive it.
                    if (transition != null && imeAnimation != null &&
                        this@ProducerImageRecreationCompositionOwner.imeAnimation === imeAnimation
                    ) {
                        val progress = computeProgressFraction(
                            startBottomPx = transition.imeStartBottomPx,
                            endBottomPx = transition.imeEndBottomPx,
                            currentBottomPx = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom,
                            animationFraction = imeAnimation.interpolatedFraction
                        )
                        applyImeMediaProgress(layout, transition, progress)
                    }
                    return insets
                }

                // Runs before the insets change, so the root insets still hold the starting IME
                // bottom; any transition in flight is dropped without being settled, and the next
                // onStart starts from the current view positions.
                override fun onPrepare(animation: WindowInsetsAnimationCompat) {
                    if ((animation.typeMask and WindowInsetsCompat.Type.ime()) == 0) return
                    imeAnimating = true
                    imeBottomInset = ViewCompat.getRootWindowInsets(layout)
                        ?.getInsets(WindowInsetsCompat.Type.ime())
                        ?.bottom
                    // An interrupted collapse had faded the rail in, so it is hidden again and its
                    // alpha and offset reset.
                    if (imeMediaTransition?.targetState is ImageViewerAccessoryLayoutState.Collapsed) {
                        resetActionRail(layout, true)
                    }
                    removeCollapsedPreDrawListener(layout)
                    removePreDrawListener(layout)
                    imeAnimation = null
                    imeMediaTransition = null
                    activeTransitionGeneration = null
                }

                // In onStart the root insets already describe the end state, so visible means the
                // keyboard is being shown. Active targets are rebuilt for the new IME bottom, and
                // hiding always targets Collapsed.
                override fun onStart(
                    animation: WindowInsetsAnimationCompat,
                    bounds: WindowInsetsAnimationCompat.BoundsCompat
                ): WindowInsetsAnimationCompat.BoundsCompat {
                    if ((animation.typeMask and WindowInsetsCompat.Type.ime()) == 0) return bounds
                    val visible =
                        ViewCompat.getRootWindowInsets(layout)
                            ?.isVisible(WindowInsetsCompat.Type.ime()) == true
                    val targetState: ImageViewerAccessoryLayoutState? =
                        if (visible) {
                            // This is null when the latest state is not Active; then no transition
                            // starts, and only the flag is cleared.
                            activeStateForImeBottom(bounds.upperBound.bottom)
                        } else {
                            ImageViewerAccessoryLayoutState.Collapsed(collapsedBottomPx)
                        }
                    imeAnimating = false
                    if (targetState != null) {
                        // The start bottom prefers the inset recorded in onPrepare, falling back
                        // to the lower bound when showing or the upper bound when hiding; the end
                        // bottom is the opposite bound.
                        val currentBottom = imeBottomInset ?: if (visible) bounds.lowerBound.bottom
                        else bounds.upperBound.bottom
                        startImeMediaProgress(
                            layout,
                            targetState,
                            animation,
                            visible,
                            currentBottom,
                            if (visible) bounds.upperBound.bottom else bounds.lowerBound.bottom
                        )
                    }
                    imeBottomInset = null
                    return bounds
                }

                // Settles only the transition this animation started; the flags are cleared for
                // any IME animation.
                override fun onEnd(animation: WindowInsetsAnimationCompat) {
                    if ((animation.typeMask and WindowInsetsCompat.Type.ime()) == 0) return
                    imeAnimating = false
                    imeBottomInset = null
                    val transition = imeMediaTransition
                    if (transition != null &&
                        imeAnimation === animation
                    ) {
                        finishImeMediaProgress(
                            layout,
                            transition.generation,
                            transition.targetState
                        )
                    }
                }
            }
        )
    }

    /**
     * Negative values are clamped to 0, and an unchanged value returns early without relaying out.
     */
    fun setBottomInset(bottomInsetPx: Int) {
        val coerced = bottomInsetPx.coerceAtLeast(0)
        if (this.bottomInsetPx == coerced) return
        this.bottomInsetPx = coerced
        reapplyLayout()
    }

    fun bumpRenderVersion() {
        _renderVersion.value = _renderVersion.value + 1
    }

    // Keeps the panel's own height and re-derives the IME part for the new IME bottom.
    private fun activeStateForImeBottom(imeBottomPx: Int): ImageViewerAccessoryLayoutState.Active? {
        val active = currentLayoutState as? ImageViewerAccessoryLayoutState.Active ?: return null
        // For example, a reserved height of 1100 with an IME bottom of 800 gives a 300 px panel; a
        // new IME bottom of 900 above a 48 px navigation bar gives 852, so the reserved height
        // becomes 1152.
        val panelHeightPx = (active.bottomReservedHeightPx - active.imeBottomPx).coerceAtLeast(0)
        val imeAboveNavigationPx = (imeBottomPx - active.navigationBottomPx).coerceAtLeast(0)
        return active.copy(
            bottomReservedHeightPx = panelHeightPx + imeAboveNavigationPx,
            imeBottomPx = imeBottomPx,
            imeAboveNavigationPx = imeAboveNavigationPx,
            awaitsImeAnimation = false
        )
    }

    companion object {
        /**
         * Any owner selects the recreation layout, whatever spacious says; otherwise spacious
         * chooses between the two other layouts.
         */
        fun layoutResId(owner: ProducerImageRecreationCompositionOwner?, spacious: Boolean): Int =
            when {
                owner != null -> R.layout.producer_image_fragment_noad_pref
                spacious -> R.layout.producer_image_fragment_spacious
                else -> R.layout.producer_image_layout_fragment
            }

        /**
         * An unreadable or missing profile throws even for the other profiles, while the session
         * id is required only once the profile is RECREATION_V1. A blank id throws
         * IllegalArgumentException through require.
         */
        fun create(fragment: androidx.fragment.app.Fragment, arguments: Bundle):
            ProducerImageRecreationCompositionOwner? {
            val profile = ImageViewerCompositionProfile.fromWireValue(
                arguments.getString("composition_profile")
            ) ?: throw IllegalArgumentException("invalid recreation composition profile")
            val sessionId =
                arguments.getString("input_session_id").orEmpty()
            if (profile != ImageViewerCompositionProfile.RECREATION_V1) return null
            require(sessionId.isNotBlank()) { "recreation input session id is missing" }
            return ProducerImageRecreationCompositionOwner(
                fragment = fragment,
                recreationDescriptor = ImageViewerLayoutDescriptor.PreviewRecreation(
                    sessionId
                )
            )
        }

        /**
         * Writes the same keys that create reads, so a descriptor written here round-trips to an
         * owner, or to null for Legacy.
         */
        fun writeArguments(bundle: Bundle, descriptor: ImageViewerLayoutDescriptor) {
            when (descriptor) {
                ImageViewerLayoutDescriptor.Legacy -> {
                    bundle.putString(
            "composition_profile",
            ImageViewerCompositionProfile.CONTROL.wireValue
        )
                }

                is ImageViewerLayoutDescriptor.PreviewRecreation -> {
                    bundle.putString(
            "composition_profile",
            ImageViewerCompositionProfile.RECREATION_V1.wireValue
        )
                    bundle.putString(
            "input_session_id",
            descriptor.accessorySessionKey
        )
                }
            }
        }

        private const val TAG = "ProducerPreviewComposition"
    }

    /**
     * Builds the collapsed layout: the host is pinned to the bottom at the collapsed height, the
     * preview sits between the handle and either the more button or the host, and the background
     * runs from the toolbar to the host. It also publishes rail visibility and shows the ad
     * container as side effects.
     */
    private fun ConstraintLayout.constrainCollapsed(
        constraints: ConstraintSet,
        withActionRail: Boolean
    ) {
        constraints.clear(R.id.producer_image_accessory_host, ConstraintSet.TOP)
        constraints.constrainHeight(R.id.producer_image_accessory_host, collapsedBottomPx)
        constraints.connect(
            R.id.producer_image_accessory_host,
            ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID,
            ConstraintSet.BOTTOM,
            0
        )
        constraints.setVisibility(R.id.image_indicator, View.GONE)
        constraints.setVisibility(R.id.producer_image_accessory_handle, View.VISIBLE)
        constraints.setVisibility(
            R.id.preview_action_rail,
            if (withActionRail) View.VISIBLE else View.INVISIBLE
        )
        // Written while the ConstraintSet is still being built, so collectors see the new value
        // before the layout changes.
        _overlayVisible.value = withActionRail
        constraints.setVisibility(R.id.compliance_report, saveButtonVisibility)
        constraints.setVisibility(R.id.btn_more_for_single, moreButtonVisibility)
        constraints.constrainHeight(
            R.id.producer_image_accessory_bottom_row,
            if (hasAgentInfo) bottomInsetPx else 0
        )
        constraints.clear(R.id.preview_action_rail, ConstraintSet.BOTTOM)
        constraints.connect(
            R.id.preview_action_rail,
            ConstraintSet.BOTTOM,
            R.id.producer_image_accessory_bottom_row,
            ConstraintSet.TOP
        )
        constraints.clear(R.id.producer_image_preview, ConstraintSet.BOTTOM)
        constraints.clear(R.id.producer_image_preview, ConstraintSet.TOP)
        constraints.connect(
            R.id.producer_image_preview,
            ConstraintSet.TOP,
            R.id.producer_image_accessory_handle,
            ConstraintSet.BOTTOM,
            accessoryGapPx
        )
        constraints.setMargin(R.id.producer_image_preview, ConstraintSet.START, 0)
        constraints.setMargin(R.id.producer_image_preview, ConstraintSet.END, 0)
        // The preview's bottom anchor depends on the more button's inflated visibility, so a
        // visible button keeps the gap above itself instead of above the host.
        constraints.connect(
            R.id.producer_image_preview,
            ConstraintSet.BOTTOM,
            if (moreButtonVisibility == View.VISIBLE) R.id.btn_more_for_single
            else R.id.producer_image_accessory_host,
            ConstraintSet.TOP,
            accessoryGapPx
        )
        constraints.clear(R.id.producer_image_accessory_background, ConstraintSet.BOTTOM)
        constraints.clear(R.id.producer_image_accessory_background, ConstraintSet.TOP)
        constraints.connect(
            R.id.producer_image_accessory_background,
            ConstraintSet.TOP,
            R.id.toolBar,
            ConstraintSet.BOTTOM
        )
        constraints.connect(
            R.id.producer_image_accessory_background,
            ConstraintSet.BOTTOM,
            R.id.producer_image_accessory_host,
            ConstraintSet.TOP
        )
        fragment.activity?.findViewById<View>(R.id.producer_image_ad_container_recreation)
            ?.visibility = View.VISIBLE
    }

    /**
     * Pins a view to an absolute vertical frame through parent margins. For example, a layout
     * height of 2000 and a frame bottom of 1500 give a bottom margin of 500; horizontal
     * constraints are left as they were.
     */
    private fun ConstraintLayout.constrainFrame(
        constraints: ConstraintSet,
        viewId: Int,
        frame: ViewFrame,
        layoutHeight: Int
    ) {
        constraints.clear(viewId, ConstraintSet.TOP)
        constraints.clear(viewId, ConstraintSet.BOTTOM)
        constraints.connect(viewId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, frame.top)
        constraints.connect(
            viewId,
            ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID,
            ConstraintSet.BOTTOM,
            (layoutHeight - frame.bottom).coerceAtLeast(0)
        )
    }

    /**
     * The Active frame spans the full width from the toolbar bottom to above the reserved area and
     * gap; for example, a height of 2000, a reserved height of 900 and a 16 px gap give a bottom
     * of 1084. Collapsed reuses the cached frame.
     */
    private fun ConstraintLayout.currentFrame(state: ImageViewerAccessoryLayoutState): ViewFrame? =
        when (state) {
            is ImageViewerAccessoryLayoutState.Active -> ViewFrame(
                0,
                findViewById<View>(R.id.toolBar).bottom,
                width,
                height - state.bottomReservedHeightPx - accessoryGapPx
            )

            is ImageViewerAccessoryLayoutState.Collapsed -> collapsedMediaFrame
        }

    /**
     * Active gives the preview the panel drawable and clips it to that drawable's outline;
     * Collapsed makes it transparent and stops clipping.
     */
    private fun ConstraintLayout.applyBackground(state: ImageViewerAccessoryLayoutState) {
        val preview = findViewById<View>(R.id.producer_image_preview)
        if (state is ImageViewerAccessoryLayoutState.Active) {
            preview.setBackgroundResource(R.drawable.producer_image_accessory_panel_background)
            preview.outlineProvider = ViewOutlineProvider.BACKGROUND
            preview.clipToOutline = true
        } else {
            preview.setBackgroundColor(Color.TRANSPARENT)
            preview.clipToOutline = false
        }
    }

    /**
     * The rail starts one handle height below the toolbar, and its bottom margin is the collapsed
     * height plus the gap, plus bottomInsetPx when agent info is shown.
     */
    private fun ConstraintLayout.applyLayoutRail(constraints: ConstraintSet) {
        constraints.clear(R.id.preview_action_rail, ConstraintSet.TOP)
        constraints.connect(
            R.id.preview_action_rail,
            ConstraintSet.TOP,
            R.id.toolBar,
            ConstraintSet.BOTTOM,
            findViewById<View>(R.id.producer_image_accessory_handle).layoutParams.height
        )
        constraints.clear(R.id.preview_action_rail, ConstraintSet.BOTTOM)
        constraints.connect(
            R.id.preview_action_rail,
            ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID,
            ConstraintSet.BOTTOM,
            collapsedBottomPx + accessoryGapPx + if (hasAgentInfo) bottomInsetPx else 0
        )
    }

    /**
     * Used for deferred states: it moves the host toward the new state while pinning the preview
     * and background at their current frames, so they stay put until the IME callback animates
     * them.
     */
    private fun ConstraintLayout.applyLayoutState(state: ImageViewerAccessoryLayoutState) {
        val preview = findViewById<View>(R.id.producer_image_preview)
        val currentPreview = captureFrame(preview)
        val currentBackground = captureFrame(findViewById(R.id.producer_image_accessory_background))
        // Leaving Collapsed is the last chance to record the collapsed frames, which become the
        // end frames of a later collapse.
        if (renderedLayoutState is ImageViewerAccessoryLayoutState.Collapsed &&
            state is ImageViewerAccessoryLayoutState.Active &&
            currentPreview.isValid && currentBackground.isValid
        ) {
            collapsedMediaFrame = currentPreview
            collapsedBackgroundFrame = currentBackground
        }
        val set = ConstraintSet()
        set.clone(this)
        when (state) {
            is ImageViewerAccessoryLayoutState.Collapsed -> {
                set.clear(R.id.producer_image_accessory_host, ConstraintSet.TOP)
                set.constrainHeight(R.id.producer_image_accessory_host, collapsedBottomPx)
                set.connect(
                    R.id.producer_image_accessory_host,
                    ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM,
                    0
                )
            }

            is ImageViewerAccessoryLayoutState.Active -> {
                // A height of 0 with top and bottom tied to the parent makes the host fill the
                // layout.
                set.constrainHeight(R.id.producer_image_accessory_host, 0)
                set.connect(
                    R.id.producer_image_accessory_host,
                    ConstraintSet.TOP,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.TOP
                )
                set.connect(
                    R.id.producer_image_accessory_host,
                    ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM
                )
            }
        }
        // Pinning is skipped for zero-size frames, such as before the first layout pass, so the
        // views keep their other constraints.
        if (currentPreview.isValid && currentBackground.isValid) {
            constrainFrame(set, R.id.producer_image_preview, currentPreview, height)
            constrainFrame(set, R.id.producer_image_accessory_background, currentBackground, height)
        }
        set.applyTo(this)
        bringOverlaysToFront()
    }

    /**
     * An Active background ends at the same frame as the media; a Collapsed background uses its
     * own cached frame.
     */
    private fun ConstraintLayout.selectFrame(
        state: ImageViewerAccessoryLayoutState,
        activeFrame: ViewFrame?
    ): ViewFrame? =
        when (state) {
            is ImageViewerAccessoryLayoutState.Active -> activeFrame
            is ImageViewerAccessoryLayoutState.Collapsed -> collapsedBackgroundFrame
        }

    /**
     * Reads the view's last laid-out bounds in parent coordinates; before layout these are all
     * zero, which isValid rejects.
     */
    private fun ConstraintLayout.captureFrame(view: View): ViewFrame =
        ViewFrame(view.left, view.top, view.right, view.bottom)

    /**
     * Lays the view out directly at the frame, measuring again only when its size changes, which
     * overrides the constraint result until the next layout pass.
     */
    private fun ConstraintLayout.layoutFrame(view: View, frame: ViewFrame) {
        val width = frame.right - frame.left
        val height = frame.bottom - frame.top
        if (view.measuredWidth != width || view.measuredHeight != height) {
            view.measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
            )
        }
        view.layout(frame.left, frame.top, frame.right, frame.bottom)
    }

    /**
     * Only collapses animate the rail. It fades in as it slides from a gap-sized offset to 0; for
     * example, fraction 0.5 with a 16 px gap gives alpha 0.5 and a translation of 8.
     */
    private fun ConstraintLayout.applyActionRailAlpha(
        transition: ImeMediaTransition,
        fraction: Float
    ) {
        if (transition.targetState !is ImageViewerAccessoryLayoutState.Collapsed) return
        val rail = findViewById<View>(R.id.preview_action_rail)
        rail.alpha = fraction
        rail.translationX = accessoryGapPx * (1f - fraction)
    }

    /**
     * Everything except the media and background gets the target constraints, and those two stay
     * pinned at their start frames for the pre-draw listener to move.
     */
    private fun ConstraintLayout.applyTransitionLayout(
        state: ImageViewerAccessoryLayoutState,
        transition: ImeMediaTransition
    ) {
        val set = ConstraintSet()
        set.clone(this)
        val collapsed = state is ImageViewerAccessoryLayoutState.Collapsed
        if (collapsed) {
            constrainCollapsed(set, withActionRail = false)
            // Called after constrainCollapsed so that the rail's bottom connection is replaced by
            // one to the parent, independent of the bottom row.
            applyLayoutRail(set)
        } else if (state is ImageViewerAccessoryLayoutState.Active) {
            constrainActive(set, state)
        }
        constrainFrame(set, R.id.producer_image_preview, transition.mediaStart, height)
        constrainFrame(
            set,
            R.id.producer_image_accessory_background,
            transition.backgroundStart,
            height
        )
        set.applyTo(this)
        // The rail is made visible at alpha 0 after applyTo, because the collapsed constraints
        // just set it to INVISIBLE.
        if (collapsed) {
            prepareCollapsedActionRail()
        }
        if (state is ImageViewerAccessoryLayoutState.Active) applyBackground(state)
        bringOverlaysToFront()
    }

    /**
     * Builds the final layout for a state; a collapsed layout posts a frame capture to run after
     * the layout pass has placed the views.
     */
    private fun ConstraintLayout.applySettledLayout(
        state: ImageViewerAccessoryLayoutState,
        deferCollapsedFrameCapture: Boolean = false
    ) {
        val set = ConstraintSet()
        set.clone(this)
        val collapsed = state is ImageViewerAccessoryLayoutState.Collapsed
        if (collapsed) {
            // When the capture is deferred, the rail stays hidden until scheduleCollapsedPreDraw
            // reveals it.
            constrainCollapsed(set, withActionRail = !deferCollapsedFrameCapture)
        } else if (state is ImageViewerAccessoryLayoutState.Active) {
            constrainActive(set, state)
        }
        set.applyTo(this)
        applyBackground(state)
        bringOverlaysToFront()
        if (collapsed) {
            post { captureCollapsedFrames() }
        }
    }

    /**
     * Builds the active layout: the preview fills from the toolbar down to the reserved area, the
     * background matches the preview, and the rail, buttons, handle, bottom row and ad container
     * are hidden.
     */
    private fun ConstraintLayout.constrainActive(
        constraints: ConstraintSet,
        active: ImageViewerAccessoryLayoutState.Active
    ) {
        constraints.constrainHeight(R.id.producer_image_accessory_host, 0)
        constraints.connect(
            R.id.producer_image_accessory_host,
            ConstraintSet.TOP,
            ConstraintSet.PARENT_ID,
            ConstraintSet.TOP
        )
        constraints.connect(
            R.id.producer_image_accessory_host,
            ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID,
            ConstraintSet.BOTTOM
        )
        constraints.setVisibility(R.id.image_indicator, View.GONE)
        constraints.setVisibility(R.id.producer_image_accessory_handle, View.GONE)
        applyLayoutRail(constraints)
        constraints.setVisibility(R.id.preview_action_rail, View.INVISIBLE)
        _overlayVisible.value = false
        constraints.setVisibility(R.id.compliance_report, View.GONE)
        constraints.setVisibility(R.id.btn_more_for_single, View.GONE)
        constraints.constrainHeight(R.id.producer_image_accessory_bottom_row, 0)
        constraints.clear(R.id.producer_image_preview, ConstraintSet.TOP)
        constraints.connect(
            R.id.producer_image_preview,
            ConstraintSet.TOP,
            R.id.toolBar,
            ConstraintSet.BOTTOM,
            0
        )
        constraints.clear(R.id.producer_image_preview, ConstraintSet.BOTTOM)
        constraints.connect(
            R.id.producer_image_preview,
            ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID,
            ConstraintSet.BOTTOM,
            accessoryGapPx + active.bottomReservedHeightPx
        )
        constraints.setMargin(R.id.producer_image_preview, ConstraintSet.START, 0)
        constraints.setMargin(R.id.producer_image_preview, ConstraintSet.END, 0)
        constraints.clear(R.id.producer_image_accessory_background, ConstraintSet.TOP)
        constraints.connect(
            R.id.producer_image_accessory_background,
            ConstraintSet.TOP,
            R.id.producer_image_preview,
            ConstraintSet.TOP
        )
        constraints.clear(R.id.producer_image_accessory_background, ConstraintSet.BOTTOM)
        constraints.connect(
            R.id.producer_image_accessory_background,
            ConstraintSet.BOTTOM,
            R.id.producer_image_preview,
            ConstraintSet.BOTTOM
        )
        fragment.activity?.findViewById<View>(R.id.producer_image_ad_container_recreation)
            ?.visibility = View.GONE
    }

    // Lays media and background out at the interpolated frames before each draw.
    private fun ConstraintLayout.schedulePreDraw() {
        // Any earlier listener is removed first so that only one override pass runs before each
        // draw.
        removePreDrawListener(this)
        val listener = ViewTreeObserver.OnPreDrawListener {
            mediaFrameOverride?.let { frame ->
                layoutFrame(findViewById(R.id.producer_image_preview), frame)
            }
            backgroundFrameOverride?.let { frame ->
                layoutFrame(findViewById(R.id.producer_image_accessory_background), frame)
            }
            // Returning true lets the draw go ahead with the overridden frames.
            true
        }
        preDrawListener = listener
        viewTreeObserver.addOnPreDrawListener(listener)
    }

    // Reveals the action rail once the settled collapsed layout is about to draw.
    private fun ConstraintLayout.scheduleCollapsedPreDraw() {
        // Only one collapsed reveal can be pending at a time.
        removeCollapsedPreDrawListener(this)
        val listener = ViewTreeObserver.OnPreDrawListener { completeCollapsedPreDraw() }
        collapsedPreDrawListener = listener
        viewTreeObserver.addOnPreDrawListener(listener)
    }

    /**
     * Runs once, then removes itself; it does nothing if the owner was detached or reattached to
     * another layout, if the state is no longer Collapsed, or if a new transition began. It always
     * lets the draw proceed.
     */
    private fun ConstraintLayout.completeCollapsedPreDraw(): Boolean {
        removeCollapsedPreDrawListener(this)
        if (rootLayout !== this ||
            renderedLayoutState !is ImageViewerAccessoryLayoutState.Collapsed ||
            activeTransitionGeneration != null
        ) {
            return true
        }
        resetActionRail(this, false)
        findViewById<View>(R.id.preview_action_rail).visibility = View.VISIBLE
        _overlayVisible.value = true
        bringOverlaysToFront()
        return true
    }

    /**
     * Runs from a post, so it checks again that the layout is still settled Collapsed with no
     * transition, and it keeps the previous cache when the views have zero size.
     */
    private fun ConstraintLayout.captureCollapsedFrames() {
        if (renderedLayoutState is ImageViewerAccessoryLayoutState.Collapsed &&
            imeMediaTransition == null
        ) {
            val preview = captureFrame(findViewById(R.id.producer_image_preview))
            val background =
                captureFrame(findViewById(R.id.producer_image_accessory_background))
            if (preview.isValid && background.isValid) {
                collapsedMediaFrame = preview
                collapsedBackgroundFrame = background
            }
        }
    }

    /**
     * The order sets the stacking: the handle goes under the rail, and the panel host ends up on
     * top.
     */
    private fun ConstraintLayout.bringOverlaysToFront() {
        findViewById<View>(R.id.producer_image_accessory_handle).bringToFront()
        findViewById<View>(R.id.preview_action_rail).bringToFront()
        findViewById<View>(R.id.producer_image_accessory_panel_host).bringToFront()
    }

    /**
     * This is the rail's state at fraction 0, before the progress updates fade and slide it in.
     */
    private fun ConstraintLayout.prepareCollapsedActionRail() {
        findViewById<View>(R.id.preview_action_rail).apply {
            visibility = View.VISIBLE
            alpha = 0f
            translationX = accessoryGapPx.toFloat()
        }
    }

    /**
     * The overrides are cleared as well so that no stale frame is laid out again. The isAlive
     * check avoids the exception a dead ViewTreeObserver throws on removal.
     */
    private fun removePreDrawListener(layout: ConstraintLayout?) {
        val listener = preDrawListener
        if (layout != null && listener != null && layout.viewTreeObserver.isAlive) {
            layout.viewTreeObserver.removeOnPreDrawListener(listener)
        }
        preDrawListener = null
        mediaFrameOverride = null
        backgroundFrameOverride = null
    }

    private fun removeCollapsedPreDrawListener(layout: ConstraintLayout?) {
        val listener = collapsedPreDrawListener
        if (layout != null && listener != null && layout.viewTreeObserver.isAlive) {
            layout.viewTreeObserver.removeOnPreDrawListener(listener)
        }
        collapsedPreDrawListener = null
    }

    /**
     * Restores full alpha and zero offset; passing true also hides the rail.
     */
    private fun resetActionRail(layout: ConstraintLayout?, clearLayoutParams: Boolean) {
        layout?.findViewById<View>(R.id.preview_action_rail)?.apply {
            alpha = 1f
            translationX = 0f
            if (clearLayoutParams) {
                visibility = View.INVISIBLE
            }
        }
    }

    /**
     * An immutable record of one transition: its generation, target and start and end frames for
     * the media and background, and the IME bottoms that map onto progress 0 and 1.
     */
    private data class ImeMediaTransition(
        val generation: Long,
        val targetState: ImageViewerAccessoryLayoutState,
        val mediaStart: ViewFrame,
        val mediaEnd: ViewFrame,
        val backgroundStart: ViewFrame,
        val backgroundEnd: ViewFrame,
        val imeStartBottomPx: Int,
        val imeEndBottomPx: Int
    )

    /**
     * Holds view bounds in the root layout's coordinates.
     */
    private data class ViewFrame(
        val left: Int,
        val top: Int,
        val right: Int,
        val bottom: Int
    ) {
        /**
         * Only a frame with positive width and height counts, which rejects frames read before
         * layout.
         */
        val isValid: Boolean
            get() = right > left && bottom > top

        fun interpolate(target: ViewFrame, fraction: Float): ViewFrame =
            ViewFrame(
                left = lerp(fraction, left, target.left),
                top = lerp(fraction, top, target.top),
                right = lerp(fraction, right, target.right),
                bottom = lerp(fraction, bottom, target.bottom)
            )

        /**
         * toInt truncates toward zero, so start 100, end 200 and fraction 0.333 give 133.
         */
        private fun lerp(fraction: Float, start: Int, end: Int): Int =
            (start + (end - start) * fraction).toInt()
    }
}
