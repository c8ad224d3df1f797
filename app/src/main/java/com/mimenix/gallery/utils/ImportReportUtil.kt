package com.mimenix.gallery.utils

import com.bytedance.hotfix.base.ChangeQuickRedirect

object ImportReportUtil {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
    /**
     * A fixed string; it is read-only and the object holds no other state.
     */
    val processName = "import_process"
}
