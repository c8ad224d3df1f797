package com.bytedance.sdk.bridge

/**
 * Bridge鉴权入口
 */
interface IBridgeAuthenticator<T> {
    /**
     * 判断方法是否具备调用权限
     * @param target 触发Bridge调用的载体
     * @param methodInfo Bridge方法对象
     * @return true: 具备调用权限；false: 不具备调用权限
     */
    fun authorize(
        target: T, methodInfo: BridgeMethodInfo
    ): Boolean
}
