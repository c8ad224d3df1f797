/*
 * Wraps the fragment's page-view reporting as a no-argument callback; each invocation reports a
 * page view through the fragment bound at construction.
 */
package com.bytedance.ralmedor

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class ProducerImageFragmentReportPageAction(val fragment: ProducerImageFragment) : Function0<Unit> {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

    override fun invoke() {
        // A hotfix patch may take over this call.
        val result = PatchProxy.a(this, changeQuickRedirect, false, 1497)
        if (result.a) {
            return
        }
        fragment.reportPageView()
    }
}
