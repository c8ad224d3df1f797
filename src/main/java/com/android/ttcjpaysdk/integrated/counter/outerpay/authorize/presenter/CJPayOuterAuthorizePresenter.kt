/*
 * Connects the authorize view to its model for the two network calls. Each method forwards params
 * to the matching model method and routes the callback to the view: query results go to
 * showAuthorizeInfo or showErrorMessage, bind results to showBytePayInfo or showFailureMessage.
 * While model is null nothing is sent, and while rootView is null a response is dropped.
 */
package com.android.ttcjpaysdk.integrated.counter.outerpay.authorize.presenter

import com.android.ttcjpaysdk.base.mvp.mvp.BasePresenter
import com.android.ttcjpaysdk.base.network.ICJPayNetWorkCallback
import com.android.ttcjpaysdk.integrated.counter.outerpay.authorize.bean.CJPayBindAuthorizeBean
import com.android.ttcjpaysdk.integrated.counter.outerpay.authorize.bean.CJPayBindBytePayBean
import com.android.ttcjpaysdk.integrated.counter.outerpay.authorize.model.CJPayOuterAuthorizeModel
import com.android.ttcjpaysdk.integrated.counter.outerpay.authorize.view.CJPayOuterAuthorizeView

class CJPayOuterAuthorizePresenter : BasePresenter<CJPayOuterAuthorizeModel, CJPayOuterAuthorizeView>() {

    fun queryBindAuthorizeInfo(params: Map<String, String>) {
        model?.queryBindAuthorizeInfo(params, object : ICJPayNetWorkCallback<CJPayBindAuthorizeBean> {

            // The result may be null and is passed on unchecked, so the view must handle null and
            // any code other than UM0000.
            override fun onSuccess(result: CJPayBindAuthorizeBean?) {
                rootView?.showAuthorizeInfo(result)
            }

            override fun onFailure(errorCode: String?, errorMsg: String?) {
                rootView?.showErrorMessage(errorCode, errorMsg)
            }
        })
    }

    fun bindBytePay(params: Map<String, String>) {
        model?.bindBytePay(params, object : ICJPayNetWorkCallback<CJPayBindBytePayBean> {

            // Same pass-through as the query: a null result or a failing code reaches the view
            // unchanged.
            override fun onSuccess(result: CJPayBindBytePayBean?) {
                rootView?.showBytePayInfo(result)
            }

            override fun onFailure(errorCode: String?, errorMsg: String?) {
                rootView?.showFailureMessage(errorCode, errorMsg)
            }
        })
    }
}
