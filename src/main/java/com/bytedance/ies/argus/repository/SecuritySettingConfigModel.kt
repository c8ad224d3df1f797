/*
 * Holds the security settings built on BaseStrategyConfig: JSB auth strategy, Lynx sign-verify and
 * monitor configs, each starting as a default instance and replaceable through its var.
 */
package com.bytedance.ies.argus.repository

import com.bytedance.ies.argus.bean.strategy.BaseStrategyConfig

class SecuritySettingConfigModel : BaseStrategyConfig() {
    /**
     * jsbAuth setting
     */
    var jsbAuthStrategySetting: JSBAuthStrategySetting = JSBAuthStrategySetting()

    /**
     * lynxSignVerify config
     */
    var lynxSignVerifyConfig: LynxSignVerifyConfig = LynxSignVerifyConfig()

    /**
     * security monitor config
     */
    var monitorConfig: MonitorConfig = MonitorConfig()
}
