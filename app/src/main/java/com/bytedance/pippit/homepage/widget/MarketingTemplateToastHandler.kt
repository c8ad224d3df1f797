package com.bytedance.pippit.homepage.widget

import com.mimenix.util.showToast

/**
 * Shows messages reported by the marketing template preparer as a toast.
 */
internal val marketingTemplateToastHandler: (String) -> Unit = { message ->
    showToast(message)
}
