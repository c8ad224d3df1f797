/*
 * A developer-settings button that looks up IUGSyncPublishSettingsService through Broker, calls
 * disableSync() on it, and then shows a success toast.
 */
package com.bytedance.dreamina.developer.config.debug

import android.content.Context
import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.ugapi.spi.IUGSyncPublishSettingsService
import com.bytedance.dreamina.ui.toast.SimpleStatusToast
import com.bytedance.dreamina.ui.toast.ToastStatus
import com.mimenix.libdeveloper.nativesettings.config.ButtonConfig

class ClearSyncPublishPopupFrequencyConfig : ButtonConfig {
    override val title: String
    override val key: String
    private val description: String

    override val value: String get() {
        return description
    }

    override fun onClick(context: Context) {
        // Only the first registered implementation is used. If none is registered, the safe call
        // skips disableSync(), yet the success toast below still appears.
        Broker.get()
            .with(IUGSyncPublishSettingsService::class.java)
            .firstOrNull()
            ?.disableSync()
        SimpleStatusToast.showStatus(context, "已清除同步发布弹窗频控", ToastStatus.SUCCEED)
    }

    init {
        title = "清除同步发布弹窗频控"
        key = ""
        description = ""
    }
}
