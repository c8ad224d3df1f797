/*
 * Request body type with no serialized properties. robustFieldMap is transient and
 * changeQuickRedirect lives in the companion, so Gson writes an instance as an empty JSON object.
 */
package com.bytedance.ralmedor.protocol.model.api.digital_human.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import java.io.Serializable

class DigitalHumanFilterConfigRequest : Serializable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        changeQuickRedirect?.let {
            PatchProxy.a(this, it, false, 10759)
        }
    }
}
