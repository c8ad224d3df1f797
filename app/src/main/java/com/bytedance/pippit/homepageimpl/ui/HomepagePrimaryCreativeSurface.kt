/*
 * Renders the homepage's main surface: a pull-to-refresh scrolling column that shows a greeting
 * plus a skeleton, notice card, failure card or the creative content, chosen by the page's surface
 * state. In the main state, card size is worked out from the measured height and the pull offset,
 * then handed to a transition layer that keeps its own copy of the page being drawn. When a later
 * revision of a page that already has cards arrives from a refresh source other than INITIAL or
 * CACHE, that layer dims the content and swaps in the new page. It then waits up to 1.2 s for the
 * content to report the new commit through both of its callbacks, and fades back in. While the
 * content is below full opacity, the carousel, label, footer and greeting-animation flags are
 * forced off.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.animation.core.Animatable
import kotlinx.coroutines.flow.first
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.draw.clip
import androidx.compose.runtime.snapshotFlow
import androidx.compose.material3.Text
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.storyapi.StoryVideoPlayerApi
import com.bytedance.pippit.homepageimpl.lynx.HomepageLynxCardAreaRefreshSource
import com.bytedance.pippit.homepageimpl.mvi.HomepageIntent
import com.bytedance.pippit.homepageimpl.mvi.HomepageP1GPageState
import com.bytedance.pippit.homepageimpl.mvi.HomepageP1GSurfaceState
import com.bytedance.pippit.homepageimpl.mvi.HomepageRoutePresentationSignal
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Easing for the dimming step toward 0.18 alpha in the refresh fade.
 */
private val enterEasing = CubicBezierEasing(0.4f, 0f, 0.2f, 1f)

/**
 * Easing for the step back to full opacity after the swap.
 */
private val exitEasing = CubicBezierEasing(0.4f, 0f, 0.2f, 1f)

/**
 * Applies alpha through a graphics layer, clamped to 0..1, so a value such as 1.05 draws at 1 and
 * -0.1 draws at 0.
 */
private fun Modifier.applyRefreshAlpha(alpha: Float): Modifier {
    return graphicsLayer {
        this.alpha = alpha.coerceIn(0f, 1f)
    }
}

/**
 * Holds a drawn copy of page, revision and scroll token that catches up to the parameters either
 * at once or at the dimmed midpoint of a fade. The old content therefore stays on screen while it
 * dims, and the new content appears dimmed until it settles.
 */
@Composable
private fun HomepagePrimaryCreativeTransition(
    page: HomepageP1GPageState,
    showGreeting: Boolean,
    cardWidth: Float,
    cardHeight: Float,
    viewportHeight: Float,
    isCarouselActive: Boolean,
    signal: HomepageRoutePresentationSignal?,
    showLabel: Boolean,
    showFooter: Boolean,
    animateGreeting: Boolean,
    allowDrag: Boolean,
    revision: Int,
    scrollRequestToken: Int,
    api: StoryVideoPlayerApi,
    isFocused: Boolean,
    greetingConfig: HomepageGreetingSoftBlurConfig,
    visualConfig: HomepageCardVisualDebugConfig,
    interactionConfig: HomepageCardInteractionDebugConfig,
    onIntent: (HomepageIntent) -> Unit,
) {
    // These three snapshots are what the content actually composes with, not the incoming
    // parameters.
    var visualPage by remember { mutableStateOf(page) }
    var visualRevision by remember { mutableIntStateOf(revision) }
    var visualScrollRequestToken by remember { mutableIntStateOf(scrollRequestToken) }
    // Latest ids reported back by the content through onRefreshApplied and onVisibleMediaReady;
    // the settle wait reads them through lambdas so it sees later updates.
    var activeSourceToken by remember { mutableStateOf<String?>(null) }
    var activeCommitId by remember { mutableStateOf<String?>(null) }
    // Starts opaque, so the first composition shows content without any fade.
    val alpha = remember { Animatable(1f) }

    // Restarts on any change of page, revision or scroll token; a new key cancels a running fade,
    // and the new run then snaps or animates alpha from wherever it stopped.
    LaunchedEffect(page, revision, scrollRequestToken) {
        // Fades only when both the drawn and incoming pages have cards, the revision moved, and
        // the refresh source is neither INITIAL nor CACHE. A missing context, commit or source
        // gives null, which is not in the set, so that also counts as a fade. On a first load onto
        // an empty page, visualPage has no cards, so no fade.
        val shouldFadeFromListedCacheThenNet =
            visualPage.hasDisplayableContent() &&
                    page.hasDisplayableContent() &&
                    revision != visualRevision &&
                    page.lynxCardAreaDataContext?.refreshCommit?.source !in setOf(
                HomepageLynxCardAreaRefreshSource.INITIAL,
                HomepageLynxCardAreaRefreshSource.CACHE,
            )
        // No fade: adopt everything at once and restore full opacity, which also clears partial
        // alpha left behind by a cancelled run.
        if (!shouldFadeFromListedCacheThenNet) {
            visualPage = page
            visualRevision = revision
            visualScrollRequestToken = scrollRequestToken
            alpha.snapTo(1f)
            return@LaunchedEffect
        }
        // Dim first so the swap below happens at low opacity; the old page is still drawn during
        // these 260 ms.
        alpha.animateTo(0.18f, tween(durationMillis = 260, easing = enterEasing))
        // Swap at the dimmed point; the new page composes but stays non-interactive because alpha
        // is under 0.999.
        visualPage = page
        visualRevision = revision
        visualScrollRequestToken = scrollRequestToken
        // Null when the page carries no refresh commit.
        val commitId = page.lynxCardAreaDataContext?.refreshCommit?.id
        // Waits for a settle signal only when the Lynx row can report one: a commit id, a data
        // payload and a non-null result from buildRenderConfig for the cards and carousel state.
        // Otherwise it just pauses briefly.
        if (
            commitId != null &&
            page.lynxCardDataPayload != null &&
            buildRenderConfig(
                page.inspirations,
                isCarouselActive,
            ) != null
        ) {
            // Wait for the refreshed commit to settle, but fade back in once the timeout passes.
            withTimeoutOrNull(1_200L) {
                // Returns once the content reports this id through both callbacks; if either never
                // matches, the timeout ends the wait and the fade-in goes ahead anyway.
                awaitRefreshedCommitSettled(
                    commitId = commitId,
                    activeSourceToken = { activeSourceToken },
                    activeCommitId = { activeCommitId },
                )
            }
        } else {
            // Gives the swapped page a moment to compose before it brightens.
            delay(40L)
        }
        // Fades back in over 420 ms; the gated flags come back on only once alpha reaches 0.999.
        alpha.animateTo(1f, tween(durationMillis = 420, easing = exitEasing))
    }

    // Reading alpha.value during composition recomposes on each animation frame, which keeps the
    // modifier and the gating below current.
    val alphaValue = alpha.value
    // Carousel, label, footer and greeting animation stay off for the whole fade, both dimming and
    // brightening.
    val fullyVisible = alphaValue >= 0.999f
    val displayPage = visualPage
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        // Receives the drawn copy rather than the parameters, and the scroll token goes in as its
        // revision; the two callbacks feed the ids that the settle wait watches.
        HomepagePrimaryCreativeContent(
            page = displayPage,
            showGreeting = showGreeting,
            cardWidth = cardWidth,
            cardHeight = cardHeight,
            viewportHeight = viewportHeight,
            isCarouselActive = isCarouselActive && fullyVisible,
            signal = signal,
            showLabel = showLabel && fullyVisible,
            showFooter = showFooter && fullyVisible,
            allowDrag = allowDrag,
            animateGreeting = animateGreeting && fullyVisible,
            revision = visualScrollRequestToken,
            api = api,
            isFocused = isFocused,
            greetingConfig = greetingConfig,
            visualConfig = visualConfig,
            interactionConfig = interactionConfig,
            onSourceChanged = { commitId -> activeSourceToken = commitId },
            onCommitChanged = { commitId -> activeCommitId = commitId },
            onIntent = onIntent,
            modifier = Modifier.applyRefreshAlpha(alphaValue),
        )
    }
}

/**
 * Stacks greeting, inspiration row and prompt list from the top. Each section is left out when its
 * data is empty or, for the greeting, when showGreeting is false.
 */
@Composable
private fun HomepagePrimaryCreativeContent(
    page: HomepageP1GPageState,
    showGreeting: Boolean,
    cardWidth: Float,
    cardHeight: Float,
    viewportHeight: Float,
    isCarouselActive: Boolean,
    signal: HomepageRoutePresentationSignal?,
    showLabel: Boolean,
    showFooter: Boolean,
    allowDrag: Boolean,
    animateGreeting: Boolean,
    revision: Int,
    api: StoryVideoPlayerApi,
    isFocused: Boolean,
    greetingConfig: HomepageGreetingSoftBlurConfig,
    visualConfig: HomepageCardVisualDebugConfig,
    interactionConfig: HomepageCardInteractionDebugConfig,
    onSourceChanged: (String) -> Unit,
    onCommitChanged: (String) -> Unit,
    onIntent: (HomepageIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (showGreeting) {
            // A blank greeting falls back to getStringOrFallback with a resource id and a literal
            // default.
            val greeting = page.greeting.ifBlank {
                getStringOrFallback(
                    resId = 2130904572,
                    fallback = "\u55e8\uff0c\u6211\u662f\u4f60\u7684\u521b\u4f5c\u642d\u5b50\u5c0f\u4e91\u96c0",
                )
            }
            // The greeting animates only while the surface is focused.
            HomepageGreeting(
                text = greeting,
                animated = isFocused,
                animationConfig = greetingConfig,
            )
            Spacer(modifier = Modifier.height(20.dp))
        }
        if (page.inspirations.isNotEmpty()) {
            // Card size goes in as a scale of the 215dp base width, so a card width of 258 gives
            // widthScale 1.2. The one isCarouselActive flag drives enabled, visible and
            // auto-scroll, so the row is hidden and stopped throughout a fade.
            HomepageLynxInspirationRowOrFallback(
                cards = page.inspirations,
                dataPayload = page.lynxCardDataPayload,
                dataContext = page.lynxCardAreaDataContext,
                widthScale = cardWidth / BASE_CARD_WIDTH,
                rowHeight = cardHeight.dp,
                isEnabled = isCarouselActive,
                visible = isCarouselActive,
                allowsInteraction = allowDrag,
                allowsAutoScroll = isCarouselActive,
                allowsVideoPlayback = animateGreeting,
                onIntent = onIntent,
                onRefreshApplied = onSourceChanged,
                onVisibleMediaReady = onCommitChanged,
            )
            Spacer(modifier = Modifier.height(0.dp))
        }
        if (page.sugPrompts.isNotEmpty()) {
            // The prompt list is at least the larger of the card width and the viewport minus the
            // bottom inset. With viewport 800 and card width 215 that is max(215, 766) = 766dp; a
            // viewport under 34 gives 0 before the max.
            val promptViewportHeight = maxOf(
                cardWidth.dp,
                (viewportHeight - BOTTOM_INSET).dp.coerceAtLeast(0.dp),
            ).value
            // Shifted down by the same contentTopOffset that the pull container receives as its
            // top offset.
            HomepagePromptListContent(
                prompts = page.sugPrompts,
                widthFraction = 1f,
                scale = cardWidth / BASE_CARD_WIDTH,
                modifier = Modifier.offset(y = contentTopOffset).heightIn(min = promptViewportHeight.dp),
                onIntent = onIntent,
            )
        }
    }
}

/**
 * Derives card size from the measured height and the pull offset, and decides which of the
 * transition's flags are on.
 */
@Composable
private fun HomepageMainState(
    page: HomepageP1GPageState,
    showGreeting: Boolean,
    canRefresh: Boolean,
    isScrollSuppressed: Boolean,
    signal: HomepageRoutePresentationSignal?,
    revision: Int,
    scrollRequestToken: Int,
    allowDrag: Boolean,
    isFocused: Boolean,
    greetingConfig: HomepageGreetingSoftBlurConfig,
    visualConfig: HomepageCardVisualDebugConfig,
    interactionConfig: HomepageCardInteractionDebugConfig,
    pullOffset: Float,
    onIntent: (HomepageIntent) -> Unit,
) {
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        // maxHeight is a Dp, so this is the height as a plain dp count.
        val viewportHeightPx = maxHeight.value
        // With height 900 and pullOffset 1, the scale is 900/812 ≈ 1.108, giving width ≈ 238.3 and
        // height ≈ 277.1; a height of 600 clamps the ratio to 0.8.
        val cardWidthPx = BASE_CARD_WIDTH * contentScale(viewportHeightPx, pullOffset)
        val cardHeightPx = BASE_CARD_HEIGHT * contentScale(viewportHeightPx, pullOffset)
        // The player API is fetched from Broker and cast once; remember keeps later recompositions
        // from repeating the lookup.
        val storyVideoPlayerApi = remember {
            Broker.get().with(StoryVideoPlayerApi::class.java).get() as StoryVideoPlayerApi
        }
        // Needs refresh allowed, the MAIN state and tools collapsed; scroll suppression also turns
        // off the label, the footer and the greeting animation.
        val showPrompts = canRefresh && page.surfaceState == HomepageP1GSurfaceState.MAIN && !page.isToolsExpanded
        val stableMainInteractive = showPrompts && !isScrollSuppressed
        // The carousel follows canRefresh alone, independent of the tools state or scroll
        // suppression.
        HomepagePrimaryCreativeTransition(
            page = page,
            showGreeting = showGreeting,
            cardWidth = cardWidthPx,
            cardHeight = cardHeightPx,
            viewportHeight = viewportHeightPx,
            isCarouselActive = canRefresh,
            signal = signal,
            showLabel = stableMainInteractive,
            showFooter = stableMainInteractive,
            animateGreeting = stableMainInteractive,
            allowDrag = allowDrag,
            revision = revision,
            scrollRequestToken = scrollRequestToken,
            api = storyVideoPlayerApi,
            isFocused = isFocused,
            greetingConfig = greetingConfig,
            visualConfig = visualConfig,
            interactionConfig = interactionConfig,
            onIntent = onIntent,
        )
    }
}

/**
 * Entry point: puts everything in one scrolling column inside the pull-to-refresh container and
 * branches on surface state.
 */
@Composable
internal fun HomepageMainSurface(
    modifier: Modifier,
    page: HomepageP1GPageState,
    canRefresh: Boolean,
    isScrollSuppressed: Boolean,
    signal: HomepageRoutePresentationSignal?,
    revision: Int,
    scrollRequestToken: Int,
    isRefreshing: Boolean,
    allowDrag: Boolean,
    pullOffset: Float,
    contentBottomPadding: Dp,
    isFocused: Boolean,
    greetingAnimationConfig: HomepageGreetingSoftBlurConfig,
    cardVisualDebugConfig: HomepageCardVisualDebugConfig,
    cardInteractionDebugConfig: HomepageCardInteractionDebugConfig,
    onIntent: (HomepageIntent) -> Unit,
) {
    val scrollState = rememberScrollState()
    // The container's refreshing state comes from isRefreshing; a completed pull only dispatches
    // the UserPullRefresh intent.
    HomepagePullToRefreshContainer(
        scrollState = scrollState,
        topOffsetDp = contentTopOffset.value,
        refreshing = isRefreshing,
        onRefresh = { onIntent(HomepageIntent.UserPullRefresh.instance!!) },
        modifier = modifier.fillMaxSize(),
    ) { pullModifier ->
        Column(
            modifier = pullModifier
                .verticalScroll(scrollState)
                .padding(start = 16.dp, bottom = contentBottomPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // This greeting is resolved on every pass but drawn only for states other than MAIN.
            val greeting = page.greeting.ifBlank {
                getStringOrFallback(
                    resId = 2130904572,
                    fallback = "\u55e8\uff0c\u6211\u662f\u4f60\u7684\u521b\u4f5c\u642d\u5b50\u5c0f\u4e91\u96c0",
                )
            }
            // MAIN skips this header and instead passes showGreeting = true, so the greeting is
            // drawn inside the transition and dims with the cards.
            if (page.surfaceState != HomepageP1GSurfaceState.MAIN) {
                HomepageGreeting(
                    text = greeting,
                    animated = isFocused,
                    animationConfig = greetingAnimationConfig,
                )
                Spacer(modifier = Modifier.height(20.dp))
            }
            when (page.surfaceState) {
                HomepageP1GSurfaceState.LOADING -> {
                    // The skeleton is scaled by pullOffset, the same factor that multiplies card
                    // size in the main state.
                    HomepageCardSkeletonState(scale = pullOffset)
                }

                HomepageP1GSurfaceState.EMPTY -> {
                    // Shows page.notice, or the default text when the notice is null or blank.
                    HomepageNoticeCard(
                        text = page.notice.orEmpty().ifBlank {
                            getStringOrFallback(
                                resId = 2130904610,
                                fallback = "Homepage is temporarily unavailable",
                            )
                        },
                        modifier = Modifier.padding(end = 14.dp),
                    )
                }

                HomepageP1GSurfaceState.FAILED -> {
                    // Same notice fallback as the empty state, with a button that dispatches
                    // Retry.
                    HomepageFailureCard(
                        text = page.notice.orEmpty().ifBlank {
                            getStringOrFallback(resId = 2130904562, fallback = "\u9875\u9762\u52a0\u8f7d\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5")
                        },
                        buttonLabel = getStringOrFallback(resId = 2130904590, fallback = "\u5237\u65b0\u4e00\u4e0b"),
                        modifier = Modifier.padding(end = 14.dp),
                        onButtonClick = { onIntent(HomepageIntent.Retry.instance!!) },
                    )
                }

                HomepageP1GSurfaceState.MAIN -> {
                    HomepageMainState(
                        page = page,
                        showGreeting = true,
                        canRefresh = canRefresh,
                        isScrollSuppressed = isScrollSuppressed,
                        signal = signal,
                        revision = revision,
                        scrollRequestToken = scrollRequestToken,
                        allowDrag = allowDrag,
                        isFocused = isFocused,
                        greetingConfig = greetingAnimationConfig,
                        visualConfig = cardVisualDebugConfig,
                        interactionConfig = cardInteractionDebugConfig,
                        pullOffset = pullOffset,
                        onIntent = onIntent,
                    )
                }

                else -> {}
            }
        }
    }
}

/**
 * Only inspiration cards count, so a page with just prompts or a greeting never triggers the
 * refresh fade on either side.
 */
private fun HomepageP1GPageState.hasDisplayableContent(): Boolean =
    inspirations.isNotEmpty()

// The inspiration card at scale 1, in dp, as the skeleton draws it.
private const val BASE_CARD_WIDTH = 215f
private const val BASE_CARD_HEIGHT = 250f

// Space the prompt list leaves for the bottom area's inset, in dp.
private const val BOTTOM_INSET = 34f

// Cards follow the viewport height against the 812dp design height (kept within 0.8..1.2), times
// the page's own content scale (1 = design size).
private fun contentScale(viewportHeightDp: Float, pageScale: Float): Float =
    (viewportHeightDp / 812f).coerceIn(0.8f, 1.2f) * pageScale

// Waits until the content reports the commit as both its source and its settled commit.
private suspend fun awaitRefreshedCommitSettled(
    commitId: String,
    activeSourceToken: () -> String?,
    activeCommitId: () -> String?,
) {
    // snapshotFlow re-runs the check whenever a state read through the lambdas changes; first { it
    // } suspends until both ids equal commitId, and returns at once if they already do.
    snapshotFlow { activeSourceToken() == commitId && activeCommitId() == commitId }.first { it }
}

/**
 * Rounded white card holding the notice text.
 */
@Composable
private fun HomepageNoticeCard(text: String, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(20.dp))
            .background(Color.White)
            .padding(16.dp),
    ) {
        Text(text = text, color = Color(0x99000000), fontSize = 14.sp)
    }
}

/**
 * Failure message above a tappable pill-shaped label.
 */
@Composable
private fun HomepageFailureCard(
    text: String,
    buttonLabel: String,
    modifier: Modifier = Modifier,
    onButtonClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(20.dp))
            .background(Color.White)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(text = text, color = Color(0x99000000), fontSize = 14.sp)
        // Clip comes before background and clickable so both the fill and the press feedback
        // follow the 16dp pill shape.
        Text(
            text = buttonLabel,
            color = Color.Black,
            fontSize = 14.sp,
            modifier = Modifier
                .clip(RoundedCornerShape(16.dp))
                .background(Color(0x0D000000))
                .clickable(onClick = onButtonClick)
                .padding(horizontal = 16.dp, vertical = 8.dp),
        )
    }
}
