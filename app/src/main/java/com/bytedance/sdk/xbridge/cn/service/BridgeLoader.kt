/*
 * Resolves a bridge method from an optional namespace and name.
 */
package com.bytedance.sdk.xbridge.cn.service

import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod

interface BridgeLoader {
    fun findMethod(namespace: String?, methodName: String): IDLXBridgeMethod?
}
