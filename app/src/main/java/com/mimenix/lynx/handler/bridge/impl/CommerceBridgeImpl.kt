/*
 * Starts a payment flow from the fields of a bridge call's JSON and sends the outcome back through
 * the same bridge context. purchase reads two identifiers, a goods type, an amount, an auto-pay
 * flag and optional extra request parameters, and nests part of them in PreOrderCallParams inside
 * PaymentCallParams. It registers a callback on the created flow and then calls proceed(). When a
 * result arrives, PaymentResultHandler.buildResult turns it into the data, success flag and
 * message of the reply.
 */
package com.mimenix.lynx.handler.bridge.impl

import com.bytedance.sdk.bridge.model.BridgeResult
import com.bytedance.sdk.bridge.model.IBridgeContext
import com.lemon.clipmonetize.Commerce
import com.lemon.clipmonetize.biz.payment.api.data.PaymentCallParams
import com.lemon.clipmonetize.biz.payment.api.data.PaymentCallResult
import com.lemon.clipmonetize.biz.payment.api.data.PaymentFlowCallback
import com.lemon.clipmonetize.biz.payment.api.data.PreOrderCallParams
import com.lemon.clipmonetize.biz.payment.api.data.ProductType
import com.mimenix.core.ext.toStringMap
import com.mimenix.lynx.handler.bridge.ICommerceBridge
import org.json.JSONObject

class CommerceBridgeImpl : ICommerceBridge {

    /**
     * One handler per bridge instance, shared by every purchase call made on it.
     */
    private val paymentResultHandler = PaymentResultHandler()

    override fun purchase(bridgeContext: IBridgeContext, data: JSONObject) {
        // The success flag picks the SUCCESS or ERROR code value, and the handler's data and
        // message go into the same reply.
        val callback: (PaymentCallResult) -> Unit = {
            val result = paymentResultHandler.buildResult(it)
            bridgeContext.sendResult(
                BridgeResult.a().apply {
                    a(result.data)
                    a(if (result.isSuccess) BridgeResult.CODE.SUCCESS.value else BridgeResult.CODE.ERROR.value)
                    a(result.message)
                }
            )
        }
        // When d() yields null, no flow starts and no result is ever sent, so the caller gets no
        // reply.
        val activity = bridgeContext.d() ?: return
        // "product_id" feeds PaymentCallParams, while "goods_id" feeds PreOrderCallParams; the two
        // are separate inputs.
        val goodsId = data.optString("product_id")
        val lemGoodsId = data.optString("goods_id")
        val goodsType = data.optString("goods_type")
        // A missing amount becomes 0 through optInt.
        val amount = data.optInt("amount")
        // A missing flag reads as false, which selects ProductType.unauto_subsciption.
        val isAutoPay = data.optBoolean("is_auto_pay")
        // optJSONObject gives null when the key is absent, so no extra request map is passed.
        val extraRequestParams = data.optJSONObject("extraRequestParams")
        Commerce.paymentService().createPaymentFlow(
            PaymentCallParams(
                goodsId,
                "",
                activity,
                if (isAutoPay) ProductType.auto_subsciption else ProductType.unauto_subsciption,
                preOrderCallParams = PreOrderCallParams(
                    totalAmount = amount,
                    goodsId = lemGoodsId,
                    goodsType = goodsType,
                    extraRequestParams = extraRequestParams?.toStringMap()
                )
            )
        ).addCallback(
            object : PaymentFlowCallback {
                override fun onPaymentResult(result: PaymentCallResult) {
                    callback(result)
                }
            }
        ).proceed()
    }
}
