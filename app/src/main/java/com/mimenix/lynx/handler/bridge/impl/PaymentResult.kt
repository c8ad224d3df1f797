/*
 * Holds one payment outcome: success flag, pay type, order id, code, message, data and user info.
 */
package com.mimenix.lynx.handler.bridge.impl

import org.json.JSONObject

data class PaymentResult(
    val isSuccess: Boolean,
    val result: String,
    val payType: PayType,
    val orderId: String,
    val code: Int,
    val message: String,
    val data: JSONObject,
    val userInfo: Map<String, Any>
)
