/*
 * Init task that only waits: doInit reads a timeout from CommonConfigManager and then finishes
 * with an empty result, code -1.
 */
package com.bytedance.sdk.account.init

import android.os.Handler
import android.os.Looper
import com.bytedance.sdk.account.settings.common.CommonConfigManager

object TokenBeatWaitTimeoutTask : InitTask<Unit>() {
    private val handler = Handler(Looper.getMainLooper())
    override fun getTag(): String {
        return "TokenBeatWaitTimeoutTask"
    }

    override fun doInit() {
        val timeout = CommonConfigManager.getTokenBeatWaitInitTimeout()
        // A timeout of 3000 finishes 3000 ms later on the main looper; zero or negative finishes
        // at once inside start.
        if (timeout > 0) {
            handler.postDelayed({
                finish(createEmptyResult())
            }, timeout.toLong())
        } else {
            finish(createEmptyResult())
        }
    }
}
