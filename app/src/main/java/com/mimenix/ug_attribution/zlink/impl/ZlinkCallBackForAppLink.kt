/*
 * Adapts the SDK's CallBackForAppLink to the app's ICallBackForAppLink held in the config. Each
 * override forwards its arguments and result unchanged, so deeplink handling, the empty-scheme
 * case and the host list all come from the app.
 */
package com.mimenix.ug_attribution.zlink.impl

import com.bytedance.ug.sdk.deeplink.CallBackForAppLink
import com.mimenix.ug_attribution.zlink.api.ZlinkConfig

/**
 * zlink 消息回调，把 deeplink 消息回传给主端处理
 * */
class ZlinkCallBackForAppLink(private var zlinkConfig: ZlinkConfig) : CallBackForAppLink {

    override fun dealWithSchemaIsEmpty() {
        zlinkConfig.zlinkCallBackForAppLink.handleSchemaIsEmpty()
    }

    override fun getHostList(): List<String> {
        return zlinkConfig.zlinkCallBackForAppLink.getHostList()
    }

    override fun dealWithSchema(schema: String?): Boolean {
        return zlinkConfig.zlinkCallBackForAppLink.dealWithSchema(schema)
    }
}
