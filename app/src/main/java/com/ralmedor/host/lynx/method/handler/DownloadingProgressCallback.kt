/*
 * Forwards one progress value to the share panel, and does nothing when no panel ability was
 * given.
 */
package com.ralmedor.host.lynx.method.handler

import com.bytedance.ralmedor.ugapi.callback.ISharePanelAbility

internal class DownloadingProgressCallback(
    private val ability: ISharePanelAbility?,
    private val progress: Int
) : () -> Unit {
    override fun invoke() {
        ability?.updateProgress(progress)
    }

}
