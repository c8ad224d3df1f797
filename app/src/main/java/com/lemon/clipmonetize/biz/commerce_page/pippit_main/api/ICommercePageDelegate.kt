package com.lemon.clipmonetize.biz.commerce_page.pippit_main.api

/**
 * Callback sink handed to every ICommercePageService view factory.
 */
interface ICommercePageDelegate {
    /**
     * 页面请求关闭
     */
    fun onClose()

    /**
     * 页面事件
     * @param event 事件名称
     * @param data 事件数据
     */
    fun onEvent(event: String, data: String)

    /**
     * 页面状态变化回调
     */
    fun onStateChanged(isStart: Boolean, isVisible: Boolean)
}
