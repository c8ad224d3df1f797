/*
 * Maps notification permission inputs to authorized, denied or notDetermined; below TIRAMISU any
 * ungranted state is denied, and from TIRAMISU on only a never-refused state is notDetermined.
 */
package com.bytedance.pippit.unifiedagent.impl.bridge

import android.os.Build

internal object UnifiedAgentNotificationPermissionStateResolver {
    fun resolvePermissionState(
        sdkInt: Int,
        granted: Boolean,
        showRationale: Boolean,
        deniedBefore: Boolean,
        deniedPermanently: Boolean,
    ): String {
        if (granted) {
            return "authorized"
        }
        if (sdkInt < Build.VERSION_CODES.TIRAMISU) {
            return "denied"
        }
        return if (showRationale || deniedBefore || deniedPermanently) "denied" else "notDetermined"
    }
}
