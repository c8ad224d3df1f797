/*
 * Composable row content for a story recorder button that shows a single text label, chosen from
 * the open type of the state passed in at construction.
 */
package com.bytedance.dreamina.storyimpl.recorder.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.bytedance.dreamina.storyimpl.R
import com.bytedance.dreamina.storyimpl.recorder.OpenType
import com.bytedance.dreamina.storyimpl.recorder.StoryRecorderState
import com.mimenix.core.utils.getString

class `ButtonLabel` internal constructor(
    private val state: StoryRecorderState,
): @Composable RowScope.() -> Unit {
    /**
     * The RowScope arrives as a parameter, and with makes it the receiver, so the Text is emitted
     * into the caller's row.
     */
    @Composable
    override fun invoke(scope: RowScope) = with(scope) {
        // Label depends on whether an existing story is being modified
        Text(
            text = getString(
                if (state.openType == OpenType.MODIFY) {
                    // Only MODIFY reaches this branch; every other open type uses the create
                    // string below.
                    R.string.generate_text
                } else {
                    R.string.dreamdream_record_create
                },
            ),
            color = Color.Black.copy(alpha = 0.9f),
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}
