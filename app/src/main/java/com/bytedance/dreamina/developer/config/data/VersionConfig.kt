/*
 * Supplies a developer-settings button whose click opens a CommonInputDialog with a multi-line
 * report as its hint, covering device, app build, patch and SDK versions. Every member first
 * passes the call to PatchProxy with the shared static patchRedirect and an integer id. When the
 * proxy reports isSupported, its result replaces the body; otherwise the body or the ButtonConfig
 * default runs. The constructor captures the host AppContext once, and buildDeviceInfo reads that
 * captured object on every click, while the other values are read fresh each time.
 */
package com.bytedance.dreamina.developer.config.data

import android.content.Context
import android.os.Build
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.core.app.AppContext
import com.mimenix.core.context.getAppProperty
import com.mimenix.core.context.getBuildInfo
import com.mimenix.core.context.getEnvironment
import com.mimenix.core.context.getHostEnv
import com.mimenix.core.utils.ApkUtil
import com.mimenix.core.utils.PatchHelper
import com.mimenix.infrastructure.base.getString
import com.mimenix.libdeveloper.nativesettings.CommonInputDialog
import com.mimenix.libdeveloper.nativesettings.config.ButtonConfig

class VersionConfig : ButtonConfig {
    /**
     * Title, description, appContext and tag are assigned only when the proxy does not take over
     * construction; if it does, the lateinit ones stay unset and reading them throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var title: String

    private lateinit var description: String

    /**
     * Nullable; buildDeviceInfo reads it with safe calls, so a null context prints the literal
     * text null for versionCode, versionName and channel.
     */
    private var appContext: AppContext? = null

    private lateinit var tag: String

    init {
        if (patchRedirect == null || !PatchProxy.proxy(
                this,
                patchRedirect,
                false,
                27245
            ).isSupported
        ) {
            // The title comes from a resource-id lookup; description and tag get fixed literals
            // here and are never reassigned, so value and subtitle return exactly these.
            title = getString(2130906893)
            description = ""
            appContext = getHostEnv().appContext
            tag = ""
        }
    }


    /**
     * Falls back to the ButtonConfig default key when there is no redirect or the proxy declines;
     * a proxied result is cast to String, so a non-String result throws ClassCastException.
     */
    override val key: String get() {
        if (patchRedirect != null) {
            val patchProxy = PatchProxy.proxy(
                this,
                patchRedirect,
                false,
                27248
            )
            if (patchProxy.isSupported) {
                return patchProxy.result as String
            }
        }
        return super.key
    }

    override val value: String get() {
        return description
    }

    override val subtitle: String get() {
        return tag
    }

    override val isArrowVisible: Boolean get() {
        if (patchRedirect != null) {
            val patchProxy = PatchProxy.proxy(
                this,
                patchRedirect,
                false,
                27249
            )
            if (patchProxy.isSupported) {
                return patchProxy.booleanResult
            }
        }
        return super.isArrowVisible
    }

    override val isVisible: Boolean get() {
        return if (patchRedirect != null) {
            val patchProxy = PatchProxy.proxy(
                this,
                patchRedirect,
                false,
                27242
            )
            if (patchProxy.isSupported) {
                patchProxy.booleanResult
            } else super.isVisible
        } else super.isVisible
    }

    override fun shouldShowToast(): Boolean {
        return if (patchRedirect != null) {
            val patchProxy = PatchProxy.proxy(
                this,
                patchRedirect,
                false,
                27241
            )
            if (patchProxy.isSupported) {
                patchProxy.booleanResult
            } else super.shouldShowToast()
        } else super.shouldShowToast()
    }

    override fun showToast() {
        if (patchRedirect != null) {
            val patchProxy =
                PatchProxy.proxy(
                    this,
                    patchRedirect,
                    false,
                    27243
                )
            if (patchProxy.isSupported) {
                return
            }
        }
        super.showToast()
    }

    /**
     * Builds a fresh report on each click, so live values such as the effect environment reflect
     * the moment of the click, and hands it to CommonInputDialog as its hint.
     */
    override fun onClick(context: Context) {
        if (patchRedirect != null) {
            val patchProxy = PatchProxy.proxy(
                context,
                this,
                patchRedirect,
                false,
                27239
            )
            if (patchProxy.isSupported) {
                return
            }
        }
        CommonInputDialog(context, hint = buildDeviceInfo()).show()
    }

    /**
     * Each entry is a label, then a separator (tab plus colon for the earlier entries, a bare
     * colon from support-ABIs on), then the value and a newline, so the text ends with a trailing
     * newline. Example: Build.SUPPORTED_ABIS is joined with the default ", " separator, giving
     * "support-ABIs: arm64-v8a, armeabi-v7a" plus a newline on a device listing those two.
     */
    private fun buildDeviceInfo(): String {
        if (patchRedirect != null) {
            val patchProxy = PatchProxy.proxy(
                this,
                patchRedirect,
                false,
                27247
            )
            if (patchProxy.isSupported) {
                return patchProxy.result as String
            }
        }
        return StringBuilder().apply {
            append("manufacture")
            append("\t: ${Build.MANUFACTURER}")
            append("\n")
            append("model")
            append("\t: ${Build.MODEL}")
            append("\n")
            append("versionCode")
            append("\t: ${appContext?.versionCode}")
            append("\n")
            append("versionName")
            append("\t: ${appContext?.versionName}")
            append("\n")
            append("channel")
            append("\t: ${appContext?.channel}")
            append("\n")
            append("patch")
            // Two values are joined by an underscore: first the isApplyPatch boolean, then the
            // patch version, with no space after the colon.
            append("\t:${PatchHelper.isApplyPatch()}_${PatchHelper.getPatchVersion()}")
            append("\n")
            append("commitID")
            append("\t: 731835fbdcc9")
            append("\n")
            append("draft")
            append("\t:${getAppProperty().getDraftVersion()}")
            append("\n")
            append("veSDK")
            append("\t: ${getAppProperty().getVeSdkVersion()}")
            append("\n")
            append("effectSDK")
            append("\t:${getAppProperty().getEffectSdkVersion()}")
            append("\n")
            append("effect channel")
            // Collapses the effect environment to two labels: test when isTest() is true, and
            // online in every other case.
            append("\t:${if (getEnvironment().getEffectEnv().isTest()) "test" else "online"}")
            append("\n")
            append("support-ABIs")
            append(": ${Build.SUPPORTED_ABIS.joinToString()}")
            append("\n")
            append("Lynx version")
            append(": ${getBuildInfo().getLynxVersion()}")
            append("\n")
            append("apk-ABI")
            // Reports only the two choices ApkUtil.isArm64 separates; any non-arm64 result is
            // printed as armeabi-v7a.
            append(": ${if (ApkUtil.isArm64()) "arm64-v8a" else "armeabi-v7a"}")
            append("\n")
            append("lv_videoeditor")
            append(": ${getAppProperty().getVideoEditorVersion()}")
            append("\n")
            append("lv_videoeditor_ve")
            append(": ${getAppProperty().getVideoEditorVeVersion()}")
            append("\n")
            append("lorriRenSdk")
            append(": ${getAppProperty().getLorriRenSdkVersion()}")
            append("\n")
        }.toString()
    }

    override fun copyToClipboard(label: String, text: String) {
        if (patchRedirect != null) {
            val patchProxy = PatchProxy.proxy(
                label,
                text,
                this,
                patchRedirect,
                false,
                27244
            )
            if (patchProxy.isSupported) {
                return
            }
        }
        super.copyToClipboard(label, text)
    }

    companion object {
        /**
         * Static through JvmField and shared by every instance; while it stays null, no member
         * calls PatchProxy and every member runs its own body.
         */
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }
}
