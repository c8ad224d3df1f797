package com.lemon.clipmonetize.biz.payment.api.data

/**
 * orderInfoCallParams 中 order_info_type 的取值，按名称匹配
 */
enum class OrderInfoType {
    AcaUnsignSubSubscription
}
