/*
 * Logs each login result under the CloudMaterialLayout tag, but only when the splash optimisation
 * flag is on.
 */
package com.mimenix.gallery.ui.cloud

import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper

object LoginStateLogger : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.i("CloudMaterialLayout", "loginById: $it")
        }
    }
}
