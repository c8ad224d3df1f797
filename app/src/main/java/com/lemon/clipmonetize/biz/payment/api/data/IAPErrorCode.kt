package com.lemon.clipmonetize.biz.payment.api.data

/**
 * Result codes of a purchase flow; code is the value reported and handed to the web side.
 * 102 is the payment-capability error that Iap102RecoveryHandler recovers from.
 */
enum class IAPErrorCode(val code: Int) {
    SUCCESS(0),
    UNKNOWN_ERROR(1),
    PARAMETER_ERROR(2),
    PARAM_ERROR(3),
    PURCHASE_CANCELLED(4),
    QUERY_PENDING(5),
    QUERY_FAILURE(6),
    CHANNEL_NOT_FOUND(7),
    CHANNEL_PAYMENT_FAILURE(8),
    RESULT_FETCH_TIMEOUT(9),
    NO_NETWORK_ERROR(10),
    ORDER_FAILURE(11),
    IAP_REGION_NOT_SUPPORTED(12),
    HOSTED_PAGE_OPENED(13),
    EMPTY_SERVER_DATA(14),
    BETA_PAYMENT_NOT_ALLOW(15),
    PAYMENT_CAPABILITY_NOT_AVAILABLE(102),
}
