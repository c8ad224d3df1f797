/*
 * Registrar for guide flow: every register call builds a new UGGuideFlowImpl and registers it with
 * UGSdkManager.
 */
package com.mimenix.ug_base.protocol

import com.mimenix.ug_base.UGSdkManager
import com.mimenix.ug_guideflow.impl.UGGuideFlowImpl

/**
 * UG GuideFlow 模块自动注册
 */
object UGModuleAutoRegister_ug_guideflow : IUGModuleRegistrar {
    override fun register() {
        UGSdkManager.registerComponent(UGGuideFlowImpl())
    }
}
