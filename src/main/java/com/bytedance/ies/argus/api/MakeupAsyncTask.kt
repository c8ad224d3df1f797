/*
 * Runs a deferred message producer and, when it yields text, reports that text through the
 * delegate, paired with the loaded URL and the handler's current verification result.
 */
package com.bytedance.ies.argus.api

import com.bytedance.ies.argus.api.params.WebLoadUrlParams
import com.bytedance.ies.argus.api.params.WebLoadUrlRewritePayload
import com.bytedance.ies.argus.aspect.reportVerifyMessage
import com.bytedance.ies.argus.aspect.eventCenter.BaseEventCenter

internal class MakeupAsyncTask(
    private val function: () -> String?,
    private val delegate: ArgusWebDelegate,
    private val params: WebLoadUrlParams,
    private val handler: BaseEventCenter.VerifyHandler<WebLoadUrlParams, WebLoadUrlRewritePayload>
) {


    fun run() {
        // A null result means nothing is reported.
        function()?.let { result ->
            delegate.reportVerifyMessage(
                result,
                params.url to handler.verifyResult
            )
        }
    }

}
