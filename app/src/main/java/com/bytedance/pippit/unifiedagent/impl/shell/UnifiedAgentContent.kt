/*
 * Binds a page layout of fixed child views to agent UI state and to keyboard and system-bar
 * insets, and draws the page header in Compose. UnifiedAgentContent looks up its views once;
 * render copies each new state into visibility flags, the failure view and a freshly set header
 * content. The insets listener and updateKeyboardState store keyboard, navigation-bar and inset
 * sizes in fields, which updateInputLayout and updateBottomPadding turn into the input anchor
 * height, the message lift and extra bottom padding. resolveMessageLayout is the pure step between
 * those fields and the views, and the header composables keep no state, reporting taps through the
 * callbacks passed in.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import com.bytedance.dreamina.ui.theme.RalmedorTheme
import com.bytedance.dreamina.ui.utils.throttledClickable
import com.bytedance.pippit.unifiedagent.api.isServerBindingConfirmed
import com.mimenix.core.utils.getString
import kotlin.ranges.coerceAtLeast

/**
 * Callers push UI state through render and keyboard data through bindWindowInsets,
 * updateKeyboardState, setImeVisible and setInputLocked; user actions leave only through the
 * constructor callbacks.
 */
internal class UnifiedAgentContent(
    val root: View,
    private val onCloseClick: () -> Unit,
    private val onCreditsClick: () -> Unit,
    private val onVipClick: () -> Unit,
    private val onAssetClick: () -> Unit,
    private val onMessageContentInteraction: () -> Unit,
    private val onMoreClick: () -> Unit,
    private val onMoreDismiss: () -> Unit,
    private val onMoreMenuItemClick: (UnifiedAgentMoreMenuAction) -> Unit,
    private val onKeyboardVisibilityChanged: (Boolean) -> Unit,
    private val onRetryMessageFlow: () -> Unit,
) {
    private val headerView = root.findViewById<ComposeView>(R.id.unified_agent_header)
    private val moreMenuScrim = root.findViewById<View>(R.id.unified_agent_more_menu_scrim)
    /**
     * Its bottom padding and translationY are driven below, and its isGestureActive flag pauses
     * updateInputLayout until onGestureFinished fires.
     */
    private val messageFlowContainer =
        root.findViewById<UnifiedAgentMessageFlowContainer>(R.id.unified_agent_lynx_container)
    private val inputContainer = root.findViewById<View>(R.id.unified_agent_input_container)
    private val inputBottomAnchor = root.findViewById<View>(R.id.unified_agent_input_bottom_anchor)
    private val messageFlowLoading = root.findViewById<View>(R.id.unified_agent_message_flow_loading)
    /**
     * The failure panel is built only when first read; it fills the width on white, stacks the
     * message and a retry button in the centre, and disposes its composition when the view tree's
     * lifecycle is destroyed.
     */
    private val lazyFailureView = lazy {
        ComposeView(root.context).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                RalmedorTheme {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(colorResource(id = R.color.white)),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Text(text = getString(R.string.unified_agent_message_flow_load_failed))
                        Button(onClick = onRetryMessageFlow) {
                            Text(text = getString(R.string.server_use_dialog_button_retry))
                        }
                    }
                }
            }
        }
    }
    /**
     * Base paddings are captured once so that repeated inset passes add to the original values
     * instead of compounding on their own earlier results.
     */
    private val rootPaddingTop = root.paddingTop
    private val initialFlowPaddingBottom = messageFlowContainer.paddingBottom
    /**
     * bottomPadding and contentTranslation hold the last values applied, letting the update
     * methods skip view writes when nothing changed.
     */
    private var bottomPadding = 0
    private var contentTranslation = 0
    private var imeVisible = false
    private var imeInsetHeight = 0
    private var navigationBarHeight = 0
    private var totalBottomInset = 0
    /**
     * Null until the first inset pass, so that pass reports keyboard visibility whatever it is.
     */
    private var lastImeVisible: Boolean? = null
    private var inputAvailable = true
    private var inputLocked = false
    /**
     * Null so the first render applies the loading visibility even when it is false.
     */
    private var lastLoadingVisible: Boolean? = null
    private var newChatEnabled = true

    /**
     * Starts true, so message-content interactions are not forwarded until updateKeyboardState
     * reports a hidden keyboard.
     */
    var keyboardShown = true
        private set
    private var keyboardHeight = 0
    private var imeOverlap = 0

    init {
        // Content touches are forwarded only while the keyboard is hidden and the input is shown,
        // e.g. to bring the input back into focus.
        messageFlowContainer.onContentInteraction = {
            if (!keyboardShown && isInputVisible()) {
                onMessageContentInteraction()
            }
        }
        // Layout updates skipped during a gesture are applied here once it ends.
        messageFlowContainer.onGestureFinished = ::updateInputLayout
        moreMenuScrim.setOnClickListener { onMoreDismiss() }
    }

    /**
     * Installs the root's insets listener; with enabled false the status-bar inset is not added to
     * the top padding. Fields set here feed updateKeyboardState and updateBottomPadding.
     */
    fun bindWindowInsets(enabled: Boolean) {
        ViewCompat.setOnApplyWindowInsetsListener(root) { view, insets ->
            val imeHeight = if (enabled) insets.getInsets(WindowInsetsCompat.Type.statusBars()).top else 0
            // Bottom IME inset despite the local name; it is kept only while the IME is visible.
            val systemBarsHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            val navHeight = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            val imeVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
            imeInsetHeight = if (imeVisible) systemBarsHeight else 0
            navigationBarHeight = navHeight
            // Example: IME bottom 780 and navigation bar 120 give 900 while the keyboard is up, 0
            // when it is down.
            totalBottomInset = if (imeVisible) systemBarsHeight + navHeight else 0
            // The callback fires only on a change of IME visibility, not on every inset pass.
            if (lastImeVisible != imeVisible) {
                lastImeVisible = imeVisible
                onKeyboardVisibilityChanged(imeVisible)
            }
            view.setPadding(
                view.paddingLeft,
                rootPaddingTop + imeHeight,
                view.paddingRight,
                view.paddingBottom,
            )
            updateInputLayout()
            updateBottomPadding()
            // The insets are returned unconsumed so they keep propagating.
            insets
        }
        // Forces an insets pass so the listener runs without waiting for a system change.
        ViewCompat.requestApplyInsets(root)
    }

    /**
     * Replaces any previous toolbar with the given view at full width and wrapped height, then
     * shows the container.
     */
    fun setToolbar(view: View) {
        val container = root.findViewById<ViewGroup>(R.id.unified_agent_toolbar_container)
        container.removeAllViews()
        container.addView(
            view,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            ),
        )
        container.isVisible = true
    }

    /**
     * Safe to call for every state change: visibility writes are idempotent and the header content
     * is replaced, not stacked.
     */
    fun render(state: UnifiedAgentUiState) {
        val pageConfig = state.pageConfig
        val isConversationReady = state.isConversationReady
        val nativeUi = pageConfig?.nativeUI
        // A missing page config or native UI block leaves the header shown.
        val headerVisible = nativeUi?.showHeader ?: true
        messageFlowContainer.contentInteractionEnabled = isConversationReady
        messageFlowContainer.importantForAccessibility =
            if (isConversationReady) View.IMPORTANT_FOR_ACCESSIBILITY_AUTO else View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        headerView.isVisible = headerVisible
        // The scrim that closes the more menu on tap appears only when the menu can actually be
        // open.
        moreMenuScrim.isVisible = headerVisible && isConversationReady && state.isMoreMenuExpanded
        // The input box defaults to shown but is never available before the conversation is ready.
        inputAvailable = isConversationReady && (nativeUi?.showInputBox ?: true)
        updateInputVisibility()
        // The loading container stays visible on failure because it hosts the failure view.
        updateLoadingVisibility(state.isMessageFlowLoading || state.hasMessageFlowLoadFailed)
        // The failure view is created on first failure and attached to the loading container once.
        if (state.hasMessageFlowLoadFailed && lazyFailureView.value.parent == null) {
            (messageFlowLoading as ViewGroup).addView(
                lazyFailureView.value,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT),
            )
        }
        // Checking isInitialized avoids building the failure view only to hide it.
        if (lazyFailureView.isInitialized()) {
            lazyFailureView.value.isVisible = state.hasMessageFlowLoadFailed
        }
        // The usage notice text is reset on every render and shown only after a failed submission.
        root.findViewById<TextView>(R.id.unified_agent_usage_notice).run {
            text = getString(R.string.unified_agent_usage_notice)
            isVisible = state.hasSubmissionFailed
        }

        headerView.setContent {
            RalmedorTheme {
                // Title fallback chain: a blank state title such as "  " falls through to the
                // native UI title, and a blank or missing one of those to the fallback string.
                val displayTitle = state.title
                    ?.takeIf { it.isNotBlank() }
                    ?: pageConfig?.nativeUI?.title?.takeIf { it.isNotBlank() }
                    ?: getString(R.string.unified_agent_page_title_fallback)
                // Header input, and with it the inline share button and the menu's share item, is
                // disabled while sharing loads or while a page config exists without confirmed
                // server binding.
                UnifiedAgentHeader(
                    isConversationReady = isConversationReady,
                    title = displayTitle,
                    creditCount = state.creditCount,
                    isLoginState = state.isLoginLikeState,
                    showVip = state.showVipCta,
                    vipButtonText = state.vipButtonText,
                    isInputEnabled = !state.isShareLoading &&
                        (pageConfig == null || pageConfig.isServerBindingConfirmed()),
                    moreMenuItems = state.moreMenuItems,
                    isMoreMenuExpanded = state.isMoreMenuExpanded,
                    showAssetMenuRedDot = state.showAssetMenuRedDot,
                    showAssetEntry = state.isArtifactEntryVisible && state.isNativeAssetPageEnabled,
                    onCloseClick = onCloseClick,
                    onCreditsClick = onCreditsClick,
                    onVipClick = onVipClick,
                    onAssetClick = onAssetClick,
                    onMoreClick = onMoreClick,
                    onMoreDismiss = onMoreDismiss,
                    onMoreMenuItemClick = onMoreMenuItemClick,
                )
            }
        }
    }

    /**
     * The input counts as visible only when render made it available and setInputLocked has not
     * locked it.
     */
    fun isInputVisible(): Boolean = inputAvailable && !inputLocked

    /** Shows or hides the page's child view whose id is [status] (the loading, notice and container views). */
    fun setContentStatus(status: Int, visible: Boolean) {
        root.findViewById<View>(status)?.isVisible = visible
    }

    /** Canvas project pages keep their conversation, so they start no new chat. */
    fun setNewChatEnabled(enabled: Boolean) {
        newChatEnabled = enabled
    }

    /**
     * The container is both hidden and disabled, then the anchor and lift are recomputed since a
     * hidden input reserves no space.
     */
    private fun updateInputVisibility() {
        val visible = isInputVisible()
        inputContainer.isVisible = visible
        inputContainer.isEnabled = visible
        updateInputLayout()
    }

    /**
     * Extra padding is whatever bottom inset the keyboard height does not cover, and applies only
     * while setImeVisible has marked the IME visible.
     */
    private fun updateBottomPadding() {
        val nextPadding = if (imeVisible) {
            (totalBottomInset - keyboardHeight).coerceAtLeast(0)
        } else {
            0
        }
        // Skips setPadding, and the relayout it requests, when the value is unchanged.
        if (bottomPadding == nextPadding) {
            return
        }
        bottomPadding = nextPadding
        // Added to the padding captured at construction, never to the current one.
        messageFlowContainer.setPadding(
            messageFlowContainer.paddingLeft,
            messageFlowContainer.paddingTop,
            messageFlowContainer.paddingRight,
            initialFlowPaddingBottom + bottomPadding,
        )
    }

    /**
     * Applies resolveMessageLayout's result to the bottom anchor height and the message
     * container's upward translation.
     */
    fun updateInputLayout() {
        // Skipped mid-gesture so content does not jump under the finger; onGestureFinished calls
        // this again.
        if (messageFlowContainer.isGestureActive) {
            return
        }
        val layout = resolveMessageLayout(
            imeHeightPx = keyboardHeight,
            imeOverlapPx = imeOverlap,
            isInputAvailable = inputAvailable,
            isInputVisible = isInputVisible(),
        )
        // Layout params are created only if the anchor has none yet.
        val lp = inputBottomAnchor.layoutParams
            ?: ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                layout.anchorHeightPx,
            )
        // The params are reassigned only on a height change, since assigning them requests a
        // layout.
        if (lp.height != layout.anchorHeightPx) {
            lp.height = layout.anchorHeightPx
            inputBottomAnchor.layoutParams = lp
        }
        if (contentTranslation != layout.messageContentLiftPx) {
            contentTranslation = layout.messageContentLiftPx
            // Negative translation lifts the content; e.g. an overlap of 300 moves it 300px up.
            messageFlowContainer.translationY = -layout.messageContentLiftPx.toFloat()
        }
    }

    /**
     * Only this setter changes the imeVisible field that updateBottomPadding reads.
     */
    fun setImeVisible(visible: Boolean) {
        if (imeVisible == visible) {
            return
        }
        imeVisible = visible
        updateBottomPadding()
    }

    /**
     * Locking hides and disables the input without changing what render made available.
     */
    fun setInputLocked(locked: Boolean) {
        if (inputLocked == locked) {
            return
        }
        inputLocked = locked
        updateInputVisibility()
    }

    /**
     * Deduplicated so repeated renders with the same flag do not touch the view.
     */
    private fun updateLoadingVisibility(loading: Boolean) {
        if (lastLoadingVisible == loading) {
            return
        }
        lastLoadingVisible = loading
        messageFlowLoading.isVisible = loading
    }

    /**
     * Negative heights are clamped to 0 before they reach the layout.
     */
    fun updateKeyboardState(height: Int, visible: Boolean) {
        keyboardHeight = height.coerceAtLeast(0)
        keyboardShown = visible
        if (visible) {
            // Only keep the overlap when it exceeds the navigation bar inset.
            val overlap = (keyboardHeight - imeInsetHeight).coerceAtLeast(0)
            // Example: keyboard 900, IME inset 600 and navigation bar 120 give overlap 300, which
            // is kept; an overlap of 100 is ignored and the previous imeOverlap stays in place.
            if (overlap > navigationBarHeight) {
                imeOverlap = overlap
            }
        } else {
            // A hidden keyboard clears the overlap, so the content drops back.
            imeOverlap = 0
        }
        updateInputLayout()
        updateBottomPadding()
    }
}

/**
 * Sizes shared by the header action buttons.
 */
private val HeaderButtonSize = 36.dp

private val HeaderIconSize = 24.dp

private val HeaderSpacing = 4.dp

@Composable
internal fun UnifiedAgentHeader(
    isConversationReady: Boolean,
    title: String,
    creditCount: Long,
    isLoginState: Boolean,
    showVip: Boolean,
    vipButtonText: String,
    isInputEnabled: Boolean,
    moreMenuItems: List<UnifiedAgentMoreMenuItem>,
    isMoreMenuExpanded: Boolean,
    showAssetMenuRedDot: Boolean,
    showAssetEntry: Boolean,
    onCloseClick: () -> Unit,
    onCreditsClick: () -> Unit,
    onVipClick: () -> Unit,
    onAssetClick: () -> Unit,
    onMoreClick: () -> Unit,
    onMoreDismiss: () -> Unit,
    onMoreMenuItemClick: (UnifiedAgentMoreMenuAction) -> Unit
) {
    val backgroundColor = colorResource(R.color.dream_skin_50)
    // Share and asset entries listed in the more menu are not also shown inline.
    val hasShare = moreMenuItems.containsAction(UnifiedAgentMoreMenuAction.Share)
    val hasAsset = moreMenuItems.containsAction(UnifiedAgentMoreMenuAction.Asset)
    Row(
        Modifier
            .fillMaxWidth()
            .height(44.dp)
            .background(backgroundColor)
            .padding(horizontal = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The close button and title take all width the trailing controls leave, and long titles
        // end with an ellipsis.
        Row(
            Modifier
                .weight(1f)
                .height(44.dp), verticalAlignment = Alignment.CenterVertically
        ) {
            // The 36dp-wide tap target pins the close icon to its end edge.
            Box(
                Modifier
                    .width(36.dp)
                    .height(44.dp)
                    .throttledClickable(onClick = onCloseClick)
                    .padding(start = 0.dp, top = 8.dp, end = 2.dp, bottom = 8.dp),
                contentAlignment = Alignment.CenterEnd,
            ) {
                Icon(
                    painter = painterResource(R.drawable.unified_agent_ic_close),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp),
                    tint = Color.Unspecified,
                )
            }
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                color = Color(0xFF000000),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 20.8.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        // Chip, actions and menu show only once the conversation is ready; before that the header
        // holds just close and title.
        if (isConversationReady) {
            Row(
                Modifier.height(44.dp),
                horizontalArrangement = Arrangement.spacedBy(HeaderSpacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The chip shows creditCount when isLoginState is true and the fallback text
                // otherwise; vipButtonText appears only when showVip is true.
                UnifiedAgentMemberChip(
                    memberId = creditCount,
                    isVip = isLoginState,
                    isEnabled = showVip,
                    name = vipButtonText,
                    onVipClick = onVipClick,
                    onCreditsClick = onCreditsClick
                )
                Row(
                    Modifier.height(44.dp), verticalAlignment = Alignment.CenterVertically
                ) {
                    if (showAssetEntry && !hasAsset) {
                        UnifiedAgentHeaderActionButton(
                            icon = R.drawable.unified_agent_ic_assets,
                            contentDescription = getString(R.string.Creation_Playgroup_MyAssets),
                            onClick = onAssetClick
                        )
                    }
                    // Share appears inline only when the more menu lacks it. It stays visible but
                    // is not clickable while isInputEnabled is false.
                    if (!hasShare) {
                        val desc = getString(R.string.Creation_share_sharing)
                        // Keeps one lambda per callback instance so recomposition does not hand
                        // the button a new onClick.
                        val onShareClick = remember(onMoreMenuItemClick) {
                            { onMoreMenuItemClick(UnifiedAgentMoreMenuAction.Share) }
                        }
                        UnifiedAgentHeaderActionButton(
                            icon = R.drawable.unified_agent_ic_share_action,
                            contentDescription = desc,
                            enabled = isInputEnabled,
                            onClick = onShareClick
                        )
                    }
                    // The more menu is omitted entirely when it has no items.
                    if (moreMenuItems.isNotEmpty()) {
                        UnifiedAgentMoreMenu(
                            items = moreMenuItems,
                            expanded = isMoreMenuExpanded,
                            showShareItem = isInputEnabled,
                            showAssetRedDot = showAssetMenuRedDot,
                            onExpand = onMoreClick,
                            onDismiss = onMoreDismiss,
                            onItemClick = onMoreMenuItemClick
                        )
                    }
                }
            }
        }
    }
}

/**
 * The input's bottom anchor takes the keyboard height while the input is shown, and the message
 * content is lifted by the part of the keyboard that overlaps it. A hidden or unavailable input
 * reserves nothing and lifts nothing.
 */
fun resolveMessageLayout(
    imeHeightPx: Int,
    imeOverlapPx: Int,
    isInputAvailable: Boolean,
    isInputVisible: Boolean,
): UnifiedAgentMessageContentLayout {
    if (!isInputAvailable || !isInputVisible) {
        return UnifiedAgentMessageContentLayout(anchorHeightPx = 0, messageContentLiftPx = 0)
    }
    // Example: keyboard height 800 and overlap 300 give an 800px anchor and a 300px lift; negative
    // inputs become 0.
    return UnifiedAgentMessageContentLayout(
        anchorHeightPx = imeHeightPx.coerceAtLeast(0),
        messageContentLiftPx = imeOverlapPx.coerceAtLeast(0),
    )
}

/**
 * A 36dp throttled tap target holding an untinted icon, 24dp by default; with enabled false the
 * icon stays drawn but taps are ignored.
 */
@Composable
fun UnifiedAgentHeaderActionButton(
    icon: Int,
    contentDescription: String,
    enabled: Boolean = true,
    iconSize: Dp = HeaderIconSize,
    onClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .size(HeaderButtonSize)
            .throttledClickable(
                enabled = enabled,
                onClick = onClick,
            ),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            painter = painterResource(icon),
            contentDescription = contentDescription,
            modifier = Modifier.size(iconSize),
            tint = Color.Unspecified,
        )
    }
}

@Composable
fun UnifiedAgentMemberChip(
    memberId: Long,
    isVip: Boolean,
    isEnabled: Boolean,
    name: String,
    onVipClick: () -> Unit,
    onCreditsClick: () -> Unit,
) {
    // Non-VIP members see a fixed label instead of the number.
    val idStr = if (isVip) {
        memberId.toString()
    } else {
        getString(R.string.pippit_creation_top_not_sub_owner)
    }
    Row(
        modifier = Modifier
            .height(32.dp)
            .clip(RoundedCornerShape(100.dp))
            .background(Color(0xFFF1EEFC))
            .padding(start = 10.dp, end = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(9.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon and number form one tap target that calls onVipClick.
        Row(
            modifier = Modifier.throttledClickable(onClick = onVipClick),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_creation_common_vip_flink),
                contentDescription = getString(R.string.pippit_creation_top_not_sub_owner),
                modifier = Modifier.size(14.dp),
                tint = Color.Unspecified,
            )
            Text(
                text = idStr,
                color = Color(0xFF000000),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 18.2.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        // The divider and the tappable name, which calls onCreditsClick, appear only when enabled
        // and the name has visible text.
        if (isEnabled && name.isNotBlank()) {
            Box(
                modifier = Modifier
                    .width(1.dp)
                    .height(12.dp)
                    .background(Color(0x0F000000)),
            )
            Text(
                text = name,
                modifier = Modifier.throttledClickable(onClick = onCreditsClick),
                color = Color(0xFF000000),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 18.2.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}
