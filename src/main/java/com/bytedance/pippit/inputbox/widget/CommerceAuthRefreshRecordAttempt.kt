/*
 * Wraps a bound reference to CommerceAuthBannerLatencySession.recordNetworkAttempt as a
 * three-argument callback. The arguments are elapsed milliseconds, an optional
 * GetCommerceAuthInfoResponse and an optional Throwable. Code that performs the fetch can take
 * this object as a plain function, and each attempt it reports is forwarded to the session held as
 * receiver.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.ralmedor.protocol.model.business.api.commerce.kotlin.GetCommerceAuthInfoResponse
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.inputbox.commerce.CommerceAuthBannerLatencySession
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 3 matches the three parameters of invoke. In the descriptor, J is the long elapsed time
 * and the two L entries are the response class and Throwable, all returning void.
 */
class CommerceAuthRefreshRecordAttempt internal constructor(
  target: Any?,
) : FunctionReferenceImpl(
  3,
  target,
  CommerceAuthBannerLatencySession::class.java,
  "recordNetworkAttempt",
  "recordNetworkAttempt(JLcom/bytedance/ralmedor/protocol/model/business/api/commerce/kotlin/GetCommerceAuthInfoResponse;Ljava/lang/Throwable;)V",
  0,
), (Long, GetCommerceAuthInfoResponse?, Throwable?) -> Unit {

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        var quickRedirect = CommerceAuthRefreshRecordAttempt.changeQuickRedirect
        if (quickRedirect != null && PatchProxy.a(
                target,
                this,
                quickRedirect,
                false,
                85116,
            ).a
        ) {
        }
    }

    override fun invoke(
      elapsedMs: Long,
      response: GetCommerceAuthInfoResponse?,
      throwable: Throwable?
    ) {
        var quickRedirect = CommerceAuthRefreshRecordAttempt.changeQuickRedirect
        // All three arguments go to the redirect, so a patch sees the same values the session
        // would have received.
        if (quickRedirect != null && PatchProxy.a(
                elapsedMs,
                response,
                throwable,
                this,
                quickRedirect,
                false,
                85115,
            ).a
        ) {
            return
        }
        (receiver as CommerceAuthBannerLatencySession).recordNetworkAttempt(elapsedMs, response, throwable)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
