package com.mimenix.ug_base

import com.mimenix.ug.common.INetworkHandler
import com.mimenix.ug_base.api.IUGBaseInterface

/**
 * UG SDK 主入口
 * <p>
 * API封装：公开接口，使用委托模式，所有调用委托给 UGSdkImpl
 * <p>
 * 使用方式：
 * UGSdkAPI.init(config)
 * UGSdkAPI.registerLifeCycle(app)
 * UGSdkAPI.start()
 * UGSdkAPI.updateSettings(context, settings)
 */
object UGSdkAPI : UGSdkInterface by UGSdkImpl, IUGBaseInterface by UGSdkImpl {
    /** The host's network handler, wrapped with the SDK's headers. */
    val networkHandle: INetworkHandler
        @JvmName("networkHandleValue") get() = UGSdkImpl.getNetworkHandle()
}
