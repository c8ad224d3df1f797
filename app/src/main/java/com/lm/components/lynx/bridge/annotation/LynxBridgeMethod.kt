package com.lm.components.lynx.bridge.annotation

import java.lang.annotation.Inherited

/**
 * 将方法标记为暴露给lynx的bridge方法
 *
 * 示例用法:
 * ```
 *  @LynxBridgeMethod(path = "methodA")
 *  fun handleMethodA(
 *      @LynxData(key = "key") key: String
 *  ): BridgeResult {}
 * ```
 *
 */
@Inherited
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class LynxBridgeMethod (
    /**
     * 暴露方法给lynx时使用的名称，调用的时候需要此名称
     */
    val path: String,

    /**
     * 暴露的方法在何处调用
     * @see CallOn
     */
    val callOn: CallOn = CallOn.DEFAULT,

    /**
     * 标识此方法是否为异步方法
     */
    val async: Boolean = false,

    /** True to drop a call that comes within the bridge's debounce interval of the previous one. */
    val debounce: Boolean = false,
)
