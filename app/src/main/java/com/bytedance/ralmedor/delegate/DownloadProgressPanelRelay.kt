package com.bytedance.ralmedor.delegate

import com.bytedance.ralmedor.PreviewGuideOnlyLocalSaveFeedback
import com.bytedance.ralmedor.ugapi.callback.ISharePanelAbility

/** Forwards download progress to the save feedback and the optional share panel. */
class DownloadProgressPanelRelay(
    private val feedback: PreviewGuideOnlyLocalSaveFeedback,
    private val ability: ISharePanelAbility?,
) : (Int) -> Unit {
    override fun invoke(progress: Int) {
        // Feedback always gets the progress first; the share panel only gets it when one is
        // present.
        feedback.updateSaveStatus(progress)
        ability?.updateProgress(progress)
    }
}
