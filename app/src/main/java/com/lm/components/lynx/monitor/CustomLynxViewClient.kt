/*
 * Reports a Lynx container's lifecycle as analytics events with timings and shared context, and
 * logs load milestones into a process-wide history. startLoad must run first: it sets the start
 * time that every duration is measured from, and it fills commonParams. putCommonParams and
 * putGeckoInfo add to commonParams, and sendEvent merges it into every outgoing event. Lifecycle
 * callbacks inherited from YxLynxViewClient then emit their events. onLoadSuccess, or error code
 * 102 or -100, reports the outcome to the caller through onLoadResult.
 */
package com.lm.components.lynx.monitor

import com.bytedance.ies.bullet.lynx.LynxKitInitParams
import com.bytedance.ies.bullet.service.base.ResourceFrom
import com.bytedance.ies.bullet.service.base.ResourceInfo
import com.lm.components.lynx.LynxSchema
import com.lm.components.lynx.YxLynxModule
import com.lm.components.lynx.YxLynxViewClient
import com.lm.components.lynx.utils.toResourceLoadType
import com.zenlafen.tasm.LynxError
import com.zenlafen.tasm.LynxView
import org.json.JSONObject

class CustomLynxViewClient(
    containerID: String,
    private val lynxView: LynxView?,
    private val onLoadResult: (Boolean) -> Unit
) : YxLynxViewClient() {

    /**
     * Set by startLoad; every duration field is measured from it.
     */
    private var startTime = 0L
    /**
     * Set by markRenderStart; render_duration is measured from it, so markRenderStart must be
     * called before reportRenderFinish.
     */
    private var renderStartTime = 0L

    private val containerId = containerID
    /**
     * Context copied into every event by sendEvent; a later put with the same key overwrites the
     * earlier value.
     */
    private var commonParams = JSONObject()
    /**
     * Used as the tag of every record this instance writes to recordCollection.
     */
    private var containerSchema = ""

    fun markRenderStart() {
        renderStartTime = System.currentTimeMillis()
    }

    /**
     * Both durations are taken at send time: duration spans from startLoad, render_duration from
     * markRenderStart.
     */
    fun reportRenderFinish() {
        JSONObject().put(
            "duration",
            System.currentTimeMillis() - startTime
        ).put(
            "render_duration",
            System.currentTimeMillis() - renderStartTime
        ).run {
            sendEvent("lynx_on_render_finish", this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        JSONObject().put(
            "duration",
            System.currentTimeMillis() - startTime
        ).run {
            sendEvent("lynx_on_release", this)
        }
        recordCollection.record(containerSchema, "onDestroy")
    }

    override fun onFirstScreen() {
        super.onFirstScreen()
        JSONObject().put(
            "duration",
            System.currentTimeMillis() - startTime
        ).run {
            sendEvent("lynx_on_first_screen", this)
        }
    }

    override fun onLoadSuccess() {
        super.onLoadSuccess()
        JSONObject().put(
            "duration",
            System.currentTimeMillis() - startTime
        ).run {
            // Load success is reported under the render-start event name, with the duration since
            // startLoad.
            sendEvent("lynx_on_render_start", this)
        }
        onLoadResult(true)
        // The tag carries the gecko version stored by putGeckoInfo, or null if putGeckoInfo was
        // never called.
        recordCollection.record(
            containerSchema,
            "onLoadSuccess(${commonParams.opt("gecko_verison")})"
        )
    }

    /**
     * Copies every key of params into commonParams, overwriting existing values that have the same
     * key.
     */
    fun putCommonParams(params: JSONObject) {
        params.keys().forEach {
            commonParams.put(it, params.opt(it))
        }
    }

    fun putGeckoInfo(resourceInfo: ResourceInfo) {
        with(commonParams) {
            put("gecko_source", toResourceLoadType(resourceInfo))
            put("gecko_provider", resourceInfo.h())
            put("gecko_zip_size", resourceInfo.a().length)
        }
        // Builtin resources without a version fall back to the configured gecko version of the channel
        val geckoVersion = if (resourceInfo.h() == ResourceFrom.BUILTIN && resourceInfo.j() == 0L &&
            YxLynxModule.ctx.lynxConfig.isBuiltinFallbackEnabled()
        ) {
            // JSONObject.get throws if lynx_channel was never put, so startLoad, or
            // putCommonParams with that key, must come first; a missing config entry yields 0.
            YxLynxModule.ctx.lynxConfig.getGeckoVersion(commonParams.get("lynx_channel") as? String ?: "")
                ?: 0L
        } else {
            resourceInfo.j()
        }
        with(commonParams) {
            put("gecko_verison", geckoVersion)
            put("gecko_zip_name", resourceInfo.f())
        }
    }

    override fun onReceivedError(error: LynxError?) {
        super.onReceivedError(error)
        // A null error reports nothing. Codes in ignoredErrorCodes skip only this generic event
        // and still go through the two checks below; for example, 201 is never sent as
        // lynx_on_received_error but can still reach reportError.
        error?.takeIf {
            !ignoredErrorCodes.contains(it.errorCode)
        }?.also {
            JSONObject().put(
                "error_code",
                it.errorCode
            ).put(
                "msg",
                it.msg
            ).run {
                sendEvent("lynx_on_received_error", this)
            }
        }
        // Only code 201 with a message matching nullPropsPattern goes to the error monitor, with
        // commonParams flattened to strings plus the code and message.
        if (error?.errorCode == 201 && error.msg.matches(nullPropsPattern)) {
            mutableMapOf<String, String>().apply {
                commonParams.keys().forEach {
                    put(it, commonParams.opt(it).toString())
                }
                put("error_code", error.errorCode.toString())
                put("msg", error.msg)
            }.let {
                YxLynxModule.ctx.monitorConfig.reportError("lynx onReceivedError of null globalProps", extra = it)
            }
        }
        // Codes 102 and -100 count as load failure: neither is ignored, so each first gets the
        // generic event, then lynx_on_render_fail, and false is passed to onLoadResult.
        if (error?.errorCode == 102 || error?.errorCode == -100) {
            JSONObject().put(
                "error_code",
                error.errorCode
            ).put(
                "msg",
                error.msg
            ).run {
                sendEvent("lynx_on_render_fail", this)
            }
            onLoadResult(false)
            recordCollection.record(containerSchema, "onLoadFailed($error)")
        }
    }

    /**
     * Mutates params by copying commonParams into it, so a common key overwrites an event key of
     * the same name, then hands it to the event config and to the optional logcat hook.
     */
    private fun sendEvent(eventName: String, params: JSONObject) {
        commonParams.keys().forEach {
            params.put(it, commonParams.opt(it))
        }
        YxLynxModule.ctx.lynxEventConfig.sendEvent(eventName, params)
        YxLynxModule.logcat?.onLynxViewEvent(containerId, eventName, params)
    }

    fun startLoad(
        schema: LynxSchema,
        params: LynxKitInitParams?,
        useCodeCache: Boolean,
        queryParams: Map<String, Any>?
    ) {
        startTime = System.currentTimeMillis()
        // With gecko enabled and an env override, the X-TT-ENV header value is appended to the
        // schema's query as _gecko_env=<env>.
        containerSchema = if (YxLynxModule.ctx.lynxConfig.isGeckoEnabled() && YxLynxModule.ctx.geckoSettings.isEnvOverride()) {
            schema.uri.buildUpon().appendQueryParameter(
                "_gecko_env",
                YxLynxModule.ctx.geckoSettings.headers["X-TT-ENV"] as String?
            ).build().toString()
        } else {
            schema.uri.toString()
        }
        val query = queryParams?.get("queryItems") as? Map<*, *>
        commonParams.put("container_schema", containerSchema)
        commonParams.put("lynx_channel", schema.channel)
        commonParams.put("lynx_bundle", schema.bundle)
        commonParams.put("lynx_surl", schema.surl)
        // org.json put with a null value removes the key, so init_data is absent whenever params
        // or any link in this chain is null.
        val initData = params?.x()?.a()?.nativePtr?.toString()
        commonParams.put("init_data", initData)
        // A null queryParams gives the string "null"; otherwise the value is "true" or "false".
        commonParams.put("init_global_props", queryParams?.isNotEmpty().toString())
        val threadStrategy = params?.a()?.b()
        commonParams.put(
            "init_thread_strategy",
            threadStrategy.toString()
        )
        commonParams.put("init_code_cache", useCodeCache)
        // When params is null, this and init_render_main_thread hold the string "null".
        commonParams.put(
            "init_read_main_thread",
            params?.r().toString()
        )
        commonParams.put(
            "init_render_main_thread",
            params?.s().toString()
        )
        // The start event carries only commonParams.
        sendEvent("lynx_on_start_load", JSONObject())
        recordCollection.record(containerSchema, "onStartLoad")
    }

    companion object {

        // Error codes that are not reported as lynx_on_received_error
        private val ignoredErrorCodes = listOf(1301, 301, 201)

        // Messages of errors caused by missing global props
        private val nullPropsPattern =
            Regex("(.*updateGlobalProps.*)|(unhandled rejection: cannot read property .* of null)")

        /**
         * Shared by all instances, so it keeps the latest 20 records across every container.
         */
        val recordCollection = LynxViewRecordCollection(20)

    }
}
