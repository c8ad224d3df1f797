/*
 * Holds the rewrite result for loading a web URL, keeping url, seclink scene, seclink mode and
 * headers in the payload map inherited from BaseRewritePayload. Each getter reads that map, so the
 * properties return whatever the map holds under their keys, and toPrintJson serializes the whole
 * map through ArgusGsonUtils.
 */
package com.bytedance.ies.argus.api.params

import com.bytedance.ies.argus.bean.ArgusSwitch
import com.bytedance.ies.argus.bean.ArgusVerifyAction
import com.bytedance.ies.argus.strategy.BaseRewritePayload
import com.bytedance.ies.argus.util.ArgusGsonUtils
import com.bytedance.webx.seclink.base.SecLinkCheckCallback

import org.json.JSONObject

class WebLoadUrlRewritePayload : BaseRewritePayload() {
    val checkCallback: SecLinkCheckCallback? = null
    var rewriteEnabled = false

    // Getters read from the payload map; setters mirror non-null values into it.
    var url: String? = null
        get() = payloadMap()["url"] as? String
        set(value) {
            field = value
            if (value != null) {
                payloadMap().put("url", value)
            }
        }

    var seclinkScene: String? = null
        get() = payloadMap()["seclink_scene"] as? String
        set(value) {
            field = value
            if (value != null) {
                payloadMap().put("seclink_scene", value)
            }
        }

    /**
     * Only the Int mode is stored; the getter builds a new ArgusSwitch from it, so a missing or
     * non-Int entry yields null.
     */
    var argusSwitch: ArgusSwitch? = null
        get() = (payloadMap()["seclink_mode"] as? Int)?.let(::ArgusSwitch)
        set(value) {
            field = value
            value?.mode?.let {
                payloadMap().put("seclink_mode", it)
            }
        }

    /**
     * The getter's cast is unchecked, so the key and value types of the stored map are not
     * verified.
     */
    var headers: Map<String, String>? = null
        get() = payloadMap()["headers"] as? Map<String, String>?
        set(value) {
            field = value
            if (value != null) {
                payloadMap().put("headers", value)
            }
        }

    override fun toPrintJson(action: ArgusVerifyAction): JSONObject {
        return ArgusGsonUtils.toJSONObject(payloadMap())
    }
}
