/*
 * Builds a short label of both notification switches, the push service's in-app flag and the
 * system check, e.g. "in_open-out_close" when only the in-app switch is on.
 */
package com.bytedance.android.push.permission.boot.utils

import android.content.Context
import com.bytedance.android.service.manager.PushServiceManager
import com.ss.android.message.util.ToolUtils

/**
 * 通知开关相关
 */
internal object KtNotificationUtils {

    /**
     * 获取当前通知开关情况
     */
    fun getNotificationState(context: Context): String {
        val sb = StringBuilder("in_")
        sb.append(PushServiceManager.get().pushExternalService.isAppNotifyOpen.takeIf { it }?.let { "open" }
            ?: let { "close" })
        sb.append("-out_")
        // Only a result of exactly 1 counts as open; any other value gives close.
        sb.append(ToolUtils.areNotificationsEnabled(context).takeIf { it == 1 }?.let { "open" } ?: let { "close" })
        return sb.toString()
    }
}
