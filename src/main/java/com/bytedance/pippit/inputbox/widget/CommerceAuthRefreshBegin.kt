/*
 * Wraps a bound reference to CommerceAuthBannerLatencySession.begin as a (Boolean) -> Unit, so
 * code that accepts a plain callback can start latency measurement on the given target. The
 * FunctionReferenceImpl arguments record arity 1, the owning class, the name and the JVM signature
 * begin(Z)V, and these must agree with the real method.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.inputbox.commerce.CommerceAuthBannerLatencySession
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * target becomes the reference's receiver. It must be a CommerceAuthBannerLatencySession, or
 * invoke fails with ClassCastException.
 */
class CommerceAuthRefreshBegin internal constructor(
  target: Any?,
) : FunctionReferenceImpl(
  1,
  target,
  CommerceAuthBannerLatencySession::class.java,
  "begin",
  "begin(Z)V",
  0,
), (Boolean) -> Unit {

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        var quickRedirect = CommerceAuthRefreshBegin.changeQuickRedirect
        if (quickRedirect != null && PatchProxy.a(
                target,
                this,
                quickRedirect,
                false,
                85113,
            ).a
        ) {
        }
    }

    override fun invoke(fromPageShow: Boolean) {
        var quickRedirect = CommerceAuthRefreshBegin.changeQuickRedirect
        // There is no value to hand back, so a claimed redirect just returns early and skips the
        // session call.
        if (quickRedirect != null && PatchProxy.a(
                fromPageShow,
                this,
                quickRedirect,
                false,
                85114,
            ).a
        ) {
            return
        }
        (receiver as CommerceAuthBannerLatencySession).begin(fromPageShow)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
