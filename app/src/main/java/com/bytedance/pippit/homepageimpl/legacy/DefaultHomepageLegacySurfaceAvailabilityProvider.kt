/*
 * Treats the homepage surface as usable only when no global dialog is active and the popup window
 * manager reports it is available.
 */
package com.bytedance.pippit.homepageimpl.legacy

import com.mimenix.ui.util.GlobalDialogManager
import com.mimenix.ui.util.PopupWindowManager

internal class DefaultHomepageLegacySurfaceAvailabilityProvider : HomepageLegacySurfaceAvailabilityProvider {
    override fun isSurfaceAvailable(): Boolean {
        return !GlobalDialogManager.hasActiveDialogs() &&
                PopupWindowManager.isAvailable()
    }
}
