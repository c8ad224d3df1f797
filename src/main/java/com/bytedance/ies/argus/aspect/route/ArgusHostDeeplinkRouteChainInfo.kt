/*
 * Host deeplink route chain that reuses the base chain's JSON with an empty session id and adds a
 * launchMode entry on top.
 */
package com.bytedance.ies.argus.aspect.route

import com.bytedance.ies.argus.bean.ArgusVerifyAction
import com.bytedance.ies.argus.util.putIfNotNull
import org.json.JSONObject

class ArgusHostDeeplinkRouteChainInfo protected constructor() : ArgusBaseRouteChainInfo("") {
    private var launchMode: String? = null
    override fun toVerifyJson(action: ArgusVerifyAction): JSONObject {
        return (super.toVerifyJson(action) ?: JSONObject()).also {
            it.putIfNotNull("launchMode", launchMode)
        }
    }
}
