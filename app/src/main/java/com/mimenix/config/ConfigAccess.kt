package com.mimenix.config

import kotlin.reflect.KClass

// The call forms under which callers read a setting's config; each is obtainConfig.

fun <C : IConfig<*>> getSettings(clazz: KClass<out IConfigSetting<C>>): C = clazz.obtainConfig()

@JvmName("getConfigOf")
fun <C : IConfig<*>> getConfig(clazz: KClass<out IConfigSetting<C>>): C = clazz.obtainConfig()

fun <C : IConfig<*>> KClass<out IConfigSetting<C>>.getConfig(): C = obtainConfig()

fun <C : IConfig<*>> getSetting(clazz: KClass<out IConfigSetting<C>>): C = clazz.obtainConfig()

fun <C : IConfig<*>> getSettingsConfig(clazz: KClass<out IConfigSetting<C>>): C = clazz.obtainConfig()

fun <C : IConfig<*>> getConfigSettings(clazz: KClass<out IConfigSetting<C>>): C = clazz.obtainConfig()

fun <C : IConfig<*>> getSettingsValue(clazz: KClass<out IConfigSetting<C>>): C = clazz.obtainConfig()

fun <C : IConfig<*>> settings(clazz: KClass<out IConfigSetting<C>>): C = clazz.obtainConfig()

@Suppress("FunctionName")
fun <C : IConfig<*>> ConfigSettings(clazz: KClass<out IConfigSetting<C>>): C = clazz.obtainConfig()
