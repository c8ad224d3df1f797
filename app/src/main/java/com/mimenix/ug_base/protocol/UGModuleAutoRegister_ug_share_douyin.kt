/*
 * Registrar for Douyin sharing: every register call builds a new DouyinInitializer and registers
 * it with UGSdkManager.
 */
package com.mimenix.ug_base.protocol

import com.mimenix.ug_base.UGSdkManager
import com.mimenix.ug_share_douyin.impl.DouyinInitializer

/**
 * UG Share Douyin 模块自动注册
 */
object UGModuleAutoRegister_ug_share_douyin : IUGModuleRegistrar {
    override fun register() {
        UGSdkManager.registerComponent(DouyinInitializer())
    }
}
