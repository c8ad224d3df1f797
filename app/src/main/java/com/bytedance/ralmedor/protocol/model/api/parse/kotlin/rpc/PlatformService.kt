/*
 * Holds, as a singleton, the request contract for the input-check call: a POST to the parse check
 * endpoint that pairs CheckUserInputParseRequest with CheckUserInputParseResponse. Kotlin runs
 * initializers in declaration order, so the hotfix hook checks in init run before the contract is
 * built.
 */
package com.bytedance.ralmedor.protocol.model.api.parse.kotlin.rpc

import com.bytedance.ralmedor.core.Contract
import com.bytedance.ralmedor.protocol.model.api.parse.kotlin.CheckUserInputParseRequest
import com.bytedance.ralmedor.protocol.model.api.parse.kotlin.CheckUserInputParseResponse
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

object PlatformService {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    init {
        // Hotfix hooks for class and instance initialization; their results are not used here.
        val redirect = changeQuickRedirect
        if (redirect != null &&
                        PatchProxy.dispatch(null,
                                redirect,
                                true,
                                12455).isSupported
        ) {
        }
        if (redirect != null && PatchProxy.dispatch(this, redirect, false, 12456).isSupported) {
        }
    }

    /**
     * Built once, on first access to the object, right after the init block.
     */
    val checkUserInputContract =
            Contract<CheckUserInputParseRequest, CheckUserInputParseResponse>("/api/biz/v1/parse/check_input_valid",
                    "POST",
                    CheckUserInputParseRequest::class,
                    CheckUserInputParseResponse::class)
}
