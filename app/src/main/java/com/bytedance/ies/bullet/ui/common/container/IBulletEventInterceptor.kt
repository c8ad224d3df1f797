/*
 * Lets a host say whether back presses and close actions should be intercepted.
 */
package com.bytedance.ies.bullet.ui.common.container

interface IBulletEventInterceptor {
    /**
     * 拦截返回
     */
    fun isBackInterceptEnabled(): Boolean

    /**
     * 拦截关闭
     */
    fun isCloseInterceptEnabled(): Boolean
}
