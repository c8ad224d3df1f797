/*
 * Acts as a callback for an asynchronous verify result and hands it to reportAsyncVerifyResult,
 * along with the delegate and load URL captured at construction.
 */
package com.bytedance.ies.argus.api

import com.bytedance.ies.argus.api.params.WebLoadUrlParams
import com.bytedance.ies.argus.aspect.reportAsyncVerifyResult
import com.bytedance.ies.argus.bean.AspectVerifyResult

internal class ArgusWebDelegateInnerVerifyBlockAsyncDeferred(
    private val delegate: ArgusWebDelegate,
    private val params: WebLoadUrlParams
) :
    Function1<AspectVerifyResult<*>, Unit> {
    override fun invoke(asyncVerifyResult: AspectVerifyResult<*>) {
        reportVerifyResult(asyncVerifyResult)
    }

    /**
     * invoke only forwards here, so this method can also be called directly with the same effect.
     */
    fun reportVerifyResult(asyncVerifyResult: AspectVerifyResult<*>) {
        reportAsyncVerifyResult(delegate, params.url, asyncVerifyResult)
    }
}
