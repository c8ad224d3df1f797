/*
 * Callback that sets the cloud material layout's login bottom padding from a nullable state value.
 */
package com.mimenix.gallery.ui

import com.mimenix.gallery.ui.cloud.CloudMaterialLayout
import com.mimenix.ui.util.DisplayUtils

private class CloudLayoutPaddingCallback(private val layout: CloudMaterialLayout) :
    Function1<Int?, Unit> {
    override fun invoke(p1: Int?) {
        // Only state 1 gets the extra bottom padding
        if (p1 == 1) {
            layout.setLoginPaddingBottom(DisplayUtils.dpToPxRounded(50))
        } else {
            // Null, 0, 2 or any other value clears the padding to 0.
            layout.setLoginPaddingBottom(0)
        }
    }
}
