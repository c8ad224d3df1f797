/*
 * Shows pricing rules as a bottom sheet panel, driven by a PricingRulePanelConfig passed into
 * Content. attach stores the container and callback, and dismiss clears them again. Content
 * renders nothing unless it receives that config type. The rendered sheet is a header with a title
 * and a circular close button, then the description text. The close button calls the caller's
 * onDismiss.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.pippit.inputbox.panel.IPanel
import com.bytedance.pippit.inputbox.panel.IPanelContainer
import com.bytedance.pippit.inputbox.panel.PanelCallback

internal class PricingRulePanel : IPanel {

    override val panelId: String = "panel_pricing_rule"

    private var container: IPanelContainer? = null
    private var callback: PanelCallback? = null

    override fun attach(container: IPanelContainer, callback: PanelCallback?) {
        this.container = container
        this.callback = callback
    }

    /**
     * Dropping both references means a dismissed panel keeps no link to its container or callback
     * until attach runs again.
     */
    override fun dismiss() {
        this.container = null
        this.callback = null
    }

    @Composable
    override fun Content(config: Any?, onDismiss: () -> Unit) {
        // A null config or any other type returns early, so nothing is composed.
        val panelConfig = config as? PricingRulePanelConfig ?: return
        // A blank or whitespace-only title falls back to the fixed default text. The content is
        // passed through unchanged, even when it is empty.
        PricingRulePanelContent(
            title = panelConfig.title.ifBlank { "计价规则" },
            description = panelConfig.content,
            onClose = onDismiss
        )
    }
}

/**
 * Only the top corners are rounded, so the sheet sits square against the bottom edge.
 */
private val panelShape = RoundedCornerShape(
    topStart = 40.dp,
    topEnd = 40.dp,
    bottomStart = 0.dp,
    bottomEnd = 0.dp
)

@Composable
fun PricingRuleHeader(
    title: String,
    modifier: Modifier = Modifier,
    onClose: () -> Unit
) {
    // The fixed 64dp height includes the 16dp top padding, so children are centred vertically
    // within the remaining 48dp.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(64.dp)
            .padding(start = 24.dp, top = 16.dp, end = 20.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        // The 48dp end padding keeps a long title out from under the 32dp close button, leaving a
        // 16dp gap (48 − 32).
        Text(
            text = title,
            modifier = Modifier.padding(end = 48.dp),
            color = Color(0xE6000000),
            fontSize = 17.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 24.sp
        )
        // RoundedCornerShape(50) rounds by 50 percent, which makes the 32dp square a circle. The
        // whole 32dp box is the tap target.
        Box(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .size(32.dp)
                .background(Color(0x0D000000), RoundedCornerShape(50))
                .clickable(onClick = onClose),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "×",
                color = Color(0x66000000),
                fontSize = 24.sp,
                lineHeight = 24.sp,
                fontWeight = FontWeight.Normal
            )
        }
    }
}

@Composable
fun PricingRulePanelContent(
    title: String,
    description: String,
    modifier: Modifier = Modifier,
    onClose: () -> Unit
) {
    // The shape is applied for both the background and the clip. The clip keeps child drawing
    // inside the rounded top corners.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White, panelShape)
            .clip(panelShape)
            .padding(bottom = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PricingRuleHeader(title = title, onClose = onClose)
        Text(
            text = description,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 10.dp),
            color = Color(0x99000000),
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 22.sp
        )
        // Together with the column's 24dp bottom padding, this leaves 32dp below the description's
        // own 10dp padding.
        Spacer(Modifier.height(8.dp))
    }
}
