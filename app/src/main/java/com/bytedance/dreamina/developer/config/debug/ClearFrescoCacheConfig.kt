/*
 * A developer-settings button row: tapping it calls ResourcePrefetchController.prefetch() and then
 * always shows a success status toast, without checking what that call did.
 */
package com.bytedance.dreamina.developer.config.debug

import android.content.Context
import com.bytedance.dreamina.ui.toast.SimpleStatusToast
import com.bytedance.dreamina.ui.toast.ToastStatus
import com.mimenix.libdeveloper.nativesettings.config.ButtonConfig
import com.mimenix.lynx.ResourcePrefetchController

class ClearFrescoCacheConfig : ButtonConfig {
    override val title: String
    override val key: String
    private val description: String

    /**
     * The row's value text comes from description, which init sets once and nothing changes later.
     */
    override val value: String get() {
        return description
    }

    override fun onClick(context: Context) {
        ResourcePrefetchController.prefetch()
        SimpleStatusToast.showStatus(context, "已清除缓存", ToastStatus.SUCCEED)
    }

    init {
        title = "清除图片缓存"
        key = ""
        description = ""
    }
}
