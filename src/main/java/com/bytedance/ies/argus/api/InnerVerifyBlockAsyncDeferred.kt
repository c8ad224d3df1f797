/*
 * Forwards an asynchronous verification result to reportAsyncResult, together with the delegate
 * and the URL from the load parameters this callback was built with.
 */
package com.bytedance.ies.argus.api

import com.bytedance.ies.argus.api.params.WebLoadUrlParams
import com.bytedance.ies.argus.aspect.reportAsyncResult
import com.bytedance.ies.argus.bean.AspectVerifyResult

internal class InnerVerifyBlockAsyncDeferred(
    private val delegate: ArgusWebDelegate,
    private val params: WebLoadUrlParams
) : (AspectVerifyResult<*>) -> Unit {
    /**
     * Runs when the async result arrives, so the report carries the URL captured at construction.
     */
    override fun invoke(asyncVerifyResult: AspectVerifyResult<*>) {
        reportVerifyResult(asyncVerifyResult)
    }

    private fun reportVerifyResult(asyncVerifyResult: AspectVerifyResult<*>) {
        reportAsyncResult(
            delegate,
            params.url,
            asyncVerifyResult
        )
    }
}
