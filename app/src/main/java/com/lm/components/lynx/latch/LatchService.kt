/*
 * Pre-creates and hands out Latch processes for Lynx pages whose schema has enable_latch=true. One
 * shared Latch instance sends every JS bridge call to LynxBridgeManager. startLatch builds a
 * process ahead of time and stores it under the scene's sceneId, together with a generated
 * container ID. obtainProcess and popContainerId later remove those entries by the same token.
 * Each cached entry is therefore used at most once, and startLatch must run first for a cache hit.
 */
package com.lm.components.lynx.latch

import android.content.Context
import android.net.Uri
import com.bytedance.android.latch.Latch
import com.bytedance.android.latch.LatchProcessOptions
import com.lm.components.lynx.LynxSchema
import com.lm.components.lynx.YxLynxModule
import com.lm.components.lynx.ability.HLog
import com.lm.components.lynx.bridge.BridgeSession
import com.lm.components.lynx.bridge.LynxBridgeManager
import com.lm.components.lynx.latch.internal.LatchClientForVega
import com.lm.components.lynx.latch.internal.LatchScriptContentLoaderForVega
import com.lm.components.lynx.utils.UUID
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.ReadableMap
import java.util.concurrent.ConcurrentHashMap

object LatchService {
    /**
     * Built once for the object; the bridge handler wraps each call in a BridgeSession keyed by
     * the caller's container ID.
     */
    private val latchInstance: LatchForVega = LatchForVega.create(LatchScriptContentLoaderForVega()) {
        callHandler = object : LatchOptionsForVega.JsBridgeCallHandler {
            override fun handleCall(containerId: String, methodName: String, params: ReadableMap, callback: Callback) {
                // 转交给yx的bridge处理
                LynxBridgeManager.dispatch(BridgeSession(methodName, containerId, params, callback))
            }
        }
    }
    private val processes = ConcurrentHashMap<String, LatchForVega.Process>()
    private val containerIds = ConcurrentHashMap<String, String>()

    fun popContainerId(latchToken: String): String? {
        return containerIds.remove(latchToken)
    }

    fun startLatch(latchData: LatchData) {
        val token = latchData.sceneId
        // Any exception from parsing or building is swallowed, and no process is cached; a
        // container ID stored before the failure stays in the map.
        runCatching {
            val uri = Uri.parse(latchData.sceneName)
            if (uri.getBooleanQueryParameter("enable_latch", false)) {
                val containerID = UUID.generate()
                containerIds[token] = containerID
                val dataMap =  mutableMapOf<String, Any>()
                YxLynxModule.ctx.lynxConfig.globalPropsCommonParams().run {
                    keys().forEach {
                        // Keys whose opt value is null are skipped, because dataMap holds only
                        // non-null values.
                        val value = opt(it) ?: return@forEach
                        dataMap[it] = value
                    }
                }
                dataMap["queryItems"] = LynxSchema(uri).extraParams //增加schema的queryItems
                dataMap["containerID"] = containerID
                // The payload goes in last, so it overwrites common params, queryItems or
                // containerID with the same key, while the containerIds map keeps the generated
                // ID.
                latchData.payload?.apply { dataMap.putAll(this) } // 覆盖全局的一些参数
                processes[token] = createLatchProcess(
                    YxLynxModule.ctx.context,
                    uri,
                    dataMap,
                    latchData.extras,
                    containerID
                )
            }
        }

    }

    /**
     * extraMap is reachable only through getData, which returns null when extraMap is null; the
     * client reports events under pageUrl and containerID.
     */
    private fun createLatchProcess(
        context: Context,
        schema: Uri,
        dataMap: Map<String, Any>,
        extraMap: Map<String, Any>?,
        containerID: String
    ): LatchForVega.Process {
        val pageUrl = schema.toString()
        val dataHolder: Latch.DataHolder = object : Latch.DataHolder {
            override val dataMap: Map<String, Any?> = dataMap

            override fun getData(key: String): Any? {
                return extraMap?.get(key)
            }
        }
        val options = LatchProcessOptions().apply {
            //外面传递containerID
            client = LatchClientForVega(pageUrl, containerID)
        }
        return latchInstance.createProcess(context, pageUrl, dataHolder, options)
    }

    fun obtainProcess(
        context: Context,
        schema: Uri,
        globalProps: Map<String, Any>,
        extraMap: Map<String, Any>?,
        token: String?,
        containerID: String
    ): LatchForVega.Process {
        var enableLynxPreRender = false
        // Pre-rendering needs both the global latch config and enable_latch=true on the schema;
        // otherwise control drops to the fallback process.
        if (YxLynxModule.ctx.latchConfig.isEnable()) {
            enableLynxPreRender = schema.getBooleanQueryParameter("enable_latch", false)
        }
        if (enableLynxPreRender) {
            val process = if (token != null) processes.remove(token) else null
            if (process != null) {
                HLog.instance.info("LatchService", "token=$token hit process cache.")
                return process
            }
            // On a cache miss, a new process is built only for a null token or a token the config
            // enables; other tokens get the fallback process.
            if (token == null || YxLynxModule.ctx.latchConfig.isTokenEnabled(token)) {
                // 兜底创建
                return createLatchProcess(context, schema, globalProps, extraMap, containerID)
            }
        }
        return latchInstance.createProcess(LatchProcessOptions())
    }

}
