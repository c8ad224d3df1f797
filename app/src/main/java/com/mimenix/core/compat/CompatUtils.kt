/*
 * Collects start-up compatibility fixes behind a static init, which delegates to
 * clearZipPathCallback. That method catches any Throwable, so a failure is reported through
 * EnsureManager.a instead of propagating out of start-up. A set changeQuickRedirect that
 * PatchProxy reports as handled skips the work entirely.
 */
package com.mimenix.core.compat

import android.os.Build
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.services.apm.api.EnsureManager
import dalvik.system.ZipPathValidator

/**
 * 兼容相关的工具方法
 */
class CompatUtils {
    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        init {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 147358).a) {
            }
        }

        /**
         * Applies the start-up compat fixes.
         */
        fun init() = clearZipPathCallback()

        /**
         * Android 14 及以上清除 ZipPathValidator 的回调，出错时上报异常
         */
        fun clearZipPathCallback() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 147357).a) {
                return
            }

            try {
                // ZipPathValidator exists only from API 34, so this check keeps older devices from
                // touching the class.
                if (Build.VERSION.SDK_INT >= 34) {
                    ZipPathValidator.clearCallback()
                }
            } catch (e: Throwable) {
                EnsureManager.a(e, "ZipPathValidator")
            }
        }
    }
}
