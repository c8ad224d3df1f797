/*
 * Asks ToolUtils to launch the installed app with package name com.tencent.mm from the given
 * activity.
 */
package com.bytedance.dreamina.ugimpl.spi

import androidx.activity.ComponentActivity
import com.ss.android.common.util.ToolUtils

internal fun openWeChat(activity: ComponentActivity) {
    ToolUtils.openInstalledApp(activity, "com.tencent.mm")
}
