/*
 * Builds the scrolling body of the remake panel: a horizontally snapping row of dimension cards,
 * the word list for the active dimension with an optional refresh button, and a footer pinned
 * below the scroll area. Data flows down from RemakePanelPresentationState.Content, and user
 * actions flow up through the callback parameters. The body itself keeps only a few pieces of
 * local state: scroll positions, the set of preview video URLs that failed to play, and the
 * bookkeeping for the word-batch animations. A card tap is routed through the dimension
 * interaction state, which receives onDimensionClick as its selection callback, and only the
 * selected card may play a muted, looping preview video. When one non-empty word batch replaces a
 * different one, the new cards enter with staggered spring animations.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.remake.ui

import android.view.HapticFeedbackConstants
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.foundation.rememberScrollState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.compose.ui.res.painterResource
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.storyapi.StoryVideoDisplayMode
import com.bytedance.dreamina.storyapi.StoryVideoPlayerApi
import com.bytedance.dreamina.storyapi.StoryVideoPlayerParams
import com.bytedance.dreamina.storyimpl.R
import com.bytedance.dreamina.ui.compose.fresco.FrescoDraweeViewImage
import com.bytedance.dreamina.ui.utils.throttledClickable
import com.mimenix.core.utils.SizeUtil
import com.mimenix.core.utils.getString
import kotlinx.coroutines.delay

/**
 * Declared on ColumnScope so it can call weight(1f) and take all height its parent has left.
 * Inside, a weighted scrolling column sits above the footer, which keeps the footer visible
 * however long the word list grows.
 */
@Composable
fun ColumnScope.RemakePanelBody(
    state: RemakePanelPresentationState.Content,
    canPlayVideo: Boolean,
    onDimensionClick: (String) -> Unit,
    onSwitchWordBatch: (String) -> Unit,
    onWordClick: (String) -> Unit,
    onSelectedWordRemove: (String) -> Unit,
    onCustomInputClick: () -> Unit,
    onSubmitClick: () -> Unit,
) {
    val scrollState = rememberScrollState()
    // Obtained once through the Broker and remembered, so recompositions reuse the same player
    // agent. It is passed down as nullable, and the cover plays video only when it is non-null.
    val playerApi = remember {
        Broker.getInstance().createAgent(StoryVideoPlayerApi::class.java).get()
    }
    // Used only as the remember key below: list equality compares every key and URL pair. For
    // example, if dimension "a" changes its URL from u1 to u2, the pairs differ, the failed set
    // starts over empty, and every video gets a new attempt.
    val dimensionVideoUrls = state.dimensions.map { it.key to it.videoUrl }
    // Collects URLs whose playback reported a non-cancellation error. Replacing the set triggers
    // recomposition, and the cover then stops composing video for those URLs.
    val failedVideoUrls = remember(dimensionVideoUrls) { mutableStateOf(emptySet<String>()) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.height(12.dp))
            // onVideoError builds a new set rather than mutating the old one, so the state change
            // is observed and the cards recompose.
            RemakeDimensionTabs(
                dimensions = state.dimensions,
                activeDimensionKey = state.activeDimensionKey,
                canPlayVideo = canPlayVideo,
                failedVideoUrls = failedVideoUrls.value,
                playerApi = playerApi,
                onVideoError = { url -> failedVideoUrls.value = failedVideoUrls.value + url },
                onDimensionClick = onDimensionClick,
            )
            Spacer(modifier = Modifier.height(40.dp))
            // Precondition: activeDimensionKey must match the key of one of the dimensions, or
            // first() throws NoSuchElementException.
            val activeDimension = state.dimensions.first { it.key == state.activeDimensionKey }
            // Selection is matched by word key only, so a selected word lights up wherever a card
            // with the same key appears.
            RemakeWordGrid(
                words = activeDimension.words,
                selectedWordKeys = state.selectedWords.map { it.key }.toSet(),
                onWordClick = onWordClick,
            )
            // The refresh button appears only when the active dimension allows it, and it requests
            // a new batch for that dimension's key.
            if (activeDimension.canRefreshWords) {
                Spacer(modifier = Modifier.height(12.dp))
                RemakeWordRefreshButton(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    onClick = { onSwitchWordBatch(activeDimension.key) },
                )
            }
            Spacer(modifier = Modifier.height(20.dp))
        }
        // Placed outside the scrolling column, so it keeps its own height and never scrolls away.
        RemakePanelFooter(
            selectionState = state.selectionState,
            selectedWords = state.selectedWords,
            hasConfiguredDurationList = state.hasSelection,
            commercialPresentation = state.commercialText,
            onSelectedWordRemove = onSelectedWordRemove,
            onCustomInputClick = onCustomInputClick,
            onSubmitClick = onSubmitClick,
        )
    }
}

/**
 * Lays out the dimension cards in a LazyRow whose content padding lets the end cards reach the
 * centre. Selection, per-index slot transforms and animation gating come from the interaction
 * state, and scrolling uses the matching fling behavior.
 */
@Composable
private fun RemakeDimensionTabs(
    dimensions: List<RemakeDimensionPresentation>,
    activeDimensionKey: String,
    canPlayVideo: Boolean,
    failedVideoUrls: Set<String>,
    playerApi: StoryVideoPlayerApi?,
    onVideoError: (String) -> Unit,
    onDimensionClick: (String) -> Unit,
) {
    // indexOfFirst yields -1 when no key matches, and that value is passed on unchanged as the
    // initial index.
    val activeIndex = dimensions.indexOfFirst { it.key == activeDimensionKey }
    val itemSpacing = 0.dp
    val cardWidth = 120.dp
    // Matches the fixed 120 by 124.5 dp cell size that RemakeDimensionCard gives itself.
    val cardHeight = 124.5.dp
    val listState = rememberLazyListState()
    // Remembered per dimensions list, so the interaction state receives the same key list instance
    // until the dimensions change.
    val dimensionKeys = remember(dimensions) { dimensions.map { it.key } }

    // Worked example for the side padding: with maxWidth 360dp, (360 - 120) / 2 = 120dp on each
    // side. On narrow widths it is clamped at zero.
    BoxWithConstraints(modifier = Modifier.fillMaxWidth().height(cardHeight)) {
        // Side padding that lets the first and last card sit in the middle of the row.
        val sidePadding = ((maxWidth - cardWidth) / 2).coerceAtLeast(0.dp)
        // onDimensionClick is not called directly from the cards. It is handed to the interaction
        // state as the callback for a selected dimension.
        val interactionState = rememberRemakeDimensionInteractionState(
            listState = listState,
            dimensionKeys = dimensionKeys,
            initialIndex = activeIndex,
            onDimensionSelected = onDimensionClick,
        )
        val flingBehavior = rememberRemakeDimensionFlingBehavior(
            listState = listState,
            itemCount = dimensions.size,
            interactionState = interactionState,
        )

        // User scrolling is disabled for a single dimension, since there is nothing to move
        // between.
        LazyRow(
            state = listState,
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(horizontal = sidePadding),
            horizontalArrangement = Arrangement.spacedBy(itemSpacing),
            verticalAlignment = Alignment.Top,
            flingBehavior = flingBehavior,
            userScrollEnabled = dimensions.size > 1,
        ) {
            // Items are keyed by dimension key, so each card's animation state follows its
            // dimension. The entry delay is staggered by 50ms per index, for example 150ms for
            // index 3.
            itemsIndexed(dimensions, key = { _, item -> item.key }) { index, dimension ->
                val isSelected = dimension.key == activeDimensionKey
                // Rotation and horizontal offset for this position come from the interaction
                // state's slot for the index.
                val slot = interactionState.slotFor(index)
                RemakeDimensionCard(
                    presentation = dimension,
                    isSelected = isSelected,
                    rotation = slot.rotation,
                    translationX = slot.translationX,
                    animationDelay = index * 50,
                    animate = interactionState.shouldAnimate,
                    canPlayVideo = canPlayVideo,
                    failedVideoUrls = failedVideoUrls,
                    playerApi = playerApi,
                    onVideoError = onVideoError,
                    onClick = { interactionState.selectIndex(index) },
                )
            }
        }
    }
}

/**
 * Draws one dimension cell with a fixed 120 by 124.5 dp size: an animated cover box above a title
 * label. Every size, rotation, offset and selection animation uses the same pattern: a tween
 * delayed by animationDelay when animate is true, otherwise snap(), which jumps straight to the
 * target.
 */
@Composable
internal fun RemakeDimensionCard(
    presentation: RemakeDimensionPresentation,
    isSelected: Boolean,
    rotation: Float,
    translationX: Float,
    animationDelay: Int,
    animate: Boolean,
    canPlayVideo: Boolean,
    failedVideoUrls: Set<String>,
    playerApi: StoryVideoPlayerApi?,
    onVideoError: (String) -> Unit,
    onClick: () -> Unit,
) {
    val view = LocalView.current
    val density = LocalDensity.current
    // The selected cover grows from 104x78 to 110x84 dp inside the fixed cell, so neighbouring
    // cells never shift.
    val width by animateDpAsState(
        targetValue = if (isSelected) 110.dp else 104.dp,
        animationSpec = if (animate) {
            tween(220, animationDelay, FastOutSlowInEasing)
        } else {
            snap()
        },
        label = "remake_dimension_width",
    )
    val height by animateDpAsState(
        targetValue = if (isSelected) 84.dp else 78.dp,
        animationSpec = if (animate) {
            tween(220, animationDelay, FastOutSlowInEasing)
        } else {
            snap()
        },
        label = "remake_dimension_height",
    )
    val animatedRotation by animateFloatAsState(
        targetValue = rotation,
        animationSpec = if (animate) {
            tween(220, animationDelay, FastOutSlowInEasing)
        } else {
            snap()
        },
        label = "remake_dimension_rotation",
    )
    // translationX is read as dp here, animated, and converted to pixels inside the graphics layer
    // below.
    val animatedTranslation by animateDpAsState(
        targetValue = translationX.dp,
        animationSpec = if (animate) {
            tween(220, animationDelay, FastOutSlowInEasing)
        } else {
            snap()
        },
        label = "remake_dimension_translation",
    )
    // Runs from 0 to 1. It drives the corner radius from 28 to 30 dp, the inner padding from 0 to
    // 3 dp, and the cover alpha from 0.4 to 1.
    val selectionProgress by animateFloatAsState(
        targetValue = if (isSelected) 1f else 0f,
        animationSpec = if (animate) {
            tween(180, animationDelay, FastOutSlowInEasing)
        } else {
            snap()
        },
        label = "remake_dimension_selection",
    )

    // The higher zIndex lets the selected card's border and rotation draw over its neighbours
    // where they overlap.
    Column(
        modifier = Modifier
            .size(120.dp, 124.5.dp)
            .zIndex(if (isSelected) 1f else 0f)
            .throttledClickable {
                // Haptic feedback fires before the selection callback, and throttledClickable
                // limits rapid repeat taps.
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                onClick()
            }
            .semantics(mergeDescendants = false) {
                contentDescription = presentation.title
            },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The cover area is 24 + 78 = 102dp tall. Adding the 22.5dp label gives exactly the
        // 124.5dp cell height.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(24.dp + 78.dp),
            contentAlignment = Alignment.Center,
        ) {
            // Rotation and translation happen in graphicsLayer, so they move only the drawing and
            // leave layout untouched. The clip radius tracks the selection progress.
            Box(
                modifier = Modifier
                    .size(width, height)
                    .graphicsLayer {
                        rotationZ = animatedRotation
                        this.translationX = with(density) { animatedTranslation.toPx() }
                    }
                    .clip(RoundedCornerShape((28f + selectionProgress * 2f).dp))
                    .then(
                        if (isSelected) {
                            // The 30dp border shape equals the clip radius at full selection (28 +
                            // 1 × 2). The 3dp padding applied afterwards insets the cover, leaving
                            // a gap inside the border.
                            Modifier.border(
                                width = 1.5.dp,
                                color = RemakePanelColors.color09,
                                shape = RoundedCornerShape(30.dp),
                            )
                        } else {
                            Modifier
                        },
                    )
                    .padding((3f * selectionProgress).dp),
                contentAlignment = Alignment.Center,
            ) {
                RemakeDimensionCover(
                    presentation = presentation,
                    isSelected = isSelected,
                    selectionProgress = selectionProgress,
                    canPlayVideo = canPlayVideo,
                    failedVideoUrls = failedVideoUrls,
                    playerApi = playerApi,
                    onVideoError = onVideoError,
                )
            }
        }
        RemakeDimensionLabel(
            text = presentation.title,
            isSelected = isSelected,
            animationDelay = animationDelay,
        )
    }
}

/**
 * Shows the cover image, or the title as text when there is no cover, and stacks the preview video
 * on top when every playback condition holds.
 */
@Composable
private fun RemakeDimensionCover(
    presentation: RemakeDimensionPresentation,
    isSelected: Boolean,
    selectionProgress: Float,
    canPlayVideo: Boolean,
    failedVideoUrls: Set<String>,
    playerApi: StoryVideoPlayerApi?,
    onVideoError: (String) -> Unit,
) {
    val videoUrl = presentation.videoUrl
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(28.dp))
            .background(RemakePanelColors.color12),
        contentAlignment = Alignment.Center,
    ) {
        // Both null and whitespace-only cover URLs fall back to the text title.
        if (presentation.coverUrl.isNullOrBlank()) {
            Text(
                text = presentation.title,
                modifier = Modifier
                    .padding(horizontal = 10.dp)
                    .alpha(0.4f + 0.6f * selectionProgress),
                color = RemakePanelColors.color05,
                fontSize = 13.sp,
                lineHeight = 17.sp,
                fontWeight = FontWeight.Normal,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        } else {
            // coverUrl is known to be non-blank in this branch, so the elvis fallback only
            // satisfies the nullable type.
            FrescoDraweeViewImage(
                presentation.coverUrl ?: "",
                !isSelected,
                SizeUtil.dp2px(28f),
                SizeUtil.dp2px(4f),
                1,
                modifier = Modifier
                    .fillMaxSize()
                    .alpha(0.4f + 0.6f * selectionProgress),
            )
        }
        // All five conditions must hold. A URL that has failed once stays on the static cover
        // until the failed set is reset by a change to the dimension URL pairs.
        if (isSelected && canPlayVideo && playerApi != null && videoUrl != null && videoUrl !in failedVideoUrls) {
            RemakeDimensionVideo(
                videoUrl = videoUrl,
                playerApi = playerApi,
                onVideoError = onVideoError,
            )
        }
    }
}

/**
 * Renders a muted, looping, cropped video through the player agent. The video stays transparent
 * until its first frame arrives, so the cover beneath shows instead of a blank surface.
 */
@Composable
private fun RemakeDimensionVideo(
    videoUrl: String,
    playerApi: StoryVideoPlayerApi,
    onVideoError: (String) -> Unit,
) {
    // Keyed on the URL, so switching to another video hides the player again until that video's
    // first frame.
    var firstFrameShown by remember(videoUrl) { mutableStateOf(false) }
    playerApi.render(
        StoryVideoPlayerParams(
            videoUrl = videoUrl,
            modifier = Modifier
                .fillMaxSize()
                .alpha(if (firstFrameShown) 1f else 0f),
            isPlaying = true,
            isLooping = true,
            isMute = true,
            displayMode = StoryVideoDisplayMode.CROP,
            scene = "drama_remake_dimension_video",
            onFirstFrame = {
                firstFrameShown = true
            },
            onError = { playerError ->
                firstFrameShown = false
                if (!playerError.isCancellation) {
                    // Cancellation errors are ignored, so only real failures add the URL to the
                    // failed set and remove the video.
                    onVideoError(videoUrl)
                }
            },
        ),
    )
}

/**
 * Pill-shaped title label with animated background and text colours. Unlike the card's transforms,
 * it always uses a delayed tween, even when the card snaps.
 */
@Composable
private fun RemakeDimensionLabel(
    text: String,
    isSelected: Boolean,
    animationDelay: Int,
) {
    // The unselected target is the same colour at zero alpha, so the transition fades only the
    // alpha instead of blending between two hues.
    val backgroundColor by animateColorAsState(
        targetValue = if (isSelected) RemakePanelColors.color16 else RemakePanelColors.color16.copy(alpha = 0f),
        animationSpec = tween(180, animationDelay, FastOutSlowInEasing),
        label = "remake_dimension_label_background",
    )
    val textColor by animateColorAsState(
        targetValue = if (isSelected) RemakePanelColors.color14 else RemakePanelColors.color15,
        animationSpec = tween(180, animationDelay, FastOutSlowInEasing),
        label = "remake_dimension_label_color",
    )
    // Fixed 56 by 22.5 dp size: long titles are cut to one ellipsized line.
    Box(
        modifier = Modifier
            .size(56.dp, 22.5.dp)
            .clip(RoundedCornerShape(22.dp))
            .background(backgroundColor),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            color = textColor,
            fontSize = 12.sp,
            lineHeight = 15.6.sp,
            fontWeight = FontWeight.Normal,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * Wraps the word list in AnimatedContent and decides whether a batch change should stagger in.
 * Tracing the rule: [] to [a,b] is not animated, [a,b] to [c,d] is animated, and an equal list is
 * not animated.
 */
@Composable
private fun RemakeWordGrid(
    words: List<RemakeWordPresentation>,
    selectedWordKeys: Set<String>,
    onWordClick: (String) -> Unit,
) {
    // Holds the batch from the last committed composition, which the check on the next line
    // compares against.
    val previousWords = remember { mutableStateOf(words) }
    // Only a switch from one non-empty batch to a different one is animated.
    val isChanged = remember(words) { previousWords.value.isNotEmpty() && words.isNotEmpty() && previousWords.value != words }
    // SideEffect runs only after a composition commits. During composition the stored value
    // therefore still holds the previous batch, which lets the comparison see the change.
    SideEffect {
        previousWords.value = words
    }

    // Both transition branches use very short or zero-length tweens, so the visible entrance comes
    // from each card's own spring animation.
    AnimatedContent(
        targetState = words,
        transitionSpec = {
            if (isChanged) {
                fadeIn(
                    animationSpec = tween(1, 10),
                ).togetherWith(
                    fadeOut(
                        animationSpec = tween(10),
                    ),
                )
            } else {
                fadeIn(animationSpec = tween(0, 0)).togetherWith(
                    fadeOut(animationSpec = tween(0, 0)),
                )
            }
        },
        label = "remake_word_content_transition",
    ) { targetWords ->
        RemakeWordGridContent(
            words = targetWords,
            selectedWordKeys = selectedWordKeys,
            isChanged = isChanged && targetWords == words,
            previousWords = targetWords,
            onWordClick = onWordClick,
        )
    }
}

/**
 * Stacks the word cards vertically with 12dp gaps. Each card's entry delay grows by 100ms per
 * index, so the fourth card waits 300ms.
 */
@Composable
private fun RemakeWordGridContent(
    words: List<RemakeWordPresentation>,
    selectedWordKeys: Set<String>,
    isChanged: Boolean,
    previousWords: List<RemakeWordPresentation>,
    onWordClick: (String) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // key(word.key) ties each card's remembered animation state to its word rather than its
        // position.
        words.forEachIndexed { index, word ->
            key(word.key) {
                AnimatedRemakeWordCard(
                    presentation = word,
                    isSelected = selectedWordKeys.contains(word.key),
                    isNew = isChanged,
                    previousWords = previousWords,
                    animationDelay = index * 100,
                    onClick = { onWordClick(word.key) },
                )
            }
        }
    }
}

/**
 * Animates one word card in from hidden when isNew is true. Alpha, scale from 0.85 and a downward
 * offset of panelHeight all spring back together. With a damping ratio of 0.55 the springs are
 * underdamped, so scale and offset overshoot slightly before settling.
 */
@Composable
private fun AnimatedRemakeWordCard(
    presentation: RemakeWordPresentation,
    isSelected: Boolean,
    isNew: Boolean,
    previousWords: List<RemakeWordPresentation>,
    animationDelay: Int,
    onClick: () -> Unit,
) {
    // Starts hidden for new cards and visible otherwise. Keying on the list and the word key gives
    // each new batch fresh state.
    val visible = remember(previousWords, presentation.key) { mutableStateOf(!isNew) }
    val alpha by animateFloatAsState(
        targetValue = if (visible.value) 1f else 0f,
        animationSpec = spring(
            dampingRatio = 0.55f,
            stiffness = 200f,
        ),
        label = "remake_word_alpha",
    )
    val scale by animateFloatAsState(
        targetValue = if (visible.value) 1f else 0.85f,
        animationSpec = spring(
            dampingRatio = 0.55f,
            stiffness = 200f,
        ),
        label = "remake_word_scale",
    )
    val translationY by animateDpAsState(
        targetValue = if (visible.value) 0.dp else RemakePanelAnimation.panelHeight,
        animationSpec = spring(
            dampingRatio = 0.55f,
            stiffness = 200f,
        ),
        label = "remake_word_translation_y",
    )
    val density = LocalDensity.current
    // Applying the animation through graphicsLayer keeps the card's layout slot fixed while it
    // fades, scales and slides.
    val animationModifier = Modifier.graphicsLayer {
        this.alpha = alpha
        scaleX = scale
        scaleY = scale
        this.translationY = with(density) { translationY.toPx() }
    }

    RemakeWordCard(
        presentation = presentation,
        isSelected = isSelected,
        onClick = onClick,
        modifier = animationModifier,
    )
    // Restarts whenever its keys change. For a new card it hides, waits the staggered delay, then
    // shows. If isNew turns false mid-delay, the restart shows the card at once.
    LaunchedEffect(previousWords, presentation.key, isNew) {
        if (isNew) {
            visible.value = false
            delay(animationDelay.toLong())
        }
        visible.value = true
    }
}

/**
 * Throttled icon-and-label row that asks for another word batch. The caller's modifier is applied
 * first so it can centre the row.
 */
@Composable
private fun RemakeWordRefreshButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .height(25.dp)
            .throttledClickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Icon(
            painterResource(R.drawable.ic_remake_word_refresh_main),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = RemakePanelColors.color25,
        )
        Text(
            text = getString(R.string.creation_change),
            color = RemakePanelColors.color25,
            fontSize = 13.sp,
            lineHeight = 17.sp,
            fontWeight = FontWeight.Normal,
        )
    }
}

/**
 * A 48dp pill, at most 345dp wide. Its fill and border depend on selection, and an emoji is shown
 * only when it is non-blank. Because the padding comes after the click modifier, the whole pill,
 * padding included, responds to taps, throttled to 100ms.
 */
@Composable
private fun RemakeWordCard(
    presentation: RemakeWordPresentation,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val shape = RoundedCornerShape(24.dp)
    Row(
        modifier = modifier
            .height(48.dp)
            .widthIn(max = 345.dp)
            .clip(shape)
            .background(if (isSelected) RemakePanelColors.color11 else RemakePanelColors.color17)
            .remakeWordBorder(isSelected = isSelected)
            .throttledClickable(
                interval = 100L,
                onClick = onClick,
            )
            .padding(start = 20.dp, end = 24.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        presentation.emoji?.takeIf { it.isNotBlank() }?.let { emoji ->
            Text(
                text = emoji,
                modifier = Modifier.padding(end = 6.dp),
                color = RemakePanelColors.color05,
                fontSize = 17.sp,
                lineHeight = 22.1.sp,
                fontWeight = FontWeight.Medium,
                letterSpacing = (-0.17f).sp,
            )
        }
        Text(
            text = presentation.text,
            color = RemakePanelColors.color05,
            fontSize = 15.sp,
            lineHeight = 19.5.sp,
            fontWeight = FontWeight.Normal,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * Draws the outline after the content, so it sits on top of the background. Each stroke is inset
 * by half its width so that all of it falls inside the clipped bounds. For example, an unselected
 * 2dp stroke at density 3 is 6px wide and inset by 3px.
 */
private fun Modifier.remakeWordBorder(
    isSelected: Boolean,
): Modifier {
    return this.drawWithContent {
        drawContent()
        val strokePx = (if (isSelected) 1 else 2).dp.toPx()
        val halfStroke = strokePx / 2f
        // Uses the same 24dp radius as the clip shape, so the outline follows the pill's rounded
        // corners.
        val radius = 24.dp.toPx()
        val path = Path().apply {
            addRoundRect(
                RoundRect(
                    left = halfStroke,
                    top = halfStroke,
                    right = size.width - halfStroke,
                    bottom = size.height - halfStroke,
                    cornerRadius = CornerRadius(radius, radius),
                ),
            )
        }
        // Solid outline when selected, dashed outline otherwise.
        drawPath(
            path = path,
            color = if (isSelected) RemakePanelColors.color09 else RemakePanelColors.color18,
            style = Stroke(
                width = strokePx,
                pathEffect = if (isSelected) {
                    null
                } else {
                    // Dashes and gaps are both 4dp and start at phase 0.
                    PathEffect.dashPathEffect(floatArrayOf(4.dp.toPx(), 4.dp.toPx()), 0f)
                },
            ),
        )
    }
}
