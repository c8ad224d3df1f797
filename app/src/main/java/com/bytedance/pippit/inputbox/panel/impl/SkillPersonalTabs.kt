/*
 * Draws a two-option switch bar in Compose. Each option is a fixed-width clickable box with
 * centered text, and the selected one also gets a short underline. The parent owns the selection:
 * it passes in the current key string and receives the tapped option's key through onSelect, so
 * the bar keeps no state of its own.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mimenix.core.utils.getString

/**
 * 我的/收藏二级切换栏。
 */
@Composable
internal fun SkillPersonalTabs(
    selected: String,
    onSelect: (String) -> Unit,
) {
    Row(
        modifier = Modifier
            .height(44.dp)
            .padding(start = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // A tab is highlighted only when selected equals its literal key, "__my_skills" or
        // "__favorite_skills", so any other value leaves both tabs unhighlighted. The width
        // arguments 68 and 52 are in dp.
        SkillPersonalTab(getString(R.string.Pippit_agent_GenerateSkillsTab), selected == "__my_skills", 68) { onSelect("__my_skills") }
        Spacer(modifier = Modifier.width(16.dp))
        SkillPersonalTab(getString(R.string.Pippit_agent_FavoriteTab), selected == "__favorite_skills", 52) { onSelect("__favorite_skills") }
    }
}

@Composable
internal fun SkillPersonalTab(text: String, selected: Boolean, width: Int, onClick: () -> Unit) {
    // fillMaxHeight takes the Row's 44dp, so the tap target covers the tab's full width and
    // height, not just the text.
    Box(Modifier.width(width.dp).fillMaxHeight().clickable(onClick = onClick), contentAlignment = Alignment.TopStart) {
        // The two colors share the same RGB and differ only in alpha, so the unselected tab looks
        // like a faded version of the selected one.
        Text(text, color = if (selected) Color(0xE6000000) else Color(0x66000000), fontSize = 14.sp, fontWeight = FontWeight.Medium, modifier = Modifier.align(Alignment.Center))
        // The 32×2 dp underline is drawn only for the selected tab and sits 5dp above the bottom
        // edge.
        if (selected) Box(Modifier.align(Alignment.BottomCenter).padding(bottom = 5.dp).size(32.dp, 2.dp).background(Color(0xE6000000)))
    }
}
