/*
 * Public bridge method anniex.preInit, which ignores its parameters and completes at once with an
 * empty JSON object.
 */
package com.bytedance.ies.bullet.preload.jsb

import com.bytedance.ies.bullet.core.kit.bridge.BridgeMethod
import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory
import com.bytedance.ies.bullet.service.base.bridge.IBridgeMethod
import org.json.JSONObject

class AnnieXPreInitBridge(private val providerFactory: ContextProviderFactory)
    : BridgeMethod(providerFactory) {
    override var access: IBridgeMethod.Access = IBridgeMethod.Access.PUBLIC
    override val name: String = "anniex.preInit"

    override fun handle(params: JSONObject, callback: IBridgeMethod.ICallback) {
        // Does no work; completes the callback at once.
        callback.onComplete(JSONObject())
    }

}
