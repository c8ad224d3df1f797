/*
 * Implements the SDK's CallBackForAppLink by passing every call, unchanged, to the
 * zlinkCallBackForAppLink held in the given ZlinkConfig. The app's configuration therefore decides
 * the host list and how schemas are handled.
 */
package com.lm.components.zlink.impl

import com.bytedance.ug.sdk.deeplink.CallBackForAppLink
import com.lm.components.zlink.ZlinkConfig

/**
 * 将 Zlink 的 AppLink 回调转发给 [ZlinkConfig] 中配置的回调
 */
class ZlinkCallBackForAppLink(private val zlinkConfig: ZlinkConfig) : CallBackForAppLink {
    override fun dealWithSchemaIsEmpty() {
        zlinkConfig.zlinkCallBackForAppLink.dealWithSchemaIsEmpty()
    }

    override fun getHostList(): MutableList<String>? {
        return zlinkConfig.zlinkCallBackForAppLink.getHostList()
    }

    /**
     * The boolean result goes straight back to the SDK.
     */
    override fun dealWithSchema(schema: String?): Boolean {
        return zlinkConfig.zlinkCallBackForAppLink.dealWithSchema(schema)
    }

}
