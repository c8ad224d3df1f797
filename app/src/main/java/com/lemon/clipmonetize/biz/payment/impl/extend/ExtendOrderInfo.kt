/*
 * Extends OrderInfo with three nullable strings, each null until assigned, plus explicit functions
 * that only read or write them.
 */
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

    @JvmName("extraInfoValue")
    fun getExtraInfo(): String? = extraInfo

    @JvmName("extraValueValue")
    fun getExtraValue(): String? = extraValue

    /**
     * Likewise renamed, since setExtraInfo is already the property's setter.
     */
    @JvmName("extraInfoAssign")
    fun setExtraInfo(value: String?) {
        extraInfo = value
    }

    @JvmName("extraTagAssign")
    fun setExtraTag(value: String?) {
        extraTag = value
    }

    @JvmName("extraValueAssign")
    fun setExtraValue(value: String?) {
        extraValue = value
    }
}
