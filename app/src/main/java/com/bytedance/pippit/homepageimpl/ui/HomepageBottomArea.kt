/*
 * Draws the homepage's bottom area with Jetpack Compose: an optional row of tool chips above a
 * white input card that mirrors a shared input-box draft and inline speech-recognition state.
 * HomepageBottomArea decides which tools to pass to the row, then always lays out
 * HomepageInputCard below it. The card collects two global state flows and derives its text,
 * placeholder, model name, model count and red dot from them and from the page's input state. Most
 * taps become HomepageIntent values sent through onIntent, built by initialActionClick and
 * toInitialActionIntent, which add an "initial_action" setting to the action and attach tracking
 * for voice, model and album taps. The toggle button and tool chip keep only local animation and
 * red-dot state.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.dreamina.ui.compose.fresco.FrescoDraweeViewImage
import com.bytedance.dreamina.ui.compose.throttledClickable
import com.bytedance.pippit.homepage.widget.HomeInputBoxDraftStore
import com.bytedance.pippit.homepage.widget.HomeInputInlineSpeechAsrStore
import com.bytedance.pippit.homepageapi.model.HomepageAction
import com.bytedance.pippit.homepageimpl.R
import com.bytedance.pippit.homepageimpl.migration.HomepageToolMigrationGuideUiState
import com.bytedance.pippit.homepageimpl.mvi.HomepageIntent
import com.bytedance.pippit.homepageimpl.mvi.HomepageP1GInputState
import com.bytedance.pippit.homepageimpl.mvi.HomepageP1GPageState
import com.bytedance.pippit.homepageimpl.mvi.HomepageP1GTool
import com.bytedance.pippit.homepageimpl.mvi.HomepageP1GToolIcon
import com.bytedance.pippit.homepageimpl.mvi.HomepageToolBadgeStyle
import com.bytedance.pippit.homepageimpl.tracking.HomepageTrackingIntent
import com.bytedance.pippit.inputbox.creationtips.HomepageCreationTipsPlaceholder
import com.bytedance.pippit.inputbox.creationtips.rememberHomeInputCreationTipText
import com.bytedance.pippit.inputbox.model.GenerationMode
import com.bytedance.pippit.inputbox.model.GenerationModeItem
import com.bytedance.pippit.inputbox.repository.ModelRepository
import com.bytedance.pippit.inputbox.richtext.RichTextTokenDetector
import com.bytedance.pippit.inputbox.skill.resolveSkillIconRes
import com.bytedance.pippit.inputbox.speech.SpeechAsrPhase
import com.bytedance.pippit.inputbox.widget.Attachment
import com.bytedance.pippit.inputbox.widget.InputBoxAudioFileCover
import com.bytedance.pippit.inputbox.widget.SpeechAsrBackground
import com.bytedance.pippit.inputbox.widget.SpeechAsrWaveView
import com.bytedance.pippit.inputbox.widget.shouldShowModelButtonRedDot
import com.bytedance.pippit.inputbox.widget.consumeRedDot
import com.mimenix.core.utils.SizeUtil

internal val ATTACHMENT_PREVIEW_SIZE = 20.dp
private val COMPACT_ICON_SIZE = 16.dp
private val REGULAR_ICON_SIZE = 20.dp
private val COMPACT_ICON_DP_SIZE = DpSize(COMPACT_ICON_SIZE, COMPACT_ICON_SIZE)
private val REGULAR_ICON_DP_SIZE = DpSize(REGULAR_ICON_SIZE, REGULAR_ICON_SIZE)
/**
 * Used only for the IMMERSIVE_SHORT icon, which sits between the 16dp compact and 20dp regular
 * sizes.
 */
private val LARGE_ICON_DP_SIZE = DpSize(18.8.dp, 18.8.dp)
internal val TOOLS_TOGGLE_BUTTON_SIZE = 30.dp
/**
 * Chips and the generation mode chip are drawn 7dp shorter than this, at 29dp.
 */
internal val TALL_CHIP_HEIGHT = 36.dp
private val INPUT_BOX_SMALL_GAP = 6.dp
/**
 * Width reserved for the toggle button plus its gap: 30dp + 6dp = 36dp.
 */
internal val TOOLS_TOGGLE_SLOT_SIZE = TOOLS_TOGGLE_BUTTON_SIZE + INPUT_BOX_SMALL_GAP
private val INPUT_BOX_ZERO_DP = 0.dp
internal val INPUT_CARD_RADIUS = 28.dp
// ARGB(255, 246, 246, 246)
internal val INPUT_BOX_NEUTRAL_COLOR = Color(4294375158L)
/**
 * Horizontal inset applied around the input card on both sides.
 */
internal val INPUT_BOX_SECTION_PADDING = 14.dp
/**
 * Drawn by Modifier.shadow on the card, while the Surface's own shadowElevation stays 0, so only
 * one shadow is drawn.
 */
private val INPUT_BOX_CARD_SHADOW_ELEVATION = 20.dp

/**
 * Stacks the tool row and the input card with 10dp between them, passing page state down and
 * forwarding toggle and intent callbacks unchanged.
 */
@Composable
internal fun HomepageBottomArea(
    modifier: Modifier,
    page: HomepageP1GPageState,
    toolsExpanded: Boolean,
    inputHeight: Dp,
    toolMigrationGuideState: HomepageToolMigrationGuideUiState?,
    onToggleToolsExpanded: () -> Unit,
    onIntent: (HomepageIntent) -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // Falls back to the first three expanded tools when page.tools is empty. For example, no
        // collapsed tools and five expanded tools shows the first three.
        val collapsedTools = page.tools.ifEmpty { page.expandedTools.take(3) }
        // True when the full list has more than three entries, counting collapsedTools if
        // expandedTools is empty. Five expanded tools gives true, and three collapsed tools with
        // no expanded list gives false. The result is passed to the row as its expanded flag.
        val hasHiddenTools = page.expandedTools.ifEmpty { collapsedTools }.size > 3
        // The whole tool row is omitted when there is nothing to show. The input card below is
        // always laid out.
        if (collapsedTools.isNotEmpty()) {
            HomepageToolsRow(
                tools = collapsedTools,
                expanded = hasHiddenTools,
                migrationGuideUiState = toolMigrationGuideState,
                onToggleToolsExpanded = onToggleToolsExpanded,
                onIntent = onIntent,
            )
        }
        HomepageInputCard(
            modifier = Modifier.padding(horizontal = INPUT_BOX_SECTION_PADDING),
            input = page.input,
            toolsExpanded = toolsExpanded,
            height = inputHeight,
            onIntent = onIntent,
        )
    }
}

/**
 * One pill-shaped tool entry: an icon, a one-line title, an optional badge and a red dot that
 * hides itself on tap.
 */
@Composable
internal fun HomepageToolChip(
    modifier: Modifier = Modifier,
    tool: HomepageP1GTool,
    title: String,
    badgeText: String?,
    badgeStyle: HomepageToolBadgeStyle,
    showRedDot: Boolean,
    onClick: () -> Unit
) {
    // The key is title, badgeText and showRedDot. After a tap hides the dot, it stays hidden until
    // one of these changes, which rebuilds the state from showRedDot.
    var showRedDotState by remember(title, badgeText, showRedDot) { mutableStateOf(showRedDot) }
    // A blank badge is treated the same as no badge, so no empty badge or spacer is drawn.
    val safeBadgeText = badgeText?.takeIf { it.isNotBlank() }
    Row(
        modifier = modifier
            .height(TALL_CHIP_HEIGHT - 7.dp)
            .clip(RoundedCornerShape(20.dp))
            .background(Color.Black.copy(alpha = 0.03f))
            .throttledClickable {
                // Clears the local dot before forwarding the tap. The tap itself goes through
                // throttledClickable.
                showRedDotState = false
                onClick()
            }
            .padding(start = 8.dp, end = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The outer box is sized from the resolved drawable, 20dp for the agent drawable and 16dp
        // otherwise, but the icon inside is sized from the enum value. The two can differ: an
        // IMMERSIVE_SHORT icon asks for 18.8dp and is centred in a 16dp box unless its drawable is
        // the agent one.
        Box(
            modifier = Modifier.size(localIconSize(toolIconRes(tool.icon))),
            contentAlignment = Alignment.Center,
        ) {
            HomepageToolIcon(
                url = tool.iconUrl,
                resId = toolIconRes(tool.icon),
                modifier = Modifier.size(localIconDpSize(tool.icon)),
            )
        }
        Spacer(modifier = Modifier.width(5.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = title,
                color = Color.Black.copy(alpha = 0.9f),
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // The 6dp spacer is added only together with a badge.
            safeBadgeText?.let { badge ->
                Spacer(modifier = Modifier.width(6.dp))
                HomepageToolBadge(text = badge, style = badgeStyle)
            }
            // A 4dp circle drawn after the title and badge while the local dot state is true.
            if (showRedDotState) {
                Spacer(modifier = Modifier.width(4.dp))
                Box(
                    modifier = Modifier
                        .size(4.dp)
                        .background(Color(0xFFFF3B30), shape = CircleShape)
                )
            }
        }
    }
}

/**
 * A circular button that pulses on tap and cross-fades between two arrow icons as expanded
 * changes.
 */
@Composable
internal fun HomepageToolsToggleButton(
    modifier: Modifier = Modifier,
    expanded: Boolean,
    onClick: () -> Unit
) {
    // Bumped on every tap so the LaunchedEffect below restarts its press animation. Its value
    // carries no other meaning.
    var clickNonce by remember { mutableIntStateOf(0) }
    val scale = remember { Animatable(1f) }
    // Animates 0 to 1 over 300ms when expanding and 1 to 0 over 200ms when collapsing, because the
    // duration is picked from the new target.
    val expansionProgress by animateFloatAsState(
        targetValue = if (expanded) 1f else 0f,
        animationSpec = tween(
            durationMillis = if (expanded) 300 else 200,
            easing = HomepageBottomEasingInternal,
        ),
        label = "homepage_tools_toggle_icon_progress",
    )
    // A new clickNonce cancels the running coroutine and starts a fresh one, so repeated taps
    // restart the pulse rather than queue it.
    LaunchedEffect(clickNonce) {
        // Skips the first composition, where the nonce is still 0, so the button does not pulse
        // when it first appears.
        if (clickNonce == 0) return@LaunchedEffect
        // Snapping back to 1 first makes a tap that interrupts a pulse start from the resting
        // size.
        scale.snapTo(1f)
        // A 60ms shrink to 94% followed by an underdamped spring back to full size gives a small
        // bounce.
        scale.animateTo(0.94f, tween(durationMillis = 60, easing = CubicBezierEasing(0.2f, 0f, 0.2f, 1f)))
        scale.animateTo(1f, spring(dampingRatio = 0.62f, stiffness = 680f))
    }
    Box(
        modifier = modifier
            .offset(y = -INPUT_BOX_ZERO_DP)
            .size(TOOLS_TOGGLE_BUTTON_SIZE)
            .throttledClickable {
                // The nonce is incremented before onClick so the pulse starts on the same tap that
                // toggles the tools.
                clickNonce++
                onClick()
            },
        contentAlignment = Alignment.Center,
    ) {
        // Only the background disc is scaled, not the icons. Because scale.value is read inside
        // the graphicsLayer block, the pulse updates at draw time without recomposition.
        Box(
            modifier = Modifier
                .size(TOOLS_TOGGLE_BUTTON_SIZE)
                .graphicsLayer {
                    scaleX = scale.value
                    scaleY = scale.value
                }
                .clip(CircleShape)
                .background(Color.Black.copy(alpha = 0.06f)),
        )
        Box(contentAlignment = Alignment.Center) {
            // Cross-fade and cross-blur between the expand and collapse icons.
            Image(
                painter = painterResource(R.drawable.ic_edc_arrow_down_back),
                contentDescription = getStringOrFallback(
                    R.string.pit_homepage_tools_expand,
                    "\u5c55\u5f00\u66f4\u591a\u5de5\u5177",
                ),
                modifier = Modifier
                    .size(20.dp)
                    .blur((expansionProgress * 8).dp, edgeTreatment = BlurredEdgeTreatment.Unbounded)
                    .graphicsLayer { alpha = 1f - expansionProgress },
            )
            // Mirrors the first icon. At progress 0 the first icon is sharp and opaque while this
            // one is blurred 8dp and invisible; at 0.5 both have 4dp blur and half alpha; at 1 the
            // roles are swapped.
            Image(
                painter = painterResource(R.drawable.ic_edc_arrow_down_frt),
                contentDescription = getStringOrFallback(
                    R.string.pit_homepage_tools_collapse,
                    "\u6536\u8d77\u66f4\u591a\u5de5\u5177",
                ),
                modifier = Modifier
                    .size(20.dp)
                    .blur(((1f - expansionProgress) * 8).dp, edgeTreatment = BlurredEdgeTreatment.Unbounded)
                    .graphicsLayer { alpha = expansionProgress },
            )
        }
    }
}

/**
 * Shows the current draft or placeholder, attachment previews and a bottom toolbar. While inline
 * speech recognition is active, the toolbar is replaced by speech controls and the card stops
 * responding to taps.
 */
@Composable
internal fun HomepageInputCard(
    modifier: Modifier = Modifier,
    input: HomepageP1GInputState,
    toolsExpanded: Boolean,
    height: Dp,
    onIntent: (HomepageIntent) -> Unit
) {
    // Both stores are read as global flows, so any draft or speech change anywhere recomposes this
    // card.
    val draftState by HomeInputBoxDraftStore.draftFlow.collectAsState()
    val speechAsrState by HomeInputInlineSpeechAsrStore.state.collectAsState()
    val speechListening = speechAsrState.isActive
    val inputBoxDraft = draftState
    val draftPrompt = inputBoxDraft.prompt
    val draftAttachments = inputBoxDraft.attachments
    val draftVoicePrompt = inputBoxDraft.seedAudioCollapsedPrompt
    // Uses the draft prompt as plain text unless it is blank or contains an attachment token, then
    // the non-blank collapsed voice prompt. If neither applies, the value is null and the
    // placeholder is shown instead.
    val inputText = remember(draftPrompt, draftAttachments, draftVoicePrompt) {
        resolvePlainText(
            richText = draftPrompt,
            attachments = draftAttachments,
        ) ?: draftVoicePrompt?.takeIf { it.isNotBlank() }
    }
    // At most three attachments are previewed, however many the draft holds.
    val attachmentPreviews = draftAttachments.take(3)
    // Remembered with no keys, so the mode list is built once while the card stays in composition
    // and never reflects later repository changes. A null config gives an empty list.
    val generationModes = remember { ModelRepository().buildGenerationModeConfig(true)?.modes.orEmpty() }
    val initialSettings = inputBoxDraft.initialSettings
    // Derived from the draft's initial settings, falling back to agent mode.
    val selectedGenerationMode = generationModeFor(initialSettings?.generationMode)
    // Null when the input has no action or the action has no initial state. Otherwise it is
    // resolved for the currently selected mode.
    val startupState = remember(input.action, inputBoxDraft.selectedModelName, inputBoxDraft.initialSettings, selectedGenerationMode) {
        input.action
            ?.initialState
            ?.let { state -> resolveStartupModelButtonState(state, mode = selectedGenerationMode) }
    }
    // Precedence: the startup state's non-blank name first. Next comes the draft's selected model
    // name, used only when the draft's stored generation mode equals the selected mode's wire
    // value. Last comes a localized default string.
    val displayModelName = startupState
        ?.displayName
        ?.takeIf { it.isNotBlank() }
        ?: inputBoxDraft.selectedModelName
            ?.takeIf { it.isNotBlank() }
            ?.takeIf { inputBoxDraft.initialSettings?.generationMode == selectedGenerationMode.wireValue }
        ?: getStringOrFallback(R.string.pit_homepage_input_box_model, "\u6a21\u578b")
    // Same precedence pattern: the startup placeholder, then the draft's model placeholder, then
    // the input's own placeholder. No generation-mode check is applied here.
    val displayPlaceholder = startupState
        ?.placeholder
        ?.takeIf { it.isNotBlank() }
        ?: inputBoxDraft.selectedModelPlaceholder
            ?.takeIf { it.isNotBlank() }
        ?: input.placeholder
    val creationTipsText = rememberHomeInputCreationTipText()
    // Tips replace the text line only when there is no text, no attachment, no active listening
    // and a non-blank tip.
    val showCreationTips = inputText == null &&
        attachmentPreviews.isEmpty() &&
        !speechListening &&
        !creationTipsText.isNullOrBlank()
    // Startup count first, then the draft count under the same mode-match rule as the name,
    // otherwise 1.
    val displayModelCount = startupState?.modelCount
        ?: inputBoxDraft.selectedModelCount
            .takeIf { inputBoxDraft.initialSettings?.generationMode == selectedGenerationMode.wireValue }
        ?: 1
    // Stays visible until the model button is clicked.
    val modelRedDotVisible = remember { mutableStateOf(shouldShowModelButtonRedDot()) }
    // Null when there is no action, which also hides the red dot below. Otherwise it wraps the
    // model click so the first tap consumes the stored red dot once before opening the model
    // entry.
    val modelClick = input.action?.let { action ->
        initialActionClick(
            action = action,
            initialAction = "model",
            modelType = inputBoxDraft.selectedModelReportName,
            onIntent = onIntent,
        )
    }?.let { click ->
        remember(modelRedDotVisible, click) {
            {
                if (modelRedDotVisible.value) {
                    consumeRedDot()
                    modelRedDotVisible.value = false
                }
                click()
            }
        }
    }
    // While listening, the card gets no click modifier. While tools are expanded, a tap only
    // collapses them. Otherwise a tap opens the action's entry, or does nothing when there is no
    // action.
    val inputClick: (() -> Unit)? = when {
        speechListening -> null
        toolsExpanded -> remember(onIntent) {
            { onIntent(HomepageIntent.ToggleToolsExpanded.instance!!) }
        }

        else -> input.action?.let { action ->
            { onIntent(HomepageIntent.ClickEntry(action)) }
        }
    }
    // An empty Modifier keeps the card without click handling or ripple when inputClick is null.
    val inputClickModifier = inputClick?.let { Modifier.throttledClickable(onClick = it) } ?: Modifier
    val inputShape = RoundedCornerShape(24.dp)
    // The shadow is drawn by a modifier with clip = false so it falls outside the rounded shape.
    // The Surface itself clips content to the same 24dp shape.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .height(height)
            .shadow(
                elevation = INPUT_BOX_CARD_SHADOW_ELEVATION,
                shape = inputShape,
                clip = false,
                ambientColor = Color.Black,
                spotColor = Color.Black.copy(alpha = 0.1f),
            )
            .then(inputClickModifier),
        shape = inputShape,
        color = Color.White,
        shadowElevation = 0.dp,
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White),
        ) {
            // The speech background sits at the bottom 120dp and is drawn before the text row, so
            // the row renders above it.
            if (speechListening) {
                SpeechAsrBackground(
                    active = true,
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .height(120.dp),
                )
            }
            // The top row is fixed at 42dp, including 16dp top padding, which leaves room for the
            // 2-line text at 20sp line height.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(42.dp)
                    .align(Alignment.TopStart)
                    .padding(start = 16.dp, top = 16.dp, end = 14.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.Top,
            ) {
                if (attachmentPreviews.isNotEmpty()) {
                    HomepageInputAttachmentPreviews(attachments = attachmentPreviews)
                }
                // The null check lets creationTipsText be smart-cast to non-null for the
                // placeholder call.
                if (showCreationTips && creationTipsText != null) {
                    HomepageCreationTipsPlaceholder(
                        text = creationTipsText,
                        modifier = Modifier.weight(1f),
                    )
                } else {
                    // The placeholder is drawn in translucent black and real text in near-black,
                    // chosen by whether inputText is null rather than by which string is
                    // displayed.
                    Text(
                        text = inputText ?: displayPlaceholder,
                        modifier = Modifier.weight(1f),
                        fontSize = 16.sp,
                        color = if (inputText == null) Color(0x52000000) else Color(0xFF111111),
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                        lineHeight = 20.sp,
                    )
                }
            }
            // Cancel and confirm map to cancel and finish intents for inline speech recognition.
            // Both lambdas are remembered per onIntent.
            if (speechListening) {
                HomepageInputSpeechControls(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .fillMaxWidth()
                        .height(36.dp)
                        .padding(start = 10.dp, end = 10.dp, bottom = 0.dp),
                    phase = speechAsrState.speechState.phase,
                    averagePower = speechAsrState.averagePower,
                    onCancel = remember(onIntent) {
                        { onIntent(HomepageIntent.CancelInlineSpeechAsr.instance!!) }
                    },
                    onConfirm = remember(onIntent) {
                        { onIntent(HomepageIntent.FinishInlineSpeechAsr.instance!!) }
                    },
                )
            } else {
                // Tapping media adds an "album" initial action, which toInitialActionIntent turns
                // into a tracked add-media click.
                val mediaClick = input.action?.let { action ->
                    initialActionClick(
                        action = action,
                        initialAction = "album",
                        modelType = inputBoxDraft.selectedModelReportName,
                        onIntent = onIntent,
                    )
                }
                Row(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .fillMaxWidth()
                        .height(46.dp)
                        .padding(start = 10.dp, end = 10.dp, bottom = 10.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    InputIconButton(
                        iconRes = R.drawable.pit_edc_media,
                        iconSize = 18.dp,
                        onClick = mediaClick,
                    )
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // With one mode or none there is nothing to switch, so the chip is not
                        // shown.
                        if (generationModes.size > 1) {
                            GenerationModeChip(
                                options = generationModes,
                                selectedMode = selectedGenerationMode,
                                onSelect = HomepageInputCardModeAction(input),
                            )
                        }
                        // The red dot is shown only when the model button can actually be tapped,
                        // so a dot never appears on a disabled control.
                        InputControl(
                            iconRes = R.drawable.pit_edc_model,
                            text = displayModelName,
                            count = displayModelCount,
                            redDot = modelRedDotVisible.value && modelClick != null,
                            onClick = modelClick,
                        )
                        // Shown only in agent mode when the input allows it. The label and icon
                        // show "auto" for the "auto" setting and the other choice for anything
                        // else, including null.
                        if (input.showsAgentModeButton && selectedGenerationMode == GenerationMode.AGENT) {
                            InputControl(
                                iconRes = modeIconRes(inputBoxDraft.initialSettings?.agentMode),
                                text = if (inputBoxDraft.initialSettings?.agentMode == "auto") "\u81ea\u52a8" else "\u8be2\u95ee",
                                onClick = input.action?.let { action ->
                                    initialActionClick(
                                        action = action,
                                        initialAction = "agent_mode",
                                        modelType = inputBoxDraft.selectedModelReportName,
                                        onIntent = onIntent,
                                    )
                                },
                            )
                        }
                        // In agent mode a skill entry takes precedence, and the replicate button
                        // appears only when there is no skill entry.
                        if (selectedGenerationMode == GenerationMode.AGENT && input.hasSkillEntry) {
                            InputControl(
                                iconRes = resolveSkillIconRes(
                                    icon = input.skillEntryIcon.orEmpty(),
                                    itemId = input.skillEntryId,
                                ),
                                text = input.skillEntryTitle ?: "\u6280\u80fd",
                                onClick = input.action?.let { action ->
                                    initialActionClick(
                                        action = action,
                                        initialAction = "skills",
                                        modelType = inputBoxDraft.selectedModelReportName,
                                        onIntent = onIntent,
                                    )
                                },
                            )
                        } else if (selectedGenerationMode == GenerationMode.AGENT && input.showsReplicateButton) {
                            InputControl(
                                iconRes = R.drawable.pit_edc_input_box_skill,
                                text = getStringOrFallback(R.string.pit_homepage_input_box_replicate, "\u590d\u523b"),
                                onClick = input.action?.let { action ->
                                    initialActionClick(
                                        action = action,
                                        initialAction = "replicate",
                                        modelType = inputBoxDraft.selectedModelReportName,
                                        onIntent = onIntent,
                                    )
                                },
                            )
                        }
                    }
                    // The weighted spacer pushes the voice button to the trailing edge.
                    Spacer(modifier = Modifier.weight(1f))
                    InputIconButton(
                        iconRes = R.drawable.pit_edc_voice,
                        iconSize = 18.dp,
                        onClick = input.action?.let { action ->
                            initialActionClick(
                                action = action,
                                initialAction = "voice",
                                modelType = inputBoxDraft.selectedModelReportName,
                                onIntent = onIntent,
                            )
                        },
                    )
                }
            }
        }
    }
}

/**
 * Returns null for a blank prompt or one containing an attachment token, otherwise the prompt
 * unchanged. For example, "" gives null and so falls through to the voice prompt.
 */
private fun resolvePlainText(richText: String, attachments: List<Attachment>): String? {
    if (richText.isBlank()) return null
    return if (RichTextTokenDetector.containsAttachmentToken(richText, attachments)) null else richText
}

/**
 * Stacks up to three 20dp thumbnails, each shifted 8dp right, with later ones drawn on top. The
 * width is 8dp × (count − 1) + 20dp: three previews give 36dp and one gives 20dp. The coercion
 * keeps an empty list at 20dp rather than 12dp.
 */
@Composable
private fun HomepageInputAttachmentPreviews(attachments: List<Attachment>) {
    val previews = attachments.take(3)
    val previewShape = RoundedCornerShape(6.dp)
    val context = LocalContext.current
    Box(
        modifier = Modifier.size(
            width = 8.dp * (previews.size - 1).coerceAtLeast(0) + ATTACHMENT_PREVIEW_SIZE,
            height = ATTACHMENT_PREVIEW_SIZE,
        ),
    ) {
        previews.forEachIndexed { index, attachment ->
            Box(
                modifier = Modifier
                    .offset(x = 8.dp * index)
                    .size(ATTACHMENT_PREVIEW_SIZE)
                    .clip(previewShape)
                    .background(Color(0xFFEDEDED))
                    .border(1.dp, Color.White, previewShape),
            ) {
                when {
                    // Audio and file attachments get a generated cover bitmap, remembered per
                    // context and type and sized to the preview in pixels.
                    InputBoxAudioFileCover.isAudioOrFile(attachment.type) -> {
                        val fileCoverBitmap = remember(context, attachment.type) {
                            InputBoxAudioFileCover.createCoverBitmap(
                                context,
                                attachment.type,
                                SizeUtil.dpToPx(ATTACHMENT_PREVIEW_SIZE.value),
                            )
                        }
                        Image(
                            bitmap = fileCoverBitmap.asImageBitmap(),
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Crop,
                        )
                    }
                    // Otherwise a non-blank cover URL is loaded remotely with 6dp rounded corners.
                    // With no URL, a bundled drawable is shown.
                    attachment.coverUrl.isNotBlank() -> {
                        FrescoDraweeViewImage(
                            imageUrl = attachment.coverUrl,
                            cornerRadius = SizeUtil.dpToPx(6.dp.value),
                            modifier = Modifier.fillMaxSize(),
                        )
                    }
                    else -> {
                        Image(
                            painter = painterResource(R.drawable.pippit_input_box_stright_1),
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Crop,
                        )
                    }
                }
            }
        }
    }
}

/**
 * A cancel button, a waveform driven by averagePower, and a confirm button whose clickability
 * depends on phase.
 */
@Composable
private fun HomepageInputSpeechControls(
    modifier: Modifier = Modifier,
    phase: SpeechAsrPhase,
    averagePower: Float,
    onCancel: () -> Unit,
    onConfirm: () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Cancel is always enabled, whatever the phase.
        InputIconButton(
            iconRes = R.drawable.pit_edc_call_close,
            iconSize = 16.dp,
            onClick = onCancel,
        )
        SpeechAsrWaveView(
            phase = phase,
            amplitude = averagePower,
            modifier = Modifier
                .weight(1f)
                .height(36.dp),
        )
        // Confirm is only enabled while recording or finishing.
        InputIconButton(
            iconRes = R.drawable.pippit_input_box_bkg_3,
            iconSize = 18.dp,
            onClick = if (phase == SpeechAsrPhase.RECORDING || phase == SpeechAsrPhase.FINISHING) onConfirm else null,
        )
    }
}

/**
 * Only the exact value "auto" selects the auto icon. Null and every other value give the ask icon.
 */
private fun modeIconRes(agentMode: String?): Int {
    return if (agentMode == "auto") {
        R.drawable.pit_edc_auto_mode
    } else {
        R.drawable.pit_edc_ask_mode
    }
}

/**
 * Returns a lambda, so the intent, including modelType, is built at tap time from the values
 * captured when the lambda was created.
 */
private fun initialActionClick(
    action: HomepageAction,
    initialAction: String,
    modelType: String?,
    onIntent: (HomepageIntent) -> Unit
): () -> Unit = {
    onIntent(action.toInitialActionIntent(initialAction, modelType))
}

/**
 * Returns the action unchanged when it has no initial state. Otherwise it copies the action with
 * "initial_action" added to the settings map; map addition replaces any earlier value for that
 * key.
 */
private fun HomepageAction.withInitialAction(initialAction: String): HomepageAction {
    val state = initialState ?: return this
    return copy(
        initialState = state.copy(
            settings = state.settings + mapOf("initial_action" to initialAction),
        ),
    )
}

/**
 * Only "voice", "model" and "album" carry a tracking intent. Any other initial action, such as
 * "agent_mode", "skills" or "replicate", becomes a plain ClickEntry.
 */
internal fun HomepageAction.toInitialActionIntent(initialAction: String, modelType: String?): HomepageIntent {
    val actionIntent = withInitialAction(initialAction)
    val trackingIntent: HomepageTrackingIntent? = when (initialAction) {
        "voice" -> HomepageTrackingIntent.InputVoiceStart
        "model" -> HomepageTrackingIntent.InputModelPanelOpen(modelType)
        "album" -> HomepageTrackingIntent.InputAddMediaClick
        else -> null
    }
    return if (trackingIntent != null) {
        HomepageIntent.ClickTrackedEntry(actionIntent, trackingIntent)
    } else {
        HomepageIntent.ClickEntry(actionIntent)
    }
}

/**
 * Compares resource ids, so only the agent drawable gets the 20dp box.
 */
private fun localIconSize(iconRes: Int): Dp {
    return if (iconRes == R.drawable.pit_edc_tool_agent) REGULAR_ICON_SIZE else COMPACT_ICON_SIZE
}

/**
 * IMMERSIVE_SHORT gets 18.8dp, PHOTO_MOTION and PHOTO_TALK get 20dp, and every other icon gets
 * 16dp.
 */
internal fun localIconDpSize(icon: HomepageP1GToolIcon): DpSize = when (icon) {
    HomepageP1GToolIcon.IMMERSIVE_SHORT -> LARGE_ICON_DP_SIZE
    HomepageP1GToolIcon.PHOTO_MOTION,
    HomepageP1GToolIcon.PHOTO_TALK -> REGULAR_ICON_DP_SIZE
    else -> COMPACT_ICON_DP_SIZE
}

/**
 * A fast-start, slow-settle curve used for the toggle button's icon cross-fade.
 */
internal val HomepageBottomEasingInternal = CubicBezierEasing(0.22f, 1f, 0.36f, 1f)

// The draft's generation mode by its wire value; a missing or unknown value counts as agent mode.
private fun generationModeFor(value: String?): GenerationMode =
    GenerationMode.fromValue(value) ?: GenerationMode.AGENT

// The generation mode chip: shows the selected mode's short name and opens a menu of the modes.
@Composable
private fun GenerationModeChip(
    options: List<GenerationModeItem>,
    selectedMode: GenerationMode,
    onSelect: (GenerationMode) -> Unit,
) {
    // Local to the chip and starts closed each time the chip enters composition.
    var menuOpen by remember { mutableStateOf(false) }
    // Null when the selected mode is not in options, in which case the chip shows an empty label.
    val selected = options.firstOrNull { it.key == selectedMode }
    Box {
        // Prefers the non-blank abbreviated name and otherwise shows the full name.
        Text(
            text = selected?.abbreviatedName?.takeIf { it.isNotBlank() } ?: selected?.name.orEmpty(),
            color = Color(0xE6000000),
            fontSize = 13.sp,
            modifier = Modifier
                .height(TALL_CHIP_HEIGHT - 7.dp)
                .clip(RoundedCornerShape(20.dp))
                .background(Color(0x0D000000))
                .clickable { menuOpen = true }
                .padding(horizontal = 10.dp, vertical = 6.dp),
        )
        // Every menu item closes the menu before reporting its mode, so the menu is closed even if
        // onSelect triggers recomposition.
        DropdownMenu(expanded = menuOpen, onDismissRequest = { menuOpen = false }) {
            options.forEach { option ->
                DropdownMenuItem(
                    text = { Text(option.name) },
                    onClick = {
                        menuOpen = false
                        onSelect(option.key)
                    },
                )
            }
        }
    }
}
