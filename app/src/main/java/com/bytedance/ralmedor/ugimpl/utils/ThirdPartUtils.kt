/*
 * Opens the app with package com.tencent.mm when it is installed, otherwise shows an error status
 * toast; any exception thrown by the install check or the launch ends in the same toast.
 */
package com.bytedance.ralmedor.ugimpl.utils

import android.content.Context
import com.bytedance.dreamina.ui.toast.SimpleStatusToast
import com.bytedance.dreamina.ui.toast.ToastStatus
import com.ss.android.common.util.ToolUtils

object ThirdPartUtils {

    fun openWeChatOrShowToast(context: Context) {
        kotlin.runCatching {
            if (ToolUtils.isInstalledApp(context, "com.tencent.mm")) {
                ToolUtils.openInstalledApp(context, "com.tencent.mm")
            } else {
                SimpleStatusToast.showWithText(context, "暂未安装该应用", ToastStatus.ERROR)
            }
        }.onFailure {
            SimpleStatusToast.showWithText(context, "暂未安装该应用", ToastStatus.ERROR)
        }
    }
}
