/*
 * A developer-settings button that clears the record held by
 * HomepageDailyCheckinCreditAnimationBridge and then shows a success toast. Its toast and
 * description both say the change applies only after the App restarts.
 */
package com.bytedance.dreamina.developer.config.debug

import android.content.Context
import com.bytedance.dreamina.ui.toast.SimpleStatusToast
import com.bytedance.dreamina.ui.toast.ToastStatus
import com.bytedance.pippit.homepageapi.popup.HomepageDailyCheckinCreditAnimationBridge
import com.mimenix.libdeveloper.nativesettings.config.ButtonConfig

class ClearHomepageDailyCheckinCreditAnimationConfig : ButtonConfig {
    override val title: String
    override val key: String
    private val description: String

    /**
     * Exposes the restart hint stored in description as the row's value text.
     */
    override val value: String get() {
        return description
    }

    override fun onClick(context: Context) {
        HomepageDailyCheckinCreditAnimationBridge.clearRecord()
        SimpleStatusToast.showStatus(context, "已清除首页签到积分动画记录，重启后生效", ToastStatus.SUCCEED)
    }

    init {
        title = "清除首页签到积分动画记录"
        key = ""
        description = "清除后重启 App 可重新验证首页积分动画"
    }
}
