/*
 * Closes the album with fixed arguments once edit preparation finishes, logging the step first.
 */
package com.mimenix.gallery.main

import com.mimenix.gallery.utils.ImportReportUtil
import com.mimenix.log.BLog

class DoneClickFinishAction(val fragment: BaseMainMediaFragment): () -> Unit {
    override fun invoke() {
        BLog.info(ImportReportUtil.processName, "gotoEditPrepare finish, close album.")
        fragment.closeGallery(true, false)
    }
}
