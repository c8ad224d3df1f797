/*
 * Lets a config read be intercepted: given the settings class and instance, it returns the config
 * to use.
 */
package com.mimenix.config

import kotlin.reflect.KClass

interface IConfigInterceptor {

    /**
     * 拦截对于 [IConfig] 的获取。
     */
    fun <C : IConfig<*>> intercept(clazz: KClass<out IConfigSetting<C>>, body: IConfigSetting<C>): C
}
