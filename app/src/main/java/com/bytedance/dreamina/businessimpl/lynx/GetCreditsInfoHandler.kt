/*
 * Serves a Lynx bridge call that reports the user's credit balance split into vip, gift, purchase
 * and free amounts, plus their sum. When "fetch" is true it requests the user benefit in a
 * coroutine on the IO dispatcher, totals the residual credits of each category, then replies on
 * the Main dispatcher. Otherwise it replies at once on the calling thread from getCreditDetail. An
 * "invalidateHistory" flag first emits a credits-history update keyed by the account's update
 * time.
 */
package com.bytedance.dreamina.businessimpl.lynx

import androidx.fragment.app.FragmentActivity
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.businessapi.BusinessApi
import com.bytedance.dreamina.utils.lynx.LynxJsbHandler
import com.bytedance.dreamina.utils.struct.buildJsonObject
import com.lemon.clipmonetize.biz.commerce_page.pippit_main.api.PippitCreditsHistoryUpdates
import com.lemon.lv.clipmonetize.data.CreditDetailAmount
import com.lemon.lv.clipmonetize.exception.getExceptionHandler
import com.lm.components.lynx.bridge.LynxBridgeManager
import com.lm.components.lynx.bridge.method.CallContext
import com.zenlafen.react.bridge.Callback
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class GetCreditsInfoHandler : LynxJsbHandler(), CoroutineScope {

    /**
     * The API is resolved from Broker on first use, taking the first registered implementation and
     * casting it to BusinessApi.
     */
    val businessApi: BusinessApi by lazy {
        Broker.get().with(BusinessApi::class.java).first() as BusinessApi
    }

    companion object {}

    override fun getMethodName(): String {
        return "commerce.getCreditsInfo"
    }

    /**
     * The getter builds a new context on each access: the IO dispatcher plus whatever
     * getExceptionHandler returns, so work started by launch runs off the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() {
            return Dispatchers.IO + getExceptionHandler()
        }

    override fun doHandle(
        weakActivity: WeakReference<FragmentActivity>,
        params: JSONObject,
        callContext: CallContext,
        callback: Callback
    ) {
        val fetch = params.optBoolean("fetch", false)

        val shouldClearHistory = params.optBoolean("invalidateHistory", false)

        if (shouldClearHistory) {
            val time = (Broker.get()
                .with(IAccountService::class.java).first() as IAccountService).updateTime
            // The emit happens only for a positive update time, and the time is sent in its string
            // form.
            if (time > 0) {
                PippitCreditsHistoryUpdates.emitUpdate(time.toString())
            }
        }
        // For example, counts of 10 vip, 5 gift, 0 purchase and 3 free give a credit_left_amount
        // of 18. "agree" and "enable" are always the string "0".
        val callJs: (CreditDetailAmount) -> Unit = { amount ->
            val leftAmount =
                amount.vipCreditsCount + amount.giftCreditsCount + amount.purchaseCreditsCount + amount.freeCreditsCount
            val json = buildJsonObject {
                put("agree", "0")
                put("enable", "0")
                put("vip_amount", amount.vipCreditsCount)
                put("gift_amount", amount.giftCreditsCount)
                put("purchase_amount", amount.purchaseCreditsCount)
                put("free_amount", amount.freeCreditsCount)
                put("credit_left_amount", leftAmount)
            }
            LynxBridgeManager.callbackSuccess(callback, json)
        }
        if (fetch) {
            launch {
                val userBenefit =
                    businessApi.fetchUserBenefit("GetCreditsInfoHandler", "update_user_credits")

                // The totals start at zero, so a null benefit or a null credits detail produces a
                // reply with every amount at 0 instead of a failure.
                var vipAmount = 0L
                var giftAmount = 0L
                var purchaseAmount = 0L
                var freeAmount = 0L
                userBenefit?.creditsDetail?.also { detail ->

                    detail.vipCredits.forEach {
                        // Each category total is the sum of its entries' residualCredits, so two
                        // vip entries holding 4 and 6 give a vip_amount of 10.
                        vipAmount += it.residualCredits
                    }
                    detail.giftCredits.forEach {
                        giftAmount += it.residualCredits
                    }
                    detail.purchaseCredits.forEach {
                        purchaseAmount += it.residualCredits
                    }
                    detail.freeCredits.forEach {
                        freeAmount += it.residualCredits
                    }
                }
                // the result is handed to Lynx on the dispatcher the window switches to
                withContext(Dispatchers.Main) {
                    callJs(
                        CreditDetailAmount(
                            vipAmount,
                            giftAmount,
                            purchaseAmount,
                            freeAmount
                        )
                    )
                }
            }
        } else {
            // Without fetch, nothing is launched, and the reply is built synchronously from the
            // cached detail.
            val creditDetail = businessApi.getCreditDetail("GetCreditsInfoHandler")
            callJs(creditDetail!!)
        }
    }
}
