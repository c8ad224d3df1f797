/*
 * A stateless singleton that marks a JSON reply as successful by putting status "success". A JSON
 * builder applies it to the object being built, and a set redirect hook whose flag is true skips
 * the write.
 */
package com.ralmedor.host.lynx.method

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import org.json.JSONObject

internal object OpenSharePanelSuccessLambda : (JSONObject) -> Unit {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 109928)
        }
    }

    override fun invoke(json: JSONObject) {
        val redirect = changeQuickRedirect
        if (redirect == null || !PatchProxy.a(json, this, redirect, false, 109927).a) {
            json.put("status", "success")
        }
    }

}
