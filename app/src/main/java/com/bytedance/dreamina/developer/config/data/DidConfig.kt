/*
 * A settings row that shows the device id and copies it to the clipboard when tapped.
 */
package com.bytedance.dreamina.developer.config.data

import android.content.Context
import com.mimenix.core.context.getDeviceInfo
import com.mimenix.infrastructure.base.getString
import com.mimenix.libdeveloper.nativesettings.config.ButtonConfig

class DidConfig : ButtonConfig {

    override var title: String = ""

    private var subtitleText: String = ""

    private var valueText: String = ""

    init {
        title = getString(R.string.de_did)
        subtitleText = ""
        // Read once here, so the id that is shown and copied stays the one from construction time.
        valueText = getDeviceInfo().deviceId
    }


    /**
     * Returns the empty subtitleText, while subtitle below returns the device id held in
     * valueText; the two field names are crossed.
     */
    override val value: String get() {
        return subtitleText
    }

    override val subtitle: String get() {
        return valueText
    }

    /**
     * Copies subtitle, which holds the device id, not value, which is empty.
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
