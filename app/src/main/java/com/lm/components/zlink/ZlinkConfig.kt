/*
 * Immutable bundle of settings and callbacks. ZlinkManager.init feeds it into the link SDK's
 * builder and keeps it as its config; launchLogForAppLinkAuto supplies the two arguments of
 * withLaunchLogForAppLink.
 */
package com.lm.components.zlink

import android.app.Application

data class ZlinkConfig(
    val app: Application,
    val debug: Boolean,
    val appId: String,
    val updateVersionCode: Long,
    val forbiddenActivityList: List<String?>,
    val launchLogForAppLinkAuto: Pair<Boolean, String?>,
    val huaWeiReferrer: Boolean,
    val zlinkCallBack: IZlinkCallBack,
    val zlinkCallBackForAppLink: ICallBackForAppLink,
)
