/*
 * Serves two bridge paths for Gecko resource channels. The version path reads the module's version
 * for each requested channel name. The update path uses the client that GeckoClientManager.a.a
 * looks up by the access key in the module's Gecko settings, and passes it an optional group and
 * an optional channel list.
 */
package com.lm.components.lynx.bridge.handler

import com.bytedance.geckox.GeckoClientManager
import com.bytedance.geckox.model.CheckRequestBodyModel
import com.lm.components.lynx.YxLynxModule
import com.lm.components.lynx.bridge.BridgeResult
import com.lm.components.lynx.bridge.Fail
import com.lm.components.lynx.bridge.Success
import com.lm.components.lynx.bridge.annotation.LynxBridgeMethod
import com.lm.components.lynx.bridge.annotation.LynxData
import org.json.JSONObject

class GeckoHandler {

    @LynxBridgeMethod(path = "app.geckoChannelVersion")
    fun geckoChannelVersion(
        @LynxData(key = "channels") channels: List<String>
    ): JSONObject {
        val result = JSONObject()
        // Each channel name becomes a key mapped to its version. Duplicate names collapse into one
        // key, and an empty list returns an empty object.
        channels.forEach {
            result.put(it, YxLynxModule.getChannelVersion(it))
        }
        return result
    }

    @LynxBridgeMethod(path = "app.geckoCheckUpdate")
    fun geckoCheckUpdate(
        @LynxData(key = "group") group: String?,
        @LynxData(key = "channels") channelArray: List<String>?,
    ): BridgeResult {
        // A null client ends the call with Fail before the group or channels are used.
        val geckoClient = GeckoClientManager.a.a(
            YxLynxModule.ctx.geckoSettings.getAccessKey()
        ) ?: return Fail(msg = "obtain geckoClient fail")
        if (!group.isNullOrEmpty()) {
            geckoClient.a(group)
        }
        // Channels are wrapped as TargetChannel models in a one-entry map keyed by the same access
        // key. A null or empty list skips this step, so a call with neither group nor channels
        // still returns Success.
        if (!channelArray.isNullOrEmpty()) {
            geckoClient.a(
                hashMapOf(
                    YxLynxModule.ctx.geckoSettings.getAccessKey() to channelArray.map { CheckRequestBodyModel.TargetChannel(it) }
                )
            )
        }
        return Success.empty()
    }
}
