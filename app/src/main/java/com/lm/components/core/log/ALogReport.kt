/*
 * Implements IALogReport with no members of its own; constructing it calls PatchProxy only once
 * the shared patchRedirect has been set.
 */
package com.lm.components.core.log

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lm.components.logservice.alog.IALogReport

internal class ALogReport : IALogReport {

    companion object {

        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }

    init {
        val patchRedirect = patchRedirect
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 137510).a) {
        }
    }
}
