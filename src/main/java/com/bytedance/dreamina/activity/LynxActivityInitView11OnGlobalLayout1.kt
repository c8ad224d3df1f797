/*
 * Forwards a global-layout callback to LynxActivity.initLynxView with unchanged arguments.
 */
package com.bytedance.dreamina.activity

import android.net.Uri

suspend fun initViewOnGlobalLayout11(activity: LynxActivity, isReload: Boolean, uri: Uri) {
    activity.initLynxView(isReload, uri)
}
