/*
 * Binds invite data to an optional callback as a no-argument function that passes the data on when
 * called, or does nothing without a callback.
 */
package com.bytedance.dreamina.ugimpl.spi

import com.bytedance.dreamina.ugapi.bean.CommonInviteData

/**
 * 确认时把 data 交给外部的 callback（callback 可为空）。
 */
class ModelAccessConfirmAction(
    private val callback: ((CommonInviteData) -> Unit)?,
    private val data: CommonInviteData
) : () -> Unit {

    override fun invoke() {
        callback?.invoke(data)
    }

}
