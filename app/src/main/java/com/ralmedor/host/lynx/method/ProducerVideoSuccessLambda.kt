/*
 * A singleton callback that sets status "success" on the JSON reply passed to it, for
 * video-producing bridge calls. The write is skipped only when the redirect hook is set and
 * reports true.
 */
package com.ralmedor.host.lynx.method

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import org.json.JSONObject

internal object ProducerVideoSuccessLambda : (JSONObject) -> Unit {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 109937)
        }
    }

    override fun invoke(json: JSONObject) {
        val redirect = changeQuickRedirect
        if (redirect == null || !PatchProxy.a(json, this, redirect, false, 109936).a) {
            json.put("status", "success")
        }
    }

}
