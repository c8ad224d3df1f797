/*
 * Callbacks that SignConfirmPresenter drives: confirm request, heartbeat query and the Dy pay
 * channel, which always passes a null errorResult.
 */
package com.android.ttcjpaysdk.integrated.sign.counter.view

import com.android.ttcjpaysdk.base.mvp.mvp.MvpView
import com.android.ttcjpaysdk.integrated.sign.counter.data.SignConfirmResponse

interface SignConfirmView : MvpView {
    fun onConfirmSuccess(response: SignConfirmResponse?)

    fun onLiveHeartResult(resultCode: Int, errorResult: String?)

    fun showErrorMessage(error: String?)

    fun onSignResultCode(resultCode: String?, errorResult: String?)
}
