/*
 * Wraps another cursor provider so a query runs only after privacy acceptance and with a usable
 * media grant result. Otherwise it logs the reason and returns null without calling the wrapped
 * provider.
 */
package com.mimenix.gallery.local.repo.def

import android.database.Cursor
import com.lm.components.permission.PermissionUtil
import com.mimenix.core.context.getAppProperty
import com.mimenix.gallery.api.local.repo.function.CursorProvider
import com.mimenix.gallery.api.local.repo.param.QueryParam
import com.mimenix.gallery.local.common.hook.PermissionFlowHolder
import com.mimenix.log.BLog

class SensitiveWrapCursorProvider(private val provider: CursorProvider) : CursorProvider {

    override suspend fun queryCursor(param: QueryParam): Cursor? {
        if (!getAppProperty().isPrivacyAccepted) {
            BLog.e("CursorProvider", "intercept invoke provider by isPrivacyContractAccepted")
            return null
        }
        val result = PermissionFlowHolder.getMediaGrantResult()
        // A null grant result is blocked just like ALL_DENIED. Any other result reaches the
        // wrapped provider.
        if (result == null || result == PermissionUtil.MediaGrantResult.ALL_DENIED) {
            BLog.e("CursorProvider", "intercept invoke provider by permission: $result")
            return null
        }
        return provider.queryCursor(param)
    }
}
