/*
 * Hosts a Lynx page inside this FrameLayout. setSchema builds a LynxViewRequest and drops any
 * existing holder, and initSubLynxView later renders that request into this view with handlers and
 * methods from the provider and those added here. updateData stores page data and sends it to the
 * pending request or to the live holder. Layout size changes are written into that data and
 * resent. The load result is reported through the holder as an lvLynxViewNotification event
 * carrying the lynxview-key.
 */
package com.lm.components.lynx.view.childpage

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.lm.components.lynx.LynxViewRequest
import com.lm.components.lynx.YxLynxModule
import com.lm.components.lynx.ability.HLog
import com.lm.components.lynx.bridge.handler.BridgeHandler
import com.lm.components.lynx.bridge.method.BaseMethod
import com.lm.components.lynx.widget.ILynxKitHolder
import org.json.JSONObject

class LynxSubPageView(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var lynxViewRequest: LynxViewRequest? = null
    private var lynxKitHolder: ILynxKitHolder? = null
    /**
     * The last laid-out size, copied into the page data by updateData. It is 0 until the first
     * onLayout records a size.
     */
    private var lastWidth = 0
    private var lastHeight = 0

    /**
     * The map from the last updateData call. loadSchema reuses it as extra data and onLayout
     * reuses it to resend the size.
     */
    private var pageData: MutableMap<String, Any>? = null
    private lateinit var schema: String
    private lateinit var lynxViewKey: String
    private lateinit var bridgeHandlers: MutableList<BridgeHandler>
    private lateinit var methods: MutableMap<String, BaseMethod>

    val viewCache = mutableMapOf<Int, View>()

    init {
        schema = ""
        lynxViewKey = ""
        bridgeHandlers = mutableListOf()
        methods = mutableMapOf()
    }

    /** Walks the context chain until a FragmentActivity is found. */
    private fun getActivity(): FragmentActivity? {
        var ctx: Context? = context
        while (ctx != null) {
            if (ctx is FragmentActivity) return ctx
            ctx = if (ctx is ContextWrapper) ctx.baseContext else null
        }
        return null
    }

    /**
     * The holder is released but stays assigned, so initSubLynxView keeps returning early until
     * setSchema clears it.
     */
    fun pause() {
        lynxKitHolder?.release()
    }

    fun destroy() {
        lynxKitHolder?.release()
    }

    fun notifyLoaded() {
        lynxKitHolder?.sendEvent(
            "lvLynxViewNotification", JSONObject(
                mapOf("lynxview-key" to lynxViewKey, "type" to "loaded")
            )
        )
    }

    fun notifyFailed() {
        lynxKitHolder?.sendEvent(
            "lvLynxViewNotification", JSONObject(
                mapOf("lynxview-key" to lynxViewKey, "type" to "failed")
            )
        )
    }

    fun initSubLynxView() {
        // This guard makes repeated calls harmless: a holder is built once per setSchema, and
        // never before a schema is set.
        if (lynxKitHolder != null || schema.isEmpty()) {
            return
        }
        val activity = getActivity()
        var handlers: List<BridgeHandler>? = null
        var methodsFromProvider :Map<String, BaseMethod>? = null
        if (activity != null) {
            handlers = YxLynxModule.ctx.bridgeConfig.getHandlersProvider()?.createHandlers(activity)
        }
        activity?.let {
            methodsFromProvider =
                YxLynxModule.ctx.bridgeConfig.getHandlersProvider()?.createMethods(it)
        }
        HLog.info(
            TAG,
            "initSubLynxView schema:${schema}, handler count = ${handlers?.size ?: 0}"
        )

        // Nothing is created until setSchema has built a request. Handlers and methods added after
        // this point are never applied to the holder.
        lynxViewRequest?.also { req ->
            val request = req.setVisibleChangeCallback {
                // true reports loaded and false reports failed, each tagged with the current
                // lynxViewKey.
                if (it) notifyLoaded() else notifyFailed()
            }
            handlers?.forEach {
                request.withHandlerArray(it)
            }
            bridgeHandlers.forEach {
                request.withHandlerArray(it)
            }
            methodsFromProvider?.let {
                request.withMethods(it)
            }
            request.withMethods(methods)
            lynxKitHolder = request.intoContainer(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }


    fun addMethods(newMethods: Map<String, BaseMethod>) {
        methods.putAll(newMethods)
    }
    fun setLynxViewKey(lynxViewKey: String) {
        this.lynxViewKey = lynxViewKey
    }

    /**
     * Builds a new request that carries any existing page data. The old holder is refreshed and
     * then dropped, so the next initSubLynxView creates a new one.
     */
    private fun loadSchema(schema: String) {
        lynxViewRequest = LynxViewRequest.withContext(context).setSchemaUrl(schema).also {
            pageData?.let { data -> it.setExtraData(data) }
        }
        lynxKitHolder?.refresh()
        lynxKitHolder = null
    }

    fun setSchema(schema: String) {
        HLog.info(TAG, "setSchema:$schema")
        loadSchema(schema)
        // loadSchema works from the parameter, so assigning the field afterwards does not change
        // what it loads.
        this.schema = schema
    }

    fun addBridgeHandlers(handlers: List<BridgeHandler>) {
        bridgeHandlers.addAll(handlers)
    }

    fun updateData(data: MutableMap<String, Any>) {
        // The caller's map is changed in place and kept, so later size updates write into that
        // same object.
        data["containerWidth"] = lastWidth
        data["containerHeight"] = lastHeight
        pageData = data
        HLog.info(TAG, "updateData:$data")
        // Before a holder exists, the data rides on the request as extra data. After that it goes
        // straight to the holder.
        if (lynxKitHolder == null) {
            lynxViewRequest?.setExtraData(data)
        } else {
            lynxKitHolder?.setData(data)
        }

    }

    fun sendEvent(eventName: String, params: JSONObject) {
        lynxKitHolder?.sendGlobalEvent(eventName, params)
    }

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Data is resent only when the size actually changes. For example, going from 0x0 to
        // 1080x600 sets containerWidth=1080 and containerHeight=600. Nothing is sent if updateData
        // was never called.
        if (lastWidth != width || lastHeight != height) {
            lastWidth = width
            lastHeight = height
            HLog.info(TAG, "sizeChange width = ${width}, height = $height")
            pageData?.let { updateData(it) }
        }
        super.onLayout(changed, left, top, right, bottom)
    }

    companion object {
        private const val TAG = "LynxSubPageView"
    }
}
