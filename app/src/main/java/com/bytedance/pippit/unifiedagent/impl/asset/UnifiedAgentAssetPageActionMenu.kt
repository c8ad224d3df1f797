/*
 * Shows a Compose popup menu of actions for one asset. UnifiedAgentAssetActionMenu draws a rounded
 * card that stacks rows. Each row comes from UnifiedAgentActionMenuRow, which pairs an icon from
 * UnifiedAgentActionMenuIcon with a one-line label. The icon drawable is chosen by mapping
 * ActionMenuIconType to a resource. The caller controls visibility through the item argument: the
 * popup stays up while item is non-null, and dismissal only calls onDismiss.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties

import com.bytedance.dreamina.ui.utils.throttledClickable
import com.mimenix.core.utils.getString

/**
 * The when has no else branch, so it must cover every ActionMenuIconType value; a new type needs a
 * drawable here before this compiles.
 */
private fun ActionMenuIconType.iconResId(): Int {
    return when (this) {
        ActionMenuIconType.PREVIEW -> R.drawable.unified_agent_asset_page_action_preview
        ActionMenuIconType.REFERENCE -> R.drawable.unified_agent_asset_page_action_reference
        ActionMenuIconType.DOWNLOAD -> R.drawable.unified_agent_asset_page_action_download
    }
}

@Composable
fun UnifiedAgentActionMenuIcon(type: ActionMenuIconType) {
    // contentDescription is null, so screen readers skip the icon and rely on the row's text. The
    // tint is black at about 80% alpha.
    Icon(
        painter = painterResource(type.iconResId()),
        contentDescription = null,
        modifier = Modifier.size(24.dp),
        tint = Color(0xCC000000)
    )
}

/**
 * Each row has a fixed height of 52dp, so the menu is about 6 + 3 × 52 + 6 = 168dp tall with three
 * rows, or 116dp with two.
 */
@Composable
fun UnifiedAgentActionMenuRow(
    type: ActionMenuIconType,
    text: String,
    onClick: () -> Unit,
) {
    // 单条操作菜单项（Preview/Add to chat/Download）。
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(52.dp)
            .throttledClickable(onClick = onClick)
            .padding(horizontal = 18.dp),
        horizontalArrangement = Arrangement.spacedBy(14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        UnifiedAgentActionMenuIcon(type)
        // weight(1f) gives the label the width left over, which is 280 − 36 padding − 24 icon − 14
        // gap = 206dp in this menu. Longer text is cut to one line with an ellipsis.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            color = Color(0xE6000000),
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 22.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

@Composable
fun UnifiedAgentAssetActionMenu(
    item: UnifiedAgentAssetItem?,
    onPreviewClick: () -> Unit,
    onAddToChatClick: () -> Unit,
    onDownloadClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // A null item exits before the Popup is built, so the caller can call this every time and use
    // null to hide the menu.
    if (item == null) return
    // 资产操作弹层，菜单选项随资产类型动态变化。
    val density = LocalDensity.current
    // The 8dp offset is turned into pixels with the current density; at density 2.0 the popup sits
    // 16px below the top centre of its parent. Because the popup is focusable, it takes the back
    // press.
    Popup(
        alignment = Alignment.TopCenter,
        offset = IntOffset(0, with(density) { 8.dp.roundToPx() }),
        onDismissRequest = onDismiss,
        properties = PopupProperties(
            focusable = true,
            dismissOnBackPress = true,
            dismissOnClickOutside = true
        )
    ) {
        // The shadow is drawn with clip = false before clip(), so it spreads outside the rounded
        // corners. The clip then keeps the white background inside the same 10dp shape.
        Column(
            modifier = Modifier
                .width(280.dp)
                .shadow(
                    elevation = 18.dp,
                    shape = RoundedCornerShape(10.dp),
                    clip = false
                )
                .clip(RoundedCornerShape(10.dp))
                .background(Color.White)
                .padding(vertical = 6.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            UnifiedAgentActionMenuRow(
                ActionMenuIconType.PREVIEW,
                getString(R.string.unified_agent_asset_page_menu_preview),
                onPreviewClick
            )
            UnifiedAgentActionMenuRow(
                ActionMenuIconType.REFERENCE,
                getString(R.string.unified_agent_asset_page_add_into_chat),
                onAddToChatClick
            )
            // Download appears only when item.isReference is false, so the menu shows two or
            // three rows.
            if (!item.isReference) {
                UnifiedAgentActionMenuRow(
                    ActionMenuIconType.DOWNLOAD,
                    getString(R.string.unified_agent_asset_page_menu_download),
                    onDownloadClick
                )
            }
        }
    }
}
