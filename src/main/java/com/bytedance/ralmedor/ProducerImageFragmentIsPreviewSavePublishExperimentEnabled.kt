/*
 * Exposes the preview save-and-publish experiment flag as a no-argument function returning
 * Boolean, so it can be passed where a Boolean supplier is expected.
 */
package com.bytedance.ralmedor

import com.bytedance.dreamina.settings.ug.PippitPreviewSavePublishAbSettings
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

object ProducerImageFragmentIsPreviewSavePublishExperimentEnabled : Function0<Boolean> {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    override fun invoke(): Boolean {
        // A hotfix patch may take over this call.
        val result = PatchProxy.a(this, changeQuickRedirect, false, 1502)
        if (result.a) {
            return result.b as Boolean
        }

        // The flag is read from the settings on each invocation rather than cached here, so a
        // changed setting shows on the next call.
        return PippitPreviewSavePublishAbSettings.isPreviewSavePublishExperimentEnabled()
    }
}
