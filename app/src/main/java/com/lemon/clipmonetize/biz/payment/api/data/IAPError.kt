package com.lemon.clipmonetize.biz.payment.api.data

/**
 * The outcome of one step of a purchase: its code, where it came from, and what the payment
 * channel answered.
 */
data class IAPError(
    val code: IAPErrorCode,
    val domain: ErrorDomain = ErrorDomain.CLIENT,
    val message: String? = null,
    val source: String? = null,
    val extra: Map<String, String> = emptyMap(),
    val channelErrorCode: String? = null,
    val channelErrorMessage: String? = null,
    val jsonExtra: String? = null,
    val enhancedErrorMsg: String? = null,
    val detailCode: String? = null,
    val extraErrorCode: String? = null,
    val extraErrorMsg: String? = null,
    val channelOriErrorCode: String? = null,
    val channelOriErrorMsg: String? = null,
) {
    // The same fields under the names the payment reporters read.
    val errorCode: IAPErrorCode get() = code
    val errorMsg: String? get() = message
    val channelErrorMsg: String? get() = channelErrorMessage
    val extraInfo: Map<String, String> get() = extra

    // The same fields under the names the failure-message resolver reads: the step is where the
    // error came from, the sub code and original code are the channel's.
    val step: String? get() = source
    val extras: Map<String, String> get() = extra
    val subCode: String? get() = channelErrorCode
    val originalCode: String? get() = channelOriErrorCode
    val enhancedMessage: String? get() = enhancedErrorMsg

    fun number(): String = detailCode ?: ""
}
