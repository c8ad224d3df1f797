/*
 * Runs a trade result query through the counter model, shows the outcome on the query view, and
 * reports the query's duration as an analytics event. queryTradeResult sets startTime after
 * handing off the request. Each callback measures the elapsed time from startTime and then resets
 * it to zero.
 */
package com.android.ttcjpaysdk.integrated.counter.presenter

import com.android.ttcjpaysdk.base.mvp.mvp.BasePresenter
import com.android.ttcjpaysdk.base.network.ICJPayNetWorkCallback
import com.android.ttcjpaysdk.integrated.counter.CJPayCounterContract
import com.android.ttcjpaysdk.integrated.counter.data.TradeQueryBean
import com.android.ttcjpaysdk.integrated.counter.model.CJPayCounterModel
import com.android.ttcjpaysdk.integrated.counter.utils.CJPayCommonParamsBuildUtils
import org.json.JSONObject

class CJPayCompletePresenter : BasePresenter<CJPayCounterModel, CJPayCounterContract.CJPayQueryView>() {

    var startTime: Long = 0

    fun reportQueryTime(time: Long, isSuccess: Boolean) {
        // Exceptions raised while building or sending the event are caught and ignored, so a
        // reporting problem does not reach the caller.
        try {
            val params = JSONObject()
            // Success is reported as "0" and failure as "1" under is_success, and the elapsed time
            // is sent in both cases.
            if (isSuccess) {
                params.put("is_success", "0")
                params.put("time", time)
            } else {
                params.put("is_success", "1")
                params.put("time", time)
            }
            CJPayCommonParamsBuildUtils.sendEvent("wallet_rd_trade_query_time", params)
        } catch (e: Exception) {
        }

    }

    fun queryTradeResult(mHeaders: MutableMap<String, String>?, mRequestParams: JSONObject?) {
        model?.queryTradeResult(
            mHeaders,
            mRequestParams,
            object : ICJPayNetWorkCallback<TradeQueryBean?> {
                override fun onSuccess(tradeQueryBean: TradeQueryBean?) {
                    rootView?.showQueryResult(tradeQueryBean)
                    val diff = System.currentTimeMillis() - startTime
                    reportQueryTime(diff, true)
                    startTime = 0
                }

                override fun onFailure(errorCode: String?, msg: String?) {
                    rootView?.showQueryError(msg)
                    val diff = System.currentTimeMillis() - startTime
                    reportQueryTime(diff, false)
                    startTime = 0
                }

            })
        // Timing starts once the request has been given to the model, so a callback at 1300 ms
        // with startTime 1000 reports 300.
        startTime = System.currentTimeMillis()
    }
}
