/*
 * Lays out the homepage as slots filled from a component map: a fixed header, a scrolling middle
 * list, a fixed bottom block with shortcuts and input, and an overlay drawn over all of them.
 * HomepageShell builds one layout context with homepageShellContract and passes it to every
 * ShellComponent. Each ShellComponent narrows that context to its own width and to its reference
 * rectangle's height. Each slot records its bounds in root coordinates after layout and counts as
 * visible while it overlaps that reference rectangle. The slot's observer hears about slot,
 * layout, visibility and bounds changes through effects, and is reset when the slot leaves
 * composition.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.bytedance.pippit.homepageimpl.R
import com.bytedance.pippit.homepageimpl.mvi.HomepageIntent

/**
 * Slots missing from the map leave no gap apart from spacers, because ShellComponent returns
 * before emitting anything. contentTopOffsetDp is used only to shrink the context's viewport
 * height, and systemFontScale only to decide large text.
 */
@Composable
internal fun HomepageShell(
    pageWidthDp: Float,
    contentTopOffsetDp: Float,
    isContentActive: Boolean,
    components: Map<HomepageShellSlot, HomepageShellComponent>,
    onIntent: (HomepageIntent) -> Unit,
    isInteractionBlocked: Boolean = false,
    modifier: Modifier = Modifier,
    systemFontScale: Float = 1f,
) {
    val density = LocalDensity.current
    val hostTabBottomInset = rememberHostMainTabBottomInset(headerHeight)

    val topInset = rememberHomepageShellTopInset()
    // The keyboard counts as shown whenever the IME inset reports any bottom height in pixels.
    val isKeyboardVisible = WindowInsets.ime
        .getBottom(density) > 0
    // safeDrawingPadding already reserves the keyboard area, so only one of the two bottom insets
    // applies at a time.
    val bottomInset = if (isKeyboardVisible) 0.dp else hostTabBottomInset
    val isAllowed = rememberHomepageShellResumed()
    // canDispatch gates both intent delivery and every slot's visibility, so every slot reports
    // invisible whenever either input flag is false.
    val canDispatch = isContentActive && isAllowed
    // Keeps the pixel density but pins font scale to 1, so sp text inside the shell ignores the
    // system setting. The real scale reaches components only through the layout context. Because
    // the key is density.density alone, a font scale change does not rebuild this object.
    val safeDensity = remember(density.density) {
        Density(density.density, 1f)
    }
    CompositionLocalProvider(LocalDensity provides safeDensity) {
        Surface(
            modifier = modifier.fillMaxSize(),
            color = colorResource(id = R.color.color_1f1f1f_100)
        ) {
            BoxWithConstraints(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = topInset)
                    .safeDrawingPadding()
            ) {
                // Bounds of the main column in root coordinates, which serve as the visibility
                // reference for every non-scrolling slot. It starts at Rect.Zero, so every slot
                // reports invisible until the first layout pass writes a real size.
                val cardBounds = remember { mutableStateOf(Rect.Zero) }
                // Bounds of the scroll area's outer box. Scrollable slots are checked against this
                // rectangle, so a slot scrolled fully out of the box stops overlapping it.
                val promptBounds = remember { mutableStateOf(Rect.Zero) }
                // This is the space left after the top inset and safe drawing padding, read as raw
                // dp floats for the contract.
                val availableWidthDp = maxWidth.value
                val expandedHeightDp = maxHeight.value

                // Example: with 800dp available width and font scale 1.0, the context has large
                // width but not large text. With 640dp of height and contentTopOffsetDp 56, the
                // viewport height is 584dp.
                val shapeSpec = homepageShellContract(
                    pageWidthDp = pageWidthDp,
                    availableWidthDp = availableWidthDp,
                    expandedViewportHeightDp = expandedHeightDp,
                    contentTopOffsetDp = contentTopOffsetDp,
                    hostBottomInsetDp = hostTabBottomInset,
                    keyboardVisible = isKeyboardVisible,
                    systemFontScale = systemFontScale
                )
                val listContentPadding = if (shapeSpec.largeWidth) 28.dp else if (shapeSpec.largeText) 16.dp else 20.dp
                // Intents pass through only while the shell may dispatch and interaction is not blocked.
                val safeOnIntent: (HomepageIntent) -> Unit = remember(canDispatch, isInteractionBlocked, onIntent) {
                    { intent ->
                        if (canDispatch && !isInteractionBlocked) {
                            // Reached only in the allowed state; otherwise the intent is dropped,
                            // not queued.
                            onIntent(intent)
                        }
                    }
                }

                // The weighted box takes whatever height the fixed header and bottom block leave.
                // Bottom padding lifts the whole column above the tab inset.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(bottom = bottomInset)
                        .onGloballyPositioned { cardBounds.value = it.boundsInRoot() }
                ) {
                    
                    // 顶部固定区
                    ShellComponent(
                        slot = HomepageShellSlot.HEADER,
                        components = components,
                        layoutContext = shapeSpec,
                        isContentActive = canDispatch,
                        rootBounds = cardBounds.value,
                        onIntent = safeOnIntent,
                        modifier = Modifier.fillMaxWidth()
                    )

                    // 下方可滚动区
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth()
                            .onGloballyPositioned { promptBounds.value = it.boundsInRoot() }
                    ) {
                        // The scroll container measures its children with unbounded height, so
                        // slots keep their full height and scroll inside the weighted box.
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .verticalScroll(rememberScrollState())
                                .padding(top = listContentPadding, bottom = 20.dp)
                        ) {
                            // Only slots present in the map take part, kept in this fixed order,
                            // so the gaps are computed between slots that actually render.
                            val scrollableSlots = listOf(
                                HomepageShellSlot.HEADING,
                                HomepageShellSlot.TOOLS,
                                HomepageShellSlot.RECOMMENDATION,
                                HomepageShellSlot.SUG
                            ).filter { it in components }

                            scrollableSlots.forEachIndexed { index, slot ->
                                if (index > 0) {
                                    // The gap depends on the slot above: 32dp after TOOLS, 16dp
                                    // otherwise. Example: with HEADING, TOOLS and SUG present, the
                                    // gaps are 16dp and then 32dp.
                                    val previousSlot = scrollableSlots[index - 1]
                                    Spacer(
                                        modifier = Modifier.height(
                                            if (previousSlot == HomepageShellSlot.TOOLS) 32.dp else 16.dp
                                        )
                                    )
                                }
                                
                                // The reference rectangle here is the scroll box rather than the
                                // column, so visibility follows scrolling.
                                ShellComponent(
                                    slot = slot,
                                    components = components,
                                    layoutContext = shapeSpec,
                                    isContentActive = canDispatch,
                                    rootBounds = promptBounds.value,
                                    onIntent = safeOnIntent,
                                    modifier = Modifier.fillMaxWidth(),
                                    horizontalPadding = 20.dp
                                )
                            }
                        }
                    }

                    // 底部固定区
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 14.dp),
                        verticalArrangement = Arrangement.spacedBy(10.dp)
                    ) {
                        // SHORTCUTS and INPUT stay below the scroll area, 10dp apart and inset
                        // 14dp, and are measured against the column's bounds.
                        ShellComponent(
                            slot = HomepageShellSlot.SHORTCUTS,
                            components = components,
                            layoutContext = shapeSpec,
                            isContentActive = canDispatch,
                            rootBounds = cardBounds.value,
                            onIntent = safeOnIntent,
                            modifier = Modifier.fillMaxWidth()
                        )
                        ShellComponent(
                            slot = HomepageShellSlot.INPUT,
                            components = components,
                            layoutContext = shapeSpec,
                            isContentActive = canDispatch,
                            rootBounds = cardBounds.value,
                            onIntent = safeOnIntent,
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                    // Adds 10dp under the bottom block, inside the column's bottom inset padding.
                    Spacer(modifier = Modifier.height(10.dp))
                }
                
                // The overlay is emitted after the column in the same box, so it stacks above it
                // across the whole constrained area. It receives onIntent directly, so its intents
                // bypass the canDispatch and isInteractionBlocked check.
                ShellComponent(
                    slot = HomepageShellSlot.OVERLAY,
                    components = components,
                    layoutContext = shapeSpec,
                    isContentActive = canDispatch,
                    rootBounds = cardBounds.value,
                    onIntent = onIntent,
                    modifier = Modifier.fillMaxSize()
                )
            }
        }
    }
}

/**
 * Renders one slot's component and keeps its observer in step with layout. Nothing is emitted when
 * the map has no entry for the slot. All state is keyed by slot and component.key, so a component
 * with a new key starts with fresh bounds, and the old effects are disposed. A slot is visible
 * only when the shell is active, both the slot's bounds and the reference bounds have a positive
 * size, and the two overlap. On the first frame the bounds are Rect.Zero, so a slot always starts
 * invisible.
 */
@Composable
internal fun ShellComponent(
    slot: HomepageShellSlot,
    components: Map<HomepageShellSlot, HomepageShellComponent>,
    layoutContext: HomepageShellLayoutContext,
    isContentActive: Boolean,
    rootBounds: Rect,
    onIntent: (HomepageIntent) -> Unit,
    modifier: Modifier,
    horizontalPadding: Dp = 0.dp
) {
    val component = components[slot] ?: return
    key(slot, component.key) {
        // Kept per key, so replacing the component resets this to Rect.Zero and to invisible.
        val slotBounds = remember { mutableStateOf(Rect.Zero) }
        // Visible only when both bounds are laid out with a size and they overlap.
        val isVisible = isContentActive &&
            slotBounds.value.width > 0f && slotBounds.value.height > 0f &&
            rootBounds.width > 0f && rootBounds.height > 0f &&
            slotBounds.value.overlaps(rootBounds)
        // Padding is placed before onGloballyPositioned, so the recorded bounds exclude the
        // horizontal padding.
        val contextualModifier = modifier.padding(horizontal = horizontalPadding)
        BoxWithConstraints(
            modifier = contextualModifier.onGloballyPositioned { coordinates ->
                slotBounds.value = coordinates.boundsInRoot()
            }
        ) {
            val density = LocalDensity.current
            // Width becomes this slot's own max width. Viewport height becomes the reference
            // height, converted from pixels with the shell's density. Example: a 1050px reference
            // at density 3 gives 350dp, and it gives 0 before the first layout.
            val context = layoutContext.copy(
                availableWidthDp = maxWidth.value,
                viewportHeightDp = with(density) { rootBounds.height.toDp() }.value
            )
            val observer = component.observer
            // On disposal the observer is told, in order, that it is invisible, has no bounds, and
            // is reset. This runs whenever the slot, the key or the observer changes.
            DisposableEffect(slot, component.key, observer) {
                observer.onSlotChanged(slot)
                onDispose {
                    observer.onVisibilityChanged(false)
                    observer.onContentBoundsChanged(null)
                    observer.onShellReset()
                }
            }
            // context is a data copy compared by value, so this relaunches only when some field
            // actually changes, not on every recomposition.
            LaunchedEffect(observer, context) {
                observer.onLayoutChanged(context)
            }
            LaunchedEffect(observer, isVisible) {
                observer.onVisibilityChanged(isVisible)
            }
            // Zero-sized bounds are passed as null, so the observer never receives an empty
            // rectangle. This includes the first frame, before layout.
            LaunchedEffect(observer, slotBounds.value) {
                observer.onContentBoundsChanged(
                    slotBounds.value.takeIf { bounds ->
                        bounds.width > 0f && bounds.height > 0f
                    }
                )
            }
            // Content gets the narrowed context, the visibility flag and the callback passed in,
            // which is the guarded one for every slot except OVERLAY.
            component.content(HomepageShellComponentScope(context, isVisible, onIntent))
        }
    }
}

// The shell's layout facts: large width from the available width (600dp and up), large text from
// the system font scale (the shell itself pins its own font scale to 1).
internal fun homepageShellContract(
    pageWidthDp: Float,
    availableWidthDp: Float,
    expandedViewportHeightDp: Float,
    contentTopOffsetDp: Float,
    hostBottomInsetDp: Dp,
    keyboardVisible: Boolean,
    systemFontScale: Float = 1f,
): HomepageShellLayoutContext = HomepageShellLayoutContext(
    pageWidthDp = pageWidthDp,
    availableWidthDp = availableWidthDp,
    viewportHeightDp = expandedViewportHeightDp - contentTopOffsetDp,
    isLargeWidth = availableWidthDp >= 600f,
    isLargeText = systemFontScale >= 1.3f,
    hostTabInsetDp = hostBottomInsetDp.value,
    imeVisible = keyboardVisible,
)
