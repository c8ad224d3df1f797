/*
 * Holds shared Compose lambdas, each drawing a single Text, for use as slot content. Those with a
 * RowScope receiver fit text-button content; the two without one fit any composable slot, such as
 * a dialog body. Each val is created once with the object, so callers get the same lambda instance
 * on every read, while the string lookup runs again on each composition.
 */
package com.bytedance.pippit.unifiedagent.impl.project

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import com.mimenix.core.utils.getString

object CanvasProjectContentSingletons {
    /**
     * Draws a literal glyph at 28 sp instead of a string resource, so this label does not follow
     * the app's string resources.
     */
    val firstTextButtonContent: @Composable RowScope.() -> Unit = {
        Text(text = "‹", fontSize = 28.sp)
    }

    val secondTextButtonContent: @Composable RowScope.() -> Unit = {
        Text(text = getString(R.string.pippit_unified_workspace_entry_title))
    }

    val thirdTextButtonContent: @Composable RowScope.() -> Unit = {
        Text(text = getString(R.string.pi_pit_retry))
    }

    val fourthTextButtonContent: @Composable RowScope.() -> Unit = {
        Text(text = getString(R.string.pippit_cancel))
    }

    val fifthTextButtonContent: @Composable RowScope.() -> Unit = {
        Text(text = getString(R.string.pippit_confirm))
    }

    val sixthContent: @Composable () -> Unit = {
        Text(text = getString(R.string.pi_pit_retry_description))
    }

    val seventhTextButtonContent: @Composable RowScope.() -> Unit = {
        Text(text = getString(R.string.plist_cancel_update))
    }

    /**
     * Shows the same confirm string as the fifth entry, but as its own lambda instance.
     */
    val eighthTextButtonContent: @Composable RowScope.() -> Unit = {
        Text(text = getString(R.string.pippit_confirm))
    }

    val ninthContent: @Composable () -> Unit = {
        Text(text = getString(R.string.plist_update_to_latest_version))
    }
}
