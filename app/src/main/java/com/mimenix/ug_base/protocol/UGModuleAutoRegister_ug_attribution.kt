/*
 * Registrar for attribution: every register call builds a new UGAttributionImpl and hands it to
 * UGSdkManager.
 */
package com.mimenix.ug_base.protocol

import com.mimenix.ug_attribution.UGAttributionImpl
import com.mimenix.ug_base.UGSdkManager

/**
 * UG Attribution 模块自动注册
 */
object UGModuleAutoRegister_ug_attribution : IUGModuleRegistrar {
    override fun register() {
        UGSdkManager.registerComponent(UGAttributionImpl())
    }
}
