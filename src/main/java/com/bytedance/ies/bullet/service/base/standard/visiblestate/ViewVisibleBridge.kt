/*
 * Bridge method "bullet.getVisibleInfo" that reports whether the hosting container is visible. On
 * each call, it resolves the container through the provider factory and reads the context's
 * visibleState string. It then replies with {code, data: {visible}}, where visible is true only
 * for "1". As a StatefulMethod it has release(), but there is nothing to free.
 */
package com.bytedance.ies.bullet.service.base.standard.visiblestate

import com.bytedance.ies.bullet.core.BulletContext
import com.bytedance.ies.bullet.core.container.IBulletContainer
import com.bytedance.ies.bullet.core.kit.bridge.BridgeMethod
import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory
import com.bytedance.ies.bullet.service.base.bridge.IBridgeMethod
import com.bytedance.sdk.xbridge.cn.protocol.StatefulMethod
import org.json.JSONObject

class ViewVisibleBridge(private val providerFactory: ContextProviderFactory) :
    BridgeMethod(providerFactory), StatefulMethod {

    override val name: String = "bullet.getVisibleInfo"
    /**
     * PRIVATE access level, as defined by IBridgeMethod.Access.
     */
    override val access: IBridgeMethod.Access = IBridgeMethod.Access.PRIVATE

    companion object {}

    /**
     * A getter, not a cached field: it is re-evaluated on each access and is null when no
     * container is provided.
     */
    private val bulletContext: BulletContext? get() = providerFactory.provideInstance(IBulletContainer::class.java)?.getBulletContext()

    private fun buildVisibleResult(visibleStr: String?, code: Int) = JSONObject().apply {
        put("code", code)
        put("data", JSONObject().apply {
            // Any string other than "1", such as "0" or "-1", gives false.
            put("visible", visibleStr == "1")
        })
    }

    override fun handle(params: JSONObject, callback: IBridgeMethod.ICallback) {
        val visibleStr = bulletContext?.containerContext?.visibleState
        // A missing or empty state is sent as "-1", which gives visible false; both branches use
        // code 1, so the code does not show which branch ran.
        if (visibleStr.isNullOrEmpty()) {
            callback.onComplete(buildVisibleResult("-1", 1))
        } else {
            callback.onComplete(buildVisibleResult(visibleStr, 1))
        }
    }

    /**
     * Empty because this method holds no per-call state.
     */
    override fun release() {
    }
}
