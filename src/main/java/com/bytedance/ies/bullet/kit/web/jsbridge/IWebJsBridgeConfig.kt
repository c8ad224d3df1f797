/*
 * Describes the settings that govern JS bridge use in a web container. They cover an on/off switch
 * and a per-url check, both of which may be null, the access key and namespace, and host and url
 * allow and block lists. They also cover optional permission validation, a permission-checking
 * listener, prioritised authenticators and a per-call block listener.
 */
package com.bytedance.ies.bullet.kit.web.jsbridge

import com.bytedance.ies.web.jsbridge2.IBridgePermissionConfigurator
import com.bytedance.sdk.xbridge.cn.protocol.auth.AuthPriority
import com.bytedance.sdk.xbridge.cn.protocol.auth.Authenticator

interface IWebJsBridgeConfig {

    // 是否启用在线、离线 JS bridge
    val isEnabled: Boolean?

    // 当前实例是否允许使用 JS bridge
    fun isAllowed(url: String): Boolean?

    // 业务 accessKey
    val accessKey: String

    val namespace: String

    // Allowed hosts
    val allowedHosts: List<String>

    // Blocked hosts
    val blockedHosts: List<String>

    // Allowed urls
    val allowedUrls: List<String>

    // Blocked urls
    val blockedUrls: List<String>

    val permissionValidator: IOpenJsbPermissionValidator?

    val permissionCheckingListener: IBridgePermissionConfigurator.PermissionCheckingListener?

    val authenticators: Map<Authenticator, AuthPriority>?

    val shouldBlockListener: IShouldBlockJsbCallListener?

    // 权限判定
    interface IOpenJsbPermissionValidator {
        fun isAllowed(url: String): Boolean
        // A variant of the url check that also takes the namespace into account.
        fun isAllowed(url: String, namespace: String): Boolean
    }
}
