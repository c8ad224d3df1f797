/*
 * Bridges the push frontier service to SyncSDKManager: the one-argument a() installs the given
 * message listener, and the no-argument a() clears it by passing null.
 */
package com.lm.components.push

import com.bytedance.common.wschannel.app.OnMessageReceiveListener
import com.bytedance.push.frontier.interfaze.IFrontierService
import com.lm.components.sync.SyncSDKManager

class PushFrontierService : IFrontierService {

    override fun a(listener: OnMessageReceiveListener?) {
        SyncSDKManager.setMessageReceiveListener(listener)
    }

    override fun a() {
        SyncSDKManager.setMessageReceiveListener(null)
    }
}
