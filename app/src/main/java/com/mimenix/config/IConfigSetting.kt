/*
 * Settings contract exposing a nullable config of an IConfig type.
 */
package com.mimenix.config

import com.bytedance.news.common.settings.api.annotation.ISettings

interface IConfigSetting<C : IConfig<*>> : ISettings {
    val config: C?
}
