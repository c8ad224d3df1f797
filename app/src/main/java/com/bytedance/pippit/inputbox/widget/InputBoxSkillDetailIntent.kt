/*
 * Builds an explicit Intent that names a skill detail activity by class name. The Intent carries
 * the skill id, a fixed "skill_panel" source, and the tracking context as a bundle.
 */
package com.bytedance.pippit.inputbox.widget

import android.content.Context
import android.content.Intent

import com.bytedance.pippit.inputbox.report.SkillDetailTrackingContext

import org.json.JSONObject

internal fun createSkillDetailIntent(
    context: Context,
    skillId: String,
    trackingContext: SkillDetailTrackingContext,
    trackingProperties: Map<String, String>
): Intent {
    // setClassName with a string targets the activity without referencing its class at compile
    // time.
    return Intent().setClassName(context, "com.bytedance.ralmedor.skilldetail.SkillDetailActivity")
        .putExtra("skill_id", skillId)
        .putExtra("source", "skill_panel")
        .putExtra(
            "skill_panel_tracking",
            trackingContext.toBundle()
        )
        .also { intent ->
            if (trackingProperties.isNotEmpty()) {
                // An empty map adds no extra at all. For example, mapOf("a" to "b") is stored as
                // {"a":"b"}.
                intent.putExtra("template_detail_tracking", JSONObject(trackingProperties).toString())
            }
        }
}
