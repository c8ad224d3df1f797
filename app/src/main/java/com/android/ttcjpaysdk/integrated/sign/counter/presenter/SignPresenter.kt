package com.android.ttcjpaysdk.integrated.sign.counter.presenter

import com.android.ttcjpaysdk.base.mvp.mvp.BasePresenter
import com.android.ttcjpaysdk.base.network.ICJPayNetWorkCallback
import com.android.ttcjpaysdk.integrated.sign.counter.data.SignCreateResponse
import com.android.ttcjpaysdk.integrated.sign.counter.model.SignBaseModel
import com.android.ttcjpaysdk.integrated.sign.counter.view.SignView

class SignPresenter : BasePresenter<SignBaseModel, SignView>() {

    /**
     * 创建签约
     */
    fun createSign() {
        val baseModel = model ?: return
        baseModel.signCreate(object : ICJPayNetWorkCallback<SignCreateResponse> {
            override fun onSuccess(response: SignCreateResponse) {
                rootView?.onCreateSuccess(response)
            }

            override fun onFailure(code: String?, error: String) {
                rootView?.onCreateFailed(error)
            }
        }, null)
    }
}
