/*
 * Provides a bridge context for running a bridge method outside any page. It carries the call and
 * its platform type, but has an empty container id and namespace, no activity or view, and no
 * providers. Events sent through it go nowhere.
 */
package com.bytedance.android.anniex.optimize.prehandle.api

import android.app.Activity
import android.view.View
import com.bytedance.sdk.xbridge.cn.PlatformType
import com.bytedance.sdk.xbridge.cn.protocol.entity.BaseBridgeCall
import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.service.JSEventDelegate
import java.util.UUID

// Bridge context for calls that are pre-handled without a real container
open class BaseHandleBridgeContext(
    bridgeCall: BaseBridgeCall<*>
) : IBDXBridgeContext {

    override val call: BaseBridgeCall<*> = bridgeCall

    override val containerId: String = ""

    override val namespace: String = ""

    /**
     * Each instance gets a new random UUID, so no two contexts share a bridge name.
     */
    override val bridgeName: String = UUID.randomUUID().toString()

    /**
     * Properties initialize in declaration order, so this must stay below call; placed above it,
     * call would still be null here.
     */
    override val platformType: PlatformType = call.platformType

    override val activity: Activity? = null

    override val engineView: View? = null

    /**
     * Events are dropped, both here and through jsEventDelegate below.
     */
    override fun sendEvent(eventName: String, params: Map<String, Any>?) {}

    override val jsEventDelegate: JSEventDelegate = object : JSEventDelegate {
        override fun sendEvent(eventName: String, params: Map<String, Any>?) {}
    }

    /**
     * Always null, so a method that asks this context for a provider gets none.
     */
    override fun <T> getProvider(clazz: Class<T>): T? {
        return null
    }

}
