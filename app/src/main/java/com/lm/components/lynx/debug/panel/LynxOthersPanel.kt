/*
 * Builds a debug panel with four tabs for one Lynx container, and describes that container's
 * bridge as JSON. The tab list is set only in bindLynxView, so it must be called with the
 * container ID before the panel shows anything. The Gecko Channel tab gets the container view's
 * source through LynxMsgCenter. The JSB tab renders describeBridge, which groups registered
 * methods by implementation package and lists each handler's method signatures.
 */
package com.lm.components.lynx.debug.panel

import android.content.Context
import android.util.AttributeSet
import com.lm.components.lynx.R
import com.lm.components.lynx.bridge.LynxBridgeManager
import com.lm.components.lynx.bridge.method.LazyMethod
import com.lm.components.lynx.bridge.handler.LazyBridgeHandler
import com.lm.components.lynx.debug.jsonviewer.JSONViewer
import com.lm.components.lynx.debug.panel.viewer.GeckoChannelViewer
import com.lm.components.lynx.debug.panel.viewer.NativeItemsViewer
import com.lm.components.lynx.debug.panel.viewer.SettingsViewer
import com.lm.components.lynx.msgcenter.LynxMsgCenter
import com.lm.components.lynx.utils.getSource
import com.lm.components.lynx.widget.DeserializationStrategy
import org.json.JSONArray
import org.json.JSONObject

internal class LynxOthersPanel(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CommonDebugPanel(context, attrs, defStyleAttr) {

    /**
     * Each DebugPanel pairs a tab title with a lambda that creates its viewer; only the Gecko and
     * JSB lambdas capture the container ID.
     */
    fun bindLynxView(containerID: String) {
        val panels = mutableListOf<DebugPanel>()
        panels.add(DebugPanel("🔍Settings") { SettingsViewer(context) })
        panels.add(DebugPanel("NativeItems") { NativeItemsViewer(context) })
        panels.add(DebugPanel("Gecko Channel") {
            val geckoViewer = GeckoChannelViewer(context)
            // If no holder matches the container, or its view or source is missing, orEmpty passes
            // an empty string, which the viewer treats as no channel selected.
            geckoViewer.updateData(LynxMsgCenter.findLynxKitHolder(containerID)?.lynxView?.getSource().orEmpty())
            geckoViewer
        })
        panels.add(DebugPanel("JSB") {
            JSONViewer(context).apply {
                textSize = resources.getDimensionPixelOffset(R.dimen.ly_text_20)
                // The bridge is described each time this lambda runs and is shown with a depth
                // argument of 3.
                setJSONDataWithDepth(describeBridge(containerID), 3)
            }
        })
        setTabList(panels)
    }

    /**
     * Method groups are written first, then one entry per handler keyed by its target class's
     * simple name, all in the same flat object.
     */
    fun describeBridge(containerID: String): JSONObject {
        return JSONObject().also { o ->
            val gsonRegister = mutableMapOf<String, JSONArray>()
            for ((name, method) in LynxBridgeManager.getContainerMethods(containerID)) {
                val impl = method.resolve()
                val isLazy = method is LazyMethod
                // Keeps the class name up to its last dot: com.x.bridge.FooMethod resolved from a
                // LazyMethod gives com.x.bridge(L), so methods from one package and laziness share
                // one array of bridge names.
                val implName = (impl.javaClass.name.substringBeforeLast(".") + if (isLazy) "(L)" else "")
                gsonRegister.getOrPut(implName) { JSONArray() }.apply {
                    put(name)
                }
            }
            for ((key, value) in gsonRegister) {
                o.put(key, value)
            }
            for (h in LynxBridgeManager.getContainerHandlers(containerID)) {
                val handlerJSON = JSONObject()
                // Only lazy handlers report isInitialized and get the (L) suffix.
                val className = if (h is LazyBridgeHandler<*>) {
                    handlerJSON.put("isInitialized", h.isHandlerInitialized())
                    h.getTargetClass().simpleName + "(L)"
                } else {
                    h.getTargetClass().simpleName
                }
                // True when the target class is DeserializationStrategy or a subtype of it.
                handlerJSON.put("deserializationStrategy", DeserializationStrategy::class.java.isAssignableFrom(h.getTargetClass()))
                val jobj = JSONObject()
                // Each method key maps to its params, return type, callOn name, debounce and
                // isSync; param and return types are flattened to strings.
                for ((key, args) in LynxBridgeManager.getMethodDescs(h)) {
                    val argsArr = JSONArray()
                    for (v in args.params) {
                        argsArr.put(JSONObject().put("key", v.key).put("type", v.type.toString()).put("defaultValue", v.defaultValue).put("isParam", v.isParam))
                    }
                    jobj.put(
                        key, JSONObject().put("params", argsArr).put("returnType", args.returnDesc.type.toString()).put("callOn", args.callOn.name).put("debounce", args.debounce).put("isSync", args.isSync)
                    )
                }
                handlerJSON.put("methods", jobj)
                o.put(className, handlerJSON)
            }
        }
    }
}
