/*
 * Declares the view side of an MVP screen for outer authorization: it receives the byte-pay state,
 * the authorize info, or an error or a failure as a code and description.
 */
package com.android.ttcjpaysdk.integrated.counter.outerpay.authorize.view

import com.android.ttcjpaysdk.base.mvp.mvp.MvpView
import com.android.ttcjpaysdk.integrated.counter.outerpay.authorize.bean.CJPayBindAuthorizeBean
import com.android.ttcjpaysdk.integrated.counter.outerpay.authorize.bean.CJPayBindBytePayBean

interface CJPayOuterAuthorizeView : MvpView {
    fun showBytePayInfo(bytePayState: CJPayBindBytePayBean)
    fun showAuthorizeInfo(authorizeInfo: CJPayBindAuthorizeBean)
    fun showErrorMessage(code: String, desc: String)
    fun showFailureMessage(code: String, desc: String)
}
