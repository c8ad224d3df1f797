/*
 * Drives a debug switch stored in DebugSP.lightDarkMode whose change also sets GeckoDebugConfig
 * debug mode, announces a theme to LynxThemeUtils and restarts the app. setEnabled persists the
 * flag, shows a status toast, then posts restartAfterDelay on the main looper 800 ms later.
 * restartAfterDelay calls restartApp, which kills the package's background processes and
 * relaunches its launcher activity in a fresh task. The other getters read storage or defer to
 * SwitchConfig. Every member, the static helper included, first offers the call to
 * PatchProxy.proxy and returns early or uses the patched result when it reports isSupported.
 */
package com.bytedance.dreamina.developer.config.debug

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import com.bytedance.dreamina.developer.config.env.GeckoDebugConfig
import com.bytedance.dreamina.ui.newKeyboard.findActivity
import com.bytedance.dreamina.ui.toast.SimpleStatusToast
import com.bytedance.dreamina.ui.toast.ToastStatus
import com.bytedance.dreamina.utils.lynx.LynxThemeUtils
import com.bytedance.dreamina.utils.storage.sp.DebugSP
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.libdeveloper.nativesettings.config.SwitchConfig

class LightDarkModeConfig : SwitchConfig {

    companion object {
        // Hotfix redirect; patched methods are dispatched through PatchProxy
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Static entry point run by the delayed Runnable; unlike the instance methods it passes
         * null as the receiver and true in the flag slot of proxy, with the config and context
         * carried in the argument array.
         */
        @JvmStatic
        private fun restartAfterDelay(config: LightDarkModeConfig, context: Context) {
            if (PatchProxy.proxy(
                    arrayOf(config, context), null, changeQuickRedirect, true, 5230
                ).isSupported
            ) {
                return
            }
            config.restartApp(context)
        }
    }

    private val label = "亮色模式开关"
    private val summary = ""
    override val key = DebugSP.lightDarkMode.key

    override val title: String get() {
        return label
    }


    override val description: String get() = summary

    override val isChecked: Boolean get() {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf(), this, changeQuickRedirect,
            false, 5220
        )
        return if (result.isSupported) result.result as Boolean else DebugSP.lightDarkMode.value
    }

    // Kills the app's background processes and relaunches its launcher activity
    private fun restartApp(context: Context) {
        if (PatchProxy.proxy(
                arrayOf(context), this,
                changeQuickRedirect, false, 5222
            ).isSupported
        ) {
            return
        }

        // Returns without restarting when the context cannot be traced to an Activity or the
        // ActivityManager is unavailable; the new value stays stored but the app keeps running.
        val activity = findActivity(context) ?: return
        val activityManager = activity.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            ?: return

        // On Android this only ends processes of the package that are in the background, so the
        // launch intent below is what brings up a fresh instance.
        activityManager.killBackgroundProcesses(context.packageName)
        // getLaunchIntentForPackage yields null when the package has no launcher activity, and
        // then nothing is started.
        val launchIntent = context.packageManager?.getLaunchIntentForPackage(context.packageName)
        launchIntent?.apply {
            // CLEAR_TASK together with NEW_TASK removes the existing task's activities and starts
            // the launcher activity as the root of a new task; NEW_TASK also allows the start from
            // a non-Activity context.
            flags = (Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            ContextCompat.startActivity(context, this, null)
        }
    }

    override fun isEnabled(): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf(), this, changeQuickRedirect,
            false, 5223
        )
        return if (result.isSupported) result.result as Boolean else super.isEnabled()
    }

    override fun setEnabled(context: Context, enable: Boolean) {
        if (PatchProxy.proxy(
                arrayOf(context, (if (enable) 1 else 0).toByte()), this,
                changeQuickRedirect, false, 5226
            ).isSupported
        ) {
            return
        }

        // Both branches forward enable unchanged, so GeckoDebugConfig debug mode always ends up
        // equal to the new switch state.
        if (enable) {
            GeckoDebugConfig.setDebugEnabled(true)
        } else {
            GeckoDebugConfig.setDebugEnabled(false)
        }

        DebugSP.lightDarkMode.value = enable
        // true announces the "light" theme and false the "dark" theme, matching the value just
        // stored.
        LynxThemeUtils.notifyThemeChange(if (enable) "light" else "dark")
        SimpleStatusToast.showStatus(context, "重启应用让设置生效", ToastStatus.SUCCEED)

        // The restart runs 800 ms later on the main thread, after the toast has been shown; the
        // Runnable keeps this config and the passed context alive until it fires.
        Handler(Looper.getMainLooper()).postDelayed({ restartAfterDelay(this, context) }, 800)
    }

    override fun getGroup(): String {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf(), this, changeQuickRedirect,
            false, 5227
        )
        return if (result.isSupported) result.result as String else super.getGroup()
    }

    override val isVisible: Boolean get() {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf(), this, changeQuickRedirect,
            false, 5228
        )
        return if (result.isSupported) result.result as Boolean else super.isVisible
    }

    override fun setAffixes(firstPrefix: String, otherOptionsSuffix: String) {
        if (PatchProxy.proxy(
                arrayOf(firstPrefix, otherOptionsSuffix), this,
                changeQuickRedirect, false, 5232
            ).isSupported
        ) {
            return
        }
        super.setAffixes(firstPrefix, otherOptionsSuffix)
    }

    override fun refresh() {
        if (PatchProxy.proxy(
                arrayOf(), this, changeQuickRedirect,
                false, 5231
            ).isSupported
        ) {
            return
        }
        super.refresh()
    }
}
