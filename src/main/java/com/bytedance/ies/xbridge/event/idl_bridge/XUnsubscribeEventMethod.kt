/*
 * Handles unsubscribe requests. A null or empty name is rejected with -3. Otherwise the event is
 * marked inactive and host listeners are removed for the same five AppEvent names that subscribe
 * handles. Finally, EventCenter is asked to unregister a Subscriber built from the container ID,
 * the current time, the JS delegate and, when there is no container ID, the web view. The branches
 * mirror those in XSubscribeEventMethod, so changes to one usually need the other.
 */
package com.bytedance.ies.xbridge.event.idl_bridge

import android.content.Context

import com.bytedance.ies.web.jsbridge.IESJsBridge
import com.bytedance.ies.xbridge.XBridgeMethod
import com.bytedance.ies.xbridge.XBridgePlatformType
import com.bytedance.ies.xbridge.api.IContainerIDProvider
import com.bytedance.ies.xbridge.base.runtime.depend.XBaseRuntime
import com.bytedance.ies.xbridge.event.AppEvent
import com.bytedance.ies.xbridge.event.EventCenter
import com.bytedance.ies.xbridge.event.EventManager
import com.bytedance.ies.xbridge.event.Subscriber
import com.bytedance.ies.xbridge.event.bridge.KeyboardUtils
import com.bytedance.ies.xbridge.event.idl.AbsXUnsubscribeEventMethodIDL
import com.bytedance.ies.xbridge.model.idl.CompletionBlock
import com.bytedance.ies.xbridge.utils.XBridgeMethodHelper
import com.bytedance.ies.xbridge.utils.createXModel
import com.bytedance.sdk.xbridge.cn.protocol.StatefulMethod

/**
 * 退订事件
 */
open class XUnsubscribeEventMethod : AbsXUnsubscribeEventMethodIDL(), StatefulMethod {
    private fun resolveContainerIdProvider(): IContainerIDProvider? {
        return provideInstance(IContainerIDProvider::class.java)
    }

    private fun getContainerId(): String {
        // Like the subscribe method, this falls back to an empty string when no provider or ID is
        // available.
        return resolveContainerIdProvider()?.provideContainerID() ?: ""
    }

    private fun resolveContext() = provideInstance(Context::class.java)

    override fun handle(
        params: XUnsubscribeEventParamModel,
        callback: CompletionBlock<XUnsubscribeEventResultModel>,
        type: XBridgePlatformType
    ) {
        //1. 异常校验
        try {
            // Reading length on a null name throws NullPointerException. The catch turns that into
            // the same -3 failure used for an empty name.
            val length = params.eventName.length
            if (length == 0) {
                callback.onFailure(-3)
                return
            }
        } catch (e: NullPointerException) {
            callback.onFailure(-3)
            return
        }

        //2. 取消事件监听
        val eventName = params.eventName
        val containerID = getContainerId()
        // The subscriber timestamp is the current time, not a value taken from the request.
        val clock = System.currentTimeMillis()
        val jsEventDelegate = provideInstance(XBridgeMethod.JsEventDelegate::class.java)
        // The web view is attached only when the container ID is empty. Otherwise the subscriber
        // carries null for it.
        val webView =
            if (containerID.isEmpty()) provideInstance(IESJsBridge::class.java)?.webView else null
        val event = EventManager.findEvent(eventName)
        // The event is marked inactive before any listener is removed. This happens even for names
        // with no special branch.
        event?.unActive()
        //关键字对齐
        if (eventName == AppEvent.KeyboardStatusChange.eventName) {
            //键盘监听管理
            val context = resolveContext()
            val activity = XBridgeMethodHelper.getImplicitWebActivity(context)
            // The keyboard listener is removed by activity, whereas the other host listeners are
            // removed by container ID.
            KeyboardUtils
                .unregisterSoftInputChangedListener(activity)
        } else if (eventName == AppEvent.AppStatusChange.eventName) {
            //app前后台切换
            val context = resolveContext()
            val activity = XBridgeMethodHelper.getImplicitWebActivity(context)
            // For app status, the plain navigate call is made, without the status listener that
            // subscribe passes.
            XBaseRuntime.instance?.getNavi()?.navigate(getProviderFactory(), activity)
        } else if (eventName == AppEvent.GeckoResourceUpdated.eventName) {
            // Removal uses the same containerID key that the subscribe method registered with.
            XBaseRuntime.instance?.getOpenDepend()?.unRegisterGeckoUpdateListener(containerID)
        } else if (eventName == AppEvent.OnHeadSetPlug.eventName) {
            XBaseRuntime.instance?.getHeadSetDepend()?.unRegisterHeadSetListener(containerID)
        } else if (eventName == AppEvent.MemoryWarning.eventName) {
            XBaseRuntime.instance?.getMemoryWarningDepend()?.unRegisterMemoryWaringListener(containerID)
        }

        // EventCenter receives a newly built Subscriber, not the instance that was registered at
        // subscribe time.
        val subscriber = Subscriber(containerID, clock, jsEventDelegate, webView)
        EventCenter.unregisterSubscriber(subscriber, eventName)

        //3. 反馈
        callback.onSuccess(createXModel(XUnsubscribeEventResultModel::class))
    }
}
