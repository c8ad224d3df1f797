/*
 * Receives share lifecycle events: start, success, failure with a reason, cancel, and not
 * supported.
 */
package com.bytedance.dreamina.share

import com.bytedance.dreamina.share.util.ShareManager

interface IShareListener {
    fun onStart()
    fun onSuccess()
    fun onFailure(failReason: ShareManager.ShareFailReason)
    fun onCancel()
    fun onNotSupported()
}
