package com.lm.components.zlink

/**
 * zlink 监听接口
 */
interface ICallBackForAppLink {

    /**
     * Supplied to ZlinkManager.init through ZlinkConfig.zlinkCallBackForAppLink.
     */
    fun shouldHandle(applinkUrl: String): Boolean


    fun onAppLinkReady()

    /**
     * 白名单
     */
    fun getWhitelist(): List<String>

    // The forms the link SDK's callback hands on to (see ZlinkCallBackForAppLink).
    fun dealWithSchemaIsEmpty()

    fun getHostList(): MutableList<String>?

    fun dealWithSchema(schema: String?): Boolean

}
