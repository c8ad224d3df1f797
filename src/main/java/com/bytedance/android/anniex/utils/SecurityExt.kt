/*
 * Asks the Argus strategy handler whether a Lynx SSR request to this URL is allowed. When no
 * handler can be created, the URL is allowed.
 */
package com.bytedance.android.anniex.utils

import com.bytedance.ies.argus.api.ArgusGlobalDelegate
import com.bytedance.ies.argus.api.params.AboutToRequestLynxSSRUrlParams

internal fun String.isUrlSafe(): Boolean {
    val handler = ArgusGlobalDelegate.createStrategyHandler()
    if (handler == null) {
        return true
    } else {
        return handler.verifyAboutToRequestLynxSSRUrl(AboutToRequestLynxSSRUrlParams(this)).isAllowed
    }
}
