package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data

import com.lemon.clipmonetize.infra.utils.formatTimestamp
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 支付记录项
 *
 * @property title 标题
 * @property amount 数量
 * @property payTime 支付时间
 * @property level 等级
 *
 */
@Serializable
data class PaymentRecordItem(
    val amount: Long = 0,
    @SerialName("pay_time")
    val payTime: Long = 0,
    var title: String = "",
    val level: String = "",
) {

    /**
     * 格式化支付时间
     *
     * @param format 时间格式
     * @return 格式化后的时间
     */
    fun formatPayTime(format: String): String {
        // payTime is 0 when the JSON has no "pay_time" field, and that 0 is still passed to
        // formatTimestamp unchanged.
        return formatTimestamp(payTime, format)
    }
}
