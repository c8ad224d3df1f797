package com.mimenix.ug_attribution.zlink.api

import org.json.JSONObject

/**
 * zlink 消息回调，把 deeplink 消息回传给主端处理
 * */
interface IZlinkCallBack {

    /**
     * 能否处理剪切板
     */
    fun canHandleClipboard(): Boolean

    /***
     * 返回最终路由 uri
     * @param finalUri 最终路由 uri
     * @param params extraParams
     * @param globalExtra globalExtra
     * @param originalInfo originalInfo
     *
     */
    fun onAppLinkData(finalUri: String, params: JSONObject, globalExtra: JSONObject, originalInfo: JSONObject)

    /**
     * 判断 schema 是否能走 zlink
     */
    fun shouldHandleSchema(schema: String, fromClipboard: Boolean): Boolean

    /**
     * @return zlink 禁止的 activity
     */
    fun getBlockedActivities(): List<String>

    /**
     * 获取白名单 host 列表
     */
    fun getAllowedHosts(): List<String>

}
