/*
 * Developer-settings button that empties the splash cache entry in ReleaseSP and then confirms
 * with a success toast.
 */
package com.bytedance.dreamina.developer.config.debug

import android.content.Context
import com.bytedance.dreamina.ui.toast.SimpleStatusToast
import com.bytedance.dreamina.ui.toast.ToastStatus
import com.bytedance.dreamina.utils.storage.sp.ReleaseSP
import com.mimenix.libdeveloper.nativesettings.config.ButtonConfig

class ClearSplashCacheConfig : ButtonConfig {
    override fun label(): String = "清除闪屏缓存"

    override fun onClick(context: Context) {
        ReleaseSP.splashCache().clear()
        // The toast follows clear() unconditionally and does not check whether anything was
        // cached.
        SimpleStatusToast.showStatus(context, "已清除缓存", ToastStatus.SUCCEED)
    }
}
