/*
 * An empty serializable request body with no payload fields; its only members are a transient
 * per-instance field and a shared static hook that the constructor checks whenever it is set.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import java.io.Serializable

class MigrateAssetsReq : Serializable {
    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirector = changeQuickRedirect
        if (redirector != null && PatchProxy.a(
                this,
                redirector,
                false,
                31467
            ).a
        ) {
        }
    }
}
