/*
 * View contract for the create step, which receives either the create response or an error
 * message.
 */
package com.android.ttcjpaysdk.integrated.sign.counter.view

import com.android.ttcjpaysdk.base.mvp.mvp.MvpView
import com.android.ttcjpaysdk.integrated.sign.counter.data.SignCreateResponse

interface SignView : MvpView {
    fun onCreateSuccess(response: SignCreateResponse?)

    fun onCreateFailed(error: String?)
}
