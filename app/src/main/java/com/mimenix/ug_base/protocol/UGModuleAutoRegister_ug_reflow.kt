/*
 * Registrar for reflow: every register call builds a new UGReflowImpl and registers it with
 * UGSdkManager.
 */
package com.mimenix.ug_base.protocol

import com.mimenix.ug_base.UGSdkManager
import com.mimenix.ug_reflow.impl.UGReflowImpl

/**
 * UG Reflow 模块自动注册
 */
object UGModuleAutoRegister_ug_reflow : IUGModuleRegistrar {
    override fun register() {
        UGSdkManager.registerComponent(UGReflowImpl())
    }
}
