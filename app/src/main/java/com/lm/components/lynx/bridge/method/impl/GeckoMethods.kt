/*
 * Bridge handler for the calls "app.geckoCheckUpdate" and "app.geckoChannelVersion". invokeMethod
 * compares the incoming name exactly and hands params and callback to one private method. The
 * version query reads the "channels" array and answers with a map from each channel to
 * YxLynxModule.getChannelVersion. The update check gets a client from GeckoClientManager.a.a for
 * the access key in YxLynxModule.ctx.geckoSettings. It then passes the optional group and channel
 * list to that client before reporting success.
 */
package com.lm.components.lynx.bridge.method.impl

import com.bytedance.geckox.GeckoClientManager
import com.bytedance.geckox.model.CheckRequestBodyModel.TargetChannel
import com.lm.components.lynx.YxLynxModule
import com.lm.components.lynx.bridge.method.BaseMultiMethod
import com.lm.components.lynx.bridge.method.CallContext
import com.lm.components.lynx.bridge.method.MethodNamesProvider
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.JavaOnlyMap
import com.zenlafen.react.bridge.ReadableMap

/**
 * gecko methods: geckoCheckUpdate, geckoChannelVersion
 */
class GeckoMethods : BaseMultiMethod() {

    /**
     * The companion supplies the names this handler is registered under; they must match the
     * strings compared in invokeMethod.
     */
    companion object : MethodNamesProvider {
        override fun getMethodNames(): List<String> {
            return listOf(
                "app.geckoCheckUpdate",
                "app.geckoChannelVersion",
            )
        }
    }

    override fun onNameSet(name:String) {
        setEnabled(false)
    }

    /**
     * query app channel versions
     */
    private fun queryChannelVersions(
        params: ReadableMap,
        context: CallContext,
        callback: Callback
    ) {
        // A missing or null "channels" entry finishes the call as a failure with no data.
        val channels = params.getArray("channels", null)
        if (channels == null) {
            finishWithFailure(callback)
            return
        }
        val data = JavaOnlyMap()
        // For example, channels ["a", "b"] produce the map {a: version of a, b: version of b}; a
        // repeated channel is written to the same key again, so it appears once.
        for (i in 0 until channels.size()) {
            val channel = channels.getString(i)
            val version = YxLynxModule.getChannelVersion(channel)
            data.putLong(channel, version)
        }
        finishWithSuccess(callback, data)

    }

    /**
     * gecko 检查热更新
     */
    private fun checkGeckoUpdate(
        params: ReadableMap,
        context: CallContext,
        callback: Callback
    ) {
        val group = params.getString("group", null)
        // toArrayList gives plain objects, and each is turned into a channel name by toString when
        // building TargetChannel below.
        val channels = params.getArray("channels", null)?.toArrayList()
        val geckoClient = GeckoClientManager.a.a(YxLynxModule.ctx.geckoSettings.getAccessKey())
        // Without a client nothing else runs, and the callback gets a failure with a message.
        if (geckoClient == null) {
            finishWithFailure(callback, msg = "obtain geckoClient fail")
            return
        }
        // A null or empty group is skipped, so the client only receives a real group name.
        if (!group.isNullOrEmpty()) {
            geckoClient.a(group)
        }
        if (!channels.isNullOrEmpty()) {
            // The map holds a single entry, keyed by the same access key used to obtain the
            // client.
            val accessKeyToChannels = HashMap<String, List<TargetChannel>>()
            accessKeyToChannels[YxLynxModule.ctx.geckoSettings.getAccessKey()] = channels.map {
                TargetChannel(it.toString())
            }
            geckoClient.a(accessKeyToChannels)
        }
        // Success carries no data and is reported once the optional calls above return, even when
        // neither group nor channels was supplied.
        finishWithSuccess(callback)

    }

    override fun invokeMethod(
        name: String,
        params: ReadableMap,
        context: CallContext,
        callback: Callback
    ) {
        if (name == "app.geckoCheckUpdate") {
            checkGeckoUpdate(params, context, callback)
        } else if (name == "app.geckoChannelVersion") {
            // A name matching neither branch leaves the callback unfinished.
            queryChannelVersions(params, context, callback)
        }
    }

}
