/*
 * A generic presenter base that holds one model and one view, either passed to the constructor or
 * set later through attachView. Its context comes from the view, so it is null whenever no view is
 * attached.
 */
package com.android.ttcjpaysdk.base.mvp.mvp

import android.content.Context

open class BasePresenter <T : MvpModel, V : MvpView> {
    private var mView: V? = null;
    private var mModel: T? = null
    val model: T?
        get() = mModel
    val rootView: V?
        get() = mView

    val context: Context?
        get() {
            return  mView?.getContext()
        }

    constructor(model: T, view: V) {
        this.mView = view
        this.mModel = model
    }

    constructor()

    /**
     * Cancels the model's pending requests before dropping both references, so no request callback
     * arrives after detaching.
     */
    open fun detachView() {
        mModel?.cancelRequests()
        mModel = null;
        mView = null;
    }

    /**
     * A null argument leaves the current model or view unchanged; it does not clear it.
     */
    open fun attachView(model: MvpModel?, view: MvpView?) {
        if (model != null) {
            this.mModel = model as T
        }

        if (view != null) {
            this.mView = view as V
        }
    }
}
