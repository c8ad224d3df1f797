/*
 * Requests the inspiration explore tab configuration and turns every failure into a failed Result
 * instead of a throw. The method wraps an empty GetInspirationTabConfigRequest as typed JSON and
 * calls the API. It then checks two things in turn: first the HTTP-level response, then the
 * payload's own success flag. If either check fails, the Result carries an error message built
 * from the failing layer's fields.
 */
package com.bytedance.ralmedor.inspiration.model

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetInspirationTabConfigRequest
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.core.net.Response
import com.mimenix.core.net.TypedJson

internal class InspirationTabConfigFetcher {

    suspend fun fetchTabConfig(): Result<Response<InspirationExploreTabConfigResponseData>> {
        val redirect = changeQuickRedirect
        // When the companion redirect is set and result.a is true, result.b is cast and returned
        // as is, and no request is made.
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(
                this,
                redirect,
                false,
                7803
            )
            if (result.a) {
                return result.b as Result<Response<InspirationExploreTabConfigResponseData>>
            }
        }
        // runCatching turns both error() calls below and any exception from building or executing
        // the call into a failed Result.
        return runCatching {
            val response = InspirationDataFetchService.api()
                .getInspirationTabConfig(
                    TypedJson.wrap(GetInspirationTabConfigRequest()),
                )
                .execute()
            // Only a successful response carries a usable body.
            val payload = response.takeIf { it.e() }?.f()
                ?: error(
                    "Tab config request failed: ${response.c()} ${response.h()}",
                )
            // A body can arrive intact yet report failure itself; for example, a payload with
            // success() false gives a failed Result with its ret and errmsg, never the payload.
            if (!payload.success()) {
                error(
                    "Tab config request failed: ${payload.ret} ${payload.errmsg}",
                )
            }
            payload
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
