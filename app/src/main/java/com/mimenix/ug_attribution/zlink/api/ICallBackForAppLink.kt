package com.mimenix.ug_attribution.zlink.api

/**
 * zlink 消息回调，把 deeplink 消息回传给主端处理
 * */
interface ICallBackForAppLink {
    /**
     * 回调主端 scheme 没有获取到
     */
    fun handleSchemaIsEmpty()

    /**
     * 由主端处理 deeplink
     * @param schema deeplink 消息
     * @return deeplink 是否已被处理
     * */
    fun dealWithSchema(schema: String?): Boolean

    /**
     * 主端支持的 host
     */
    fun getHostList(): List<String>
}
