/*
 * Holds a payment order's nullable, mutable fields as a kotlinx-serializable open class, with
 * explicit accessors for several of them and a non-null view of the retain flag.
 */
package com.lemon.clipmonetize.biz.payment.api.data

import kotlinx.serialization.Serializable

@Serializable
open class OrderInfo(
var orderId: String? = null,
var orderExtra: String? = null,
var externalOrderId: String? = null,
var subscriptionId: String? = null,
var transactionID: String? = null,
var orderStatus: String? = null,
var queryOrderServerInfo: String? = null,
var targetId: String? = null,
var offerCode: String? = null,
var offerCodeUrl: String? = null,
var checkAction: CheckActionStatus? = null,
var redirectUrl: String? = null,
var changeType: String? = null,
var isRetainShown: Boolean? = null,
var cashierUrl: String? = null,
var cashierExpirationTime: Long? = null,
var iapOnly: Boolean? = null,
var webQrCodeUrl: String? = null,
var webPayParams: String? = null
) {
    /**
     * Each explicit getter needs a JvmName because the orderId-style property already compiles to
     * a JVM getter with the same name and signature, which would otherwise clash.
     */
    @JvmName("orderIdValue")
    fun getOrderId(): String? = orderId

    @JvmName("externalOrderIdValue")
    fun getExternalOrderId(): String? = externalOrderId

    @JvmName("offerCodeValue")
    fun getOfferCode(): String? = offerCode

    @JvmName("offerCodeUrlValue")
    fun getOfferCodeUrl(): String? = offerCodeUrl

    @JvmName("checkActionValue")
    fun getCheckAction(): CheckActionStatus? = checkAction

    @JvmName("redirectUrlValue")
    fun getRedirectUrl(): String? = redirectUrl

    /**
     * Collapses the nullable flag to a plain Boolean: only true gives true, while null and false
     * both give false.
     */
    @JvmName("retainShownValue")
    fun isRetainShown(): Boolean = isRetainShown == true
}
