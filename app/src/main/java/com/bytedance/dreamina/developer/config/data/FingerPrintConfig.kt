/*
 * A settings row that, when tapped, opens an input dialog listing the device's manufacturer,
 * model, OS release, incremental build and display build. The row itself shows an empty value and
 * subtitle, because init leaves both backing fields empty. Only the tap path carries any device
 * data.
 */
package com.bytedance.dreamina.developer.config.data

import android.content.Context
import android.os.Build
import com.mimenix.infrastructure.base.getString
import com.mimenix.libdeveloper.nativesettings.CommonInputDialog
import com.mimenix.libdeveloper.nativesettings.config.ButtonConfig

class FingerPrintConfig : ButtonConfig {

    override var title: String = ""

    private var subtitleText: String = ""

    private var valueText: String = ""


    override val value: String get() {
        return subtitleText
    }

    override val subtitle: String get() {
        return valueText
    }

    override val key: String get() {
        return super.key
    }

    override val isArrowVisible: Boolean get() {
        return super.isArrowVisible
    }

    override val isVisible: Boolean get() {
        return super.isVisible
    }

    override fun shouldShowToast(): Boolean {
        return super.shouldShowToast()
    }

    override fun showToast() {
        return super.showToast()
    }

    init {
        title = getString(R.string.de_fingerprint)
        subtitleText = ""
        valueText = ""
    }

    /**
     * Builds five "label\t: value" lines joined with newlines, with no trailing newline, from
     * Build fields on every call. This is a private helper and is separate from the getDeviceInfo
     * used by DidConfig.
     */
    private fun getDeviceInfo(): String {
        return "manufacture\t: ${Build.MANUFACTURER}" + "\n" +
                "model\t: ${Build.MODEL}" + "\n" +
                "versionRelease\t: ${Build.VERSION.RELEASE}" + "\n" +
                "versionIncremental\t: ${Build.VERSION.INCREMENTAL}" + "\n" +
                "display\t: ${Build.DISPLAY}"
    }

    override fun onClick(context: Context) {
        // Each tap builds a new dialog, passing the device text as its hint argument.
        CommonInputDialog(context, hint = getDeviceInfo()).show()
    }

    override fun copyToClipboard(order: String, str: String) {
        super.copyToClipboard(order, str)
    }
}
