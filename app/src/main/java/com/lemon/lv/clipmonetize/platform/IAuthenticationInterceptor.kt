/*
 * Default hook for resource-payment authentication. Both suspend methods ignore their arguments
 * and return false, so a platform subclass must override them before any authentication can
 * succeed.
 */
package com.lemon.lv.clipmonetize.platform

/**
 * 鉴权拦截器 - 负责处理资源付费的鉴权逻辑
 * 由平台实现
 */
open class IAuthenticationInterceptor {
    public open suspend fun authenticate(config: com.lemon.lv.clipmonetize.wrapper.ResourcePayConfig, result: com.lemon.lv.clipmonetize.data.AuthenticationResult): Boolean {
        return false
    }

    public open suspend fun verifyAuthentication(config: com.lemon.lv.clipmonetize.wrapper.ResourcePayConfig): Boolean {
        return false
    }
}
