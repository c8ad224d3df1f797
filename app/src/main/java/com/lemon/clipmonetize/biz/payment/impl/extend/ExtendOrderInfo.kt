package com.lemon.clipmonetize.biz.payment.impl.extend

import com.lemon.clipmonetize.biz.payment.api.data.OrderInfo

/**
 * Extension fields on top of OrderInfo
 */
class ExtendOrderInfo : OrderInfo() {
    /**
     * Extension information
     */
    var extraInfo: String? = null


    /**
     * Extension extra tag
     */
    var extraTag: String? = null


    /**
     * Extension extra value
     */
    var extraValue: String? = null
}
