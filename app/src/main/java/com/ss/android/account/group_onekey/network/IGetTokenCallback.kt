/*
 * Abstract callback that receives a token result and an already-delivered flag.
 */
package com.ss.android.account.group_onekey.network

import com.ss.android.account.group_onekey.bean.GetTokenResult

abstract class IGetTokenCallback {
    abstract fun onResult(result: GetTokenResult, hadCallback: Boolean = false)
}
