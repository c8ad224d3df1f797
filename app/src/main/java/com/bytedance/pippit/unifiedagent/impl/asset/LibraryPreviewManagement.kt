/*
 * Wraps a library preview in a bottom bar of delete, add and save actions when the launching
 * intent asks for management, and reports the chosen action back to the caller.
 * LibraryPreviewFrame uses its parameter and the intent's "asset_library_management" extra to
 * decide whether to show the bar, and otherwise just draws the content. A tap on a label calls
 * finishWithAction. That method checks the action against allowedActions, sets RESULT_OK with the
 * action and the media id copied from the launching intent, and finishes the activity.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.bytedance.dreamina.ui.utils.throttledClickable
import com.mimenix.core.utils.getString

/**
 * The list checked by finishWithAction. The frame's labels must use these exact strings, or their
 * taps set no result.
 */
val allowedActions = setOf("delete", "add", "save")

@Composable
internal fun LibraryPreviewFrame(
    activity: Activity,
    showManagement: Boolean = true,
    content: @Composable () -> Unit,
) {
    // The bar appears only when both conditions hold. A missing extra reads as false, so a plain
    // launch draws the content alone, with no black background and no padding.
    if (!showManagement || !activity.intent.getBooleanExtra("asset_library_management", false)) {
        content()
        return
    }
    // Guards against handling more than one action tap
    var enabled by remember { mutableStateOf(false) }
    Column(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        // weight(1f) gives the content all the height left after the action row is measured, which
        // keeps the row at the bottom.
        Box(modifier = Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.TopStart) { content() }
        Row(
            modifier = Modifier.fillMaxWidth().systemBarsPadding().padding(vertical = 16.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
            // Each pair maps an action string to its label resource, and list order gives the
            // left-to-right order of the labels.
            listOf("delete" to R.string.unified_agent_library_delete, "add" to R.string.unified_agent_library_add, "save" to R.string.unified_agent_library_save).forEach { (action, label) ->
                Text(
                    text = getString(label),
                    modifier = Modifier
                        .throttledClickable {
                            // The flag is set before finishing and never reset, so a second tap
                            // that arrives while the activity is closing does nothing.
                            if (!enabled) {
                                enabled = true
                                activity.finishWithAction(action)
                            }
                        }
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    color = Color.White,
                )
            }
        }
    }
}

fun Activity.finishWithAction(action: String) {
    // Unknown actions, or an activity that is already finishing, return without touching the
    // result, so the first valid call decides it.
    if (action !in allowedActions || isFinishing) return
    // The media id is echoed from the launching intent and is null if that extra was absent.
    setResult(Activity.RESULT_OK, Intent().putExtra("asset_library_action", action).putExtra("asset_library_media_id", intent.getStringExtra("asset_library_media_id")))
    finish()
}
