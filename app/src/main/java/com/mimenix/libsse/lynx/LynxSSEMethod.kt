/*
 * Bridges JavaScript calls from a Lynx page to server-sent-event connections kept in
 * SharedSseConnectionPool. invokeMethod sends three method names to handlers that run on the main
 * thread. handleConnect stores a ClientHandle under the client's sseId, replies with that id at
 * once, and posts connectSource, which subscribes to the pool later. Pool listener callbacks
 * return through notifyJS as global events on the page. The shared clients map is checked against
 * the stored handle before each late result is applied, so results for a replaced or closed client
 * are dropped. When the activity is destroyed, every owner is detached and the map is cleared.
 */
package com.mimenix.libsse.lynx

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.lm.components.lynx.bridge.annotation.CallOn
import com.lm.components.lynx.bridge.method.BaseMethod
import com.lm.components.lynx.bridge.method.BaseMultiMethod
import com.lm.components.lynx.bridge.method.CallContext
import com.lm.components.lynx.bridge.method.MethodNamesProvider
import com.lm.components.lynx.bridge.method.toJsonObject
import com.lm.components.lynx.widget.ILynxKitHolder
import com.lm.components.lynx.widget.ILynxViewOwner
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.ReadableMap
import com.mimenix.libsse.core.ReqMethod
import com.mimenix.libsse.core.SSEConfig
import com.mimenix.libsse.core.SSEEvent
import com.mimenix.libsse.core.SharedSseConnectionPool
import com.mimenix.libsse.core.SharedSseListener
import com.mimenix.libsse.core.SharedSseRequest
import com.mimenix.libsse.log.debug
import com.mimenix.libsse.log.info
import com.mimenix.libsse.log.logThrowable
import com.mimenix.libsse.log.warn
import com.mimenix.log.BLog
import org.json.JSONException
import org.json.JSONObject
import java.util.UUID

/**
 * One instance serves one page; clients maps each page-chosen sseId to the handle of its current
 * connection.
 */
class LynxSSEMethod(
    private var activity: FragmentActivity? = null,
    var lynxViewOwner: ILynxViewOwner? = null
) : BaseMultiMethod() {

    /**
     * Helpers here take the instance as a parameter, so the lifecycle observer and the posted
     * connect work hold an explicit reference to it.
     */
    companion object : MethodNamesProvider {

        override fun getMethodNames(): List<String> {
            return listOf(
                "pippit.createEventSource",
                "pippit.closeEventSource",
                "pippit.getEventSourceState"
            )
        }

        /**
         * 添加生命周期观察者，自动清理资源
         */
        private fun addLifecycleObserver(method: LynxSSEMethod) {
            val fragmentActivity = method.activity
            // The observer is added only when an activity was given; without one, connections are
            // released only through closeEventSource or a CLOSED callback.
            fragmentActivity?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    // Activity 销毁时清理所有连接
                    try {
                        // 只分离该方法实例对应的owner
                        method.clients.values.toList().forEach { clientInfo ->
                            SharedSseConnectionPool.detachOwner(clientInfo.owner)
                        }
                    } catch (e: Throwable) {
                        BLog.logThrowableWithMessage("LynxSSEMethod", "清理SSE客户端时发生异常", e)
                    }
                    // The map is cleared even if detaching threw, so later calls start with no
                    // clients.
                    method.clients.clear()
                    method.lynxViewOwner = null
                    BLog.debug("LynxSSEMethod", "SSE客户端清理完成")
                }
            })
        }

        /**
         * Runs from the main-looper post in handleConnect, after the page has already received its
         * sseId.
         */
        private fun connectSource(
            method: LynxSSEMethod,
            clientId: String,
            handle: ClientHandle,
            owner: Any,
            url: String,
            httpMethod: String,
            config: SSEConfig,
            body: JSONObject?,
            sourceListener: SharedSseListener,
        ) {
            // ClientHandle is a data class, but each handle gets its own fresh Any() owner, so a
            // handle from a later connect never equals an earlier one; this return skips clients
            // that were closed or reconnected before the post ran.
            if (method.clients[clientId] != handle) return
            try {
                val newId = SharedSseConnectionPool.subscribe(
                    owner = owner,
                    request = SharedSseRequest(
                        clientId,
                        url = url,
                        method = httpMethod,
                        headers = config.getHeaders(),
                        body = body,
                        config = config
                    ),
                    listener = sourceListener
                )
                // The entry is checked again because subscribe can call the listener, and a CLOSED
                // callback removes the entry; a result for a handle that is no longer current is
                // detached right away rather than left attached to the pool.
                if (method.clients[clientId] == handle) {
                    handle.physicalSseId = newId
                } else {
                    SharedSseConnectionPool.detachOwnerFromConnection(owner, newId)
                }
            } catch (e: Throwable) {
                // On failure only this handle's own entry is removed, so a newer connection under
                // the same id is kept; the page learns of the failure only through the error
                // event.
                if (method.clients[clientId] == handle) method.clients.remove(clientId)
                logThrowable("处理连接请求时发生错误", e)
                method.notifyJS(clientId, "onEventSourceError", mapOf("err_message" to e.message.orEmpty()))
            }
        }
    }

    // 添加客户端上下文信息
    data class ClientHandle(val owner: Any, var physicalSseId: String?)

    /**
     * Keyed by sseId; a handle's physicalSseId stays null until connectSource stores the pool's
     * id.
     */
    val clients = mutableMapOf<String, ClientHandle>()
    /**
     * Posting to the main looper from handlers that already run on the main thread delays the
     * subscription until the current call has returned.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    init {
        /**
         * The observer is registered on the UI thread, as the lifecycle API expects.
         */
        activity?.runOnUiThread {
            addLifecycleObserver(this)
        }
    }

    private fun getHolder(): ILynxKitHolder? = lynxViewOwner?.kitHolder

    fun buildJson(block: JSONObject.() -> Unit) = JSONObject().apply(block)

    /**
     * Result shape: sseId is always set first. Example: mapOf("state" to 2) yields
     * {"sseId":id,"state":2}. Map keys are written with their string form and can overwrite sseId.
     */
    fun notifyJS(clientId: String, eventType: String, event: Any?) {
        // No events are built once the page's holder is gone, for example after onDestroy clears
        // lynxViewOwner.
        if (getHolder() == null) return

        try {
            val data = buildJson {
                put("sseId", clientId)
            }
            if (event is SSEEvent) {
                data.put("lastEventId", event.id)
                data.put("type", event.event)
                data.put("data", event.data)
                data.put("timestamp", event.timestamp)
            } else if (event is Map<*, *>) {
                event.forEach { (key, value) ->
                    data.put("$key", value)
                }
            } else data.put("data", event)
            debug("notifyJS: eventType = $eventType, data = $data")
            // The holder is read again at send time; if it is null then, a warning is logged and
            // the event is dropped.
            getHolder()?.sendGlobalEvent(eventType, data) ?: warn("通知JS层时发生错误, Lynx 已销毁")
        } catch (e: JSONException) {
            logThrowable("通知JS层时发生错误", e)
        }
    }

    fun handleConnectedState(arguments: ReadableMap, callback: Callback) {
        try {
            val clientId = arguments.getString("sseId").orEmpty()
            if (clientId.isEmpty()) {
                BaseMethod.finishWithFailure(callback, errMsg = "Client ID is required")
                return
            }

            // An unknown id reports 2 (CLOSED). A known id whose physicalSseId is still null
            // passes null to the pool.
            val handle = clients[clientId]
            // 2 = CLOSED
            val state = handle?.let {
                SharedSseConnectionPool.getConnectionState(it.physicalSseId)
            } ?: 2

            BaseMethod.finishWithSuccess(callback, buildJson {
                put(
                    "data", buildJson {
                        put("state", state)
                    })
            })
        } catch (e: Exception) {
            logThrowable("处理连接状态查询请求时发生错误", e)
            BaseMethod.finishWithFailure(callback, errMsg = e.message.orEmpty())
        }
    }

    /**
     * The entry is removed first, so a still-pending connectSource for this handle stops at its
     * identity check.
     */
    fun handleDisconnect(arguments: ReadableMap, callback: Callback) {
        try {
            val clientId = arguments.getString("sseId").orEmpty()
            if (clientId.isEmpty()) {
                BaseMethod.finishWithFailure(callback, errMsg = "Client ID is required")
                return
            }

            val handle = clients.remove(clientId)
            if (handle != null) {
                info("handleDisconnect[$clientId] 释放SSE连接 owner")
                // Detaches only this owner from its one connection; physicalSseId may be null if
                // the subscription has not run yet.
                SharedSseConnectionPool.detachOwnerFromConnection(handle.owner, handle.physicalSseId)
                BaseMethod.finishWithSuccess(callback, JSONObject())
            } else BaseMethod.finishWithFailure(callback, errMsg = "Client not found: $clientId")
        } catch (e: Exception) {
            logThrowable("处理断开连接请求时发生错误", e)
            BaseMethod.finishWithFailure(callback, errMsg = e.message.orEmpty())
        }
    }

    fun handleConnect(arguments: ReadableMap, callback: Callback) {
        try {
            // Unlike the other handlers, a missing sseId is not an error here: a random UUID is
            // made and returned to the page.
            val clientId = arguments.getString("sseId") ?: UUID.randomUUID().toString()
            val url = arguments.getString("url")
            val configMap = arguments.getMap("eventSourceInitDict")

            if (url.isNullOrEmpty()) {
                BaseMethod.finishWithFailure(callback, errMsg = "URL is required")
                return
            }

            val configBuilder = SSEConfig.Builder()
            var httpMethod = "GET"
            var httpBody: JSONObject? = null

            configMap?.let {
                if (it.hasKey("connectTimeout"))
                    configBuilder.setConnectTimeout(it.getLong("connectTimeout"))

                if (it.hasKey("readTimeout"))
                    configBuilder.setReadTimeout(it.getLong("readTimeout"))

                if (it.hasKey("reconnectDelay"))
                    configBuilder.setTotalTimeout(it.getLong("reconnectDelay"))

                if (it.hasKey("maxReconnectAttempts"))
                    configBuilder.setRetryCount(it.getInt("maxReconnectAttempts"))

                if (it.hasKey("reconnectEnabled")) configBuilder.setReportEnabled(
                    it.getBoolean(
                        "reconnectEnabled"
                    )
                )

                if (it.hasKey("method"))
                    httpMethod = ReqMethod.normalizeMethod(it.getString("method"))

                // Each header value is read as a string and added in iteration order.
                val headers = it.getMap("headers")
                headers?.let { headerMap ->
                    val keyIterator = headerMap.keySetIterator()
                    while (keyIterator.hasNextKey()) {
                        val key = keyIterator.nextKey()
                        val value = headerMap.getString(key)
                        configBuilder.addHeader(key, value)
                    }
                }

                if (it.hasKey("body")) {
                    // The body is first read as a nested map; if that gives null or throws, it is
                    // parsed as a JSON string; if both fail, it stays null.
                    httpBody = runCatching {
                        it.getMap("body")?.toJsonObject()
                    }.getOrNull() ?: runCatching {
                        JSONObject(it.getString("body"))
                    }.getOrNull()
                }
            }

            val config = configBuilder.build()
            // Reusing an sseId replaces the old client: its whole owner is detached before the new
            // handle is stored.
            val prevClient = clients.remove(clientId)
            if (prevClient != null) {
                SharedSseConnectionPool.detachOwner(prevClient.owner)
            }

            info("handleConnect[$clientId] 开始SSE连接 $url")
            // A fresh owner object gives each connect attempt its own identity in the pool and in
            // handle comparisons.
            val owner = Any()
            val clientHandle = ClientHandle(owner, null)
            clients[clientId] = clientHandle

            val sourceListener = object : SharedSseListener {
                override fun onEvent(sseId: String, event: SSEEvent) {
                    notifyJS(sseId, "onEventSourceDataReceived", event)
                }

                override fun onClosed(sseId: String, code: Int) {
                    // The state event is sent for every close code, but the entry is removed only
                    // for code 2, and only while this handle is still current.
                    notifyJS(sseId, "onEventSourceStateChanged", mapOf("state" to code))
                    // 2 = CLOSED
                    if (code == 2 && clients[clientId] == clientHandle) {
                        clients.remove(clientId)
                    }
                }

                override fun onFailure(sseId: String, error: Throwable) {
                    notifyJS(sseId, "onEventSourceError", mapOf("err_message" to error.message))
                }
            }

            val responseData = buildJson {
                put("sseId", clientId)
            }
            // The page gets a success reply with its sseId before any connection work, so later
            // connection errors arrive only as onEventSourceError events.
            BaseMethod.finishWithSuccess(callback, buildJson {
                put("data", responseData)
            })

            mainHandler.post {
                connectSource(
                    method = this,
                    clientId = clientId,
                    handle = clientHandle,
                    owner = owner,
                    url = url,
                    httpMethod = httpMethod,
                    config = config,
                    body = httpBody,
                    sourceListener = sourceListener
                )
            }
        } catch (e: Exception) {
            logThrowable("处理连接请求时发生错误", e)
            BaseMethod.finishWithFailure(callback, errMsg = e.message.orEmpty())
        }
    }

    override fun invokeMethod(
        methodName: String,
        params: ReadableMap,
        callContext: CallContext,
        callback: Callback
    ) {
        // All three calls run on the main thread through safeExecute; an unknown name is only
        // logged and its callback is not called.
        when (methodName) {
            "pippit.createEventSource" -> safeExecute(CallOn.MAIN, callback) {
                handleConnect(params, callback)
            }

            "pippit.closeEventSource" -> safeExecute(CallOn.MAIN, callback) {
                handleDisconnect(params, callback)
            }

            "pippit.getEventSourceState" -> safeExecute(CallOn.MAIN, callback) {
                handleConnectedState(params, callback)
            }

            else -> BLog.warn("LynxSSEMethod", "Invalid method name: $methodName")
        }
    }

    override fun onNameSet(methodName: String) {
    }
}
