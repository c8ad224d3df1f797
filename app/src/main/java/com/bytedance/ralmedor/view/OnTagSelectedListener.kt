package com.bytedance.ralmedor.view

import com.bytedance.dreamina.settings.main.PippitCommunityReportReasonItem

/**
 * Called with the one report reason the user just selected, or null when the user deselects it.
 */
interface OnTagSelectedListener {
    fun onTagSelected(tag: PippitCommunityReportReasonItem?)
}
