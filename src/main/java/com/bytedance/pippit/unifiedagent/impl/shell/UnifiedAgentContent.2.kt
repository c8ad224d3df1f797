package com.bytedance.pippit.unifiedagent.impl.shell

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.dreamina.ui.utils.throttledClickable
import com.mimenix.core.utils.getString
import kotlin.ranges.coerceAtLeast

private val HeaderButtonSize = 36.dp

private val HeaderIconSize = 24.dp

private val HeaderSpacing = 4.dp

@Composable
internal fun UnifiedAgentHeader(
    showMemberChip: Boolean,
    title: String,
    memberId: Long,
    isVip: Boolean,
    isMemberEnabled: Boolean,
    memberName: String,
    isAvailable: Boolean,
    moreMenuItems: List<UnifiedAgentMoreMenuItem>,
    showAssetGuide: Boolean,
    showCredits: Boolean,
    isPro: Boolean,
    onCloseClick: () -> Unit,
    onVipClick: () -> Unit,
    onCreditsClick: () -> Unit,
    onAssetClick: () -> Unit,
    onMoreDismiss: () -> Unit,
    onMoreClick: () -> Unit,
    onMoreMenuItemClick: (UnifiedAgentMoreMenuAction) -> Unit
) {
    val backgroundColor = colorResource(R.color.dream_skin_50)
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
        // weight(1f) gives the close button and title whatever width the right-hand cluster
        // leaves. The title ellipsizes on one line inside it.
        Row(
            Modifier
                .weight(1f)
                .height(44.dp), verticalAlignment = Alignment.CenterVertically
        ) {
            // The touch target is 36x44 while the icon is 24dp, pushed to the end edge by the 2dp
            // end padding.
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
        // When false, the whole right-hand cluster is left out: the chip, the assets and share
        // buttons, and the more menu. The title row then takes the full width.
        if (showMemberChip) {
            Row(
                Modifier.height(44.dp),
                horizontalArrangement = Arrangement.spacedBy(HeaderSpacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                UnifiedAgentMemberChip(
                    memberId = memberId,
                    isVip = isVip,
                    isEnabled = isMemberEnabled,
                    name = memberName,
                    onVipClick = onVipClick,
                    onCreditsClick = onCreditsClick
                )
                Row(
                    Modifier.height(44.dp), verticalAlignment = Alignment.CenterVertically
                ) {
                    // The inline assets button is only for pro users, and only when the more menu
                    // has no Asset entry, so the action never shows twice.
                    if (isPro && !hasAsset) {
                        UnifiedAgentHeaderActionButton(
                            icon = R.drawable.unified_agent_ic_assets,
                            contentDescription = getString(R.string.Creation_Playgroup_MyAssets),
                            onClick = onAssetClick
                        )
                    }
                    // Share appears inline only when the more menu lacks it. It stays visible but
                    // is not clickable while isAvailable is false.
                    if (!hasShare) {
                        val desc = getString(R.string.Creation_share_sharing)
                        // Keyed on the callback, the same lambda instance is kept across
                        // recompositions until onMoreMenuItemClick changes.
                        val onShareClick = remember(onMoreMenuItemClick) {
                            { onMoreMenuItemClick(UnifiedAgentMoreMenuAction.Share) }
                        }
                        UnifiedAgentHeaderActionButton(
                            icon = R.drawable.unified_agent_ic_share_action,
                            contentDescription = desc,
                            enabled = isAvailable,
                            onClick = onShareClick
                        )
                    }
                    // An empty item list hides the more menu entirely.
                    if (moreMenuItems.isNotEmpty()) {
                        UnifiedAgentMoreMenu(
                            items = moreMenuItems,
                            showAssetGuide = showAssetGuide,
                            isAvailable = isAvailable,
                            showCredits = showCredits,
                            onDismiss = onMoreDismiss,
                            onClick = onMoreClick,
                            onItemClick = onMoreMenuItemClick
                        )
                    }
                }
            }
        }
    }
}

/**
 * Heights are in the same unit as the inputs to resolveMessageLayout. Both are zero when layout is
 * disabled.
 */
data class UnifiedAgentMessageContentLayout(
    val viewportHeight: Int,
    val topSpacerHeight: Int,
)

/**
 * Uses the content height as viewport when it is known, else the container height;
 * the top spacer fills the remaining container space when top alignment is requested.
 */
fun resolveMessageLayout(
    containerHeight: Int,
    contentHeight: Int,
    enabled: Boolean,
    shouldTopAlign: Boolean,
): UnifiedAgentMessageContentLayout {
    /**
     * When disabled, both heights are zero whatever the measured sizes are.
     */
    if (!enabled) {
        return UnifiedAgentMessageContentLayout(
            viewportHeight = 0,
            topSpacerHeight = 0,
        )
    }

    /**
     * A content height of zero or less counts as unknown, so the viewport falls back to the
     * container. For example, container 800 and content 300 give viewport 300, while content 0
     * gives viewport 800.
     */
    val viewportHeight = if (contentHeight > 0) contentHeight else containerHeight
    /**
     * With top alignment the spacer fills the space left under the content. For example, container
     * 800 and content 300 give a spacer of 500. Content taller than the container (1000 in 800)
     * would give -200, so the result is clamped to 0.
     */
    val topSpacerHeight = if (shouldTopAlign) {
        (containerHeight - viewportHeight).coerceAtLeast(0)
    } else {
        0
    }
    return UnifiedAgentMessageContentLayout(
        viewportHeight = viewportHeight,
        topSpacerHeight = topSpacerHeight,
    )
}

@Composable
fun UnifiedAgentHeaderActionButton(
    icon: Int,
    contentDescription: String,
    enabled: Boolean = true,
    iconSize: Dp = HeaderIconSize,
    onClick: () -> Unit,
) {
    // Fixed 36dp tap area, with the icon centred at iconSize, which defaults to 24dp.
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
    // Non-VIP users see a fixed string in place of their numeric id.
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
        // The VIP click covers only the icon and id, not the whole chip.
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
        // The divider and name appear only when enabled and the name has non-whitespace text. The
        // credits click is bound to the name alone.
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
