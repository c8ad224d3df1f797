package com.bytedance.ralmedor.view

import android.content.DialogInterface
import com.bytedance.dreamina.settings.main.PippitCommunityReportReasonItem

/**
 * Receives the picked report reasons and the typed description on submit; an unpicked section
 * gives a null reason.
 */
interface OnReportActionDialogSubmitListener {
    fun onSubmit(dialog: DialogInterface?, reason: List<PippitCommunityReportReasonItem?>, description: String?)
}
