package com.mimenix.config

import com.mimenix.core.settings.obtain.SettingsObtainer
import kotlin.reflect.KClass

/**
 * A non-null interceptor result replaces the setting's own config. With no interceptor, or a null
 * result, the setting's config is returned.
 */
fun <C : IConfig<*>> KClass<out IConfigSetting<C>>.obtainConfig(): C {
    val setting = SettingsObtainer.instance.obtain(this.java)
    val config = setting.config ?: throw IllegalStateException("${this.simpleName} gave no config")
    val interceptor = config.interceptor()
    return interceptor?.intercept(this, setting) ?: config
}

/** [obtainConfig] under the call form that takes the setting's class as an argument. */
@JvmName("obtainConfigOf")
fun <C : IConfig<*>> obtainConfig(clazz: KClass<out IConfigSetting<C>>): C = clazz.obtainConfig()
