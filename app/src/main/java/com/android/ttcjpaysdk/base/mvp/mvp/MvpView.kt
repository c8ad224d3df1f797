package com.android.ttcjpaysdk.base.mvp.mvp

import android.content.Context

/**
 * The view side of a presenter: a screen that can give its presenter a context.
 */
interface MvpView {
    fun getContext(): Context?
}
