/*
 * Passes a new keyboard height to the activity's container adjustment, and logs it only when
 * splashOptEnabled is set.
 */
package com.bytedance.dreamina.activity

import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper

suspend fun onKeyboardHeightChangedLoad(height: Int, activity: LynxActivity) {
    if (PerformanceManagerHelper.splashOptEnabled) {
        BLog.info("LynxActivity", "keyboard height: $height")
    }
    activity.adjustContainerForKeyboard(height)
}
