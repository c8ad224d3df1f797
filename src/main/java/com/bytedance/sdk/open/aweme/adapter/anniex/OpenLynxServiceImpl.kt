/*
 * Implements OpenLynxService by opening Lynx pages, closing them and bridging JS events to
 * listeners. openLynxView registers a view client and an optional lifecycle listener with
 * LynxCallbackStorageManager and makes a controller id. It then either adds a
 * LynxHalfDialogFragment to a FragmentActivity or starts LynxPageActivity, both receiving the same
 * ids under the same string keys. Event subscriptions are kept in a map keyed by event name and
 * container id, so unregister can find the subscriber given to EventCenter. closeLynxView asks the
 * storage manager for the page controller by container id and closes it.
 */
package com.bytedance.sdk.open.aweme.adapter.anniex

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.bytedance.ies.xbridge.event.EventCenter
import com.bytedance.ies.xbridge.event.Js2NativeEvent
import com.bytedance.ies.xbridge.event.JsEventSubscriber
import com.bytedance.sdk.open.aweme.core.OpenLynxService
import com.bytedance.sdk.open.aweme.core.lynx.LynxEventListener
import com.bytedance.sdk.open.aweme.core.lynx.LynxLifeCycleListener
import com.bytedance.sdk.open.aweme.utils.LogUtils
import com.ralmedor.host.hook.StartMainActivityHook
import com.zenlafen.tasm.LynxViewClient

class OpenLynxServiceImpl: OpenLynxService {

    companion object {
        private const val TAG = "OpenLynxServiceImpl"
    }

    /**
     * Nothing happens when the storage manager returns no controller for that id.
     */
    override fun closeLynxView(containerId: String?) {
        val pageController = LynxCallbackStorageManager.getLynxPageController(containerId.toString())
        pageController?.close()
    }

    /**
     * One subscriber per event name and container. Registering the same pair again replaces the
     * stored entry and unregisters the previous one from the event center.
     */
    private val eventName2JsEventSubscriber = mutableMapOf<String, JsEventSubscriber>()

    override fun registerSubscribeEvent(eventName: String?, containerId: String?, listener: LynxEventListener?) {
        // Any null or empty argument makes registration a no-op.
        if (eventName.isNullOrEmpty() || containerId.isNullOrEmpty() || listener == null) {
            return
        }
        val jsEventSubscriber = object : JsEventSubscriber {
            override fun onReceiveJsEvent(jsEvent: Js2NativeEvent) {
                // When jsEvent.b() is null, the listener receives a null map.
                val map = jsEvent.b()?.b()
                listener.onReceiveEvent(jsEvent.a(), containerId, map)
            }
        }
        EventCenter.a(eventName, jsEventSubscriber, containerId)
        // The key joins name and id with a bar, e.g. "close|42"; the new subscriber is added to
        // EventCenter before any replaced one is removed.
        eventName2JsEventSubscriber.put("$eventName|$containerId", jsEventSubscriber)?.let { EventCenter.b(eventName, it) }
    }

    /**
     * listener is only checked for null. The lookup uses the event name and containerId.
     */
    override fun unregisterSubscribeEvent(eventName: String?, containerId: String?, listener: LynxEventListener?): Boolean {
        if (eventName.isNullOrEmpty() || containerId.isNullOrEmpty() || listener == null) {
            return false
        }
        // Returns false when the pair was never registered or was already removed.
        val jsEventSubscriber = eventName2JsEventSubscriber.remove("$eventName|$containerId")
        if (jsEventSubscriber == null) {
            return false
        }
        EventCenter.b(eventName, jsEventSubscriber)
        return true
    }

    override fun openLynxView(
        context: Context?,
        schema: String?,
        globalPropsJsonString: String?,
        lynxLifeCycleListener: LynxLifeCycleListener?
    ) {
        LogUtils.d(TAG, "open lynx view")
        // An empty client is still registered so every launch carries a view client id.
        val lynxViewClient = object : LynxViewClient() {

        }
        val lynxViewClientId = LynxCallbackStorageManager.registerLynxClient(lynxViewClient)
        LogUtils.i(TAG, "register lynx view client id = $lynxViewClientId, lynxViewClient = $lynxViewClient")

        // Without a listener the id is null, and the activity intent then simply omits it.
        val lynxLifeCycleId = if (lynxLifeCycleListener != null) {
            val lynxLifeCycleId = LynxCallbackStorageManager.registerLynxLifeCycle(lynxLifeCycleListener)
            LogUtils.i(TAG, "register lynx life cycle id = $lynxLifeCycleId, lynxLifCycle = $lynxLifeCycleListener")
            lynxLifeCycleId
        } else {
            LogUtils.e(TAG, "lynxLifeCycle is null")
            null
        }
        // The controller id is the current time in milliseconds as a decimal string.
        val lynxControllerId = System.currentTimeMillis().toString()
        // The dialog path needs a FragmentActivity host and a half-mode schema, so the cast below
        // cannot fail.
        if (LynxPageRoute.shouldOpenInDialog(schema, context is FragmentActivity)) {
            openLynxHalfDialog(
                context = context as FragmentActivity,
                schema = schema,
                globalPropsJsonString = globalPropsJsonString,
                lynxLifeCycleId = lynxLifeCycleId,
                lynxViewClientId = lynxViewClientId,
                lynxControllerId = lynxControllerId
            )
        } else {
            val intent = Intent(context, LynxPageActivity::class.java)
            intent.putExtra("schema", schema)
            intent.putExtra("lynxViewClientId", lynxViewClientId)
            intent.putExtra("globalProps", globalPropsJsonString)
            if (lynxLifeCycleId != null) {
                intent.putExtra("lynxLifeCycleId", lynxLifeCycleId)
            } else {
                LogUtils.e(TAG, "lynxLifeCycleId is null")
            }
            intent.putExtra("lynxControllerId", lynxControllerId)
            // With a null context the client and lifecycle stay registered, but no activity
            // starts.
            if (context != null) {
                StartMainActivityHook.fixIntentFlag(intent)
                context.startActivity(intent)
            }
        }

    }

    private fun openLynxHalfDialog(
        context: FragmentActivity,
        schema: String?,
        globalPropsJsonString: String?,
        lynxLifeCycleId: String?,
        lynxViewClientId: String,
        lynxControllerId: String
    ) {
        if (schema.isNullOrBlank()) {
            LogUtils.e(TAG, "schema is blank")
            return
        }

        // These are the same keys as the activity extras; here the lifecycle id is written even
        // when it is null.
        val args = Bundle().apply {
            putString("schema", schema)
            putString("lynxViewClientId", lynxViewClientId)
            putString("globalProps", globalPropsJsonString)
            putString("lynxLifeCycleId", lynxLifeCycleId)
            putString("lynxControllerId", lynxControllerId)
        }

        val fragment = LynxHalfDialogFragment.newInstance(args)
        context.supportFragmentManager.a()
            .a(fragment, "LynxHalfDialogFragment")
            .c()
    }

}
