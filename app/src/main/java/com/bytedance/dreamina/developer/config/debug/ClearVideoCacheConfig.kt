/*
 * A developer-settings button that calls ResourcePrefetchController.cancel() when tapped and then
 * shows the same success toast text as the image-cache button, whatever cancel() did.
 */
package com.bytedance.dreamina.developer.config.debug

import android.content.Context
import com.bytedance.dreamina.ui.toast.SimpleStatusToast
import com.bytedance.dreamina.ui.toast.ToastStatus
import com.mimenix.libdeveloper.nativesettings.config.ButtonConfig
import com.mimenix.lynx.ResourcePrefetchController

class ClearVideoCacheConfig : ButtonConfig {
    override val title: String
    override val key: String
    private val description: String

    /**
     * The row's value text is description, which init fixes once.
     */
    override val value: String get() {
        return description
    }

    override fun onClick(context: Context) {
        ResourcePrefetchController.cancel()
        SimpleStatusToast.showStatus(context, "已清除缓存", ToastStatus.SUCCEED)
    }

    init {
        title = "清除视频缓存"
        key = ""
        description = ""
    }
}
