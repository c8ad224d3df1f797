package com.bytedance.android.sdk.bdticketguard

/**
 * 用于等待Ticket初始化回调
 */
interface TicketInitCallback {

    /**
     * TicketSDK初始化完成后回调，传递TicketSDK初始化的结果
     * @param result TicketSDK初始化结果
     */
    fun onTicketInit(result: Boolean?)
}
