package com.bytedance.ralmedor.inspiration.explore

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.bytedance.nativesettings.utils.FeedBackUtils
import com.bytedance.ralmedor.R
import org.json.JSONObject

/**
 * The prompt at the end of the inspiration feed: it asks for feedback and, on the action, opens
 * the feedback page entered from the inspiration feed.
 */
fun showInspirationFeedback(context: Context) {
    AlertDialog.Builder(context)
        .setMessage(R.string.inspiration_feedback_prompt)
        .setPositiveButton(R.string.inspiration_feedback_action) { _, _ ->
            FeedBackUtils.openFeedback(
                context,
                FeedBackUtils.wrapFeedbackExtra(JSONObject().apply { runCatching { put("enter_from", "inspiration") } })
            )
        }
        .setNegativeButton(R.string.inspiration_feedback_cancel, null)
        .show()
}
