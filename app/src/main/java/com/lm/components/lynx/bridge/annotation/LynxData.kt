package com.lm.components.lynx.bridge.annotation

/**
 * lynx jsb kit 标准
 *
 * 用法描述：用于将MethodCallback方法参数中Map的对象填充到被标识有此注解的参数中
 *
 * 使用示例：参见[LynxBridgeMethod]
 *
 * @param key MethodCallback方法参数中Map的key
 * @param optional Map中是否可以不提供此key
 */
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class LynxData(
    val key: String,
    val optional: Boolean = false,
    /** True when the parameter takes all the call's params as one object rather than one key. */
    val isParam: Boolean = false,
)
