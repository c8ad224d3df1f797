package com.bytedance.sdk.bridge.js.auth

/**
 * JS权限类
 */
object JSBridgeAuthManager {
    /**
     * 权限服务总入口对象
     */
    var privilegeService: JSBridgePrivilegeService = JSBridgePrivilegeService()
}
