/*
 * Lays out a full-width preferences section, with a localized title marked as an accessibility
 * heading above caller-supplied content.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mimenix.core.utils.getString

@Composable
fun SettingsPreferencesSection(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        // A 0x99 alpha on black renders the title as roughly 60% opaque secondary text.
        Text(
            text = getString(R.string.as_module_impl_settings_panel_preferences_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 4.dp, vertical = 12.dp)
                .semantics {
                    // Screen readers can jump between headings, so this section can be reached by
                    // heading navigation.
                    heading()
                },
            color = Color(0x99000000),
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 18.sp,
        )
        // The title's 12dp bottom padding plus this 12dp top padding leaves 24dp between title and
        // content.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp),
        ) {
            // Inside a Box, several emitted children overlap rather than stack vertically.
            content()
        }
    }
}
