package com.android.ttcjpaysdk.base.framework.mvp.base

/**
 * The event logger a pay page creates for itself from its type argument.
 */
interface MvpLogger
