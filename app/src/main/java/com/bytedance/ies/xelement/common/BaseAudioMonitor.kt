/*
 * Base for audio monitors that keeps an event name, the sign given to each page event, and a weak
 * reference to the Lynx context. customReport logs a category object and passes it to
 * HybridMultiMonitor. It adds a virtual_aid common field once setVirtualAid has stored a non-empty
 * value. sendCustomEvent emits the same category to the page as an errorReport event.
 */
package com.bytedance.ies.xelement.common

import android.util.Log

import com.bytedance.android.monitorV2.HybridMultiMonitor
import com.bytedance.android.monitorV2.util.JsonUtils
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.event.LynxDetailEvent

import java.lang.ref.WeakReference

import org.json.JSONObject

open class BaseAudioMonitor(private val eventName: String, private val sign: Int, lynxContext: LynxContext) {
    /**
     * The reference is weak, so the monitor does not keep the context alive. Once the context is
     * collected, sendCustomEvent does nothing.
     */
    private var lynxContextRef: WeakReference<LynxContext> = WeakReference(lynxContext)
    private var mVirtualAid: String? = null

    fun setVirtualAid(virtualAid: String) {
        mVirtualAid = virtualAid
    }

    fun sendCustomEvent(category: JSONObject) {
        val context = lynxContextRef.get()
        context?.eventEmitter?.let {
            val event = LynxDetailEvent(sign, "errorReport")
            event.addDetail("category", category.toString())
            it.sendCustomEvent(event)
        }
    }

    fun customReport(category: JSONObject) {
        // Failures while building, logging or reporting are caught and sent to LoggerHelper
        // instead of reaching the caller.
        try {
            var jsonOb: JSONObject? = null
            // A null or empty aid leaves the common object null, so the report carries only the
            // category.
            if (mVirtualAid != null && mVirtualAid!!.isNotEmpty()) {
                jsonOb = JSONObject()
                JsonUtils.putString(jsonOb, "virtual_aid", mVirtualAid)
            }
            Log.d("AUDIO_MONITOR_TAG", "eventName: $eventName, common: " + (if (jsonOb != null) jsonOb.toString(4) else null) + ", category: " + category.toString(4))
            HybridMultiMonitor.a().a("", "", eventName, category, null, null, jsonOb, 2)
        } catch (e: Exception) {
            LoggerHelper.e("AUDIO_MONITOR_TAG", e.message)
        }
    }

    /**
     * Subclasses fill category objects through this helper.
     */
    protected fun safePutStr(jsonOb: JSONObject, key: String, value: String?) {
        JsonUtils.putString(jsonOb, key, value)
    }

    companion object
}
