/*
 * Registrar for back tips: every register call builds a new UGDyBackTipsImpl for
 * UGSdkManager.registerComponent.
 */
package com.mimenix.ug_base.protocol

import com.mimenix.ug_base.UGSdkManager
import com.mimenix.ug_dy_back_tips.impl.UGDyBackTipsImpl

/**
 * UG DY Back Tips 模块自动注册
 */
object UGModuleAutoRegister_ug_dy_back_tips : IUGModuleRegistrar {
    override fun register() {
        UGSdkManager.registerComponent(UGDyBackTipsImpl())
    }
}
