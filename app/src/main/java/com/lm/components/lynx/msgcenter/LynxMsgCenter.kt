package com.lm.components.lynx.msgcenter

import android.text.TextUtils
import com.lm.components.lynx.ability.HLog
import com.lm.components.lynx.bridge.LynxBridgeManager
import com.lm.components.lynx.utils.UUID
import com.lm.components.lynx.utils.getViewKey
import com.lm.components.lynx.widget.ILynxKitHolder
import com.zenlafen.react.bridge.Callback
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet
import org.json.JSONException
import org.json.JSONObject

/**
 * Lynx / H5 / native 之间的消息中心
 */
object LynxMsgCenter {

    private const val TAG = "LynxMsgCenter"

    // 订阅事件列表
    private val subscribeEventMap = ConcurrentHashMap<String, CopyOnWriteArraySet<BaseMsgInfo>>()

    // LynxKitHolder array
    private val lynxViewWeakList = CopyOnWriteArrayList<WeakReference<ILynxKitHolder>>()

    // packetID 对应的订阅者，用于查找回调
    private val packetCallbacks = ConcurrentHashMap<String, BaseMsgInfo>()

    // 暂存等待发送的消息，订阅后若仍有未发送的消息会重新发送
    private val pendingSendList = CopyOnWriteArraySet<PendingSendEvent>()

    /** The center as the lynx socket methods reach it. */
    val b: LynxMsgCenter
        get() = this

    /** sendEvent in its short form, sent once. */
    fun a(eventKey: String, tag: String, jsParams: JSONObject?, callback: (responseParams: Any?) -> Unit): Boolean =
        sendEvent(eventKey, tag, jsParams, callback = callback)


    /**
     * 注册native
     */
    fun registerNativeListener(
        eventKey: String,
        tag: String?,
        callback: (String, JSONObject?, (resp: Any?) -> Unit) -> Unit
    ) {
        addSubscriber(eventKey, NativeMsgInfo(callback, tag))
    }


    /**
     * 取消native订阅
     */
    fun unregisterNativeListener(
        eventKey: String,
        callback: (String, JSONObject?, (resp: Any?) -> Unit) -> Unit
    ) {
        // Native listeners are matched by identity of the lambda, so the caller must pass the same
        // function object it registered; a new lambda with the same body removes nothing.
        subscribeEventMap[eventKey]?.let {
            var msgInfo: BaseMsgInfo? = null
            // If several entries hold that callback, only the last one found is removed by this
            // call.
            it.forEach {
                if (it is NativeMsgInfo && it.msgCallback === callback) {
                    msgInfo = it
                }
            }
            msgInfo?.let { msg ->
                it.remove(msg)
            }
        }
    }

    /**
     * 发送事件
     * @param retryCount 期望成功发送的次数，不足部分暂存等待重发
     */
    fun sendEvent(
        eventKey: String,
        tag: String,
        jsParams: JSONObject?,
        retryCount: Int = 1,
        callback: (responseParams: Any?) -> Unit
    ): Boolean {
        HLog.debug(TAG, "sendEvent, eventKey: $eventKey")
        // An empty key is rejected before lookup and nothing is queued, so no pending event is
        // ever stored under an empty key.
        if (TextUtils.isEmpty(eventKey)) {
            HLog.warn(TAG, "sendEvent eventKey empty")
            return false
        }

        val subscriber = subscribeEventMap[eventKey]
        // With no subscribers the event is dropped and false is returned without queueing it, so a
        // later subscriber will not receive it; only events that reach at least one subscriber can
        // become pending.
        if (subscriber == null || subscriber.isEmpty()) {
            HLog.warn(TAG, "sendEvent eventKey[$eventKey]: no method registered")
            return false
        }

        var sendCount = 0
        // Holds hash codes of holders already handled in this call, so one holder with several
        // LynxMsgInfo entries for this key is tried only once.
        val sendHashSet = ArrayList<Long>()
        subscriber.forEach { info ->
            if (info is LynxMsgInfo) {
                val lynxKitHolder = info.lynxViewRef?.get() ?: return@forEach
                // 同一个LynxKitHolder只发送一次
                if (sendHashSet.contains(lynxKitHolder.hashCode().toLong())) {
                    return@forEach
                }

                // The holder is claimed before dispatchEvent checks the tag, so if its first entry
                // has a different tag, later entries for the same holder are skipped in this call.
                sendHashSet.add(lynxKitHolder.hashCode().toLong())

            }

            // Native and H5 subscribers skip the holder check and are dispatched every time.
            val isSuccess = dispatchEvent(info, eventKey, tag, jsParams, callback)
            if (isSuccess) {
                sendCount++
            }
        }

        // Example: retryCount 3 and two successful dispatches leave a pending event with
        // retryCount 1, which resendPendingEvents delivers to the next matching subscriber of this
        // key.
        if (sendCount < retryCount) {
            val pendingEvent = PendingSendEvent(eventKey, tag, jsParams, callback)
            pendingEvent.retryCount = retryCount - sendCount
            pendingSendList.add(pendingEvent)
        }
        // True means only that subscribers existed, not that any dispatch succeeded.
        return true
    }


    /**
     * 宿主从js收到通知
     * @param containerID
     * @param jsParams
     * @param callback
     */
    fun handleJsEvent(
        containerID: String,
        jsParams: JSONObject,
        callback: Callback
    ) {
        HLog.debug(TAG, "handleJsEvent-> receive js event: $jsParams")
        val eventName = jsParams.optString("eventName")
        val tag = jsParams.optString("tag")

        // 如果是注册
        if ("lynx.register" == eventName) {
            // If no registered holder has this containerID the holder is null; the subscription is
            // still stored, but dispatchEvent returns false for it.
            val lynxKitHolder = findLynxKitHolder(containerID)
            // 处理订阅
            val events = jsParams.optJSONObject("data")
                .optJSONArray("events")

            // Each element of events must be a String, or the cast throws before any subscriber is
            // added.
            val temp = mutableListOf<String>()
            var i = 0
            var len = events.length()
            while (i < len) {
                temp.add(events.get(i) as String)
                i++
            }
            i = 0
            len = temp.size
            while (i < len) {
                HLog.debug(TAG, "handleJsEvent from lynx register, eventName = ${temp[i]}, tag = ${tag}")
                // Each name gets its own LynxMsgInfo, so every name also replays its pending
                // events to this page.
                addSubscriber(
                    temp[i],
                    LynxMsgInfo(WeakReference(lynxKitHolder), tag)
                )
                i++
            }
            LynxBridgeManager.callbackSuccess(callback)
            return
        }


        //处理事件回调
        val packetId = jsParams.optString("packetID")
        // A packetID marks a reply from the page to an event sent by dispatchEvent; it is handled
        // here and never forwarded to subscribers.
        if (!TextUtils.isEmpty(packetId)) {
            // An unknown or non-Lynx packet ID ends the call without invoking the bridge callback.
            val lynxMsgInfo = packetCallbacks[packetId] as? LynxMsgInfo ?: return

            lynxMsgInfo.callbacks[packetId]?.let { lynxCallback ->
                lynxCallback(jsParams)
            }
            // Both entries are removed so each packet's callback runs at most once; a second reply
            // with the same ID finds nothing.
            packetCallbacks.remove(packetId)
            lynxMsgInfo.callbacks.remove(packetId)
            return
        }

        // Any other event is sent by the page to subscribers; each reply is rebuilt as a
        // JSONObject from its string form and returned to the page, so a reply whose text is not a
        // JSON object makes the constructor throw, and a null reply gives callbackSuccess a null
        // object.
        sendEvent(eventName, tag, jsParams, callback = {
            var jsonObject: JSONObject? = null

            it?.let {
                val params = it.toString()
                if (!TextUtils.isEmpty(params)) {
                    jsonObject = JSONObject(params)
                }
            }

            LynxBridgeManager.callbackSuccess(callback, jsonObject)
        })
    }

    /**
     * Unlike Lynx registration, the subscriber is the caller's own function, and its tag is the
     * same fixed value that H5 events are sent with below, so H5 subscribers match only events
     * sent with that tag.
     */
    @Throws(JSONException::class)
    fun handleH5Event(
        jsParams: JSONObject,
        msgCallback: (responseParams: Any?) -> Unit
    ) {
        HLog.debug(TAG, "handleH5Event-> receive h5 $jsParams")
        val eventName = jsParams.optString("eventName")
        val data = jsParams.optJSONObject("data")
        // 如果是注册
        if ("h5.register" == eventName) {
            // 处理订阅
            val events = data.optJSONArray("events")
            val temp = mutableListOf<String>()
            var i = 0
            var len = events.length()
            while (i < len) {
                temp.add(events.get(i) as String)
                i++
            }
            i = 0
            len = temp.size
            while (i < len) {
                HLog.debug(TAG, "handleH5Event from h5 register, eventName = ${temp[i]}")
                addSubscriber(temp[i], H5MsgInfo(msgCallback, ""))
                i++
            }
            return
        }

        // The response callback does nothing, so replies from subscribers to an H5 event are
        // discarded.
        sendEvent(eventName, "", data, callback = {
        })
    }

    /**
     * Matches by equality of the function; the first pass collects entries so the second can
     * remove them from every key's set, and sets left empty stay in the map.
     */
    fun removeH5Listeners(callback: (responseParams: Any?) -> Unit) {
        val removeMsg = mutableListOf<BaseMsgInfo>()
        subscribeEventMap.iterator().forEach {
            it.value.forEach {
                if (it is H5MsgInfo && it.msgCallback == callback) {
                    removeMsg.add(it)
                }
            }
        }

        subscribeEventMap.forEach {
            it.value.removeAll(removeMsg)
        }
    }

    /**
     * Only subscriptions are cleared; registered holders, pending events and packet callbacks
     * remain.
     */
    fun clearAllListeners() {
        subscribeEventMap.clear()
    }

    /**
     * 根据containerID查找相应的LynxKitHolder
     * @param containerID
     */
    fun findLynxKitHolder(containerID: String): ILynxKitHolder? {
        // Returns the first holder whose view key equals containerID; collected references give a
        // null key and never match.
        lynxViewWeakList.forEach { ref ->
            val lynxHloder = ref.get()
            val key = lynxHloder?.lynxView?.getViewKey()
            if (key == containerID) {
                return ref.get()
            }
        }
        return null
    }

    /**
     * 注册LynxKitHolder
     * @param lynxKitHolder
     */
    fun registerLynxKitHolder(lynxKitHolder: ILynxKitHolder) {
        // Registering the same holder twice adds a second reference.
        val weakRef = WeakReference<ILynxKitHolder>(lynxKitHolder)
        lynxViewWeakList.add(weakRef)
    }

    /**
     * 移除LynxKitHolder及其订阅
     * @param containerID
     */
    fun removeLynxKitHolder(containerID: String) {
        // Only the first matching reference is dropped; removing from the CopyOnWriteArrayList
        // inside the loop works because its iterator walks a snapshot.
        val iterator = lynxViewWeakList.iterator()
        while (iterator.hasNext()) {
            val ref = iterator.next()
            val key: String? = ref.get()?.lynxView?.getViewKey()
            if (key == containerID) {
                lynxViewWeakList.remove(ref)
                break
            }
        }

        // Every LynxMsgInfo of that container is then removed from every key, and keys left
        // without subscribers are deleted; entries whose holder is already collected have a null
        // key and stay.
        val keyIterator = subscribeEventMap.iterator()
        while (keyIterator.hasNext()) {
            val entity = keyIterator.next()
            val eventKey = entity.key
            val set = entity.value

            var setIterator = set.iterator()
            while (setIterator.hasNext()) {
                val info = setIterator.next()
                if (info !is LynxMsgInfo) {
                    continue
                }

                val lynxkey: String? = info.lynxViewRef?.get()?.lynxView?.getViewKey()
                if (containerID == lynxkey) {
                    set.remove(info)
                }
            }

            if (set.isEmpty()) {
                subscribeEventMap.remove(eventKey)
            } else {
                subscribeEventMap[eventKey] = set
            }
        }
    }

    /**
     * 构建jsonObject
     * @param eventName
     * @param data
     */
    @Throws(JSONException::class)
    private fun buildJsResponse(eventName: String, data: JSONObject?): JSONObject? {
        // The envelope sent to H5 subscribers carries code 1, the event name and the caller's
        // data.
        val map = JSONObject()
        map.put("code", 1)
        map.put("eventName", eventName)
        map.put("data", data)

        return map
    }

    /**
     * 注册订阅者
     * @param eventKey
     * @param info
     */
    private fun addSubscriber(eventKey: String, info: BaseMsgInfo) {
        var event = subscribeEventMap[eventKey]
        if (event == null) {
            event = CopyOnWriteArraySet<BaseMsgInfo>()
        }

        event.add(info)
        // The pending events that follow are replayed only to this new subscriber, not to those
        // already in the set.
        subscribeEventMap[eventKey] = event

        // 处理pendingEvent
        resendPendingEvents(eventKey, info)
    }

    /**
     * 重发pendingEvent
     * @param eventKey
     * @param info
     */
    private fun resendPendingEvents(eventKey: String, info: BaseMsgInfo) {

        // The iterator walks a snapshot, so removal inside the loop is allowed; each new
        // subscriber takes at most one delivery of each pending event, which stays queued until
        // its count reaches zero.
        val iterator = pendingSendList.iterator()
        while (iterator.hasNext()) {
            val event = iterator.next()
            if (eventKey == event.eventName) {
                HLog.debug(TAG, "handlePendingEvent->resend event: $eventKey")
                // dispatchEvent still checks the tag, so a pending event waits for a subscriber
                // whose tag matches.
                val result = dispatchEvent(info, event.eventName, event.tag, event.data, event.callback)
                if (result) {
                    event.retryCount--
                    if (event.retryCount <= 0) {
                        pendingSendList.remove(event)
                    }
                }
            }
        }
    }

    /**
     *  发送事件内部实现
     *  @param eventName 事件名称
     *  @param tag 事件的tag，需与订阅者的tag一致
     *  @param jsParams 事件参数
     */
    fun dispatchEvent(
        info: BaseMsgInfo,
        eventName: String,
        tag: String, jsParams: JSONObject?,
        callback: (responseParams: Any?) -> Unit
    ): Boolean {
        // The tag must match exactly for every subscriber type; a mismatch counts as a failed
        // dispatch.
        if (info.tag != tag) {
            return false
        }

        return if (info is LynxMsgInfo) {
            // If the holder is gone, nothing is sent, no callback is registered and false is
            // returned.
            val lynxKitHolder = info.lynxViewRef?.get() ?: return false
            // The params are rebuilt from their string form, so the puts below do not change the
            // caller's object, which sendEvent also hands to other subscribers.
            val params: JSONObject =
                if (jsParams != null) JSONObject(jsParams.toString()) else JSONObject()
            // The packet ID links the page's reply, handled in handleJsEvent, back to this
            // callback.
            val packetID = generatePacketId()
            params.put("eventName", eventName)
            params.put("packetID", packetID)
            params.put("needResponse", true)

            val lynxParams = LynxBridgeManager.wrapNativeResponse(params)
            // The callback stays stored until a reply with this packet ID arrives; without a reply
            // both entries remain.
            info.callbacks[packetID] = callback
            // 存入callback 以方便查找
            packetCallbacks[packetID] = info

            lynxKitHolder.sendEvent("lv.notification", lynxParams)

            HLog.debug(TAG, "sendEventInternal, lynx send event, params = $lynxParams")

            true
        } else if (info is NativeMsgInfo) {
            HLog.debug(TAG, "sendEventInternal, native send event, params = $jsParams")
            // The native listener gets the original jsParams and the reply callback, and decides
            // when or whether to call it.
            info.msgCallback(eventName, jsParams, callback)

            true
        } else if (info is H5MsgInfo) {

            // 回调h5
            var params: JSONObject? = null
            // When jsParams is null the H5 callback gets null rather than an envelope.
            if (jsParams != null) {
                params = buildJsResponse(eventName, jsParams)
            }

            info.msgCallback?.invoke(params)
            HLog.debug(TAG, "sendEventInternal, H5 send event, params = $params")
            // Returns false even after the callback ran, so sendEvent never counts an H5 delivery
            // toward retryCount.
            false
        } else {
            // Any other BaseMsgInfo type receives nothing.
            false
        }
    }

    /**
     * 生成事件唯一标识
     */
    private fun generatePacketId(): String {
        // The ID keys both packetCallbacks and the subscriber's callbacks map, so it must not
        // repeat while a reply is outstanding.
        return UUID.generate()
    }

    /**
     * A regular class, so equality is identity and each pending event is a separate entry in
     * pendingSendList even when its fields match another.
     */
    class PendingSendEvent(eventName: String,
                           tag: String,
                           data: JSONObject?,
                           callback: (responseParams: Any?) -> Unit) {
        val eventName: String
        val tag: String
        val data: JSONObject?
        val callback: (responseParams: Any?) -> Unit
        /**
         * Starts at zero; sendEvent sets it to the shortfall before queueing, and
         * resendPendingEvents counts it down.
         */
        var retryCount: Int = 0

        init {
            this.eventName = eventName
            this.tag = tag
            this.data = data
            this.callback = callback
        }
    }
}
