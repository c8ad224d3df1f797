/*
 * Hands an incoming Intent to an IApiEventHandler; BdEntryActivity ignores the returned Boolean.
 */
package com.bytedance.dreamina.lv.bdopen

import android.content.Intent
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler

interface TTOpenApi {
    fun handleIntent(intent: Intent, handler: IApiEventHandler): Boolean
}
