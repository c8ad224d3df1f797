/*
 * Shows a story outline in a bottom-sheet dialog, either as a 764dp rounded sheet or full screen,
 * depending on the config passed to newInstance. StoryOutlineDetailSheet builds the dialog window
 * and a root layout that stacks a ComposeView under an empty container, where the role replacement
 * panel is later added as a child fragment. The Compose tree runs StoryOutlineDetailSheetContent,
 * then StoryOutlinePanel, then a LazyColumn of hero and body items, with a title bar that fades in
 * as the header scrolls away. In the rounded mode, drags on the grabber and downward overscroll at
 * the list top move the sheet through one shared Animatable offset, and releasing it either
 * dismisses the sheet or animates it back. A picked role is applied to a local copy of the
 * outline, and that copy is what the start callback receives.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.widget

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color as AndroidColor
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.WindowCompat
import com.bytedance.dreamina.storyimpl.R
import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaStoryOutline
import com.bytedance.dreamina.ui.activity.pager.widget.SwipeBackFrameLayout
import com.bytedance.dreamina.ui.compose.fresco.FrescoDraweeViewImage
import com.bytedance.dreamina.ui.compose.widget.HeaderButton
import com.bytedance.dreamina.ui.fragment.CompatBottomSheetDialogFragment
import com.bytedance.dreamina.ui.theme.DreaminaTheme
import com.bytedance.dreamina.ui.utils.throttledClickable
import com.bytedance.dreamina.ui.widget.button.HeaderButtonStyle
import com.bytedance.pippit.inputbox.atpanel.AtPanelActionConfig
import com.bytedance.pippit.inputbox.atpanel.AtPanelMaterialItem
import com.bytedance.pippit.inputbox.atpanel.AtPanelRoleResult
import com.bytedance.pippit.inputbox.atpanel.HalfAtPanelConfig
import com.bytedance.pippit.inputbox.atpanel.HalfAtPanelFragment
import com.bytedance.pippit.inputbox.atpanel.HalfAtPanelPresentationStyle
import com.bytedance.pippit.inputbox.atpanel.RemixCharactersConfig
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mimenix.core.utils.getString
import com.mimenix.log.BLog
import com.mimenix.ui.util.matchParent
import com.mimenix.util.showToast
import kotlinx.coroutines.launch

/**
 * Dialog fragment whose inputs are plain fields set by newInstance and are not saved in arguments;
 * onCreateView dismisses the sheet when the outline is missing.
 */
class StoryOutlineDetailSheet : CompatBottomSheetDialogFragment() {
    private var outline: ShortDramaStoryOutline? = null
    private var onStartClick: ((ShortDramaStoryOutline) -> Unit)? = null
    private var onShow: (() -> Unit)? = null
    private var onDismissRequest: (() -> Unit)? = null
    private var config = StoryOutlineDetailSheetConfig()
    /**
     * Guards onShow so it fires on the first onStart only, even though onStart runs again each
     * time the dialog returns to the foreground.
     */
    private var shown = false
    /**
     * Id of the overlay container made in onCreateView; it stays NO_ID until then, which
     * openRoleReplacePanel treats as not ready.
     */
    private var containerId = View.NO_ID
    /**
     * The first lambda forwards to the caller's onDismissRequest and the second closes the dialog;
     * the Compose close actions go through dismissAsBack, and in full-screen mode the controller
     * is bound to the swipe layout in onCreateView.
     */
    private var swipeBackController = StoryOutlineSwipeBackController(
        { onDismissRequest?.invoke() },
        { dismissAllowingStateLoss() },
    )

    companion object {
        // Tag used both to add the role panel and to detect that one is already open.
        private const val REPLACE_ROLE_PANEL_TAG = "story_outline_replace_role_panel"

        // The only place the outline, config and callbacks are assigned, so every sheet must be
        // created here; the config defaults to a new StoryOutlineDetailSheetConfig.
        fun newInstance(
            outline: ShortDramaStoryOutline,
            config: StoryOutlineDetailSheetConfig = StoryOutlineDetailSheetConfig(),
            onStartClick: (ShortDramaStoryOutline) -> Unit,
            onShow: () -> Unit = {},
            onDismissRequest: () -> Unit = {},
        ): StoryOutlineDetailSheet {
            return StoryOutlineDetailSheet().apply {
                this.outline = outline
                this.config = config
                this.onStartClick = onStartClick
                this.onShow = onShow
                this.onDismissRequest = onDismissRequest
            }
        }
    }

    override fun onStart() {
        super.onStart()
        if (!shown) {
            shown = true
            onShow?.invoke()
        }
        // The design_bottom_sheet view only exists once the dialog content is attached, which is
        // why this tuning runs in onStart rather than onCreateDialog.
        dialog?.findViewById<View>(R.id.design_bottom_sheet)?.let { sheetView ->
            sheetView.setBackgroundColor(AndroidColor.TRANSPARENT)
            if (config.isFullScreen) {
                // Passes -1 for both sizes, the value of ViewGroup.LayoutParams.MATCH_PARENT, so
                // the full-screen sheet fills the window.
                sheetView.matchParent(-1, -1)
            }
            BottomSheetBehavior.from(sheetView).apply {
                skipCollapsed = true
                isHideable = !config.isFullScreen
                // Behavior dragging is switched off, so the sheet never drags itself; in the
                // rounded mode, movement comes only from the Compose drag offset.
                isDraggable = false
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        // In full-screen mode nothing around the sheet can be tapped, so an outside tap does not
        // cancel the dialog.
        if (config.isFullScreen) {
            dialog?.setCanceledOnTouchOutside(false)
        }
    }

    /**
     * Runs for cancellation by back press or, in the rounded mode, an outside tap; commitBack is
     * called before the base class handles the cancel.
     */
    override fun onCancel(dialog: DialogInterface) {
        swipeBackController.commitBack()
        super.onCancel(dialog)
    }

    /**
     * Opens the role picker inside this sheet and passes only role picks to onResult; material
     * picks and panel dismissal are ignored.
     */
    private fun openRoleReplacePanel(onResult: (AtPanelRoleResult) -> Unit) {
        // Returns quietly if the view has not been created yet, because there is no container to
        // host the panel.
        if (containerId == View.NO_ID) return
        // A second request while a panel is open, such as a double tap, is dropped instead of
        // stacking two panels.
        if (childFragmentManager.findFragmentByTag(REPLACE_ROLE_PANEL_TAG) != null) return
        val panelFragment = HalfAtPanelFragment.newInstance(
            HalfAtPanelConfig(
                candidateMaterials = emptyList(),
                actionConfig = AtPanelActionConfig(
                    uploadEnabled = true,
                ),
                remixCharactersConfig = RemixCharactersConfig(
                    settings = mapOf("minDurationMs" to "50"),
                ),
                presentationStyle = HalfAtPanelPresentationStyle.SHORT_DRAMA,
            ),
        ).apply {
            setResultListener(object : HalfAtPanelFragment.ResultListener {
                override fun onRolePicked(result: AtPanelRoleResult) {
                    onResult(result)
                }

                override fun onMaterialPicked(item: AtPanelMaterialItem) = Unit
                override fun onDismiss() = Unit
            })
        }
        // Uses commit rather than commitNow, so the panel is added asynchronously after this call
        // returns.
        childFragmentManager.beginTransaction()
            .add(containerId, panelFragment, REPLACE_ROLE_PANEL_TAG)
            .commit()
    }

    /**
     * Reads config, which is set by newInstance before the fragment is shown, so the window can be
     * styled for the chosen mode.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.run {
                // Clears the decor padding and stretches the window to full size, so the sheet can
                // reach the screen edges.
                decorView.setPadding(0, 0, 0, 0)
                attributes = attributes.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                }
                // In full-screen mode the window is not dimmed, and the status bar takes the sheet
                // background colour with dark icons so it blends into the header.
                if (config.isFullScreen) {
                    setDimAmount(0f)
                    statusBarColor = sheetBackground.toArgb()
                    WindowCompat.getInsetsController(this, decorView).isAppearanceLightStatusBars = true
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The outline is only set through newInstance, so an instance recreated any other way
        // closes itself here instead of drawing an empty sheet.
        val currentOutline = outline ?: run {
            dismissAllowingStateLoss()
            return FrameLayout(requireContext())
        }
        // Only the full-screen mode gets a SwipeBackFrameLayout; the rounded sheet uses a plain
        // FrameLayout and handles its own drag in Compose.
        val root = if (config.isFullScreen) SwipeBackFrameLayout(requireContext()) else FrameLayout(requireContext())
        val composeView = ComposeView(requireContext()).apply {
            setContent {
                DreaminaTheme {
                    // Local copy of the outline, reset only when currentOutline changes, so
                    // replaced roles survive recomposition and are what onStartClick receives.
                    var displayOutline by remember(currentOutline) { mutableStateOf(currentOutline) }
                    // openRoleReplacePanel gets a character index; a successful applyRoleToOutline
                    // replaces displayOutline, and a failure is logged and shown as a toast,
                    // leaving the outline unchanged.
                    StoryOutlineDetailSheetContent(
                        outline = displayOutline,
                        config = config,
                        onDismissRequest = swipeBackController::dismissAsBack,
                        openRoleReplacePanel = { index ->
                            openRoleReplacePanel { result ->
                                displayOutline.applyRoleToOutline(
                                    index = index,
                                    role = result,
                                ).onSuccess { updated -> displayOutline = updated }
                                    .onFailure { error ->
                                        BLog.w("StoryOutlineDetailSheet", "replace story outline character failed", error)
                                        getString(R.string.shortplay_story_role_replace_failed_toast).showToast()
                                    }
                            }
                        },
                        onStartClick = { onStartClick?.invoke(displayOutline) },
                    )
                }
            }
        }
        // The id is generated before the container is created, so it is in place before the user
        // can tap a role.
        containerId = View.generateViewId()
        // The Compose view is added first and the container second; FrameLayout draws later
        // children on top, so the panel overlays the content, and getChildAt(1) below refers to
        // that container.
        root.addView(composeView, FrameLayout.LayoutParams(-1, -1))
        // Container above the compose content that hosts the role replacement panel
        root.addView(
            FrameLayout(requireContext()).apply { id = containerId },
            FrameLayout.LayoutParams(-1, -1),
        )
        (root as? SwipeBackFrameLayout)?.let { swipeLayout ->
            swipeBackController.bind(swipeLayout, root.getChildAt(1) as ViewGroup)
        }
        return root
    }
}

/** Background color of the sheet and of the hero area. */
val sheetBackground = Color(0xFFF7F7F7)

/**
 * Root composable of the sheet; it owns the vertical drag offset of the rounded sheet and turns
 * drag gestures into either a dismissal or a return to rest. It places the panel at the bottom
 * centre and, in full-screen mode, draws a back button in the status bar area. The offset starts
 * at 0 and is applied as translationY only when the sheet is not full screen.
 */
@Composable
fun StoryOutlineDetailSheetContent(
    outline: ShortDramaStoryOutline,
    config: StoryOutlineDetailSheetConfig,
    onDismissRequest: () -> Unit,
    openRoleReplacePanel: (Int) -> Unit,
    onStartClick: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    val dragOffset = remember { Animatable(0f) }
    val density = LocalDensity.current
    // Release threshold in pixels; at a density of 3, 120dp gives 360px, so a drag released at
    // 400px dismisses the sheet and one released at 200px springs back.
    val dismissThresholdPx = with(density) { 120.dp.toPx() }
    val isFullScreen = config.isFullScreen

    // Releases the drag: dismisses past the threshold, otherwise moves the sheet back
    val dragEndSettle = remember<() -> Unit>(scope, dragOffset, dismissThresholdPx, onDismissRequest) {
        {
            // Runs in a coroutine because animateTo suspends; only the drag position at release
            // time is compared, not the fling speed.
            scope.launch {
                if (dragOffset.value > dismissThresholdPx) onDismissRequest() else dragOffset.animateTo(0f)
            }
        }
    }

    // Each delta is added to the current offset and clamped at 0, so the sheet never rises above
    // its rest position: an offset of 10 with a delta of -25 gives 0.
    val applyDragOffset = remember<(Float) -> Unit>(scope, dragOffset) {
        { delta -> scope.launch { dragOffset.snapTo((dragOffset.value + delta).coerceAtLeast(0f)) } }
    }

    // Used when a grabber drag is cancelled; it always animates back without checking the
    // threshold.
    val resetDragOffset: () -> Unit = { scope.launch { dragOffset.animateTo(0f) } }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Transparent)
            .graphicsLayer { translationY = if (isFullScreen) 0f else dragOffset.value },
        contentAlignment = Alignment.BottomCenter
    ) {
        StoryOutlinePanel(
            outline = outline,
            config = config,
            onDrag = applyDragOffset,
            onDragEnd = dragEndSettle,
            onDragCancel = resetDragOffset,
            openRoleReplacePanel = openRoleReplacePanel,
            onStartClick = onStartClick
        )
        // Full-screen mode has no grabber or drag dismissal, so this button is its in-sheet way to
        // close, routed through the same onDismissRequest.
        if (isFullScreen) {
            HeaderButton(
                onClick = onDismissRequest,
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .windowInsetsPadding(WindowInsets.statusBars)
                    .padding(start = 16.dp, top = 8.dp)
                    .size(40.dp),
                style = HeaderButtonStyle.DEFAULT
            ) { HeaderButtonContent() }
        }
    }
}

/**
 * Lays out the sheet body: a scrolling list holding the hero and body items, a collapsed title bar
 * that fades in as the hero scrolls off, an optional start button pinned to the bottom, and, in
 * the rounded mode, a grabber. Drag callbacks are only wired to the grabber and to the nested
 * scroll connection, both of which exist only in the rounded mode.
 */
@Composable
fun StoryOutlinePanel(
    outline: ShortDramaStoryOutline,
    config: StoryOutlineDetailSheetConfig,
    onDrag: (Float) -> Unit,
    onDragEnd: () -> Unit,
    onDragCancel: () -> Unit,
    openRoleReplacePanel: (Int) -> Unit,
    onStartClick: () -> Unit
) {
    // Height of the pinned start button area, used only to pad the end of the list so the last
    // item can scroll clear of the button.
    val startActionHeight = if (config.showStartEpisodeButton) 76.dp else 0.dp
    val headerHeight = 365.dp
    val heroBackgroundBlockHeight = 36.dp
    // The hero item is 401dp tall: its top 365dp use the sheet background colour and its bottom
    // 36dp are white, joining the white body.
    val headerBodyHeight = heroBackgroundBlockHeight + headerHeight
    val collapseCompleteTop = 72.dp
    val density = LocalDensity.current
    // Collapse begins when the first item has scrolled 293dp (365 - 72) and ends at 365dp; at a
    // density of 3 that is 879px to 1095px.
    val startCollapsePx = with(density) { (headerHeight - collapseCompleteTop).toPx() }
    val endCollapsePx = with(density) { headerHeight.toPx() }
    val listState = rememberLazyListState()
    // derivedStateOf recomputes on every scroll change but only triggers recomposition when the
    // progress value itself changes.
    val collapseProgress by remember(listState, startCollapsePx, endCollapsePx) {
        derivedStateOf {
            val isAtTop = listState.firstVisibleItemIndex <= 0
            if (!isAtTop) 1f
            else {
                // Clamped to at least 1px to avoid dividing by zero; with the 72dp range, an
                // offset of 329dp gives (329 - 293) / 72 = 0.5. Once the first item is no longer
                // at index 0, progress is fixed at 1.
                val collapseRange = (endCollapsePx - startCollapsePx).coerceAtLeast(1f)
                ((listState.firstVisibleItemScrollOffset - startCollapsePx) / collapseRange)
                    .coerceIn(0f, 1f)
            }
        }
    }
    val isFullScreen = config.isFullScreen
    // The rounded mode has a fixed 764dp height, and its top corners are clipped with a 32dp
    // radius.
    val sheetModifier = if (isFullScreen) Modifier.fillMaxSize() else {
        Modifier
            .fillMaxWidth()
            .height(764.dp)
            .clip(RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp))
    }

    Box(modifier = sheetModifier.background(sheetBackground), contentAlignment = Alignment.TopStart) {
        // White fill below the header height keeps the area under a short list white instead of
        // showing the sheet background.
        Box(
            Modifier
                .fillMaxSize()
                .padding(top = headerHeight)
                .background(Color.White)
        )
        var scrollModifier: Modifier = Modifier.fillMaxSize()
        // Overscroll hand-off to the drag offset is only attached in the rounded mode, because
        // full screen does not move with drags.
        if (!isFullScreen) {
            scrollModifier = scrollModifier.nestedScroll(
                rememberStoryOutlineNestedScrollConnection(
                    listState = listState,
                    onDrag = onDrag,
                    onDragEnd = onDragEnd
                )
            )
        }
        LazyColumn(
            modifier = scrollModifier,
            state = listState,
            contentPadding = PaddingValues(bottom = startActionHeight + 32.dp)
        ) {
            // The hero section is passed its full height plus the height of its coloured band, so
            // the colour change lines up with the white fill drawn behind the list.
            item { StoryOutlineHeroSection(outline, headerBodyHeight, headerHeight) }
            item { StoryOutlineBodySection(outline, isFullScreen, openRoleReplacePanel) }
        }
        // Drawn after the list, so the title bar sits on top of the scrolling content.
        StoryOutlineCollapsedBar(outline.title, collapseProgress, isFullScreen)
        if (config.showStartEpisodeButton) StoryOutlineBottomAction(Modifier.align(Alignment.BottomCenter), onStartClick)
        // Drawn last, so the grabber's touch area receives touches before the list beneath it.
        if (!isFullScreen) StoryOutlineGrabber(onDrag, onDragEnd, onDragCancel)
    }
}

/**
 * A 44dp strip across the top of the sheet that reports each vertical drag delta in pixels;
 * pointerInput is keyed on Unit, so the gesture detector keeps the callbacks from the first
 * composition.
 */
@Composable
fun StoryOutlineGrabber(onDrag: (Float) -> Unit, onDragEnd: () -> Unit, onDragCancel: () -> Unit) {
    Box(
        modifier = Modifier.fillMaxWidth().height(44.dp).padding(top = 8.dp).pointerInput(Unit) {
            detectVerticalDragGestures(
                onDragEnd = onDragEnd,
                onDragCancel = onDragCancel,
                onVerticalDrag = { _, dragAmount -> onDrag(dragAmount) }
            )
        },
        contentAlignment = Alignment.TopCenter
    ) {
        Box(modifier = Modifier.width(36.dp).height(5.dp).clip(RoundedCornerShape(20.dp)).background(Color(0x1A000000)))
    }
}

/**
 * Draws the cover as a stack: a faded back card offset to the lower right, a shadow that appears
 * only after the image has loaded, and the clipped main cover. A blank URL leaves both cards as
 * plain tinted shapes.
 */
@Composable
fun StoryOutlineCover(coverUrl: String) {
    // Keyed on the URL, so a new cover hides the shadow again until that image has loaded.
    var isCoverVisible by remember(coverUrl) { mutableStateOf(false) }
    val backgroundClipShape = RoundedCornerShape(topStart = 2.dp, topEnd = 8.dp, bottomEnd = 8.dp, bottomStart = 2.dp)
    val coverClipShape = RoundedCornerShape(topStart = 3.dp, topEnd = 10.dp, bottomEnd = 10.dp, bottomStart = 3.dp)
    
    Box(modifier = Modifier.size(width = 144.dp, height = 192.dp), contentAlignment = Alignment.TopStart) {
        // Back card with a faded copy of the cover
        Box(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .offset(x = 4.dp, y = 4.dp)
                .size(width = 132.dp, height = 180.dp)
                .clip(backgroundClipShape)
                .background(Color(0x0F000000))
                .border(0.5.dp, Color(0x14000000), backgroundClipShape),
            contentAlignment = Alignment.TopStart
        ) {
            if (coverUrl.isNotBlank()) {
                FrescoDraweeViewImage(
                    imageUrl = coverUrl,
                    modifier = Modifier
                        .fillMaxSize()
                        .alpha(0.2f)
                )
            }
        }
        
        // Shadow behind the cover, shown once the image has loaded
        if (isCoverVisible) {
            Box(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .offset(x = (-4).dp, y = 4.dp)
                    .size(width = 136.dp, height = 188.dp)
                    .graphicsLayer {
                        shadowElevation = 16.dp.toPx()
                        shape = coverClipShape
                        clip = false
                        ambientShadowColor = Color(0x996E7588)
                        spotShadowColor = Color(0x996E7588)
                    }
                    .background(Color.White.copy(alpha = 0.01f), coverClipShape)
            )
        }
        
        // Main cover image
        Box(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .size(width = 132.dp, height = 184.dp)
                .clip(coverClipShape)
                .background(Color(0xFFE8E9E9))
                .border(0.5.dp, Color(0x0F000000), coverClipShape),
            contentAlignment = Alignment.TopStart
        ) {
            if (coverUrl.isNotBlank()) {
                StoryOutlineCoverImage(
                    url = coverUrl,
                    modifier = Modifier.fillMaxSize(),
                    onLoaded = { isCoverVisible = it }
                )
            }
        }
    }
}

/**
 * Hosts a Fresco SimpleDraweeView and calls onLoaded(true) once the final image is set. It reports
 * false while a URL is loading and false when the URL is blank.
 */
@Composable
fun StoryOutlineCoverImage(url: String, modifier: Modifier = Modifier, onLoaded: (Boolean) -> Unit) {
    // update runs on every recomposition; the trimmed URL is stored in the view tag so that an
    // unchanged URL returns early instead of rebuilding the controller and restarting the load.
    AndroidView(
        factory = { context -> SimpleDraweeView(context) },
        modifier = modifier,
        update = { view ->
            val trimmed = url.trim()
            if (view.tag == trimmed) return@AndroidView
            view.tag = trimmed
            if (trimmed.isBlank()) { onLoaded(false); view.setImageURI(null as String?); return@AndroidView }
            onLoaded(false)
            // Reports when the final image has been set
            val controllerListener = object : BaseControllerListener<ImageInfo>() {
                // Only the final image counts as loaded; intermediate images and failures leave
                // the reported state at false.
                override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: android.graphics.drawable.Animatable?) {
                    onLoaded(true)
                }
            }
            view.controller = Fresco.newDraweeControllerBuilder()
                .setUri(trimmed)
                .setControllerListener(controllerListener)
                .setOldController(view.controller)
                .build()
        }
    )
}

/**
 * Start button pinned above the navigation bar; clicks go through throttledClickable before
 * reaching onClick.
 */
@Composable fun StoryOutlineBottomAction(modifier: Modifier = Modifier, onClick: () -> Unit) {
    Column(
        modifier = modifier.fillMaxWidth().background(Color.White).windowInsetsPadding(WindowInsets.navigationBars).padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp)
    ) {
        Box(
            modifier = Modifier.fillMaxWidth().height(52.dp).clip(RoundedCornerShape(100.dp)).background(Color(0xE6000000)).throttledClickable(onClick = onClick),
            contentAlignment = Alignment.Center
        ) { Text(text = getString(R.string.shortdrama_story_outline_start_episode), style = TextStyle(color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Medium, lineHeight = 21.sp)) }
    }
}

@Composable
fun StoryOutlineHero(outline: ShortDramaStoryOutline, modifier: Modifier = Modifier) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        StoryOutlineCover(coverUrl = outline.coverUrl)
        Spacer(modifier = Modifier.height(24.dp))
        Text(text = outline.title, style = TextStyle(color = Color(0xE6000000), fontSize = 23.sp, fontWeight = FontWeight.Bold, lineHeight = 31.sp), maxLines = 1, overflow = TextOverflow.Ellipsis)
        // Tags are joined with a middle dot, and the tag line and its spacer are left out when the
        // result is blank, for example when there are no tags.
        val outlineTagsText = outline.tags.joinToString(separator = "·")
        if (outlineTagsText.isNotBlank()) {
            Spacer(modifier = Modifier.height(5.dp))
            Text(text = outlineTagsText, style = TextStyle(color = Color(0x66000000), fontSize = 13.sp, fontWeight = FontWeight.Normal, lineHeight = 17.sp), maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
}

/**
 * Body item of the list: a summary section and a roles section spaced 32dp apart, each left out
 * when it has no content. Role taps pass a character index up to open the replacement panel.
 */
@Composable
fun StoryOutlineBodySection(outline: ShortDramaStoryOutline, isFullScreen: Boolean, openRoleReplacePanel: (Int) -> Unit) {
    // Prefers the short summary and falls back to the full summary only when the short one is
    // blank.
    val summaryItem = outline.shortSummary.ifBlank { outline.summary }
    Column(modifier = Modifier.fillMaxWidth().background(Color.White).padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(32.dp)) {
        if (summaryItem.isNotBlank()) storyOutlineTextSection(title = getString(R.string.shortdrama_story_outline_title_summary), text = summaryItem)
        if (outline.characters.isNotEmpty()) StoryOutlineRoleSection(characters = outline.characters, onReplaceRoleClick = openRoleReplacePanel)
    }
}

/**
 * sectionHeight is the item's total height and backgroundHeight is the part painted in the sheet
 * colour; the hero is placed 56dp below the top.
 */
@Composable
fun StoryOutlineHeroSection(outline: ShortDramaStoryOutline, sectionHeight: Dp, backgroundHeight: Dp) {
    Box(modifier = Modifier.fillMaxWidth().height(sectionHeight).background(Color.White), contentAlignment = Alignment.TopStart) {
        Box(modifier = Modifier.fillMaxWidth().height(backgroundHeight).background(sheetBackground))
        StoryOutlineHero(outline = outline, modifier = Modifier.align(Alignment.TopCenter).padding(top = 56.dp))
    }
}

/**
 * The 72dp height matches collapseCompleteTop in StoryOutlinePanel, so the bar reaches full
 * opacity as the hero has fully scrolled under it.
 */
@Composable
fun StoryOutlineCollapsedBar(title: String, collapseProgress: Float, isFullScreen: Boolean) {
    Box(modifier = Modifier.fillMaxWidth().height(72.dp), contentAlignment = Alignment.TopStart) {
        // In full-screen mode the start padding is 64dp, which clears the 40dp back button placed
        // 16dp from the edge.
        Box(modifier = Modifier.fillMaxWidth().padding(start = if (isFullScreen) 64.dp else 20.dp, top = 16.dp, end = 20.dp, bottom = 12.dp).alpha(collapseProgress), contentAlignment = Alignment.CenterStart) {
            Text(text = title, style = TextStyle(color = Color.Black, fontSize = 17.sp, fontWeight = FontWeight.Bold, lineHeight = 22.sp), maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
}

/**
 * Turns downward overscroll at the list top into sheet drag, takes that drag back as the user
 * drags up again, and ends the drag when a fling begins. Only touch drags are handled; flings are
 * never consumed here.
 */
@Composable private fun rememberStoryOutlineNestedScrollConnection(listState: LazyListState, onDrag: (Float) -> Unit, onDragEnd: () -> Unit): NestedScrollConnection {
    return remember(listState, onDrag, onDragEnd) {
        val connection = object : NestedScrollConnection {
            // Net downward distance handed to the sheet during the current gesture; it is never
            // negative and is reset to 0 when a fling starts.
            private var downwardDragDistance = 0f
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                // Acts only on upward drags (negative y) while the sheet is pulled down, so the
                // sheet is raised before the list is allowed to scroll.
                if (source != NestedScrollSource.Drag || available.y >= 0f || downwardDragDistance <= 0f) return Offset.Zero
                // Takes no more than the distance the sheet is pulled down: with 30px pulled and
                // -50px available, -30 is consumed and the list scrolls the remaining -20.
                val consumed = available.y.coerceAtLeast(-downwardDragDistance)
                if (consumed == 0f) return Offset.Zero
                downwardDragDistance = (downwardDragDistance + consumed).coerceAtLeast(0f)
                onDrag(consumed); return Offset(0f, consumed)
            }
            override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
                // Only downward delta left over after the list has scrolled to its very top is
                // taken, so scrolling the list back to the top does not move the sheet.
                if (source != NestedScrollSource.Drag || available.y <= 0f || !listState.isAtTop()) return Offset.Zero
                downwardDragDistance += available.y; onDrag(available.y); return Offset(0f, available.y)
            }
            // Called when the finger lifts with a fling; if the sheet was pulled, it resets the
            // distance and lets onDragEnd choose between dismissing and returning, and it returns
            // zero so the list still receives the whole fling.
            override suspend fun onPreFling(available: Velocity): Velocity {
                if (downwardDragDistance > 0f) { downwardDragDistance = 0f; onDragEnd() }
                return Velocity.Zero
            }
        }
        connection
    }
}

/**
 * True only when the first item is at index 0 with no scroll offset, which is stricter than the
 * index check used for the collapse progress.
 */
fun LazyListState.isAtTop(): Boolean {
    return firstVisibleItemIndex == 0 && firstVisibleItemScrollOffset == 0
}
