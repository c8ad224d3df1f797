/*
 * Parses the JSON string in a push body's h field and reads its msg_type, which is logged only
 * when the splash optimization flag is on. Every call returns false.
 */
package com.ralmedor.host.push

import android.content.Context
import com.bytedance.push.PushBody
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import org.json.JSONObject

object PushReceiveDispatcher {

    private const val TAG = "PushReceiveDispatcher"

    fun handlePassThroughMessage(context: Context?, code: Int, body: PushBody?): Boolean {
        val passThroughMsg = if (body == null) {
            null
        } else {
            body.h?.let {
                // runCatching stops malformed JSON from throwing out of the push callback; the
                // error is logged and the message becomes null.
                val result = runCatching {
                    JSONObject(it)
                }
                if (result.isFailure) {
                    result.exceptionOrNull()?.let {
                        BLog.error(TAG, "onReceivePassThoughMsg: ${it.message}")
                    }
                    null
                } else {
                    result.getOrThrow()
                }
            }
        }
        // This is null when the body, its h field or the JSON is missing, and optInt gives 0 when
        // the key is absent.
        val msgType = passThroughMsg?.optInt("msg_type")
        if (PerformanceManagerHelper.isSplashOptEnabled) {
            BLog.info(TAG, "onReceivePassThoughMsg: msgType = $msgType")
        }
        return false
    }
}
