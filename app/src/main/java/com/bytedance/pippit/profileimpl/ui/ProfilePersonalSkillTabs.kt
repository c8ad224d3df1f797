/*
 * Draws a horizontal strip with one bold text tab per ProfilePersonalSkillKind value and marks the
 * tab equal to selected. A tap hands that tab to onSelect. The composable keeps no selection state
 * of its own, so the caller must store the choice and pass it back as selected before the
 * highlight moves.
 */
package com.bytedance.pippit.profileimpl.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.dreamina.ui.compose.throttledClickable
import com.bytedance.pippit.profileimpl.data.ProfilePersonalSkillKind
import com.mimenix.core.utils.getString

@Composable
fun ProfilePersonalSkillTabs(
    selected: ProfilePersonalSkillKind,
    onSelect: (ProfilePersonalSkillKind) -> Unit
) {
    Row(
        modifier = Modifier
            .height(44.dp)
            .padding(start = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Tabs follow enum declaration order. Every kind other than CREATED gets the saved label.
        ProfilePersonalSkillKind.values().forEach { tab ->
            val isSelected = selected == tab
            val labelResId = if (tab == ProfilePersonalSkillKind.CREATED) {
                R.string.lv_profile_creations_tab_created
            } else {
                R.string.lv_profile_creations_tab_saved
            }
            Column(
                modifier = Modifier
                    .throttledClickable { onSelect(tab) }
                    .padding(end = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = getString(labelResId),
                    modifier = Modifier.padding(vertical = 10.dp),
                    color = if (isSelected) Color(0xE6000000) else Color(0x66000000),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
                // Only the selected column draws this 2dp box, which makes unselected columns 2dp
                // shorter. The Row's Top alignment keeps all the labels level anyway.
                if (isSelected) {
                    // Underline indicator for the selected tab
                    Box(
                        modifier = Modifier
                            .size(width = 32.dp, height = 2.dp)
                            .background(Color(0xE6000000))
                    )
                }
            }
        }
    }
}
