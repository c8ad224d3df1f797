/*
 * Forwards each latch response JSON to the holder's Lynx view as a latchUpdateState global event,
 * nested under a data key.
 */
package com.lm.components.lynx

import com.bytedance.android.latch.internal.util.toJSONObject
import com.lm.components.lynx.utils.JsonConvertHelper
import com.zenlafen.react.bridge.JavaOnlyArray
import org.json.JSONObject

internal class LatchUpdateCallback(private val holder: LynxViewRequest.LynxHolder) :
    (JSONObject) -> Unit {
    override fun invoke(resp: JSONObject) {
        // Skipped silently while the holder has no view.
        holder.lynxView?.sendGlobalEvent(
            "latchUpdateState",
            JavaOnlyArray.of(JsonConvertHelper.jsonObjectToWritableMap(toJSONObject("data" to resp)))
        )
    }
}
