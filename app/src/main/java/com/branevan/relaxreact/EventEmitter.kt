/*
 * Dispatches renderer runtime events to Kotlin handlers. The constructor registers a
 * native-context destroy callback. addEventListener registers one engine-context callback per
 * event name when that name is first seen, and removeEventListener drops it once the name has no
 * handlers left. Each renderer callback holds the emitter only weakly and routes through emit,
 * which passes the stored handler list to _emitListeners, optionally through the batch runner.
 * dispose unregisters every callback and clears all state.
 */
package com.branevan.relaxreact

import com.zenlafen.rts.gen.CommonCallbackNG
import com.zenlafen.rts.gen.RendererFunctionNG
import com.branevan.relaxreact.utils.CommonCallback
import java.lang.ref.WeakReference

class EventEmitter(renderer: RendererFunctionNG) {
    fun dispose() {
        // Repeated calls return here, so renderer callbacks are removed only once.
        if (disposed) return
        disposed = true

        runtimeRegistrations.forEach { (_, registration) ->
            _renderer.removeRuntimeEventListener(registration.eventName, registration.callback, registration.type)
        }
        // Fresh maps replace the old ones, and the disposed flag makes emit ignore any callback
        // that still fires.
        runtimeRegistrations = mutableMapOf()
        listenersByEvent = mutableMapOf()
        subscribedEvents = mutableSetOf()
        batchRunner = null
    }

    private var disposed = false
    /**
     * Handlers per event name, in add order; the same handler may appear more than once.
     */
    private var listenersByEvent = mutableMapOf<String, ArrayList<(Map<String, Any>) -> Unit>>()
    private var subscribedEvents = mutableSetOf<String>()
    private var runtimeRegistrations = mutableMapOf<String, RuntimeListenerRegistration>()
    /**
     * Optional wrapper that receives the whole dispatch loop, so one emit runs inside a single
     * runner call.
     */
    private var batchRunner: (((() -> Unit) -> Unit))? = null
    private lateinit var _renderer: RendererFunctionNG

    init {
        _renderer = renderer
        _ensureDestroyRuntimeListener()
    }

    fun setBatchRunner(runner: (((() -> Unit) -> Unit))?) {
        batchRunner = runner
    }

    private fun _ensureDestroyRuntimeListener() {
        val type = ContextType.kNative.value
        val key = buildKey(destroyLifetimeEvent, type)
        if (runtimeRegistrations.containsKey(key)) return

        val weak = WeakReference(this)
        _registerRuntimeEventListener(destroyLifetimeEvent, { ev ->
            val self = weak.get()
            // A collected or disposed emitter drops the event; the weak reference means this
            // callback does not keep the emitter reachable.
            if (self == null || self.disposed) return@_registerRuntimeEventListener
            self.emit(destroyLifetimeEvent, ev)
        }, type)
    }

    fun addDestroyListener(listener: (Map<String, Any>) -> Unit) {
        _ensureDestroyRuntimeListener()
        storeListener(destroyLifetimeEvent, listener)
    }

    private fun storeListener(eventType: String, listener: (Map<String, Any>) -> Unit) {
        var listeners = listenersByEvent[eventType]
        if (listeners == null) {
            listeners = ArrayList()
            listenersByEvent[eventType] = listeners
        }
        listeners.add(listener)
    }

    private fun _registerRuntimeEventListener(
        eventName: String,
        listener: (Map<String, Any>) -> Unit,
        type: Int,
    ) {
        val key = buildKey(eventName, type)
        if (runtimeRegistrations.containsKey(key)) {
            return
        }
        // The renderer's raw payload is converted with dataToDict before the listener sees it.
        val callback = CommonCallback.create { data ->
            listener(dataToDict(data))
        } as CommonCallbackNG
        _renderer.addRuntimeEventListener(eventName, callback, type)
        runtimeRegistrations[key] = RuntimeListenerRegistration(eventName, type, callback)
    }

    private fun removeRuntimeListener(eventName: String, type: Int) {
        val key = buildKey(eventName, type)
        val registration = runtimeRegistrations[key] ?: return
        _renderer.removeRuntimeEventListener(registration.eventName, registration.callback, registration.type)
        runtimeRegistrations.remove(key)
    }

    private fun buildKey(eventName: String, type: Int): String {
        // For example, type 3 and "click" give "3:click", so one name under two context types gets
        // two separate entries.
        return "$type:$eventName"
    }

    private fun _ensureRuntimeEventListener(eventName: String, type: Int) {
        val key = buildKey(eventName, type)
        if (runtimeRegistrations.containsKey(key)) {
            return
        }
        val weak = WeakReference(this)
        _registerRuntimeEventListener(eventName, { data ->
            weak.get()?.emit(eventName, data)
        }, type)
    }

    fun addEventListener(eventType: String, handler: (Map<String, Any>) -> Unit) {
        if (!subscribedEvents.contains(eventType)) {
            _ensureRuntimeEventListener(eventType, ContextType.kEngine.value)
            subscribedEvents.add(eventType)
        }
        storeListener(eventType, handler)
    }

    fun removeEventListener(eventType: String, handler: (Map<String, Any>) -> Unit) {
        val listeners = listenersByEvent[eventType] ?: return

        // Matched by identity, and only the first match is removed, so a handler added twice needs
        // two removals.
        val index = listeners.indexOfFirst { it === handler }
        if (index != -1) {
            listeners.removeAt(index)
        }

        // Runs even when the handler was not found, so an empty list is always dropped; the
        // renderer callback is removed only for names subscribed through addEventListener.
        if (listeners.isEmpty()) {
            listenersByEvent.remove(eventType)
            if (subscribedEvents.contains(eventType)) {
                removeRuntimeListener(eventType, ContextType.kEngine.value)
                subscribedEvents.remove(eventType)
            }
        }
    }

    fun emit(eventName: String, event: Map<String, Any>) {
        if (disposed) return
        _emitListeners(listenersByEvent[eventName], event, batchRunner)
    }

    companion object {
        const val appEnterForegroundEvent = "__OnAppEnterForeground"
        const val appEnterBackgroundEvent = "__OnAppEnterBackground"
        const val destroyLifetimeEvent = "__DestroyLifetime"
        const val updateGlobalPropsEvent = "__UpdateGlobalProps"
        const val renderPageEvent = "__RenderPage"
        const val updatePageEvent = "__UpdatePage"
    }
}
