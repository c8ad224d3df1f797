/*
 * Declares the callbacks that counter presenters report to, grouped by flow: create, confirm,
 * query and sign info. Each group extends MvpView and pairs success methods that take a response
 * bean with error methods that take a message string. CJPayCounterView merges the create and
 * sign-info groups, so a single view answers both flows.
 */
package com.android.ttcjpaysdk.integrated.counter

import com.android.ttcjpaysdk.base.mvp.mvp.MvpView
import com.android.ttcjpaysdk.integrated.counter.data.CounterResponseBean
import com.android.ttcjpaysdk.integrated.counter.data.CounterTradeConfirmResponseBean
import com.android.ttcjpaysdk.integrated.counter.data.QuerySignInfo
import com.android.ttcjpaysdk.integrated.counter.data.TradeQueryBean

interface CJPayCounterContract {
    interface CJPayCounterView : CJPayCreateView, CJPaySignInfoView

    interface CJPayCreateView : MvpView {
        fun showCounterData(response: CounterResponseBean, isChooseQuickService: Boolean)
        fun showCreateError(msg: String, isChooseQuickService: Boolean)
    }

    interface CJPayConfirmView : MvpView {
        fun showConfirmMessage(msg: String)
        fun showConfirmError(msg: String)
        fun showConfirmResult(response: CounterTradeConfirmResponseBean)
        fun showTradeQueryResult(response: TradeQueryBean)
    }

    interface CJPayQueryView : MvpView {
        fun showQueryResult(response: TradeQueryBean)
        fun showQueryError(msg: String)
    }

    interface CJPaySignInfoView : MvpView {
        fun showSignInfo(response: QuerySignInfo)
        fun showSignError(msg: String)
    }
}
