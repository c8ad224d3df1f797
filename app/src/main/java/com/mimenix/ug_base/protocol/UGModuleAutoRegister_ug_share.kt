/*
 * Registrar for sharing: every register call builds a new UGShareImpl and registers it with
 * UGSdkManager.
 */
package com.mimenix.ug_base.protocol

import com.mimenix.ug_base.UGSdkManager
import com.mimenix.ug_share.impl.UGShareImpl

/**
 * UG Share 模块自动注册
 */
object UGModuleAutoRegister_ug_share : IUGModuleRegistrar {
    override fun register() {
        UGSdkManager.registerComponent(UGShareImpl())
    }
}
