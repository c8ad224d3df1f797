/*
 * Runs as a suspend block that ignores its scope and only changes the preview's views and progress
 * updates, then sends a trace event.
 */
package com.mimenix.gallery.preview

import android.view.View
import com.mimenix.core.ext.boolToFlag
import com.mimenix.gallery.opt.trace.LocalTrace
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.visible
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

class MediaPlayerErrorAction(private val preview: VideoPreview) : suspend (CoroutineScope) -> Unit {
    // Switches the preview to its missing-file state and reports the player error.
    override suspend fun invoke(scope: CoroutineScope) {
        // The play button is made visible only while the slider is disabled; otherwise its
        // visibility is left unchanged.
        if (!preview.slider.isEnabled()) {
            preview.playButton.setVisibility(View.VISIBLE)
        }
        preview.sendProgressUpdates(false)
        preview.container.gone()
        preview.fileNotExistView.visible()
        // The what value is the fixed -100, not a code taken from the player, and the enterprise
        // state is sent through boolToFlag.
        LocalTrace.report("media_player_on_error", JSONObject().put("what", -100).put("enable_enterprise", VideoPreview.Companion.isEnterprise().boolToFlag()))
    }
}
