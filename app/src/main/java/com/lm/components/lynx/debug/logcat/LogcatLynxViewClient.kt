/*
 * Forwards each Lynx view callback this client overrides (lifecycle, performance, error, scroll,
 * bridge, key and image) to the logcat debug collector, tagged with the container id given at
 * construction. Most overrides call the base implementation first, then pack the callback's
 * arguments into a JSONObject and pass it to sendEvent. Callbacks with no arguments send a null
 * payload. onReportLynxConfigInfo also rewrites the stored card environment for this container
 * with the converted config info.
 */
package com.lm.components.lynx.debug.logcat

import android.content.Context
import android.view.KeyEvent
import com.lm.components.lynx.YxLynxModule
import com.lm.components.lynx.utils.JsonConvertHelper
import com.zenlafen.tasm.LynxConfigInfo
import com.zenlafen.tasm.LynxError
import com.zenlafen.tasm.LynxPerfMetric
import com.zenlafen.tasm.LynxViewClient
import com.zenlafen.tasm.TemplateBundle
import com.zenlafen.tasm.behavior.ImageInterceptor
import com.zenlafen.tasm.event.LynxEventDetail
import org.json.JSONObject
import javax.xml.transform.Transformer

/**
 * containerID is the key under which every event and environment update from this instance is
 * filed, so one instance belongs to one container.
 */
class LogcatLynxViewClient(private val containerID: String) : LynxViewClient() {

    override fun onDataUpdated() {
        super.onDataUpdated()
        // Callbacks without arguments send null rather than an empty object, so the collector must
        // accept a missing payload.
        sendEvent("onDataUpdated", null)
    }

    override fun onDestroy() {
        super.onDestroy()
        sendEvent("onDestroy", null)
    }

    override fun onFirstScreen() {
        super.onFirstScreen()
        sendEvent("onFirstScreen", null)
    }

    override fun onLoadSuccess() {
        super.onLoadSuccess()
        sendEvent("onLoadSuccess", null)
    }

    override fun onLynxViewAndJSRuntimeDestroy() {
        super.onLynxViewAndJSRuntimeDestroy()
        sendEvent("onLynxViewAndJSRuntimeDestroy", null)
    }

    override fun onPageUpdate() {
        // Unlike the other overrides, the event is sent before the base implementation runs, so
        // the collector records it ahead of any base handling.
        sendEvent("onPageUpdate", null)
        super.onPageUpdate()
    }

    override fun onRuntimeReady() {
        super.onRuntimeReady()
        sendEvent("onRuntimeReady", null)
    }

    override fun onTASMFinishedByNative() {
        super.onTASMFinishedByNative()
        sendEvent("onTASMFinishedByNative", null)
    }

    override fun onUpdateDataWithoutChange() {
        super.onUpdateDataWithoutChange()
        sendEvent("onUpdateDataWithoutChange", null)
    }


    override fun onCallJSBFinished(jsbTiming: Map<String, Any>?) {
        super.onCallJSBFinished(jsbTiming)
        sendEvent("onCallJSBFinished", JSONObject().apply {
            // Android's JSONObject.put with a null value removes the key instead of storing JSON
            // null. So when jsbTiming is null, the payload is {} rather than {"jsbTiming":null}.
            put("jsbTiming", jsbTiming?.let { JsonConvertHelper.mapToJson(it) })
        })
    }

    override fun onDynamicComponentPerfReady(perf: HashMap<String, Any>?) {
        super.onDynamicComponentPerfReady(perf)
        // The converted map itself is the payload, not wrapped under a key, and a null perf map
        // sends a null payload.
        sendEvent("onDynamicComponentPerfReady", perf?.let { JsonConvertHelper.mapToJson(it) })
    }

    override fun onFirstLoadPerfReady(metric: LynxPerfMetric?) {
        super.onFirstLoadPerfReady(metric)
        sendEvent("onFirstLoadPerfReady", JSONObject().apply {
            put("metric", metric?.toJSONObject())
        })
    }

    override fun onFling(info: ScrollInfo?) {
        super.onFling(info)
        sendEvent("onFling", JSONObject().apply {
            // ScrollInfo is recorded through its toString, so the logged text has whatever format
            // that class gives it.
            put("info", info?.toString())
        })
    }

    override fun onFlushFinish(flushInfo: FlushInfo?) {
        super.onFlushFinish(flushInfo)
        sendEvent("onFlushFinish", JSONObject().apply {
            put("flushInfo", flushInfo?.toString())
        })
    }

    override fun onJSBInvoked(jsbInfo: Map<String, Any>?) {
        super.onJSBInvoked(jsbInfo)
        sendEvent("onJSBInvoked", JSONObject().apply {
            put("jsbInfo", jsbInfo?.let { JsonConvertHelper.mapToJson(jsbInfo) })
        })
    }

    override fun onPageStart(url: String?) {
        super.onPageStart(url)
        sendEvent("onPageStart", JSONObject().apply {
            put("url", url)
        })
    }

    override fun onPiperInvoked(info: Map<String, Any>?) {
        super.onPiperInvoked(info)
        sendEvent("onPiperInvoked", JSONObject().apply {
            put("info", info?.let { JsonConvertHelper.mapToJson(info) })
        })
    }

    override fun onReceivedError(error: LynxError?) {
        super.onReceivedError(error)
        sendEvent("onReceivedError", JSONObject().apply {
            // All four error callbacks use the same error_code and error_msg keys, so the
            // collector can read them one way. A null error leaves both keys out, giving {}.
            put("error_code", error?.errorCode)
            put("error_msg", error?.msg)
        })
    }

    override fun onReceivedJSError(jsError: LynxError?) {
        super.onReceivedJSError(jsError)
        sendEvent("onReceivedJSError", JSONObject().apply {
            put("error_code", jsError?.errorCode)
            put("error_msg", jsError?.msg)
        })
    }

    override fun onReceivedJavaError(error: LynxError?) {
        super.onReceivedJavaError(error)
        sendEvent("onReceivedJavaError", JSONObject().apply {
            put("error_code", error?.errorCode)
            put("error_msg", error?.msg)
        })
    }

    override fun onReceivedNativeError(nativeError: LynxError?) {
        super.onReceivedNativeError(nativeError)
        sendEvent("onReceivedNativeError", JSONObject().apply {
            put("error_code", nativeError?.errorCode)
            put("error_msg", nativeError?.msg)
        })
    }

    override fun onReportComponentInfo(mComponentSet: Set<String?>?) {
        super.onReportComponentInfo(mComponentSet)
        sendEvent("onReportComponentInfo", JSONObject().apply {
            // The set is turned into a list before conversion, so element order follows the set's
            // iteration order.
            put("mComponentSet", mComponentSet?.let { JsonConvertHelper.listToJson(it.toList())  })
        })
    }

    override fun onScrollStart(info: ScrollInfo?) {
        super.onScrollStart(info)
        sendEvent("onScrollStart", JSONObject().apply {
            put("info", info?.toString())
        })
    }

    override fun onScrollStop(info: ScrollInfo?) {
        super.onScrollStop(info)
        sendEvent("onScrollStop", JSONObject().apply {
            put("info", info?.toString())
        })
    }

    override fun onTemplateBundleReady(bundle: TemplateBundle) {
        super.onTemplateBundleReady(bundle)
        bundle.toString()
        sendEvent("onTemplateBundleReady", JSONObject().apply {
            // The payload carries an empty object under "bundle", so none of the template bundle's
            // contents reach the collector.
            put("bundle", JSONObject())
        })
    }

    override fun onTimingSetup(timingInfo: Map<String, Any>?) {
        super.onTimingSetup(timingInfo)
        sendEvent("onTimingSetup", JSONObject().apply {
            put("timingInfo", timingInfo?.let { JsonConvertHelper.mapToJson(timingInfo)  })
        })
    }

    override fun onUpdatePerfReady(metric: LynxPerfMetric?) {
        super.onUpdatePerfReady(metric)
        sendEvent("onUpdatePerfReady", JSONObject().apply {
            put("metric", metric?.toJSONObject())
        })
    }

    override fun onLynxEvent(detail: LynxEventDetail?) {
        super.onLynxEvent(detail)
        sendEvent("onLynxEvent", JSONObject().apply {
            put("type", detail?.eventType)
            put("eventName", detail?.eventName)
            // eventParams is added only when present, while type and eventName are put directly
            // and so drop out of the payload when null.
            detail?.eventParams?.let { params ->
                put("eventParams", JsonConvertHelper.mapToJson(params))
            }
        })
    }

    override fun onReportLynxConfigInfo(info: LynxConfigInfo?) {
        super.onReportLynxConfigInfo(info)
        // The config is converted once, so the event payload and the stored environment get the
        // same JSON object.
        val customInfo = info?.let { it.toJson() }
        sendEvent("onReportLynxConfigInfo", JSONObject().apply {
            put("info", customInfo)
        })
        // copy keeps every other field of the current environment and replaces only customInfo,
        // which becomes null when info is null. Nothing happens when no collector is installed.
        YxLynxModule.logcat?.updateLynxCardEnv(containerID) { it.copy(customInfo = customInfo) }
    }

    private fun sendEvent(eventName: String, json: JSONObject?) {
        // When YxLynxModule.logcat is null, every event is dropped silently and no callback is
        // affected.
        YxLynxModule.logcat?.onLynxViewEvent(containerID, eventName, json)
    }

    override fun onKeyEvent(event: KeyEvent?, handled: Boolean) {
        super.onKeyEvent(event, handled)
        sendEvent("onKeyEvent", JSONObject().apply {
            put("event", event?.toString())
            // handled is a non-null Boolean, so this key is present in every onKeyEvent payload,
            // unlike event.
            put("handled", handled)
        })
    }

    override fun onModuleMethodInvoked(module: String?, method: String?, error_code: Int) {
        super.onModuleMethodInvoked(module, method, error_code)
        sendEvent("onModuleMethodInvoked", JSONObject().apply {
            put("module", module)
            put("method", method)
            // error_code is a non-null Int, so it is recorded even when module and method are null
            // and drop out.
            put("error_code", error_code)
        })
    }

    override fun onTimingUpdate(
        timingInfo: Map<String, Any>?,
        updateTiming: Map<String, Long>?,
        flag: String?
    ) {
        super.onTimingUpdate(timingInfo, updateTiming, flag)
        sendEvent("onTimingUpdate", JSONObject().apply {
            put("timingInfo", timingInfo?.let { JsonConvertHelper.mapToJson(it) })
            // updateTiming holds Long values, and each map is converted separately, so one being
            // null removes only its own key.
            put("updateTiming", updateTiming?.let { JsonConvertHelper.mapToJson(it) })
            put("flag", flag)
        })
    }

    override fun loadImage(
        context: Context,
        cacheKey: String?,
        src: String?,
        width: Float,
        height: Float,
        transformer: Transformer?,
        handler: ImageInterceptor.CompletionHandler
    ) {
        // The base implementation does the actual load and owns the completion handler. This event
        // reports only the request parameters, not whether the image loaded.
        super.loadImage(context, cacheKey, src, width, height, transformer, handler)
        sendEvent("loadImage", JSONObject().apply {
            // The source URL is stored under the key "scr", which anything reading this payload
            // has to match.
            put("scr", src)
            put("cacheKey", cacheKey)
            put("width", width)
            put("height", height)
        })
    }
}
