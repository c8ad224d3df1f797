/*
 * Handles subscribe requests from the bridge. It checks the event name and the numeric timestamp,
 * and marks the named event active in EventManager. For five AppEvent names (keyboard, app status,
 * Gecko update, headset and memory warning) it also attaches a host-side listener. It then
 * registers a Subscriber in EventCenter, keyed by the container ID. The container ID comes from an
 * injected provider and falls back to an empty string. release() uses the same ID to remove every
 * subscriber registered under this container.
 */
package com.bytedance.ies.xbridge.event.idl_bridge

import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import com.bytedance.ies.web.jsbridge.IESJsBridge
import com.bytedance.ies.xbridge.IDLXBridgeMethod
import com.bytedance.ies.xbridge.XBridgePlatformType
import com.bytedance.ies.xbridge.api.IContainerIDProvider
import com.bytedance.ies.xbridge.base.runtime.depend.IHostHeadSetDepend
import com.bytedance.ies.xbridge.base.runtime.depend.IHostMemoryWaringDepend
import com.bytedance.ies.xbridge.base.runtime.depend.IHostOpenDepend
import com.bytedance.ies.xbridge.base.runtime.depend.OnAppStatusChange
import com.bytedance.ies.xbridge.base.runtime.depend.XBaseRuntime
import com.bytedance.ies.xbridge.event.AppEvent
import com.bytedance.ies.xbridge.event.Event
import com.bytedance.ies.xbridge.event.EventCenter
import com.bytedance.ies.xbridge.event.EventManager
import com.bytedance.ies.xbridge.event.Subscriber
import com.bytedance.ies.xbridge.event.bridge.AdVisibleAreaChangeMonitor
import com.bytedance.ies.xbridge.event.bridge.KeyboardUtils
import com.bytedance.ies.xbridge.event.idl.AbsXSubscribeEventMethodIDL
import com.bytedance.ies.xbridge.model.idl.CompletionBlock
import com.bytedance.ies.xbridge.utils.XBridgeMethodHelper
import com.bytedance.ies.xbridge.utils.createXModel
import com.bytedance.sdk.xbridge.cn.protocol.StatefulMethod

/**
 * 订阅事件
 */
class XSubscribeEventMethod : AbsXSubscribeEventMethodIDL(), StatefulMethod {

    /**
     * Collaborators come from the bridge's instance provider, and null means none was supplied.
     */
    private fun resolveContext(): Context? {
        return provideInstance(Context::class.java)
    }

    private var adVisibleAreaChangeMonitor: AdVisibleAreaChangeMonitor? = null

    private fun resolveContainerIdProvider(): IContainerIDProvider? {
        return provideInstance(IContainerIDProvider::class.java)
    }

    /**
     * A missing provider or ID gives an empty string, and that string is still used as the key
     * when registering and unregistering.
     */
    private fun getContainerId(): String {
        return resolveContainerIdProvider()?.provideContainerID() ?: ""
    }

    /**
     * Runs the base cleanup first, then detaches the ad monitor if one is set. Last, it removes
     * every EventCenter subscriber under this container ID.
     */
    override fun release() {
        super.release()
        adVisibleAreaChangeMonitor?.detach()
        EventCenter.unregisterByContainerId(getContainerId())
    }

    override fun handle(
        params: XSubscribeEventParamModel,
        callback: CompletionBlock<XSubscribeEventResultModel>,
        type: XBridgePlatformType
    ) {
        // This ID is looked up once per call and serves both as the key for host listeners and as
        // the Subscriber's container ID.
        val containerID = getContainerId()
        val eventName = params.eventName
        val jsEventDelegate = provideInstance(IDLXBridgeMethod.JSEventDelegate::class.java)
        val webView = provideInstance(IESJsBridge::class.java)?.webView
        val event = EventManager.findEvent(eventName)
        event?.active()
        //1. 异常校验
        if (eventName.isEmpty()) {
            // An empty name fails with -3 and registers nothing.
            callback.onFailure(-3)
            return
        }
        //接受JS传来的number类型参数
        val timestamp =
            when (params.timestamp) {
                is Number -> numberToDouble(params.timestamp).toLong()
                is Int -> params.timestamp.toLong()
                else -> {
                    // A timestamp that is not a Number, including null, fails with -3. A Number
                    // goes through numberToDouble and is then truncated, so 1700.9 becomes 1700.
                    callback.onFailure(-3)
                    return
                }
            }
        //2. 注册事件监听
        if (eventName == AppEvent.KeyboardStatusChange.eventName){
            val context = resolveContext()
            val activity = XBridgeMethodHelper.getImplicitWebActivity(context)
            // The keyboard listener uses the window of a DialogFragment tagged BulletPopUp when
            // one has a dialog. Otherwise it falls back to the activity window, which may be null.
            val bulletFragment =
                    (activity as? FragmentActivity)?.supportFragmentManager
                        ?.findFragmentByTag("BulletPopUp") as? DialogFragment
            // The keyboard listener is registered only if EventManager currently reports this
            // event as active.
            if (EventManager.findEvent(eventName)?.isActive() == true){
                KeyboardUtils
                        .registerSoftInputChangedListener(context,
                                bulletFragment?.dialog?.window ?: activity?.window
                            ,object : KeyboardUtils.OnSoftInputChangedListener{
                                override fun onSoftInputChanged(height: Int) {
                                    // Each soft-input change posts a new KeyboardStatusChange
                                    // event stamped with the current time. Its height is converted
                                    // by pxToDp, and visible is true for any nonzero height, so a
                                    // height of 0 gives visible false.
                                    val keyboardEvent =
                                            Event(AppEvent.KeyboardStatusChange.eventName,System.currentTimeMillis(), null)
                                    keyboardEvent.params = mapOf(
                                            "height" to KeyboardUtils.pxToDp(activity, height),
                                            "visible" to (height != 0))
                                    EventCenter.postEvent(keyboardEvent)
                                }
                            }
                    )
            }
        } else if (eventName == AppEvent.AppStatusChange.eventName){
            val context = resolveContext()
            val activity = XBridgeMethodHelper.getImplicitWebActivity(context)
            // App status tracking starts through the runtime navigator with an empty
            // OnAppStatusChange object. Unlike the other branches, this one does not check
            // isActive.
            XBaseRuntime.instance?.getNavi()?.navigateWithStatusListener(getProviderFactory(),activity,object :OnAppStatusChange{})
        } else if (eventName == AppEvent.GeckoResourceUpdated.eventName){
            if (EventManager.findEvent(eventName)?.isActive() == true){
                // The Gecko, headset and memory-warning listeners are keyed by containerID, so the
                // unsubscribe method can remove them by that same ID.
                XBaseRuntime.instance?.getOpenDepend()?.registerGeckoUpdateListener(
                        containerID,object :IHostOpenDepend.IGeckoUpdateListener{})
            }
        } else if (eventName == AppEvent.OnHeadSetPlug.eventName){
            if (EventManager.findEvent(eventName)?.isActive() == true){
                XBaseRuntime.instance?.getHeadSetDepend()?.registerHeadSetListener(
                        containerID,object :IHostHeadSetDepend.IHeadSetListener{})
            }
        } else if (eventName == AppEvent.MemoryWarning.eventName){
            if (EventManager.findEvent(eventName)?.isActive() == true){
                XBaseRuntime.instance?.getMemoryWarningDepend()?.registerMemoryWaringListener(
                        containerID,object : IHostMemoryWaringDepend.IMemoryWaringListener{})
            }
        }
        // This runs for every valid event name, including names with no branch above. The
        // Subscriber carries the container ID, the request timestamp, the web view and the JS
        // event delegate.
        EventCenter.registerSubscriber(
            Subscriber(containerID, timestamp, null, webView).apply {
                this.idlEventDelegate = jsEventDelegate
            },
            eventName
        )

        //3. 成功回调
        callback.onSuccess(createXModel(XSubscribeEventResultModel::class))
    }
}
