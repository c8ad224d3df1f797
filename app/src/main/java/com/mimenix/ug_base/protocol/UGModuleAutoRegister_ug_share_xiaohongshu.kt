/*
 * Registrar for Xiaohongshu sharing: every register call builds a new XHSInitializer and passes it
 * to UGSdkManager.registerComponent.
 */
package com.mimenix.ug_base.protocol

import com.mimenix.ug_base.UGSdkManager
import com.mimenix.ug_share_xiaohongshu.impl.XHSInitializer

/**
 * UG Share Xiaohongshu 模块自动注册
 */
object UGModuleAutoRegister_ug_share_xiaohongshu : IUGModuleRegistrar {
    override fun register() {
        UGSdkManager.registerComponent(XHSInitializer())
    }
}
