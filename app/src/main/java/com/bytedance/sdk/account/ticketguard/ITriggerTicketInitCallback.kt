package com.bytedance.sdk.account.ticketguard

/**
 * 触发ticketguard初始化的回调接口
 */
interface ITriggerTicketInitCallback {
    /**
     * On the old path hasInit tells whether this call started init. On the new path it carries the
     * init result.
     */
    fun onReturn(hasInit: Boolean)
}
