/*
 * Shows the given message as a toast when invoked.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import com.mimenix.util.showToast

internal object CollectPreviewToast : (String) -> Unit {
    override fun invoke(message: String) {
        showToast(message)
    }
}
