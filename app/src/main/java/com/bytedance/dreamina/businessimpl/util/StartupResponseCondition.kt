/*
 * Accepts a StartupResponse only when its isSuccess() check holds, and serves as the retry
 * condition when fetching the startup configuration.
 */
package com.bytedance.dreamina.businessimpl.util

import com.bytedance.dreamina.businessapi.model.StartupResponse
import com.bytedance.dreamina.utils.struct.condition.Condition

object StartupResponseCondition : Condition<StartupResponse> {
    override fun matches(response: StartupResponse): Boolean {
        return response.isSuccess()
    }
}
