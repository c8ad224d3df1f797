/*
 * Returns null unless showWeeklyGuide is set. Otherwise it builds a three-second one-shot tooltip
 * on the material upload tool, and a ClipboardReplicateGuideStore decides whether it shows and
 * records that it was shown.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import android.content.Context
import com.bytedance.pippit.inputbox.widget.ToolbarOneShotTooltipConfig
import com.mimenix.core.utils.getString

internal fun UnifiedAgentInputPrefill.clipboardGuideTooltipConfig(
    context: Context,
): ToolbarOneShotTooltipConfig? {
    if (!showWeeklyGuide) return null
    val store = ClipboardReplicateGuideStore(context.applicationContext)
    return ToolbarOneShotTooltipConfig(
        toolId = "material_upload",
        text = getString(R.string.pci_clipboard_replicate_guide),
        durationMs = 3_000,
        shouldShow = store::shouldShow,
        markShown = store::markShown,
    )
}
