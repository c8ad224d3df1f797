/*
 * A settings row that shows the install id from AppLogManagerWrapper and copies it to the
 * clipboard when tapped. Its title is a fixed English string rather than a string resource.
 */
package com.bytedance.dreamina.developer.config.data

import android.content.Context
import com.mimenix.report.AppLogManagerWrapper
import com.mimenix.libdeveloper.nativesettings.config.ButtonConfig

class IidConfig : ButtonConfig {

    override var title: String = ""

    private var subtitleText: String = ""

    private var valueText: String = ""

    init {
        title = "Install ID"
        subtitleText = ""
        // Read once at construction, so this row keeps the value it read until a new instance is
        // made.
        valueText = AppLogManagerWrapper.getInstallId()
    }


    /**
     * Returns the empty subtitleText; the install id sits in valueText and is exposed through
     * subtitle.
     */
    override val value: String get() {
        return subtitleText
    }

    override val subtitle: String get() {
        return valueText
    }

    /**
     * Copies subtitle, which holds the install id.
     */
    override fun onClick(context: Context) {
        copyToClipboard(subtitle)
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

    override fun copyToClipboard(order: String, str: String) {
        super.copyToClipboard(order, str)
    }
}
