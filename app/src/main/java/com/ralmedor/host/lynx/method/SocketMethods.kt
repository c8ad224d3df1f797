/*
 * Bridges Lynx calls named pippit.* to WSChannelManager.b and sends socket events back to Lynx
 * through LynxMsgCenter.b. invokeMethod dispatches on the method name. Connect and close pass a
 * socket type to the manager. The register calls edit a shared set of (service, method) pairs, and
 * sendSocketData builds a MessageInfo from the params and hands it to the manager. One listener,
 * attached when the companion object initializes, forwards status changes as
 * onSocketStatusChanged. It forwards incoming messages as onSocketDataReceived only when their
 * pair is in that set, so Lynx must register a pair before data for it arrives.
 */
package com.ralmedor.host.lynx.method

import android.text.TextUtils
import android.util.Base64
import androidx.fragment.app.FragmentActivity
import com.bytedance.common.wschannel.model.WsChannelMsg
import com.bytedance.dreamina.utils.struct.putJsonObject
import com.bytedance.dreamina.ws.IWSChannelMessageListener
import com.bytedance.dreamina.ws.WSChannelManager
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.im.sugar.wsclient.model.MessageInfo
import com.lm.components.lynx.bridge.method.BaseMethod
import com.lm.components.lynx.bridge.method.BaseMultiMethod
import com.lm.components.lynx.bridge.method.CallContext
import com.lm.components.lynx.bridge.method.MethodNamesProvider
import com.lm.components.lynx.msgcenter.LynxMsgCenter
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.JavaOnlyMap
import com.zenlafen.react.bridge.ReadableMap
import com.mimenix.log.BLog
import org.json.JSONObject

/**
 * JvmOverloads also gives Java callers a no-argument constructor, because activity defaults to
 * null.
 */
class SocketMethods @JvmOverloads constructor(activity: FragmentActivity? = null) :
    BaseMultiMethod() {

    override fun invokeMethod(methodName: String, params: ReadableMap, callContext: CallContext, callback: Callback) {
        // When PatchProxy.proxy reports the call as supported, the method returns at once and no
        // branch below runs; the same check opens most methods in this class.
        if (PatchProxy.proxy(arrayOf<Any?>(
                methodName,
                params,
                callContext,
                callback
            ), this, patchRedirect, false, 18710).isSupported) {
            return
        }

        // The when has no else branch, so a name outside the getMethodNames list returns without
        // ever calling the callback.
        when (methodName) {
            "pippit.connectSocket" -> {
                // A missing type key falls back to default_socket_type, so connecting with empty
                // params uses that name.
                val socketType = params.getString("type", "default_socket_type")
                val manager = WSChannelManager.b
                manager.a(socketType)
                BaseMethod.finishWithSuccess(callback, JavaOnlyMap())
            }
            "pippit.closeSocket" -> {
                // Close reads the same key with the same default as connect, so both calls name
                // the same socket type when neither sets it.
                val socketType2 = params.getString("type", "default_socket_type")
                val manager2 = WSChannelManager.b
                manager2.b(socketType2)
                BaseMethod.finishWithSuccess(callback, JavaOnlyMap())
            }
            "pippit.isSocketConnected" -> {
                val response = JavaOnlyMap()
                // The reply carries whatever WSChannelManager.b.a() returns under the isConnected
                // key.
                response.put("isConnected", WSChannelManager.b.a())
                BaseMethod.finishWithSuccess(callback, response)
            }
            "pippit.registerSocketService" -> {
                // Each list element must be a map with integer service and method entries; a pair
                // already present is skipped, so registering (5, 2) twice leaves one entry.
                val serviceList = params.getArray("list")
                val size = serviceList.size()
                for (i in 0 until size) {
                    val serviceMap = serviceList.getMap(i)
                    val service = serviceMap.getInt("service")
                    val method = serviceMap.getInt("method")
                    val holder = ServiceHolder(service, method)
                    if (!registeredServices.contains(holder)) {
                        registeredServices.add(
                            ServiceHolder(
                            service,
                            method
                        )
                        )
                    }
                }
                BaseMethod.finishWithSuccess(callback, JavaOnlyMap())
            }
            "pippit.unRegisterSocketService" -> {
                // The set keeps no count, so after registering (5, 2) twice, a single unregister
                // removes the pair and its messages stop reaching Lynx.
                val serviceList = params.getArray("list")
                val size2 = serviceList.size()
                for (i2 in 0 until size2) {
                    val serviceMap = serviceList.getMap(i2)
                    val service2 = serviceMap.getInt("service")
                    val method2 = serviceMap.getInt("method")
                    val holder2 = ServiceHolder(service2, method2)
                    if (registeredServices.contains(holder2)) {
                        registeredServices.remove(
                            ServiceHolder(
                            service2,
                            method2
                        )
                        )
                    }
                }
                BaseMethod.finishWithSuccess(callback, JavaOnlyMap())
            }
            "pippit.sendSocketData" -> {
                // seqId, service, method and cmd are read as numbers and header as a map; the
                // payload text is decoded with flag 0, Base64.DEFAULT, which throws
                // IllegalArgumentException on malformed input, and then the callback is never
                // reached.
                val seqId: Long = params.getLong("seqId")
                val service: Int = params.getInt("service")
                val method: Int = params.getInt("method")
                val payloadEncodeType: String? = params.getString("payloadEncodeType")
                val payload: String? = params.getString("payload")
                val cmd: Int = params.getInt("cmd")
                val headers: ReadableMap = params.getMap("header")
                val bytePayload: ByteArray = Base64.decode(payload, 0)
                // The second constructor argument is fixed at 0L, and payloadEncodeType fills two
                // argument slots.
                val msg: MessageInfo = MessageInfo(
                    seqId,
                    0L,
                    service,
                    method,
                    payloadEncodeType,
                    payloadEncodeType,
                    bytePayload,
                    cmd
                )
                // Every header entry goes to msg.a as its key plus its value converted with
                // toString, so non-string header values are passed along as their text form.
                val hashMap = headers.asHashMap()
                val iterator = hashMap.iterator()
                while (iterator.hasNext()) {
                    val entity = iterator.next()
                    msg.a(entity.key, entity.value.toString())
                }
                // Extra routing headers for BOE and PPE environments
                if (com.mimenix.core.context.a().h().a()) {
                    if (!TextUtils.isEmpty("")) {
                        msg.a("x-use-boe", "1")
                        msg.a("X-Tt-Env", "")
                    }
                } else if (com.mimenix.core.context.a().h().f()) {
                    if (!TextUtils.isEmpty("")) {
                        msg.a("X-Tt-Env", "")
                    } else {
                        msg.a("X-Tt-Env", com.mimenix.core.context.a().h().p())
                        msg.a(" x-tt-env", com.mimenix.core.context.a().h().p())
                    }
                    msg.a("x-use-ppe", "1")
                }
                // This branch invokes the callback after sending, like connect, close and
                // isSocketConnected.
                BLog.c("SocketMethods", "send message serviceId $service")
                // The send is logged with its service id before the message is handed to
                // WSChannelManager.b.a; nothing returned from that call is inspected.
                WSChannelManager.b.a(msg)
                BaseMethod.finishWithSuccess(callback, JavaOnlyMap())
            }
        }
    }

    /**
     * The name is not stored or used; only the proxy check runs.
     */
    override fun onNameSet(name: String) {
        if (PatchProxy.proxy(arrayOf<Any?>(
                name
            ), this, patchRedirect, false, 18711).isSupported) {
            return
        }
    }

    /**
     * As the MethodNamesProvider, the companion supplies the method names without needing a
     * SocketMethods instance.
     */
    companion object : MethodNamesProvider {
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null

        /**
         * This block runs once, when the companion is first initialized, so one listener is
         * attached no matter how many SocketMethods objects are created.
         */
        init {
            WSChannelManager.b.a(object : IWSChannelMessageListener {
                // This field shadows the companion's patchRedirect, so the proxy checks inside the
                // listener read the listener's own field.
                var patchRedirect: ChangeQuickRedirect? = null

                override fun b(channelId: Int) {
                    if (PatchProxy.proxy(arrayOf<Any?>(
                            channelId
                        ), this, patchRedirect, false, 18699).isSupported) {
                        return
                    }
                    // Status events share one shape, a status string from CONNECT_STATUS.key plus
                    // the channelId, sent under onSocketStatusChanged; this callback reports
                    // connected.
                    BLog.c("SocketMethods", "onConnected channelId: $channelId")
                    val loggingMsg: JSONObject = JSONObject()
                    loggingMsg.put(
                        "status",
                        CONNECT_STATUS.CONNECTED.key
                    )
                    loggingMsg.put("channelId", channelId)
                    LynxMsgCenter.b.a("onSocketStatusChanged", "", loggingMsg) { }
                }

                override fun c(channelId: Int) {
                    if (PatchProxy.proxy(arrayOf<Any?>(
                            channelId
                        ), this, patchRedirect, false, 18700).isSupported) {
                        return
                    }
                    // Same event shape as above, with status connecting.
                    BLog.c("SocketMethods", "onConnecting channelId: $channelId")
                    val loggingMsg: JSONObject = JSONObject()
                    loggingMsg.put(
                        "status",
                        CONNECT_STATUS.CONNECTING.key
                    )
                    loggingMsg.put("channelId", channelId)
                    LynxMsgCenter.b.a("onSocketStatusChanged", "", loggingMsg) { }
                }

                override fun a(channelId: Int) {
                    if (PatchProxy.proxy(arrayOf<Any?>(
                            channelId
                        ), this, patchRedirect, false, 18701).isSupported) {
                        return
                    }
                    // The callback logged as onFallback reports status failed, so Lynx sees no
                    // separate fallback value.
                    BLog.c("SocketMethods", "onFallback channelId: $channelId")
                    val loggingMsg: JSONObject = JSONObject()
                    loggingMsg.put(
                        "status",
                        CONNECT_STATUS.FAILED.key
                    )
                    loggingMsg.put("channelId", channelId)
                    LynxMsgCenter.b.a("onSocketStatusChanged", "", loggingMsg) { }
                }

                // Reported errors produce no event to Lynx.
                override fun onErrorReported(error: Int) {
                }

                override fun onMessageReceived(msg: WsChannelMsg) {
                    if (PatchProxy.proxy(arrayOf<Any?>(
                            msg
                        ), this, patchRedirect, false, 18702).isSupported) {
                        return
                    }
                    // Messages are matched by their (service, method) pair; an unregistered pair
                    // is dropped without logging or any event.
                    if (registeredServices
                            .contains(ServiceHolder(msg.getService(), msg.getMethod()))) {
                        val loggingMsg: JSONObject = JSONObject()
                        val msgMap: JSONObject = JSONObject()
                        msgMap.put("seqId", msg.getSeqId())
                        msgMap.put("logId", msg.getLogId())
                        msgMap.put("service", msg.getService())
                        msgMap.put("method", msg.getMethod())
                        // The payload bytes are re-encoded with Base64.DEFAULT, which wraps long
                        // output with line breaks, so the string Lynx receives may contain
                        // newlines.
                        msgMap.put("payload", Base64.encodeToString(msg.getPayload(), 0))
                        msgMap.put("payloadEncodeType", msg.getPayloadEncoding())
                        msgMap.put("payloadType", msg.getPayloadType())
                        msgMap.put("channelId", msg.getChannelId())
                        msgMap.put("UUID", msg.getUUID())
                        msgMap.put("logInfo", msg.getLogInfo())
                        msgMap.put("isAckMsg", msg.isAckMsg())
                        msgMap.put("messageStatus", msg.getState().getTypeValue())
                        // Inside this lambda, this is its receiver, the object that put writes
                        // each header key and value into; returning at the proxy check skips only
                        // the header copy.
                        msgMap.putJsonObject("header") {
                            if (PatchProxy.proxy(arrayOf<Any?>(
                                    this
                                ), this, patchRedirect, false, 18698).isSupported) {
                                return@putJsonObject
                            }
                            val headers = msg.getMsgHeaders()
                            for (header in headers) {
                                this.put(header.getKey(), header.getValue())
                            }
                        }
                        // All message fields sit under the data key, and that envelope is sent as
                        // onSocketDataReceived.
                        loggingMsg.put("data", msgMap)
                        LynxMsgCenter.b.a("onSocketDataReceived", "", loggingMsg) { }
                    }
                }
            })
        }

        /**
         * Lookups rely on ServiceHolder's value equality; invokeMethod writes this set and the
         * listener reads it.
         */
        @JvmField
        val registeredServices: HashSet<ServiceHolder> = HashSet()

        /**
         * When the proxy reports supported, its result replaces the list; otherwise the six names
         * matching the branches of invokeMethod are returned.
         */
        override fun getMethodNames(): List<String> {
            val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, patchRedirect, false, 18709)
            if (result.isSupported) {
                return result.result as List<String>
            }
            return mutableListOf("pippit.connectSocket", "pippit.sendSocketData", "pippit.isSocketConnected", "pippit.closeSocket", "pippit.registerSocketService", "pippit.unRegisterSocketService")
        }

        /**
         * Key for one (service, method) pair; equals and hashCode compare the numbers, so a holder
         * built fresh from a message matches one stored at registration.
         */
        class ServiceHolder(private val service: Int, private val method: Int) {
            companion object {
                @JvmField
                var patchRedirect: ChangeQuickRedirect? = null
            }

            /**
             * Equal only when other is also a ServiceHolder whose service and method both match.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is SocketMethods.Companion.ServiceHolder) {
                    return false
                }
                if (this.service != other.service) {
                    return false
                }
                return this.method == other.method
            }

            override fun hashCode(): Int {
                val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, patchRedirect, false, 18705)
                if (result.isSupported) {
                    return result.result as Int
                }
                // Example: service 3 and method 7 give 31 * 3 + 7 = 100; (0, 31) and (1, 0) both
                // hash to 31, and equals still tells them apart.
                return 31 * this.service + this.method
            }

            override fun toString(): String {
                val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, patchRedirect, false, 18706)
                if (result.isSupported) {
                    return result.result as String
                }
                return "ServiceHolder(service=${this.service}, method=${this.method})"
            }
        }

        /**
         * key is the text sent as status in onSocketStatusChanged events.
         */
        enum class CONNECT_STATUS(val key: String) {
            FAILED("failed"),
            CONNECTED("connected"),
            CONNECTING("connecting");

        }
    }
}
